/*
 * Holds one shared default animated-content slot, a remembered wrapper around NoOpContent that
 * draws nothing.
 */
package app.consent;

import androidx.compose.animation.AnimatedContentScope;

public abstract class AnimatedContentSlots {
    public static ComposableFunction4<AnimatedContentScope, BackStackEntry, Composer, Integer, Unit> CONTENT = ComposableLambda.of(NoOpContent.INSTANCE, 127448943);
}
