/*
 * A value snapshot of four network flags, compared field by field, so a monitor can tell whether
 * the state really changed.
 */
package app.consent;

/** The active network as the work scheduler sees it. */
public final class NetworkState {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState that = (NetworkState) other;
        return connected == that.connected && validated == that.validated && metered == that.metered
                && notRoaming == that.notRoaming;
    }

    @Override
    public int hashCode() {
        // Packs the four flags into bits 3 to 0, so each of the 16 states gets its own hash. For
        // example, connected and metered gives 8 | 2 = 10.
        return (connected ? 8 : 0) | (validated ? 4 : 0) | (metered ? 2 : 0) | (notRoaming ? 1 : 0);
    }

    @Override
    public String toString() {
        return "[ Connected=" + connected + " Validated=" + validated + " Metered=" + metered
                + " NotRoaming=" + notRoaming + " ]";
    }
}
