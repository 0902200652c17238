/*
 * RouteDestination subtype built from a RouteNavigator. Equality requires both objects to be
 * ExtendedValue and equal under RouteDestination.equals.
 */
package app.consent;

public final class ExtendedValue extends RouteDestination {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ExtendedValue) && super.equals(obj);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the parent hash by 961. This stays consistent with equals because equal
        // objects already share the parent hash.
        return super.hashCode() * 31 * 31;
    }

    @Override
    public final String toString() {
        StringBuilder newStringBuilder = ScalarHelpers.newStringBuilder();
        String text = ComposeHelpers.appendAndBuild(super.toString(), newStringBuilder);
        Checks.checkNotNullValue(text);
        return text;
    }

    public ExtendedValue(RouteNavigator navigator) {
        super(navigator);
    }
}
