/*
 * Converts a PromptImpressionJournal to and from a structure named prompt_impression with four
 * optional elements: flow, experienceId and prompt as strings, and extraParams as a nullable
 * string. Decoding gathers elements in any order into a presence mask. Encoding delegates the
 * element writes to the journal's
 * write$Self$arvr_libraries_consent_platform_service_data_layer_data method inside one
 * beginStructure/endStructure pair. INSTANCE shares the single static descriptor.
 */
package app.consent;

import kotlin.DeprecationLevel;

import com.meta.rl.trust.service.data.PromptImpressionJournal;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PromptImpressionJournalSerializer implements GeneratedSerializer {
    public static final PromptImpressionJournalSerializer INSTANCE = new PromptImpressionJournalSerializer(0);
    public static final Element descriptor;

    @Override
    public final Field<?>[] typeParametersSerializers() {
        return EmptyResult.INSTANCE;
    }

    public PromptImpressionJournalSerializer() {
    }

    static {
        // There are four slots, each optional; the last addElement call completes the name lookup.
        GeneratedSerialDescriptorImpl generatedSerialDescriptorImpl = new GeneratedSerialDescriptorImpl("prompt_impression", INSTANCE, 4);
        generatedSerialDescriptorImpl.addElement("flow", true);
        generatedSerialDescriptorImpl.addElement("experienceId", true);
        generatedSerialDescriptorImpl.addElement("prompt", true);
        generatedSerialDescriptorImpl.addElement("extraParams", true);
        descriptor = generatedSerialDescriptorImpl;
    }

    @Override
    public final Element getDescriptor() {
        return descriptor;
    }

    @Override
    public final Field<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // No class-provided serializers are needed, so the array holds only built-in string
        // serializers, with the last one wrapped as nullable.
        return new Field[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializers.nullable(stringSerializer)};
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
        // bit n is set once element n has been read
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 ends decoding; missing elements stay null and their mask bits stay clear.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = beginStructure.decodeStringElement(descriptor2, 2);
                i |= 4;
            } else if (decodeElementIndex != 3) {
                // Indexes other than 0 to 3 are rejected.
                throw new SerializationException(decodeElementIndex);
            } else {
                str4 = (String) beginStructure.decodeNullableSerializableElement(StringSerializer.INSTANCE, descriptor2, 3);
                i |= 8;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask comes first, then the values in element order, then null; for example, flow and
        // prompt present gives mask 1|4 = 5.
        return new PromptImpressionJournal(i, str, str2, str3, str4, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PromptImpressionJournal value = (PromptImpressionJournal) obj;
        Checks.checkValue(encoder, value);
        Element descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writing the individual elements is left to the journal class; this serializer only opens
        // and closes the structure around that call.
        PromptImpressionJournal.write$Self$arvr_libraries_consent_platform_service_data_layer_data(value, beginStructure, descriptor2);
        beginStructure.endStructure();
    }

    public PromptImpressionJournalSerializer(int i) {
    }
}
