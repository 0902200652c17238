package app.consent;

/**
 * Stateless PlacementSpec with a shared instance; both constructors do nothing.
 */
public final class DefaultPlacementSpec implements PlacementSpec {

    public static final DefaultPlacementSpec INSTANCE = new DefaultPlacementSpec(0);

    public DefaultPlacementSpec() {
    }

    public DefaultPlacementSpec(int i) {
    }

}
