package app.consent;

/** What a channel flow's sender does when the buffer is full: SUSPEND waits. */
public enum BufferPolicy {
    SUSPEND
}
