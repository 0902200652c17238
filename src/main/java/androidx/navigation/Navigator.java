package androidx.navigation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Holds the annotation that names a navigator class (see app.consent.Navigator for navigators).
 */
public final class Navigator {
    private Navigator() {
    }

    /** The name a navigator is registered under. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Name {
        String value();
    }
}
