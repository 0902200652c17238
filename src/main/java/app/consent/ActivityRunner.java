/*
 * Applies a new consent prompt to a running activity. It picks and applies the theme, mirrors the
 * theme into the view model, and derives the background image state from the prompt layout. It
 * then resizes the window where allowed and publishes the prompt state. If the prompt data holds a
 * background custom action, it builds a key/value payload from it and hands it to the flow
 * controller. Every step writes shared compose state, so `run` is meant to execute as one unit
 * after all five collaborators exist.
 */
package app.consent;

import android.content.res.Resources;

import androidx.compose.runtime.MutableState;

import com.meta.consent.cuif.Decorations;
import com.meta.consent.cuif.DecorationsBackground;
import com.meta.consent.cuif.Image;
import com.meta.consent.cuif.Layout;
import com.meta.consent.cuif.PresentationOption;
import com.meta.rl.trust.service.consent.ui.BlockingCUIFComposeActivity;
import com.meta.rl.trust.service.consent.ui.CUIFComposeActivity;
import com.meta.rl.trust.service.consent.ui.CUIFPromptViewModel;

import java.util.AbstractCollection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ActivityRunner implements Runnable {
    public static final String __redex_internal_original_name = "CUIFComposeActivity$cuifDataUpdated$2";
    public final CUIFComposeActivity activity;
    public final LayoutHolder layoutHolder;
    public final CUIFPromptState prompt;
    public final CUIFPromptViewModel viewModel;
    public final BackgroundHolder backgroundHolder;

    public ActivityRunner(CUIFComposeActivity cUIFComposeActivity, BackgroundHolder backgroundHolder, CUIFPromptState cUIFPromptState, CUIFPromptViewModel cUIFPromptViewModel, LayoutHolder layoutHolder) {
        this.activity = cUIFComposeActivity;
        this.prompt = cUIFPromptState;
        this.viewModel = cUIFPromptViewModel;
        this.backgroundHolder = backgroundHolder;
        this.layoutHolder = layoutHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CUIFComposeActivity cUIFComposeActivity = this.activity;
        CUIFPromptState cUIFPromptState = this.prompt;
        // A null options list counts the same as a list without FORCE_LIGHT_MODE, so the theme
        // falls back to `ThemeApplier`.
        List<PresentationOption> presentationOptions = cUIFPromptState.vrAttributes.presentationOptions;
        int forceLightMode;
        if (presentationOptions != null) {
            boolean contains = presentationOptions.contains(PresentationOption.FORCE_LIGHT_MODE);
            forceLightMode = 1;
            if (!contains) {
                forceLightMode = 0;
            }
        } else {
            forceLightMode = 0;
        }
        if (forceLightMode != 0) {
            cUIFComposeActivity.setTheme(ThemeResources.getLightThemeRes());
        } else {
            ThemeApplier.applyTheme(cUIFComposeActivity);
        }
        CUIFPromptViewModel cUIFPromptViewModel = this.viewModel;
        MutableState<ThemeWrapper> themeState = cUIFPromptViewModel.themeState;
        // The activity's theme state is read only after the theme call above, so it reflects
        // whatever that call left behind.
        ThemeWrapper themeConfig = cUIFComposeActivity.themeState.getValue();
        DecorationsBackground decorationsBackground = null;
        int themeResId = themeConfig.themeResId;
        Resources.Theme theme = themeConfig.theme;
        // The view model gets a fresh `ThemeWrapper` built from the same theme and resource id,
        // not the activity's own instance.
        themeState.setValue(new ThemeWrapper(theme, themeResId));
        MutableState.A08(cUIFPromptViewModel.flagState, false);
        BackgroundHolder backgroundHolder2 = this.backgroundHolder;
        // Any missing link in layout → decorations → background leaves `decorationsBackground`
        // null.
        Layout layout = this.layoutHolder.prompt.layout;
        if (layout != null) {
            Decorations decorations = layout.decorations;
            if (decorations != null) {
                decorationsBackground = decorations.background;
            }
        }
        // The background stays null unless there is a background with an image, and writing null
        // clears any background left from an earlier prompt.
        BackgroundState backgroundState = null;
        if (decorationsBackground != null) {
            Image image = decorationsBackground.image;
            if (image != null) {
                // Comparing against true makes a null `forceOriginalSize` behave as false.
                boolean forceOriginalSize = KotlinHelpers.booleanEquals(decorationsBackground.forceOriginalSize, true);
                backgroundState = new BackgroundState(image, forceOriginalSize);
            }
        }
        backgroundHolder2.backgroundState.setValue(backgroundState);
        boolean blocking;
        // Blocking activities always resize; other activities resize only when `resizeEnabled` is
        // set, so a plain activity with resizing off keeps its current window size.
        if (cUIFComposeActivity instanceof BlockingCUIFComposeActivity) {
            blocking = true;
            cUIFComposeActivity.updateWindowSize(cUIFPromptState, blocking);
        } else {
            blocking = false;
            if (cUIFComposeActivity.resizeEnabled) {
                cUIFComposeActivity.updateWindowSize(cUIFPromptState, blocking);
            }
        }
        // The prompt is published only after the theme, background and window size are in place
        // for it.
        cUIFPromptViewModel.promptState.setValue(cUIFPromptState);
        ActionSession actionSession = cUIFPromptState.context;
        FlowCallback flowCallback = actionSession.flowCallback;
        ActionTemplate customAction = flowCallback.entityRepository.promptData.getChild(BackgroundCustomAction.class, "background_custom_action");
        if (customAction != null) {
            PromptActionHandler navAction = flowCallback.controller;
            JSONObject jSONObject = customAction.json;
            PromptActionType actionType = (PromptActionType) ValueConversions.optEnum(PromptActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, "action_type", jSONObject);
            CustomPromptAction payload;
            // Only an action type whose ordinal is 4 yields a payload; an unrecognized or absent
            // type falls back to `UNSET_OR_UNRECOGNIZED_ENUM_VALUE` and sends a null payload.
            if (actionType != null && actionType.ordinal() == 4) {
                AbstractCollection parseList = ActionTemplate.parseList(jSONObject);
                int capacity = MapCapacityCalc.capacity(parseList);
                // `LinkedHashMap` keeps the entries in list order, and a repeated key keeps its
                // first position but takes the later value.
                Map<String, String> map = new LinkedHashMap<>(capacity);
                for (ActionTemplate entry : (AbstractCollection<ActionTemplate>) parseList) {
                    String key = entry.getString("key");
                    // An entry missing either "key" or "value" aborts the whole dispatch by
                    // throwing what `CommonUtils.illegalState` builds, so no partial map is ever
                    // sent.
                    if (key == null) {
                        throw CommonUtils.illegalState("Required value was null.");
                    }
                    String value = entry.getString("value");
                    if (value == null) {
                        throw CommonUtils.illegalState("Required value was null.");
                    }
                    map.put(key, value);
                }
                payload = new CustomPromptAction(map);
            } else {
                payload = null;
            }
            // The action is dispatched even when the payload is null, with the session wrapped in
            // an `ActionCallback`.
            navAction.handleAction(null, payload, new ActionCallback(actionSession, 8));
        }
    }
}
