/*
 * The static instance field starts as null, and both constructors are empty.
 */
package app.consent;

public final class SingletonTwo {
    public static SingletonTwo instance;

    public SingletonTwo() {
    }

    public SingletonTwo(int i) {
    }
}
