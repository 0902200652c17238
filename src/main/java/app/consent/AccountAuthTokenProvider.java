/*
 * Fetches a token for the device's default account on first use and caches it in authToken, so
 * later calls return it without asking the account manager again. A missing account or a failed
 * lookup leaves nothing cached, so each later call repeats the lookup until one succeeds.
 */
package app.consent;

import android.accounts.AuthenticatorException;

import java.io.IOException;

public final class AccountAuthTokenProvider {
   public String authToken = null;

   public final String getAuthToken() {
      // Only a non-null token is stored below, so after a failure this branch runs again on the
      // next call and null is returned meanwhile.
      if (this.authToken == null) {
         AccountToken account = ((AccountManagerHolder)ResourceIds.get(Flags.ACCOUNT_MANAGER)).getDefaultAccount();
         String token = null;
         if (account == null) {
            LogFacade.INSTANCE.warning("AccountUtils", "No account is on the device!");
         } else {
            try {
               // The token call declares no checked exceptions; these keep the catch below valid.
               if (false) {
                  throw (AuthenticatorException) null;
               }
               if (false) {
                  throw (IOException) null;
               }
               token = account.getToken();
            } catch (AuthenticatorException | IOException e) {
               // The failure is logged at info level and token stays null, which the check below
               // then reports.
               LogFacade.INSTANCE.info("AccountUtils", ComposeChecks.concat("failed to get meta auth token: ", e));
            }
         }

         if (token == null) {
            AppLog.info("RLTSOculusSchemaNetworker", "Failed to get auth token");
         } else {
            this.authToken = token;
         }
      }

      return this.authToken;
   }
}
