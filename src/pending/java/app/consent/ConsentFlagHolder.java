package app.consent;

public final class ConsentFlagHolder {
    public final LazyHolder lazyFlag;
    public final LazyHolder lazyCount;

    public ConsentFlagHolder() {
        Boolean initialFlag = false;
        // Both lazies share the publication mode; the flag starts false and the count starts at
        // zero.
        LazyMode mode = LazyMode.PUBLICATION;
        this.lazyFlag = Lazies.create(mode, new BooleanInitializer(initialFlag));
        Integer initialCount = 0;
        this.lazyCount = Lazies.create(mode, new IntegerInitializer(initialCount));
    }
}
