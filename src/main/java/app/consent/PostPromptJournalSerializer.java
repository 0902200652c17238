/*
 * Converts a PostPromptJournal to and from a structure named post_prompt with seven elements, all
 * marked optional. Five are strings, inputParams is decoded as a Map with the serializer at slot 5
 * of PostPromptJournal.$childSerializers, and extraParams is a nullable string. Decoding reads
 * elements in any order and hands the presence mask to the journal's constructor together with the
 * values. Encoding leaves the element-by-element writing to the journal's static
 * write$Self$arvr_libraries_consent_platform_service_data_layer_data method, called between
 * beginStructure and endStructure. INSTANCE shares the single static descriptor.
 */
package app.consent;

import kotlin.DeprecationLevel;

import com.meta.rl.trust.service.data.PostPromptJournal;

import java.util.Map;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PostPromptJournalSerializer implements GeneratedSerializer {
    public static final PostPromptJournalSerializer INSTANCE = new PostPromptJournalSerializer(0);
    public static final Element descriptor;

    @Override
    public final Field<?>[] typeParametersSerializers() {
        return EmptyResult.INSTANCE;
    }

    public PostPromptJournalSerializer() {
    }

    static {
        // Every element is optional, so an empty structure decodes with mask 0 and all values
        // null.
        GeneratedSerialDescriptorImpl generatedSerialDescriptorImpl = new GeneratedSerialDescriptorImpl("post_prompt", INSTANCE, 7);
        generatedSerialDescriptorImpl.addElement("actorId", true);
        generatedSerialDescriptorImpl.addElement("flow", true);
        generatedSerialDescriptorImpl.addElement("experienceId", true);
        generatedSerialDescriptorImpl.addElement("prompt", true);
        generatedSerialDescriptorImpl.addElement("outcome", true);
        generatedSerialDescriptorImpl.addElement("inputParams", true);
        generatedSerialDescriptorImpl.addElement("extraParams", true);
        descriptor = generatedSerialDescriptorImpl;
    }

    @Override
    public final Element getDescriptor() {
        return descriptor;
    }

    @Override
    public final Field<?>[] childSerializers() {
        Field<Object>[] fieldArr = PostPromptJournal.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // inputParams is the only element with a class-provided serializer, and extraParams is the
        // only nullable one.
        return new Field[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, fieldArr[5], BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNullArg(decoder, 0);
        Element descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Field<Object>[] fieldArr = PostPromptJournal.$childSerializers;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        Map map = null;
        String str6 = null;
        // bit n is set once element n has been read
        int i = 0;
        boolean z = true;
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
                    str4 = beginStructure.decodeStringElement(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    str5 = beginStructure.decodeStringElement(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    // inputParams is decoded without a nullable wrapper, unlike extraParams below.
                    map = (Map) beginStructure.decodeSerializableElement(fieldArr[5], descriptor2, 5);
                    i |= 32;
                    break;
                case 6:
                    str6 = (String) beginStructure.decodeNullableSerializableElement(StringSerializer.INSTANCE, descriptor2, 6);
                    i |= 64;
                    break;
                default:
                    // Unknown indexes throw instead of being skipped.
                    throw new SerializationException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Here the mask comes first and a trailing null closes the argument list; for example,
        // only actorId and extraParams present gives mask 1|64 = 65.
        return new PostPromptJournal(i, str, str2, str3, str4, str5, map, str6, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PostPromptJournal value = (PostPromptJournal) obj;
        Checks.checkValue(encoder, value);
        Element descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The journal writes its own elements into the open composite encoder, and endStructure
        // runs only after this call returns.
        PostPromptJournal.write$Self$arvr_libraries_consent_platform_service_data_layer_data(value, beginStructure, descriptor2);
        beginStructure.endStructure();
    }

    public PostPromptJournalSerializer(int i) {
    }
}
