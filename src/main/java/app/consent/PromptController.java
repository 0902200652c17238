package app.consent;

import androidx.compose.runtime.MutableState;

import java.util.Map;

/**
 * A shown prompt as its button, menu and back handlers see it: the prompt's callbacks and data
 * (session: the layout, its configured actions and the action runner) and the open/closed states
 * of its menus, by menu.
 */
public interface PromptController {
    FlowCallback getSession();

    Map<Object, MutableState> getMenuStates();
}
