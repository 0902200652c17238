/*
 * Holds the arguments of one PopupHostWithScrim call so the composer can run that call again on
 * recomposition. invoke passes them back in the order PopupHostWithScrim takes, which differs from
 * the order of this constructor: alignment, modifier and scaffoldState come first, and content
 * comes last.
 */
package app.consent;

import androidx.compose.ui.Alignment;

/** Restart block of PopupDefaults.PopupHostWithScrim (kind 1): reruns it with the captured arguments. */
public final class PopupHostWithScrimRestart implements Function2 {
    public final Function3 popupHostContent;
    public final Function3 content;
    public final Modifier modifier;
    public final ScaffoldState scaffoldState;
    public final Alignment alignment;
    public final Function3 bottomSheetContent;
    public final int changed;
    public final int defaults;
    public final int kind;

    public PopupHostWithScrimRestart(Function3 popupHostContent, Function3 content, Modifier modifier, ScaffoldState scaffoldState,
            Alignment alignment, Function3 bottomSheetContent, int changed, int defaults, int kind) {
        this.popupHostContent = popupHostContent;
        this.content = content;
        this.modifier = modifier;
        this.scaffoldState = scaffoldState;
        this.alignment = alignment;
        this.bottomSheetContent = bottomSheetContent;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The lowest bit of changed is set before the flags go through updateChangedFlags.
        // defaults is passed exactly as captured.
        PopupDefaults.PopupHostWithScrim((Composer) composer, alignment, modifier, scaffoldState, popupHostContent, bottomSheetContent,
                content, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
