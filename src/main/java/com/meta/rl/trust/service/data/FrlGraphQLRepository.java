/*
 * Runs a GraphQL request on a coroutine dispatcher and turns the outcome into a QueryResult. The
 * value produced by a ConsentSuspendLambda built from this repository and the request becomes a
 * QuerySuccess, and any Exception other than CancellationException becomes a QueryFailure.
 * CUIFDataProvider sends every one of its queries and mutations through executeQuery.
 */
package com.meta.rl.trust.service.data;

import app.consent.Checks;
import app.consent.ComposeHelpers;
import app.consent.CoroutineDispatcher;
import app.consent.CoroutineRunner;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.consent.DispatcherHolder;
import app.consent.DispatcherProvider;
import app.consent.ErrorResponder;
import app.consent.Flags;
import app.consent.GraphQlRequest;
import app.consent.LazyValue;
import app.consent.ConsentSuspendLambda;
import app.consent.QueryFailure;
import app.consent.QueryResult;
import app.consent.QuerySuccess;
import app.consent.ResultUnwrapper;
import app.consent.ResumableContinuation;

import java.util.concurrent.CancellationException;

public final class FrlGraphQLRepository {
    /**
     * The dispatcher passed to withContext for every request; the constructor sets it to
     * DispatcherHolder.DEFAULT.
     */
    public final CoroutineDispatcher dispatcher;
    public final LazyValue graphQlClient;

    public FrlGraphQLRepository() {
        CoroutineDispatcher io = DispatcherProvider.IO;
        DispatcherHolder defaultDispatcher = DispatcherHolder.DEFAULT;
        Checks.checkParam(defaultDispatcher, 0);
        this.dispatcher = defaultDispatcher;
        this.graphQlClient = LazyValue.createDefaultLazy(Flags.GRAPHQL);
    }

    /**
     * Returns a QuerySuccess with the lambda's result, a QueryFailure holding the caught
     * exception, or COROUTINE_SUSPENDED while the work runs. CancellationException and any
     * Throwable that is not an Exception propagate to the caller.
     */
    public final <T> Object executeQuery(GraphQlRequest<T> request, ErrorResponder<? super QueryResult<T>> continuation) {
        ResumableContinuation cont;
        resumed: {
            if (ResumableContinuation.isOfTag(continuation, 12)) {
                cont = (ResumableContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            cont = new ResumableContinuation(this, continuation, 12);
        }
        Object result = cont.result;
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        completed: {
            Exception error;
            if (label != 0) {
                if (label != 1) {
                    throw ComposeHelpers.illegalState();
                }
                // On resume the block's failure is rethrown inside the try, so it is converted
                // just like an exception thrown at once from withContext.
                try {
                    ResultUnwrapper.throwOnFailure(result);
                    break completed;
                } catch (CancellationException e) {
                    // Cancellation is rethrown so it keeps propagating through the coroutine
                    // instead of being reported as a failed query.
                    throw e;
                } catch (Exception e) {
                    error = e;
                }
            } else {
                // This check sits outside the try, so a failure here propagates to the caller
                // instead of becoming a QueryFailure.
                ResultUnwrapper.throwOnFailure(result);
                try {
                    // Label 1 is set before withContext so a suspended call resumes into the
                    // branch above.
                    cont.label = 1;
                    result = CoroutineRunner.withContext(cont, this.dispatcher, new ConsentSuspendLambda(this, request, null, 7));
                    if (result == state) {
                        return state;
                    }
                    break completed;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    error = e;
                }
            }
            return new QueryFailure<>(error);
        }
        return new QuerySuccess<>(result);
    }
}
