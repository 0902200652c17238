package app.consent;

import java.util.Collections;

/**
 * Default of the entity repository local: a repository with no entities, so a lookup finds none.
 */
public final class ContentPresentationProvider implements Function0 {
    public static final ContentPresentationProvider A00 = new ContentPresentationProvider();

    private ContentPresentationProvider() {
    }

    @Override
    public Object invoke() {
        return new EntityRepository(null, null, null, Collections.emptyList(), Collections.emptyMap(), Collections.emptyMap());
    }
}
