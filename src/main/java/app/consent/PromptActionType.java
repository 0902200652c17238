package app.consent;

import com.facebook.graphql.enums.EnumHelper;

/**
 * Action types that a server-side prompt action can carry.
 */
public enum PromptActionType {
    /**
     * PromptActionMapper switches on ordinals, so inserting or reordering constants changes how
     * server actions map.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE("UNSET_OR_UNRECOGNIZED_ENUM_VALUE"),
    APPROVED("APPROVED"),
    BACKED("BACKED"),
    CONFIRM("CONFIRM"),
    CUSTOM_ACTION_WITH_CALLBACK("CUSTOM_ACTION_WITH_CALLBACK"),
    DENIED("DENIED"),
    DISMISSED("DISMISSED"),
    OPEN_FLOW("OPEN_FLOW"),
    OPEN_PROMPT("OPEN_PROMPT"),
    REQUEST_PAYMENT("REQUEST_PAYMENT"),
    REQUEST_PERMISSION("REQUEST_PERMISSION");
    
    public final String serverValue;

    private PromptActionType(String serverValue) {
        this.serverValue = serverValue;
    }
    
    /**
     * Looks up the constant for a value sent by the server.
     */
    public static PromptActionType fromString(String serialized) {
        // Unmatched strings use UNSET_OR_UNRECOGNIZED_ENUM_VALUE as their fallback.
        return (PromptActionType) EnumHelper.A00(PromptActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, serialized);
    }
    
    @Override
    public String toString() {
        // toString returns the server value, so String.valueOf gives the wire string, for example
        // "APPROVED".
        return this.serverValue;
    }
}
