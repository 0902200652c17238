package app.consent;

/** Inspector information of modifiers: none is recorded here. */
public final class InspectorDefaults {
    private InspectorDefaults() {}

    /** The inspector block of modifiers that give no inspector information. */
    public static final Function1 NoInspectorInfo = info -> Unit.INSTANCE;
}
