/*
 * Raises a value to at least a fixed floor, letting AtomicInteger.updateAndGet keep a running
 * maximum; for example, floor 3 turns 1 into 3 and leaves 5 as it is.
 */
package app.consent;

import java.util.function.IntUnaryOperator;

public final class MaxIntOperator implements IntUnaryOperator {

    public final int minimum;

    public MaxIntOperator(final int minimum) {
        this.minimum = minimum;
    }

    @Override
    public final int applyAsInt(final int operand) {
        return Math.max(operand, this.minimum);
    }
}
