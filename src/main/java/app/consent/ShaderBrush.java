package app.consent;

import android.graphics.Shader;

/**
 * Brush backed by an Android Shader, held as given.
 */
public final class ShaderBrush extends Brush {

    public final Shader shader;

    public ShaderBrush(Shader mShader) {
        super();
        this.shader = mShader;
    }

}
