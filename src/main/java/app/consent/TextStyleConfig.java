package app.consent;

/** The typography a theme hands to its content (provided under TextStyleKeys.textStyleKey). */
public class TextStyleConfig extends TextStyle {
    public TextStyleConfig(TextStyle base) {
        super(base, null, 0, ComposeColor.Unspecified, TextUnitValues.Unspecified, TextUnitValues.Unspecified,
                ComposeColor.Unspecified, TextUnitValues.Unspecified);
    }
}
