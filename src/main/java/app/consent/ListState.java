/*
 * State holding a title, a message and a list of items.
 */
package app.consent;

import java.util.List;

public final class ListState extends StateBase {
    public final String title;
    public final String message;
    public final List items;

    public ListState(String str, String str2, List list) {
        Checks.checkArg(list, 2);
        this.title = str;
        this.message = str2;
        this.items = list;
    }
}
