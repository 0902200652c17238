package app.consent;

import android.os.Bundle;

/**
 * The navigation controller as the prompt action handler uses it: A04 the graph, A0H.A0Q() the
 * top back stack entry, A0C(args, destination, options) navigates to a destination.
 */
public abstract class _0ko {
    /** The back stack as seen from its top. */
    public static final class BackStackView {
        public final NavigationHost host;

        BackStackView(NavigationHost host) {
            this.host = host;
        }

        /** The top entry, or null. */
        public final _0lD A0Q() {
            return host.getCurrentEntry();
        }
    }

    public RouteDestination A04;
    public final BackStackView A0H = new BackStackView((NavigationHost) this);

    public abstract void A0C(Bundle args, _0lV destination, Object options);
}
