package app.consent;

import java.util.concurrent.ThreadFactory;

/** Names the threads of a VersionMapCache's write executor (kind 1) as daemon threads. */
public final class ThreadPoolCallback implements ThreadFactory {
    public final Object owner;
    public final int kind;

    public ThreadPoolCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, kind == 1 ? "VersionMapWriter" : "ThreadPoolCallback-" + kind);
        thread.setDaemon(true);
        return thread;
    }
}
