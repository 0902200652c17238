package app.consent;

/** A process-wide switch that turns consent uploads off (for example while a test drives them). */
public final class ToggleFlag {
    private volatile boolean uploadDisabled;

    /** 0 starts enabled, any other value starts with uploads disabled. */
    public ToggleFlag(int initial) {
        this.uploadDisabled = initial != 0;
    }

    public boolean isUploadDisabled() {
        return uploadDisabled;
    }

    public void setUploadDisabled(boolean disabled) {
        this.uploadDisabled = disabled;
    }
}
