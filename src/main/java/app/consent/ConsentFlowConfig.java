package app.consent;

import java.util.Map;

/**
 * A consent operation's payload: the flow (name, optional version) and its extra parameters.
 * Read from JSON by ConsentFlowConfigSerializer (consent_flow_name, version, extra_params).
 */
public final class ConsentFlowConfig {
    /** Serializers of the fields that need one of their own: extra_params, the third. */
    public static final Field<Object>[] serializers = new Field[]{null, null, new KeyValueSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};
    public final String consentFlowName;
    public final String version;
    public final Map<String, String> extraParams;

    public ConsentFlowConfig(String consentFlowName, String version, Map<String, String> extraParams) {
        this.consentFlowName = consentFlowName;
        this.version = version;
        this.extraParams = extraParams;
    }

    /** Bit 0 of the mask marks the required flow name, bits 1 and 2 the optional fields. */
    public ConsentFlowConfig(String consentFlowName, String version, Map extraParams, int mask) {
        if ((mask & 1) == 0) {
            throw new SerializationException("Field 'consent_flow_name' is required for type with serial name '"
                    + ConsentFlowConfigSerializer.descriptor + "', but it was missing");
        }
        this.consentFlowName = consentFlowName;
        this.version = (mask & 2) != 0 ? version : null;
        this.extraParams = (mask & 4) != 0 ? extraParams : null;
    }

    @Override
    public String toString() {
        return "ConsentFlowConfig(consentFlowName=" + consentFlowName + ", version=" + version + ", extraParams=" + extraParams + ")";
    }
}
