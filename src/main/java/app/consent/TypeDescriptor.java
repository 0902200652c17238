package app.consent;

/** What is known of a class: the class itself (TypeDescriptorRegistry makes one per class). */
public final class TypeDescriptor {
    public final Class<?> type;

    public TypeDescriptor(Class<?> type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TypeDescriptor(" + this.type.getName() + ")";
    }
}
