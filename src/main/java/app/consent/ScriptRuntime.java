package app.consent;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Pair;

import com.lorletix.os.PreferencesManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The methods a CsDsl script may call on the device:
 * getBoolPref(key), getStringPref(key), getIntPref(key), hasPref(key) read the OS preference
 * store (false, "" and 0 when a key has no value); sdkInt() is the Android SDK level;
 * isPackageInstalled(name) checks the package manager.
 */
public final class ScriptRuntime {
    public final MethodRegistry registry;

    public ScriptRuntime(MethodRegistry registry) {
        this.registry = registry;
    }

    public static ScriptRuntime forDevice(PreferencesManager preferences) {
        MethodRegistry registry = new MethodRegistry();
        List<ParamType> key = Collections.singletonList(StringValue.TYPE);
        registry.register("getBoolPref", key, args -> {
            Pair<Boolean, Boolean> entry = preferences.getBoolean(text(args, 0));
            return BoolValue.of(entry.first && entry.second);
        });
        registry.register("getStringPref", key, args -> {
            Pair<Boolean, String> entry = preferences.getString(text(args, 0));
            return new StringValue(entry.first ? entry.second : "");
        });
        registry.register("getIntPref", key, args -> {
            Pair<Boolean, Integer> entry = preferences.getInteger(text(args, 0));
            return new IntValue(entry.first ? entry.second : 0);
        });
        registry.register("hasPref", key, args -> {
            String name = text(args, 0);
            return BoolValue.of(preferences.getBoolean(name).first || preferences.getString(name).first
                    || preferences.getInteger(name).first);
        });
        registry.register("sdkInt", Collections.emptyList(), args -> new IntValue(Build.VERSION.SDK_INT));
        registry.register("isPackageInstalled", key, args -> {
            try {
                AppContext.get().getPackageManager().getPackageInfo(text(args, 0), 0);
                return BoolValue.TRUE;
            } catch (PackageManager.NameNotFoundException e) {
                return BoolValue.FALSE;
            }
        });
        registry.register("concat", Arrays.asList(StringValue.TYPE, StringValue.TYPE),
                args -> new StringValue(text(args, 0) + text(args, 1)));
        return new ScriptRuntime(registry);
    }

    private static String text(List args, int index) {
        return ((StringValue) args.get(index)).text;
    }
}
