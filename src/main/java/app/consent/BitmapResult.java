package app.consent;

import android.graphics.Bitmap;

import java.io.Closeable;

/** A fetched bitmap. Closing releases the holder's reference (the bitmap may still be drawn). */
public final class BitmapResult extends Outcome implements Closeable {
    public Bitmap bitmap;

    public BitmapResult(Bitmap bitmap) {
        super(0);
        this.bitmap = bitmap;
    }

    @Override
    public void close() {
        bitmap = null;
    }
}
