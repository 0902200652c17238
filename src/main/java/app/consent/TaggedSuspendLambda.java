/*
 * A two-argument suspend lambda whose type tag picks its behaviour: type 0 reads a video's size
 * into state, and other types defer to the base implementation. create copies the captured values
 * into a fresh instance for a new continuation, and invoke hands the two arguments and this lambda
 * to ContinuationInvoker.
 */
package app.consent;

import java.io.File;
import java.io.InputStream;
import java.util.Locale;

public final class TaggedSuspendLambda extends SuspendLambda
        implements Function2 {

    public int label;
    public final int type;
    public final Object p2;
    public final String tag;
    public final Object p3;
    public final Object p4;
    public Object p1;

    public TaggedSuspendLambda(Object p1, Object p4, Object p2, Object p3, String tag, Continuation continuation, int i) {
        super(continuation, 2);
        this.type = i;
        this.p1 = p1;
        this.p4 = p4;
        this.p2 = p2;
        this.tag = tag;
        this.p3 = p3;
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> continuation) {
        // Types 0 and 1 copy every captured value; any other type goes through the second
        // constructor, which sets the type to 2 and leaves p1 unset.
        switch (this.type){
            case 0:
                return (Continuation<Unit>) (Continuation) new TaggedSuspendLambda(this.p1, this.p4, this.p2, this.p3, tag, continuation, 0);
            case 1:
                return (Continuation<Unit>) (Continuation) new TaggedSuspendLambda(this.p1, this.p4, this.p2, this.p3, tag, continuation, 1);
            default:
                return (Continuation<Unit>) (Continuation) new TaggedSuspendLambda((File) p2, (InputStream) p3, tag, (Locale) p4, continuation);
        }
    }

    /**
     * Type 0, the hero video's effect (p4 the size state, p2 the configured ratio, p3 the error
     * state, tag the url): without a configured ratio the video's own width and height give it;
     * a video whose size can't be read sets the error flag. Other types re-enter their function.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        if (type != 0) {
            return super.invokeSuspend(result);
        }
        ContinuationBase.throwOnFailure(result);
        if (p2 == null) {
            android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
            try {
                // tag is used as the data source, with an empty header map.
                retriever.setDataSource(tag, new java.util.HashMap<String, String>());
                String width = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String height = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                // Both dimensions must be present, because a missing one is thrown here and caught
                // below, which sets the error flag. Float.valueOf turns "1920" into 1920.0, while
                // a non-numeric value throws NumberFormatException, a RuntimeException, and so
                // also sets the flag.
                if (width == null || height == null) {
                    throw new IllegalStateException("No video size in " + tag);
                }
                ((androidx.compose.runtime.MutableState) p4).setValue(new Pair(Float.valueOf(width), Float.valueOf(height)));
            } catch (RuntimeException e) {
                android.util.Log.e("HeroVideo", "Unable to read the video " + tag, e);
                ((androidx.compose.runtime.MutableState) p3).setValue(Boolean.TRUE);
            } finally {
                try {
                    // release can throw; any such exception is swallowed so that it cannot replace
                    // the result or an earlier exception.
                    retriever.release();
                } catch (java.io.IOException | RuntimeException ignored) {
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ContinuationInvoker.invokeSuspend(p2, p1, this);
    }

    /**
     * Builds a type-2 instance from a file, an input stream, a tag and a locale; p1 is not set.
     */
    public TaggedSuspendLambda(File p2, InputStream p3, String tag, Locale p4, Continuation continuation) {
        super(continuation,2);
        this.type = 2;
        this.p2 = p2;
        this.tag = tag;
        this.p3 = p3;
        this.p4 = p4;
    }
}
