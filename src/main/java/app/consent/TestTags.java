/*
 * Two names for one call: both forward modifier and tag unchanged to ResourceKeyProvider.testTag
 * and return its result.
 */
package app.consent;

/**
 * Test tags on modifiers (see ResourceKeyProvider).
 */
public final class TestTags {
    private TestTags() {
    }

    public static UiModifier testTag(Modifier modifier, String tag) {
        return ResourceKeyProvider.testTag(modifier, tag);
    }

    public static UiModifier withTestTag(Modifier modifier, String tag) {
        return ResourceKeyProvider.testTag(modifier, tag);
    }
}
