/*
 * Fetches consent-flow prompts, posts prompt outcomes, logs prompt impressions and launches
 * consent flows by building GraphQL call inputs and sending them through the FrlGraphQLRepository
 * held in the repository lazy value. The four suspending operations share one shape: label 0
 * starts a performance marker, builds the request and calls executeQuery, and label 1 reads the
 * QueryResult, ends or fails the marker and turns the payload into a result object. Prompt
 * payloads become a LayoutHolder through the injected DataSource. launchConsentFlow adds a label 2
 * that calls fetchPrompts on this same provider when the server's initial prompt is not the one
 * the caller asked for.
 */
package com.meta.rl.trust.service.data;

import app.consent.ActionTemplate;
import app.consent.AppLog;
import app.consent.CallInput;
import app.consent.CallInputAdder;
import app.consent.Checks;
import app.consent.ClientMutationIdFactory;
import app.consent.ComposeConfig;
import app.consent.ComposeHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.consent.CustomActionSerializer;
import app.consent.DataChangeTracker;
import app.consent.DataSource;
import app.consent.DeviceIdHolder;
import app.consent.ErrorFactory;
import app.consent.ErrorResponder;
import app.consent.EventLogger;
import app.consent.ExceptionHelpers;
import app.consent.ExceptionResult;
import app.consent.FailureResult;
import app.consent.FetchPromptsData;
import app.consent.FetchPromptsQuery;
import app.consent.FinishFlowAction;
import app.consent.FinishPromptAction;
import app.consent.Flags;
import app.consent.FlowActionField;
import app.consent.FlowOutcome;
import app.consent.GraphQlCallInputBuilder;
import app.consent.GraphQlQuery;
import app.consent.InitialPromptAction;
import app.consent.LaunchConsentFlowContinuation;
import app.consent.LaunchConsentFlowData;
import app.consent.LaunchConsentFlowQuery;
import app.consent.LayoutHolder;
import app.consent.LazyDelegate;
import app.consent.LazyFactory;
import app.consent.LazyValue;
import app.consent.ListUtils;
import app.consent.NonNullHolder;
import app.consent.PostPromptOutcomeData;
import app.consent.PostPromptOutcomeMutation;
import app.consent.PostPromptOutcomeResult;
import app.consent.PromptContinuation;
import app.consent.PromptInteractionMutation;
import app.consent.PromptResponse;
import app.consent.PromptsField;
import app.consent.QueryFailure;
import app.consent.QueryResult;
import app.consent.QuerySuccess;
import app.consent.Result;
import app.consent.ResultUnwrapper;
import app.consent.ScalarHelpers;
import app.consent.SensitiveInputFactory;
import app.consent.StringHelpers;
import app.consent.SuspendContinuation;
import app.consent.ThrowableHelpers;
import app.consent.Unit;
import app.consent.ValueHolder;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every operation records timing on the one perfLogger tracker, so each uses its own fixed marker
 * id from start to end to keep the four flows apart.
 */
public final class CUIFDataProvider implements EventLogger {
    /**
     * Turns a PromptResponse plus the flow name into a LayoutHolder; the no-argument constructor
     * supplies DataSource.DEFAULT.
     */
    public final DataSource responseParser;
    /**
     * Resolved on each request and cast to FrlGraphQLRepository, so the value behind
     * Flags.REPOSITORY must be of that type or the cast throws ClassCastException.
     */
    public final LazyValue repository;
    /**
     * Read as a DataChangeTracker through getTypedValue; it holds the markers started in
     * markFlowStart and later ended or failed by each operation.
     */
    public final LazyValue perfLogger;
    public final LazyValue runtimeLazy;

    public CUIFDataProvider() {
        this(DataSource.DEFAULT);
    }

    public CUIFDataProvider(DataSource responseParser) {
        Checks.checkParam(responseParser, 0);
        this.responseParser = responseParser;
        this.repository = LazyValue.createDefaultLazy(Flags.REPOSITORY);
        this.perfLogger = LazyFactory.createLazy(Flags.PERF_LOGGER);
        this.runtimeLazy = LazyValue.createDefaultLazy(Flags.RUNTIME);
    }

    /**
     * Returns the fixed site origin followed by path, joined with StringHelpers.concat into a new
     * StringBuilder.
     */
    @Override
    public final String buildFacebookUrl(String path) {
        Checks.checkParam(path, 0);
        return StringHelpers.concat("https://www.facebook.com", path, ScalarHelpers.newStringBuilder());
    }

    /**
     * Adds the inputs shared by fetchPrompts and launchConsentFlow: the extra_params JSON string
     * and a nested client_supported_features input built from ComposeConfig.CAPABILITIES and
     * ComposeConfig.COMPONENTS. It returns builder.input itself, not a copy, so whatever the
     * caller adds to the returned object, such as supported_custom_components, goes into the
     * request the builder will send.
     */
    public static CallInput addCommonInputs(GraphQlCallInputBuilder builder, CUIFDataProvider provider, String extraParamsJson) {
        builder.put("extra_params", extraParamsJson);
        LazyDelegate delegate = provider.runtimeLazy.delegate;
        delegate.get();
        // The feature lists live in a separate input object so they can be nested as one value
        // under client_supported_features.
        GraphQlCallInput featuresInput = new CallInput(0);
        featuresInput.A05("capabilities", ComposeConfig.CAPABILITIES);
        featuresInput.A05("components", ComposeConfig.COMPONENTS);
        CallInput mainInput = builder.input;
        GraphQlCallInput.A00(mainInput).A03(GraphQlCallInput.A00(featuresInput), "client_supported_features");
        delegate.get();
        return mainInput;
    }

    private final DataChangeTracker getPerfLogger() {
        return LazyValue.getTypedValue(this.perfLogger);
    }

    /**
     * Every operation calls this first, and the same markerId is later passed to markEnd,
     * markFailed or markerEnd at that operation's exits.
     */
    public static void markFlowStart(CUIFDataProvider provider, String flowName, int markerId) {
        provider.getPerfLogger().markers.markerStart(markerId);
        provider.getPerfLogger().addTag(markerId, "flow_name", flowName);
    }

    /**
     * Requests the prompts named in promptNames for a flow and experience. It returns a
     * NonNullHolder wrapping the LayoutHolder parsed from the first prompt in the response, or a
     * FailureResult when the query fails or no prompt comes back. It may instead return
     * COROUTINE_SUSPENDED, and the result then reaches continuation later.
     */
    @Override
    public final Object fetchPrompts(String flowName, String experienceId, String promptNames, String extraParamsJson, ErrorResponder<? super Result> continuation) {
        CUIFDataProvider provider = this;
        SuspendContinuation cont;
        resumed: {
            // A continuation with this method's tag and the sign bit set means this call is
            // resuming. Subtracting Integer.MIN_VALUE clears the bit, so label 0x80000001 becomes
            // 1, and the stored state is reused. Anything else is a fresh call and gets a new
            // continuation that wraps the caller's.
            if (SuspendContinuation.isOfTag(continuation, 8)) {
                cont = (SuspendContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            cont = new SuspendContinuation(this, continuation, 8);
        }
        Object result = cont.result3;
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        // Label 1 means the query has completed; the flow name and provider saved before
        // suspending are restored, because the method's locals were lost when it returned
        // COROUTINE_SUSPENDED.
        if (label != 0) {
            if (label != 1) {
                throw ComposeHelpers.illegalState();
            }
            flowName = (String) cont.result2;
            provider = (CUIFDataProvider) cont.result1;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            List prompts = Checks.splitToList(promptNames);
            markFlowStart(this, flowName, 865418329);
            getPerfLogger();
            prompts.toArray(new String[0]);
            GraphQlCallInputBuilder builder = new GraphQlCallInputBuilder();
            Checks.checkParam(flowName, 0);
            ValueHolder.addSurfaceTag(builder, "flow", flowName);
            Checks.checkParam(experienceId, 0);
            builder.put("experience_id", experienceId);
            // A null extraParamsJson is sent as the empty JSON object "{}", so extra_params is set
            // on every request.
            GraphQlCallInput input = addCommonInputs(builder, this, extraParamsJson == null ? "{}" : extraParamsJson);
            input.A05("supported_custom_components", ComposeConfig.CUSTOM_COMPONENTS);
            builder.put("source", "rl_trust_service");
            builder.put("runtime", "CUSTOM_RLCP_MR");
            // The prompts input gets an immutable copy of the names split from promptNames, passed
            // through Checks.validate before it is attached.
            ImmutableList promptList = ImmutableList.copyOf(prompts);
            Checks.validate(promptList);
            input.A05("prompts", promptList);
            // The device id comes from the shared DeviceIdHolder and goes through
            // Checks.checkParam like the required arguments before it is sent as device_id.
            String deviceId = (String) DeviceIdHolder.instance.getValue();
            Checks.checkParam(deviceId, 0);
            builder.put("device_id", deviceId);
            GraphQlQuery request = new GraphQlQuery(builder, FetchPromptsQuery.class, "ConsentPlatformFetchPromptsQuery");
            FrlGraphQLRepository repository = (FrlGraphQLRepository) LazyValue.getValue(this.repository);
            // Only the provider and flowName are stored, with label 1, because nothing after the
            // query reads the other arguments; this has to happen before executeQuery so a
            // suspended call resumes into the label 1 branch.
            SuspendContinuation.store(this, flowName, cont, 1);
            // If the repository suspends, the marker value goes back to the caller as is, and this
            // method is re-entered through cont when the query finishes.
            result = repository.executeQuery(request, cont);
            if (result == state) {
                return state;
            }
        }
        // The immediate and resumed paths share this handling: a failed query marks the marker
        // failed with the query's cause and returns a FailureResult instead of throwing.
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof QueryFailure) {
            DataChangeTracker tracker = LazyValue.getTypedValue(provider.perfLogger);
            Throwable error = ((QueryFailure) queryResult).cause;
            DataChangeTracker.markFailed(tracker, error, 865418329);
            return new FailureResult(error);
        }
        // Any QueryResult other than QueryFailure or QuerySuccess throws the exception from
        // ErrorFactory.create.
        if (!(queryResult instanceof QuerySuccess)) {
            throw ErrorFactory.create();
        }
        // Only the first element of the prompts list under fetch_prompts_untyped is used, even
        // when several prompt names were requested.
        ActionTemplate firstPrompt = (ActionTemplate) ListUtils.firstOrNull(((ActionTemplate) ((QuerySuccess) queryResult).data).selectField(FetchPromptsData.class, "fetch_prompts_untyped")
                .selectList(PromptsField.class, "prompts"));
        if (firstPrompt == null) {
            // An empty prompt list is reported as a failure with a generic exception, and the
            // marker is failed the same way as for a failed query.
            Throwable error = ScalarHelpers.newException("Error");
            DataChangeTracker.markFailed(LazyValue.getTypedValue(provider.perfLogger), error, 865418329);
            return new FailureResult(error);
        }
        JSONObject promptJson = firstPrompt.data;
        PromptResponse response = new PromptResponse(promptJson);
        // The flow name, restored from the continuation on resume, goes to the parser together
        // with the prompt JSON.
        LayoutHolder layoutHolder = provider.responseParser.parseLayout(response, flowName);
        DataChangeTracker.markEnd(LazyValue.getTypedValue(provider.perfLogger), 865418329);
        return new NonNullHolder(layoutHolder);
    }

    /**
     * Reports the caller's outcome for one prompt, with map serialized into the sensitive inputs.
     * It returns a PostPromptOutcomeResult whose FlowOutcome carries whichever finish action the
     * server sent, or an ExceptionResult when the mutation fails; unlike fetchPrompts, failures
     * here use ExceptionResult, not FailureResult.
     */
    @Override
    public final Object postPromptOutcome(String actorId, String flowName, String experienceId, String promptName, String outcome, String extraParamsJson, Map map, ErrorResponder continuation) {
        CUIFDataProvider provider = this;
        JSONObject finishFlowData = null;
        JSONObject finishPromptData = null;
        PromptContinuation cont;
        resumed: {
            if (PromptContinuation.isOfTag(continuation, 10)) {
                cont = (PromptContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            cont = new PromptContinuation(this, continuation, 10);
        }
        Object result = cont.result;
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        if (label != 0) {
            if (label != 1) {
                throw ComposeHelpers.illegalState();
            }
            provider = (CUIFDataProvider) cont.owner;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            markFlowStart(this, flowName, 865411184);
            LazyValue perfLogger = this.perfLogger;
            // The prompt name and outcome are tagged before the request is built, so the marker
            // carries them even when the mutation fails.
            LazyValue.getTypedValue(perfLogger).addTag(865411184, "prompt_name", promptName);
            LazyValue.getTypedValue(perfLogger).addTag(865411184, "outcome", outcome);
            GraphQlCallInputBuilder builder = new GraphQlCallInputBuilder();
            Checks.checkParam(actorId, 0);
            builder.put("actor_id", actorId);
            Checks.checkParam(flowName, 0);
            builder.put("flow", flowName);
            Checks.checkParam(promptName, 0);
            ValueHolder.addDeviceIdTag(builder, "prompt", promptName);
            Checks.checkParam(experienceId, 0);
            ValueHolder.addSurfaceTag(builder, "experience_id", experienceId);
            builder.put("runtime", "CUSTOM_RLCP_MR");
            // A new client_mutation_id is generated on every call, so sending the same outcome
            // twice uses two different ids.
            builder.put("client_mutation_id", Checks.toText(ClientMutationIdFactory.create()));
            builder.put("source", "rl_trust_service");
            builder.put("extra_params_json", extraParamsJson == null ? "{}" : extraParamsJson);
            Checks.checkParam(outcome, 0);
            builder.put("outcome", outcome);
            SensitiveInputFactory inputFactory = GraphQlCallInput.A02;
            // The map is serialized to one string and wrapped in its own sensitive input under
            // sensitive_string_value, then nested into the request as sensitive_inputs_json;
            // sensitive_outcome_data_json gets the same wrapping around the constant "{}".
            String serializedInputs = CustomActionSerializer.instance.serialize(map);
            CallInputAdder sensitiveInputsAdder = inputFactory.create();
            CallInputAdder.add(sensitiveInputsAdder, serializedInputs, "sensitive_string_value");
            CallInput input = builder.input;
            GraphQlCallInput.A00(input).A03(sensitiveInputsAdder, "sensitive_inputs_json");
            CallInputAdder outcomeDataAdder = inputFactory.create();
            CallInputAdder.add(outcomeDataAdder, "{}", "sensitive_string_value");
            GraphQlCallInput.A00(input).A03(outcomeDataAdder, "sensitive_outcome_data_json");
            GraphQlQuery request = new GraphQlQuery(builder, PostPromptOutcomeMutation.class, "ConsentPlatformPostPromptOutcomeMutation");
            FrlGraphQLRepository repository = (FrlGraphQLRepository) LazyValue.getValue(this.repository);
            // Only the provider is kept across the suspension; nothing after the response reads
            // the string arguments.
            cont.owner = this;
            cont.label = 1;
            result = repository.executeQuery(request, cont);
            if (result == state) {
                return state;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof QueryFailure) {
            Throwable cause = ((QueryFailure) queryResult).cause;
            // Failures are logged and recorded on the marker, then returned as a value, not
            // thrown.
            AppLog.error("CUIFDataProvider", "error postPromptCallback ", cause);
            DataChangeTracker.markFailed(LazyValue.getTypedValue(provider.perfLogger), cause, 865411184);
            return new ExceptionResult(cause);
        }
        if (!(queryResult instanceof QuerySuccess)) {
            throw ErrorFactory.create();
        }
        JSONObject postPromptOutcomeData = ((ActionTemplate) ((QuerySuccess) queryResult).data).selectField(PostPromptOutcomeData.class, "post_prompt_outcome_untyped").data;
        // The Checks.hashOf value of the payload selects the action variant: one constant enables
        // the finish-flow reading below and another the finish-prompt reading. Both tests use the
        // same payload; when neither constant matches, both actions and the outcome string stay
        // null.
        int flowTypeHash = Checks.hashOf(postPromptOutcomeData);
        int hasFinishFlowAction = 0;
        if (flowTypeHash == 1289448401) {
            hasFinishFlowAction = 1;
            finishFlowData = postPromptOutcomeData;
        }
        int promptTypeHash = Checks.hashOf(postPromptOutcomeData);
        int hasFinishPromptAction = 0;
        if (promptTypeHash == -1497539685) {
            hasFinishPromptAction = 1;
            finishPromptData = postPromptOutcomeData;
        }
        FinishPromptAction finishPromptActionData = null;
        String flowOutcomeUntyped;
        FinishFlowAction finishFlowActionData;
        if (hasFinishFlowAction != 0) {
            // In org.json, isNull is true both for a JSON null and for a missing key, so either
            // case yields null here instead of the empty string optString would return.
            flowOutcomeUntyped = finishFlowData.isNull("flow_outcome_untyped") ? null : finishFlowData.optString("flow_outcome_untyped");
            JSONObject actionJson = finishFlowData.optJSONObject("finish_flow_action");
            ActionTemplate template = null;
            if (actionJson != null) {
                try {
                    Class[] parameterTypes = {JSONObject.class};
                    // The action is built through its public JSONObject constructor by reflection;
                    // if that fails, the exception is kept in ActionTemplate.instantiationError
                    // and the action stays null instead of failing the whole call.
                    template = (ActionTemplate) FinishFlowAction.class.getConstructor(parameterTypes).newInstance(actionJson);
                } catch (IllegalAccessException | NoSuchMethodException | InstantiationException | InvocationTargetException e) {
                    ActionTemplate.instantiationError = e;
                }
            }
            finishFlowActionData = (FinishFlowAction) template;
        } else {
            flowOutcomeUntyped = null;
            finishFlowActionData = null;
        }
        if (hasFinishPromptAction != 0) {
            // Same reflective build as the flow action, reading finish_prompt_action instead.
            JSONObject actionJson = finishPromptData.optJSONObject("finish_prompt_action");
            ActionTemplate template = null;
            if (actionJson != null) {
                try {
                    Class[] parameterTypes = {JSONObject.class};
                    template = (ActionTemplate) FinishPromptAction.class.getConstructor(parameterTypes).newInstance(actionJson);
                } catch (IllegalAccessException | NoSuchMethodException | InstantiationException | InvocationTargetException e) {
                    ActionTemplate.instantiationError = e;
                }
            }
            finishPromptActionData = (FinishPromptAction) template;
        }
        // Any of the three FlowOutcome parts may be null here, and the marker is still ended as a
        // success.
        FlowOutcome flowOutcome = new FlowOutcome(finishFlowActionData, finishPromptActionData, flowOutcomeUntyped);
        DataChangeTracker.markEnd(LazyValue.getTypedValue(provider.perfLogger), 865411184);
        return new PostPromptOutcomeResult(flowOutcome);
    }

    /**
     * Sends a prompt_impression event for one prompt and returns Unit.INSTANCE for both a failed
     * and a successful mutation; a failure is only logged and recorded on the marker, so callers
     * cannot see it.
     */
    @Override
    public final Object logPromptImpression(String flowName, String experienceId, String promptName, String extraParamsJson, ErrorResponder<? super Unit> continuation) {
        CUIFDataProvider provider = this;
        PromptContinuation cont;
        resumed: {
            if (PromptContinuation.isOfTag(continuation, 11)) {
                cont = (PromptContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            cont = new PromptContinuation(this, continuation, 11);
        }
        Object result = cont.result;
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        if (label != 0) {
            if (label != 1) {
                throw ComposeHelpers.illegalState();
            }
            provider = (CUIFDataProvider) cont.owner;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            markFlowStart(this, flowName, 865411524);
            LazyValue perfLogger = this.perfLogger;
            LazyValue.getTypedValue(perfLogger).addTag(865411524, "prompt_name", promptName);
            LazyValue.getTypedValue(perfLogger).addTag(865411524, "event", "prompt_impression");
            GraphQlCallInputBuilder builder = new GraphQlCallInputBuilder();
            // actor_id is sent as an empty string here, unlike postPromptOutcome, which takes it
            // from the caller.
            builder.put("actor_id", "");
            Checks.checkParam(flowName, 0);
            builder.put("flow", flowName);
            Checks.checkParam(promptName, 0);
            builder.put("prompt", promptName);
            builder.put("runtime", "CUSTOM_RLCP_MR");
            Checks.checkParam(experienceId, 0);
            ValueHolder.addSurfaceTag(builder, "experience_id", experienceId);
            builder.put("client_mutation_id", Checks.toText(ClientMutationIdFactory.create()));
            builder.put("source", "rl_trust_service");
            builder.put("extra_params_json", extraParamsJson == null ? "{}" : extraParamsJson);
            builder.put("event", "prompt_impression");
            // event_data_json is the constant empty object "{}" for this event.
            ValueHolder.addDeviceIdTag(builder, "event_data_json", "{}");
            GraphQlQuery request = new GraphQlQuery(builder, PromptInteractionMutation.class, "ConsentPlatformPromptInteractionsServerMutation");
            FrlGraphQLRepository repository = (FrlGraphQLRepository) LazyValue.getValue(this.repository);
            cont.owner = this;
            cont.label = 1;
            result = repository.executeQuery(request, cont);
            if (result == state) {
                return state;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof QueryFailure) {
            Throwable cause = ((QueryFailure) queryResult).cause;
            AppLog.error("CUIFDataProvider", "error promptInteractionsServerMutation", cause);
            DataChangeTracker.markFailed(LazyValue.getTypedValue(provider.perfLogger), cause, 865411524);
        } else {
            // An unexpected QueryResult subtype throws; on success the prompt_interactions_untyped
            // field is passed to consume and the marker ends, with nothing from it returned to the
            // caller.
            if (!(queryResult instanceof QuerySuccess)) {
                throw ErrorFactory.create();
            }
            ((ActionTemplate) ((QuerySuccess) queryResult).data).consume("prompt_interactions_untyped");
            DataChangeTracker.markEnd(LazyValue.getTypedValue(provider.perfLogger), 865411524);
        }
        return Unit.INSTANCE;
    }

    /**
     * Launches a consent flow and returns a NonNullHolder with the layout of its initial prompt,
     * or a FailureResult. When promptName is non-null and the initial prompt's key differs, it
     * fetches promptName through fetchPrompts and returns that layout instead. For example, asking
     * for "B" while the server starts at "A" yields the layout of "B" if the fetch succeeds. A
     * missing or unbuildable initial_prompt throws instead of returning a failure.
     */
    @Override
    public final Object launchConsentFlow(String flowName, String experienceId, String extraParamsJson, String promptName, ErrorResponder<? super Result> continuation) {
        CUIFDataProvider provider = this;
        String expectedPrompt = promptName;
        LaunchConsentFlowContinuation cont;
        int resumeLabel;
        // Same resume test as the other operations, but the continuation is matched by type and
        // caseId 1 instead of a tag.
        if (continuation instanceof LaunchConsentFlowContinuation && (cont = (LaunchConsentFlowContinuation) continuation).caseId == 1 && ((resumeLabel = cont.label) & 0x80000000) != 0) {
            cont.label = resumeLabel - Integer.MIN_VALUE;
        } else {
            cont = new LaunchConsentFlowContinuation(this, continuation, 1);
        }
        Object result = cont.result;
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        Throwable cause = null;
        LayoutHolder layoutHolder;
        succeeded: {
            Throwable error;
            failed: {
                promptsFetched: {
                    // Label 0 starts the launch query. Label 1 resumes after it with flow name,
                    // experience id and expected prompt restored from L$0 to L$2. Label 2 resumes
                    // after the nested fetchPrompts with only the expected prompt restored from
                    // L$0.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw ComposeHelpers.illegalState();
                            }
                            expectedPrompt = (String) cont.L$0;
                            provider = (CUIFDataProvider) cont.owner;
                            ResultUnwrapper.throwOnFailure(result);
                            break promptsFetched;
                        }
                        expectedPrompt = (String) cont.L$2;
                        experienceId = (String) cont.L$1;
                        flowName = (String) cont.L$0;
                        provider = (CUIFDataProvider) cont.owner;
                        ResultUnwrapper.throwOnFailure(result);
                    } else {
                        ResultUnwrapper.throwOnFailure(result);
                        markFlowStart(this, flowName, 865417799);
                        GraphQlCallInputBuilder builder = new GraphQlCallInputBuilder();
                        Checks.checkParam(flowName, 0);
                        ValueHolder.addSurfaceTag(builder, "flow", flowName);
                        Checks.checkParam(experienceId, 0);
                        builder.put("experience_id", experienceId);
                        // The returned input is the builder's own input, so
                        // supported_custom_components goes into this request.
                        addCommonInputs(builder, this, extraParamsJson == null ? "{}" : extraParamsJson).A05("supported_custom_components", ComposeConfig.CUSTOM_COMPONENTS);
                        builder.put("source", "rl_trust_service");
                        // runtime is attached through ValueHolder.addDeviceIdTag here, while
                        // fetchPrompts puts it directly; both send the value CUSTOM_RLCP_MR.
                        ValueHolder.addDeviceIdTag(builder, "runtime", "CUSTOM_RLCP_MR");
                        GraphQlQuery request = new GraphQlQuery(builder, LaunchConsentFlowQuery.class, "ConsentPlatformLaunchConsentFlowQuery");
                        FrlGraphQLRepository repository = (FrlGraphQLRepository) LazyValue.getValue(this.repository);
                        cont.owner = this;
                        // All three strings are saved because the label 1 code needs the flow name
                        // for parsing, and the experience id and expected prompt for a possible
                        // fetchPrompts call.
                        cont.L$0 = flowName;
                        cont.L$1 = experienceId;
                        cont.L$2 = promptName;
                        cont.label = 1;
                        result = repository.executeQuery(request, cont);
                        if (result == state) {
                            return state;
                        }
                    }
                    QueryResult queryResult = (QueryResult) result;
                    // A failed launch query fails the marker and leaves through the failed block
                    // with the query's cause, which becomes a FailureResult.
                    if (queryResult instanceof QueryFailure) {
                        DataChangeTracker tracker = LazyValue.getTypedValue(provider.perfLogger);
                        error = ((QueryFailure) queryResult).cause;
                        DataChangeTracker.markFailed(tracker, error, 865417799);
                        break failed;
                    }
                    if (!(queryResult instanceof QuerySuccess)) {
                        throw ErrorFactory.create();
                    }
                    JSONObject flowAction = ((ActionTemplate) ((QuerySuccess) queryResult).data).selectField(LaunchConsentFlowData.class, "launch_consent_flow_untyped")
                            .selectField(FlowActionField.class, "flow_action").data;
                    // The flow_action payload must give this Checks.hashOf value. Any other value
                    // ends the marker with code 3 and returns a FailureResult with a generic
                    // exception; code 3 is used on every failure exit here except a failed query,
                    // which goes through markFailed.
                    if (Checks.hashOf(flowAction) != 249133365) {
                        LazyValue.getTypedValue(provider.perfLogger).markers.markerEnd(865417799, (short) 3);
                        error = ScalarHelpers.newException("Error");
                        break failed;
                    }
                    JSONObject initialPrompt = flowAction.optJSONObject("initial_prompt");
                    // A missing initial_prompt, a reflection failure (kept in
                    // ActionTemplate.instantiationError) or a null template all fall out of this
                    // block to the code that ends the marker with 3 and throws the exception from
                    // ThrowableHelpers.missingValue.
                    parseFailed: {
                        if (initialPrompt != null) {
                            ActionTemplate template;
                            try {
                                Class[] parameterTypes = {JSONObject.class};
                                template = (ActionTemplate) InitialPromptAction.class.getConstructor(parameterTypes).newInstance(initialPrompt);
                                if (template == null) {
                                    break parseFailed;
                                }
                            } catch (IllegalAccessException | NoSuchMethodException | InstantiationException | InvocationTargetException e) {
                                ActionTemplate.instantiationError = e;
                                break parseFailed;
                            }
                            JSONObject promptJson = template.data;
                            PromptResponse promptResponse = new PromptResponse(promptJson);
                            layoutHolder = provider.responseParser.parseLayout(promptResponse, flowName);
                            // The key is only compared when the caller named a prompt; a null
                            // promptName accepts whatever initial prompt the server sent.
                            if (expectedPrompt != null && !Checks.areEqual(layoutHolder.key, expectedPrompt)) {
                                String promptText = layoutHolder.text;
                                // Only the expected prompt is needed after fetchPrompts, so L$1
                                // and L$2 are cleared; label 2 is set before the call so a
                                // suspension resumes into the label 2 branch.
                                cont.owner = provider;
                                cont.L$0 = expectedPrompt;
                                cont.L$1 = null;
                                cont.L$2 = null;
                                cont.label = 2;
                                // expectedPrompt is passed as the prompt names and the initial
                                // layout's text as the extraParamsJson argument. The launch marker
                                // stays open while fetchPrompts starts and ends its own marker.
                                result = provider.fetchPrompts(flowName, experienceId, expectedPrompt, promptText, cont);
                                if (result == state) {
                                    return state;
                                }
                                break promptsFetched;
                            }
                            // The initial prompt matched, or no prompt was requested, so its
                            // layout goes straight to the success exit.
                            break succeeded;
                        }
                    }
                    LazyValue.getTypedValue(provider.perfLogger).markers.markerEnd(865417799, (short) 3);
                    throw ThrowableHelpers.missingValue();
                }
                // Both the label 2 resume and a fetchPrompts call that did not suspend arrive here
                // with fetchPrompts' Result.
                Result fetchResult = (Result) result;
                if (fetchResult instanceof NonNullHolder) {
                    layoutHolder = ((NonNullHolder) fetchResult).value;
                    break succeeded;
                }
                LazyValue.getTypedValue(provider.perfLogger).markers.markerEnd(865417799, (short) 3);
                // The message names the requested prompt, for example "Unable to fetch initial
                // prompt B"; the cause is chained when fetchPrompts returned a FailureResult and
                // stays null otherwise.
                String message = StringHelpers.concat("Unable to fetch initial prompt ", expectedPrompt, ScalarHelpers.newStringBuilder());
                if (fetchResult instanceof FailureResult) {
                    FailureResult failure = (FailureResult) fetchResult;
                    if (failure != null) {
                        cause = failure.cause;
                    }
                }
                error = ExceptionHelpers.withCause(message, cause);
            }
            // Every failure that is returned, not thrown, ends here as a FailureResult.
            return new FailureResult(error);
        }
        // Code 2 closes the launch marker on success, both for the initial prompt and for a prompt
        // fetched by name.
        LazyValue.getTypedValue(provider.perfLogger).markers.markerEnd(865417799, (short) 2);
        return new NonNullHolder(layoutHolder);
    }
}
