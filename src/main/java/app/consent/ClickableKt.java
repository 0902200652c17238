package app.consent;

/** Semantics on a modifier. */
public abstract class ClickableKt {
    /** The modifier followed by the semantics that properties gives (a null block adds nothing). */
    public static Modifier applyTo(Modifier modifier, Object properties, boolean mergeDescendants) {
        return properties == null && !mergeDescendants ? modifier : modifier.then(new SemanticsElement(properties, mergeDescendants));
    }
}
