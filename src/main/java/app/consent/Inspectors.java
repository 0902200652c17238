package app.consent;

/** Inspector blocks of modifiers under the name the chip code uses (see InspectorDefaults). */
public final class Inspectors {
    private Inspectors() {}

    public static final Function1 NO_INSPECTOR = InspectorDefaults.NoInspectorInfo;
}
