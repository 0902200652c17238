package app.consent;

/** The image leaf (see ChainImage) as the account list names it. */
public abstract class ProfileImage extends ChainImage {
}
