package app.consent;

/** A label style and its default (the theme's secondary text colour). */
public final class LabelStyleKt extends LabelStyle {
    public static final LabelStyle DEFAULT_CREATE_STYLE = new LabelStyle(2130969337);

    public LabelStyleKt(LabelStyle style) {
        super(style.textColorAttr);
    }
}
