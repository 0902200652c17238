/*
 * Expands composed modifier elements inside the current composition. A chain with no
 * ComposedModifier is returned as is, with no group opened. Otherwise each element is folded
 * through ContentLambda, starting from the empty Modifier.Companion. The work runs inside a
 * composer group so its remembered slots stay grouped.
 */
package app.consent;

public abstract class ComposedModifiers {

    public static final Modifier ensureComposed(Composer composer, Modifier modifier) {
        Modifier composedModifier;
        // The check runs over every element; one ComposedModifier anywhere sends the chain down
        // the folding path.
        if (modifier.all(IsNotComposedModifier.INSTANCE)) {
            composedModifier = modifier;
        } else {
            ComposerExt composerImpl = (ComposerExt) composer;
            ComposerExt.startGroupWith(composerImpl, null, null, 1219399079, 0);
            composedModifier = modifier.foldIn(Modifier.Companion, new ContentLambda(composer, 0));
            ComposerExt.endGroup(composerImpl, false);
        }
        return composedModifier;
    }

    public static final Modifier ensureComposedScoped(Composer composer, Modifier modifier) {
        composer.startGroup(439770924);
        Modifier composedModifier = ensureComposed(composer, modifier);
        // Closes the group opened with key 439770924.
        ComposerExt.endReplaceGroup(composer);
        return composedModifier;
    }

    /** The same as ensureComposedScoped, as the context menu names it. */
    public static final Modifier materialize(Composer composer, Modifier modifier) {
        return ensureComposedScoped(composer, modifier);
    }
}
