/*
 * Sends GraphQL requests through a SchemaQueryExecutor delegate, which must be set before any
 * call. The blocking methods call the delegate on the caller's thread. query, execute and
 * subscribe run the request on a shared pool of worker threads. They then pass the failure or the
 * result to a callback of one of several accepted types, on that worker thread.
 */
package app.consent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * The app's GraphQL client (graph binding 36): runs requests through its delegate, either
 * blocking or on its worker threads with callbacks.
 */
public final class GraphQLQueryExecutor implements GraphQlClient {
    /**
     * A cached pool creates threads on demand and reuses idle ones; it is shared by all executors.
     * The threads are daemons, so pending requests do not keep the JVM alive.
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "GraphQL");
        thread.setDaemon(true);
        return thread;
    });

    public SchemaQueryExecutor delegate;

    /** Runs one operation by name and returns its "data" object; a failure throws. */
    public JSONObject executeBlocking(String operationName, JSONObject variables) throws Exception {
        return delegate.executeOperation(operationName, variables);
    }

    /** Runs the request and returns its result (see SchemaQueryExecutor.execute). */
    public Object executeBlocking(GraphQlRequest<?> request) throws Exception {
        return delegate.execute(request);
    }

    @Override
    public Cancellable query(Object onError, Object onResult, GraphQlRequest<?> request) {
        // A failure is logged and goes only to onError, and a result goes only to onResult. An
        // exception thrown by deliverResult or by the result callback stays inside the Future and
        // is not routed to onError.
        Future<?> future = WORKERS.submit(() -> {
            Object result;
            try {
                result = delegate.execute(request);
            } catch (Throwable error) {
                AppLog.warn("GraphQLQueryExecutor", "GraphQL " + request.getOperationName() + " failed", error);
                deliverError(onError, error);
                return;
            }
            deliverResult(onResult, result);
        });
        // Passing true interrupts the worker if the request has already started; if it has not
        // started yet, it never runs.
        return () -> future.cancel(true);
    }

    /** Same as query: the names the sync workers use. */
    public Cancellable execute(Object onError, Object onResult, GraphQlRequest<?> request) {
        return query(onError, onResult, request);
    }

    /**
     * Runs the request once, exactly like query; no further results follow.
     */
    public Cancellable subscribe(Object onError, Object onResult, GraphQlRequest<?> request) {
        return query(onError, onResult, request);
    }

    @SuppressWarnings("unchecked")
    static void deliverError(Object callback, Throwable error) {
        if (callback instanceof FailureListener) {
            ((FailureListener) callback).onFailure(error);
        } else if (callback instanceof Consumer) {
            ((Consumer<Object>) callback).accept(error);
        } else if (callback instanceof Function1) {
            ((Function1<Object, Object>) callback).invoke(error);
        } else if (callback != null) {
            throw new IllegalArgumentException("Not an error callback: " + callback);
        }
    }

    @SuppressWarnings("unchecked")
    static void deliverResult(Object callback, Object result) {
        if (callback instanceof GraphQlResponseCallback) {
            ((GraphQlResponseCallback) callback).onResponse(result);
        } else if (callback instanceof Consumer) {
            ((Consumer<Object>) callback).accept(result);
        } else if (callback instanceof Function1) {
            ((Function1<Object, Object>) callback).invoke(result);
        } else if (callback != null) {
            throw new IllegalArgumentException("Not a result callback: " + callback);
        }
    }
}
