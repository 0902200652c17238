/*
 * Wraps a Java Class to answer name, instance and equality questions. Two references are equal
 * exactly when they wrap the same Class object, and they hash like it.
 */
package app.consent;

/** A class seen as a Kotlin class reference: it wraps the Java class (jClass). */
public final class KClass implements TypeRef {
    public final Class<?> jClass;

    public KClass(Class<?> jClass) {
        this.jClass = jClass;
    }

    public Class<?> getJavaClass() {
        return jClass;
    }

    public String getSimpleName() {
        return jClass.getSimpleName();
    }

    public String getQualifiedName() {
        // getCanonicalName gives null for local or anonymous classes, and so does this method.
        return jClass.getCanonicalName();
    }

    public boolean isInstance(Object value) {
        return jClass.isInstance(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KClass && ((KClass) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return "class " + jClass.getName();
    }
}
