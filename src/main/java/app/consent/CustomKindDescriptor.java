package app.consent;

/**
 * A class descriptor with its own kind and element descriptors (instead of those of its element
 * serializers).
 */
public class CustomKindDescriptor extends GeneratedSerialDescriptorImpl {
    public final SerialKind kind;
    public final ValueHolder elementDescriptors;

    public CustomKindDescriptor(String name, GeneratedSerializer<?> serializer, int count, SerialKind kind, Element[] elements) {
        super(name, serializer, count);
        this.kind = kind;
        this.elementDescriptors = LazyFactory2.create(LazyMode.PUBLICATION, (Function0<Element[]>) () -> elements);
    }
}
