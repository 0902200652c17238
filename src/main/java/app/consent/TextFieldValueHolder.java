package app.consent;

/**
 * The laid-out text of a text field and the coordinates of its inner text area.
 */
public class TextFieldValueHolder {
    public Object coordinates;
}
