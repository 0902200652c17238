/*
 * Turns two sources of prompt actions into the UserAction subtypes that PromptActionHandler
 * dispatches on: trigger actions from PromptTriggerUserAction, and server action models read from
 * JSON. Both produce SubmitPromptAction for outcomes, OpenPromptAction for a next prompt and
 * CustomPromptAction for handler parameters. Both return null when the type has no mapping or the
 * data it needs is absent, and handleAction treats a null action as "finish the flow".
 */
package app.consent;

import com.facebook.graphql.enums.EnumHelper;
import com.meta.consent.cuif.CustomActionHandler;
import com.meta.consent.cuif.PromptTriggerUserAction;
import com.meta.consent.cuif.PromptTriggerUserActionType;

import java.lang.reflect.InvocationTargetException;
import java.util.AbstractCollection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Maps trigger actions and server action models to user actions.
 */
@SuppressWarnings("unchecked")
public abstract class PromptActionMapper {

    /**
     * Convert PromptTriggerUserAction to UserAction.
     */
    public static final UserAction fromTrigger(PromptTriggerUserAction trigger) {
        PromptTriggerUserActionType type = trigger.actionType;
        // A null type becomes -1 and reaches the default branch, which returns null.
        int typeCode = type == null ? -1 : type.ordinal();

        switch (typeCode) {
            case 0:
            case 1:
            case 2:
            case 3:
                // The outcome is String.valueOf of the type, and Checks.toKey of that same string
                // is the second field.
                return new SubmitPromptAction(
                    String.valueOf(type),
                    Checks.toKey(String.valueOf(trigger.actionType))
                );
            // Type ordinal 4 maps to null, the same as an unknown type.
            case 4:
                return null;
            case 5:
                String nextPrompt = trigger.nextPrompt;
                // A trigger without a nextPrompt maps to null rather than to an OpenPromptAction.
                return nextPrompt != null ? new OpenPromptAction(nextPrompt) : null;
            case 6:
                CustomActionHandler handler = trigger.handler;
                // A missing handler still yields a CustomPromptAction, but with null params, which
                // handleAction logs and ignores.
                Map<String, String> params = handler != null ? handler.params : null;
                return new CustomPromptAction(params);
            default:
                return null;
        }
    }

    /**
     * Convert ActionModel (server action) to UserAction.
     */
    public static final UserAction fromJson(ActionModel action) {
        JSONObject jsonObject = action.jsonObject;

        Enum actionType = EnumHelper.A00(
            PromptActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
            jsonObject.optString("action_type")
        );

        Checks.checkExpressionNotNull(actionType);

        // An action_type with no case here, such as CONFIRM, OPEN_FLOW or REQUEST_PAYMENT, falls
        // through to the final return of null.
        switch (((PromptActionType) actionType).ordinal()) {
            case 1: // APPROVED
            case 2: // BACKED
            case 5: // DENIED
            case 6: // DISMISSED
            {
                Enum currentType = EnumHelper.A00(
                    PromptActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                    jsonObject.optString("action_type")
                );
                Checks.checkExpressionNotNull(currentType);
                // The string form of the parsed type becomes the outcome. submitPromptAction only
                // starts a submission for "APPROVED", "DENIED", "DISMISSED" and "BACKED", and runs
                // the callback directly for any other string.
                String actionTypeStr = Checks.toStringValue(currentType);
                
                actionType = EnumHelper.A00(
                    PromptActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                    jsonObject.optString("action_type")
                );
                Checks.checkExpressionNotNull(actionType);
                return new SubmitPromptAction(
                    actionTypeStr,
                    Checks.toKey(Checks.toStringValue(actionType))
                );
            }

            case 4: // CUSTOM_ACTION_WITH_CALLBACK
                // The custom branch needs the type hash to equal the constant this case expects
                // and needs a "handler" object. Otherwise it breaks out and returns null.
                if (Checks.typeHash(jsonObject) == -1645822542) {
                    JSONObject handlerObject = jsonObject.optJSONObject("handler");
                    if (handlerObject != null) {
                        ActionTemplate customAction;
                        try {
                            Class[] parameterTypes = {JSONObject.class};
                            // CustomHandlerModel is built through its public JSONObject
                            // constructor, called by reflection.
                            customAction = (ActionTemplate) CustomHandlerModel.class.getConstructor(parameterTypes).newInstance(handlerObject);
                            if (customAction == null) {
                                break;
                            }
                        } catch (IllegalAccessException | NoSuchMethodException | InstantiationException | InvocationTargetException e) {
                            // A reflective construction failure is recorded in ActionTemplate.lastError
                            // and maps to no action instead of throwing.
                            ActionTemplate.lastError = e;
                            return null;
                        }

                        // A missing "params" list also breaks out to null.
                        AbstractCollection paramTemplates = customAction.getChildren(
                            ParamModel.class, 
                            "params"
                        );

                        if (paramTemplates != null) {
                            // The LinkedHashMap keeps the order of the templates, and a repeated
                            // key keeps the last value seen.
                            int capacity = MapCapacityCalc.capacity(paramTemplates);
                            Map<String, String> paramsMap = new LinkedHashMap<>(capacity);

                            for (ActionTemplate param : (AbstractCollection<ActionTemplate>) paramTemplates) {
                                String key = param.getString("key");
                                // An entry lacking a key or a value throws IllegalStateException
                                // for the whole action rather than being skipped.
                                if (key == null) throw BooleanUtils.newIllegalState("Required value was null.");
                                String value = param.getString("value");
                                if (value == null) throw BooleanUtils.newIllegalState("Required value was null.");
                                paramsMap.put(key, value);
                            }

                            return new CustomPromptAction(paramsMap);
                        }
                    }
                }
                break;

            case 8: // OPEN_PROMPT
                // isNull is checked first because optString turns a JSON null into the text
                // "null", which would otherwise be opened as a prompt name.
                if (Checks.typeHash(jsonObject) == -1754670731 && !jsonObject.isNull("next_prompt_untyped")) {
                    String nextPrompt = jsonObject.optString("next_prompt_untyped");
                    if (nextPrompt != null) {
                        return new OpenPromptAction(nextPrompt);
                    }
                }
                break;
            default:
                break;
        }
        return null;
    }
}
