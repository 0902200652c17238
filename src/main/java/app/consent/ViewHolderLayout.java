package app.consent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Hosts an Android view inside a composition: the view, its owner, its place on screen, its size and insets. */
public final class ViewHolderLayout extends ViewGroup {
    public final View view;
    public final Object owner;
    public final int[] location = new int[2];
    public long size;
    public InsetsCompat insets;

    public ViewHolderLayout(Context context, View view, Object owner) {
        super(context);
        this.view = view;
        this.owner = owner;
    }

    /** The insets as seen by the held view; the holder adds no offset of its own, so they pass unchanged. */
    public static InsetsCompat adjustInsets(ViewHolderLayout holder, InsetsCompat insets) {
        return insets;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        view.layout(0, 0, right - left, bottom - top);
    }
}
