package app.consent;

/**
 * One recorded consent decision as the provider's JSON gives it (read and written by
 * ConsentDecisionSerializer): status, consent_type, decision_time and an optional version.
 */
public final class ConsentDecision {
    /** Element serializers: status is written by its constant name. */
    public static final Field<Object>[] $childSerializers = new Field[]{new StatusSerializer(), null, null, null};
    public final ConsentStatus status;
    public final String consentType;
    public final String version;
    public final long decisionTime;

    public ConsentDecision(ConsentStatus status, String consentType, String version, long decisionTime) {
        this.status = status;
        this.consentType = consentType;
        this.version = version;
        this.decisionTime = decisionTime;
    }

    /** status, consent_type and decision_time (mask bits 1, 2, 4) are required; version (8) is optional. */
    public ConsentDecision(ConsentStatus status, String consentType, String version, int mask, long decisionTime) {
        if ((mask & 7) != 7) {
            MissingFieldReporter.report(ConsentDecisionSerializer.descriptor, mask, 7);
        }
        this.status = status;
        this.consentType = consentType;
        this.version = (mask & 8) != 0 ? version : null;
        this.decisionTime = decisionTime;
    }

    @Override
    public String toString() {
        return "ConsentDecision(status=" + status + ", consentType=" + consentType + ", decisionTime=" + decisionTime + ", version=" + version + ")";
    }

    /** A ConsentStatus by its name; an unknown name reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE. */
    static final class StatusSerializer implements Field<ConsentStatus> {
        private static final Element DESCRIPTOR = new PrimitiveElement("app.consent.ConsentStatus", StringKind.INSTANCE);

        @Override
        public Element getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            String name = decoder.decodeString();
            for (ConsentStatus status : ConsentStatus.values()) {
                if (status.name().equals(name)) {
                    return status;
                }
            }
            return ConsentStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encoder.encodeString(((ConsentStatus) value).name());
        }
    }
}
