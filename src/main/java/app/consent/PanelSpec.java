package app.consent;

/** What a panel surface looks like: its background theme. */
public class PanelSpec {
    public final PanelTheme panelTheme;

    public PanelSpec(PanelTheme panelTheme) {
        this.panelTheme = panelTheme;
    }
}
