package app.consent;

import androidx.compose.runtime.MutableState;

import com.meta.consent.cuif.Layout;
import com.meta.consent.cuif.NavBar;

import java.util.Map;

/**
 * Shared restart block for several composables: the kind fixed at construction picks which one
 * invoke calls again, and the three captured objects are cast to that call's argument types. Kind
 * 0 provides screen content, 1 renders a Layout, 2 renders a NavBar, 3 reruns
 * PopupContent.Content, and any other value observes a text interaction.
 */
public final class SwitchingContentLambda extends BaseFunction implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;
    public final int kind;

    /**
     * Each creator passes its arguments in the order that its case below casts them back, so
     * changing a creator's order means changing its case too.
     */
    public SwitchingContentLambda(Object p0, Object p1, Object p2, int changed, int caseId) {
        super(2);
        this.kind = caseId;
        this.first = p0;
        this.second = p1;
        this.third = p2;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = ComposeHelpers.createComposer(arg0, arg1);
        // Re-runs the composable selected by kind with its captured arguments
        switch (this.kind) {
            case 0:
                ProviderSetup.provideContent(
                        composer, (ScreenState) this.first, (ScreenModel) this.second,
                        (Function2) this.third, ChangedFlags.of(this.changedFlags));
                break;
            case 1:
                // Case 1 reads third before second: the binding context comes from third and the
                // nav model from second.
                LayoutRenderer.render(
                        composer, (Layout) this.first, (BindingContext) this.third,
                        (NavModel) this.second, ChangedFlags.of(this.changedFlags));
                break;
            case 2:
                NavBarRenderer.render(
                        composer, (Modifier) this.first, (NavBar) this.second,
                        (BindingContext) this.third, ChangedFlags.of(this.changedFlags));
                break;
            case 3:
                ((PopupContent) this.second).Content(
                        composer, (PopupType) this.first, (Function2) this.third, ChangedFlags.of(this.changedFlags));
                break;
            // Every kind other than 0 to 3 lands here, so its objects must fit the text-state,
            // MutableState and Map casts or a ClassCastException is raised.
            default:
                InteractionEffectHelper.observeInteraction(
                        (CuifTextState) this.first, composer, (MutableState) this.second,
                        (Map) this.third, ChangedFlags.of(this.changedFlags));
                break;
        }
        // Unit is returned after whichever call ran, because the block is used only for its
        // effect.
        return Unit.INSTANCE;
    }
}
