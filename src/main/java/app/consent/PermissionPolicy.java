package app.consent;

/** The signer policy of an FbPermissionChecker. */
public interface PermissionPolicy extends PolicyProvider {
}
