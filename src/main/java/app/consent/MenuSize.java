package app.consent;

/**
 * Menu size configuration with spacing and typography.
 */
public interface MenuSize {
    /**
     * Every MenuSize shares this single MenuSizeDefaults instance.
     */
    MenuSizeDefaults Default = MenuSizeDefaults.Default;
}
