/*
 * Ties a prompt's layout data to the activity and the action handler that serve it. After
 * recreation, CUIFContentLambda updates the handler's activity field, not this object's activity
 * field.
 */
package app.consent;

import androidx.activity.ComponentActivity;

public final class PromptHost {
    public final ComponentActivity activity;
    public final LayoutHolder cuifData;
    public final PromptActionHandler controller;

    public PromptHost(ComponentActivity componentActivity, PromptActionHandler promptActionHandler, LayoutHolder cuifData) {
        this.activity = componentActivity;
        this.cuifData = cuifData;
        this.controller = promptActionHandler;
    }
}
