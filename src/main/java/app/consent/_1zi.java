package app.consent;

import com.fasterxml.jackson.databind.type.TypeFactory;

/** A mapper configuration: its base settings (the type factory) and the enabled mapper features. */
public class _1zi {
    public final Base _base;
    public final long _mapperFeatures;

    public _1zi(TypeFactory typeFactory, long mapperFeatures) {
        this._base = new Base(typeFactory);
        this._mapperFeatures = mapperFeatures;
    }

    /** The base settings of a configuration. */
    public static final class Base {
        public final TypeFactory _typeFactory;

        public Base(TypeFactory typeFactory) {
            this._typeFactory = typeFactory;
        }
    }
}
