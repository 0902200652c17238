package app.consent;

import java.util.ArrayList;
import java.util.Iterator;

/** Small shared helpers. */
public abstract class CoreUtils {

    public static <T> T nextElement(Iterator iterator) {
        return (T) iterator.next();
    }

    /** The failed result that carries error (the failure ResultKt.throwOnFailure throws). */
    public static Object exceptionalResult(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }
}
