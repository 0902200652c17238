/*
 * Converts a ConsentFlowConfig to and from a structure of three elements. consent_flow_name is a
 * required string, version is an optional nullable string, and extra_params is optional and
 * nullable, decoded as a Map with the serializer from slot 2 of ConsentFlowConfig.serializers.
 * INSTANCE shares the static descriptor, which is built once. deserialize collects elements in any
 * order into a presence mask, and serialize writes them in index order, leaving out null optionals
 * only for a JSON encoder that does not write defaults.
 */
package app.consent;

import kotlin.DeprecationLevel;

import java.util.Map;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ConsentFlowConfigSerializer implements GeneratedSerializer {
    public static final ConsentFlowConfigSerializer INSTANCE = new ConsentFlowConfigSerializer(0);
    public static final Element descriptor;

    @Override
    public final Field<?>[] typeParametersSerializers() {
        return EmptyResult.INSTANCE;
    }

    public ConsentFlowConfigSerializer() {
    }

    static {
        // Three slots are reserved and filled in order by addElement; the third call completes the
        // name-to-index lookup.
        GeneratedSerialDescriptorImpl generatedSerialDescriptorImpl = new GeneratedSerialDescriptorImpl("X.19x", INSTANCE, 3);
        generatedSerialDescriptorImpl.addElement("consent_flow_name", false);
        generatedSerialDescriptorImpl.addElement("version", true);
        generatedSerialDescriptorImpl.addElement("extra_params", true);
        descriptor = generatedSerialDescriptorImpl;
    }

    @Override
    public final Element getDescriptor() {
        return descriptor;
    }

    @Override
    public final Field<?>[] childSerializers() {
        Field<Object>[] fieldArr = ConsentFlowConfig.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both optional elements are wrapped as nullable, so they accept a null value.
        return new Field[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(fieldArr[2])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNullArg(decoder, 0);
        Element descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Field<Object>[] fieldArr = ConsentFlowConfig.serializers;
        String str = null;
        String str2 = null;
        Map map = null;
        // bit n is set once element n has been read
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 ends the loop; a missing optional element leaves its variable null.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = (String) beginStructure.decodeNullableSerializableElement(StringSerializer.INSTANCE, descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                // Indexes beyond 2 throw, so an unexpected index is never silently dropped.
                throw new SerializationException(decodeElementIndex);
            } else {
                map = (Map) beginStructure.decodeNullableSerializableElement(fieldArr[2], descriptor2, 2);
                i |= 4;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: input with only consent_flow_name gives mask 1, with version and the map null;
        // with all three present the mask is 7.
        return new ConsentFlowConfig(str, str2, map, i);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConsentFlowConfig value = (ConsentFlowConfig) obj;
        boolean shouldEncodeDefault = Checks.shouldEncodeDefault(encoder, value);
        Element descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        Field<Object>[] fieldArr = ConsentFlowConfig.serializers;
        beginStructure.encodeStringElement(value.consentFlowName, descriptor2, 0);
        // null optional values are only written when the JSON encoder writes defaults
        if (!(beginStructure instanceof StreamingJsonEncoder) || ((StreamingJsonEncoder) beginStructure).configuration.encodeDefaults || value.version != null) {
            beginStructure.encodeNullableSerializableElement(value.version, StringSerializer.INSTANCE, descriptor2, 1);
        }
        // The same rule as for version applies: any encoder other than the JSON one always writes
        // extra_params, even when it is null.
        if (!(beginStructure instanceof StreamingJsonEncoder) || ((StreamingJsonEncoder) beginStructure).configuration.encodeDefaults || value.extraParams != null) {
            beginStructure.encodeNullableSerializableElement(value.extraParams, fieldArr[2], descriptor2, 2);
        }
        beginStructure.endStructure();
    }

    public ConsentFlowConfigSerializer(int i) {
    }
}
