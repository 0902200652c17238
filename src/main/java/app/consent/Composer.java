package app.consent;

/**
 * The composer that composable bodies call: groups, the positional slots of remembered values and
 * change checks, composition locals, side effects and the nodes of the UI tree. Every pass runs
 * every body (getSkipping() is false), so the slots only keep remembered values and effects.
 */
public interface Composer {
    Composer startRestartGroup(int key);

    /** Ends the restart group opened for this body and returns its scope. */
    RecomposeScopeImpl endRestartGroup();

    void startReplaceGroup(int key);

    void startReplaceableGroup(int key);

    void startGroup(int key);

    void startNestedGroup(int key);

    void startGroupWithKey(int key);

    void endGroup();

    void endReplaceGroup();

    void endReplaceableGroup();

    void startDefaults();

    boolean getDefaultsInvalid();

    void endDefaults();

    Object rememberedValue();

    void updateRememberedValue(Object value);

    void updateValue(Object value);

    void rememberValue(Object value);

    Object nextSlot();

    /** Starts a replace group with the given key; the caller reads its slot next. */
    void useSlot(int key);

    boolean changed(Object value);

    boolean changed(boolean value);

    boolean changed(int value);

    boolean changed(long value);

    boolean changed(float value);

    boolean changed(double value);

    boolean changedInstance(Object value);

    boolean changedBoolean(boolean value);

    boolean changedInt(int value);

    boolean changedLong(long value);

    boolean changedFloat(float value);

    boolean changedFlag(Object value);

    boolean changedObject(Object value);

    boolean changedSession(Object value);

    boolean changedState(Object value);

    boolean changedValue(Object value);

    boolean getSkipping();

    boolean isSkipping();

    boolean skipping();

    void skipToGroupEnd();

    void skipCurrentGroup();

    boolean getInserting();

    /** Runs effect once the pass is applied. */
    void recordSideEffect(Function0 effect);

    int getCompoundKeyHash();

    /** Starts the group of a node; createNode or useNode follows. */
    void startNode();

    void createNode(Function0 factory);

    void useNode();

    void endNode();

    /** Applies block to the current node with value at once. */
    void apply(Object value, Function2 block);

    /** The node that the current node group holds. */
    Object getCurrentNode();
}
