package app.consent;

/**
 * How a prompt's button pair is presented: primary emphasized, a background role, borderless.
 */
public final class ButtonState {
    public boolean primary;
    public Object background;
    public boolean borderless;
}
