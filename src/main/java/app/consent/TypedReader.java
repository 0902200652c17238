package app.consent;

import java.util.function.Function;

/** Reads device-config params of one type: the stored type name and the default for a param. */
public final class TypedReader<T> {
    public final ReadSource readSource;
    /** The StorageParam type name of this reader's params ("boolean", "long", "double", "string"). */
    public final String valueType;
    public final Function<String, T> defaultFactory;

    public TypedReader(ReadSource readSource, String valueType, Function<String, T> defaultFactory) {
        this.readSource = readSource;
        this.valueType = valueType;
        this.defaultFactory = defaultFactory;
    }

    /** The readers of a client, one per type. */
    public static final class TypedReaders {
        public final TypedReader<Boolean> boolReader = new TypedReader<>(ReadSource.GET_BOOLEAN, "boolean", name -> false);
        public final TypedReader<Long> longReader = new TypedReader<>(ReadSource.GET_LONG, "long", name -> 0L);
        public final TypedReader<Double> doubleReader = new TypedReader<>(ReadSource.GET_DOUBLE, "double", name -> 0.0);
        public final TypedReader<String> stringReader = new TypedReader<>(ReadSource.GET_STRING, "string", name -> "");
    }
}
