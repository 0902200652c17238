package app.consent;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A state object as seen by the snapshot apply observers: flags records who has read it (bit 1:
 * a composition, bit 4: a snapshot flow). A changed object without the matching bit is skipped.
 */
public class WeakRefHolder {
    public final AtomicInteger flags = new AtomicInteger();
}
