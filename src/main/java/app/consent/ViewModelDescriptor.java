package app.consent;

import java.util.Map;

/**
 * A view-model factory of initializers (see ViewModelKey), as a class holds it for its view model.
 */
public final class ViewModelDescriptor extends ViewModelKey {
    public ViewModelDescriptor(Map<Class<?>, Function1> initializers) {
        super(initializers);
    }
}
