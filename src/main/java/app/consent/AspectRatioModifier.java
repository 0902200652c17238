/*
 * Builds a modifier element named "aspectRatio" from a ratio; of chains one onto an existing
 * modifier with matchHeightConstraintsFirst false.
 */
package app.consent;

/** Sizes the node to a width/height ratio. */
public class AspectRatioModifier extends ModifierElement {
    public AspectRatioModifier(Function1 inspectorInfo, float ratio, boolean matchHeightConstraintsFirst) {
        super("aspectRatio", ratio, matchHeightConstraintsFirst);
    }

    public static Modifier of(Modifier modifier, float ratio) {
        return modifier.then(new AspectRatioModifier(DefaultColors.DEFAULT, ratio, false));
    }
}
