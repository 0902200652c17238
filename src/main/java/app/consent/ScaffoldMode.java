/*
 * Each scaffold mode maps to one popup host mode, Default to Default and Windowed to Window, which
 * the long-named getter returns.
 */
package app.consent;

/** How a scaffold hosts its popups. */
public enum ScaffoldMode {
    Default(PopupHostMode.Default),
    Windowed(PopupHostMode.Window);

    private final PopupHostMode popupHostMode;

    ScaffoldMode(PopupHostMode popupHostMode) {
        this.popupHostMode = popupHostMode;
    }

    public PopupHostMode getRlPopupHostMode$arvr_libraries_ocui_java_com_lorletix_ocui_compose_scaffold_scaffold() {
        return popupHostMode;
    }
}
