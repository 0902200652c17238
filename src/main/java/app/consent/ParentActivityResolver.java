/*
 * Finds an activity's declared parent and builds an Intent for it. The parent name comes from the
 * activity's parentActivityName, or else from the android.support.PARENT_ACTIVITY meta-data entry.
 * getParentIntent returns null when no parent is declared. It returns a main-activity Intent when
 * the parent itself declares no parent, and an Intent that only sets the component otherwise.
 */
package app.consent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public abstract class ParentActivityResolver {
    public static Intent getParentIntent(ComponentName componentName, Context context) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(componentName, context);
        if (parentActivityName == null) {
            return null;
        }
        String packageName = componentName.getPackageName();
        ComponentName parentComponent = new ComponentName(packageName, parentActivityName);
        // For activity A whose parent is B, where B has no parent, the result is
        // Intent.makeMainActivity for B.
        return getParentActivityName(parentComponent, context) == null ? Intent.makeMainActivity(parentComponent) : new Intent().setComponent(parentComponent);
    }

    public static String getParentActivityName(ComponentName componentName, Context context) throws PackageManager.NameNotFoundException {
        // PackageManager throws NameNotFoundException for a component it does not know, and that
        // exception propagates to the caller.
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, 269222528);
        String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName == null) {
            BaseBundle metaData = activityInfo.metaData;
            if (metaData != null) {
                parentActivityName = metaData.getString("android.support.PARENT_ACTIVITY");
                if (parentActivityName != null) {
                    // A leading dot means the name is relative to the app's package.
                    if (parentActivityName.charAt(0) == '.') {
                        // For example, package app.demo and the name .Main combine into
                        // app.demo.Main.
                        parentActivityName = OutlinedHelpers.appendBoth(context.getPackageName(), parentActivityName,
                                ActionParamExtractor.newStringBuilder());
                    }
                    return parentActivityName;
                }
            }
            return null;
        }
        return parentActivityName;
    }
}
