/*
 * Builds a MenuSizeValues from five dimension resources and a text style, all read through the
 * given Composer on each call.
 */
package app.consent;

/**
 * Default menu size configurations.
 */
public final class MenuSizeDefaults {
    public static final MenuSizeDefaults Default = new MenuSizeDefaults(0);

    public MenuSizeDefaults() {
    }

    public static final MenuSizeValues fromResources(Composer composer) {
        float horizontalPadding = ResourceIdProvider.getDimension(composer, 2130969387);
        TextStyle textStyle = TextColorProvider.provide(composer);
        float iconPadding = ResourceIdProvider.getDimension(composer, 2130969390);
        float verticalPadding = ResourceIdProvider.getDimension(composer, 2130969392);
        float trailingGap = ResourceIdProvider.getDimension(composer, 2130969394);
        float iconBoxSize = ResourceIdProvider.getDimension(composer, 2130969389);
        // Constructor order differs from the read order: the first dimension read becomes
        // horizontalPadding and the last becomes iconBoxSize.
        return new MenuSizeValues(textStyle, horizontalPadding, iconPadding, verticalPadding, trailingGap, iconBoxSize);
    }

    public MenuSizeDefaults(int i) {
    }
}
