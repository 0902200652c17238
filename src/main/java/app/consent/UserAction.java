package app.consent;

/**
 * What a prompt's button, trigger or server action asks the screen to do: submit an outcome
 * (SubmitPromptAction), open another prompt (OpenPromptAction) or run custom actions
 * (CustomPromptAction). PromptActionHandler.handleAction tells them apart by type.
 */
public abstract class UserAction {
}
