/*
 * Posts an Android notification built from a string map. The map needs a "title", and may hold a
 * "subtitle", a "notification_type" that becomes the notification tag, and a "notification_id"
 * parsed into the integer id. execute reads these keys and cuts the title and subtitle to 5120
 * characters. It then builds a high-priority notification on the "general_alerts" channel with a
 * fixed small icon and posts it through the system NotificationManager. Nothing is posted when the
 * title is missing or the manager is unavailable, and the class keeps no state between calls.
 */
package app.consent;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.text.TextUtils;

import com.meta.rl.trust.service.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CustomNotificationHandler implements CustomAction {
    /**
     * Shared instance made through the int constructor, which ignores its argument.
     */
    public static final CustomNotificationHandler INSTANCE = new CustomNotificationHandler(0);

    public CustomNotificationHandler() {
    }

    @Override
    public final String getActionName() {
        return "notification_for_user";
    }

    @Override
    public final void execute(ActionSession bindingContext, CustomActionHandler2 customActionHandler2, Map map) {
        Number parseNumber;
        CharSequence truncatedSequence;
        Checks.checkArguments(map, 1);
        String stringFromMap = ScalarHelpers.getStringFromMap("title", map);
        // A missing title ends the call quietly, with no log line and no notification.
        if (stringFromMap != null) {
            String str2 = stringFromMap;
            String stringFromMap2 = ScalarHelpers.getStringFromMap("subtitle", map);
            String stringFromMap3 = ScalarHelpers.getStringFromMap("notification_type", map);
            // Default id, kept when "notification_id" is absent or parseNumber returns null, so
            // "42" gives 42 and an unparseable value keeps 3020.
            int i = 3020;
            String stringFromMap4 = ScalarHelpers.getStringFromMap("notification_id", map);
            if (!(stringFromMap4 == null || (parseNumber = NumberParser.parseNumber(stringFromMap4)) == null)) {
                // intValue narrows the parsed value, so a parsed fraction loses its fractional
                // part.
                i = parseNumber.intValue();
            }
            RltsLogger rltsLogger = RltsLogger.INSTANCE;
            rltsLogger.debug("CustomActionHandler", ComposeChecks.concat("Sending notification ", stringFromMap3, ScalarHelpers.newStringBuilder()));
            Context context = AppContext.getContext();
            // getSystemService can return null, and in that case the method posts nothing.
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                Bundle bundle2 = null;
                // The action and person lists are always empty; converting their entries is unsupported.
                List<Notification.Action> newArrayList = ScalarHelpers.newArrayList();
                List newArrayList2 = ScalarHelpers.newArrayList();
                List newArrayList3 = ScalarHelpers.newArrayList();
                // A blank Notification only supplies default field values for the builder below;
                // its flags are 0, so ongoing, only-alert-once, auto-cancel and the full-screen
                // high-priority flag all come out false.
                Notification notification = new Notification();
                notification.when = System.currentTimeMillis();
                notification.audioStreamType = -1;
                List newArrayList4 = ScalarHelpers.newArrayList();
                // The title is cut to its first 5120 characters, so a 6000-character title keeps
                // characters 0 to 5119.
                CharSequence subSequence = str2.length() > 5120 ? str2.subSequence(0, 5120) : str2;
                // A null subtitle stays null, which leaves the notification without content text.
                if (stringFromMap2 != null) {
                    if (stringFromMap2.length() > 5120) {
                        truncatedSequence = stringFromMap2.subSequence(0, 5120);
                    } else {
                        truncatedSequence = stringFromMap2;
                    }
                } else {
                    truncatedSequence = null;
                }
                // The small icon is this one resource whatever the notification_type.
                notification.icon = R.drawable.oc_icon_check_circle_filled_24;
                Bundle bundle = new Bundle();
                // On Android O and later the channel id decides importance and alert behaviour, so
                // the channel's own settings apply to this notification.
                Notification.Builder builder = new Notification.Builder(context, "general_alerts");
                Notification.Builder contentIntent = builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing(ComposeChecks.isOdd(notification.flags & 2)).setOnlyAlertOnce(ComposeChecks.isOdd(notification.flags & 8)).setAutoCancel(ComposeChecks.isOdd(notification.flags & 16)).setDefaults(notification.defaults).setContentTitle(subSequence).setContentText(truncatedSequence).setContentInfo(null).setContentIntent(null);
                contentIntent.setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, ComposeChecks.isOdd(notification.flags & 128)).setNumber(0).setProgress(0, 0, false);
                builder.setLargeIcon((Icon) null);
                // Priority 1 is Notification.PRIORITY_HIGH, which only matters on versions that
                // read priority instead of channel importance.
                builder.setSubText(null).setUsesChronometer(false).setPriority(1);
                for (Notification.Action action : newArrayList) {
                    throw ScalarHelpers.newException("getIconCompat");
                }
                builder.setShowWhen(true);
                builder.setLocalOnly(false);
                builder.setGroup(null);
                builder.setSortKey(null);
                builder.setGroupSummary(false);
                builder.setCategory(null);
                builder.setColor(0);
                builder.setVisibility(0);
                builder.setPublicVersion(null);
                builder.setSound(notification.sound, notification.audioAttributes);
                // This list is created empty just above, so no person is added.
                if (!newArrayList4.isEmpty()) {
                    Iterator it = newArrayList4.iterator();
                    while (it.hasNext()) {
                        contentIntent.addPerson(CommonUtils.nextString(it));
                    }
                }
                // This list is also empty, so the car-extensions block is skipped and bundle2
                // stays null.
                if (newArrayList2.size() > 0) {
                    bundle2 = new Bundle();
                    Bundle bundle3 = bundle2.getBundle("android.car.EXTENSIONS");
                    Bundle bundle4 = bundle3 != null ? bundle3 : new Bundle();
                    Bundle bundle5 = new Bundle(bundle4);
                    Bundle invisibleActions = new Bundle();
                    int size = newArrayList2.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        newArrayList2.get(i2);
                        new Bundle();
                        throw ScalarHelpers.newException("getIconCompat");
                    }
                    bundle4.putBundle("invisible_actions", invisibleActions);
                    bundle5.putBundle("invisible_actions", invisibleActions);
                    bundle2.putBundle("android.car.EXTENSIONS", bundle4);
                    bundle.putBundle("android.car.EXTENSIONS", bundle5);
                }
                builder.setExtras(bundle2);
                builder.setRemoteInputHistory((CharSequence[]) null);
                builder.setBadgeIconType(0);
                builder.setSettingsText(null);
                builder.setShortcutId(null);
                builder.setTimeoutAfter(0);
                builder.setGroupAlertBehavior(0);
                // The channel id is a non-empty literal, so this branch always runs. It clears the
                // sound, defaults, lights and vibration set earlier and leaves them to the
                // channel.
                if (!TextUtils.isEmpty("general_alerts")) {
                    builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
                }
                for (Object person : newArrayList3) {
                    throw ScalarHelpers.newException("toAndroidPerson");
                }
                builder.setAllowSystemGeneratedContextualActions(true);
                builder.setBubbleMetadata(null);
                Notification build = builder.build();
                // The tag and id together identify the notification, so a later call with the same
                // notification_type and id replaces this one instead of adding a second.
                notificationManager.notify(stringFromMap3, i, build);
            }
        }
    }

    public CustomNotificationHandler(int i) {
    }
}
