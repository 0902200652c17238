/*
 * Wraps the platform account manager obtained for the application and hands out AccountToken
 * objects for its default account. Those objects ask this same manager for their tokens.
 */
package app.consent;

import android.accounts.Account;

import horizonos.supplement.accountauth.HzAccountManager;

public final class AccountManagerHolder {
   public final HzAccountManager accountManager;

   public AccountManagerHolder() {
      HzAccountManager instance = HzAccountManager.getInstance(AppContext.getApplication());
      Checks.checkNotNullValue(instance);
      this.accountManager = instance;
   }

   public static final HzAccountManager getAccountManager(AccountManagerHolder holder) {
      return holder.accountManager;
   }

   public final AccountToken getDefaultAccount() {
      // Blocks until the manager answers; a null result means no account of this type is present,
      // and callers get null instead of a wrapper.
      Account defaultAccount = this.accountManager.getDefaultAccountBlocking("com.meta");
      if (defaultAccount == null) {
         return null;
      } else {
         return new AccountToken(defaultAccount, this);
      }
   }
}
