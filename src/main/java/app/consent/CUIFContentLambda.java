/*
 * Composes one navigation destination of the consent prompt activity. For a back-stack entry, it
 * first works out the flow name, the prompt name and the extra parameters, taking each from the
 * entry's arguments or from the activity intent. It then gets a CUIFPromptViewModel scoped to that
 * entry. It sizes and borders the content from the intent size or the prompt's layout decorations,
 * and from whether the activity is a non-blocking dialog. Finally it emits two nested boxes that
 * hold either an error screen, when no flow name is found, or the activity's main screen.
 */
package app.consent;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Size;

import androidx.compose.ui.Alignment;

import com.meta.consent.cuif.MetaData;
import com.meta.rl.trust.service.consent.ui.BlockingCUIFComposeActivity;
import com.meta.rl.trust.service.consent.ui.CUIFComposeActivity;
import com.meta.rl.trust.service.consent.ui.CUIFPromptViewModel;

public final class CUIFContentLambda extends ComposeLambdaBase implements ComposableFunction4 {
    public final CUIFComposeActivity activity;
    /**
     * Non-null only when the activity is being recreated; in that case invoke points the restored
     * session's controller at this activity.
     */
    public final Bundle savedInstanceState;
    public final NavigatorBuilder navController;

    public CUIFContentLambda(Bundle savedInstanceState, NavigatorBuilder navController, CUIFComposeActivity activity) {
        // The arity 4 matches the four parameters of invoke.
        super(4);
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object innerParam, Object param, Object p, Object innerParam2) {
        BackStackEntry backstackEntry = (BackStackEntry) param;
        Composer $composer = ComposeHelpers.composerFor(p, innerParam2);
        // The result feeds requireBindings and the last two endGroup calls.
        boolean changed = Checks.hasChanged(innerParam, backstackEntry);
        Transition transition = backstackEntry.transition;
        Bundle arguments = transition.getBundle();
        // Each of the three strings comes from an intent extra when hasChangedExtra reports false
        // for its argument key. Otherwise it comes from the entry's bundle, and a null bundle
        // gives null. For example, flowName reads the intent extra "flow_name" unless the "name"
        // argument applies.
        String flowName = !CUIFComposeActivity.hasChangedExtra("name", arguments) ? activity.getIntent().getStringExtra("flow_name") :
                         (arguments != null ? arguments.getString("name") : null);
        String promptName;
        if (!CUIFComposeActivity.hasChangedExtra("prompt", arguments)) {
            promptName = activity.getIntent().getStringExtra("prompt_name");
        } else {
            BaseBundle promptArgs = transition.getBundle();
            promptName = promptArgs != null ? promptArgs.getString("prompt") : null;
        }
        String extraParams;
        if (!CUIFComposeActivity.hasChangedExtra("extraParams", arguments)) {
            extraParams = activity.getIntent().getStringExtra("extra_params");
        } else {
            BaseBundle extraArgs = transition.getBundle();
            extraParams = extraArgs != null ? extraArgs.getString("extraParams") : null;
        }
        // The entry's own NavStore is used when the entry implements HasViewStores; otherwise the
        // shared NoOpStore is used.
        NavStore saveableStateHolder = null;
        if (backstackEntry instanceof HasViewStores) {
            saveableStateHolder = backstackEntry.getNavStore();
        } else {
            saveableStateHolder = NoOpStore.INSTANCE;
        }
        KClass viewModelClass = ObjectFactories.wrapClass(CUIFPromptViewModel.class);
        ViewModelHolder vmHolder;
        // With HasViewStores, the entry's save store and nav store back the holder, so the view
        // model is tied to that entry. Without it, the holder gets the empty and no-op stores.
        if (backstackEntry instanceof HasViewStores) {
            StoreOwner vmStoreOwner = backstackEntry.getOwner();
            SaveStore creationExtras = backstackEntry.getSaveStore();
            Checks.validateBindings(vmStoreOwner, creationExtras, saveableStateHolder);
            vmHolder = new ViewModelHolder(creationExtras, vmStoreOwner, saveableStateHolder);
        } else {
            EmptyStore coreStore = EmptyStore.INSTANCE;
            NoOpStore noOpStore = NoOpStore.INSTANCE;
            Checks.requireBindings(coreStore, changed ? 1 : 0, noOpStore);
            StoreOwner vmStoreOwner = backstackEntry.getOwner();
            vmHolder = new ViewModelHolder(coreStore, vmStoreOwner, noOpStore);
        }
        CUIFPromptViewModel viewModel = vmHolder.get(viewModelClass);
        // A view model can outlive the activity instance that created it. On recreation, the
        // session host's controller is therefore repointed at the current activity.
        if (savedInstanceState != null) {
            CUIFPromptState state = viewModel.state.getValue();
            if (state != null) {
                ActionSession context = state.context;
                if (context != null) {
                    CUIFComposeActivity activityRef = activity;
                    Checks.requireParam(activityRef, 0);
                    PromptHost host = context.host;
                    host.controller.activity = activityRef;
                }
            }
        }
        // A missing extra reads as -1, and the intent size is used only when both values are
        // positive. For example, width 800 with height 0 falls through to the decorations.
        int initialWidth = activity.getIntent().getIntExtra("flow_width", -1);
        int initialHeight = activity.getIntent().getIntExtra("flow_height", -1);
        Modifier flowModifier;
        Size targetSize;

        // The size from the intent wins; otherwise it comes from the prompt's layout decorations.
        if (initialWidth > 0 && initialHeight > 0) {
            targetSize = new Size(initialWidth, initialHeight);
        } else {
            CUIFPromptState currentState = viewModel.state.getValue();
            LayoutHolder uiData = currentState == null ? null : currentState.cuifData;
            MetaData metadata = uiData == null ? null : uiData.prompt;
            // A missing link anywhere in the chain from state to decorations gives no size.
            if (metadata == null || metadata.layout == null || metadata.layout.decorations == null || metadata.layout.decorations.prompt == null) {
                targetSize = null;
            } else {
                Number widthVal = metadata.layout.decorations.prompt.getWidth();
                Number heightVal = metadata.layout.decorations.prompt.getHeight();
                // Width and height must both be present, and each is truncated by intValue, so
                // 412.7 becomes 412.
                targetSize = (widthVal != null && heightVal != null) ? new Size(widthVal.intValue(), heightVal.intValue()) : null;
            }
        }

        // The fixed size applies only to a non-blocking activity in dialog style with a known
        // size. Every other case uses the vertical size modifier, and each branch has its own
        // group key.
        if (targetSize == null || activity instanceof BlockingCUIFComposeActivity || !activity.dialogStyle) {
            $composer.startGroup(-1342542912);
            ComposerImpl.endGroup((ComposerImpl) $composer, false);
            flowModifier = MenuLayoutModifiers.verticalSizeModifier;
        } else {
            $composer.startGroup(-1343071710);
            CUIFPromptState promptState = viewModel.state.getValue();
            // The radius is 28 only when the prompt state carries vrAttributes. Each dimension
            // passed is the size plus twice the radius, so 400 by 300 becomes 456 by 356.
            float radius = (promptState == null || promptState.vrAttributes == null) ? 0.0F : 28.0F;
            flowModifier = ComposeSizing.applyComposed($composer, ModifierSizing.applyRadius(MenuLayoutModifiers.requiredHorizontalPadding(MenuLayoutModifiers.paddingStart(Modifier.Companion, targetSize.getWidth() + 2 * radius), targetSize.getHeight() + 2 * radius), radius));
            ComposerImpl.endGroup((ComposerImpl) $composer, false);
        }

        ComposerImpl composerImpl = (ComposerImpl) $composer;
        long borderColor;
        Modifier borderedModifier;
        // The border uses the same activity test as the sizing but does not depend on a known
        // size.
        if (!(activity instanceof BlockingCUIFComposeActivity) && activity.dialogStyle) {
            $composer.startGroup(-1342358679);
            // The border takes the shown prompt's colours; before a prompt is shown it takes the
            // theme's.
            CUIFPromptState shownState = viewModel.state.getValue();
            borderColor = ScalarHelpers.shiftToHigh(ColorResourceLookup.resolveColor(shownState == null ? null : shownState.vrAttributes, $composer, 2130969034));
            ComposerImpl.endGroup(composerImpl, false);
        } else {
            $composer.startGroup(-1342267291);
            ComposerImpl.endGroup(composerImpl, false);
            // A transparent colour keeps the border modifier in place but leaves it invisible.
            borderColor = ComposeColor.TRANSPARENT;
        }
        // The border goes on the outer box over the vertical size modifier, while flowModifier is
        // applied to the inner box.
        borderedModifier = BorderModifiers.border(MenuLayoutModifiers.verticalSizeModifier, Palette.BORDER, borderColor);

        Alignment containerAlignment = MenuAlignments.Center;
        CUIFComposeActivity activityRef2 = activity;
        NavigatorBuilder buildNavController = navController;

        // Outer box: bordered background.
        MeasurePolicy boxPolicy = ComposeRenderer.boxMeasurePolicy(containerAlignment, false);
        long boxCompositionKey = composerImpl.compositeKeyHash;
        CompositionContext boxCompositionLocalMap = ComposerImpl.layoutInfo(composerImpl);
        Modifier boxModifier = ComposedModifiers.ensureComposedScoped($composer, borderedModifier);
        NodeFactory<UiNode> nodeFactory = ContentAnimation.factory;
        ComposerImpl.updateCell($composer, composerImpl, nodeFactory);
        Function2<UiNode, MeasurePolicy, Unit> setMeasurePolicy = ContentAnimation.measure;
        LayoutMeasure.setMeasure($composer, boxPolicy, setMeasurePolicy);
        Function2<UiNode, CompositionLocals, Unit> setLocalMap = ContentAnimation.intrinsic;
        Function2 setCompositeKey = LayoutMeasure.rememberNode($composer, boxCompositionLocalMap, setLocalMap, (int) (boxCompositionKey ^ boxCompositionKey >>> 32));
        Function1<UiNode, Unit> placement = ContentAnimation.placement;
        Function2 setModifier = LayoutMeasure.rememberLayout($composer, boxModifier, placement);

        // Inner box: the sized prompt content.
        MeasurePolicy innerPolicy = ComposeRenderer.boxMeasurePolicy(containerAlignment, false);
        int innerCompositionKey = ComposerImpl.currentIndex(composerImpl);
        CompositionContext innerCompositionLocalMap = ComposerImpl.layoutInfo(composerImpl);
        Modifier innerModifier = ComposedModifiers.ensureComposedScoped($composer, flowModifier);
        ComposerImpl.updateCell($composer, composerImpl, nodeFactory);
        LayoutMeasure.setMeasure($composer, innerPolicy, setMeasurePolicy);
        LayoutMeasure.setMeasure($composer, innerCompositionLocalMap, setLocalMap);
        LayoutMeasure.updateNode($composer, placement, setCompositeKey, innerCompositionKey);
        LayoutMeasure.setMeasure($composer, innerModifier, setModifier);
        // Without a flow name, a log line is written, tagged by activity type, and the activity's
        // error composable is shown instead of the screen.
        if (flowName == null) {
            $composer.startGroup(1750224295);
            RltsLogger.INSTANCE.info(activityRef2 instanceof BlockingCUIFComposeActivity ? "BlockingCUIFComposeAct" : "CUIFComposeActivity", "consent_compose_error: No flow specified");
            activityRef2.composeError($composer, "No flow specified", null, 6, 2);
        } else {
            $composer.startGroup(1750440892);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) CompositionLocalReader.readLocal(composerImpl, LocalOwnerKey.INSTANCE);
            // The entry's lifecycle state, read as state so that this screen follows it.
            ReadableState lifecycleState = lifecycleOwner.getLifecycle().stateFlow;
            CUIFPromptState state = viewModel.state.getValue();
            if (state != null) {
                // The window size is updated only when a prompt state exists and the entry is at
                // least STARTED. A blocking activity always updates with true; any other activity
                // updates with false, and only while resumed.
                if (((TargetState) lifecycleState.getValue()).isAtLeast(TargetState.STARTED)) {
                    if (activityRef2 instanceof BlockingCUIFComposeActivity) {
                        activityRef2.updateWindowSize(state, true);
                    } else if (activityRef2.isResumed()) {
                        activityRef2.updateWindowSize(state, false);
                    }
                }
            }
            FlowViewModel flowViewModel = (FlowViewModel) activityRef2.viewModel.getValue();
            // The screen counts as root when there are no arguments, or when the "name" argument
            // is the literal text {name}.
            boolean isRoot = arguments != null ? "{name}".equals(arguments.getString("name")) : true;
            ScreenParams screenParams = new ScreenParams(flowName, promptName, extraParams, isRoot);
            activityRef2.composeMainScreen($composer, buildNavController, screenParams, flowViewModel, viewModel, 0);
        }
        ComposerImpl.endGroup(composerImpl, false);
        ComposerImpl.endGroup(composerImpl, changed);
        ComposerImpl.endGroup(composerImpl, changed);
        return Unit.INSTANCE;
    }
}
