package app.consent;

/**
 * Default of the image slot local: SlotFactoryPair.Default.
 */
public final class ContentKeyDefault implements Function0 {
    public static final ContentKeyDefault INSTANCE = new ContentKeyDefault();

    private ContentKeyDefault() {
    }

    @Override
    public Object invoke() {
        return SlotFactoryPair.Default;
    }
}
