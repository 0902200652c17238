package app.consent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shared implementation of coroutine contexts: an element alone is a context of one element;
 * plus combines contexts (an element of the right side replaces one with the same key on the
 * left); get finds the element with a key; minusKey removes it. Elements are the objects with a
 * key (getKey()): ContextElement2s, KeyedElements, frame clocks, dispatchers.
 */
public final class ContextDefaults {
    private ContextDefaults() {
    }

    /** The element of context with the key, or null. */
    @SuppressWarnings("unchecked")
    public static <E> E get(Object context, ContextKey<?> key) {
        return (E) elements(context).get(key);
    }

    public static <E> E getElement(Object context, ContextKey<?> key) {
        return get(context, key);
    }

    /** context without the element with the key. */
    public static CoroutineContextRef minusKey(Object context, ContextKey<?> key) {
        Map<Object, Object> map = elements(context);
        if (!map.containsKey(key)) {
            return asContext(context);
        }
        map.remove(key);
        return of(map);
    }

    public static CoroutineContextRef minusElement(Object context, ContextKey<?> key) {
        return minusKey(context, key);
    }

    /** left with the elements of right added; they replace elements with the same key. */
    public static CoroutineContextRef plus(Object left, Object right) {
        if (right == null || right == EmptyContext2.INSTANCE) {
            return asContext(left);
        }
        if (left == null || left == EmptyContext2.INSTANCE) {
            return asContext(right);
        }
        Map<Object, Object> map = elements(left);
        for (Map.Entry<Object, Object> entry : elements(right).entrySet()) {
            map.remove(entry.getKey());
            map.put(entry.getKey(), entry.getValue());
        }
        return of(map);
    }

    public static CoroutineContextRef plusContext(Object left, Object right) {
        return plus(left, right);
    }

    /** A context of one element stored under key. */
    public static CoroutineContextRef withKey(ContextKey<?> key, Object element) {
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put(key, element);
        return of(map);
    }

    /** The elements of a context (or of an element, or of a combined context), by key, in order. */
    static Map<Object, Object> elements(Object context) {
        Map<Object, Object> map = new LinkedHashMap<>();
        if (context == null || context == EmptyContext2.INSTANCE) {
            return map;
        }
        if (context instanceof Combined) {
            map.putAll(((Combined) context).elements);
            return map;
        }
        map.put(keyOf(context), context);
        return map;
    }

    /** All elements of a context, in order. */
    public static Collection<Object> elementsOf(Object context) {
        return Collections.unmodifiableCollection(new ArrayList<>(elements(context).values()));
    }

    /** The key of an element: its getKey(), or its class for an object without one. */
    static Object keyOf(Object element) {
        if (element instanceof ContextElement2) {
            return ((ContextElement2) element).getKey();
        }
        if (element instanceof KeyedElement) {
            return ((KeyedElement) element).getKey();
        }
        try {
            Method getKey = element.getClass().getMethod("getKey");
            Object key = getKey.invoke(element);
            if (key != null) {
                return key;
            }
        } catch (ReflectiveOperationException e) {
            // no key of its own
        }
        return element.getClass();
    }

    private static CoroutineContextRef asContext(Object context) {
        if (context == null) {
            return EmptyContext2.INSTANCE;
        }
        if (context instanceof CoroutineContextRef) {
            return (CoroutineContextRef) context;
        }
        return of(elements(context));
    }

    private static CoroutineContextRef of(Map<Object, Object> map) {
        if (map.isEmpty()) {
            return EmptyContext2.INSTANCE;
        }
        if (map.size() == 1) {
            Object only = map.values().iterator().next();
            if (only instanceof CoroutineContextRef && keyOf(only).equals(map.keySet().iterator().next())) {
                return (CoroutineContextRef) only;
            }
        }
        return new Combined(map);
    }

    /** A context of several elements. */
    static final class Combined implements CoroutineContextRef {
        final Map<Object, Object> elements;

        Combined(Map<Object, Object> elements) {
            this.elements = new LinkedHashMap<>(elements);
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public <R> R fold(R initial, Function2<? super R, ? super ContextElement2, ? extends R> operation) {
            Object acc = initial;
            for (Object element : elements.values()) {
                acc = ((Function2) operation).invoke(acc, element);
            }
            return (R) acc;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <E extends ContextElement2> E get(ContextKey<E> key) {
            return (E) elements.get(key);
        }

        @Override
        public CoroutineContextRef minusKey(ContextKey<?> key) {
            return ContextDefaults.minusKey(this, key);
        }

        @Override
        public CoroutineContextRef plus(CoroutineContextRef context) {
            return ContextDefaults.plus(this, context);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && ((Combined) other).elements.equals(elements);
        }

        @Override
        public int hashCode() {
            return elements.hashCode();
        }

        @Override
        public String toString() {
            return "[" + String.join(", ", elements.values().stream().map(String::valueOf).toArray(String[]::new)) + "]";
        }
    }
}
