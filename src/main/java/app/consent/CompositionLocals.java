package app.consent;

import java.util.HashMap;
import java.util.Map;

/**
 * An immutable map of provided composition locals: the locals in force at one point of a
 * composition, under every name the code gives that map. A key that the map lacks reads as the
 * key's default. The statics read a local where a composer, a map or a node is, and provide
 * values to content.
 */
public final class CompositionLocals implements CompositionLocalMap, LocalMap, LocalsMap, LocalValueMap, LayoutInfo,
        PersistentLocalMap, LocalValues, CompositionContext, ComposeEnvironment, CompositionScope, LocalsSnapshot {
    /** Implemented by what reads locals outside a composer (a modifier node): its node's locals. */
    public interface Owner {
        CompositionLocals getCompositionLocals();
    }

    public static final CompositionLocals EMPTY = new CompositionLocals(new HashMap<>());

    public static final CompositionLocalKey<Density> LocalDensity = new StateProvider<>(LocalDensityProvider.INSTANCE);
    public static final ProviderBase<Boolean> LocalBoolean = BooleanLocalHolder.LocalBoolean;

    private final Map<ProviderKey, Object> values;

    private CompositionLocals(Map<ProviderKey, Object> values) {
        this.values = values;
    }

    /** The value provided for key, or the key's default. */
    public Object read(ProviderKey key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        return key instanceof LocalKey ? ((LocalKey) key).defaultValue(this) : null;
    }

    public boolean isProvided(ProviderKey key) {
        return values.containsKey(key);
    }

    /** This map with the given values set (later ones win). */
    public CompositionLocals plus(ProviderValue... provided) {
        if (provided == null || provided.length == 0) {
            return this;
        }
        HashMap<ProviderKey, Object> next = new HashMap<>(values);
        for (ProviderValue value : provided) {
            if (value != null) {
                next.put(value.key, value.value);
            }
        }
        return new CompositionLocals(next);
    }

    // ---- reads ----

    /** Reads key where owner is: a composer, a locals map, a node that knows its locals. */
    public static <T> T read(ProviderKey<T> key, Object owner) {
        if (owner instanceof ComposerCore) {
            return (T) ((ComposerCore) owner).consume(key);
        }
        if (owner instanceof CompositionLocals) {
            return (T) ((CompositionLocals) owner).read(key);
        }
        if (owner instanceof Owner) {
            CompositionLocals locals = ((Owner) owner).getCompositionLocals();
            if (locals != null) {
                return (T) locals.read(key);
            }
        }
        return (T) EMPTY.read(key);
    }

    public static <T> T consume(Composer composer, ProviderKey<T> key) {
        return read(key, composer);
    }

    public static <T> T current(ProviderKey<T> key, Object composer) {
        return read(key, composer);
    }

    public static <T> T touch(Composer composer, ProviderKey<T> key) {
        return read(key, composer);
    }

    public static <T> T get(ProviderKey<T> key, Object owner) {
        return read(key, owner);
    }

    public static <T> T currentValueOf(ProviderKey<T> key, Object owner) {
        return read(key, owner);
    }

    public static <T> T readLocal(ProviderKey<T> key, Object owner) {
        return read(key, owner);
    }

    // ---- keys ----

    /** A dynamic local with the given policy and default (a function, see ValueFactory). */
    public static <T> StateProvider<T> create(Object policy, Object defaultValue) {
        return new StateProvider<>(policy instanceof EqualityPolicy ? (EqualityPolicy<T>) policy : null, defaultValue);
    }

    // ---- provide ----

    /** Runs content with values provided; changed passes content's own changed bits on. */
    public static void provide(Composer composer, ProviderValue value, Function2 content, int changed) {
        provideAll(composer, new ProviderValue[]{value}, content, changed);
    }

    /** Runs content with values provided; changed's bits 3.. are content's own changed bits. */
    public static void provideAll(Composer composer, ProviderValue[] values, Function2 content, int changed) {
        ComposerCore core = (ComposerCore) composer;
        Object group = core.startProviders(values);
        content.invoke(composer, (changed >> 3) & 14);
        core.endProviders(group);
    }

    @Override
    public String toString() {
        return "CompositionLocals" + values;
    }
}
