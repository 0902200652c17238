package app.consent;

/** The policy of a release build: only release signers may be granted a permission. */
public final class ReleasePolicy implements PermissionPolicy {
    public ReleasePolicy(int kind) {
    }

    @Override
    public boolean allows(AppSignature signer) {
        return KnownSignatures.releaseSignatures.contains(signer);
    }
}
