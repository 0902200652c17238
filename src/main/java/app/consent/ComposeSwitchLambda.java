/*
 * Packs nine composable or callback bodies into one two-argument function, chosen by kind, with
 * owner and argument holding whatever that body captured. Several kinds nest others: kind 3 wraps
 * kind 2, and kind 5 wraps kind 4. Kind 7 hands a kind 6 body to ImageLoadingContent, which wraps
 * it in a kind 9 instance that reaches the default branch. The composable kinds share one shape:
 * skip the whole group when the change flags and the composer allow skipping, otherwise emit
 * content. Every call returns Unit.
 */
package app.consent;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.Set;

public final class ComposeSwitchLambda extends BaseFunction implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * Parameter order is owner, kind, argument, which differs from the field order. Kind must
     * match the types that the chosen branch casts owner and argument to, or invoke throws
     * ClassCastException.
     */
    public ComposeSwitchLambda(Object owner, int kind, Object argument) {
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer;
        switch (this.kind) {
            case 0: {
                // Content-capture callback: o is the child index and o1 the node. Only a node
                // whose id is absent from the captured snapshot's childIds is reported as
                // appeared, and each such report also sends Unit on boundsUpdateChannel.
                int index = TraceDirect.toInt(o);
                SemanticsNodeInfo node = (SemanticsNodeInfo) o1;
                if (!((SemanticsNodeSnapshot) this.argument).childIds.contains(node.id)) {
                    AndroidContentCaptureManager manager = (AndroidContentCaptureManager) this.owner;
                    AndroidContentCaptureManager.bufferNodeAppeared(manager, node, index);
                    manager.boundsUpdateChannel.trySend(Unit.INSTANCE);
                }
                break;
            }
            case 1: {
                // Layer draw callback: o is the canvas, o1 the parent layer, owner the coordinator
                // and argument the draw block.
                DrawCanvas canvas = (DrawCanvas) o;
                GraphicsLayer layer = (GraphicsLayer) o1;
                NodeCoordinator coordinator = (NodeCoordinator) this.owner;
                LayoutNode layoutNode = coordinator.layoutNode;
                boolean skipped;
                // Only a placed layout node is drawn; otherwise nothing runs and
                // lastLayerDrawingWasSkipped records the skip.
                if (LayoutNodes.isPlaced(layoutNode)) {
                    // Canvas and layer are stored on the coordinator before the draw block runs
                    // under read observation.
                    coordinator.drawBlockCanvas = canvas;
                    coordinator.drawBlockParentLayer = layer;
                    SnapshotObserver observer = SnapshotObserver.requireOwner(layoutNode).snapshotObserver;
                    Function1<NodeCoordinator, Unit> onCommit = NodeCoordinator.onCommitAffectingLayer;
                    Function0 drawBlock = (Function0) this.argument;
                    // Reads made by the draw block are observed with the coordinator as scope, so
                    // a later commit to any state it read calls onCommitAffectingLayer for this
                    // coordinator.
                    observer.stateObserver.observeReads(coordinator, drawBlock, onCommit);
                    skipped = false;
                } else {
                    skipped = true;
                }
                coordinator.lastLayerDrawingWasSkipped = skipped;
                break;
            }
            case 2: {
                composer = (Composer) o;
                // Kind 2 provides the Android composition locals for the wrapper's view around the
                // content in argument. The low two bits of changed are compared with 2, and
                // shouldCompose combines that result with the composer to choose between emitting
                // and skipping the group.
                int changed = TraceDirect.toInt(o1);
                if (TraceDirect.shouldCompose(composer, changed, ComposerChangedCheck.notEqual(changed & 3, 2))) {
                    AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(composer,
                            ((WrappedComposition) this.owner).view, (Function2) this.argument, 0);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 3: {
                composer = (Composer) o;
                int changed = TraceDirect.toInt(o1);
                if (TraceDirect.shouldCompose(composer, changed, ComposerChangedCheck.notEqual(changed & 3, 2))) {
                    WrappedComposition wrapper = (WrappedComposition) this.owner;
                    View view = wrapper.view;
                    // Kind 3 hooks the composition into inspection before running a kind 2 body. A
                    // tag counts as an inspection set only if it is a Set that either lacks
                    // MappedMarker or is also a SlotTableSet.
                    Object tag = view.getTag(com.meta.rl.trust.service.R.id.inspection_slot_table_set);
                    Set set;
                    collect: {
                        // The inspection table set is taken from the view's tag, or else from its parent's.
                        if (!(tag instanceof Set && (!(tag instanceof MappedMarker) || tag instanceof SlotTableSet))
                                || (set = (Set) tag) == null) {
                            ViewParent parent = view.getParent();
                            Object parentTag;
                            if (parent instanceof View) {
                                parentTag = ((View) parent).getTag(com.meta.rl.trust.service.R.id.inspection_slot_table_set);
                            } else {
                                parentTag = null;
                            }
                            // The parent's tag is checked by the same rule. When neither view
                            // carries a usable set, set stays null and all inspection setup below
                            // is skipped.
                            if (!(parentTag instanceof Set) || parentTag instanceof MappedMarker && !(parentTag instanceof SlotTableSet)) {
                                set = null;
                                break collect;
                            }
                            set = (Set) parentTag;
                        }
                        // With a set found, the composer's inspection data is created once and
                        // cached on the composer, so repeated compositions add the same object to
                        // the set.
                        ComposerCore composerCore = (ComposerCore) composer;
                        InspectionData data = composerCore.compositionData;
                        if (data == null) {
                            CompositionHandle handle = composerCore.composition;
                            data = new CompositionInspectionData(handle);
                            composerCore.compositionData = data;
                        }
                        set.add(data);
                        // Forced recompose scopes, source markers and fresh source-information
                        // maps on both tables make the composition record source data. The writer
                        // is pointed at its own table's maps so its writes land in those same
                        // maps.
                        composerCore.forceRecomposeScopes = true;
                        composerCore.sourceMarkersEnabled = true;
                        composerCore.slotTable.sourceInformationMap = MiscHelpers.newHashMap();
                        composerCore.insertTable.sourceInformationMap = MiscHelpers.newHashMap();
                        SlotTableWriter writer = composerCore.writer;
                        SlotTableData table = writer.table;
                        writer.sourceInformationMap = table.sourceInformationMap;
                        writer.calledByMap = table.calledByMap;
                    }
                    // Two effects, numbered 1 and 2, are each remembered per wrapper instance. A
                    // new wrapper or an empty slot creates a fresh ViewAttachEffect before it is
                    // launched with the view.
                    boolean wrapperChanged = composer.changedInstance(wrapper);
                    Object firstEffect = composer.rememberedValue();
                    if (wrapperChanged || firstEffect == ComposerCompanion.Empty) {
                        firstEffect = new ViewAttachEffect(wrapper, null, 1);
                        composer.updateRememberedValue(firstEffect);
                    }
                    MiscHelpers.launchEffectFor(composer, firstEffect, view);
                    boolean wrapperChanged2 = composer.changedInstance(wrapper);
                    Object secondEffect = composer.rememberedValue();
                    if (wrapperChanged2 || secondEffect == ComposerCompanion.Empty) {
                        secondEffect = new ViewAttachEffect(wrapper, null, 2);
                        composer.updateRememberedValue(secondEffect);
                    }
                    MiscHelpers.launchEffectFor(composer, secondEffect, view);
                    // The set, possibly null, is provided as LocalInspectionTables, and the
                    // content runs as a kind 2 body under it.
                    ProviderValue<Set<InspectionData>> tablesValue = InspectionLocals.LocalInspectionTables.provides(set);
                    Object content = this.argument;
                    ComposableLambdas.provide(composer, tablesValue, new ComposeSwitchLambda(wrapper, 2, content), -280240369);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 4: {
                composer = (Composer) o;
                int changed = TraceDirect.toInt(o1);
                if (TraceDirect.shouldCompose(composer, changed, ComposerChangedCheck.notEqual(changed & 3, 2))) {
                    // Kind 4 emits the popup's layout node; owner is the PopupLayout and argument
                    // a state holding the content.
                    ModifierCompanion companion = Modifier.Companion;
                    Object semantics = composer.rememberedValue();
                    Object empty = ComposerCompanion.Empty;
                    // The semantics block, and below it the measure policy, are singletons, so
                    // each is remembered only on first composition.
                    if (semantics == empty) {
                        semantics = PositionSemanticsBlock.INSTANCE;
                        composer.updateRememberedValue(semantics);
                    }
                    Modifier modifier = ModifierFactory.withSemanticsBlock(companion, (Function1) semantics, false);
                    PopupLayout popupLayout = (PopupLayout) this.owner;
                    // The positioning callback is rebuilt whenever a different PopupLayout
                    // instance arrives, so it always targets the current layout.
                    boolean layoutChanged = composer.changedInstance(popupLayout);
                    Object remembered = composer.rememberedValue();
                    Function1 onPositioned = (Function1) (layoutChanged || remembered == empty
                            ? RememberedLambdas.create(composer, popupLayout, 3) : remembered);
                    // The popup stays invisible until its position can be calculated.
                    Modifier alphaModifier = AlphaModifiers.alpha(modifier.then(new PositionCallbackElement(onPositioned)),
                            popupLayout.getCanCalculatePosition() ? 1.0F : 0.0F);
                    // Content is read from the state each time this body runs, so a new value in
                    // the state is used on the next recomposition.
                    Function2 content = (Function2) StateHelpers.getValue(this.argument);
                    Object measurePolicy = composer.rememberedValue();
                    if (measurePolicy == empty) {
                        measurePolicy = DefaultMeasurePolicy.INSTANCE;
                        composer.updateRememberedValue(measurePolicy);
                    }
                    // Node emission keeps a fixed order. Key hash and locals are read and the
                    // modifier is materialized before beginNode; applyLayoutNode configures the
                    // node; the content composes as its children; endGroup closes the node.
                    ComposerCore composerCore = (ComposerCore) composer;
                    int keyHash = ComposerCore.currentCompositeKeyHash(composerCore);
                    LocalsMap locals = ComposerCore.currentLocals(composerCore);
                    Modifier materialized = ComposedModifiers.materialize(composer, alphaModifier);
                    ComposerCore.beginNode(composer, composerCore);
                    NodeUpdater.applyLayoutNode(composer, measurePolicy, locals, materialized, keyHash);
                    Function2.invokeContent(composer, content, 0);
                    ComposerCore.endGroup(composerCore, true);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 5: {
                composer = (Composer) o;
                int changed = TraceDirect.toInt(o1);
                if (TraceDirect.shouldCompose(composer, changed, ComposerChangedCheck.notEqual(changed & 3, 2))) {
                    // Kind 5 provides LocalFlag as true and composes a kind 4 body with the same
                    // popup layout and content state.
                    ProviderValue<Boolean> flagValue = BooleanLocals.LocalFlag.provides(true);
                    Object layoutOwner = this.owner;
                    Object content = this.argument;
                    ComposableLambdas.provide(composer, flagValue, new ComposeSwitchLambda(layoutOwner, 4, content), 1022273628);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 6: {
                composer = (Composer) o;
                // Kinds 6 to 9 skip their group when changedBits of o1 is 2 and the composer is
                // skipping.
                if (ComposerHelpers.changedBits(o1) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Kind 6 builds the navigation host. The inputs array is empty, so
                // rememberSaveable gets no extra keys, and the navigator builder is saved and
                // restored through the saver made from the save and restore functions.
                Navigator[] navigators = new Navigator[0];
                Object context = CompositionLocals.current(AndroidCompositionLocals_androidKt.LocalContext, composer);
                Object[] inputs = Arrays.copyOf(navigators, 0);
                SaveFunction save = SaveFunction.of(44);
                RestoreFunction restore = RestoreFunction.of(context, 37);
                SaverImpl saver = new SaverImpl(restore, save);
                // The init function that creates the navigator builder is rebuilt when the context
                // instance changes.
                boolean contextChanged = composer.changedInstance(context);
                Object init = composer.rememberedValue();
                if (contextChanged || init == ComposerCompanion.Empty) {
                    init = new InitFunction(context, 34);
                    composer.updateRememberedValue(init);
                }
                NavigatorBuilder navController = (NavigatorBuilder) SaveableHelpers.rememberSaveable(composer, saver, (Function0) init, inputs);
                // The four transition lambdas are singletons remembered once each, in a fixed
                // order. Remembered slots are read by position, so this order must stay the same
                // across compositions.
                Object enter = composer.rememberedValue();
                Object empty = ComposerCompanion.Empty;
                if (enter == empty) {
                    enter = EnterTransitionLambda.INSTANCE;
                    composer.updateRememberedValue(enter);
                }
                Function1 enterTransition = (Function1) enter;
                Object exit = composer.rememberedValue();
                if (exit == empty) {
                    exit = ExitTransitionLambda.INSTANCE;
                    composer.updateRememberedValue(exit);
                }
                Function1 exitTransition = (Function1) exit;
                Object popEnter = composer.rememberedValue();
                if (popEnter == empty) {
                    popEnter = PopEnterTransitionLambda.INSTANCE;
                    composer.updateRememberedValue(popEnter);
                }
                Function1 popEnterTransition = (Function1) popEnter;
                Object popExit = composer.rememberedValue();
                if (popExit == empty) {
                    popExit = PopExitTransitionLambda.INSTANCE;
                    composer.updateRememberedValue(popExit);
                }
                Function1 popExitTransition = (Function1) popExit;
                Object flowOwner = this.owner;
                boolean ownerChanged = composer.changedInstance(flowOwner);
                Object flowArgument = this.argument;
                // The graph builder is rebuilt if the owner, the argument or the navigator builder
                // changes, so destinations always receive the current ones.
                boolean anyChanged = ComposerChangedCheck.changedBoth(composer, flowArgument, navController, ownerChanged);
                Object builder = composer.rememberedValue();
                if (anyChanged || builder == empty) {
                    builder = new DispatchingLambda(flowOwner, navController, flowArgument, 8);
                    composer.updateRememberedValue(builder);
                }
                // The route pattern flow/{name} is passed to the graph together with the
                // remembered transitions and builder.
                NavigationGraph.build(composer, null, null, navController, "flow/{name}", null, enterTransition,
                        exitTransition, popEnterTransition, popExitTransition, null, (Function1) builder,
                        115015728, 0, 540);
                break;
            }
            case 7: {
                composer = (Composer) o;
                if (ComposerHelpers.changedBits(o1) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Kind 7 remembers an image loading spec and runs a kind 6 navigation host inside
                // ImageLoadingContent, which adds shimmer colours and a kind 9 body around it.
                ImageLoadingSpec spec = ImageLoadingSpecKt.rememberImageLoadingSpec(composer);
                Object flowOwner = this.owner;
                Object flowArgument = this.argument;
                ImageLoadingComposableKt.ImageLoadingContent(composer, spec,
                        ComposableLambdas.remember(composer, new ComposeSwitchLambda(flowOwner, 6, flowArgument), 1305616675), 56);
                break;
            }
            // Kind 8: owner is a PopupType, applied through the standard popup content provider
            // around argument.
            case 8: {
                composer = (Composer) o;
                if (ComposerHelpers.changedBits(o1) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                // The default popup content provider receives the popup type and the content
                // wrapped in a remembered lambda.
                PopupContent provider = PopupSpec.Default;
                PopupType config = (PopupType) this.owner;
                Object content = this.argument;
                provider.Content(composer, config, ComposableLambdas.remember(composer, new ContentLambda(content, 13), 1245406062), 432);
                break;
            }
            default: {
                composer = (Composer) o;
                if (ComposerHelpers.changedBits(o1) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Reached with kind 9 from ImageLoadingContent. The spec's resolver and the image
                // transition taken from its holder are paired and provided as LocalSlotFactory
                // around the content.
                ImageLoadingSpec spec = (ImageLoadingSpec) this.owner;
                Resolver imageLoading = spec.imageLoading;
                ImageTransition transition = spec.transition.getImageTransition$arvr_libraries_ocui_java_com_lorletix_ocui_compose_imageloader_imageloader();
                SlotFactoryPair config = new SlotFactoryPair(imageLoading, transition);
                Object content = this.argument;
                ComposableLambdas.provide(composer, ContentKeys.LocalSlotFactory.provides(config),
                        new ContentLambda(content, 16), -1959940373);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
