/*
 * Supplies three composable bodies through one three-argument function object, and the integer
 * given at construction picks which one runs. Body 0 emits one context-menu item per menu entry.
 * It looks up each item's text in a repository read from a composition local and attaches a click
 * handler built from the other two captured values. Body 1 lays out a scrolling menu column sized
 * to a theme height. Any other index returns a modifier carrying two shadows, whose parameters
 * come from a shadow state holder and several remembered layer states. The three captured objects
 * are untyped and each body casts them differently, so the creator must pass values that match the
 * chosen index.
 */
package app.consent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;

import com.meta.consent.cuif.Menu;
import com.meta.consent.cuif.MenuItem;
import com.meta.rl.trust.service.R;

import java.util.List;

// Function3 lambda whose body is selected by stateIndex
public final class ContextMenuContent extends BaseFunction implements Function3 {
    /**
     * Fixed for the life of the instance: 0 runs the menu-item body, 1 runs the column body, and
     * any other value runs the shadow-modifier body.
     */
    public final int stateIndex;
    /**
     * Their casts depend on stateIndex. In body 0, content must be a Menu, and the other two are
     * handed to the item click handler. In body 1, menuState is a ScrollState, modifier is a
     * Modifier and content is a Function3. In the default body, menuState is a DefaultsHolder,
     * modifier feeds the shadow state holder and content is the Shape. A wrong type only fails, as
     * a ClassCastException, when invoke reaches that cast.
     */
    public final Object modifier, menuState, content;

    /**
     * Arguments are stored as a to modifier, b to menuState and c to content, and flag becomes
     * stateIndex. The 3 passed to the base class matches the three parameters of invoke.
     */
    public ContextMenuContent(Object a, Object b, Object c, int flag) {
        super(3); stateIndex = flag; modifier = a; menuState = b; content = c;
    }

    /**
     * p1 must be non-null in bodies 0 and default. p2 is the composer, and p3 carries int change
     * flags. Bodies 0 and 1 return UnitValue.INSTANCE, while the default body returns the built
     * Modifier.
     */
    @Override public Object invoke(Object p1, Object p2, Object p3) {
        switch (stateIndex) {
            case 0: {
                int arg = CommonUtils.toInt(p3);
                Composer C = (Composer) p2;
                Checks.checkNotNull(p1,0);
                // skip when the composer reports nothing changed
                if ((arg&17) == 16 && C.skipping()) {
                    C.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // A null item list still opens and closes a group, under a different key than the
                // non-null case, so the composer sees two distinct structures.
                List<MenuItem> items = ((Menu) content).items;
                if (items == null) {
                    C.startReplaceGroup(239994302);
                } else {
                    C.startReplaceGroup(239994303);
                    for (MenuItem item : items) {
                        Number label = item.label;
                        String text = null;
                        // An item without a label opens its own group key and leaves text null,
                        // which is later rendered as an empty string.
                        if (label == null) {
                            C.startReplaceGroup(-1419806941);
                        } else {
                            C.startReplaceGroup(-1419806940);
                            // The repository is read from a composition local through the current
                            // composer, so the lookup uses whatever value is provided above this
                            // point. The label's int value is the key, and a missing entity leaves
                            // text null.
                            ActionTemplate entity = ((EntityRepository) LocalValues.read(
                                    ConsentImages.logoStyleLocal, C)).get(label.intValue());
                            if (entity != null) {
                                text = entity.getString("text");
                            }
                        }
                        // Closes the label group opened by either branch before emitting the item,
                        // so both paths leave the group stack balanced.
                        ComposerImpl.endGroup(C);
                        // Each item receives a modifier resolved from the fixed resource name, its
                        // text or "" when none was found, and a MenuItemClick capturing menuState,
                        // modifier and this item. The remaining arguments are passed as constants.
                        ContextMenuItem.create(C, ResourceStrings.resolve(Modifier.Companion,
                                        "rlts_contextMenuItem"),
                                text==null? "" : text, null,
                                null, new MenuItemClick(menuState, modifier, item, 1), 48, 248, false, false);
                    }
                }
                // Closes the outer group opened for either the null or the non-null list.
                ComposerImpl.endGroup(C);
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p2;
                // skip when the composer reports nothing changed
                if ((CommonUtils.toInt(p3) & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // The column gets the captured ScrollState and the captured lambda as its body.
                // Its modifier is sized to the height the composer resolves from the
                // contextMenuDefaultHeight theme attribute.
                ContextMenuKt.ContextMenuColumn(
                        (ScrollState) menuState,
                        composer,
                        ModifierSizing.sized((Modifier) modifier,
                                ResourceIdProvider.resolve(composer,
                                        R.attr.contextMenuDefaultHeight)),
                        (Function3) content,
                        0, 0);
                return UnitValue.INSTANCE;
            }
            default: {
                Modifier m = (Modifier) p1;
                // Here the composer is obtained by wrapping p2 together with the p3 flags, rather
                // than by the direct cast used in the other bodies.
                Composer c = ComposeHelpers.wrapComposer(p2,p3);
                Checks.checkNotNull(m,0);
                c.startReplaceGroup(-150874344);
                DefaultsHolder defaults = (DefaultsHolder) menuState;
                // A single state holder is shared by every layer computation below. Its
                // computedFlag and valuesState drive all later reads.
                StateHolder state = ShadowStateFactory.createStateHolder(c, modifier,"Shadow Style", 48);
                // Remembered-value slots are consumed in call order within the group. The first
                // composition stores StateProviderA.initial here, and later compositions get the
                // same stored function back. Inserting or reordering rememberedValue calls
                // anywhere below shifts every later slot.
                Object val = c.rememberedValue();
                if (val == ComposerEmpty.INSTANCE) {
                    val = StateProviderA.initial;
                    c.updateRememberedValue(val);
                }
                Function1 func1 = (Function1) val;
                // valA and valB come from the same holder and defaults but use different
                // remembered functions. Both later take part in deciding whether the combined
                // shadow data is rebuilt.
                StateFlow valA = ShadowStateHolder.rememberState(state, c, defaults, func1);

                val = c.rememberedValue();
                if (val == ComposerEmpty.INSTANCE) {
                    val = StateProviderB.initial;
                    c.updateRememberedValue(val);
                }
                Function1 func2 = (Function1) val;
                StateFlow valB = ShadowStateHolder.rememberState(state, c, defaults, func2);

                Checks.checkNotNull(defaults,0);
                // A new instance is made on each call from the defaults. It supplies the provider
                // for the primary layer only; a second instance serves the other four layers.
                ShadowLambdaCache cornersProvider = new ShadowLambdaCache(defaults,4);

                // This fixed default map is used only for the primary layer. The other layers look
                // up a map by color space.
                ColorStateMap<ShadowOffsetsPair, ShadowColorValue> colors = ShadowColorDefaults.defaultColors;
                MutableState filled = state.computedFlag;
                ComposerImpl impl;
                Object stateValues;
                // When computedFlag is false, values are computed only if the holder reports a
                // change or the slot is still empty. That work runs inside a snapshot taken now,
                // with a nested snapshot opened over it. When the flag is true, the cached state
                // is read without that work. If computeState throws, both snapshots and the
                // observer are closed before the error is rethrown.
                if (!MutableState.getBooleanValue(filled)) {
                    c.startReplaceGroup(1666573488);
                    boolean mementoChanged = ComposerChecks.isStateChanged(c, state);
                    stateValues = c.rememberedValue();
                    if (mementoChanged || stateValues == ComposerEmpty.INSTANCE) {
                        Snapshot snapshot = SnapshotTaker.take();
                        Function1 observer = ComposeHelpers.consentDataOf(snapshot);
                        Snapshot nested = SnapshotCloser.openNested(snapshot);
                        try {
                            stateValues = StateHolder.computeState(state, c, snapshot, nested, observer);
                        } catch (Throwable e) {
                            SnapshotCloser.closeSnapshots(snapshot, nested, observer);
                            throw e;
                        }
                    }
                    impl = (ComposerImpl) c;
                    ComposerImpl.endGroup(impl, false);
                } else {
                    // Each branch opens and closes a group with its own key, so the composer can
                    // track which branch ran.
                    c.startReplaceGroup(1666827533);
                    impl = (ComposerImpl) c;
                    ComposerImpl.endGroup(impl, false);
                    stateValues = StateHolder.cachedState(state);
                }
                ShadowValues values = (ShadowValues) stateValues;
                c.startReplaceGroup(1052323142);
                // initialOffsets comes from the computed or cached values, and targetOffsets from
                // a provided value. Both are passed to createLayerState together with the default
                // color map.
                ShadowOffsetsPair initialOffsets = ShadowOffsetsPair.fromSource(impl, values.offsets.source);
                boolean b = ComposerChecks.isStateChanged(c, state);
                Object block = c.rememberedValue();
                // The same remember pattern applies. When the holder changed or the slot is empty,
                // ShadowValueProvider.provide is called with a per-site index: 10 here, 11 next,
                // and 2 through 9 further down. Otherwise the stored object is reused. Either
                // result passes through StateReads.valueOf.
                ShadowValues readable = (ShadowValues) StateReads.valueOf(b || block == ComposerEmpty.INSTANCE
                        ? ShadowValueProvider.provide(c, state, 10) : block);
                c.startReplaceGroup(1052323142);
                ShadowOffsetsPair targetOffsets = ShadowOffsetsPair.fromSource(impl, readable.offsets.source);
                boolean offsetsChanged = ComposerChecks.isStateChanged(c, state);
                Object offsets = c.rememberedValue();
                Object offsetsState = StateReads.valueOf(offsetsChanged || offsets == ComposerEmpty.INSTANCE
                        ? ShadowValueProvider.provide(c, state, 11) : offsets);
                // A boxed zero, passed as the third argument every time a layer provider is
                // invoked.
                Integer arg = 0;
                // This is the only layer built from cornersProvider and the fixed default color
                // map.
                ShadowLayerState primaryLayer = ShadowStateFactory.createLayerState((ShadowLayerProvider) cornersProvider.invoke(offsetsState,c,arg),
                        state,colors,c, initialOffsets, targetOffsets);

                ShadowLambdaCache layerProvider = new ShadowLambdaCache(defaults,4);
                MutableState valuesState = state.valuesState;
                ShadowValues valuesSnapshot = (ShadowValues) valuesState.getValue();
                c.startReplaceGroup(1155957433);
                long color1 = valuesSnapshot.color1;
                ComposerImpl.endGroup(impl, false);
                long defaultColor = ComposeColor.DEFAULT_VALUE;
                ColorSpace[] colorSpaces = ColorSpaceTable.entries;
                // The low six bits of color1 pick an entry in the color-space table, so the index
                // is 0 to 63. For example, a value ending in 0x45 gives index 5.
                ColorSpace colorSpace1 = colorSpaces[(int) (color1 & 0x3fL)];
                // The color map is fetched again only on first composition or when the color-space
                // instance differs from the last one seen. A change to color1 that stays in the
                // same space keeps the cached map.
                boolean colorSpaceChanged1 = c.changedInstance(colorSpace1);
                Object colorMap = c.rememberedValue();
                if (colorSpaceChanged1 || colorMap == ComposerEmpty.INSTANCE) {
                    colorMap = (ColorStateMap) ShadowColorLookup.lookup.invoke(colorSpace1);
                    c.updateRememberedValue(colorMap);
                }
                ColorStateMap secondaryLayerColors = (ColorStateMap) colorMap;
                Object stateValues2;
                // This block repeats the computation for the secondary layer. In the computed-flag
                // case it calls latestState with the composer instead of cachedState, and opens no
                // group.
                if (!MutableState.getBooleanValue(filled)) {
                    c.startReplaceGroup(1666573488);
                    boolean changedInstance = ComposerChecks.isStateChanged(c, state);
                    stateValues2 = c.rememberedValue();
                    if (changedInstance || stateValues2 == ComposerEmpty.INSTANCE) {
                        Snapshot take = SnapshotTaker.take();
                        Function1 dataOf = ComposeHelpers.consentDataOf(take);
                        Snapshot openNested = SnapshotCloser.openNested(take);
                        try {
                            stateValues2 = StateHolder.computeState(state, c, take, openNested, dataOf);
                        } catch (Throwable e) {
                            SnapshotCloser.closeSnapshots(take, openNested, dataOf);
                            throw e;
                        }
                    }
                    ComposerImpl.endGroup(impl, false);
                } else {
                    stateValues2 = StateHolder.latestState(state, c, impl);
                }
                ShadowValues readableValues2 = (ShadowValues) stateValues2;
                c.startReplaceGroup(1155957433);
                // The secondary layer's color pair comes from two sources of color1. primaryColor
                // is read from the computed values and secondaryColor from the value provided at
                // index 2.
                ComposeColor primaryColor = ComposerImpl.readColor(impl,readableValues2.color1);
                boolean offsetsChanged3 = ComposerChecks.isStateChanged(c,state);
                Object block3 = c.rememberedValue();
                ShadowValues readable3 = (ShadowValues) StateReads.valueOf(offsetsChanged3 || block3 == ComposerEmpty.INSTANCE
                        ? ShadowValueProvider.provide(c,state,2) : block3);
                c.startReplaceGroup(1155957433);
                ComposeColor secondaryColor = ComposerImpl.readColor(impl,readable3.color1);
                boolean offsetsChanged4 = ComposerChecks.isStateChanged(c,state);
                Object block4 = c.rememberedValue();
                // The value provided at index 3 is invoked through the shared layerProvider with
                // the zero argument, giving this layer's provider.
                ShadowLayerState secondaryLayerState = ShadowStateFactory.createLayerState(
                        StateReads.invokeOnValue(offsetsChanged4 || block4 == ComposerEmpty.INSTANCE
                                ? ShadowValueProvider.provide(c,state,3) : block4, c, arg, layerProvider),
                        state,secondaryLayerColors,c,primaryColor,secondaryColor);

                // The tail layer repeats the same steps for color2: a color-space map lookup, the
                // state values, a provided value at index 4, and a layer built from index 5.
                ShadowValues tailSnapshot = (ShadowValues) valuesState.getValue();
                c.startReplaceGroup(1632656800);
                long color2 = tailSnapshot.color2;
                ComposerImpl.endGroup(impl, false);
                ColorSpace colorSpace2 = colorSpaces[(int) (color2 & 0x3fL)];
                boolean colorSpaceChanged2 = c.changedInstance(colorSpace2);
                Object colorMap2 = c.rememberedValue();
                if (colorSpaceChanged2 || colorMap2 == ComposerEmpty.INSTANCE) {
                    colorMap2 = (ColorStateMap) ShadowColorLookup.lookup.invoke(colorSpace2);
                    c.updateRememberedValue(colorMap2);
                }
                ColorStateMap tailLayerColors = (ColorStateMap) colorMap2;
                Object stateValues3;
                if (!MutableState.getBooleanValue(filled)) {
                    c.startReplaceGroup(1666573488);
                    boolean changed8 = ComposerChecks.isStateChanged(c, state);
                    stateValues3 = c.rememberedValue();
                    if (changed8 || stateValues3 == ComposerEmpty.INSTANCE) {
                        Snapshot snapshot = SnapshotTaker.take();
                        Function1 consentDataOf = ComposeHelpers.consentDataOf(snapshot);
                        Snapshot nested = SnapshotCloser.openNested(snapshot);
                        try {
                            stateValues3 = StateHolder.computeState(state, c, snapshot, nested, consentDataOf);
                        } catch (Throwable e) {
                            SnapshotCloser.closeSnapshots(snapshot, nested, consentDataOf);
                            throw e;
                        }
                    }
                    ComposerImpl.endGroup(impl, false);
                } else {
                    stateValues3 = StateHolder.latestState(state, c, impl);
                }
                ShadowValues tailValues = (ShadowValues) stateValues3;
                c.startReplaceGroup(1632656800);
                ComposeColor tailColor = ComposerImpl.readColor(impl,tailValues.color2);
                boolean colorChanged8 = ComposerChecks.isStateChanged(c,state);
                Object colorSnapshot9 = c.rememberedValue();
                ShadowValues tailStateValues = (ShadowValues) StateReads.valueOf(colorChanged8 || colorSnapshot9 == ComposerEmpty.INSTANCE
                        ? ShadowValueProvider.provide(c,state,4) : colorSnapshot9);
                c.startReplaceGroup(1632656800);
                ComposeColor secondaryColor2 = ComposerImpl.readColor(impl,tailStateValues.color2);
                boolean colorChanged9 = ComposerChecks.isStateChanged(c,state);
                Object block5 = c.rememberedValue();
                ShadowLayerState tailLayer = ShadowStateFactory.createLayerState(
                        StateReads.invokeOnValue(colorChanged9 || block5 == ComposerEmpty.INSTANCE
                                ? ShadowValueProvider.provide(c,state,5) : block5, c, arg, layerProvider),
                        state,tailLayerColors,c,tailColor,secondaryColor2);

                // The first button layer follows the same pattern for color3, using indices 6 and
                // 7.
                ShadowValues colorStateValues = (ShadowValues) valuesState.getValue();
                c.startReplaceGroup(-2122357061);
                long color3 = colorStateValues.color3;
                ComposerImpl.endGroup(impl, false);
                ColorSpace colorSpace3 = colorSpaces[(int) (color3 & 0x3fL)];
                boolean colorSpaceChanged3 = c.changedInstance(colorSpace3);
                Object colorModel = c.rememberedValue();
                if (colorSpaceChanged3 || colorModel == ComposerEmpty.INSTANCE) {
                    colorModel = (ColorStateMap) ShadowColorLookup.lookup.invoke(colorSpace3);
                    c.updateRememberedValue(colorModel);
                }
                ColorStateMap buttonLayerColors1 = (ColorStateMap) colorModel;
                Object colorStateValues5;
                if (!MutableState.getBooleanValue(filled)) {
                    c.startReplaceGroup(1666573488);
                    boolean changed12 = ComposerChecks.isStateChanged(c, state);
                    colorStateValues5 = c.rememberedValue();
                    if (changed12 || colorStateValues5 == ComposerEmpty.INSTANCE) {
                        Snapshot snapshot = SnapshotTaker.take();
                        Function1 consentDataOf = ComposeHelpers.consentDataOf(snapshot);
                        Snapshot nested = SnapshotCloser.openNested(snapshot);
                        try {
                            colorStateValues5 = StateHolder.computeState(state, c, snapshot, nested, consentDataOf);
                        } catch (Throwable e) {
                            SnapshotCloser.closeSnapshots(snapshot, nested, consentDataOf);
                            throw e;
                        }
                    }
                    ComposerImpl.endGroup(impl, false);
                } else {
                    colorStateValues5 = StateHolder.latestState(state, c, impl);
                }
                ShadowValues colorStateSnapshot5 = (ShadowValues) colorStateValues5;
                c.startReplaceGroup(-2122357061);
                ComposeColor buttonColorStateValue2 = ComposerImpl.readColor(impl,colorStateSnapshot5.color3);
                boolean colorChanged13 = ComposerChecks.isStateChanged(c,state);
                Object colorSnapshot13 = c.rememberedValue();
                ShadowValues colorStateValues6 = (ShadowValues) StateReads.valueOf(colorChanged13 || colorSnapshot13 == ComposerEmpty.INSTANCE
                        ? ShadowValueProvider.provide(c,state,6) : colorSnapshot13);
                c.startReplaceGroup(-2122357061);
                ComposeColor buttonColorStateValue = ComposerImpl.readColor(impl,colorStateValues6.color3);
                boolean colorChanged17 = ComposerChecks.isStateChanged(c,state);
                Object block11 = c.rememberedValue();
                ShadowLayerState primaryButtonLayer = ShadowStateFactory.createLayerState(
                        StateReads.invokeOnValue(colorChanged17 || block11 == ComposerEmpty.INSTANCE
                                ? ShadowValueProvider.provide(c,state,7) : block11, c, arg, layerProvider),
                        state,buttonLayerColors1,c,buttonColorStateValue2,
                        buttonColorStateValue);

                // The second button layer follows the same pattern for color4, using indices 8 and
                // 9. Its last change test goes through ScalarHelpers.hasChanged rather than
                // ComposerChecks.isStateChanged.
                ShadowValues stateValues8 = (ShadowValues) valuesState.getValue();
                c.startReplaceGroup(519270562);
                long color4 = stateValues8.color4;
                ComposerImpl.endGroup(impl, false);
                ColorSpace colorSpace4 = colorSpaces[(int) (color4 & 0x3fL)];
                boolean colorSpaceChanged4 = c.changedInstance(colorSpace4);
                Object checkedColorModel = c.rememberedValue();
                if (colorSpaceChanged4 || checkedColorModel == ComposerEmpty.INSTANCE) {
                    checkedColorModel = (ColorStateMap) ShadowColorLookup.lookup.invoke(colorSpace4);
                    c.updateRememberedValue(checkedColorModel);
                }
                ColorStateMap secondaryButtonLayerColors = (ColorStateMap) checkedColorModel;
                Object stateValues9;
                if (!MutableState.getBooleanValue(filled)) {
                    c.startReplaceGroup(1666573488);
                    boolean changed15 = ComposerChecks.isStateChanged(c, state);
                    stateValues9 = c.rememberedValue();
                    if (changed15 || stateValues9 == ComposerEmpty.INSTANCE) {
                        Snapshot snapshot = SnapshotTaker.take();
                        Function1 consentDataOf = ComposeHelpers.consentDataOf(snapshot);
                        Snapshot nested = SnapshotCloser.openNested(snapshot);
                        try {
                            stateValues9 = StateHolder.computeState(state, c, snapshot, nested, consentDataOf);
                        } catch (Throwable e) {
                            SnapshotCloser.closeSnapshots(snapshot, nested, consentDataOf);
                            throw e;
                        }
                    }
                    ComposerImpl.endGroup(impl, false);
                } else {
                    stateValues9 = StateHolder.latestState(state, c, impl);
                }
                ShadowValues secondaryStateValues9 = (ShadowValues) stateValues9;
                c.startReplaceGroup(519270562);
                ComposeColor snapshotObject15 = ComposerImpl.readColor(impl,secondaryStateValues9.color4);
                boolean offsetsChanged14 = ComposerChecks.isStateChanged(c,state);
                Object snapshotObject14 = c.rememberedValue();
                ShadowValues nullableValues14 = (ShadowValues) StateReads.valueOf(offsetsChanged14 || snapshotObject14 == ComposerEmpty.INSTANCE
                        ? ShadowValueProvider.provide(c,state,8) : snapshotObject14);
                c.startReplaceGroup(519270562);
                ComposeColor primaryColor16 = ComposerImpl.readColor(impl,nullableValues14.color4);
                boolean offsetsChanged17 = ScalarHelpers.hasChanged(c,state);
                Object snapshotObject22 = c.rememberedValue();
                ShadowLayerState secondaryButtonLayer = ShadowStateFactory.createLayerState(
                        StateReads.invokeOnValue(offsetsChanged17 || snapshotObject22 == ComposerEmpty.INSTANCE
                                ? ShadowValueProvider.provide(c,state,9) : snapshotObject22, c, arg, layerProvider),
                        state,secondaryButtonLayerColors,c,snapshotObject15,primaryColor16);

                // The nested calls run innermost first: valA, then valB and primaryLayer, then the
                // secondary and tail layers, then both button layers. Each result is passed into
                // the next call as its last argument. The outer result, or an empty slot, decides
                // whether a new ShadowStateData is built from all seven inputs and recorded.
                boolean secondaryButtonLayerChanged = ComposerChecks.anyChanged(c, primaryButtonLayer, secondaryButtonLayer,
                        ComposerChecks.anyChanged(c,secondaryLayerState,tailLayer,
                                ComposerChecks.anyChanged(c, valB,primaryLayer,c.changedInstance(valA))));
                Object snapshotObject9 = c.rememberedValue();
                if (secondaryButtonLayerChanged || snapshotObject9 == ComposerEmpty.INSTANCE) {
                    snapshotObject9 = new ShadowStateData(valA,valB,primaryLayer,secondaryLayerState,tailLayer,primaryButtonLayer,secondaryButtonLayer);
                    ComposerImpl.recordState(impl,snapshotObject9);
                }
                // The recorded data is used as a zero-argument function and wrapped in a
                // StateFlow, and getValue is read again for each field below.
                Function0 function10 = (Function0) snapshotObject9;
                StateFlow flow = new StateFlow(function10);
                Shape shapeContent = (Shape) content;
                // The first shadow uses the primary offsets' color and x and y offsets with
                // color1. The second shadow is applied on top of the first modifier and uses the
                // secondary offsets with color2. Both use the captured Shape.
                long colorArgument = ((ShadowValues)flow.getValue()).offsets.primary.color;
                float primaryOffsetX1 = ((ShadowValues)flow.getValue()).offsets.primary.offsetX;
                float primaryOffsetY1 = ((ShadowValues)flow.getValue()).offsets.primary.offsetY;
                long primaryColorFlow = ((ShadowValues)flow.getValue()).color1;
                Modifier shadowModifier = ModifierShadow.shadow(m,new ShadowModifierArgs(shapeContent, primaryOffsetX1,
                        primaryOffsetY1, primaryColorFlow, colorArgument));
                colorArgument = ((ShadowValues)flow.getValue()).offsets.secondary.color;
                primaryOffsetX1 = ((ShadowValues)flow.getValue()).offsets.secondary.offsetX;
                primaryOffsetY1 = ((ShadowValues)flow.getValue()).offsets.secondary.offsetY;
                primaryColorFlow = ((ShadowValues)flow.getValue()).color2;
                Modifier shadowSecondaryModifier = ModifierShadow.shadow(shadowModifier,new ShadowModifierArgs(shapeContent, primaryOffsetX1,
                        primaryOffsetY1, primaryColorFlow, colorArgument));
                // Closes the group opened at the start of this body before the shadowed modifier
                // is returned.
                ComposerImpl.endGroup(impl, false);
                return shadowSecondaryModifier;
            }
        }
    }
}
