/*
 * Builds Android notifications for configs of type "guiding_toast" as suspendable steps:
 * renderGuidingToast filters on the type and calls buildGuidingToast. buildGuidingToast fills a
 * NotificationBuilderCompat with channel, text, id, a broadcast content intent and up to two
 * button actions. When a media URL is set, it suspends in fetchMedia to load the image as the
 * large icon. Each suspending method keeps its progress in a label on its own continuation,
 * returns COROUTINE_SUSPENDED while it waits, and continues at case 1 when resumed. Clock and
 * metrics come from lazy providers, and successful image outcomes are appended to the shared
 * closeables list.
 */
package com.meta.rl.trust.service.notifications;

import app.consent.AppLog;
import app.consent.BitmapResult;
import app.consent.BuildToastContinuation;
import app.consent.CacheKeyFactory;
import app.consent.CacheLevel;
import app.consent.Checks;
import app.consent.Clock;
import app.consent.CommonUtils;
import app.consent.ComposeChecks;
import app.consent.ComposeHelpers;
import app.consent.CompositeLambda;
import app.consent.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.consent.CoroutineUtils;
import app.consent.CustomActionSerializer;
import app.consent.DataChangeTracker;
import app.consent.DataSource;
import app.consent.DefaultConstants;
import app.consent.EmptyNotification;
import app.consent.FailureResult;
import app.consent.Outcome;
import app.consent.Flags;
import app.consent.ImagePipeline;
import app.consent.ImagePipelineFactory;
import app.consent.ImageRequest;
import app.consent.ImageType;
import app.consent.ImmediateExecutor;
import app.consent.IntentWrapper;
import app.consent.InvalidUriException;
import app.consent.LazyFactory;
import app.consent.LazyInstanceHolder;
import app.consent.LazyValue;
import app.consent.MediaContinuation;
import app.consent.MediaFetcher;
import app.consent.NotificationBuilderCompat;
import app.consent.ObjectFactories;
import app.consent.Priority;
import app.consent.RequestListenerFactory;
import app.consent.RequestOptions;
import app.consent.ResultFuture;
import app.consent.ResultUnwrapper;
import app.consent.RltsLogger;
import app.consent.ScalarHelpers;
import app.consent.SettableDataSource;
import app.consent.StringUtils;
import app.consent.Strings;
import app.consent.ToastContinuation;
import app.consent.Unit;
import app.consent.UriConstants;
import app.consent.UriParser;
import app.consent.VrNotificationBuilder;
import app.consent.WhenBranches;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;
import com.meta.rl.trust.service.consent.triggers.NotificationButton;
import com.meta.rl.trust.service.consent.triggers.NotificationButtons;
import com.meta.rl.trust.service.consent.triggers.NotificationConfig;
import com.meta.rl.trust.service.notifications.ui.OnNotificationClickHandlerActivity;

import java.io.Closeable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NotificationRenderer {
    /**
     * Resolved in fetchMedia and cast to MediaFetcher, whose callerContext goes with every image
     * pipeline request.
     */
    public final LazyValue callerContextProvider;
    public final Context context;
    /**
     * Only appended to, in fetchMedia, with each successful image outcome.
     */
    public final List<Closeable> closeables;
    /**
     * Read for every PendingIntent request code, in buildGuidingToast and addButtonAction.
     */
    public final LazyValue clockProvider;
    /**
     * Receives the media fetch start, success or failed, and end marks.
     */
    public final LazyValue metricsProvider;

    public NotificationRenderer(Context context) {
        Checks.checkParam(context, 0);
        this.context = context;
        callerContextProvider = LazyValue.createDefaultLazy(Flags.CALLER_CONTEXT);
        closeables = ScalarHelpers.newArrayList();
        clockProvider = LazyFactory.createLazy(Flags.CLOCK);
        metricsProvider = LazyFactory.createLazy(Flags.METRICS);
    }

    /**
     * Suspendable builder. On first entry (label 0) it assembles the whole notification builder,
     * then may suspend in fetchMedia after saving the builder and setting label 1. On resume
     * (label 1) it takes the builder back from the continuation. The result is the
     * NotificationBuilderCompat, or COROUTINE_SUSPENDED while the media fetch is pending.
     */
    public static final Object buildGuidingToast(NotificationConfig notificationConfig, NotificationRenderer notificationRenderer, Continuation continuation) {
        BuildToastContinuation toastContinuation;
        l1: {
            // Reuse the caller's continuation when it already belongs to this function
            if (BuildToastContinuation.matches(continuation, 12)) {
                toastContinuation = (BuildToastContinuation) continuation;
                int label = toastContinuation.label;
                // A set top bit marks a re-entry from this continuation's own resume, and clearing
                // it restores the real label: 0x80000001 becomes 1. Without this step a resumed
                // call would build a fresh continuation and start over at label 0.
                if ((label & Integer.MIN_VALUE) != 0) {
                    toastContinuation.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            // A fresh continuation wraps the caller's one, so that completion later flows back to
            // the caller.
            toastContinuation = new BuildToastContinuation(notificationRenderer, continuation, 12);
        }

        Object value = toastContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object rlTSNotification;
        // Label 0 is the first entry and label 1 is the return from fetchMedia; any other label
        // throws.
        switch (toastContinuation.label) {
            default:
                throw ComposeHelpers.newIllegalState();
            case 0:
                ResultUnwrapper.throwOnFailure(value);
                Context context = notificationRenderer.context;
                NotificationBuilderCompat notificationBuilderCompat = new NotificationBuilderCompat(context);
                rlTSNotification = notificationBuilderCompat;
                notificationBuilderCompat.channelId = "guiding_toast_notification";
                notificationBuilderCompat.autoCancel = true;
                notificationBuilderCompat.title = notificationConfig.title;
                notificationBuilderCompat.message = notificationConfig.message;
                Number notificationId = notificationConfig.notificationId;
                int notificationIdValue;
                // Without a configured id the builder uses Integer.MAX_VALUE, so every id-less
                // toast carries that same id.
                if (notificationId != null) {
                    notificationIdValue = notificationId.intValue();
                } else {
                    int defaultId = DefaultConstants.DEFAULT_ID;
                    notificationIdValue = Integer.MAX_VALUE;
                }
                notificationBuilderCompat.notificationId = notificationIdValue;
                // The content intent targets RLTSNotificationsReceiver with the NOTIFICATION_SHOWN
                // action and the serialized config.
                Intent hubIntent = new Intent(context, RLTSNotificationsReceiver.class);
                hubIntent.setAction("com.meta.rl.trust.service.action.NOTIFICATION_SHOWN");
                hubIntent.putExtra("extra_notif_config", CustomActionSerializer.INSTANCE.serialize(notificationConfig));
                Boolean autoDismiss = notificationConfig.autoDismiss;
                // Auto-dismiss extras are written only when autoDismiss is set; the delay then
                // falls back to the default constant if it is absent.
                if (autoDismiss != null) {
                    hubIntent.putExtra("auto_dismiss_toast", autoDismiss.booleanValue());
                    Integer autoDismissDelay = notificationConfig.autoDismissDelay;
                    if (autoDismissDelay != null) {
                        hubIntent.putExtra("auto_dismiss_toast_delay", autoDismissDelay);
                    } else {
                        hubIntent.putExtra("auto_dismiss_toast_delay", DefaultConstants.DEFAULT_AUTO_DISMISS_DELAY);
                    }
                }
                Number shownNotificationId = notificationConfig.notificationId;
                // extra_notif_id is written only for a real id, unlike the builder id, which falls
                // back to Integer.MAX_VALUE.
                if (shownNotificationId != null) {
                    hubIntent.putExtra("extra_notif_id", shownNotificationId.intValue());
                }

                // Taking the clock modulo Integer.MAX_VALUE keeps the request code in int range;
                // for example, now()=5000000000 gives 705032706. Varying codes keep Android from
                // handing back an earlier PendingIntent that matches and still carries its old
                // extras.
                int requestCode = (int) (((Clock) LazyValue.getValue(notificationRenderer.clockProvider)).now() % Integer.MAX_VALUE);
                IntentWrapper intentWrapper = new IntentWrapper();
                intentWrapper.prepare(hubIntent, context.getClassLoader());
                // Immutable, so receivers cannot change the wrapped intent.
                notificationBuilderCompat.contentIntent = PendingIntent.getBroadcast(context, requestCode, intentWrapper.build(context), PendingIntent.FLAG_IMMUTABLE);
                NotificationButtons buttons = notificationConfig.buttons;
                // Both button slots are optional and share largeButton; the last argument tells
                // addButtonAction whether the button is the primary one.
                if (buttons != null) {
                    NotificationButton primaryButton = buttons.primaryButton;
                    if (primaryButton != null) {
                        notificationRenderer.addButtonAction(primaryButton, notificationConfig, notificationBuilderCompat, buttons.largeButton, true);
                    }
                    NotificationButton secondaryButton = buttons.secondaryButton;
                    if (secondaryButton != null) {
                        notificationRenderer.addButtonAction(secondaryButton, notificationConfig, notificationBuilderCompat, buttons.largeButton, false);
                    }
                }
                String mediaUrl = notificationConfig.mediaUrl;
                if (mediaUrl != null) {
                    // The builder is saved and the label set before the call, so if fetchMedia
                    // suspends, the resume lands in case 1 with the same builder.
                    toastContinuation.toast = rlTSNotification;
                    toastContinuation.label = 1;
                    // Any other return means the media step finished inline, so control falls
                    // through to the final return without a resume.
                    if (NotificationRenderer.fetchMedia(notificationRenderer, notificationBuilderCompat, mediaUrl, toastContinuation) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                break;
            case 1:
                // Locals do not survive a suspension, so the builder is read back from the
                // continuation.
                rlTSNotification = toastContinuation.toast;
                ResultUnwrapper.throwOnFailure(value);
        }
        Checks.checkReturn(rlTSNotification);
        return rlTSNotification;
    }

    /**
     * Entry point. A config whose notificationType is not "guiding_toast" yields an
     * EmptyNotification for the renderer's context at once. Otherwise it returns
     * buildGuidingToast's result, or COROUTINE_SUSPENDED. On resume it returns the value delivered
     * into its continuation.
     */
    public static final Object renderGuidingToast(NotificationConfig notificationConfig, NotificationRenderer notificationRenderer, Continuation continuation) {
        ToastContinuation toastContinuation;
        l1: {
            // Reuse the caller's continuation when it already belongs to this function
            if (ToastContinuation.matches(continuation, 17)) {
                toastContinuation = (ToastContinuation) continuation;
                int label = toastContinuation.label;
                // Same resume-bit handling as buildGuidingToast, with this method's own
                // continuation type.
                if ((label & Integer.MIN_VALUE) != 0) {
                    toastContinuation.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            toastContinuation = new ToastContinuation(notificationRenderer, continuation, 17);
        }

        Object value = toastContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object toast;
        switch (toastContinuation.label) {
            default:
                throw ComposeHelpers.newIllegalState();
            case 0:
                ResultUnwrapper.throwOnFailure(value);
                if (!Checks.areEqual(notificationConfig.notificationType, "guiding_toast")) {
                    Context context = notificationRenderer.context;
                    return new EmptyNotification(context);
                }

                // The label is set before the call so that a suspension inside buildGuidingToast
                // resumes this method at case 1.
                toastContinuation.label = 1;
                toast = NotificationRenderer.buildGuidingToast(notificationConfig, notificationRenderer, toastContinuation);
                if (toast == (CoroutineSingletons) suspended) {
                    return suspended;
                }
                return toast;
            case 1:
                ResultUnwrapper.throwOnFailure(value);
                break;
        }
        // On resume the finished result arrives as the continuation's value and is passed straight
        // back.
        return value;
    }

    /**
     * Loads the image at uri through the image pipeline and, on success, sets it as the builder's
     * large icon. It returns Unit when done and COROUTINE_SUSPENDED while the pipeline is pending.
     * A blank uri returns Unit at once, with no fetch and no metrics. Malformed res or asset URIs
     * throw InvalidUriException to the caller instead of reaching the failure branch.
     */
    public static final Object fetchMedia(NotificationRenderer notificationRenderer, NotificationBuilderCompat notificationBuilderCompat, String uri, Continuation continuation) {
        VrNotificationBuilder notificationBuilder = notificationBuilderCompat;
        MediaContinuation mediaContinuation;
        l1: {
            // Reuse the caller's continuation when it already belongs to this function
            if (MediaContinuation.matches(continuation, 6)) {
                mediaContinuation = (MediaContinuation) continuation;
                int label = mediaContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    mediaContinuation.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            mediaContinuation = new MediaContinuation(notificationRenderer, continuation, 6);
        }

        Object value = mediaContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (mediaContinuation.label) {
            default:
                throw ComposeHelpers.newIllegalState();
            case 0:
                ResultUnwrapper.throwOnFailure(value);

                if (StringUtils.isBlank(uri)) {
                    AppLog.log("NotificationRenderer", "Media url is blank. Not adding media to notification");
                    return Unit.INSTANCE;
                }
                DataChangeTracker.mark(LazyValue.getTypedValue(notificationRenderer.metricsProvider), "render_notifications_media_fetch_start", 865412313);
                MediaFetcher mediaFetcher = (MediaFetcher) LazyValue.getValue(notificationRenderer.callerContextProvider);
                // Resume state is stored before the request starts, because the result may arrive
                // and resume this continuation later.
                MediaContinuation.saveState(notificationRenderer, notificationBuilderCompat, uri, mediaContinuation, 1);
                ImmediateExecutor executor = ImmediateExecutor.INSTANCE;
                ResultFuture future = new ResultFuture(mediaContinuation);
                Uri parse = UriParser.parse(uri);
                Checks.checkNotNull(parse);
                CacheLevel cacheLevel = CacheLevel.FULL_FETCH;
                Uri defaultUri = UriConstants.DEFAULT_URI;
                if ("res".equals(parse.getScheme())) {
                    if (!parse.isAbsolute()) {
                        throw new InvalidUriException("Resource URI path must be absolute.");
                    }
                    if (parse.getPath().isEmpty()) {
                        throw new InvalidUriException("Resource URI must not be empty");
                    }
                    try {
                        Integer.parseInt(parse.getPath().substring(1));
                    } catch (NumberFormatException numberFormatException) {
                        throw new InvalidUriException("Resource URI path must be a resource id.");
                    }
                }
                // Asset URIs are only checked for being absolute.
                if ("asset".equals(parse.getScheme()) && !parse.isAbsolute()) {
                    throw new InvalidUriException("Asset URI path must be absolute.");
                }
                ImageRequest imageRequest = new ImageRequest(parse, ImageType.ENCODED, Priority.HIGH, null, null, null, RequestOptions.DEFAULT, cacheLevel, null, false, null, null, null, 0, 0, false, false, false, false);
                ImagePipelineFactory instance = ImagePipelineFactory.instance;
                // The pipeline factory must be initialized before any fetch; otherwise this throws
                // with the message shown.
                if (instance == null) {
                    throw CommonUtils.newNullPointerException("ImagePipelineFactory was not initialized!");
                }
                ImagePipeline pipeline = instance.getImagePipeline();
                CallerContext callerContext = mediaFetcher.callerContext;
                SettableDataSource dataSource;
                // An exception while building the cache key or starting the fetch becomes an
                // already-failed data source, so it goes through the same subscription path as a
                // pipeline failure.
                try {
                    CacheKeyFactory keyFactory = pipeline.keyFactory;
                    LazyInstanceHolder.ensureInstance();
                    dataSource = ImagePipeline.fetchImage(pipeline, null, CacheKeyFactory.buildCacheKey(keyFactory, imageRequest), cacheLevel, imageRequest, callerContext, null);
                } catch (Exception exception) {
                    dataSource = new SettableDataSource<>(0);
                    dataSource.setFailure(exception, null);
                }

                // The listener feeds the data source's outcome into future, which is bound to
                // mediaContinuation.
                dataSource.subscribe(new RequestListenerFactory(mediaFetcher, future), executor);
                future.addOnComplete(new CompositeLambda(mediaFetcher, 22, dataSource));
                // getResult yields either the outcome already available or COROUTINE_SUSPENDED, in
                // which case the completed future later resumes this method at case 1.
                value = future.getResult();
                if (value == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // On resume, the builder and renderer come back from the continuation because the
                // parameters are not kept across the suspension.
                notificationBuilder = (VrNotificationBuilder) mediaContinuation.toast;
                notificationRenderer = (NotificationRenderer) mediaContinuation.renderer;
                ResultUnwrapper.throwOnFailure(value);
                break;
        }

        Outcome fetchResult = (Outcome) value;
        // On success the bitmap becomes the large icon, and the outcome is kept in closeables
        // instead of being closed here.
        if (fetchResult instanceof BitmapResult bitmapResult) {
            Bitmap imageResult = bitmapResult.bitmap;
            notificationBuilder.largeIcon = imageResult;
            ((List) notificationRenderer.closeables).add(fetchResult);
            imageResult.getWidth();
            imageResult.getHeight();
            DataChangeTracker.mark(LazyValue.getTypedValue(notificationRenderer.metricsProvider), "render_notifications_media_fetch_success", 865412313);
        } else {
            // Only BitmapResult and FailureResult are handled; any other Outcome throws.
            if (!(fetchResult instanceof FailureResult)) {
                throw WhenBranches.noMatch();
            }
            Throwable failureThrowable = ((FailureResult) fetchResult).cause;
            // A failure is logged and marked but not rethrown, so the notification is still built,
            // just without a large icon.
            failureThrowable.printStackTrace();

            RltsLogger.INSTANCE.info("NotificationRenderer", Strings.formatMessage("Failed to fetch image. Reason: ", failureThrowable));
            DataChangeTracker.mark(LazyValue.getTypedValue(notificationRenderer.metricsProvider), "render_notifications_media_fetch_failed", 865412313);
        }

        // The end mark is written after both success and failure.
        DataChangeTracker.mark(LazyValue.getTypedValue(notificationRenderer.metricsProvider), "render_notifications_media_fetch_end", 865412313);
        return Unit.INSTANCE;
    }

    /**
     * Appends one Notification.Action to the builder. It needs a non-empty actionType and intent
     * and throws otherwise. An "activity" button opens OnNotificationClickHandlerActivity; any
     * other type broadcasts to RLTSNotificationsReceiver. Either way the button's intent string
     * becomes the Intent action.
     */
    private final void addButtonAction(NotificationButton notificationButton, NotificationConfig notificationConfig, NotificationBuilderCompat notificationBuilderCompat, Boolean largeButton, boolean primary) {
        if (notificationButton.actionType != null && notificationButton.actionType.length() != 0 && notificationButton.intent != null && notificationButton.intent.length() != 0) {
            Intent hubIntent;
            String actionType = notificationButton.actionType;
            boolean isActivity;
            isActivity = Checks.areEqual(actionType, "activity");
            Context context = this.context;
            if (isActivity) {
                hubIntent = new Intent(context, OnNotificationClickHandlerActivity.class);
                hubIntent.setFlags(411041792);
            } else {
                hubIntent = new Intent(context, RLTSNotificationsReceiver.class);
            }

            hubIntent.setAction(notificationButton.intent);
            // Carries the same extra_notif_config and extra_notif_id keys as the toast's content
            // intent.
            hubIntent.putExtra("extra_notif_config", CustomActionSerializer.INSTANCE.serialize(notificationConfig));
            Number notificationId = notificationConfig.notificationId;
            if (notificationId != null) {
                hubIntent.putExtra("extra_notif_id", notificationId.intValue());
            }

            if (notificationButton.flowName != null) {
                hubIntent.putExtra("extra_flow_name", notificationButton.flowName);
            }

            if (notificationButton.buttonActions != null) {
                hubIntent.putExtra("extra_button_actions", notificationButton.buttonActions);
            }

            // Each map entry is copied as a string extra; putExtras overwrites existing keys, so
            // an entry named like extra_flow_name replaces the value set above.
            Map<String, String> intentExtras = notificationButton.intentExtras;
            if (intentExtras != null) {
                Bundle extrasBundle = new Bundle();
                Iterator it = ComposeChecks.entriesIterator(intentExtras);
                while (it.hasNext()) {
                    Map.Entry entry = CommonUtils.nextEntry(it);
                    extrasBundle.putString(ScalarHelpers.entryKeyString(entry), ObjectFactories.entryValueString(entry));
                }
                hubIntent.putExtras(extrasBundle);
            }

            // Uses the same clock-based request code scheme as the content intent.
            int requestCode = (int) (((Clock) LazyValue.getValue(clockProvider)).now() % Integer.MAX_VALUE);
            IntentWrapper intentWrapper = new IntentWrapper();
            intentWrapper.prepare(hubIntent, context.getClassLoader());
            // actionType is checked again to pick getActivity or getBroadcast, matching the target
            // class chosen earlier.
            isActivity = Checks.areEqual(notificationButton.actionType, "activity");
            PendingIntent pendingIntent = isActivity
                ? PendingIntent.getActivity(context, requestCode, intentWrapper.build(context), PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getBroadcast(context, requestCode, intentWrapper.build(context), PendingIntent.FLAG_IMMUTABLE);
            Boolean booleanTrue = true;
            boolean isLongButton;
            Notification.Action.Builder builder;
            if (notificationButton.icon != null) {
                // getIdentifier returns 0 when no drawable has that name. Icon buttons get the
                // fixed title "icon_action" instead of the button text.
                int resourceId = context.getResources().getIdentifier(notificationButton.icon, "drawable", context.getPackageName());
                Icon icon = Icon.createWithResource(context, resourceId);
                isLongButton = Checks.areEqual(largeButton, booleanTrue);
                builder = new Notification.Action.Builder(icon, "icon_action", pendingIntent);
            } else {
                String buttonText = notificationButton.text;
                if (buttonText == null) {
                    buttonText = "";
                }
                // isLongButton is true only when largeButton equals true, for text buttons as well
                // as icon buttons.
                isLongButton = Checks.areEqual(largeButton, booleanTrue);
                Icon icon = Icon.createWithContentUri("");
                builder = new Notification.Action.Builder(icon, buttonText, pendingIntent);
            }
            // The extras record long type, primary versus secondary, and an enabled flag that is
            // always true.
            Bundle actionExtras = new Bundle();
            actionExtras.putBoolean("primary_button_long_type", isLongButton);
            actionExtras.putBoolean("primary_guiding_action", primary);
            actionExtras.putBoolean("guiding_action_is_enabled", true);
            Notification.Action action = builder.addExtras(actionExtras).build();

            // Actions are appended in call order, so the primary button comes before the secondary
            // one.
            notificationBuilderCompat.actions.add(action);
            return;
        }
        throw ScalarHelpers.newIllegalArgument("Action type or intent is null. For guiding toast intent can't be null & must have button action");
    }
}
