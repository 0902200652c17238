package androidx.compose.foundation;

import android.content.Context;
import android.widget.EdgeEffect;

import app.consent.DensityScope;

/**
 * Overscroll shown as the platform's edge glow: one EdgeEffect per edge, tinted with the glow
 * color (packed color, ARGB in the high 32 bits). The stand-in renderer draws none of them.
 */
public final class AndroidEdgeEffectOverscrollEffect {
    public final DensityScope density;
    public final long glowColor;
    public final EdgeEffect topEffect;
    public final EdgeEffect bottomEffect;
    public final EdgeEffect leftEffect;
    public final EdgeEffect rightEffect;

    public AndroidEdgeEffectOverscrollEffect(Context context, DensityScope density, long glowColor) {
        this.density = density;
        this.glowColor = glowColor;
        this.topEffect = newEffect(context, glowColor);
        this.bottomEffect = newEffect(context, glowColor);
        this.leftEffect = newEffect(context, glowColor);
        this.rightEffect = newEffect(context, glowColor);
    }

    private static EdgeEffect newEffect(Context context, long glowColor) {
        EdgeEffect effect = new EdgeEffect(context);
        effect.setColor((int) (glowColor >>> 32));
        return effect;
    }
}
