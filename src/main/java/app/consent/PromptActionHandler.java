/*
 * Routes user actions from a consent prompt to their effects. A submit action raises the view
 * model's processing and loading flags. For the four known outcomes it launches a job on the
 * activity's scope and hands that job a PromptOutcomeCallback; any other outcome runs the callback
 * at once. An open-prompt action builds a URL-encoded flow route and navigates the
 * NavigationHost's controller to it. A custom action goes to CustomActionHandler2 and may also
 * submit an outcome. A null action finishes the activity and launches a FlowFinisher with the
 * flow's result. execute, performAction and process are alternate entry points to handleAction.
 */
package app.consent;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;

import com.meta.rl.trust.service.consent.ui.CUIFPromptViewModel;
import com.meta.rl.trust.service.consent.ui.PromptActionHandler$submitPromptAction$2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Main action handler that dispatches user actions to appropriate handlers.
 * 
 * Handles:
 * - Submit action (approve, deny, dismiss, back)
 * - Open prompt action (navigate to another prompt)
 * - Custom action (delegate to CustomActionHandler2)
 */
@SuppressWarnings("unchecked")
public final class PromptActionHandler {
    public ComponentActivity activity;
    public final NavigationHost navigationHost;
    public final CUIFPromptViewModel viewModel;
    public final LayoutHolder promptInfo;
    public final EventLogger eventLogger;
    /**
     * Passed as flowId on the submit calls made by handleAction; navigateToRoute and finishFlow
     * read promptInfo.flowId instead.
     */
    public final String flowId;
    /** flowId, under the name the rich-text callbacks read. */
    public final String promptId;

    public PromptActionHandler(
        ComponentActivity activity,
        NavigationHost navigationHost,
        CUIFPromptViewModel viewModel,
        LayoutHolder promptInfo,
        EventLogger eventLogger,
        String flowId
    ) {
        this.activity = activity;
        this.navigationHost = navigationHost;
        this.viewModel = viewModel;
        this.promptInfo = promptInfo;
        this.eventLogger = eventLogger;
        this.flowId = flowId;
        this.promptId = flowId;
    }

    /** handleAction, as the component callbacks call it. */
    public final void execute(ActionSession session, UserAction action, ActionCallback inputValues) {
        handleAction(session, action, inputValues);
    }

    /**
     * Same as execute: both forward their arguments unchanged to handleAction.
     */
    public final void performAction(ActionSession session, UserAction action, ActionCallback inputValues) {
        handleAction(session, action, inputValues);
    }

    /** handleAction, as the button handlers call it; ctx is the ActionSession (may be null). */
    public final void process(Object ctx, UserAction config, ActionCallback callback) {
        // ctx must be null or an ActionSession, or the cast throws ClassCastException.
        handleAction((ActionSession) ctx, config, callback);
    }

    /** A rich-text link to another prompt of the flow ("LP" annotation): opens that prompt. */
    public final void openLink(String prompt) {
        navigateToRoute(prompt);
    }

    /** submitPromptAction, as the continue callback calls it. */
    public static final void submit(PromptActionHandler handler, SubmitPromptAction action, String flowId,
            ActionCallback inputValues, boolean isUserInitiated) {
        submitPromptAction(handler, action, flowId, inputValues, isUserInitiated);
    }

    /**
     * Handle user action by routing to appropriate handler.
     */
    public final void handleAction(ActionSession context, UserAction action, ActionCallback onComplete) {
        // A null action finishes the flow with a null outcome; PromptActionMapper returns null for
        // types it does not map.
        if (action == null) {
            // Default action - finish flow
            finishFlow(this, null);
            return;
        }

        if (action instanceof SubmitPromptAction) {
            SubmitPromptAction submitAction = (SubmitPromptAction) action;
            submitPromptAction(this, submitAction, flowId, onComplete, true);
            return;
        }

        if (action instanceof OpenPromptAction) {
            OpenPromptAction openAction = (OpenPromptAction) action;
            navigateToRoute(openAction.prompt);
            return;
        }

        if (action instanceof CustomPromptAction) {
            CustomPromptAction customAction = (CustomPromptAction) action;
            Map<String, String> params = customAction.params;
            
            CompositeLambda callback = new CompositeLambda(this, 21, onComplete);
            
            // Null params stop here after a warning, so nothing is dispatched and no outcome is
            // submitted.
            if (params == null) {
                AppLog.logWarning("PromptActionHandler", "Custom action params are null");
                return;
            }
            
            // The custom handler runs first, and an "outcome" parameter is submitted only after
            // dispatch returns.
            new CustomActionHandler2(activity, viewModel, callback).dispatch(context, params);
            
            // If custom action includes outcome, also dispatch submit action
            String outcome = params.get("outcome");
            if (outcome == null) {
                return;
            }
            // The outcome string is the submitted outcome, and Checks.toKey of it is the second
            // field. For example, params {outcome=APPROVED} submit "APPROVED" as a user-initiated
            // action, so the processing flags are raised.
            submitPromptAction(this,
                new SubmitPromptAction(outcome, Checks.toKey(outcome)),
                flowId,
                onComplete,
                true
            );
            return;
        }

        // Any other UserAction subtype ends in the exception returned by ErrorFactory.create().
        throw ErrorFactory.create();
    }

    public static final void submitPromptAction(
        PromptActionHandler handler,
        SubmitPromptAction action,
        String flowId,
        ActionCallback onComplete,
        boolean isUserInitiated
    ) {
        // The same flag reaches PromptOutcomeCallback as shouldShowProcessing. The processing and
        // loading flags are therefore cleared afterwards only when they were raised here.
        if (isUserInitiated) {
            CUIFPromptViewModel model = handler.viewModel;
            MutableState<Boolean> state = model.processingState;
            Boolean processing = true;
            state.setValue(processing);
            model.loadingState.setValue(processing);
        }

        String outcome = action.outcome;
        PromptOutcomeCallback callback = new PromptOutcomeCallback(handler, action, isUserInitiated);

        // outcome must be non-null, since a switch on a null String throws NullPointerException.
        switch (outcome) {
            case "APPROVED":
            case "DENIED":
            case "DISMISSED":
            case "BACKED":
                // Only these four outcomes start a job, on the scope LifecycleScopes returns for
                // the activity, with the callback handed to it. Any other outcome skips the job
                // and runs the callback at once with no error, so its follow-up and flag reset
                // still happen.
                _0qF scope = LifecycleScopes.get(handler.activity.A7h());
                Launcher.launch(
                    new PromptActionHandler$submitPromptAction$2(
                        handler, flowId, outcome, null, onComplete, callback
                    ),
                    scope
                );
                break;
            default:
                callback.invoke(null);
        }
    }

    public static final void finishFlow(PromptActionHandler handler, String outcome) {
        // finishActivity(100) finishes any activity this one started for a result with request
        // code 100. finish() then closes this activity itself, before the result is reported.
        handler.activity.finishActivity(100);
        handler.activity.finish();

        CopyOnWriteArrayList listeners = ListenerRegistry.listeners;
        String flowId = handler.promptInfo.flowId;
        FlowResult result = new FlowResult(flowId, outcome, null);
        WorkScope scope = ScopeFactory.create();
        // The FlowResult carries promptInfo.flowId and the outcome, which is null for the default
        // action. It is launched on a fresh scope from ScopeFactory, not the activity's scope.
        Launcher.launch(
            new FlowFinisher(result, null, 10),
            scope
        );
    }

    public final void navigateToRoute(String route) {
        try {
            Checks.checkNotNull(route, 0);

            // Each part is URL-encoded separately, so '&' or '=' inside one cannot break the
            // query. For example, flowId "a b", route "p1" and extraParams "x=1" give
            // "flow/a+b?prompt=p1&extraParams=x%3D1".
            String encodedFlowId = URLEncoder.encode(promptInfo.flowId, "UTF-8");
            String encodedRoute = URLEncoder.encode(route, "UTF-8");
            String encodedParams = URLEncoder.encode(promptInfo.extraParams, "UTF-8");

            StringBuilder routeBuilder = BooleanUtils.newStringBuilder();
            ComposeChecks.appendParts("flow/", encodedFlowId, "?prompt=", routeBuilder);
            ComposeChecks.appendParts(encodedRoute, "&extraParams=", encodedParams, routeBuilder);
            String fullRoute = routeBuilder.toString();

            Checks.checkNotNull(fullRoute, 0);

            // Navigate using NavController
            _0ko navController = navigationHost.navController;
            // A null navController.A04 throws IllegalStateException naming the route, before any
            // lookup is tried.
            if (navController.A04 == null) {
                throw ComposeHelpers.newIllegalState(
                    BooleanUtils.newStringBuilder()
                        .append("Cannot navigate to ").append(fullRoute)
                        .append(". Navigation graph has not been set for NavController ").append(navController)
                        .append('.')
                );
            }

            _0lD currentEntry = navController.A0H.A0Q();
            _0lV currentDest;
            // The search starts from the destination of the entry that navController.A0H.A0Q()
            // returns. It falls back to A04 when there is no entry or the entry has no
            // destination.
            if (currentEntry == null || (currentDest = currentEntry.A01) == null) {
                currentDest = navController.A04;
                Checks.checkNotNull(currentDest);
            }

            _0kq targetGraph;
            // A destination that is itself a _0kq is searched directly; otherwise its A00 field is
            // searched, and that field must be non-null.
            if (currentDest instanceof _0kq) {
                targetGraph = (_0kq) currentDest;
            } else {
                targetGraph = currentDest.A00;
                Checks.checkNotNull(targetGraph);
            }

            PrioritizedBundle match = targetGraph.A05(targetGraph, fullRoute, true);
            // When nothing matches the full route, an IllegalStateException names both the route
            // and A04.
            if (match == null) {
                throw ComposeHelpers.newIllegalState(
                    BooleanUtils.newStringBuilder()
                        .append("Navigation destination that matches route ").append(fullRoute)
                        .append(" cannot be found in the navigation graph ").append(navController.A04)
                );
            }

            _0lV destination = match.destination;
            Bundle args = match.arguments;
            Bundle finalArgs = destination.A00(args);
            // When destination.A00 returns no bundle, _0oN.A00 builds one from the pairs of
            // Checks.emptyMap(), so the deep-link intent below always has a bundle to go into.
            if (finalArgs == null) {
                Map emptyMap = Checks.emptyMap();
                Pair3[] pairs;
                if (emptyMap.isEmpty()) {
                    pairs = new Pair3[0];
                } else {
                    ArrayList list = ComposeHelpers.toArrayList(emptyMap);
                    Iterator iterator = ComposeHelpers.entryIterator(emptyMap);
                    while (iterator.hasNext()) {
                        Pair3.addFromEntry(list, iterator);
                    }
                    pairs = ComposeHelpers.toPairArray(list);
                }
                finalArgs = _0oN.A00(pairs);
            }

            String destRoute = destination.A02.A01;
            String uriString = destRoute != null 
                ? ComposeChecks.appendPair(
                    "android-app://androidx.navigation/",
                    destRoute,
                    BooleanUtils.newStringBuilder()
                  )
                : "";
            Checks.checkNotNull(uriString, 0);
            android.net.Uri deepLinkRequest = android.net.Uri.parse(uriString);
            Checks.checkExpressionNotNull(deepLinkRequest);

            Intent deepLinkIntent = new Intent();
            deepLinkIntent.setDataAndType(deepLinkRequest, null);
            deepLinkIntent.setAction(null);
            // The intent is stored under the bundle key androidx Navigation uses for a
            // destination's deep-link intent, before A0C is given the bundle and the destination.
            finalArgs.putParcelable("android-support-nav:controller:deepLinkIntent", deepLinkIntent);

            navController.A0C(finalArgs, destination, null);
        } catch (UnsupportedEncodingException e) {
            // URLEncoder.encode(String, String) declares this checked exception even though Java
            // requires UTF-8 to be supported, so it is rethrown unwrapped.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the checked exception escapes with no
        // throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
