/*
 * Gives composable bodies many static names for a few composer operations, each resolving the
 * composer through core() and making one call on it: end, start, emit, writeSlot,
 * getCompoundKeyHash or currentLocals. The helpers hold no fields, so any state they touch lives
 * behind core(). Names in one family share one body, so swapping one for another changes nothing.
 * Only readColor does two things: it closes a group and then turns a state into a color.
 */
package app.consent;

/**
 * The static helpers that composable bodies call on the composer classes (ComposerState,
 * ComposerExt, ComposerImpl, UiComposerImpl, DefaultComposer all reach them). A helper that takes
 * a boolean ends the current node when it is true and the current group when it is false; the
 * helpers that start a node start a node group and create its node, or take the node it already
 * holds; the remember helpers write the slot that rememberedValue() just returned.
 */
public abstract class ComposerState extends ComposerCore {
    protected ComposerState() {
    }

    // ---- plain ends ----

    public static void endGroup(Composer composer) {
        // Every helper in this family makes this same end() call. The group kind in the name
        // (replace, root, void, list, named) selects no different path.
        core(composer).end();
    }

    public static void endReplaceGroup(Composer composer) {
        core(composer).end();
    }

    public static void endReplaceableGroup(Composer composer) {
        core(composer).end();
    }

    public static void endRootGroup(Composer composer) {
        core(composer).end();
    }

    public static void endVoidGroup(Composer composer) {
        core(composer).end();
    }

    public static void endEmptyGroup(Composer composer) {
        core(composer).end();
    }

    public static void endListGroups(Composer composer) {
        core(composer).end();
    }

    public static void endNamedGroup(Composer composer) {
        core(composer).end();
    }

    /**
     * endGroupSkip, skipGroup and finish reach the same end() call as endGroup; none of them skips
     * anything here.
     */
    public static void endGroupSkip(Composer composer) {
        core(composer).end();
    }

    public static void closeGroup(Composer composer) {
        core(composer).end();
    }

    public static void closeReplaceGroup(Composer composer) {
        core(composer).end();
    }

    public static void closeCallGroup(Composer composer) {
        core(composer).end();
    }

    public static void finish(Composer composer) {
        core(composer).end();
    }

    public static void skipGroup(Composer composer) {
        core(composer).end();
    }

    public static void A0S(Composer composer) {
        core(composer).end();
    }

    // ---- starts ----

    /** Starts a group keyed by key and dataKey (a list item's id, say). */
    public static void startNamedGroup(Composer composer, Object dataKey, Object aux, int key, int kind) {
        // Only key and dataKey reach start(). aux and kind are accepted but never read, so
        // different values for them do not change the group started.
        core(composer).start(key, dataKey);
    }

    /**
     * Same body as startNamedGroup: key and dataKey reach start(), and the other two arguments are
     * dropped.
     */
    public static void startGroupWith(Composer composer, Object dataKey, Object aux, int key, int kind) {
        core(composer).start(key, dataKey);
    }

    /**
     * The node goes to impl's core, not composer's; the first argument is never read. factory is
     * passed through factory() before emit receives it.
     */
    public static void startNode(Composer composer, Composer impl, Object factory) {
        core(impl).emit(factory(factory));
    }

    public static void emitNode(Composer composer, Composer impl, Object factory) {
        core(impl).emit(factory(factory));
    }

    public static void updateCell(Composer composer, Composer impl, Object factory) {
        core(impl).emit(factory(factory));
    }

    public static void bindEffect(Composer composer, Composer impl, Object factory) {
        core(impl).emit(factory(factory));
    }

    public static void A0K(Composer composer, Composer impl, Object factory) {
        core(impl).emit(factory(factory));
    }

    /**
     * This overload and the other two-argument names below pass null to emit, and they likewise
     * use impl rather than composer.
     */
    public static void startNode(Composer composer, Composer impl) {
        core(impl).emit(null);
    }

    public static void startDefaultNode(Composer composer, Composer impl) {
        core(impl).emit(null);
    }

    public static void prepareLayout(Composer composer, Composer impl) {
        core(impl).emit(null);
    }

    public static void startLayout(Composer composer, Composer impl) {
        core(impl).emit(null);
    }

    public static void startLayoutNode(Composer composer, Composer impl) {
        core(impl).emit(null);
    }

    public static void captureLocals(Composer composer, Composer impl) {
        core(impl).emit(null);
    }

    public static void reconcile(Composer composer, Composer impl) {
        core(impl).emit(null);
    }

    public static void A0J(Composer composer, Composer impl) {
        core(impl).emit(null);
    }

    // ---- remembered values ----

    public static void A0U(Composer composer, Object value) {
        // Each name in this family forwards value unchanged to writeSlot, and that includes
        // recordState and endBlock; a null value is passed on as is.
        core(composer).writeSlot(value);
    }

    public static void A0O(Composer composer, Object value) {
        core(composer).writeSlot(value);
    }

    public static void setRememberedValue(Composer composer, Object value) {
        core(composer).writeSlot(value);
    }

    public static void updateRememberedValue(Composer composer, Object value) {
        core(composer).writeSlot(value);
    }

    public static void storeRememberedValue(Composer composer, Object value) {
        core(composer).writeSlot(value);
    }

    public static void storeRemembered(Composer composer, Object value) {
        core(composer).writeSlot(value);
    }

    public static void updateCachedValue(Composer composer, Object value) {
        core(composer).writeSlot(value);
    }

    public static void updateRemembered(Composer composer, Object value) {
        core(composer).writeSlot(value);
    }

    public static void storeValue(Composer composer, Object value) {
        core(composer).writeSlot(value);
    }

    public static void initializeValue(Composer composer, Object value) {
        core(composer).writeSlot(value);
    }

    public static void recordState(Composer composer, Object value) {
        core(composer).writeSlot(value);
    }

    /**
     * endBlock is a slot write, not an end: it calls writeSlot and never end().
     */
    public static void endBlock(Composer composer, Object value) {
        core(composer).writeSlot(value);
    }

    // ---- compound key hash ----

    public static int A01(Composer composer) {
        // Every name in this family returns the same getCompoundKeyHash() value, so two of them
        // called at one position agree.
        return core(composer).getCompoundKeyHash();
    }

    public static int A02(Composer composer) {
        return core(composer).getCompoundKeyHash();
    }

    public static int compoundKeyHash(Composer composer) {
        return core(composer).getCompoundKeyHash();
    }

    public static int keyHash(Composer composer) {
        return core(composer).getCompoundKeyHash();
    }

    public static int groupKeyHash(Composer composer) {
        return core(composer).getCompoundKeyHash();
    }

    public static int currentKeyHash(Composer composer) {
        return core(composer).getCompoundKeyHash();
    }

    public static int compositeKeyHash(Composer composer) {
        return core(composer).getCompoundKeyHash();
    }

    public static int currentCompoundKeyHash(Composer composer) {
        return core(composer).getCompoundKeyHash();
    }

    public static int getCompositeHash(Composer composer) {
        return core(composer).getCompoundKeyHash();
    }

    public static int getCompositeKeyHash(Composer composer) {
        return core(composer).getCompoundKeyHash();
    }

    public static int keyHashOf(Composer composer) {
        return core(composer).getCompoundKeyHash();
    }

    public static int currentGroupId(Composer composer) {
        return core(composer).getCompoundKeyHash();
    }

    public static int compoundKey(Composer composer) {
        return core(composer).getCompoundKeyHash();
    }

    /**
     * nodeIndex, currentIndex and currentGroupId return that same compound key hash, not a
     * position computed here.
     */
    public static int nodeIndex(Composer composer) {
        return core(composer).getCompoundKeyHash();
    }

    public static int currentIndex(Composer composer) {
        return core(composer).getCompoundKeyHash();
    }

    // ---- current locals ----

    public static CompositionLocals A04(Composer composer) {
        // Every name in this family returns the one map that currentLocals() gives.
        // CompositionLocals implements LayoutInfo, CompositionContext and LocalMap, so the result
        // can stand in wherever any of those roles is wanted.
        return core(composer).currentLocals();
    }

    public static CompositionLocals currentLocalMap(Composer composer) {
        return core(composer).currentLocals();
    }

    public static CompositionLocals getCurrentCompositionLocalMap(Composer composer) {
        return core(composer).currentLocals();
    }

    public static CompositionLocals currentLayoutInfo(Composer composer) {
        return core(composer).currentLocals();
    }

    public static CompositionLocals getLayoutInfo(Composer composer) {
        return core(composer).currentLocals();
    }

    public static CompositionLocals layoutInfo(Composer composer) {
        return core(composer).currentLocals();
    }

    public static CompositionLocals localMap(Composer composer) {
        return core(composer).currentLocals();
    }

    /** The context a popup composes in: the locals in force where it is called. */
    public static CompositionLocals currentContext(Composer composer) {
        // Reads against the returned map give each key's default for keys it lacks, as
        // CompositionLocals.read does.
        return core(composer).currentLocals();
    }

    public static CompositionLocals getCompositionContext(Composer composer) {
        return core(composer).currentLocals();
    }

    public static CompositionLocals currentCompositionContext(Composer composer) {
        return core(composer).currentLocals();
    }

    // ---- state reads ----

    /** Ends the group opened for the read and returns the color that the state holds. */
    public static ComposeColor readColor(Composer composer, Object state) {
        // The group is ended before the state is read, so it is already closed even when the cast
        // below fails.
        core(composer).end();
        // A ReadableState is unwrapped through getValue(); any other argument, such as a raw Long
        // or a ComposeColor, is taken as the value itself.
        Object color = state instanceof ReadableState ? ((ReadableState) state).getValue() : state;
        // A Long becomes new ComposeColor(thatLong), and a ComposeColor is returned as is. A null
        // passes the cast and comes back as null, and any other type throws ClassCastException.
        return color instanceof Long ? new ComposeColor((Long) color) : (ComposeColor) color;
    }
}
