package app.consent;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** Throwables recorded under a key (weakly held keys), read back with ScalarHelpers.getThrowableFor. */
public abstract class ThrowableRegistry {
    public static final Map<Object, Throwable> causes = Collections.synchronizedMap(new WeakHashMap<>());
}
