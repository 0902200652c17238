package app.consent;

/**
 * The hash of a class descriptor: its serial name, its type parameters, and its elements' names
 * and kinds.
 */
public final class ProxyFactory {
    private ProxyFactory() {
    }

    public static Integer create(Element descriptor, Element[] typeParameters) {
        int result = descriptor.getSerialName().hashCode();
        result = 31 * result + java.util.Arrays.hashCode(typeParameters);
        int names = 1;
        int kinds = 1;
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            Element element = descriptor.getElementDescriptor(i);
            names = 31 * names + element.getSerialName().hashCode();
            kinds = 31 * kinds + element.getKind().hashCode();
        }
        return 31 * (31 * result + names) + kinds;
    }
}
