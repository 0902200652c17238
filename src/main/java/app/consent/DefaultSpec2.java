package app.consent;

/**
 * Stateless ResultWrapper with a shared instance; both constructors pass 0 to the base.
 */
public final class DefaultSpec2 extends ResultWrapper {

    public static final DefaultSpec2 INSTANCE = new DefaultSpec2(0);

    public DefaultSpec2() {
        super(0);
    }

    public DefaultSpec2(int i) {
        super(0);
    }

}
