package app.consent;

/** The enter and exit animations of a popup (animations jump to their end here). */
public final class ColorHolder {
    public final Object enter;
    public final Object exit;

    public ColorHolder(Object enter, Object exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
