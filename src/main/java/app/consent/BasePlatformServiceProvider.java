/*
 * Base for a binder-backed service that tracks sessions and jobs by JobKey in concurrent maps. Its
 * work runs under the logger held in providerState$delegate. cleanupSession removes a session and,
 * if one was present, calls stopSession. stopSession unlinks the death recipient and runs the stop
 * task through runAndLog. validateResponseStatus checks non-success status codes against a
 * per-request allowed set and records unexpected ones as marker metadata. onDestroy cancels
 * sessionScope.
 */
package app.consent;

import android.os.IBinder;
import android.util.Log;

import horizon.platform.service.provider.binding.BasePlatformServiceProvider$ServiceBinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BasePlatformServiceProvider extends ServiceBase {
  /**
   * Filled once in the static block: the ProviderStatus values that are not also StatusCode
   * values.
   */
  public static final Set<Integer> validStatusCodes;
  /**
   * Open sessions by JobKey; cleanupSession removes an entry before stopping it.
   */
  public final ConcurrentHashMap<JobKey, BinderSession> sessions = new ConcurrentHashMap<>();
  /**
   * Its value is cast to AbstractBaseQplLogger wherever it is used.
   */
  public final ValueHolder providerState$delegate = LazyFactory2.create(LazyMode.NONE, ProviderInitializer.INSTANCE);
  public final ValueHolder providerState = providerState$delegate;
  public final ScopeContext sessionScope = new ScopeElement(null);
  /**
   * Request jobs by JobKey; ProcessRequestBlock removes and cancels its entry when a request
   * finishes.
   */
  public final ConcurrentHashMap<JobKey, ContextKeyHolder> jobs = new ConcurrentHashMap<>();
  public final BasePlatformServiceProvider$ServiceBinder serviceBinder = new BasePlatformServiceProvider$ServiceBinder(this);

  static {
    // Both lists hold getValue results, and minus keeps the ProviderStatus values absent from
    // StatusCode. If ProviderStatus had {0, 1, 5} and StatusCode {0, 1}, the set would be {5}.
    StatusCode[] statusCodes = StatusCode.values();
    int length = statusCodes.length;
    ArrayList list = SharedFactories.newArrayList(length);
    int i = 0;
    for (int j = 0; j < length; j++) {
      SharedOps.addInt(list, statusCodes[j].getValue());
    }
    ProviderStatus[] serviceCodes = ProviderStatus.values();
    int serviceLength = serviceCodes.length;
    ArrayList serviceList = SharedFactories.newArrayList(serviceLength);
    for (; i < serviceLength; i++) {
      SharedOps.addInt(serviceList, serviceCodes[i].getValue());
    }
    validStatusCodes = CollectionUtils.toSet(CollectionUtils.minus(serviceList, list));
  }

  /**
   * At label 0 the death recipient is unlinked and the ids are read. The frame is saved at label
   * 1, and StopSessionTask runs under PROVIDER_HANDLE_STOP_SESSION with no join id or metadata. A
   * resume at label 1 only checks the result and returns Unit.
   */
  public static final Object stopSession(BinderSession session, BasePlatformServiceProvider provider, kotlin.coroutines.Continuation continuation) {
    SessionContinuation frame;
    l1: {
      // Reuse the caller's frame when it was created for this function.
      if (SessionContinuation.matchesTag(continuation, 12)) {
        frame = (SessionContinuation) continuation;
        int label = frame.label;
        if ((label & 0x80000000) != 0) {
          frame.label = label - Integer.MIN_VALUE;
          break l1;
        }
      }
      frame = new SessionContinuation(provider, continuation, 12);
    }
    Object result = frame.result;
    Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
    int label = frame.label;
    if (label != 0) {
      if (label != 1) {
        throw SharedCalls.illegalResume();
      }
      ResultChecks.throwOnFailure(result);
    } else {
      ResultChecks.throwOnFailure(result);
      IBinder binder = session.binder;
      // unlinkToDeath is called only while the binder is alive.
      if (binder.isBinderAlive()) {
        binder.unlinkToDeath(session.deathRecipient, 0);
      }
      JobKey jobKey = session.platformService;
      long primaryId = jobKey.primaryId;
      long secondaryId = jobKey.secondaryId;
      SessionContinuation.saveState(provider, session, frame, 1);
      AbstractBaseQplLogger logger = (AbstractBaseQplLogger) provider.providerState$delegate.getValue();
      ProviderOperation operation = ProviderOperation.PROVIDER_HANDLE_STOP_SESSION;
      StopSessionTask task = new StopSessionTask(provider, null, primaryId, secondaryId);
      if (logger.runAndLog(operation, null, null, frame, new TaggedCallback(logger, 20), new TaggedSuspendBlock((Resumable) null, (Object) task, 47)) == suspended) {
        return suspended;
      }
    }
    return UnitValue.INSTANCE;
  }

  /**
   * The session is removed from the map before stopping. A second cleanup for the same key then
   * finds nothing and only logs a warning, so stopSession runs once per removal.
   */
  public static final Object cleanupSession(BinderSession session, BasePlatformServiceProvider provider, kotlin.coroutines.Continuation continuation) {
    CleanupContinuation frame;
    l1: {
      // Reuse the caller's frame when it was created for this function.
      if (CleanupContinuation.matchesTag(continuation, 7)) {
        frame = (CleanupContinuation) continuation;
        int label = frame.label;
        if ((label & 0x80000000) != 0) {
          frame.label = label - Integer.MIN_VALUE;
          break l1;
        }
      }
      frame = new CleanupContinuation(provider, continuation, 7);
    }
    Object result = frame.result;
    Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
    int label = frame.label;
    StringBuilder builder;
    if (label != 0) {
      if (label != 1) {
        throw SharedCalls.illegalResume();
      }
      // On resume the removed value and the session come back from the frame, and the warning
      // branch depends on that saved value.
      Object removed = frame.savedValue;
      session = (BinderSession) frame.savedSession;
      ResultChecks.throwOnFailure(result);
      if (removed == null) {
        builder = SharedBuilders.newStringBuilder().append("Session not found for cleanup: ");
        Log.w("BasePlatformServiceProvider", SharedCalls.buildWith(session.platformService, builder));
      }
    } else {
      ResultChecks.throwOnFailure(result);
      Object removed = provider.sessions.remove(session.platformService);
      if (removed != null) {
        CleanupContinuation.saveState(provider, session, removed, frame, 1);
        if (stopSession(session, provider, frame) == suspended) {
          return suspended;
        }
      } else {
        builder = SharedBuilders.newStringBuilder().append("Session not found for cleanup: ");
        Log.w("BasePlatformServiceProvider", SharedCalls.buildWith(session.platformService, builder));
      }
    }
    return UnitValue.INSTANCE;
  }

  /**
   * SuccessFlag and status code 0 pass silently. Other codes must be in the union of
   * request-specific codes and validStatusCodes. get_consent_status also allows
   * NO_CONSENT_STATUS_FOUND and UNSUPPORTED_CONSENT_FLOW_TYPE. launch_consent_if_required also
   * allows UNSUPPORTED_CONSENT_FLOW_TYPE and LAUNCH_FAILED. An unexpected code is only warned
   * about and annotated; nothing is thrown.
   */
  public static final void validateResponseStatus(BasePlatformServiceProvider provider, ProviderOperation operation, ProviderRequest request, ProviderResponse response) {
    ResponseFlag flag = response.result;
    if (!(flag instanceof SuccessFlag)) {
      if (!(flag instanceof StatusCodeFlag)) {
        // Any flag that is neither SuccessFlag nor StatusCodeFlag throws.
        throw WhenErrors.noBranchMatched();
      }
      int code = ((StatusCodeFlag) flag).statusCode;
      if (code != 0) {
        String requestName = request.requestName;
        Checks.checkParam(requestName, 0);
        Integer[] codes;
        ConsentErrorCode status;
        Set expectedCodes;
        if (requestName.equals("get_consent_status")) {
          codes = new Integer[2];
          codes[0] = ConsentErrorCode.NO_CONSENT_STATUS_FOUND.getCode();
          status = ConsentErrorCode.UNSUPPORTED_CONSENT_FLOW_TYPE;
          codes[1] = status.getCode();
          expectedCodes = SetUtils.setOf(codes);
        } else if (!requestName.equals("launch_consent_if_required")) {
          expectedCodes = EmptySetValue.INSTANCE;
        } else {
          codes = new Integer[2];
          codes[0] = ConsentErrorCode.UNSUPPORTED_CONSENT_FLOW_TYPE.getCode();
          status = ConsentErrorCode.LAUNCH_FAILED;
          codes[1] = status.getCode();
          expectedCodes = SetUtils.setOf(codes);
        }
        Collection allowedCodes = SetOps.union(expectedCodes, validStatusCodes);
        if (!allowedCodes.contains(code)) {
          Log.w("BasePlatformServiceProvider",
                  SharedCode.buildWithValue(allowedCodes, ". Expected one of: ",
                  SharedBuilders.newStringBuilder().append("Unexpected status code: ").append(code).append(" for request: ").append(requestName)));
          ((AbstractBaseQplLogger) provider.providerState$delegate.getValue())
                  .addMetadata(operation,
                  MapUtils.mapOf(Pairs.of("unexpected_status_code", String.valueOf(code)), Pairs.of("request_name", requestName)));
        }
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancelled after the superclass teardown.
    sessionScope.cancel(null);
  }
}
