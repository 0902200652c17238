package app.consent;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the app's User-Agent: the system agent string, then the app fields in brackets, in the
 * order they were put, as "[FBAN/name;FBAV/1.0;...]". Null values are left out.
 */
public final class UserAgentBuilder {
    public String systemAgent;
    public final Map<String, Object> fields = new LinkedHashMap<>();

    /** The device fields: manufacturer, brand, model, OS version. */
    public void addDeviceFields() {
        fields.put("FBMF", Build.MANUFACTURER);
        fields.put("FBBD", Build.BRAND);
        fields.put("FBDV", Build.MODEL);
        fields.put("FBSV", Build.VERSION.RELEASE);
    }

    static String clean(String value) {
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Separators of the field list, and anything that can't go in a header, are replaced.
            builder.append(c == '/' || c == ';' || c == '[' || c == ']' || c < ' ' || c > '~' ? '_' : c);
        }
        return builder.toString();
    }

    public String build() {
        StringBuilder builder = new StringBuilder();
        if (systemAgent != null && !systemAgent.isEmpty()) {
            builder.append(systemAgent).append(' ');
        }
        builder.append('[');
        boolean first = true;
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (field.getValue() == null) {
                continue;
            }
            if (!first) {
                builder.append(';');
            }
            first = false;
            builder.append(field.getKey()).append('/').append(clean(String.valueOf(field.getValue())));
        }
        return builder.append(']').toString();
    }
}
