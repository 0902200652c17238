package app.consent;

import android.os.Bundle;

/**
 * How a back stack entry was reached: the arguments that the route gave its destination.
 */
public final class Transition {
    public final String route;
    public final Bundle arguments;

    public Transition(String route, Bundle arguments) {
        this.route = route;
        this.arguments = arguments;
    }

    public final Bundle getBundle() {
        return arguments;
    }
}
