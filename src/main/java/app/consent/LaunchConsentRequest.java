/*
 * A request value made of a consent flow name, an optional version and an optional map of extra
 * parameters, compared and hashed by all three fields. The serializer array supplies a map
 * serializer for the third field and null for the two strings. The masked constructor builds an
 * instance from a bitmask of the fields that are present and fails when the flow name is absent.
 */
package app.consent;

import horizon.platform.service.consent.transport.v1.LaunchConsentIfRequired$Companion;

import java.util.Map;

public final class LaunchConsentRequest {
    public static final Field<Object>[] childSerializers;
    public static final LaunchConsentIfRequired$Companion Companion = new LaunchConsentIfRequired$Companion(0);
    public final String consentFlowName;
    public final Map<String, String> extraParams;
    public final String version;

    static {
        // Slots follow the field order flow name, version, extraParams, and only the map slot
        // holds a serializer here.
        childSerializers = new Field[]{null, null, new KeyValueSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};
    }
    /**
     * This is the same array reference as childSerializers, not a copy.
     */
    public static final Field<Object>[] serializers = childSerializers;

    public LaunchConsentRequest(String str, String str2, Map<String, String> map) {
        this.consentFlowName = str;
        this.version = str2;
        this.extraParams = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LaunchConsentRequest) {
                LaunchConsentRequest launchConsentRequest = (LaunchConsentRequest) obj;
                if (Checks.areEqual(this.consentFlowName, launchConsentRequest.consentFlowName) && Checks.areEqual(this.version, launchConsentRequest.version) && Checks.areEqual(this.extraParams, launchConsentRequest.extraParams)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int versionHash = ComposeHelpers.hashOrZero(this.version);
        // The flow-name term from stringHashTimes31 is added to the version hash and the sum is
        // multiplied by 31. For example, 62 and 5 give (62 + 5) * 31 = 2077, and the map hash, or
        // zero for a null map, is then added.
        int i = (ScalarHelpers.stringHashTimes31(this.consentFlowName) + versionHash) * 31;
        Map<String, String> map = this.extraParams;
        return i + (map == null ? 0 : map.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder newStringBuilder = ScalarHelpers.newStringBuilder();
        newStringBuilder.append("LaunchConsentIfRequired(consentFlowName=");
        newStringBuilder.append(this.consentFlowName);
        newStringBuilder.append(", version=");
        newStringBuilder.append(this.version);
        newStringBuilder.append(", extraParams=");
        return ComposeChecks.finishToString(this.extraParams, newStringBuilder);
    }

    // Bit 0 of the mask marks the required consentFlowName; bits 1 and 2 mark the optional fields.
    public LaunchConsentRequest(String str, String str2, Map map, int i) {
        // With mask 1 only the flow name is kept and both optional fields become null, while mask
        // 7 keeps all three. Any even mask reports the missing field against the descriptor.
        if (1 == (i & 1)) {
            this.consentFlowName = str;
            if ((i & 2) == 0) {
                this.version = null;
            } else {
                this.version = str2;
            }
            if ((i & 4) == 0) {
                this.extraParams = null;
            } else {
                this.extraParams = map;
            }
        } else {
            MissingFieldReporter.report(ConsentFlowSerializer.descriptor, i, 1);
            // Whatever report does, this path always ends in a throw, so no instance is built
            // without a flow name.
            throw ErrorFactory.createAndThrow();
        }
    }
}
