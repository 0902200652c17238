package app.consent;

import java.util.Map;

/**
 * Makes initializer view-model factories.
 */
public final class ViewModelSpecs {
    private ViewModelSpecs() {
    }

    /** A factory that makes modelClass with initializer (creation extras to view model). */
    public static ViewModelDescriptor create(Class<?> modelClass, Map initializers, Function1 initializer) {
        initializers.put(modelClass, initializer);
        return new ViewModelDescriptor(initializers);
    }
}
