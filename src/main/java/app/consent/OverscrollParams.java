package app.consent;

import android.content.Context;

/** The platform overscroll (edge glow): the context and density it is built in and its glow color (packed). */
public final class OverscrollParams implements OverscrollProvider {
    public final Context context;
    public final DensityScope density;
    public final long glowColor;

    public OverscrollParams(Context context, DensityScope density, long glowColor) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
    }
}
