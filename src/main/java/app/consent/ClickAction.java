package app.consent;

/**
 * The click affordance a menu item's text shows while its interaction source is active (a marker:
 * it runs nothing itself, so the node gets no click handler from it).
 */
public final class ClickAction {
    public final String name;

    public ClickAction(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ClickAction(" + name + ")";
    }
}
