package app.consent;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Constructor;

/**
 * Builds a view model through its constructor taking the Application (or a Context) when it has
 * one, else through its constructor without parameters.
 */
public class DefaultViewModelFactory implements ViewModelProviderFactory {
    /** Key under which the creation extras carry the Application. */
    public static final String APPLICATION_KEY = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY";
    /** Key under which the creation extras carry the owner's default arguments (a Bundle). */
    public static final String DEFAULT_ARGS_KEY = "androidx.lifecycle.DEFAULT_ARGS_KEY";

    public final Application application;

    public DefaultViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T> T create(Class<T> modelClass, CreationExtras extras) {
        Application app = application;
        if (app == null && extras != null && extras.get(APPLICATION_KEY) instanceof Application) {
            app = (Application) extras.get(APPLICATION_KEY);
        }
        try {
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 1 && app != null && types[0].isAssignableFrom(app.getClass())) {
                    return modelClass.cast(constructor.newInstance(app));
                }
            }
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 1 && app != null && types[0] == Context.class) {
                    return modelClass.cast(constructor.newInstance(app));
                }
            }
            return modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
