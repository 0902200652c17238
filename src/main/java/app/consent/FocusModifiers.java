/*
 * Wraps the modifier in a ComposedModifier whose FocusableLambda gets the enabled flag.
 */
package app.consent;

public abstract class FocusModifiers {

    public static final Modifier focusable(Modifier modifier, boolean enabled) {
        ComposeSkipCheck.checkParam(modifier, 0);
        Modifier modObj = ComposedModifier.composed(modifier, DefaultColors.DEFAULT, new FocusableLambda(enabled));
        return modObj;
    }
}
