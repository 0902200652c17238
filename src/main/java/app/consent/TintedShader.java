/*
 * Groups a color state list, a shader and a tint color that starts at the given default.
 */
package app.consent;

import android.content.res.ColorStateList;
import android.graphics.Shader;

public final class TintedShader {
    public final ColorStateList colors;
    public final Shader shader;
    /**
     * The only mutable field; the colors and shader stay fixed after construction.
     */
    public int tintColor;

    public TintedShader(ColorStateList colorStateList, Shader shader, int defaultColor) {
        this.shader = shader;
        this.colors = colorStateList;
        this.tintColor = defaultColor;
    }
}
