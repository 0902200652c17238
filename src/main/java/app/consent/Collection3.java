package app.consent;

import java.util.ArrayList;

/**
 * The entries of a navigation host's back stack, bottom first.
 */
public final class Collection3<T> extends ArrayList<T> {
}
