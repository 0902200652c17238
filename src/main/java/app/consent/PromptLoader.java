package app.consent;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;

/**
 * One-argument lambdas of the prompt screen, chosen by kind:
 * 12 keeps its argument (a text layout result) in the state;
 * 13 makes the view of a video player for a context;
 * 18 resolves an image name of a prompt through the prompt data provider: a URL stays as it is,
 * a server path (starting with "/") becomes a server URL, anything else is an asset path;
 * 21 gives the activity that the custom actions run in.
 */
public final class PromptLoader extends BaseFunction implements Function1 {
    public final Object target;
    public final int kind;

    public PromptLoader(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    /** Makes the lambda and remembers it in the composer's current slot. */
    public static PromptLoader create(Composer composer, Object target, int kind) {
        PromptLoader loader = new PromptLoader(target, kind);
        composer.updateRememberedValue(loader);
        return loader;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 12:
                ((MutableState) target).setValue(arg);
                return Unit.INSTANCE;
            case 13:
                return videoView((VideoPlayer) target, (Context) arg);
            case 18: {
                String name = (String) arg;
                if (name.startsWith("http://") || name.startsWith("https://")) {
                    return new AssetImageSource(name, false);
                }
                if (name.startsWith("/")) {
                    return new AssetImageSource(((EventLogger) target).buildFacebookUrl(name), false);
                }
                return new AssetImageSource(name, true);
            }
            case 21:
                return (Activity) target;
            default:
                throw new IllegalArgumentException("PromptLoader has no kind " + kind);
        }
    }

    /** The player's container holding its texture view; playback is prepared on the surface. */
    static ViewGroup videoView(final VideoPlayer player, Context context) {
        TextureView texture = player.textureView;
        if (texture.getParent() != player.container) {
            if (texture.getParent() instanceof ViewGroup) {
                ((ViewGroup) texture.getParent()).removeView(texture);
            }
            player.container.addView(texture);
        }
        texture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                player.preparePlayer(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        if (player.container.getParent() instanceof ViewGroup) {
            ((ViewGroup) player.container.getParent()).removeView(player.container);
        }
        return player.container;
    }
}
