/*
 * Serves the provider's Binder interface: each transaction is unpacked from the Parcel, checked,
 * and routed by its code to one of three handlers. The handlers share the host's sessions and jobs
 * maps, its session scope and its QPL logger. Code 1 runs a single request under a QPL marker and
 * returns a Response. Code 2 registers a BinderSession, runs the request inside a child job,
 * notifies the caller's callback binder and returns a Response. Code 3 removes and cleans up
 * sessions for the decoded owner and replies with a Status. Each handler first decodes its leading
 * string argument into a ConsentRequest, whose ownerId helps key the session state.
 */
package horizon.platform.service.provider.binding;

import app.consent.BasePlatformServiceProvider;
import app.consent.BinderSession;
import app.consent.ChildScope;
import app.consent.JobHandle;
import app.consent.Checks;
import app.consent.ComposeChecks;
import app.consent.ComposeHelpers;
import app.consent.ConsentRequestSerializer;
import app.consent.ContextDefaults;
import app.consent.ContextKeys;
import app.consent.TaggedCallback;
import app.consent.CompositeLambda;
import app.consent.CoroutineRunner;
import app.consent.DispatcherHolder;
import app.consent.Dispatcher;
import app.consent.AbstractQplLogger;
import app.consent.ConsentSuspendLambda;
import app.consent.EmptyContext2;
import app.consent.MarkerWrapper;
import app.consent.NuxCaptureTask;
import app.consent.AbstractBaseQplLogger;
import app.consent.PredicateAdapter;
import app.consent.ProcessRequestBlock;
import app.consent.ProviderOperation;
import app.consent.QplMarker;
import app.consent.ScalarHelpers;
import app.consent.ServiceRegistry;
import app.consent.ConsentRequest;
import app.consent.SessionKey;
import app.consent.SessionMatcher;
import app.consent.SessionRequest;
import app.consent.SessionResult;
import app.consent.StatusCode;
import app.consent.StringFormatter;
import app.consent.TrustCoroutineBody;
import app.consent.ValueHolder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.facebook.quicklog.QuickPerformanceLogger;

import horizon.platform.service.aidl.IHzPlatformServiceProvider;
import horizon.platform.service.aidl.IHzPlatformSessionCallback$Stub$Proxy;
import horizon.platform.service.aidl.Request;
import horizon.platform.service.aidl.Response;
import horizon.platform.service.aidl.Status;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Set;

public final class BasePlatformServiceProvider$ServiceBinder extends Binder implements IHzPlatformServiceProvider {
    /**
     * Host whose maps, scopes and logger every handler reads; it stays null if only the
     * no-argument constructor is used.
     */
    public BasePlatformServiceProvider host;

    /**
     * Chains to the no-argument constructor so the interface descriptor is attached before the
     * host is set.
     */
    public BasePlatformServiceProvider$ServiceBinder(BasePlatformServiceProvider host) {
        this();
        this.host = host;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Response replyValue;
        // Only codes in the first-to-last user call range (1 to 0xFFFFFF) are checked against the
        // interface token.
        if (code >= 1 && code <= 16777215) {
            // Rejects a Parcel written for another interface before any argument is read.
            data.enforceInterface("horizon.platform.service.aidl.IHzPlatformServiceProvider");
            if (code == 1) {
                String string = data.readString();
                Request response = data.readTypedObject(Request.CREATOR);
                // Throws if unread bytes remain, so a caller sending more arguments than this
                // handler expects fails fast.
                data.enforceNoDataAvail();
                Checks.checkParam(string, 0);
                Checks.checkParam(response, 1);
                ConsentRequest sessionInfo = (ConsentRequest) ServiceRegistry.instance.decode(string, ConsentRequestSerializer.INSTANCE);
                BasePlatformServiceProvider self = this.host;
                Set<Integer> validStatusCodes = BasePlatformServiceProvider.validStatusCodes;
                // Sessions are keyed by the owner id from the decoded request plus the request id
                // from the Parcel, so the same request id under two owners gives two keys.
                SessionKey sessionKey = new SessionKey(sessionInfo.ownerId, response.requestId);
                String requestType = response.requestType;
                Checks.checkNotNull(requestType);

                int typeFlags = response.flags;
                String payloadJson = response.payload;
                Checks.checkNotNull(payloadJson);
                String callerId = response.callerId;
                Checks.checkNotNull(callerId);
                SessionRequest sessionRequest = new SessionRequest(requestType, payloadJson, callerId, typeFlags, response.requestId);

                AbstractQplLogger qplLogger = (AbstractQplLogger) self.providerState.getValue();
                QplMarker marker = ProviderOperation.PROVIDER_MAKE_REQUEST;
                ProcessRequestBlock block = new ProcessRequestBlock(sessionInfo, response, sessionKey, self, sessionRequest);
                // The numeric tags passed to these callback and task objects select their
                // behaviour inside those classes.
                TaggedCallback onSuccess = new TaggedCallback(qplLogger, 18);
                NuxCaptureTask errorHandler = new NuxCaptureTask(block, 40);
                Object result;
                try {
                    // The marker is started before the work runs, so both the success path and the
                    // failure path below close the same marker.
                    AbstractQplLogger.logMarkerStart(qplLogger, marker, null);
                    result = errorHandler.invoke(new MarkerWrapper(marker));
                    onSuccess.invoke(result, marker);
                } catch (Exception e) {
                    String message = e.getMessage();
                    // Builds "QPL Event Fail: <marker id>", extended with ", Error Message:
                    // <text>" only when the exception carries a message.
                    String qplEventCode = StringFormatter.concatFour("QPL Event ", "Fail", ": ", marker.getMarkerId());
                    if (message != null) {
                        qplEventCode = StringFormatter.concatThree(qplEventCode, ", Error Message: ", message);
                    }
                    AbstractQplLogger.logMarkerFailure(qplLogger, marker, message, qplEventCode);
                    // After the failure is logged the exception is rethrown, so no reply is
                    // written for code 1 on failure.
                    throw e;
                }
                replyValue = (Response) result;
                reply.writeNoException();
                // Flag 1 marks the Parcelable as a return value; a null result is written as a
                // null marker.
                reply.writeTypedObject(replyValue, 1);
                return true;
            }
            if (code == 2) {
                String string2 = data.readString();
                Request response2 = data.readTypedObject(Request.CREATOR);
                IBinder b = data.readStrongBinder();
                data.enforceNoDataAvail();
                Checks.checkParam(string2, 0);
                Checks.checkParam(response2, 1);
                Checks.checkParam(b, 2);
                ConsentRequest sessionInfo2 = (ConsentRequest) ServiceRegistry.instance.decode(string2, ConsentRequestSerializer.INSTANCE);
                BasePlatformServiceProvider self2 = this.host;
                Set<Integer> validStatusCodes = BasePlatformServiceProvider.validStatusCodes;
                SessionKey sessionKey2 = new SessionKey(sessionInfo2.ownerId, response2.requestId);

                try {
                    BinderSession session = new BinderSession(b, sessionInfo2, sessionKey2, self2);
                    // putIfAbsent keeps the existing session on a duplicate key. The thrown
                    // IllegalStateException is caught below, so the caller gets an
                    // ErrorUnspecified Response instead of an exception.
                    if (self2.sessions.putIfAbsent(sessionKey2, session) != null) {
                        Log.w("BasePlatformServiceProvider", ComposeChecks.concatWithText(sessionKey2, "Session already exists: ", ScalarHelpers.newStringBuilder()));
                        throw ScalarHelpers.newIllegalState("Session already exists.");
                    }

                    // The job is a child of the host's session scope and is registered under the
                    // same key so the finally block can find and cancel it.
                    ChildScope job = new ChildScope(self2.sessionScope);
                    self2.jobs.put(sessionKey2, job);

                    String requestType = response2.requestType;
                    Checks.checkNotNull(requestType);

                    int typeFlags2 = response2.flags;
                    String payloadJson = response2.payload;
                    Checks.checkNotNull(payloadJson);
                    String callerId2 = response2.callerId;
                    Checks.checkNotNull(callerId2);
                    SessionRequest sessionRequest2 = new SessionRequest(requestType, payloadJson, callerId2, typeFlags2, response2.requestId);

                    DispatcherHolder dispatcher = DispatcherHolder.dispatcher;
                    // Blocks this Binder thread until the request has run, with the child job
                    // installed as the coroutine scope in the context.
                    SessionResult sessionResult = (SessionResult) CoroutineRunner.runBlocking(ContextDefaults.withKey(ContextKeys.SCOPE_KEY, job), new ConsentSuspendLambda(self2, sessionKey2, sessionRequest2, sessionInfo2, null, 9));

                    try {
                        // Reuse a local callback implementation if present, otherwise talk to the remote binder
                        IBinder callbackBinder = session.binder;
                        IInterface localInterface = callbackBinder.queryLocalInterface("horizon.platform.service.aidl.IHzPlatformSessionCallback");
                        IHzPlatformSessionCallback$Stub$Proxy proxy;
                        // A callback living in this process is used directly; otherwise a proxy is
                        // wrapped around the remote binder.
                        if (localInterface instanceof IHzPlatformSessionCallback$Stub$Proxy) {
                            proxy = (IHzPlatformSessionCallback$Stub$Proxy) localInterface;
                        } else {
                            proxy = new IHzPlatformSessionCallback$Stub$Proxy();
                            proxy.remote = callbackBinder;
                        }
                        // If the callback process has already died, the session is not notified,
                        // and the host's cleanup body (tag 45) runs for it instead.
                        if (callbackBinder.isBinderAlive()) {
                            proxy.onSessionStarted(session.aidlSession);
                        } else {
                            Log.w("BasePlatformServiceProvider", ComposeHelpers.finishMessage(session.platformService, ScalarHelpers.newStringBuilder().append("Session callback is not alive: ")));
                            EmptyContext2 context = EmptyContext2.INSTANCE;
                            CoroutineRunner.runBlocking(context, new TrustCoroutineBody(self2, session, null, 45));
                        }
                    } catch (RemoteException e2) {
                        Log.e("BasePlatformServiceProvider", ComposeHelpers.finishMessage(session.platformService, ScalarHelpers.newStringBuilder().append("Failed to notify session: ")), e2);
                        // The rethrown RemoteException is caught by the outer handler, which turns
                        // it into an error Response.
                        throw e2;
                    }
                    // The reply carries the request id from the incoming Request.
                    replyValue = sessionResult.getResponse(response2.requestId);
                } catch (Exception e5) {
                    Log.e("BasePlatformServiceProvider", "Failed to process start session", e5);
                    Response errorResponse = new Response();
                    errorResponse.requestId = response2.requestId;
                    Status status = new Status();
                    // The wire value is the enum's ordinal, so reordering StatusCode changes the
                    // codes callers receive.
                    status.statusCode = StatusCode.ErrorUnspecified.ordinal();
                    status.message = StringFormatter.formatError("Unspecified error: ", e5);
                    errorResponse.status = status;
                    replyValue = errorResponse;
                } finally {
                    // Runs on success and failure alike, so the job never outlives this call. The
                    // null check covers a key with no registered job.
                    JobHandle activeJob = (JobHandle) self2.jobs.remove(sessionKey2);
                    if (activeJob != null) {
                        activeJob.cancelWith(null);
                    }
                }

                reply.writeNoException();
                reply.writeTypedObject(replyValue, 1);
                return true;
            }
            if (code == 3) {
                String string3 = data.readString();
                data.enforceNoDataAvail();
                Checks.checkParam(string3, 0);
                ConsentRequest sessionInfo3 = (ConsentRequest) ServiceRegistry.instance.decode(string3, ConsentRequestSerializer.INSTANCE);
                QplMarker marker2 = ProviderOperation.PROVIDER_HANDLE_STOP_SESSION;
                BasePlatformServiceProvider self3 = this.host;
                Set<Integer> validStatusCodes = BasePlatformServiceProvider.validStatusCodes;
                ValueHolder qplHolder = self3.providerState;
                // The marker for the stop is annotated with the decoded request's name.
                AbstractQplLogger.logMarkerStart((AbstractQplLogger) qplHolder.getValue(), marker2, sessionInfo3.name);

                AbstractCollection sessionsToStop = ScalarHelpers.newArrayList();
                Collection entries = self3.sessions.entrySet();
                CompositeLambda predicate = new CompositeLambda(sessionInfo3, 25, sessionsToStop);
                // The predicate is given the sessionsToStop list, which the loop below walks.
                // Removing through the entry set takes those sessions out of the host's map before
                // any cleanup runs.
                entries.removeIf(new PredicateAdapter(predicate));

                // A failing cleanup is logged and recorded on the marker, and the loop moves on,
                // so one bad session does not block the others.
                for (Object session2 : sessionsToStop) {
                    try {
                        EmptyContext2 context = EmptyContext2.INSTANCE;
                        CoroutineRunner.runBlocking(context, new TrustCoroutineBody(session2, self3, null, 41));
                    } catch (Exception e4) {
                        Log.e("BasePlatformServiceProvider", "Failed to cleanup session: ", e4);
                        AbstractQplLogger.logMarkerFailure((AbstractQplLogger) qplHolder.getValue(), marker2, StringFormatter.formatError("Failed to cleanup session: ", e4), null);
                    }
                }

                ((QuickPerformanceLogger) ((AbstractBaseQplLogger) qplHolder.getValue()).performanceLogger$delegate.getValue())
                        .markerEnd(marker2.getMarkerId(), (short) 2);
                // The owner id is read before the owner-level cleanup body runs, then used to
                // match and drop that owner's jobs.
                long ownerId = sessionInfo3.ownerId;
                CoroutineRunner.runBlocking(EmptyContext2.INSTANCE, new TrustCoroutineBody(sessionInfo3, self3, null, 42));

                Collection jobEntries = self3.jobs.entrySet();
                SessionMatcher matcher = new SessionMatcher(self3, ownerId, 5);
                jobEntries.removeIf(new PredicateAdapter(matcher));

                Status value = new Status();
                // Success is reported even if some per-session cleanups failed above; those
                // failures only appear in logs and on the marker.
                value.statusCode = StatusCode.Success.ordinal();
                reply.writeNoException();
                reply.writeTypedObject(value, 1);
                return true;
            }
        }
        // Answers the standard interface-descriptor query with this interface's name.
        if (code == 1598968902) {
            reply.writeString("horizon.platform.service.aidl.IHzPlatformServiceProvider");
            return true;
        }
        // Any other code goes to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

    public BasePlatformServiceProvider$ServiceBinder() {
        // Attaching the interface lets queryLocalInterface in the same process return this object
        // instead of a proxy.
        attachInterface(this, "horizon.platform.service.aidl.IHzPlatformServiceProvider");
    }
}
