/*
 * The static instance field starts as null, and both constructors are empty.
 */
package app.consent;

public final class SingletonOne {
    public static SingletonOne instance;

    public SingletonOne() {
    }

    public SingletonOne(int i) {
    }
}
