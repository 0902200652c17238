package app.consent;

import android.view.View;

/** Tests whether a view has the id (kind 8: the next-focus-forward search). */
public final class ViewIdPredicate implements Function1 {
    public final int id;
    public final int kind;

    public ViewIdPredicate(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        return ((View) view).getId() == id;
    }
}
