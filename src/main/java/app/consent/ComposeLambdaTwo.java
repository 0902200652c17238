/*
 * Holds the activity, both strings and the changed and defaults words of a composeError call, and
 * on invoke calls composeError again with them on the composer it is given.
 */
package app.consent;

import com.meta.rl.trust.service.consent.ui.CUIFComposeActivity;

/**
 * Restart block of CUIFComposeActivity.composeError: runs it again with the same arguments.
 */
public final class ComposeLambdaTwo extends BaseFunction implements Function2 {
    public final CUIFComposeActivity activity;
    public final String errorMessage;
    public final String flowName;
    public final int changed;
    public final int defaults;

    public ComposeLambdaTwo(CUIFComposeActivity activity, String errorMessage, String flowName, int changed, int defaults) {
        super(2);
        this.activity = activity;
        this.errorMessage = errorMessage;
        this.flowName = flowName;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only changed is adjusted (bit 0 set, then ChangedFlags.updateChangedFlags); defaults
        // goes back exactly as stored, and changedArg is not used.
        activity.composeError((Composer) composer, errorMessage, flowName, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
