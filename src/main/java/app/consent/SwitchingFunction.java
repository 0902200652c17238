package app.consent;

/**
 * Small functions of one argument over a captured target; kind picks which. Kind 5 describes
 * element i of a serial descriptor as "name: element serial name".
 */
public final class SwitchingFunction implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public SwitchingFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 5: {
                Element descriptor = (Element) target;
                int index = ((Number) argument).intValue();
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }
}
