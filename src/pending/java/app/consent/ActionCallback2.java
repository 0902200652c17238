/*
 * A callback invoked with an action event and an int argument.
 */
package app.consent;

public interface ActionCallback2 {
    void onAction(ActionEvent actionEvent, int i);
}
