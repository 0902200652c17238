package app.consent;

import com.facebook.mobileconfig.factory.MobileConfigValueSource;
import com.lorletix.deviceconfigclient.shared.ValuePropagationMechanism;

/**
 * A device-config value with what its logging needs: the param name, the value, its state,
 * source and propagation mechanism, when it was stored, and whether its GET_NEW_VALUE event was
 * sent (at most once per pair).
 */
public final class ValueLoggingIdPair<T> {
    public final String name;
    public final T value;
    public final ConfigValueState state;
    public final MobileConfigValueSource source;
    public final ValuePropagationMechanism mechanism;
    public final long timestamp;
    public boolean logged;

    public ValueLoggingIdPair(String name, T value, ConfigValueState state, MobileConfigValueSource source, ValuePropagationMechanism mechanism, long timestamp) {
        this.name = name;
        this.value = value;
        this.state = state;
        this.source = source;
        this.mechanism = mechanism;
        this.timestamp = timestamp;
    }

    /** A rough size in characters of what the pair holds: the name and the value's text. */
    public int sizeEstimate() {
        return (name == null ? 0 : name.length()) + String.valueOf(value).length();
    }
}
