/*
 * Immutable UI state with three flags that is compared by value, so equal states are recognized as
 * the same. The no-argument form starts with loading set, no service connection and no error.
 */
package app.consent;

public final class OnNotificationClickUiState extends LayoutModifierElement {
    public final boolean loading;
    public final boolean serviceConnected;
    public final boolean showError;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        return (other instanceof OnNotificationClickUiState)
                && this.loading == ((OnNotificationClickUiState) other).loading
                && this.serviceConnected == ((OnNotificationClickUiState) other).serviceConnected
                && this.showError == ((OnNotificationClickUiState) other).showError;
    }

    public int hashCode() {
        // Each flag goes through ComposeChecks.hashFlag and is combined as (a*31 + b)*31 + c.
        // Equal states therefore always get equal hashes.
        return (ComposeChecks.hashFlag(loading ? 1 : 0) * 31
                + ComposeChecks.hashFlag(serviceConnected ? 1 : 0)) * 31
                + ComposeChecks.hashFlag(showError ? 1 : 0);
    }

    public String toString() {
        return "OnNotificationClickHandlerUiState(loading=" + this.loading
                + ", serviceConnected=" + this.serviceConnected
                + ", showError=" + this.showError
                + ')';
    }

    public OnNotificationClickUiState(boolean loading, boolean serviceConnected, boolean showError) {
        super(0);
        this.loading = loading;
        this.serviceConnected = serviceConnected;
        this.showError = showError;
    }

    public OnNotificationClickUiState() {
        this(true, false, false);
    }
}
