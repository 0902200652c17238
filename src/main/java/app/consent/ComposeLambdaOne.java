/*
 * Holds the activity, changed word and loading flag from a composeScaffold call, and on invoke
 * calls composeScaffold again with them on the composer it is given.
 */
package app.consent;

import com.meta.rl.trust.service.consent.ui.CUIFComposeActivity;

/**
 * Restart block of CUIFComposeActivity.composeScaffold: runs it again with the same arguments.
 */
public final class ComposeLambdaOne extends BaseFunction implements Function2 {
    public final CUIFComposeActivity activity;
    public final int changed;
    public final boolean loading;

    public ComposeLambdaOne(CUIFComposeActivity activity, int changed, boolean loading) {
        super(2);
        this.activity = activity;
        this.changed = changed;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Bit 0 (the force bit in the layout ComposeHelpers describes) is set before
        // ChangedFlags.updateChangedFlags; the changedArg passed to invoke is not used.
        activity.composeScaffold((Composer) composer, ChangedFlags.updateChangedFlags(changed | 1), loading);
        return Unit.INSTANCE;
    }
}
