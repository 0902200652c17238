/*
 * A value holder pairing a trigger source with a map of trigger handler info keyed by string.
 * Equality, hashing and printing cover both fields.
 */
package app.consent;

import com.meta.rl.trust.service.consent.triggers.TriggerHandlerInfo;

import java.util.Map;

public final class TriggerData extends LayoutModifierElement {
    public final TriggerSource source;
    public final Map<String, TriggerHandlerInfo> triggers;

    public TriggerData(TriggerSource triggerSource, Map<String, TriggerHandlerInfo> map) {
        super(0);
        this.source = triggerSource;
        this.triggers = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TriggerData) {
            TriggerData triggerData = (TriggerData) obj;
            // The source is compared by reference, which matches equality only for single-instance
            // values such as enum constants. The map is compared by its contents.
            return this.source == triggerData.source && Checks.areEqual(this.triggers, triggerData.triggers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the source first and then folds in the map, which keeps the hash consistent with
        // equals.
        return AnyUtils.addHash(this.triggers, AnyUtils.hashTimes31(this.source));
    }

    @Override
    public final String toString() {
        StringBuilder sb = ScalarHelpers.newStringBuilder();
        sb.append("TriggerData(source=");
        sb.append(this.source);
        sb.append(", triggers=");
        return ComposeChecks.appendMap(this.triggers, sb);
    }
}
