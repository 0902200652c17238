package app.consent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** List and set helpers. */
public abstract class ListUtils {

    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }

    /** The set plus the elements, in order, as a new set. */
    public static Set concat(Set set, Collection elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.addAll(elements);
        return result;
    }

    /** A new list: list's elements, then element (list itself is unchanged). */
    public static List withStateUpdater(Object element, List list) {
        ArrayList result = new ArrayList(list);
        result.add(element);
        return result;
    }

    public static <T> List<T> copyOf(Collection<T> items) {
        return new ArrayList<>(items);
    }

    public static LinkedHashSet copyToSet(Iterable items) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    public static <T> List<T> toList(Iterable<T> items) {
        ArrayList<T> result = new ArrayList<>();
        for (T item : items) {
            result.add(item);
        }
        return result;
    }

    public static Set toSet(Iterable items) {
        return copyToSet(items);
    }

    /** The first element; an empty list throws. */
    public static <T> T first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return (T) list.get(0);
    }

    public static <T> T firstOrNull(List list) {
        return list.isEmpty() ? null : (T) list.get(0);
    }

    /** The last element; an empty list throws. */
    public static <T> T lastElement(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return (T) list.get(list.size() - 1);
    }

    /** An empty list with room for as many elements as source has. */
    public static ArrayList newSizedList(Collection source) {
        return new ArrayList(source.size());
    }

    public static int[] toIntArray(Collection<? extends Number> values) {
        int[] result = new int[values.size()];
        int i = 0;
        for (Number value : values) {
            result[i++] = value.intValue();
        }
        return result;
    }

    /** The elements, each through transform when there is one, joined. */
    public static String joinToString(CharSequence separator, CharSequence prefix, CharSequence postfix,
            Iterable items, Function1 transform) {
        StringBuilder sb = new StringBuilder(prefix);
        Iterator it = items.iterator();
        boolean first = true;
        while (it.hasNext()) {
            Object item = it.next();
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(transform != null ? transform.invoke(item) : item);
        }
        return sb.append(postfix).toString();
    }
}
