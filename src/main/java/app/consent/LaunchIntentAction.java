/*
 * Custom action named launch_intent that builds an Android Intent from string parameters. It
 * either starts the intent as an activity or sends it as a broadcast on the IO dispatcher. The
 * target comes from intent_action or from both package_name and class_name, extras come from a
 * JSON object, and flags come from a number string. The action returns early without running next
 * actions when no target is given, and throws on an unsupported extras value. Otherwise it runs
 * the next actions after any delivery attempt.
 */
package app.consent;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.util.Iterator;
import java.util.Map;

import kotlinx.coroutines.CoroutineStart;

public final class LaunchIntentAction implements CustomAction {
    /**
     * This activity is used only when starting an activity intent.
     */
    public final ComponentActivity activity;
    /**
     * The broadcast coroutine is launched in this scope.
     */
    public final CoroutineScope scope;

    public LaunchIntentAction(ComponentActivity activity, CoroutineScope scope) {
        this.activity = activity;
        this.scope = scope;
    }

    @Override
    public final String getActionName() {
        return "launch_intent";
    }

    @Override
    public final void execute(ActionSession session, CustomActionHandler2 callback, Map params) {
        Intrinsics.checkNotNullParameters(callback, params);
        String intentAction = ActionParamExtractor.getStringFromMap("intent_action", params);
        String packageName = ActionParamExtractor.getStringFromMap("package_name", params);
        String className = ActionParamExtractor.getStringFromMap("class_name", params);
        // Package_name alone fails this check, while intent_action alone passes and leaves the
        // class unset.
        if (intentAction == null && (packageName == null || className == null)) {
            LogFacade.INSTANCE.info("CustomActionHandler",
                    "launch_intent action needs either intent_action or package_name+class_name");
            return;
        }
        // IntentAction may be null here when both the package and class names are given.
        Intent intent = new Intent(intentAction);
        if (packageName != null && className != null) {
            intent.setClassName(packageName, className);
        }
        CustomActionSerializer serializer = CustomActionSerializer.serializer;
        String extrasJson = ActionParamExtractor.getStringFromMap("extras", params);
        // Absent extras parse as an empty JSON object, so the loop below runs zero times.
        Map extras = (Map) ExtrasParser.parseJson(extrasJson == null ? "{}" : extrasJson);
        Bundle bundle = new Bundle();
        Iterator iterator = OutlinedHelpers.entryIterator(extras);
        while (iterator.hasNext()) {
            Map.Entry entry = OutlinedUnboxing.nextEntry(iterator);
            String key = ActionParamExtractor.entryKey(entry);
            Object value = entry.getValue();
            // Only String, Integer, Long, Boolean, Double and Float values map to Bundle types.
            // Any other type is logged and thrown, which aborts the action before any launch and
            // before the next actions run.
            if (value instanceof String) {
                bundle.putString(key, (String) value);
                continue;
            }
            if (value instanceof Integer) {
                bundle.putInt(key, OutlinedUnboxing.toInt(value));
                continue;
            }
            if (value instanceof Long) {
                bundle.putLong(key, OutlinedUnboxing.toLong(value));
                continue;
            }
            if (value instanceof Boolean) {
                bundle.putBoolean(key, OutlinedUnboxing.toBoolean(value));
                continue;
            }
            if (value instanceof Double) {
                bundle.putDouble(key, ActionParamExtractor.toDouble(value));
                continue;
            }
            if (!(value instanceof Float)) {
                String message = OutlinedCommon.appendAndBuild(") ",
                        ActionParamExtractor.newStringBuilder().append("Unsupported value type for (key: ").append(key)
                                .append(", value: ").append(value));
                LogFacade.INSTANCE.info("CustomActionHandler", message);
                throw ActionParamExtractor.illegalArgument(message);
            }
            bundle.putFloat(key, OutlinedUnboxing.toFloat(value));
        }
        intent.putExtras(bundle);
        String flags = ActionParamExtractor.getStringFromMap("flags", params);
        if (flags != null) {
            // The parsed number is cut down to an int by intValue, and a string the parser rejects
            // leaves the intent's flags unchanged.
            Number number = NumberParser.parseNumber(flags);
            if (number != null) {
                intent.setFlags(number.intValue());
            }
        }
        intent.getExtras();
        String intentType = ActionParamExtractor.getStringFromMap("intent_type", params);
        // Intent_type selects delivery: "activity" starts through the scope registry's activity
        // scope, "broadcast" launches a coroutine on the IO dispatcher, and any other value,
        // including none, only logs a warning.
        if (Intrinsics.areEqual(intentType, "activity")) {
            LogFacade.INSTANCE.debug("CustomActionHandler",
                    OutlinedHelpers.appendLabeled(intent, "Launching activity intent = ", ActionParamExtractor.newStringBuilder()));
            TrustedAppScopeRegistry.getInstance().getScope(ScopeKey.of(ScopeType.ACTIVITY)).startActivity(activity, intent);
        } else {
            boolean isBroadcast = Intrinsics.areEqual(intentType, "broadcast");
            LogFacade log = LogFacade.INSTANCE;
            if (isBroadcast) {
                log.debug("CustomActionHandler",
                        OutlinedHelpers.appendLabeled(intent, "Sending broadcast intent = ", ActionParamExtractor.newStringBuilder()));
                CoroutineScope launchScope = scope;
                CoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;
                // The broadcast runs inside a launched coroutine, so execute does not wait for it
                // to finish.
                CoroutineLaunchers.launchWith(IoDispatchers.IO, new TrustCoroutineBody(intent, this, null, 33), launchScope,
                        CoroutineStart.DEFAULT);
            } else {
                log.warning("CustomActionHandler",
                        TextConcat.concat("Unsupported intent type: ", intentType, ", for launch_intent custom action"));
            }
        }
        // Next actions run after whichever delivery branch was taken, including the warning
        // branch.
        NextActionRunner.runNextActions(callback, params);
    }
}
