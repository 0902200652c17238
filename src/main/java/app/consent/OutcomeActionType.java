package app.consent;

/**
 * What follows a submitted outcome (the action_type of a prompt's approved_action, denied_action
 * or dismissed_action). PromptOutcomeCallback switches on ordinals: 1 finishes the flow, 3 opens
 * next_prompt_untyped; the others leave the screen as it is.
 */
public enum OutcomeActionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    FINISH_FLOW,
    FINISH_PROMPT,
    OPEN_PROMPT
}
