package app.consent;

import com.meta.consent.cuif.PluginValue;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Static checks and small helpers used by the generated-style code: null checks of parameters,
 * values and expressions (each throws NullPointerException naming what was null), null-safe
 * equality, and a few conversions. A check that takes an int gets the position of the checked
 * parameter; one that takes several values checks each of them. The boolean checks return true
 * once every value passed.
 */
public final class Checks {
    private Checks() {
    }

    // ---- null checks ----

    private static NullPointerException parameterNull(int position) {
        return sanitized(new NullPointerException("Parameter specified as non-null is null: parameter #" + position));
    }

    private static <T extends Throwable> T sanitized(T error) {
        // Drop this class's own frames so the trace starts at the caller.
        StackTraceElement[] trace = error.getStackTrace();
        int i = 0;
        while (i < trace.length && Checks.class.getName().equals(trace[i].getClassName())) {
            i++;
        }
        if (i > 0) {
            error.setStackTrace(Arrays.copyOfRange(trace, i, trace.length));
        }
        return error;
    }

    private static void parameter(Object value, int position) {
        if (value == null) {
            throw parameterNull(position);
        }
    }

    private static void all(Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                throw parameterNull(i + 1 < values.length && values[i + 1] instanceof Integer ? (Integer) values[i + 1] : i);
            }
        }
    }

    private static void expression(Object value) {
        if (value == null) {
            throw sanitized(new NullPointerException("Expression value must not be null"));
        }
    }

    /** A parameter at the given position must not be null. */
    public static void checkNotNull(Object value, int position) {
        parameter(value, position);
    }

    /** A value (an expression's result) must not be null. */
    public static void checkNotNull(Object value) {
        expression(value);
    }

    public static void checkParam(Object value, int position) {
        parameter(value, position);
    }

    public static void checkParameter(Object value, int position) {
        parameter(value, position);
    }

    public static void checkParameterNotNull(Object value, int position) {
        parameter(value, position);
    }

    public static void checkNotNullParam(Object value, int position) {
        parameter(value, position);
    }

    public static void checkNotNullParameter(Object value, int position) {
        parameter(value, position);
    }

    public static void checkNotNullArg(Object value, int position) {
        parameter(value, position);
    }

    public static void checkNotNullArgument(Object value, int position) {
        parameter(value, position);
    }

    public static void checkNotNullAt(Object value, int position) {
        parameter(value, position);
    }

    public static void checkArg(Object value, int position) {
        parameter(value, position);
    }

    public static void checkArgument(Object value, int position) {
        parameter(value, position);
    }

    public static void checkIndex(Object value, int position) {
        parameter(value, position);
    }

    public static void checkOffset(Object value, int position) {
        parameter(value, position);
    }

    public static void checkType(Object value, int position) {
        parameter(value, position);
    }

    public static void checkValid(Object value, int position) {
        parameter(value, position);
    }

    public static void check(Object value, int position) {
        parameter(value, position);
    }

    public static void requireParam(Object value, int position) {
        parameter(value, position);
    }

    public static void requireNonNullArg(Object value, int position) {
        parameter(value, position);
    }

    public static void checkNotNullValue(Object value) {
        expression(value);
    }

    public static void checkExpressionNotNull(Object value) {
        expression(value);
    }

    public static void checkNotNullExpressionValue(Object value) {
        expression(value);
    }

    public static void checkResult(Object value) {
        expression(value);
    }

    public static void checkResultNotNull(Object value) {
        expression(value);
    }

    public static void checkReturn(Object value) {
        expression(value);
    }

    public static void checkReturnValue(Object value) {
        expression(value);
    }

    public static void checkPlatformValue(Object value) {
        expression(value);
    }

    public static void checkFieldValue(Object value) {
        expression(value);
    }

    public static void checkPackage(Object value) {
        expression(value);
    }

    public static void checkList(Object value) {
        expression(value);
    }

    public static void requireNonNull(Object value) {
        expression(value);
    }

    public static void requireNotNull(Object value) {
        expression(value);
    }

    /** The value, which must not be null. */
    public static <T> T checkValue(T value) {
        expression(value);
        return value;
    }

    public static <T> T validate(T value) {
        expression(value);
        return value;
    }

    public static String requireString(String value) {
        expression(value);
        return value;
    }

    /** The value, which must not be null, in the lower-case form the matching uses. */
    public static String requireNotNullValue(String value) {
        expression(value);
        return value.toLowerCase(Locale.ROOT);
    }

    /** A value cast to a non-null type must not be null: message says which cast. */
    public static void checkNotNullCast(String message, Object value) {
        if (value == null) {
            throw sanitized(new NullPointerException(message));
        }
    }

    public static void requireNotNullWithMessage(String message, Object value) {
        checkNotNullCast(message, value);
    }

    // Several values at once; an int among them is a position and is not null by itself.

    public static void checkValue(Object first, Object second) {
        all(first, second);
    }

    public static void checkAllNotNull(Object... values) {
        all(values);
    }

    public static void checkBothNotNull(Object... values) {
        all(values);
    }

    public static void checkNotNullArgs(Object... values) {
        all(values);
    }

    public static void checkNotNullPair(Object... values) {
        all(values);
    }

    public static void checkNotNullParameters(Object... values) {
        all(values);
    }

    public static void checkNotNullsAt(Object... values) {
        all(values);
    }

    public static void checkNotNullsFrom(Object... values) {
        all(values);
    }

    public static void checkPair(Object... values) {
        all(values);
    }

    public static void checkPairNotNull(Object... values) {
        all(values);
    }

    public static void checkParameters(Object... values) {
        all(values);
    }

    public static void checkParams(Object... values) {
        all(values);
    }

    public static void checkParamsNotNull(Object... values) {
        all(values);
    }

    public static void checkChanged(Object... values) {
        all(values);
    }

    public static void checkMapKey(Object... values) {
        all(values);
    }

    public static void checkBindings(Object... values) {
        all(values);
    }

    public static void checkFailure(Object... values) {
        all(values);
    }

    public static void checkSerializer(Object... values) {
        all(values);
    }

    public static void checkStringArgs(Object... values) {
        all(values);
    }

    public static void requireBindings(Object... values) {
        all(values);
    }

    public static void validateBindings(Object... values) {
        all(values);
    }

    public static void requireViewModel(Object... values) {
        all(values);
    }

    public static boolean checkArgs(Object... values) {
        all(values);
        return true;
    }

    public static boolean checkArguments(Object... values) {
        all(values);
        return true;
    }

    public static boolean checkConnection(Object... values) {
        all(values);
        return true;
    }

    public static boolean changedPair(Object... values) {
        all(values);
        return true;
    }

    public static boolean hasChanged(Object... values) {
        all(values);
        return true;
    }

    public static boolean hasExtraAction(Object... values) {
        all(values);
        return true;
    }

    public static boolean isComponentReady(Object... values) {
        all(values);
        return true;
    }

    public static boolean isValid(Object... values) {
        all(values);
        return true;
    }

    public static boolean shouldEncodeDefault(Object... values) {
        all(values);
        return true;
    }

    /** Fails for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw sanitized(new IllegalStateException("lateinit property " + propertyName + " has not been initialized"));
    }

    public static void throwNotInitialized(String propertyName) {
        throwUninitialized(propertyName);
    }

    /** The error to throw for an operation the class does not support. */
    public static UnsupportedOperationException unsupported(String message) {
        return new UnsupportedOperationException(message);
    }

    // ---- equality ----

    /** Null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean areEqualRef(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean areEqualTo(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean areEqualValues(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalTo(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalsChecked(Object first, Object second) {
        return areEqual(first, second);
    }

    /** True when value (possibly null or not a Boolean) is the Boolean expected. */
    public static boolean isEqual(Object value, boolean expected) {
        return areEqual(value, Boolean.valueOf(expected));
    }

    public static boolean stringsEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean valueEquals(Object first, Object second) {
        return areEqual(first, second);
    }

    /** True when the (possibly null) flag equals expected: a null flag never matches. */
    public static boolean booleanEquals(Boolean flag, boolean expected) {
        return flag != null && flag.booleanValue() == expected;
    }

    /** The value when it is a Boolean, else the fallback. */
    public static boolean toBooleanOr(Object value, boolean fallback) {
        return value instanceof Boolean ? ((Boolean) value).booleanValue() : fallback;
    }

    /** True when slots[index] equals element. */
    public static boolean matchesKey(Object element, Object[] slots, int index) {
        return areEqual(slots[index], element);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }

    public static int compare(double first, double second) {
        return Double.compare(first, second);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compare(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /** The hash of a GraphQL object's __typename, which tells its concrete type apart. */
    public static int typeHash(JSONObject object) {
        return object.optString("__typename").hashCode();
    }

    public static int hashOf(JSONObject object) {
        return typeHash(object);
    }

    /** The ordinal of an enum value. */
    public static int ordinalOf(Object value) {
        return ((Enum<?>) value).ordinal();
    }

    // ---- collections ----

    public static <K, V> Map<K, V> emptyMap() {
        return Collections.emptyMap();
    }

    public static AttributeMap newEmptyMap() {
        return new AttributeMap();
    }

    public static <K, V> Map<K, V> emptyDetails() {
        return Collections.emptyMap();
    }

    /** A read-only list of the array's elements. */
    public static <T> List<T> listOf(T[] items) {
        return items.length == 0 ? Collections.<T>emptyList() : Collections.unmodifiableList(new ArrayList<>(Arrays.asList(items)));
    }

    /** A read-only list of one element. */
    public static <T> List<T> listOf(T item) {
        return Collections.singletonList(item);
    }

    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }

    public static <T> Set<T> singletonSet(T item) {
        return Collections.singleton(item);
    }

    /** The array's elements as a list. */
    public static <T> List<T> toList(T[] items) {
        return Arrays.asList(items);
    }

    /** The array itself, which must not be null. */
    public static <T> T[] nonNullList(T[] items) {
        expression(items);
        return items;
    }

    /** The value as a set. */
    @SuppressWarnings("unchecked")
    public static <T> Set<T> asSet(Object value) {
        return (Set<T>) value;
    }

    /** The union of the sets, in order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Set unionOf(Set[] sets) {
        LinkedHashSet union = new LinkedHashSet();
        for (Set set : sets) {
            union.addAll(set);
        }
        return union;
    }

    public static Map.Entry asEntry(Object value) {
        return (Map.Entry) value;
    }

    public static Map.Entry asMapEntry(Object value) {
        return (Map.Entry) value;
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return collection.isEmpty();
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] toTypedArray(Collection<?> collection, T[] array) {
        // Copies by iteration, so a collection may call this from its own toArray(T[]).
        int size = collection.size();
        T[] result = array.length >= size ? array
                : (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
        int i = 0;
        for (Object item : collection) {
            result[i++] = (T) item;
        }
        if (i < result.length) {
            result[i] = null;
        }
        return result;
    }

    /** The collection's elements, in iteration order, as a fresh Object array. */
    public static Object[] toObjectArray(Collection<?> collection) {
        Object[] result = new Object[collection.size()];
        int i = 0;
        for (Object item : collection) {
            result[i++] = item;
        }
        return result;
    }

    /** The comma-separated names as a list, each trimmed; empty names are dropped. */
    public static List<String> splitToList(String names) {
        ArrayList<String> list = new ArrayList<>();
        if (names == null) {
            return list;
        }
        for (String part : names.split(",")) {
            String name = part.trim();
            if (!name.isEmpty()) {
                list.add(name);
            }
        }
        return list;
    }

    /** Reads a {"__type": ..., "value": ...} map as a PluginValue; null for anything else. */
    public static PluginValue toPluginValue(Object value) {
        if (!(value instanceof Map)) {
            return null;
        }
        Map<?, ?> map = (Map<?, ?>) value;
        PluginValue plugin = new PluginValue();
        Object type = map.get("__type");
        plugin.type = type != null ? type.toString() : null;
        plugin.value = map.get("value");
        return plugin;
    }

    // ---- fold of a coroutine context element ----

    /** Folds a single context element: operation(initial, element). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object foldElement(Object initial, Object element, Invokable2 operation) {
        return operation.invoke(initial, element);
    }

    public static Object foldContext(Object initial, Object element, Invokable2 operation) {
        return foldElement(initial, element, operation);
    }

    public static Object foldWith(Object initial, Object element, Invokable2 operation) {
        return foldElement(initial, element, operation);
    }

    // ---- state ----

    private static volatile java.lang.reflect.Constructor<?> stateConstructor;

    /**
     * A new observable state (a MutableState) holding value: the runtime's one state class,
     * ParcelableSnapshotMutableState, reached by name so that these checks do not depend on the
     * composition runtime.
     */
    @SuppressWarnings("unchecked")
    public static <S> S mutableStateOf(Object value) {
        try {
            java.lang.reflect.Constructor<?> constructor = stateConstructor;
            if (constructor == null) {
                constructor = Class.forName("androidx.compose.runtime.ParcelableSnapshotMutableState").getConstructor(Object.class);
                stateConstructor = constructor;
            }
            return (S) constructor.newInstance(value);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No state class", e);
        }
    }

    public static <S> S stateOf(Object value) {
        return mutableStateOf(value);
    }

    // ---- strings ----

    /**
     * The key form of a name: upper case. Outcomes are keyed so ("approved" and "APPROVED" both
     * give "APPROVED", which PromptActionHandler.submitPromptAction switches on).
     */
    public static String toKey(String value) {
        return value.toUpperCase(Locale.ROOT);
    }

    public static String normalizeText(String value) {
        return toKey(value);
    }

    /** The map key for value: the value's string form. */
    public static String keyOf(Object value) {
        return String.valueOf(value);
    }

    public static String toStringOf(Object value) {
        return String.valueOf(value);
    }

    public static String toStringValue(Object value) {
        return String.valueOf(value);
    }

    public static String toText(Object value) {
        return String.valueOf(value);
    }

    public static String tokenToString(Object token) {
        return String.valueOf(token);
    }

    public static String toJsonString(Object json) {
        return String.valueOf(json);
    }

    /** The path of a file (or the string form of any other value). */
    public static String pathOf(Object file) {
        return file instanceof File ? ((File) file).getPath() : String.valueOf(file);
    }

    public static String substring(int start, int end, String value) {
        return value.substring(start, end);
    }

    public static String substringFrom(String value, int start) {
        return value.substring(start);
    }
}
