package app.consent;

import java.util.Map;

/**
 * A view-model factory made of initializers: each class has a function from the creation extras
 * to a new view model of it.
 */
public class ViewModelKey implements ViewModelProviderFactory {
    public final Map<Class<?>, Function1> initializers;

    public ViewModelKey(Map<Class<?>, Function1> initializers) {
        this.initializers = initializers;
    }

    @Override
    public <T> T create(Class<T> modelClass, CreationExtras extras) {
        Function1 initializer = initializers.get(modelClass);
        if (initializer == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return modelClass.cast(initializer.invoke(extras));
    }
}
