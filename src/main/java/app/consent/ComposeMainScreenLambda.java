/*
 * Composable body serving two screens of the consent flow, chosen by the integer passed last to
 * the constructor: 0 draws the main prompt screen and any other value draws a dropdown popup. The
 * six Object fields hold that screen's captured arguments and are cast to different types in each
 * branch. In the main screen, the prompt view model's message and loading state choose between an
 * error view, the prompt layout and a loading scaffold, and an effect is launched that runs
 * ComposeMainScreenCoroutine. Remembered objects are rebuilt only when the inputs they are keyed
 * on are reported changed.
 */
package app.consent;

import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.MutableState;

import com.meta.consent.cuif.Layout;
import com.meta.rl.trust.service.consent.ui.CUIFComposeActivity;
import com.meta.rl.trust.service.consent.ui.ComposeMainScreenCoroutine;
import com.meta.rl.trust.service.consent.ui.CUIFPromptViewModel;

public final class ComposeMainScreenLambda extends BaseFunction implements Function2 {
    public final int $r8$classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Arguments are stored as given, and what each one means depends on the id. For example, first
     * is the activity for id 0 and the popup's content source otherwise.
     */
    public ComposeMainScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        super(2);
        this.$r8$classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        Composer composer = (Composer) obj;
        // The second argument is the caller's changed mask. A value of 2 while the composer
        // reports skipping makes either branch skip its whole body.
        int changed = ComposeHelpers.intValue(obj2);
        if (classId != 0) {
            if (changed != 2 || !composer.getSkipping()) {
                // Popup: the offset comes from a dimension resource and is combined with the popup
                // state in sixth and the anchor in third.
                float offset = ResourceIdProvider.dimensionResource(composer, 2130969428);
                PopupOffset popupOffset = PopupOffsetFactory.popupOffset(composer, (PopupState) this.sixth, (PopupAnchor) this.third, offset, 0);
                PopupType popContentStyle = PopupType.Dropdown;
                Object actionTarget = this.fourth;
                boolean targetChanged = composer.changed(actionTarget);
                Object remembered = composer.rememberedValue();
                // The action wrapping fourth is rebuilt only on first composition or when fourth
                // changes, so the popup receives the same action instance across recompositions.
                if (targetChanged || remembered == ComposerEmpty.VALUE) {
                    remembered = new ActionLambda(actionTarget, 9);
                    composer.updateRememberedValue(remembered);
                }
                Action action = (Action) remembered;
                Object content = this.second;
                Object source = this.first;
                Object extra = this.fifth;
                PopupHost.Popup(composer, popContentStyle, popupOffset, action, Remembers.remember(composer, new ContentSectionBlock(source, extra, content, 3), 435258257), 25008, false);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (changed != 2 || !composer.getSkipping()) {
            CUIFComposeActivity activity = (CUIFComposeActivity) this.first;
            boolean useThemeOverride = CustomComponentRenderer.useThemeOverride(composer);
            CuifActivityKeys keys = CUIFComposeActivity.REGISTRY;
            // The theme is applied on every composition of this body. The light theme resource is
            // used when the override check is true; otherwise ThemeApplier handles it.
            if (useThemeOverride) {
                activity.setTheme(ThemeResources.getLightThemeRes());
            } else {
                ThemeApplier.applyTheme(activity);
            }
            CUIFPromptViewModel model = (CUIFPromptViewModel) this.second;
            String message = model.messageState.getValue();
            Boolean loading = model.loadingState.getValue();
            boolean booleanValue = loading;
            FlowViewModel flowViewModel = (FlowViewModel) this.third;
            MutableState<BackgroundState> mutableState = flowViewModel.backgroundState;
            boolean hasBackground = ComposerChangedCheck.hasValue(mutableState.getValue());
            // The background is drawn when the flow view model holds a background value or when
            // there is a message or prompt state to show. With a null message, a null fourth and
            // no background, nothing is drawn behind.
            int hasContent = message == null && this.fourth == null ? 0 : 1;
            if (!hasBackground && hasContent == 0) {
                composer.startReplaceGroup(1714376199);
            } else {
                composer.startReplaceGroup(1714272411);
                BackgroundRenderer.render(composer, mutableState, 0);
            }
            // Each startReplaceGroup below is closed by an endGroup on the same path, and both
            // arms of every branch open exactly one group, keeping the group structure stable
            // between recompositions.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ComposerImpl.endGroup(composerImpl, false);
            // A non-null message takes precedence: the error view is shown, and no layout,
            // scaffold or effect is composed.
            if (message != null) {
                composer.startReplaceGroup(1714403541);
                activity.composeError(composer, message, ((ScreenParams) this.fifth).params, 0, 0);
            } else {
                composer.startReplaceGroup(1714486900);
                CUIFPromptState promptState = (CUIFPromptState) this.fourth;
                if (promptState != null) {
                    composer.startReplaceGroup(1714498432);
                    Layout layout = promptState.cuifData.prompt.layout;
                    LayoutRenderer.renderer.invoke(layout, (BindingContext) promptState.context, composer, 64);
                } else {
                    composer.startReplaceGroup(1714597415);
                }
                ComposerImpl.endGroup(composerImpl, false);
                // The scaffold is composed only while loading is true and is fed
                // model.loadingSource.
                if (booleanValue) {
                    composer.startReplaceGroup(1714621657);
                    activity.composeScaffold(composer, 0, MutableState.A0A(model.loadingSource));
                } else {
                    composer.startReplaceGroup(1714696615);
                }
                ComposerImpl.endGroup(composerImpl, false);
                // The coroutine block is rebuilt when the prompt state, loading flag, screen
                // params, activity, navigation host, flow view model or prompt view model is
                // reported changed, so it captures their current values.
                boolean stateChanged = composer.changed(promptState) | composer.changedBoolean(booleanValue);
                ScreenParams screenParams = (ScreenParams) this.fifth;
                boolean activityChanged = ComposeSupport.anyChangedWith(composer, activity, stateChanged, composer.changed(screenParams));
                NavigationHost navigationHost = (NavigationHost) this.sixth;
                boolean effectChanged = ComposerChangedCheck.anyInstanceChanged(composer, navigationHost, flowViewModel, activityChanged) | composer.changedInstance(model);
                Object effectBlock = composer.rememberedValue();
                if (effectChanged || effectBlock == ComposerEmpty.VALUE) {
                    effectBlock = new ComposeMainScreenCoroutine(navigationHost, screenParams, activity, flowViewModel, promptState, model, null,
                            booleanValue);
                    ComposerImpl.updateCachedValue(composerImpl, effectBlock);
                }
                Function2 function2 = (Function2) effectBlock;
                CoroutineContextRef coroutineContext = composerImpl.coroutineContext;
                // The LaunchedEffectImpl is replaced only on first composition or when loading,
                // message or prompt state change. It receives the composer's coroutine context and
                // the block remembered above.
                boolean keysChanged = ComposerChangedCheck.anyChanged(composer, loading, message, composer.changed(promptState));
                Object launched = composer.rememberedValue();
                if (keysChanged || launched == ComposerEmpty.VALUE) {
                    composer.updateRememberedValue(new LaunchedEffectImpl(coroutineContext, function2));
                }
            }
            ComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
