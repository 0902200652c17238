package app.consent;

/** Null-safe string equality, as used to match intent actions and parcel fields. */
public final class ActionMatcher {
    private ActionMatcher() {
    }

    public static boolean matches(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
