/*
 * Handles one binder request. It creates a request scope under sessionScope and blocks on
 * RequestHandlerTask with the default dispatcher. The resulting ProviderResponse becomes a
 * Response carrying the request id. Any exception instead yields an ErrorUnspecified response with
 * that id. In every case the job stored for jobKey is removed and cancelled.
 */
package app.consent;

import android.util.Log;

import horizon.platform.service.aidl.Request;
import horizon.platform.service.aidl.Response;
import horizon.platform.service.aidl.Status;

public final class ProcessRequestBlock extends BaseFunction implements Function1 {
    public final BasePlatformServiceProvider this$0;
    public final Request $request;
    public final ProviderRequest $providerRequest;
    public final JobKey $jobKey;
    public final ConsentRequest $requestContext;

    public ProcessRequestBlock(ConsentRequest requestContext, Request request, JobKey jobKey, BasePlatformServiceProvider provider, ProviderRequest providerRequest) {
        super(1);
        this$0 = provider;
        $request = request;
        $providerRequest = providerRequest;
        $jobKey = jobKey;
        $requestContext = requestContext;
    }

    @Override
    public final Object invoke(Object arg) {
        Response response;
        try {
            BasePlatformServiceProvider provider = this$0;
            ScopeContext parentScope = provider.sessionScope;
            // Created with sessionScope as its parent, and passed to the task as well as added to
            // its context.
            ScopeContext requestScope = new ScopeContext(parentScope);
            CoroutineContextRef context = ContextDefaults.plus(DispatcherProvider.defaultDispatcher, requestScope);
            response = ((ProviderResponse) BlockingRunner.runBlocking(context,
                    new RequestHandlerTask($requestContext, $jobKey, this$0, $providerRequest, null, requestScope)))
                    .toResponse($request.requestId);
        } catch (Exception e) {
            // Exceptions are not propagated to the caller; they are logged and turned into a
            // response.
            StringBuilder builder = SharedBuilders.newStringBuilder().append("Failed to process request: ");
            Log.e("BasePlatformServiceProvider", SharedCalls.buildWith($providerRequest, builder), e);
            long requestId = $request.requestId;
            response = new Response();
            response.requestId = requestId;
            Status status = new Status();
            // The code is the ordinal of ErrorUnspecified, and the message carries the exception
            // text.
            status.statusCode = StatusCode.ErrorUnspecified.ordinal();
            status.message = Strings.joinWithCause("Unspecified error: ", e);
            response.status = status;
        } finally {
            // Runs on success and failure alike, so jobs no longer holds this key after invoke
            // returns. The entry is null if it was already removed.
            ContextKeyHolder job = this$0.jobs.remove($jobKey);
            if (job != null) {
                job.cancel(null);
            }
        }
        return response;
    }
}
