/*
 * Stateless image transition with zero duration, shared through the Instance singleton. Every
 * NoTransition equals every other and all of them share one fixed hash code, so any instance acts
 * the same.
 */
package app.consent;

public final class NoTransition implements ImageTransition {
    public final static NoTransition Instance = new NoTransition(0);

    public NoTransition() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof NoTransition;
    }

    @Override
    public final int getDuration() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return 975324586;
    }

    @Override
    public final String toString() {
        return "NoTransition";
    }

    public NoTransition(int i) {
    }
}
