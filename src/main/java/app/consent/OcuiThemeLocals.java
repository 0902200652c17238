package app.consent;

/** Composition locals of the OC UI theme. */
public final class OcuiThemeLocals {
    private OcuiThemeLocals() {}

    /** The colours surfaces use; SurfaceColors.DEFAULT when none is provided. */
    public static final StateProvider<SurfaceColors> LocalSurfaceColors =
            ProviderFactory.providerOfDefault((Function0) () -> SurfaceColors.DEFAULT);
}
