// Host stand-in: the headset OS account manager client (horizonos.supplement.accountauth), which gives the signed-in account and its token; one signed-in account by default, settable.
package horizonos.supplement.accountauth;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

public final class HzAccountManager {
    private static final HzAccountManager INSTANCE = new HzAccountManager();

    private static volatile Account account = new Account("user", "com.meta");
    private static volatile String token = "ACCOUNT_" + UUID.randomUUID().toString().replace("-", "");

    private HzAccountManager() {
    }

    public static HzAccountManager getInstance(Context context) {
        return INSTANCE;
    }

    /** The signed-in account of the type, or null. */
    public Account getDefaultAccountBlocking(String accountType) {
        Account current = account;
        return current != null && current.type.equals(accountType) ? current : null;
    }

    /** The account's token, or null when the account isn't the signed-in one. */
    public String getTokenBlocking(Account forAccount, String scope, Bundle options, Object callback) {
        Account current = account;
        return current != null && current.equals(forAccount) ? token : null;
    }

    /** Signs an account in with its token (null account: signed out). */
    public static void setAccount(Account newAccount, String newToken) {
        account = newAccount;
        token = newToken;
    }

    public static String getToken() {
        return token;
    }
}
