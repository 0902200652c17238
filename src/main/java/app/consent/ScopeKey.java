/*
 * Identifies a scope by its ScopeType alone: of makes a new instance on every call, but keys of
 * one type are equal and hash alike, so they serve as map keys.
 */
package app.consent;

/** Names a trusted scope (one per scope type). */
public final class ScopeKey {
    public final ScopeType type;

    private ScopeKey(ScopeType type) {
        this.type = type;
    }

    public static ScopeKey of(ScopeType type) {
        return new ScopeKey(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScopeKey && ((ScopeKey) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "ScopeKey(" + type + ")";
    }
}
