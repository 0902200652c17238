package app.consent;

/** The look of a text field's label and supporting text: its text colour attribute. */
public class LabelStyle extends TextStyleSpec {
    public final int textColorAttr;

    public LabelStyle(int textColorAttr) {
        this.textColorAttr = textColorAttr;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LabelStyle && ((LabelStyle) other).textColorAttr == textColorAttr;
    }

    @Override
    public int hashCode() {
        return textColorAttr;
    }
}
