/*
 * Creates a fresh fallback PopupSpec on each call: PopupType.None over SegmentRange(0,
 * Integer.MAX_VALUE, 1).
 */
package app.consent;

public final class PopupSpecDefault extends BaseFunction implements Function0 {
    public static final PopupSpecDefault INSTANCE = new PopupSpecDefault();

    public PopupSpecDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PopupSpec(PopupType.None, new SegmentRange(0, Integer.MAX_VALUE, 1));
    }
}
