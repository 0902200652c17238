/*
 * Holds two lazily created flags, a boolean starting at false and an integer starting at zero,
 * both built through Lazies.create in publication mode.
 */
package app.consent;

public final class ConsentFlagHolder {
    public final LazyHolder enabledFlag;
    public final LazyHolder countFlag;

    public ConsentFlagHolder() {
        Boolean initialFlag = false;
        LazyMode mode = LazyMode.PUBLICATION;
        this.enabledFlag = Lazies.create(mode, new BooleanInitializer(initialFlag));
        Integer initialCount = 0;
        this.countFlag = Lazies.create(mode, new IntegerInitializer(initialCount));
    }
}
