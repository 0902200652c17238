package app.consent;

/** Holds the channel whose undelivered elements are handed back when it closes. */
public final class ChannelOwner {
    public final SendChannel channel;

    public ChannelOwner(SendChannel channel) {
        this.channel = channel;
    }
}
