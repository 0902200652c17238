/*
 * Restart block that re-runs one of two composables with the arguments captured when it was
 * created, chosen by the integer passed last to the constructor. Id 0 re-renders a pair of
 * buttons, and any other id re-runs the activity's main screen. Before each call the saved changed
 * mask goes through ChangedFlags.updateChangedFlags, and the five Object fields are cast to the
 * types that call expects.
 */
package app.consent;

import com.meta.consent.cuif.Buttons;
import com.meta.rl.trust.service.consent.ui.CUIFComposeActivity;
import com.meta.rl.trust.service.consent.ui.CUIFPromptViewModel;

public final class ComposeScreenLambda extends BaseFunction implements Function2 {
    public final int $r8$classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public ComposeScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        super(2);
        this.$r8$classId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The main screen reads fields out of order: fifth is the activity, second the navigation
        // host, third the params, first the flow view model and fourth the prompt view model.
        if (this.$r8$classId != 0) {
            Composer composer = ComposeHelpers.asComposer(obj, obj2);
            CUIFComposeActivity activity = (CUIFComposeActivity) this.fifth;
            NavigationHost navigationHost = (NavigationHost) this.second;
            FlowViewModel flowViewModel = (FlowViewModel) this.first;
            CUIFPromptViewModel model = (CUIFPromptViewModel) this.fourth;
            activity.composeMainScreen(composer, navigationHost, (ScreenParams) this.third, flowViewModel, model, ChangedFlags.updateChangedFlags(this.changed));
        } else {
            Composer composer = ComposeHelpers.asComposer(obj, obj2);
            Buttons buttons = (Buttons) this.first;
            BindingContext bindingContext = (BindingContext) this.second;
            Callback primaryAction = (Callback) this.third;
            Callback secondaryAction = (Callback) this.fourth;
            ButtonComposables.renderButtonPair(composer, buttons, bindingContext, (ButtonVariant) this.fifth, primaryAction, secondaryAction, ChangedFlags.updateChangedFlags(this.changed));
        }
        return Unit.INSTANCE;
    }
}
