/*
 * Every entry point ends in set, which hands a value and a Function2 operation to composer.apply,
 * so a change to set reaches every method here. The groups differ only in which operations they
 * apply and what they return: locals then key hash, modifier alone, key hash alone, or all four
 * values. Each same-signature method in a group delegates unchanged to one root: setLocals,
 * setModifier, updateKeyHash or setAll. No state is kept here; the order of values comes only from
 * the order of set calls inside each root.
 */
package app.consent;

/**
 * Applies values to the node that the composer is at: the measure policy, the locals, the
 * modifier, the composite key hash. Every pass re-runs the bodies, so every value is applied on
 * every pass. The two-step forms return the operation that the next node of the same kind uses
 * (the key-hash setter after the locals, the modifier setter after the node callback); the one-step
 * forms apply policy, locals, modifier and key hash together. LayoutMeasure,
 * LayoutModifierFactory and Updater are the same helpers under other names.
 */
public abstract class NodeUpdater {

    /** Applies value to the current node through op (a Function2 of node and value). */
    public static void set(Composer composer, Object value, Object op) {
        // op is cast to Function2 without a check, so any other object fails here with
        // ClassCastException. With a NodeOp, the value must suit its kind; for example, SetKeyHash
        // needs a Number.
        composer.apply(value, (Function2) op);
    }

    /**
     * setMeasure, update and setMeasurePolicy are aliases of set: the caller's op, not the method
     * name, decides what is stored.
     */
    public static void setMeasure(Composer composer, Object value, Object op) {
        set(composer, value, op);
    }

    public static void update(Composer composer, Object value, Object op) {
        set(composer, value, op);
    }

    public static void setMeasurePolicy(Composer composer, Object value, Object op) {
        set(composer, value, op);
    }

    // ---- locals, then the key hash: returns the key-hash setter ----

    public static NodeOp setLocals(Composer composer, Object locals, Object op, int keyHash) {
        set(composer, locals, op);
        set(composer, keyHash, NodeOp.SetKeyHash);
        // Example: setLocals(c, locals, NodeOp.SetLocals, 42) applies locals first. It then boxes
        // 42 to an Integer and applies it with SetKeyHash, whose invoke calls
        // setCompositeKeyHash(42). SetKeyHash is returned so that a later updateKeyHash can use
        // it.
        return NodeOp.SetKeyHash;
    }

    /**
     * applyLocals through updateLocals delegate unchanged to setLocals, so each of them applies
     * locals before the key hash.
     */
    public static NodeOp applyLocals(Composer composer, Object locals, Object op, int keyHash) {
        return setLocals(composer, locals, op, keyHash);
    }

    public static NodeOp setLocalsAndHash(Composer composer, Object locals, Object op, int keyHash) {
        return setLocals(composer, locals, op, keyHash);
    }

    public static NodeOp rememberNode(Composer composer, Object locals, Object op, int keyHash) {
        return setLocals(composer, locals, op, keyHash);
    }

    public static NodeOp updateWithHash(Composer composer, Object locals, Object op, int keyHash) {
        return setLocals(composer, locals, op, keyHash);
    }

    public static NodeOp measurePolicyNode(Composer composer, Object locals, Object op, int keyHash) {
        return setLocals(composer, locals, op, keyHash);
    }

    /**
     * This rememberLayout takes an Object and an int. The three-argument rememberLayout that takes
     * a Modifier belongs to the modifier group, so the argument types pick the group.
     */
    public static NodeOp rememberLayout(Composer composer, Object locals, Object op, int keyHash) {
        return setLocals(composer, locals, op, keyHash);
    }

    public static NodeOp updateLocals(Composer composer, Object locals, Object op, int keyHash) {
        return setLocals(composer, locals, op, keyHash);
    }

    // ---- the node callback, then the modifier: returns the modifier setter ----

    public static NodeOp setModifier(Composer composer, Modifier modifier, Object callback) {
        set(composer, modifier, NodeOp.SetModifier);
        // The modifier always goes through NodeOp.SetModifier, whose invoke casts it to Modifier
        // for UiNode.setModifier. The same singleton is returned.
        return NodeOp.SetModifier;
    }

    /**
     * The seven methods from applyModifier to rememberModifierLayout are aliases of setModifier.
     */
    public static NodeOp applyModifier(Composer composer, Modifier modifier, Object callback) {
        return setModifier(composer, modifier, callback);
    }

    public static NodeOp setModifierWithInit(Composer composer, Modifier modifier, Object callback) {
        return setModifier(composer, modifier, callback);
    }

    public static NodeOp modifierSetter(Composer composer, Modifier modifier, Object callback) {
        return setModifier(composer, modifier, callback);
    }

    public static NodeOp rememberLayout(Composer composer, Modifier modifier, Object callback) {
        return setModifier(composer, modifier, callback);
    }

    public static NodeOp updateModifier(Composer composer, Modifier modifier, Object callback) {
        return setModifier(composer, modifier, callback);
    }

    public static NodeOp modifierNode(Composer composer, Modifier modifier, Object callback) {
        return setModifier(composer, modifier, callback);
    }

    public static NodeOp rememberModifierLayout(Composer composer, Modifier modifier, Object callback) {
        return setModifier(composer, modifier, callback);
    }

    // ---- the key hash of a later node ----

    public static void updateKeyHash(Composer composer, Object callback, Object hashOp, int keyHash) {
        set(composer, keyHash, hashOp);
    }

    /**
     * applyKeyHash through setPlaceable delegate to updateKeyHash. The NodeOp.SetKeyHash that
     * setLocals returns fits hashOp, because its invoke reads the boxed keyHash as a Number.
     */
    public static void applyKeyHash(Composer composer, Object callback, Object hashOp, int keyHash) {
        updateKeyHash(composer, callback, hashOp, keyHash);
    }

    public static void setCompositeKeyHash(Composer composer, Object callback, Object hashOp, int keyHash) {
        updateKeyHash(composer, callback, hashOp, keyHash);
    }

    public static void applyHash(Composer composer, Object callback, Object hashOp, int keyHash) {
        updateKeyHash(composer, callback, hashOp, keyHash);
    }

    public static void updateHash(Composer composer, Object callback, Object hashOp, int keyHash) {
        updateKeyHash(composer, callback, hashOp, keyHash);
    }

    public static void updateNode(Composer composer, Object callback, Object hashOp, int keyHash) {
        updateKeyHash(composer, callback, hashOp, keyHash);
    }

    public static void setCompositeKey(Composer composer, Object callback, Object hashOp, int keyHash) {
        updateKeyHash(composer, callback, hashOp, keyHash);
    }

    public static void setPlaceable(Composer composer, Object callback, Object hashOp, int keyHash) {
        updateKeyHash(composer, callback, hashOp, keyHash);
    }

    // ---- everything at once ----

    /** Applies policy, locals, key hash and modifier to the current node. */
    public static void setAll(Composer composer, Object measurePolicy, Object locals, Modifier modifier, int keyHash) {
        set(composer, measurePolicy, NodeOp.SetMeasurePolicy);
        set(composer, locals, NodeOp.SetLocals);
        set(composer, keyHash, NodeOp.SetKeyHash);
        set(composer, modifier, NodeOp.SetModifier);
    }

    /**
     * The ten methods from applyNode to setDefaults delegate to setAll unchanged, so any change to
     * the order of its four sets reaches all of them.
     */
    public static void applyNode(Composer composer, Object measurePolicy, Object locals, Modifier modifier, int keyHash) {
        setAll(composer, measurePolicy, locals, modifier, keyHash);
    }

    public static void applyLayoutNode(Composer composer, Object measurePolicy, Object locals, Modifier modifier, int keyHash) {
        setAll(composer, measurePolicy, locals, modifier, keyHash);
    }

    public static void layout(Composer composer, Object measurePolicy, Object locals, Modifier modifier, int keyHash) {
        setAll(composer, measurePolicy, locals, modifier, keyHash);
    }

    public static void measure(Composer composer, Object measurePolicy, Object locals, Modifier modifier, int keyHash) {
        setAll(composer, measurePolicy, locals, modifier, keyHash);
    }

    public static void initNode(Composer composer, Object measurePolicy, Object locals, Modifier modifier, int keyHash) {
        setAll(composer, measurePolicy, locals, modifier, keyHash);
    }

    public static void applyLayoutModifier(Composer composer, Object measurePolicy, Object locals, Modifier modifier, int keyHash) {
        setAll(composer, measurePolicy, locals, modifier, keyHash);
    }

    /**
     * This compose is a plain static method of this class; it runs only the four sets of setAll.
     */
    public static void compose(Composer composer, Object measurePolicy, Object locals, Modifier modifier, int keyHash) {
        setAll(composer, measurePolicy, locals, modifier, keyHash);
    }

    public static void composeLayout(Composer composer, Object measurePolicy, Object locals, Modifier modifier, int keyHash) {
        setAll(composer, measurePolicy, locals, modifier, keyHash);
    }

    public static void materialized(Composer composer, Object measurePolicy, Object locals, Modifier modifier, int keyHash) {
        setAll(composer, measurePolicy, locals, modifier, keyHash);
    }

    public static void setDefaults(Composer composer, Object measurePolicy, Object locals, Modifier modifier, int keyHash) {
        // keyHash arrives as an int and is boxed when set hands it to composer.apply.
        setAll(composer, measurePolicy, locals, modifier, keyHash);
    }
}
