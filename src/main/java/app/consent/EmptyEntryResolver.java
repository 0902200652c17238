/*
 * Resolver that ignores the request and returns the shared EmptyEntry, storing it in the
 * composition's remembered slot the first time it runs.
 */
package app.consent;

public final class EmptyEntryResolver implements Resolver {
    public static final EmptyEntryResolver INSTANCE = new EmptyEntryResolver(0);

    public EmptyEntryResolver() {}

    @Override
    public final Entry resolve(Composer composer, ImageRequest request, int i) {
        // Remembers the shared empty entry across recompositions
        Object entry = RememberHelpers.startGroupAndRemembered(composer, -1809377528);
        // EmptyMarker.INSTANCE means nothing has been remembered yet, so the empty entry is stored
        // now; later compositions read it straight back.
        if (entry == EmptyMarker.INSTANCE) {
            entry = EmptyEntry.INSTANCE;
            composer.updateRememberedValue(entry);
        }
        Entry result = (Entry) entry;
        // Closes the group that startGroupAndRemembered opened, before the entry is returned.
        ComposerImpl.closeGroup(composer);
        return result;
    }

    public EmptyEntryResolver(int i) {}
}
