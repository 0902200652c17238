package app.consent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

/**
 * A source of consent prompts (the server, offline flow files, or both). The calls are suspending:
 * each takes the caller's continuation last and returns either its result or
 * CoroutineSingletons.COROUTINE_SUSPENDED. fetchPrompts and launchConsentFlow give a Result:
 * NonNullHolder(LayoutHolder) or FailureResult.
 */
public interface EventLogger {
    /** The full URL of a server path (which starts with a slash). */
    String buildFacebookUrl(String path);

    Object fetchPrompts(String flowName, String experienceId, String promptNames, String extraParamsJson,
            ErrorResponder<? super Result> continuation);

    Object postPromptOutcome(String actorId, String flowName, String experienceId, String promptName, String outcome,
            String extraParamsJson, Map map, ErrorResponder continuation);

    Object logPromptImpression(String flowName, String experienceId, String promptName, String extraParamsJson,
            ErrorResponder<? super Unit> continuation);

    Object launchConsentFlow(String flowName, String experienceId, String extraParamsJson, String promptName,
            ErrorResponder<? super Result> continuation);
}
