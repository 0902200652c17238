package app.consent;

import com.meta.consent.cuif.ContentListItem;
import com.meta.consent.cuif.ContentListType;

/**
 * Restart block of ContentRendererKt.renderContentListItem: replays the call with the stored
 * arguments and the original changed value. kind tells which path ended the group (2 hidden, 3
 * shown); both replay the same call.
 */
public final class ContentListItemRestart implements Function2 {
    public final ContentListItem item;
    public final ContentListType type;
    public final ActionSession session;
    public final int index;
    public final int changed;
    public final int kind;

    public ContentListItemRestart(ContentListItem item, ContentListType type, ActionSession session, int index, int changed, int kind) {
        this.item = item;
        this.type = type;
        this.session = session;
        this.index = index;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ContentRendererKt.renderContentListItem((Composer) composer, item, type, session, index, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
