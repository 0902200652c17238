package app.consent;

/** The spec of an OC surface: the panel it draws as its background. */
public class OcuiSurfaceSpec extends PanelSpec {
    public OcuiSurfaceSpec(PanelTheme panelTheme) {
        super(panelTheme);
    }
}
