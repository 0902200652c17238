/*
 * Custom action set_pref_store_values. It reads a JSON list of key and value pairs from
 * action_params_json and writes each value that parses as a boolean into the local preference
 * store. It then runs the next actions whether or not anything was written.
 */
package app.consent;

import com.meta.consent.cuif.PrefStoreParams;
import com.meta.consent.cuif.SetPrefStoreValuesCustomActionParams;

import java.util.List;
import java.util.Map;

public final class SetPrefStoreValuesAction implements CustomAction {
    /**
     * Shared instance, created through the int constructor.
     */
    public static final SetPrefStoreValuesAction INSTANCE = new SetPrefStoreValuesAction(0);

    public SetPrefStoreValuesAction() {
    }

    @Override
    public final String getActionName() {
        return "set_pref_store_values";
    }

    @Override
    public final void execute(ActionSession session, CustomActionHandler2 callback, Map params) {
        Intrinsics.checkNotNullParameters(callback, params);
        String json = ActionParamExtractor.getStringFromMap("action_params_json", params);
        if (json != null) {
            // A missing JSON string skips straight to the next actions, and a null params list
            // does the same after parsing.
            List<PrefStoreParams> prefStores = CustomActionSerializer.getInstance()
                    .readValue(json, SetPrefStoreValuesCustomActionParams.class).params;
            if (prefStores != null) {
                ConsentLocalPrefStore prefStorage = (ConsentLocalPrefStore) NotificationStorage.storageLazy.getValue();
                // Entries with a null key or value, or a value that BooleanParser rejects, are
                // skipped without stopping the loop.
                for (PrefStoreParams prefStore : prefStores) {
                    String key = prefStore.key;
                    if (key != null) {
                        String value = prefStore.value;
                        if (value != null) {
                            Boolean bool = BooleanParser.parseBoolean(Intrinsics.normalizeString(value));
                            if (bool != null) {
                                prefStorage.getEditor().putBoolean(key, bool);
                            }
                        }
                    }
                }
            }
        }
        NextActionRunner.runNextActions(callback, params);
    }

    public SetPrefStoreValuesAction(int mode) {
    }
}
