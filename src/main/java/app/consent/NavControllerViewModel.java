/*
 * Keeps ViewModelStore instances under string keys. Its toString gives the class name, its
 * identity hash in hexadecimal inside braces, and the keys inside parentheses.
 */
package app.consent;

import java.util.Iterator;
import java.util.Map;

/**
 * ViewModel for managing NavController's ViewModelStores.
 */
public final class NavControllerViewModel extends ViewModel {
    public final Map<String, ViewModelStore> viewModelStores = KotlinReflection.newLinkedHashMap();

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavControllerViewModel");
        sb.append('{');
        // Uses the identity hash rather than hashCode, passed through BooleanUtils.toUnsigned
        // before base-16 formatting, so two instances holding equal maps still print differently.
        sb.append(LongRadixFormatter.toRadixString(
            BooleanUtils.toUnsigned(System.identityHashCode(this)), 16
        ));
        sb.append('}');
        sb.append(" ViewModelStores (");
        
        Iterator<String> keyIterator = viewModelStores.keySet().iterator();
        while (keyIterator.hasNext()) {
            String key = AnyUtils.nextString(keyIterator);
            sb.append(key);
            // The separator goes only between keys and never after the last one.
            if (keyIterator.hasNext()) {
                AnyUtils.appendSeparator(sb);
            }
        }
        
        String result = ComposeHelpers.finish(sb, ')');
        Checks.checkExpressionNotNull(result);
        return result;
    }
}
