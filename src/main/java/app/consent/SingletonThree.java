/*
 * The static instance field starts as null, and both constructors are empty.
 */
package app.consent;

public final class SingletonThree {
    public static SingletonThree instance;

    public SingletonThree() {
    }

    public SingletonThree(int i) {
    }
}
