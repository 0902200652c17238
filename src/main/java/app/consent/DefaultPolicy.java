package app.consent;

/** The policy of a non-release build: any known signer may be granted a permission. */
public final class DefaultPolicy implements PermissionPolicy {
    public DefaultPolicy() {
    }

    public DefaultPolicy(int kind) {
    }

    @Override
    public boolean allows(AppSignature signer) {
        return signer != null;
    }
}
