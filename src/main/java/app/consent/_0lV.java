package app.consent;

import android.os.Bundle;

/**
 * The navigation destination as the prompt action handler reads it: A00 the graph that holds it,
 * A02.A01 its route, A00(args) its arguments with the declared defaults added.
 */
public abstract class _0lV {
    /** The route of a destination. */
    public static final class RouteHolder {
        public String A01;
    }

    public _0kq A00;
    public final RouteHolder A02 = new RouteHolder();

    /** The arguments with each declared default that args lacks; null when there are none at all. */
    public abstract Bundle A00(Bundle args);
}
