package com.meta.rl.trust.service.consent.triggers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

/**
 * One notification button. actionType "activity" opens the click handler activity, any other
 * type broadcasts to the notifications receiver; intent is the action the tap carries (for
 * example "com.meta.rl.trust.service.action.PROCESS_IN_BACKGROUND"). buttonActions is the JSON
 * of the actions run in the background; flowName the consent flow an activity button starts.
 * icon names a drawable, text is shown when there is no icon.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class NotificationButton {
    public String actionType;
    public String intent;
    public String flowName;
    public String buttonActions;
    public Map<String, String> intentExtras;
    public String icon;
    public String text;
}
