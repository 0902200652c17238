package app.consent;

/**
 * Member ids of the two set bindings of the graph (ServiceModule ids 3 and 68).
 */
public final class MultiBindingIds {
    private MultiBindingIds() {
    }

    /** The CUIF component specs, ids 4 to 21. */
    public static final int[] primary = {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21};

    /** The logout listeners: none is bound. */
    public static final int[] secondary = {};
}
