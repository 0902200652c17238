/*
 * Shows a consent prompt screen built with composable functions. onCreate picks a prompt data
 * provider from intent extras: offline only, or online combined with offline. It gives that
 * provider to the flow view model and sets a composable view as the content.
 * ComposeMainScreenCoroutine fetches a prompt and passes it to loadPrompt, which builds the prompt
 * state, reports the impression through the provider and then posts the display to the UI thread.
 * Failures at each stage go through onPromptError. The static REGISTRY maps component types to
 * renderers for every instance, and themeState carries the host theme into composition.
 */
package com.meta.rl.trust.service.consent.ui;

import app.consent.ActivityRunner;
import app.consent.AdditionalContentComponentSpec;
import app.consent.ContentComponentSpec;
import app.consent.TextEntityComponentSpec;
import app.consent.ThirdPartyLinkingLogosComponent;
import app.consent.BindingContext;
import app.consent.BorderModifiers;
import app.consent.CUIFPromptState;
import app.consent.Checks;
import app.consent.ClassUtils;
import app.consent.ClickableElement;
import app.consent.CollectionMapper;
import app.consent.ColorResourceLookup;
import app.consent.CommonUtils;
import app.consent.ComponentLookup;
import app.consent.ComponentSpec;
import app.consent.ComposableLambda;
import app.consent.ComposableLambdas;
import app.consent.ComposeColor;
import app.consent.ComposeHelpers;
import app.consent.ComposeLambdaOne;
import app.consent.ComposeLambdaTwo;
import app.consent.ComposeMainScreenLambda;
import app.consent.ComposeScreenLambda;
import app.consent.ComposeSwitchLambda;
import app.consent.ComposeUtils;
import app.consent.ComposeView;
import app.consent.ComposeViewFactory;
import app.consent.Composer;
import app.consent.ComposerEmpty;
import app.consent.ConsentData;
import app.consent.ConsentImages;
import app.consent.ConsentThemeWrapper;
import app.consent.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.consent.CuifActivityKeys;
import app.consent.DispatchRunnable;
import app.consent.CustomComponentSpec;
import app.consent.DataChangeTracker;
import app.consent.DataSource;
import app.consent.DialogType;
import app.consent.Dispatcher;
import app.consent.EmptyAction;
import app.consent.EntityRepository;
import app.consent.ErrorCallback;
import app.consent.ErrorRunnable;
import app.consent.EventLogger;
import app.consent.ExtrasParser;
import app.consent.Factories;
import app.consent.FacepileComponentRenderer;
import app.consent.FetchContinuation;
import app.consent.Flags;
import app.consent.LayoutHolder;
import app.consent.FlowViewModel;
import app.consent.Function0;
import app.consent.HeroVideoComponentRenderer;
import app.consent.InstanceProvider;
import app.consent.InteractionSource;
import app.consent.KClass;
import app.consent.LambdaTask;
import app.consent.LazyValue;
import app.consent.LazyValueFactory;
import app.consent.LazyViewModel;
import app.consent.LoadingInteractionSource;
import app.consent.LocalProvider;
import app.consent.MapUtils;
import app.consent.MenuLayoutModifiers;
import app.consent.Modifier;
import app.consent.NavigationHost;
import app.consent.OverlayBox;
import app.consent.Pair3;
import app.consent.Palette;
import app.consent.Placement;
import app.consent.PluginRegistry;
import app.consent.PromptActionHandler;
import app.consent.PromptHost;
import app.consent.PromptLoader;
import app.consent.ProviderValue;
import app.consent.RecomposeScope;
import app.consent.ResizeIpcManager;
import app.consent.ResultUnwrapper;
import app.consent.RltsEventLogger;
import app.consent.RltsLogger;
import app.consent.ScalarHelpers;
import app.consent.ScreenParams;
import app.consent.Strings;
import app.consent.ThemeApplier;
import app.consent.ThemeWrapper;
import app.consent.ThrowableFormatter;
import app.consent.Unit;
import app.consent.UnreachableCodeException;
import app.consent.ValueHolder;

import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.compose.runtime.MutableState;

import com.google.common.collect.ImmutableList;
import com.meta.consent.cuif.Custom;
import com.meta.consent.cuif.Decorations;
import com.meta.consent.cuif.DecorationsPrompt;
import com.meta.consent.cuif.Layout;
import com.meta.consent.cuif.Options;
import com.meta.consent.cuif.PresentationOption;
import com.meta.rl.trust.service.data.CUIFDataProvider;
import com.meta.rl.trust.service.data.MuxPromptDataProvider;
import com.meta.rl.trust.service.data.OfflineDataProvider;
import com.lorletix.ocui.activity.OCComponentActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Compose-based consent prompt activity.
 * Reads its options from the launching intent, fetches the prompt through a prompt data
 * provider and renders it with Compose.
 */
public class CUIFComposeActivity extends OCComponentActivity {
    /**
     * Shared by every instance; the static block below fills its renderer map once per class load,
     * before any activity is created.
     */
    public static final CuifActivityKeys REGISTRY = new CuifActivityKeys();
    /**
     * Assigned in onCreate before the view model and composable content are set up; loadPrompt
     * throws an uninitialized-property error if it is still null.
     */
    public EventLogger promptDataProvider;
    /**
     * Read from the intent only after the resize connection succeeds, so it stays false when
     * connecting fails.
     */
    public boolean resizeEnabled;
    public ConsentThemeWrapper themeWrapper;
    /**
     * Null when connecting failed in onCreate or after onDestroy; updateWindowSize then sends no
     * resize request.
     */
    public ResizeIpcManager resizeManager;
    /**
     * Taken from the force_offline extra; true makes the offline provider the only source.
     */
    public boolean forceOffline;
    public final ValueHolder viewModel;
    public final LazyValue perfMarkers;
    public final LazyValue errorReporter;
    /**
     * Host theme held as observable state; setTheme replaces it on every call, and
     * composeMainScreen copies it into a prompt whose theme still has resource id 0.
     */
    public MutableState<ThemeWrapper> themeState;
    /**
     * Starts true; onCreate may clear it from the disable_dialog_style extra, but only for
     * non-blocking activities.
     */
    public boolean dialogStyle;

    // Registers the built-in and injected custom component renderers.
    static {
        // Builds the custom-component table once per class load. The five built-in components are
        // keyed by plugin name and wrapped in one CustomComponentSpec; injected renderers are
        // keyed by their own getType(), and the layout's texts, content items and additional
        // content by theirs.
        int accountListId = Flags.ACCOUNT_LIST_ID;
        int accountSwitcherId = Flags.ACCOUNT_SWITCHER_ID;
        Object accountList = ComponentLookup.lookup(accountListId);
        Pair3 accountListEntry = Pair3.of("ConsentPromptPluginCustomComponentAccountList", accountList);
        Object accountSwitcher = ComponentLookup.lookup(accountSwitcherId);
        // The linked map keeps the order of the pairs below; the account list and account switcher
        // come from component lookup, and the other three renderers are constructed here.
        LinkedHashMap defaultCustomComponents = MapUtils.linkedMapOf(accountListEntry,
                Pair3.of("ConsentPromptPluginCustomComponentsAccountSwitcher", accountSwitcher),
                Pair3.of("ConsentPromptPluginCustomComponentsNuxHeroVideo", new HeroVideoComponentRenderer(0)),
                Pair3.of("ConsentPromptPluginCustomComponentsMRThirdPartyAppConsentLinkingLogos",
                        new ThirdPartyLinkingLogosComponent(0)),
                Pair3.of("ConsentPromptPluginCustomComponentsLinkedAccountsFacepile",
                        new FacepileComponentRenderer(0)));
        PluginRegistry pluginRegistry = PluginRegistry.INSTANCE;
        ImmutableList plugins = ImmutableList.of();
        Checks.checkIndex(plugins, 0);
        // The plugin registry's list is reset to an empty immutable list each time this class
        // loads.
        PluginRegistry.plugins = plugins;
        Set renderers = (Set) CommonUtils.inject(Flags.CUSTOM_COMPONENTS_ID);
        Checks.checkNotNull(renderers);
        Map registryRenderers = REGISTRY.renderers;
        ArrayList entries = CollectionMapper.arrayListFor(renderers);
        for (ComponentSpec renderer : (Set<ComponentSpec>) renderers) {
            Pair3.addTo(renderer.getType(), renderer, entries);
        }
        // Injected renderers are copied into the registry first, so the entries written after them
        // take precedence.
        MapUtils.putAll(entries, registryRenderers);
        // These three specs are put after the injected renderers, so an injected renderer
        // reporting the same type key is replaced by the built-in spec.
        for (ComponentSpec part : new ComponentSpec[] {new TextEntityComponentSpec(), new ContentComponentSpec(),
                new AdditionalContentComponentSpec()}) {
            registryRenderers.put(part.getType(), part);
        }
        CustomComponentSpec customSpec = new CustomComponentSpec(defaultCustomComponents);
        // The Custom class key is written last, so it always maps to the spec holding the five
        // default components, whatever was injected under that type.
        registryRenderers.put(ClassUtils.kotlinClass(Custom.class), customSpec);
    }

    /**
     * Only wires holders; the view model, perf markers and error reporter are held lazily, and
     * onCreate first reads viewModel after super.onCreate. The initial theme has a null theme and
     * resource id 0, the value composeMainScreen treats as not yet set.
     */
    public CUIFComposeActivity() {
        LambdaTask producer = new LambdaTask(this, 43);
        KClass viewModelClass = ClassUtils.kotlinClass(FlowViewModel.class);
        LambdaTask otherProducer = new LambdaTask(this, 44);
        DispatchRunnable factoryTask = new DispatchRunnable(this, 19, null);
        viewModel = new LazyViewModel<>(otherProducer, producer, factoryTask, viewModelClass);
        perfMarkers = LazyValueFactory.create(Flags.PERF_MARKERS_ID);
        errorReporter = LazyValueFactory.create(Flags.ERROR_REPORTER_ID);
        themeState = Checks.mutableStateOf(new ThemeWrapper(null, 0));
        dialogStyle = true;
    }

    /**
     * Common failure path for prompt loading. It logs under a tag that tells the blocking subclass
     * apart, hands the message to the prompt view model on the UI thread, closes the perf marker
     * with the error when one was given, and reports the message under reportingKey. A null
     * message is logged as "unknown error" and reported as an empty string.
     */
    public static final void onPromptError(CUIFComposeActivity activity, CUIFPromptViewModel promptViewModel,
            Integer perfMarkerId, String errorMessage, String reportingKey) {
        RltsLogger.INSTANCE.logError(
                activity instanceof BlockingCUIFComposeActivity ? "BlockingCUIFComposeAct" : "CUIFComposeActivity",
                ComposeUtils.buildString("consent_compose_error: Error fetching data: ",
                        errorMessage == null ? "unknown error" : errorMessage, ScalarHelpers.newStringBuilder()));
        activity.runOnUiThread(new ErrorRunnable(promptViewModel, errorMessage));
        // ComposeMainScreenCoroutine passes a null marker id, so no marker is ended on its
        // failures.
        if (perfMarkerId != null) {
            LazyValue.getTracker(activity.perfMarkers).endWithError(perfMarkerId.intValue(), errorMessage);
        }
        ((RltsEventLogger) LazyValue.resolve(activity.errorReporter)).logEvent(reportingKey,
                errorMessage == null ? "" : errorMessage);
    }

    /**
     * Returns true only when the bundle holds a string for key that differs from key wrapped in
     * braces. For example, key "flow" with saved "consent" gives true, while a saved "{flow}", a
     * missing entry or a null bundle gives false.
     */
    public static final boolean hasChangedExtra(String key, Bundle savedInstanceState) {
        if ((savedInstanceState != null ? savedInstanceState.getString(key) : null) != null) {
            String savedValue = savedInstanceState.getString(key);
            String keyValue = ComposeUtils.build(Factories.newStringBuilder().append('{').append(key).append('}'));
            if (savedValue == null ? keyValue != null : !savedValue.equals(keyValue)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Suspending: builds the prompt state, reports it to the data provider and then shows it.
     */
    public final Object loadPrompt(NavigationHost nav, FlowViewModel flowViewModel, CUIFPromptViewModel promptViewModel,
            LayoutHolder cuifPromptDataContext, Integer perfMarkerId, String reportingKey, Continuation continuation) {
        // Replaced from the frame on resumption, so the steps after suspension use the restored
        // activity rather than this.
        CUIFComposeActivity activity = this;
        FetchContinuation frame;
        // A resumed call passes back its own frame with the sign bit of label set. Clearing that
        // bit reuses the frame and its saved locals, while any other continuation is wrapped in a
        // new frame.
        if (continuation instanceof FetchContinuation
                && (((FetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchContinuation) continuation;
            frame.label = frame.label - Integer.MIN_VALUE;
        } else {
            frame = new FetchContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry. Label 1 is the resumption after logPromptImpression
        // suspended, with every local restored from L$0..L$6. Any other label throws.
        int label = frame.label;
        CUIFPromptState viewModelState = null;
        if (label == 0) {
            ResultUnwrapper.throwOnFailure(result);
        } else if (label == 1) {
            viewModelState = (CUIFPromptState) frame.L$6;
            reportingKey = (String) frame.L$5;
            perfMarkerId = (Integer) frame.L$4;
            promptViewModel = (CUIFPromptViewModel) frame.L$3;
            flowViewModel = (FlowViewModel) frame.L$2;
            cuifPromptDataContext = (LayoutHolder) frame.L$1;
            activity = (CUIFComposeActivity) frame.L$0;
        } else {
            throw Factories.continuationError();
        }
        try {
            if (label == 0) {
                String flowId;
                try {
                    CuifActivityKeys registry = REGISTRY;
                    Dispatcher dispatcher = Dispatcher.INSTANCE;
                    flowId = flowViewModel.flowId;
                    EventLogger provider = promptDataProvider;
                    Decorations decorations = null;
                    if (provider == null) {
                        Checks.throwUninitialized("promptDataProvider");
                        throw UnreachableCodeException.createAndThrow();
                    }
                    Checks.checkArgs(nav, 2, cuifPromptDataContext);
                    Checks.checkIndex(promptViewModel, 5);
                    // The action handler gets the navigation host, prompt view model, prompt data,
                    // provider and flow id. The prompt host and binding context wrap it with the
                    // shared REGISTRY and dispatcher, so rendered components resolve their
                    // renderers through the static table.
                    PromptActionHandler handler = new PromptActionHandler(this, nav, promptViewModel,
                            cuifPromptDataContext, provider, flowId);
                    PromptHost promptHost = new PromptHost(this, handler, cuifPromptDataContext);
                    BindingContext bindingContext = new BindingContext(registry, dispatcher, promptHost);
                    List items = cuifPromptDataContext.items;
                    Map<String, String> extras = cuifPromptDataContext.extras;
                    Layout layout = cuifPromptDataContext.prompt.layout;
                    Options options;
                    List<PresentationOption> presentations;
                    // Presentations come only from layout options, but decorations are taken
                    // whenever a layout exists, even without options. Without a layout, both stay
                    // null.
                    if (layout != null && (options = layout.options) != null) {
                        presentations = options.presentations;
                        decorations = layout.decorations;
                    } else {
                        presentations = null;
                        if (layout != null) {
                            decorations = layout.decorations;
                        }
                    }
                    Map strings = cuifPromptDataContext.strings;
                    String promptTypeName = cuifPromptDataContext.promptData.json.optString("prompt_type_name");
                    Checks.checkNotNull(promptTypeName);
                    // prompt_type_name from the prompt JSON is compared case-insensitively with
                    // each dialog type's value, and the first match wins. A name that matches no
                    // value leaves UNSUPPORTED.
                    DialogType dialogType = DialogType.UNSUPPORTED;
                    for (DialogType candidate : DialogType.values()) {
                        String value = candidate.getValue();
                        if (value != null && value.equalsIgnoreCase(promptTypeName)) {
                            dialogType = candidate;
                            break;
                        }
                    }
                    EntityRepository entities = new EntityRepository(decorations, dialogType, items, presentations,
                            extras, strings);
                    viewModelState = new CUIFPromptState(bindingContext, entities, cuifPromptDataContext);
                } catch (Exception e) {
                    ((RltsEventLogger) LazyValue.resolve(errorReporter)).logEvent(
                            "CUIFComposeActivity_makePromptState", ThrowableFormatter.format(e));
                    // Failures while building the state are reported under their own key, then
                    // rethrown. The outer handler still routes them to onPromptError with
                    // reportingKey.
                    throw e;
                }
                EventLogger provider = promptDataProvider;
                if (provider == null) {
                    Checks.throwUninitialized("promptDataProvider");
                    throw UnreachableCodeException.createAndThrow();
                }
                // Every local needed after resumption is stored in the frame and label is set to 1
                // before the call, because a suspended call comes back with only the frame.
                frame.L$0 = this;
                frame.L$1 = cuifPromptDataContext;
                frame.L$2 = flowViewModel;
                frame.L$3 = promptViewModel;
                frame.L$4 = perfMarkerId;
                frame.L$5 = reportingKey;
                frame.L$6 = viewModelState;
                frame.label = 1;
                // The prompt is displayed only after the impression call completes. If the
                // provider suspends, this returns the suspended marker and later resumes at label
                // 1.
                if (provider.logPromptImpression(cuifPromptDataContext.flowId, cuifPromptDataContext.sessionId,
                        cuifPromptDataContext.promptName, cuifPromptDataContext.extraParams, frame) == suspended) {
                    return suspended;
                }
            } else {
                // On resumption, a failed impression call throws here and reaches onPromptError
                // like a state-building failure.
                ResultUnwrapper.throwOnFailure(result);
            }
            // Display of the built state is posted to the UI thread. ActivityRunner receives both
            // view models, the new state and the raw prompt data.
            activity.runOnUiThread(new ActivityRunner(activity, flowViewModel, viewModelState,
                    promptViewModel, cuifPromptDataContext));
            // The marker is ended with status 2 only when the caller supplied one.
            if (perfMarkerId != null) {
                DataChangeTracker tracker = LazyValue.getTracker(activity.perfMarkers);
                int markerId = perfMarkerId.intValue();
                tracker.markerLogger.markerEnd(markerId, (short) 2);
            }
        } catch (Exception e) {
            // Every failure, from state building or from the impression, ends here with the
            // exception's message, and the method still returns Unit instead of propagating. A
            // null message becomes "unknown error" in the log.
            onPromptError(activity, promptViewModel, perfMarkerId, e.getMessage(), reportingKey);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a full-size overlay while loading is true, and only an empty group otherwise. The
     * overlay has a themed border and a click handler that does nothing.
     */
    public final void composeScaffold(Composer $composer, int $changed, boolean loading) {
        $composer.startRestartGroup(-78324893);
        int $dirty;
        // When the caller left the loading slot unset (bits 1–2 of $changed clear), the composer
        // compares loading with its stored value and merges the result into $dirty. Otherwise the
        // caller's slot is used as given.
        if (($changed & 6) == 0) {
            $dirty = ComposeUtils.changedBoolean0($composer, loading) | $changed;
        } else {
            $dirty = $changed;
        }
        // Mask 19 keeps bit 0 and the low bit of the loading and receiver slots. The result equals
        // 18 only when bit 0 is clear and both are reported unchanged, and only then is the body
        // skipped if the composer allows it.
        if (((($changed & 48) == 0 ? $dirty | ComposeUtils.changedInstance1($composer, this) : $dirty) & 19) == 18
                && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (loading) {
                // Each branch opens a group under its own key so the two content shapes stay apart
                // in the composition; the shared endGroup below closes either one.
                $composer.startGroup(-224893387);
                Placement fillMaxSize = MenuLayoutModifiers.verticalSizeModifier;
                // The border colour is resolved from a theme colour resource through the composer.
                long borderColor = ScalarHelpers.shiftToHigh(ColorResourceLookup.resolveColor(null, $composer, 2130969034));
                long containerColor = ComposeColor.DEFAULT;
                Modifier modifier = BorderModifiers.border(fillMaxSize, Palette.DEFAULT, borderColor);
                // The interaction source and the no-op click action are created on first
                // composition and stored, so later recompositions reuse the same objects.
                Object interaction = $composer.rememberedValue();
                Object empty = ComposerEmpty.EMPTY;
                if (interaction == empty) {
                    interaction = new LoadingInteractionSource();
                    ComposeHelpers.storeRemembered($composer, interaction);
                }
                InteractionSource interactionSource = (InteractionSource) interaction;
                Object onClick = $composer.rememberedValue();
                if (onClick == empty) {
                    onClick = EmptyAction.INSTANCE;
                    $composer.updateRememberedValue(onClick);
                }
                Function0 onDismissRequest = (Function0) onClick;
                OverlayBox.render($composer, modifier.then(
                        new ClickableElement(interactionSource, null, null, onDismissRequest, false, true)), 0);
            } else {
                $composer.startGroup(-224639683);
            }
            ComposeHelpers.endGroup($composer);
            ColorResourceLookup.endEffects($composer, 0);
        }
        // When the group can restart, its scope gets a lambda that calls composeScaffold again
        // with the same loading and $changed.
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambdaOne(this, $changed, loading);
        }
    }

    public final void composeMainScreen(Composer $composer, NavigationHost nav, ScreenParams params,
            FlowViewModel flowViewModel, CUIFPromptViewModel promptViewModel, int $changed) {
        // Computed before the group opens (not used by the body).
        int sameFlow = Checks.areEqual(nav, flowViewModel) ? 1 : 0;
        Checks.checkArgs(promptViewModel, 2, params);
        $composer.startRestartGroup(-596634935);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ComposeUtils.changedInstance0($composer, nav) | $changed;
        } else {
            $dirty = $changed;
        }
        // Each parameter has its own slot: flowViewModel at mask 48, promptViewModel at 384,
        // params at 3072 and the receiver at 24576. A slot the caller left unset is filled by
        // comparing with the stored value.
        if (($changed & 48) == 0) {
            $dirty |= ComposeUtils.changedInstance1($composer, flowViewModel);
        }
        if (($changed & 384) == 0) {
            $dirty |= ComposeUtils.changedInstance2($composer, promptViewModel);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ComposeUtils.changed3($composer, params);
        }
        // Mask 9363 keeps bit 0 and the unchanged bit of all five slots. 9362 means every argument
        // and the receiver are reported unchanged, and only then can the body be skipped.
        if (((($changed & 24576) == 0 ? $dirty | ComposeUtils.changedInstance4($composer, this) : $dirty) & 9363) == 9362
                && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // A prompt theme with resource id 0 takes the host's current theme and id. Once it is
            // non-zero, later host theme changes no longer reach this prompt.
            MutableState<ThemeWrapper> currentPromptTheme = promptViewModel.themeState;
            if (currentPromptTheme.getValue().themeResId == 0) {
                ThemeWrapper hostTheme = themeState.getValue();
                int hostThemeResId = hostTheme.themeResId;
                Resources.Theme theme = hostTheme.theme;
                currentPromptTheme.setValue(new ThemeWrapper(theme, hostThemeResId));
            }
            CUIFPromptState viewModelState = promptViewModel.viewState.getValue();
            // The controls-enabled flag and the prompt theme are always provided. Logo style is
            // added only once a prompt state exists, and the image asset map only when the flow
            // view model has a prompt loader, which onCreate sets.
            AbstractCollection compositionLocals = ScalarHelpers.newArrayList();
            compositionLocals.add(ConsentImages.controlsEnabledLocal.provides(promptViewModel.controlsEnabled.getValue()));
            compositionLocals.add(ColorResourceLookup.themeLocal.provides(currentPromptTheme));
            if (viewModelState != null) {
                compositionLocals.add(ConsentImages.logoStyleLocal.provides(viewModelState.vrAttributes));
            }
            PromptLoader promptLoader = flowViewModel.promptLoader;
            if (promptLoader != null) {
                compositionLocals.add(ConsentImages.imageAssetMapLocal.provides(promptLoader));
            }
            ProviderValue[] values = (ProviderValue[]) compositionLocals.toArray(new ProviderValue[0]);
            ProviderValue[] valuesCopy = Arrays.copyOf(values, values.length);
            // The content lambda is remembered under a fixed key and receives viewModelState as
            // read in this composition, which is null before a prompt state exists.
            LocalProvider.provide($composer,
                    ComposableLambdas.remember($composer,
                            new ComposeMainScreenLambda(this, promptViewModel, flowViewModel, viewModelState,
                                    params, nav, 0), -693914103),
                    valuesCopy, 56);
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls composeMainScreen again with the same arguments and
            // $changed.
            scope.block = new ComposeScreenLambda(flowViewModel, nav, params, promptViewModel,
                    this, $changed, 1);
        }
    }

    /**
     * Logs the error and shows the error block, whose button runs ErrorCallback. In $default, bit 1 marks a
     * defaulted errorMessage, bit 2 flowName and bit 4 the receiver. A defaulted flowName becomes
     * null.
     */
    public final void composeError(Composer $composer, String errorMessage, String flowName, int $changed,
            int $default) {
        String shownFlowName = flowName;
        $composer.startRestartGroup(-1701759949);
        int $dirty;
        // A defaulted errorMessage marks its slot static (6), so it is never compared. Otherwise
        // the composer compares it unless the caller already filled the slot. flowName (48) and
        // the receiver (384) are treated the same way.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ComposeUtils.changed0($composer, errorMessage) | $changed;
        } else {
            $dirty = $changed;
        }
        int flowNameDefault = $default & 2;
        if (flowNameDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= ComposeUtils.changed1($composer, flowName);
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= ComposeUtils.changedInstance2($composer, this);
        }
        // Mask 147 keeps bit 0 and the unchanged bit of all three slots. 146 means all three are
        // unchanged, and only then is the body skipped.
        if (($dirty & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (flowNameDefault != 0) {
                shownFlowName = null;
            }
            String tag = this instanceof BlockingCUIFComposeActivity ? "BlockingCUIFComposeAct" : "CUIFComposeActivity";
            // The error is logged on every composition that is not skipped, not just the first.
            Log.e(tag, Strings.concat("ComposeError ", errorMessage, " flowName:", shownFlowName));
            // The callback is rebuilt when the receiver instance changed, when the flowName slot
            // holds the changed value 32, when the errorMessage slot holds 4, or when nothing is
            // stored yet. Otherwise the stored ErrorCallback is reused. The non-short-circuit |
            // makes the changedInstance check always run.
            boolean invalid = $composer.changedInstance(this) | ComposeUtils.intEquals($dirty & 112, 32)
                    | ($dirty & 14) == 4;
            Object onError = $composer.rememberedValue();
            if (invalid || onError == ComposerEmpty.EMPTY) {
                onError = new ErrorCallback(this, shownFlowName, errorMessage);
                ComposeHelpers.storeRemembered($composer, onError);
            }
            ColorResourceLookup.actionButton($composer, (Function0) onError, 0, 0);
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The original $default is passed along, so on restart a defaulted flowName is set to
            // null again.
            scope.block = new ComposeLambdaTwo(this, errorMessage, shownFlowName, $changed, $default);
        }
    }

    /**
     * Asks the resize service for the prompt's size when it differs from the current display size.
     */
    public final void updateWindowSize(CUIFPromptState viewModelState, boolean overrideForPromptSize) {
        try {
            // The display size in pixels is the value the target size is compared against before
            // any request is sent.
            DisplayMetrics deviceDisplay = CommonUtils.getDisplayMetrics(this);
            Pair3 deviceSize = Pair3.ofSize(deviceDisplay.widthPixels, deviceDisplay.heightPixels);
            // The activity's manifest window layout supplies a fallback size; without one there is
            // no fallback. A NameNotFoundException from this lookup is rethrown unchecked through
            // sneakyThrow.
            ActivityInfo.WindowLayout windowLayout =
                    getPackageManager().getActivityInfo(getComponentName(), 0).windowLayout;
            Pair3 windowSize;
            if (windowLayout != null) {
                windowSize = Pair3.ofSize(windowLayout.width, windowLayout.height);
            } else {
                windowSize = null;
            }
            LayoutHolder cuifParams = viewModelState.cuifData;
            Checks.checkIndex(cuifParams, 0);
            Layout layout = cuifParams.prompt.layout;
            Pair3 promptSize = null;
            if (layout != null) {
                Decorations decorations = layout.decorations;
                if (decorations != null) {
                    DecorationsPrompt promptDecorations = decorations.prompt;
                    if (promptDecorations != null) {
                        // Each dimension is truncated to int and then scaled by display density
                        // into pixels. For example, width 360.5 at density 2.0 becomes 360 × 2.0 =
                        // 720. A prompt size exists only when both width and height are present.
                        Number width = promptDecorations.getWidth();
                        Integer promptWidth;
                        if (width != null) {
                            promptWidth = (int) (width.intValue() * CommonUtils.getDisplayMetrics(this).density);
                        } else {
                            promptWidth = null;
                        }
                        Number height = promptDecorations.getHeight();
                        Integer promptHeight;
                        if (height != null) {
                            promptHeight = (int) (height.intValue() * CommonUtils.getDisplayMetrics(this).density);
                        } else {
                            promptHeight = null;
                        }
                        if (promptWidth != null && promptHeight != null) {
                            promptSize = Pair3.of(promptWidth, promptHeight);
                        }
                    }
                }
            }
            // With overrideForPromptSize false, the prompt size always replaces the manifest size,
            // even when it is null. With true, the manifest size is kept only when the prompt
            // declares no size. For example, with an 800×600 manifest layout and no prompt size,
            // false sends nothing and true requests 800×600.
            if (!overrideForPromptSize || promptSize != null) {
                windowSize = promptSize;
            }
            // A request goes out only when a target size exists, differs from the display size and
            // a resize manager is connected.
            if (windowSize != null && !deviceSize.equals(windowSize)) {
                ((Number) windowSize.first).intValue();
                ((Number) windowSize.second).intValue();
                ResizeIpcManager ipcManager = resizeManager;
                if (ipcManager != null) {
                    ipcManager.updateSize(CommonUtils.toInt(windowSize.first), CommonUtils.toInt(windowSize.second));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Back presses are ignored.
     */
    @Override
    public final void onBackPressed() {

    }

    /**
     * Disconnects the resize service and clears the field, so later updateWindowSize calls send
     * nothing.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (resizeManager != null) {
            resizeManager.disconnect();
        }
        resizeManager = null;
    }

    /**
     * A new theme wrapper is made only when the resource id differs from the current wrapper's.
     * themeState is replaced on every call, pairing that wrapper's theme with resId, so
     * composables reading it recompose.
     */
    @Override
    public final void setTheme(int resId) {
        super.setTheme(resId);
        if (themeWrapper == null || themeWrapper.themeResId != resId) {
            themeWrapper = new ConsentThemeWrapper(this);
            themeWrapper.themeResId = resId;
        }
        themeState.setValue(new ThemeWrapper(themeWrapper != null ? themeWrapper.getTheme() : null, resId));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Blocking and non-blocking activities differ in their log tag, their perf marker id and
        // whether the dialog-style extra applies.
        boolean isBlocking = this instanceof BlockingCUIFComposeActivity;
        String tag = isBlocking ? "BlockingCUIFComposeAct" : "CUIFComposeActivity";
        int markerId = isBlocking ? 865408290 : 865407953;
        // The perf marker starts before super.onCreate, so the whole setup is timed. Resize
        // connection failures are logged and tolerated. Any other failure marks the marker failed,
        // is reported as CUIFComposeActivity_onCreate and is rethrown.
        try {
            InstanceProvider markerProvider = perfMarkers.provider;
            DataChangeTracker tracker = (DataChangeTracker) markerProvider.get();
            tracker.markerLogger.markerStart(markerId);
            super.onCreate(savedInstanceState);
            // resizeManager is assigned only after connect returns. On failure, the local instance
            // is disconnected and the field keeps its earlier value, which is null on a first
            // create.
            ResizeIpcManager localManager = new ResizeIpcManager(this);
            try {
                localManager.connect();
                resizeManager = localManager;
                resizeEnabled = getIntent().getBooleanExtra("enable_consent_screen_resizing", false);
            } catch (Exception e) {
                localManager.disconnect();
                RltsLogger.INSTANCE.error(tag, "Failed to connect to ResizeIPCManager", e);
            }
            // Blocking activities keep dialogStyle true whatever this extra says.
            boolean enableDialogStyle = !getIntent().getBooleanExtra("disable_dialog_style", false);
            if (!isBlocking) {
                dialogStyle = enableDialogStyle;
            }
            // A locale_override extra replaces the configuration's locales before the first locale
            // is read below.
            LocaleList intentLocales = (LocaleList) ExtrasParser.getExtra(getIntent(), LocaleList.class, "locale_override");
            if (intentLocales != null) {
                CommonUtils.getConfiguration(this).setLocales(intentLocales);
            }
            forceOffline = getIntent().getBooleanExtra("force_offline", false);
            // The first configured locale, after any override, is the one the offline provider is
            // built with.
            Locale currentLocale = CommonUtils.getConfiguration(this).getLocales().get(0);
            EventLogger dataProvider;
            // force_offline makes the offline provider the only source. Otherwise an online
            // provider over DataSource.INSTANCE and an offline provider are combined in a
            // MuxPromptDataProvider.
            if (forceOffline) {
                Checks.checkExpressionNotNull(currentLocale);
                dataProvider = new OfflineDataProvider(currentLocale);
            } else {
                CUIFDataProvider onlineProvider = new CUIFDataProvider(DataSource.INSTANCE);
                Checks.checkExpressionNotNull(currentLocale);
                OfflineDataProvider offlineProvider = new OfflineDataProvider(currentLocale);
                dataProvider = new MuxPromptDataProvider(onlineProvider, offlineProvider);
            }
            promptDataProvider = dataProvider;
            // First read of the lazy view model. It then receives the provider and a prompt loader
            // over it, which composeMainScreen later provides as the image asset map.
            FlowViewModel flowViewModel = (FlowViewModel) viewModel.getValue();
            EventLogger provider = promptDataProvider;
            if (provider == null) {
                Checks.throwUninitialized("promptDataProvider");
                throw UnreachableCodeException.createAndThrow();
            }
            flowViewModel.dataProvider = provider;
            flowViewModel.promptLoader = new PromptLoader(provider, 18);
            // Touches outside the window do not finish the activity. Together with the ignored
            // back press, this leaves neither as a way to dismiss the prompt.
            setFinishOnTouchOutside(false);
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            ThemeApplier.applyTheme(this);
            ComposeView view;
            try {
                // The composable content receives this activity and savedInstanceState. A failure
                // here is logged, reported under its own key and rethrown, and the outer handler
                // then reports it again as an onCreate failure.
                view = ComposeViewFactory.createView(this,
                        ComposableLambda.composableLambda(new ComposeSwitchLambda(this, 7, savedInstanceState), 1173604218));
            } catch (Exception e) {
                Log.e(tag, "generateComposeView", e);
                ((RltsEventLogger) LazyValue.resolve(errorReporter)).logEvent("CUIFComposeActivity_generateComposeView",
                        ThrowableFormatter.format(e));
                throw e;
            }
            // The marker ends with status 2 only when setup reaches this point.
            setContentView(view);
            ((DataChangeTracker) markerProvider.get()).markerLogger.markerEnd(markerId, (short) 2);
        } catch (Exception e) {
            Log.e(tag, "onCreate", e);
            DataChangeTracker.markFailure(LazyValue.getTracker(perfMarkers), e, markerId);
            ((RltsEventLogger) LazyValue.resolve(errorReporter)).logEvent("CUIFComposeActivity_onCreate",
                    ThrowableFormatter.format(e));
            // Rethrows the original exception unchanged, including checked ones, without wrapping
            // it.
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased at run time, so a checked exception passes through without being
     * declared. The method never returns; its RuntimeException return type only lets callers write
     * throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
