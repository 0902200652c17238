package app.consent;

import java.lang.reflect.Method;

/**
 * What the SQLite database wrapper looks up by reflection, once: the hidden
 * SQLiteDatabase.getThreadSession method (null when it can't be had), and the conflict clauses
 * of an insert or update by conflict algorithm (none, rollback, abort, fail, ignore, replace).
 */
public final class ReflectionCache {
    public static final String[] NAMES = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};

    @SuppressWarnings("unchecked")
    public static final SyncLazy<Method> lazyMethod = new SyncLazy<>(LazyMode.SYNCHRONIZED, (Function0<Method>) () -> (Method) new ServiceFactory(27).invoke());

    private ReflectionCache() {
    }
}
