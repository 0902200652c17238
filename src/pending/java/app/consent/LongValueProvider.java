/*
 * One-argument function that ignores its argument and returns a new LongResult holding the
 * captured long on each call.
 */
package app.consent;

// Function returning a LongResult from captured values
public final class LongValueProvider extends BaseFunction implements Function1 {

    public final int kind;
    public final long value;

    public LongValueProvider(long value, int kind) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        long val = this.value;
        return new LongResult(val);
    }

}
