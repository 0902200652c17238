package app.consent;

/** Decides which signers may be granted a permission. */
public interface PolicyProvider {
    boolean allows(AppSignature signer);
}
