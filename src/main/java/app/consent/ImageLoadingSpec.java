/*
 * Pairs an image resolver with a transition holder as the value that image loading content reads.
 * Equality compares the resolvers with areEqual but the holders by identity, and hashCode folds
 * both in.
 */
package app.consent;

public final class ImageLoadingSpec extends LayoutModifierElement {
    public final Resolver imageLoading;
    public final ImageTransitionHolder transition;

    public ImageLoadingSpec(ImageTransitionHolder holder, Resolver resolver) {
        super(0);
        this.imageLoading = resolver;
        this.transition = holder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof ImageLoadingSpec
                && Checks.areEqual(this.imageLoading, ((ImageLoadingSpec) obj).imageLoading)
                && this.transition == ((ImageLoadingSpec) obj).transition;
    }

    @Override
    public final int hashCode() {
        int i = TraceDirect.hashTimes31(this.imageLoading);
        return TraceDirect.addHash(this.transition, i);
    }

    @Override
    public final String toString() {
        StringBuilder sb = MiscHelpers.newStringBuilder().append("OCImageLoadingSpec(imageLoading=");
        sb.append(this.imageLoading);
        sb.append(", transition=");
        // The toString output begins with OCImageLoadingSpec(imageLoading= followed by the
        // resolver. The holder is appended by replayInto, which also produces the returned string.
        return ComposerChangedCheck.replayInto(this.transition, sb);
    }
}
