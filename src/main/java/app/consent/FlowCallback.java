package app.consent;

import androidx.activity.ComponentActivity;

/**
 * The prompt host as the component callbacks see it: the activity, the action handler and the
 * prompt's data, under their names.
 */
public final class FlowCallback {
    public final PromptHost host;
    public final ComponentActivity context;
    public final PromptActionHandler handler;
    public final PromptActionHandler controller;
    public final PromptActionHandler actionDispatcher;
    public final LayoutHolder store;
    public final LayoutHolder entityRepository;
    /** The prompt's data and the runner of its actions, as the button handlers read them. */
    public final LayoutHolder content;
    public final PromptActionHandler actionRunner;

    public FlowCallback(PromptHost host) {
        this.host = host;
        this.context = host.activity;
        this.handler = host.controller;
        this.controller = host.controller;
        this.actionDispatcher = host.controller;
        this.store = host.cuifData;
        this.entityRepository = host.cuifData;
        this.content = host.cuifData;
        this.actionRunner = host.controller;
    }
}
