/*
 * Converts a ConsentDecision to and from a structured encoding with four named elements: status,
 * consent_type, decision_time and an optional nullable version. One shared INSTANCE owns a
 * descriptor that the static block builds once, and getDescriptor, deserialize and serialize all
 * walk that descriptor by element index. Decoding reads elements in whatever order the decoder
 * reports them and records which ones arrived in a bit mask. Encoding writes them in index order 0
 * to 3, and status goes through the serializer at slot 0 of ConsentDecision.$childSerializers.
 */
package app.consent;

import kotlin.DeprecationLevel;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ConsentDecisionSerializer implements GeneratedSerializer {
    public static final ConsentDecisionSerializer INSTANCE = new ConsentDecisionSerializer(0);
    public static final Element descriptor;

    @Override
    public final Field<?>[] typeParametersSerializers() {
        return EmptyResult.INSTANCE;
    }

    public ConsentDecisionSerializer() {
    }

    static {
        // The count 4 must match the number of addElement calls below, because the name lookup is
        // built only when the last slot is filled; only version is marked optional.
        GeneratedSerialDescriptorImpl generatedSerialDescriptorImpl = new GeneratedSerialDescriptorImpl("X.1e3", INSTANCE, 4);
        generatedSerialDescriptorImpl.addElement("status", false);
        generatedSerialDescriptorImpl.addElement("consent_type", false);
        generatedSerialDescriptorImpl.addElement("decision_time", false);
        generatedSerialDescriptorImpl.addElement("version", true);
        descriptor = generatedSerialDescriptorImpl;
    }

    @Override
    public final Element getDescriptor() {
        return descriptor;
    }

    @Override
    public final Field<?>[] childSerializers() {
        Field<Object>[] fieldArr = ConsentDecision.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order follows the element indexes: the status serializer comes from ConsentDecision,
        // consent_type is a plain string, decision_time is a long and version is a nullable
        // string.
        return new Field[]{fieldArr[0], stringSerializer, LongSerializer.INSTANCE, BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNullArg(decoder, 0);
        Element descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Field<Object>[] fieldArr = ConsentDecision.$childSerializers;
        ConsentStatus consentStatus = null;
        String str = null;
        String str2 = null;
        long j = 0;
        // bit n is set once element n has been read
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 marks the end of the structure and stops the loop; any element never reported
            // keeps its initial null or 0.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                consentStatus = (ConsentStatus) beginStructure.decodeSerializableElement(fieldArr[0], descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = beginStructure.decodeStringElement(descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                j = beginStructure.decodeLongElement(descriptor2, 2);
                i |= 4;
            } else if (decodeElementIndex != 3) {
                // Any index outside 0 to 3 is rejected rather than skipped.
                throw new SerializationException(decodeElementIndex);
            } else {
                str2 = (String) beginStructure.decodeNullableSerializableElement(StringSerializer.INSTANCE, descriptor2, 3);
                i |= 8;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The long comes last, after the mask, so the argument order differs from the element
        // order; with version absent the mask is 1|2|4 = 7.
        return new ConsentDecision(consentStatus, str, str2, i, j);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConsentDecision value = (ConsentDecision) obj;
        boolean shouldEncodeDefault = Checks.shouldEncodeDefault(encoder, value);
        Element descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        Field<Object>[] fieldArr = ConsentDecision.$childSerializers;
        // status and decision_time are both written through this cast view, so the composite
        // encoder must also be a PrimitiveEncoder or the cast throws ClassCastException.
        PrimitiveEncoder primitiveEncoder = (PrimitiveEncoder) beginStructure;
        ConsentStatus consentStatus = value.status;
        Checks.checkSerializer(descriptor2, fieldArr[0]);
        primitiveEncoder.encodeInlineElement(descriptor2, 0);
        primitiveEncoder.encodeSerializableValue(consentStatus, fieldArr[0]);
        beginStructure.encodeStringElement(value.consentType, descriptor2, 1);
        long j = value.decisionTime;
        Checks.checkNotNullArg(descriptor2, 0);
        primitiveEncoder.encodeInlineElement(descriptor2, 2);
        primitiveEncoder.encodeLong(j);
        // a null version is only written when the JSON encoder writes defaults
        if (!(beginStructure instanceof StreamingJsonEncoder) || ((StreamingJsonEncoder) beginStructure).configuration.encodeDefaults || value.version != null) {
            beginStructure.encodeNullableSerializableElement(value.version, StringSerializer.INSTANCE, descriptor2, 3);
        }
        beginStructure.endStructure();
    }

    public ConsentDecisionSerializer(int i) {
    }
}
