package app.consent;

import java.util.Map;

public final class EntryFormatter extends BaseFunction implements Function1 {
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    public EntryFormatter() {
        super(1);
    }

    /**
     * Formats one entry as two spaces, the key name, " = " and the value, e.g. "  theme = dark".
     * Keys are PreferenceKey (preferences) or String (marker metadata); both print as their name.
     */
    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = Checks.asMapEntry(obj);
        StringBuilder sb = ScalarHelpers.newStringBuilder().append("  ");
        sb.append(entry.getKey());
        sb.append(" = ");
        return ComposeHelpers.appendValue(entry.getValue(), sb);
    }
}
