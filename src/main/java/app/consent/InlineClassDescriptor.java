package app.consent;

/**
 * The descriptor of an inline class: one element, the wrapped value.
 */
public final class InlineClassDescriptor extends GeneratedSerialDescriptorImpl {
    public InlineClassDescriptor(String name, InlineElementSerializer serializer, int count) {
        super(name, serializer, count);
    }
}
