/*
 * Pairs an account with the holder that found it, so getToken asks that holder's manager for a
 * token and blocks until it returns.
 */
package app.consent;

import android.accounts.Account;

public final class AccountToken {
   public final AccountManagerHolder accountHolder;
   public final Account account;

   public AccountToken(Account account, AccountManagerHolder accountHolder) {
      this.accountHolder = accountHolder;
      this.account = account;
   }

   public final String getToken() {
      return AccountManagerHolder.getAccountManager(this.accountHolder).getTokenBlocking(this.account, "", null, null);
   }
}
