package app.consent;

/**
 * The anchor of a popup: the box measure policy that places the popup's content by the popup's
 * alignment, with the anchor's position (ordinal: 0 and 1 below or above, 2 to 7 beside, 8 to 11
 * at corners) and its bias alignment.
 */
public class PopupAnchor extends StandardMeasurePolicy {
    public final Object popupAlignment;
    private final int ordinal;
    private final AnchorAlignment biasAlignment;

    public PopupAnchor(Object popupAlignment) {
        this(popupAlignment, 0, new AnchorAlignment(0.0f, 1.0f));
    }

    protected PopupAnchor(Object popupAlignment, int ordinal, AnchorAlignment biasAlignment) {
        super(BOX, null, popupAlignment, false);
        this.popupAlignment = popupAlignment;
        this.ordinal = ordinal;
        this.biasAlignment = biasAlignment;
    }

    public int ordinal() {
        return ordinal;
    }

    public AnchorAlignment getBiasAlignment$arvr_libraries_ocui_java_com_lorletix_ocui_compose_popup_popup() {
        return biasAlignment;
    }
}
