/*
 * Sends device-config pushes through DeviceConfigPushSender to DeviceConfigClientReceiver and
 * checks what ConfigStorage ends up holding. Each test first writes a stored config, then pushes a
 * new one, idling the main looper so the receiver has run before storage is read back by name. The
 * tests cover three cases: a normal push merged into stored params, automation pushes that replace
 * storage and leave a marker file per run, and an open DeviceConfigClient during which only
 * emergency pushes are written.
 */
package com.lorletix.deviceconfigclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import app.consent.ConfigStorage;
import app.consent.LoggingConfig;
import com.facebook.mobileconfig.factory.MobileConfigValueSource;
import com.lorletix.deviceconfig.DeviceConfigPushSender;
import com.lorletix.deviceconfigclient.shared.StorageInternalRepresentation;
import com.lorletix.deviceconfigclient.shared.StorageParam;
import com.lorletix.deviceconfigclient.shared.ValuePropagationMechanism;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceConfigPushTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ComponentName receiver = new ComponentName(context, DeviceConfigClientReceiver.class);

    private static StorageInternalRepresentation config(String version, StorageParam... params) {
        StorageInternalRepresentation ir = new StorageInternalRepresentation();
        ir.ParamsMapVersion = version;
        for (StorageParam p : params) {
            ir.Params.add(p);
        }
        return ir;
    }

    private static StorageParam param(String name, String value, MobileConfigValueSource source) {
        // Every param gets log name "log-" plus its name, a fixed 5L and UNKNOWN propagation. Any
        // other propagation value seen later therefore comes from the push path.
        return new StorageParam(name, value, "log-" + name, 5L, source, ValuePropagationMechanism.UNKNOWN);
    }

    private void push(StorageInternalRepresentation ir, long id, boolean automation, String te) {
        // The short form always sends a non-emergency push.
        push(ir, id, false, automation, te);
    }

    private void push(StorageInternalRepresentation ir, long id, boolean emergency, boolean automation, String te) {
        DeviceConfigPushSender.send(context,
                DeviceConfigPushSender.pushIntent(receiver, ir, id, emergency, automation, te));
        // Idling delivers the broadcast, so storage is already updated when push returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Map<String, StorageParam> stored() {
        Map<String, StorageParam> byName = new HashMap<>();
        // Params are keyed by mName, so a repeated name keeps the last one read.
        for (StorageParam p : ConfigStorage.read(context).Params) {
            byName.put(p.mName, p);
        }
        return byName;
    }

    @Test
    public void pushIsMergedWithStoredParamsWrittenAndLogged() throws Exception {
        ConfigStorage.write(context, config("1", param("a:kept", "old", null), param("a:over", "old", null)), 0, false);
        // Sources are picked by enum ordinal. The assertions below show that ordinal 3 stores the
        // schema-default placeholder and ordinal 4 keeps the param out of storage.
        MobileConfigValueSource schemaDefault = MobileConfigValueSource.values()[3];
        MobileConfigValueSource skipped = MobileConfigValueSource.values()[4];

        push(config("2", param("a:over", "new", null), param("a:schema", "x", schemaDefault),
                param("a:skip", "y", skipped)), 42L, false, null);

        // Traced outcome: a:kept is carried over from storage, a:over is replaced and marked
        // SERVICE_PUSH, a:schema holds the placeholder, and a:skip is dropped. That gives 3 params
        // under version "2".
        Map<String, StorageParam> params = stored();
        assertEquals("2", ConfigStorage.read(context).ParamsMapVersion);
        assertEquals("old", params.get("a:kept").mValue);
        assertEquals("new", params.get("a:over").mValue);
        assertEquals(ValuePropagationMechanism.SERVICE_PUSH, params.get("a:over").mValuePropagationMechanism);
        assertEquals("__USE__SCHEMA__DEFAULT__", params.get("a:schema").mValue);
        assertEquals(3, params.size());
        // The most recent logged push must carry id 42 and a success flag.
        String last = LoggingConfig.pushes.get(LoggingConfig.pushes.size() - 1);
        assertTrue(last, last.contains("id=42") && last.contains("success=true"));
    }

    @Test
    public void automationPushReplacesStorageAndLeavesOneMarkerFile() throws Exception {
        ConfigStorage.write(context, config("1", param("a:kept", "old", null)), 0, false);

        // Two automation pushes arrive with test ids run-1 and then run-2.
        push(config("3", param("a:new", "v", null)), 7L, true, "run-1");
        push(config("4", param("a:new", "w", null)), 8L, true, "run-2");

        // Only the last push's param remains; a:kept from the earlier storage is gone.
        assertEquals(1, stored().size());
        assertEquals("w", stored().get("a:new").mValue);
        File dir = new File(context.getFilesDir(), "device_config_debug/e2e_test_executions");
        String[] markers = dir.list();
        // The marker directory holds a single file, named for the latest run.
        assertEquals(1, markers.length);
        assertEquals("run-2", markers[0]);
    }

    @Test
    public void whileAClientIsOpenOnlyEmergencyPushesAreWritten() throws Exception {
        ConfigStorage.write(context, config("1", param("a:p", "old", null)), 0, false);
        // The client stays open for the whole block and is closed when the block ends.
        try (app.consent.DeviceConfigClient client = new app.consent.DeviceConfigClient(context)) {
            push(config("2", param("a:p", "normal", null)), 1L, false, false, null);
            // A normal push while the client is open leaves the stored "old" value in place.
            assertEquals("old", stored().get("a:p").mValue);

            push(config("3", param("a:p", "urgent", null)), 2L, true, false, null);
            // The emergency push is written and marked EMERGENCY_PUSH.
            assertEquals("urgent", stored().get("a:p").mValue);
            assertEquals(ValuePropagationMechanism.EMERGENCY_PUSH, stored().get("a:p").mValuePropagationMechanism);
        }
    }
}
