package app.consent;

/**
 * Test tags on modifiers: the modifier followed by a TestTagElement.
 */
public final class ResourceKeyProvider {
    private ResourceKeyProvider() {
    }

    public static UiModifier testTag(Modifier modifier, String tag) {
        return (UiModifier) ModifierMerge.merge(modifier, new TestTagElement(tag));
    }

    public static UiModifier withTestTag(Modifier modifier, String tag) {
        return testTag(modifier, tag);
    }
}
