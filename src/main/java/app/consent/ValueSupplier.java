/*
 * Lazy value whose get behavior is chosen by the tag given at construction. Tags 0, 1, 2 and 4
 * read a field of a SourceHolder. Tags 5 and 6 give null, tags 11 and 12 look up a registry or
 * resource by a flag id, and tags 9 and 10 run a lookup but still give null. Any other tag returns
 * source itself.
 */
package app.consent;

public final class ValueSupplier implements Lazy {
    public final Object source;

    public final int $t;

    public ValueSupplier(Object source, int sourceType) {
        this.$t = sourceType;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch ($t) {
            case 1: {
                // Tags 0, 1, 2 and 4 need source to be a SourceHolder, or the cast fails.
                return ((SourceHolder) source).label;
            }
            case 6: {
                return null;
            }
            case 4: {
                return ((SourceHolder) source).extra;
            }
            case 5: {
                return null;
            }
            case 11: {
                int i = Flags.flagIcon;
                return ResourceIds.get(i);
            }
            case 12: {
                int i = Flags.flagResource;
                return AnyUtils.getFromRegistry(i);
            }
            case 2: {
                return ((SourceHolder) source).source;
            }
            case 9:
            case 10: {
                int i = Flags.flagWarn;
                // The lookup result is discarded; only its side effects matter, and get returns
                // null.
                RegistryLookup.lookupIn(GlobalRegistry.instance(), i);
                return null;
            }
            case 0: {
                return ((SourceHolder) source).value;
            }
            default: return source;
        }
    }
}
