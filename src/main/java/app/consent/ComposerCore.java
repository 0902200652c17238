package app.consent;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The composition engine under every composer name: a tree of groups, each with a key, a
 * positional list of slots (remembered values and the last values of change checks share it), the
 * child groups in call order, and optionally a node, a restart scope or provided locals. A start
 * reuses the child at the cursor when its key matches, else the next child with that key, else
 * inserts a new one; an end drops the children and slots that the pass did not reach. Nodes hang
 * off node groups; the parent of a node is the node of the nearest enclosing node group. The one
 * concrete composer is DefaultComposer.
 */
public abstract class ComposerCore implements ComposerApi, UiComposer {
    /** Implemented by a node that keeps children: the composer refills them on every pass. */
    public interface NodeParent {
        void clearChildren();

        void insertChild(Object child);
    }

    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        boolean nodeGroup;
        Object node;
        RecomposeScopeImpl scope;
        CompositionLocals locals;
        int slot;
        int child;
        boolean fresh;
        long parentHash;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;

    /** Compound key hash of the current group; the fields below are the same value. */
    public long compoundKeyHash;
    public long A06;
    public long key;
    public long compositeKeyHash;
    public long hashState;

    public InspectionData compositionData;
    public CompositionHandle composition;
    public boolean forceRecomposeScopes;
    public boolean sourceMarkersEnabled;
    public SlotTableData slotTable = new SlotTableData();
    public SlotTableData insertTable = new SlotTableData();
    public SlotTableWriter writer = new SlotTableWriter(slotTable);

    /** Whether the current group is new in this pass; never skipping. */
    public boolean inserting;
    public boolean skipping;

    /** The context whose dispatcher runs this composition's launched effects. */
    public CoroutineContextRef coroutineContext = EmptyContext2.INSTANCE;

    Group root = new Group(0, null);
    final ArrayList<Group> stack = new ArrayList<>();
    Group current = root;
    CompositionLocals rootLocals = CompositionLocals.EMPTY;
    boolean composing;

    final ArrayList<RememberObserver> remembering = new ArrayList<>();
    final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    final ArrayList<Function0> sideEffects = new ArrayList<>();

    protected ComposerCore() {
        root.fresh = true;
    }

    static ComposerCore core(Object composer) {
        return (ComposerCore) composer;
    }

    /** Ends the current node (ending = true) or the current group. */
    public static void endGroup(Composer composer, boolean node) {
        if (node) {
            core(composer).endNodeGroup();
        } else {
            core(composer).end();
        }
    }

    public static void endNode(Composer composer) {
        core(composer).endNodeGroup();
    }

    /** Starts a node group with the default UI node. */
    public static void beginNode(Composer composer, Composer impl) {
        core(impl).emit(null);
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return core(composer).getCompoundKeyHash();
    }

    public static CompositionLocals currentLocals(Composer composer) {
        return core(composer).currentLocals();
    }

    public static void rememberValue(Composer composer, Object value) {
        core(composer).writeSlot(value);
    }

    public static void updateValue(Composer composer, Object value) {
        core(composer).writeSlot(value);
    }

    /** Makes a node with a factory: a Function0 that returns the node. */
    static Function0 factory(Object factory) {
        return (Function0) factory;
    }

    // ---- groups ----

    final void start(int key, Object dataKey) {
        Group parent = current;
        ArrayList<Group> children = parent.children;
        Group group = null;
        int at = parent.child;
        for (int i = at; i < children.size(); i++) {
            Group candidate = children.get(i);
            if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                group = candidate;
                if (i != at) {
                    children.remove(i);
                    children.add(at, candidate);
                }
                break;
            }
        }
        if (group == null) {
            group = new Group(key, dataKey);
            group.fresh = true;
            children.add(at, group);
        } else {
            group.fresh = false;
        }
        parent.child = at + 1;
        group.slot = 0;
        group.child = 0;
        group.parentHash = compoundKeyHash;
        stack.add(parent);
        current = group;
        inserting = isInserting();
        setHash(Long.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key));
    }

    final void end() {
        if (stack.isEmpty()) {
            return;
        }
        Group group = current;
        trim(group);
        current = stack.remove(stack.size() - 1);
        setHash(group.parentHash);
        inserting = isInserting();
    }

    /** Starts a group and returns it, for endGroupAt. */
    final Object startGroupAt(int key, Object dataKey) {
        start(key, dataKey);
        return current;
    }

    /** Ends groups up to and including group (left open by its content or not); nothing if closed. */
    final void endGroupAt(Object group) {
        if (current != group && !stack.contains(group)) {
            return;
        }
        while (current != group && !stack.isEmpty()) {
            end();
        }
        end();
    }

    /** Ends groups up to and including the nearest node group (one group when no node is open). */
    final void endNodeGroup() {
        boolean nodeOpen = current.nodeGroup;
        for (int i = stack.size() - 1; i > 0 && !nodeOpen; i--) {
            nodeOpen = stack.get(i).nodeGroup;
        }
        if (!nodeOpen) {
            end();
            return;
        }
        while (!stack.isEmpty()) {
            boolean wasNode = current.nodeGroup;
            end();
            if (wasNode) {
                return;
            }
        }
    }

    private void setHash(long hash) {
        compoundKeyHash = hash;
        A06 = hash;
        key = hash;
        compositeKeyHash = hash;
        hashState = hash;
    }

    /** Drops the slots and children that this pass did not reach. */
    private void trim(Group group) {
        while (group.slots.size() > group.slot) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        while (group.children.size() > group.child) {
            drop(group.children.remove(group.children.size() - 1));
        }
    }

    private void drop(Group group) {
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
        for (int i = group.children.size() - 1; i >= 0; i--) {
            drop(group.children.get(i));
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            forgetting.add((RememberObserver) value);
        }
    }

    final boolean isInserting() {
        if (current.fresh) {
            return true;
        }
        return current.nodeGroup && current.node == null;
    }

    // ---- slots ----

    final Object readSlot() {
        Group group = current;
        if (group.slot < group.slots.size()) {
            return group.slots.get(group.slot++);
        }
        group.slots.add(ComposerEmpty.INSTANCE);
        group.slot++;
        return ComposerEmpty.INSTANCE;
    }

    /** Writes the slot that the last read returned (the group's first slot when none was read). */
    final void writeSlot(Object value) {
        Group group = current;
        if (group.slot == 0) {
            readSlot();
        }
        int index = group.slot - 1;
        Object old = group.slots.set(index, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembering.add((RememberObserver) value);
            }
        }
    }

    private boolean differs(Object value, boolean identity) {
        Object old = readSlot();
        boolean changed = old == ComposerEmpty.INSTANCE || (identity ? old != value : !Objects.equals(old, value));
        if (changed) {
            current.slots.set(current.slot - 1, value);
        }
        return changed;
    }

    // ---- Composer ----

    @Override
    public Composer startRestartGroup(int key) {
        start(key, null);
        if (current.scope == null) {
            current.scope = new RecomposeScopeImpl(this);
        }
        return this;
    }

    @Override
    public RecomposeScopeImpl endRestartGroup() {
        RecomposeScopeImpl scope = current.scope;
        if (scope == null) {
            scope = new RecomposeScopeImpl(this);
            current.scope = scope;
        }
        end();
        return scope;
    }

    @Override
    public void startReplaceGroup(int key) {
        start(key, null);
    }

    @Override
    public void startReplaceableGroup(int key) {
        start(key, null);
    }

    @Override
    public void startGroup(int key) {
        start(key, null);
    }

    @Override
    public void startNestedGroup(int key) {
        start(key, null);
    }

    @Override
    public void startGroupWithKey(int key) {
        start(key, null);
    }

    @Override
    public void endGroup() {
        end();
    }

    @Override
    public void endReplaceGroup() {
        end();
    }

    @Override
    public void endReplaceableGroup() {
        end();
    }

    @Override
    public void startDefaults() {
        start(DEFAULTS_KEY, null);
    }

    @Override
    public boolean getDefaultsInvalid() {
        return true;
    }

    @Override
    public void endDefaults() {
        end();
    }

    @Override
    public Object rememberedValue() {
        return readSlot();
    }

    @Override
    public void updateRememberedValue(Object value) {
        writeSlot(value);
    }

    @Override
    public void updateValue(Object value) {
        writeSlot(value);
    }

    @Override
    public void rememberValue(Object value) {
        writeSlot(value);
    }

    @Override
    public Object nextSlot() {
        return readSlot();
    }

    @Override
    public void useSlot(int key) {
        start(key, null);
    }

    @Override
    public boolean changed(Object value) {
        return differs(value, false);
    }

    @Override
    public boolean changed(boolean value) {
        return differs(value, false);
    }

    @Override
    public boolean changed(int value) {
        return differs(value, false);
    }

    @Override
    public boolean changed(long value) {
        return differs(value, false);
    }

    @Override
    public boolean changed(float value) {
        return differs(value, false);
    }

    @Override
    public boolean changed(double value) {
        return differs(value, false);
    }

    @Override
    public boolean changedInstance(Object value) {
        return differs(value, true);
    }

    @Override
    public boolean changedBoolean(boolean value) {
        return differs(value, false);
    }

    @Override
    public boolean changedInt(int value) {
        return differs(value, false);
    }

    @Override
    public boolean changedLong(long value) {
        return differs(value, false);
    }

    @Override
    public boolean changedFloat(float value) {
        return differs(value, false);
    }

    @Override
    public boolean changedFlag(Object value) {
        return differs(value, false);
    }

    @Override
    public boolean changedObject(Object value) {
        return differs(value, false);
    }

    @Override
    public boolean changedSession(Object value) {
        return differs(value, false);
    }

    @Override
    public boolean changedState(Object value) {
        return differs(value, false);
    }

    @Override
    public boolean changedValue(Object value) {
        return differs(value, false);
    }

    @Override
    public boolean getSkipping() {
        return false;
    }

    @Override
    public boolean isSkipping() {
        return false;
    }

    @Override
    public boolean skipping() {
        return false;
    }

    /** Keeps what the group holds as it is, as a body that skipped would. */
    @Override
    public void skipToGroupEnd() {
        current.slot = current.slots.size();
        current.child = current.children.size();
    }

    @Override
    public void skipCurrentGroup() {
        start(current.child < current.children.size() ? current.children.get(current.child).key : 0, null);
        skipToGroupEnd();
        end();
    }

    @Override
    public boolean getInserting() {
        return isInserting();
    }

    @Override
    public void recordSideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    @Override
    public int getCompoundKeyHash() {
        return (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
    }

    // ---- nodes ----

    @Override
    public void startNode() {
        start(NODE_KEY, null);
        current.nodeGroup = true;
    }

    @Override
    public void createNode(Function0 factory) {
        Object node = factory.invoke();
        current.node = node;
        attach(node);
    }

    @Override
    public void useNode() {
        Object node = current.node;
        if (node instanceof NodeParent) {
            ((NodeParent) node).clearChildren();
        }
        attach(node);
    }

    private void attach(Object node) {
        Object parent = parentNode();
        if (parent instanceof NodeParent && node != null) {
            ((NodeParent) parent).insertChild(node);
        }
    }

    /** The node of the nearest node group enclosing the current group, or the root node. */
    final Object parentNode() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Group group = stack.get(i);
            if (group.nodeGroup || group == root) {
                return group.node;
            }
        }
        return root.node;
    }

    @Override
    public void endNode() {
        endNodeGroup();
    }

    @Override
    public void apply(Object value, Function2 block) {
        Object node = getCurrentNode();
        if (node != null) {
            block.invoke(node, value);
        }
    }

    @Override
    public Object getCurrentNode() {
        if (current.nodeGroup || current == root) {
            return current.node;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Group group = stack.get(i);
            if (group.nodeGroup || group == root) {
                return group.node;
            }
        }
        return null;
    }

    /** Starts a node group and creates its node with factory, or reuses the node it holds. */
    final void emit(Function0 factory) {
        startNode();
        if (isInserting()) {
            createNode(factory != null ? factory : NodeOps.CONSTRUCTOR);
        } else {
            useNode();
        }
    }

    // ---- locals ----

    /** The locals in force at the current group. */
    public final CompositionLocals currentLocals() {
        if (current.locals != null) {
            return current.locals;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            CompositionLocals locals = stack.get(i).locals;
            if (locals != null) {
                return locals;
            }
        }
        return rootLocals;
    }

    /** Opens a provider group whose locals are the current ones plus values; returns it. */
    public final Object startProviders(ProviderValue[] values) {
        CompositionLocals parent = currentLocals();
        Object group = startGroupAt(PROVIDER_KEY, null);
        current.locals = parent.plus(values);
        return group;
    }

    /** Closes the provider group that startProviders returned. */
    public final void endProviders(Object group) {
        endGroupAt(group);
    }

    /** Reads a local: the nearest provided value, else the key's default. */
    public final Object consume(ProviderKey key) {
        return currentLocals().read(key);
    }

    // ---- the pass ----

    /** Runs content over the whole tree; applyEffects() then runs what the pass recorded. */
    final void composeRoot(Function2 content) {
        composing = true;
        try {
            stack.clear();
            current = root;
            root.slot = 0;
            root.child = 0;
            setHash(0L);
            if (root.node instanceof NodeParent) {
                ((NodeParent) root.node).clearChildren();
            }
            if (content != null) {
                content.invoke(this, 0);
            }
            while (!stack.isEmpty()) {
                end();
            }
            trim(root);
            root.fresh = false;
        } finally {
            composing = false;
            stack.clear();
            current = root;
        }
    }

    /** Forgets everything the tree remembers. */
    final void disposeTree() {
        Object node = root.node;
        drop(root);
        if (node instanceof NodeParent) {
            ((NodeParent) node).clearChildren();
        }
        root = new Group(0, null);
        root.fresh = true;
        root.node = node;
        current = root;
        sideEffects.clear();
        remembering.clear();
        applyEffects();
    }

    /** Removes value itself (not an equal one) from list; whether it was there. */
    private static boolean removeSame(ArrayList<RememberObserver> list, RememberObserver value) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == value) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Forgets dropped values, remembers new ones, then runs the recorded side effects. */
    final void applyEffects() {
        ArrayList<RememberObserver> forgotten = new ArrayList<>(forgetting);
        forgetting.clear();
        ArrayList<RememberObserver> remembered = new ArrayList<>(remembering);
        remembering.clear();
        ArrayList<Function0> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            RememberObserver observer = forgotten.get(i);
            if (!removeSame(remembered, observer)) {
                observer.onForgotten();
            }
        }
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }
}
