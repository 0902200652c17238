/*
 * Reads and writes a LaunchConsentRequest using a three-element layout. consent_flow_name is a
 * required string, version is an optional nullable string, and extra_params is optional and
 * nullable, decoded as a Map with the serializer at slot 2 of LaunchConsentRequest.serializers.
 * The layout matches ConsentFlowConfigSerializer element for element, but it is registered under
 * its own serial name, so the two descriptors compare unequal. INSTANCE shares one static
 * descriptor. Decoding records the present elements in a mask, and encoding writes in index order,
 * dropping null optionals only for a JSON encoder without encodeDefaults.
 */
package app.consent;

import kotlin.DeprecationLevel;

import java.util.Map;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ConsentFlowSerializer implements GeneratedSerializer {
    public static final ConsentFlowSerializer INSTANCE = new ConsentFlowSerializer(0);
    public static final Element descriptor;

    @Override
    public final Field<?>[] typeParametersSerializers() {
        return EmptyResult.INSTANCE;
    }

    public ConsentFlowSerializer() {
    }

    static {
        // Names must be added in the same order as the indexes used by deserialize and serialize,
        // because addElement assigns positions one after another.
        GeneratedSerialDescriptorImpl generatedSerialDescriptorImpl = new GeneratedSerialDescriptorImpl("X.19w", INSTANCE, 3);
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
        Field<Object>[] fieldArr = LaunchConsentRequest.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot 2 of the request's own serializer array is used here and again in both deserialize
        // and serialize, so every path agrees on how extra_params is handled.
        return new Field[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(fieldArr[2])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNullArg(decoder, 0);
        Element descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Field<Object>[] fieldArr = LaunchConsentRequest.serializers;
        String str = null;
        String str2 = null;
        Map map = null;
        // bit n is set once element n has been read
        int i = 0;
        boolean z = true;
        while (z) {
            // The decoder reports element indexes in input order, not descriptor order; -1 signals
            // that no elements remain.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = (String) beginStructure.decodeNullableSerializableElement(StringSerializer.INSTANCE, descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                // An index other than 0 to 2 aborts decoding with a SerializationException.
                throw new SerializationException(decodeElementIndex);
            } else {
                map = (Map) beginStructure.decodeNullableSerializableElement(fieldArr[2], descriptor2, 2);
                i |= 4;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: consent_flow_name and extra_params present with version absent gives mask 1|4 =
        // 5, and str2 stays null.
        return new LaunchConsentRequest(str, str2, map, i);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LaunchConsentRequest value = (LaunchConsentRequest) obj;
        boolean shouldEncodeDefault = Checks.shouldEncodeDefault(encoder, value);
        Element descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        Field<Object>[] fieldArr = LaunchConsentRequest.serializers;
        beginStructure.encodeStringElement(value.consentFlowName, descriptor2, 0);
        // null optional values are only written when the JSON encoder writes defaults
        if (!(beginStructure instanceof StreamingJsonEncoder) || ((StreamingJsonEncoder) beginStructure).configuration.encodeDefaults || value.version != null) {
            beginStructure.encodeNullableSerializableElement(value.version, StringSerializer.INSTANCE, descriptor2, 1);
        }
        // extra_params follows the same rule as version, using the slot 2 serializer.
        if (!(beginStructure instanceof StreamingJsonEncoder) || ((StreamingJsonEncoder) beginStructure).configuration.encodeDefaults || value.extraParams != null) {
            beginStructure.encodeNullableSerializableElement(value.extraParams, fieldArr[2], descriptor2, 2);
        }
        beginStructure.endStructure();
    }

    public ConsentFlowSerializer(int i) {
    }
}
