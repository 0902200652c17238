/*
 * Converts a ConsentRequest to and from a flat structure of eight required elements: three
 * identifier strings, uid and pid as longs, then packageName, appId and userAuthToken as strings.
 * No element is marked optional, and serialize writes every element with no default-skipping, so
 * the encoded form always carries all eight. Decoding accepts elements in any order and keeps a
 * presence mask over the eight indexes. childSerializers uses only the built-in string and long
 * serializers.
 */
package app.consent;

import kotlin.DeprecationLevel;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ConsentRequestSerializer implements GeneratedSerializer {
    public static final ConsentRequestSerializer INSTANCE = new ConsentRequestSerializer(0);
    public static final Element descriptor;

    @Override
    public final Field<?>[] typeParametersSerializers() {
        return EmptyResult.INSTANCE;
    }

    public ConsentRequestSerializer() {
    }

    static {
        // The count 8 must equal the number of addElement calls: with too few, the name lookup is
        // never built; with too many, addElement runs past its arrays.
        GeneratedSerialDescriptorImpl generatedSerialDescriptorImpl = new GeneratedSerialDescriptorImpl("X.18I", INSTANCE, 8);
        generatedSerialDescriptorImpl.addElement("correlationId", false);
        generatedSerialDescriptorImpl.addElement("requestId", false);
        generatedSerialDescriptorImpl.addElement("id", false);
        generatedSerialDescriptorImpl.addElement("uid", false);
        generatedSerialDescriptorImpl.addElement("pid", false);
        generatedSerialDescriptorImpl.addElement("packageName", false);
        generatedSerialDescriptorImpl.addElement("appId", false);
        generatedSerialDescriptorImpl.addElement("userAuthToken", false);
        descriptor = generatedSerialDescriptorImpl;
    }

    @Override
    public final Element getDescriptor() {
        return descriptor;
    }

    @Override
    public final Field<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Positions 3 and 4 use the long serializer, matching uid and pid; every other position
        // uses the string serializer.
        return new Field[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNullArg(decoder, 0);
        Element descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        boolean z = true;
        String str6 = null;
        long j = 0;
        long j2 = 0;
        // bit n is set once element n has been read
        int i = 0;
        // The loop runs until decodeElementIndex returns -1; absent string elements stay null and
        // absent longs stay 0.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    str3 = beginStructure.decodeStringElement(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    j = beginStructure.decodeLongElement(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    j2 = beginStructure.decodeLongElement(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    str4 = beginStructure.decodeStringElement(descriptor2, 5);
                    i |= 32;
                    break;
                case 6:
                    str5 = beginStructure.decodeStringElement(descriptor2, 6);
                    i |= 64;
                    break;
                case 7:
                    str6 = beginStructure.decodeStringElement(descriptor2, 7);
                    i |= 128;
                    break;
                default:
                    // Any index above 7, or any negative index other than -1, is rejected.
                    throw new SerializationException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // The strings come first in element order, then the mask, then uid and pid; with all eight
        // read the mask is 255, bits 0 to 7.
        return new ConsentRequest(str, str2, str3, str4, str5, str6, i, j, j2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConsentRequest value = (ConsentRequest) obj;
        boolean shouldEncodeDefault = Checks.shouldEncodeDefault(encoder, value);
        Element descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeStringElement(value.correlationId, descriptor2, 0);
        beginStructure.encodeStringElement(value.requestId, descriptor2, 1);
        beginStructure.encodeStringElement(value.id, descriptor2, 2);
        // Both longs are written through this cast view, so the composite encoder must also
        // implement PrimitiveEncoder.
        PrimitiveEncoder primitiveEncoder = (PrimitiveEncoder) beginStructure;
        long j = value.uid;
        Checks.checkNotNullArg(descriptor2, 0);
        // encodeInlineElement selects slot 3 before the raw long is written, so the pair has to
        // stay in this order.
        primitiveEncoder.encodeInlineElement(descriptor2, 3);
        primitiveEncoder.encodeLong(j);
        long j2 = value.pid;
        // The same pairing applies to pid at slot 4.
        primitiveEncoder.encodeInlineElement(descriptor2, 4);
        primitiveEncoder.encodeLong(j2);
        beginStructure.encodeStringElement(value.packageName, descriptor2, 5);
        beginStructure.encodeStringElement(value.appId, descriptor2, 6);
        beginStructure.encodeStringElement(value.userAuthToken, descriptor2, 7);
        beginStructure.endStructure();
    }

    public ConsentRequestSerializer(int i) {
    }
}
