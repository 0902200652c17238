/*
 * Keeps one process-wide ImagePipeline; initialize builds it once under the class lock and ignores
 * later calls, and instance stays null until then.
 */
package app.consent;

import android.content.Context;

/** The process's image pipeline; initialize it once (from the Application) before fetching. */
public final class ImagePipelineFactory {
    public static volatile ImagePipelineFactory instance;

    private final ImagePipeline pipeline;

    private ImagePipelineFactory(Context context) {
        this.pipeline = new ImagePipeline(context);
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            // Prefers the application context, falling back to the given context when that is
            // null.
            Context app = context.getApplicationContext();
            instance = new ImagePipelineFactory(app != null ? app : context);
        }
    }

    public ImagePipeline getImagePipeline() {
        return pipeline;
    }
}
