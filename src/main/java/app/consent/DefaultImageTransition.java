/*
 * Image transition value with a fixed 350 millisecond crossfade. getDuration reports the duration,
 * and equals and hashCode use both the duration and the crossfade flag, so any two default
 * instances count as equal.
 */
package app.consent;

public final class DefaultImageTransition extends LayoutModifierElement implements ImageTransition {
    public final boolean crossfade;
    public final int durationMillis;

    public DefaultImageTransition() {
        super(0);
        this.durationMillis = 350;
        this.crossfade = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DefaultImageTransition
                && this.durationMillis == ((DefaultImageTransition) obj).durationMillis
                && this.crossfade == ((DefaultImageTransition) obj).crossfade;
    }

    @Override
    public final int getDuration() {
        return this.durationMillis;
    }

    @Override
    public final int hashCode() {
        // For the default instance the sum starts at 350 * 31 = 10850 before the crossfade term is
        // added.
        return this.durationMillis * 31 + ComposerChangedCheck.hashInt(this.crossfade ? 1 : 0);
    }
}
