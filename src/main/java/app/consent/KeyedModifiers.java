package app.consent;

/** Modifiers tied to a key. */
public abstract class KeyedModifiers {
    /** The modifier with the node identified by key (for tests and semantics). */
    public static Modifier keyed(Modifier modifier, Object key, boolean mergeDescendants) {
        return key == null ? modifier : modifier.then(new ModifierElement("key", key, mergeDescendants));
    }
}
