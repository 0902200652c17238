/*
 * Connects a caller's consent request to a consent service reached through a lazily created
 * ResourceMap and a lazily read auth token, and turns the service's asynchronous answers into
 * ProviderResponse values. Both suspending methods follow the same shape: load a stored flow
 * configuration by the request's configKey, merge the caller's package name and app id into its
 * extra parameters, send the query, and suspend until a callback answers. getConsentStatus has one
 * suspension point. launchConsentIfRequired has two: it first asks whether the flow is needed and
 * then, only when it is, starts the flow's intent and waits for its outcome. Each frame records a
 * label and the rebuilt config, so a resumed call carries on after the step that suspended.
 */
package app.consent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;
import android.os.Bundle;

import com.meta.rl.consent.api.aidl.ConsentFlowQueryParams;
import com.meta.rl.consent.api.aidl.ConsentFlowQueryResult;
import com.meta.rl.consent.api.aidl.ConsentStatusQueryParams;

import horizon.platform.service.consent.ConsentServiceConnectionImpl$getConsentStatus$3$1;
import horizon.platform.service.consent.ConsentServiceConnectionImpl$launchConsentFlow$2$1;
import horizon.platform.service.consent.ConsentServiceConnectionImpl$queryConsentFlow$2$1;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConsentServiceConnectionImpl {

    public final Context context;
    /**
     * Lazily created holder of the ResourceMap through which both methods reach the consent
     * service; it is read on each request, not at construction.
     */
    public final LazyValue serviceHolder;
    public app.ConsentObservableCallback observer;
    /**
     * Lazy auth token, read on each request and checked non-null before it is used to open edit
     * state.
     */
    public final ValueHolder authTokenLazy;

    public ConsentServiceConnectionImpl(Context context) {
        this.context = context;
        this.serviceHolder = LazyFactory.createLazy(Flags.DEFAULT);
        this.authTokenLazy = BaseFunction.createProperty(this, LazyMode.SYNCHRONIZED, 21);
    }

    /**
     * Asks the service for the consent status of one configured flow and maps the outcome to a
     * ProviderResponse; it may return COROUTINE_SUSPENDED and is then resumed through its frame.
     */
    public final Object getConsentStatus(
            ConsentRequest callerInfo,
            ProviderRequest consentRequest,
            Continuation<? super ProviderResponse> continuation) throws Throwable {
        ConsentStatusContinuation result;
        ConsentFlowConfig consentFlow;

        // The caller's frame is reused only when it carries this method's tag and has its sign bit
        // set; adding Integer.MIN_VALUE clears that bit by overflow, e.g. MIN_VALUE + 1 plus
        // MIN_VALUE gives 1, which leaves the label to resume at. Any other continuation gets a
        // fresh frame that wraps it.
        if (ConsentStatusContinuation.isOfTag(continuation, 14)) {
            result = (ConsentStatusContinuation) continuation;
            int label = result.mLabel;
            if ((label & Integer.MIN_VALUE) != 0) {
                result.mLabel = label + Integer.MIN_VALUE;
            } else {
                result = new ConsentStatusContinuation(this, continuation, 14);
            }
        } else {
            result = new ConsentStatusContinuation(this, continuation, 14);
        }

        Object obj = result.mResult;

        CoroutineSingletons coroutineSingleton =
                CoroutineSingletons.COROUTINE_SUSPENDED;

        // Label 0 is a first entry and label 1 a resume after the status query has answered; any
        // other value is not a valid resume point and is rejected.
        switch (result.mLabel) {
            case 0:
                {
                    // On first entry a failure in the result slot is rethrown before any work is
                    // done.
                    ResultUnwrapper.throwIfFailure(obj);
                    consentFlow = (ConsentFlowConfig) StoreFactory.create(
                            StoreSerializers.DEFAULT,
                            Store.DEFAULT_SCOPE).get(
                            consentRequest.configKey,
                            ConsentFlowConfigSerializer.INSTANCE);

                    Map map = consentFlow.extraParams;
                    if (map == null) {
                        map = Checks.emptyMap();
                    }

                    // The copy leaves the stored map untouched, and because the two caller keys
                    // are put after the stored entries, they replace any stored entry of the same
                    // name, e.g. a stored packageName gives way to the caller's.
                    Map hashMap = new LinkedHashMap(map);
                    hashMap.put("packageName", callerInfo.packageName);
                    hashMap.put("3pAppId", callerInfo.appId);

                    String consentFlowName = consentFlow.consentFlowName;
                    String version = consentFlow.version;
                    Checks.checkNotNull(consentFlowName, 0);
                    consentFlow = new ConsentFlowConfig(consentFlowName, version, hashMap);
                    RltsLogger.INSTANCE.debug("ConsentServiceConnectionImpl", ComposerBridge.appendToString(consentFlow.extraParams, ScalarHelpers.newStringBuilder().append("getConsentStatus: consentFlow name = ").append(consentFlow.consentFlowName).append(", version = ").append(consentFlow.version).append(", extraParams = ")));

                    // The rebuilt config is saved in the frame and the label set to 1 before
                    // suspending, so the resume branch can read the config back.
                    result.consentFlow = consentFlow;
                    result.mLabel = 1;
                    // SafeContinuation lets the callback answer either before or after getOrThrow:
                    // an early answer is returned directly, while a late one makes getOrThrow
                    // return COROUTINE_SUSPENDED.
                    SafeContinuation safeContinuation = new SafeContinuation(CoroutineSingletons.UNDECIDED,
                            CoroutineIntrinsics.intercepted(result));
                    ResourceMap resourceMap = (ResourceMap) LazyValue.getValue(this.serviceHolder);
                    String authToken = (String) this.authTokenLazy.getValue();
                    ConsentStatusQueryParams params = new ConsentStatusQueryParams(0);
                    params.flowName = consentFlow.consentFlowName;
                    params.version = consentFlow.version;

                    // Each extra becomes a string entry in a Bundle, the form the query params
                    // carry.
                    Map<String, String> extraParams = consentFlow.extraParams;
                    if (extraParams != null) {
                        Bundle bundle = new Bundle();
                        Iterator iterator = ComposerChangedCheck.entryIterator(extraParams);
                        while (iterator.hasNext()) {
                            Map.Entry entry = CommonUtils.nextEntry(iterator);
                            bundle.putString(ScalarHelpers.entryKeyString(entry), ObjectFactories.entryValueString(entry));
                        }
                        params.extras = bundle;
                    } else {
                        params.extras = null;
                    }

                    ConsentServiceConnectionImpl$getConsentStatus$3$1 callback =
                            new ConsentServiceConnectionImpl$getConsentStatus$3$1(safeContinuation);
                    Checks.checkNotNull(authToken, 0);
                    ResourceMap.openEditState(resourceMap, authToken);
                    // The query runs on the IO dispatcher; the callback built above holds
                    // safeContinuation, which is what the result below waits on.
                    TaskRunner.start(new ConsentFlowCoroutine(resourceMap, params, callback, null, 10), DispatcherProvider.io());
                    obj = safeContinuation.getOrThrow();

                    // When the answer has not arrived yet, the suspended marker is passed up to
                    // the caller, and the method is later resumed with label 1.
                    if (obj == coroutineSingleton) {
                        return coroutineSingleton;
                    }

                    break;
                }

            case 1:
                // On the resume path the config comes back from the frame, because the locals from
                // the first entry are gone.
                consentFlow = (ConsentFlowConfig) result.consentFlow;
                ResultUnwrapper.throwIfFailure(obj);
                break;

            default:
                throw ComposerBridge.illegalSuspendState();
        }

        // There are four outcomes. Success with statuses gives a serialized response, and success
        // with an empty list gives NO_CONSENT_STATUS_FOUND. A failure mentioning "unsupported flow
        // name" gives UNSUPPORTED_CONSENT_FLOW_TYPE, and any other failure gives a generic
        // unknown-provider error without its message. An outcome of any other type throws.
        ConsentStatusOutcome outcome = (ConsentStatusOutcome) obj;
        if (outcome instanceof ConsentStatusSuccess) {
            List consentStatuses = ((ConsentStatusSuccess) outcome).statuses;
            if (!consentStatuses.isEmpty()) {
                RltsLogger.INSTANCE.debug("ConsentServiceConnectionImpl",
                        StringFormatter.concat("getConsentStatus: ", consentFlow.consentFlowName, " success"));
                String serialize = CustomActionSerializer.INSTANCE.serialize(consentStatuses);

                return new ConsentStatusResponse(serialize);
            } else {
                RltsLogger.INSTANCE.info("ConsentServiceConnectionImpl", StringFormatter.concat("getConsentStatus: ", consentFlow.consentFlowName, ", no consent status found"));

                int errCode = ConsentErrorCode.NO_CONSENT_STATUS_FOUND.getCode();
                String errMessage = "No consent Status found";

                Map errExtra = Checks.emptyMap();

                return new ConsentStatusError(errMessage, errExtra, errCode);
            }
        } else if (outcome instanceof ConsentStatusFailure) {
            String message = ((ConsentStatusFailure) outcome).message;
            RltsLogger.INSTANCE.info("ConsentServiceConnectionImpl", StringFormatter.concat4("getConsentStatus: ", consentFlow.consentFlowName, " failed:\n ",
                            message));

            if (StringUtils.contains(message,
                    "unsupported flow name")) {

                int errCode =
                        ConsentErrorCode.UNSUPPORTED_CONSENT_FLOW_TYPE.getCode();
                String errMessage = "Unsupported consent flow";

                Map errExtra = Checks.emptyMap();
                return new ConsentStatusError(errMessage, errExtra, errCode);
            } else {
                return ResponseFactory.error(ProviderStatus.ProviderUnknownError, "Internal error", Checks.emptyMap());
            }
        } else {
            throw ErrorFactory.unknown();
        }
    }

    /**
     * Queries whether the configured flow must be shown and, if it must, launches the flow and
     * waits for its outcome. Frame label 0 is the first entry; label 1 resumes after the query,
     * with this instance and the config saved; label 2 resumes after the launch, with the config
     * saved.
     */
    public final Object launchConsentIfRequired(
        ConsentRequest callerInfo,
        ProviderRequest consentRequest,
        Continuation<? super ProviderResponse> continuation) throws Throwable {
        SuspendContinuation result;
        // The instance is held in a local because the label-1 resume takes it from the frame, and
        // the launch step reads the service, token and context through it.
        ConsentServiceConnectionImpl self = this;
        LaunchConsentRequest consentFlow;

        // The frame reuse test is the same as in getConsentStatus, under this method's own tag.
        if (SuspendContinuation.isOfTag(continuation, 11)) {
            result = (SuspendContinuation) continuation;
            int label = result.mLabel;
            if ((label & Integer.MIN_VALUE) != 0) {
                result.mLabel = label + Integer.MIN_VALUE;
            } else {
                result = new SuspendContinuation(this, continuation, 11);
            }
        } else {
            result = new SuspendContinuation(this, continuation, 11);
        }

        Object obj = result.result3;

        CoroutineSingletons coroutineSingleton =
                CoroutineSingletons.COROUTINE_SUSPENDED;

        // The label is copied before any branch changes the frame, so the later test against 2
        // sees the state this call entered with, not the 1 set while suspending.
        int label = result.mLabel;
        if (label == 0) {
                ResultUnwrapper.throwIfFailure(obj);
                consentFlow = (LaunchConsentRequest) StoreFactory.create(
                            LaunchStoreSerializers.DEFAULT,
                            Store.DEFAULT_SCOPE).get(consentRequest.configKey,
                            ConsentFlowSerializer.INSTANCE);

                Map extraParams = consentFlow.extraParams;
                if (extraParams == null) {
                    extraParams = Checks.emptyMap();
                }
                // As in getConsentStatus, the caller keys replace stored entries of the same name.
                Map hashMap = new LinkedHashMap(extraParams);
                hashMap.put("packageName", callerInfo.packageName);
                hashMap.put("3pAppId", callerInfo.appId);

                String consentFlowName = consentFlow.consentFlowName;
                String version = consentFlow.version;
                Checks.checkNotNull(consentFlowName, 0);
                consentFlow = new LaunchConsentRequest(consentFlowName, version, hashMap);

                RltsLogger.INSTANCE.debug("ConsentServiceConnectionImpl",
                        ComposerBridge.appendToString(consentFlow.extraParams,
                                ScalarHelpers.newStringBuilder().append("launchConsentIfRequired: consentFlow name = ").append(consentFlow.consentFlowName)
                                    .append(", version = ").append(consentFlow.version)
                                    .append(", extraParams = ")));

                // Saves this instance in result1 and the config in result2 with label 1, which is
                // what the label-1 branch reads back.
                SuspendContinuation.setResumeState(this, consentFlow, result, 1);
                SafeContinuation safeContinuation = new SafeContinuation(CoroutineSingletons.UNDECIDED,
                        CoroutineIntrinsics.intercepted(result));
                ResourceMap resourceMap = (ResourceMap) LazyValue.getValue(this.serviceHolder);
                String authToken = (String) this.authTokenLazy.getValue();
                ConsentFlowQueryParams params = new ConsentFlowQueryParams();
                params.flowName = consentFlow.consentFlowName;
                params.version = consentFlow.version;

                Map<String, String> flowExtras = consentFlow.extraParams;
                if (flowExtras != null) {
                    Bundle bundle = new Bundle();
                    Iterator iterator = ComposerChangedCheck.entryIterator(flowExtras);
                    while (iterator.hasNext()) {
                        Map.Entry entry = CommonUtils.nextEntry(iterator);
                        bundle.putString(ScalarHelpers.entryKeyString(entry), ObjectFactories.entryValueString(entry));
                    }
                    params.extras = bundle;
                } else {
                    params.extras = null;
                }

                // The query is sent with the auth token; its callback holds safeContinuation,
                // which the result below waits on.
                resourceMap.query(
                        new ConsentServiceConnectionImpl$queryConsentFlow$2$1(safeContinuation),
                        params, authToken);

                obj = safeContinuation.getOrThrow();
                if (obj == coroutineSingleton) {
                    return coroutineSingleton;
                }
            } else if (label == 1) {
                consentFlow = (LaunchConsentRequest) result.result2;

                self = (ConsentServiceConnectionImpl) result.result1;
                ResultUnwrapper.throwIfFailure(obj);
            } else if (label == 2) {
                consentFlow = (LaunchConsentRequest) result.result1;
                ResultUnwrapper.throwIfFailure(obj);
            } else {
                throw ComposerBridge.illegalSuspendState();
            }

        // After resuming from the launch step the query result was already handled.
        if (label != 2) {
            ConsentFlowQueryResult queryResult = (ConsentFlowQueryResult) obj;
            // A non-null value carries the service's error text; only the unsupported-flow phrase
            // gets its own code, and any other text becomes an internal error.
            if (queryResult.value != null) {
                int errCode;
                String errMessage;
                Map errExtra;
                if (StringUtils.contains(queryResult.value,
                        "unsupported flow name")) {
                    errCode = ConsentErrorCode.UNSUPPORTED_CONSENT_FLOW_TYPE.getCode();
                    errMessage = "Unsupported consent flow";
                } else {
                    return ResponseFactory.error(ProviderStatus.ProviderUnknownError, "Internal error", Checks.emptyMap());
                }

                errExtra = Checks.emptyMap();
                return new ConsentStatusError(errMessage, errExtra, errCode);
            }

            // When no consent is needed, the method answers at once with an outcome map holding
            // NOT_REQUIRED and launches nothing.
            if (!queryResult.required) {
                StringBuilder append = ComposerChangedCheck.newStringBuilderWith("launchConsentIfRequired: ");
                append.append(consentFlow.consentFlowName);
                CommonUtils.appendSeparator(append);

                ConsentRequirement notRequired = ConsentRequirement.NOT_REQUIRED;
                RltsLogger.INSTANCE.debug("ConsentServiceConnectionImpl", ComposerBridge.appendToString(notRequired, append));

                String serialize = CustomActionSerializer.INSTANCE.serialize(MapsJvm.mapOf(
                                Pair3.create("outcome", notRequired)));
                return new ConsentStatusResponse(serialize);
            }

            // Saves the config as result1 with label 2; result2 is set to null because the label-2
            // branch needs only the config.
            SuspendContinuation.setResumeState(consentFlow, null, result, 2);
            // Unlike the query step, this step uses a cancellable continuation, so that
            // cancellation can run the handler registered below.
            CancellableContinuation cond = CoroutineIntrinsics.createCancellable(result);
            ResourceMap resMap = (ResourceMap) LazyValue.getValue(self.serviceHolder);
            String authToken = (String) self.authTokenLazy.getValue();
            List flowName = Checks.singletonList(consentFlow.consentFlowName);
            ConsentServiceConnectionImpl$launchConsentFlow$2$1 callback = new ConsentServiceConnectionImpl$launchConsentFlow$2$1(self, cond);

            Checks.checkNotNull(authToken, 0);
            // The edit state is keyed by a one-element list holding the flow name, and it is given
            // the callback that holds cond.
            EditState editState = ResourceMap.openEditState(resMap, authToken);
            editState.keys = ListUtils.copyOf(flowName);
            editState.callback = callback;

            // Without an intent there is nothing to start, so cond is completed at once with a
            // LaunchFailure, which is reported as LAUNCH_FAILED below.
            if (queryResult.intent != null) {
                RltsLogger.INSTANCE.debug("ConsentServiceConnectionImpl", "Launching consent flow");
                // The intent sender is started from the stored context with no fill-in intent,
                // zero flags and the options returned by the query.
                self.context.startIntentSender(queryResult.intent.getIntentSender(), null, 0, 0, 0, queryResult.options);
            } else {
                cond.resumeWith(new LaunchFailure("Intent is null"));
            }

            cond.invokeOnCancellation(new NuxCaptureTask(self, 39));

            // Until an outcome arrives, the suspended marker goes up to the caller and the method
            // later resumes at label 2.
            obj = cond.getResult();
            if (obj == coroutineSingleton) {
                return coroutineSingleton;
            }
        }

        // Both the immediate and the resumed paths reach this point with a launch outcome: success
        // reports the requirement under "outcome", failure reports LAUNCH_FAILED, and any other
        // type throws.
        LaunchOutcome launchOutcome = (LaunchOutcome) obj;
        if  (launchOutcome instanceof LaunchSuccess) {
            StringBuilder append2 = ComposerChangedCheck.newStringBuilderWith("launchConsentIfRequired: ");
            append2.append(consentFlow.consentFlowName).append(" Success. Outcome: ");
            ConsentRequirement requirement = ((LaunchSuccess) launchOutcome).requirement;
            RltsLogger.INSTANCE.debug("ConsentServiceConnectionImpl", ComposerBridge.appendToString(requirement, append2));

            Map responseMap = MapsJvm.mapOf(Pair3.create("outcome", requirement));

            String serialized = CustomActionSerializer.INSTANCE.serialize(responseMap);
            return new ConsentStatusResponse(serialized);
        } else if (launchOutcome instanceof LaunchFailure) {
            RltsLogger.INSTANCE.info("ConsentServiceConnectionImpl",
                    StringFormatter.concat4("launchConsentIfRequired: ", consentFlow.consentFlowName, ", failed: ",
                            ((LaunchFailure) launchOutcome).message));

            int errCode = ConsentErrorCode.LAUNCH_FAILED.getCode();
            String errMessage = "Launch consent failed";

            Map errExtra = Checks.emptyMap();

            return new ConsentStatusError(errMessage, errExtra, errCode);
        } else {
            throw ErrorFactory.unknown();
        }
    }
}
