/*
 * Three static aliases put a test tag on a modifier, each passing modifier and tag unchanged to
 * ResourceKeyProvider.testTag and returning its result.
 */
package app.consent;

/**
 * Test tags on modifiers (see ResourceKeyProvider).
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static UiModifier withTestTag(Modifier modifier, String tag) {
        return ResourceKeyProvider.testTag(modifier, tag);
    }

    public static UiModifier get(Modifier modifier, String tag) {
        return ResourceKeyProvider.testTag(modifier, tag);
    }

    public static UiModifier resolve(Modifier modifier, String tag) {
        return ResourceKeyProvider.testTag(modifier, tag);
    }
}
