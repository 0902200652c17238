package app.consent;

/**
 * The headset endpoint of the graph (binding 71): which endpoint kind it is (0: the default,
 * local one).
 */
public final class EndpointInfo {
    public final int kind;

    public EndpointInfo(int kind) {
        this.kind = kind;
    }
}
