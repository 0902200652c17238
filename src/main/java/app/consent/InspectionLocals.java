package app.consent;

import java.util.Set;

/**
 * The local through which an inspector collects the compositions' inspection data (null when no
 * inspector is attached).
 */
public abstract class InspectionLocals {
    public static final ProviderBase<Set<InspectionData>> LocalInspectionTables = new StaticProvider<>(NullDefaultFactory.INSTANCE);
}
