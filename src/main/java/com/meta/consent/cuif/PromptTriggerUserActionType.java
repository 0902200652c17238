package com.meta.consent.cuif;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * What a button's or trigger's "action" asks for. PromptActionMapper.fromTrigger maps by ordinal:
 * the first four submit an outcome named like the constant, NONE does nothing, OPEN_PROMPT opens
 * the trigger's next_prompt and CUSTOM_ACTION runs the handler's params as custom actions.
 */
public enum PromptTriggerUserActionType {
    APPROVED,
    DENIED,
    DISMISSED,
    BACKED,
    /** No action; also what an unknown value reads as. */
    @JsonEnumDefaultValue
    NONE,
    OPEN_PROMPT,
    CUSTOM_ACTION
}
