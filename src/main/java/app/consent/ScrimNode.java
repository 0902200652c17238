package app.consent;

/** A node that draws a scrim of a colour over its content (its animation: ScrimNode$animateTo$2). */
public class ScrimNode {
    /** The packed colour of the scrim, transparent until it is shown. */
    public long color = ComposeColor.Transparent;
}
