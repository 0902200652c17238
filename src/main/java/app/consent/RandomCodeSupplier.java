/*
 * Hands out random request codes from 0x10000 up to Integer.MAX_VALUE, all drawn from one shared
 * Random.
 */
package app.consent;

import java.util.Random;
import java.util.function.Supplier;

/** Random request codes above the 16 bits that fragments reserve. */
public final class RandomCodeSupplier implements Supplier<Integer> {
    public static final RandomCodeSupplier INSTANCE = new RandomCodeSupplier();
    private static final int INITIAL_REQUEST_CODE_VALUE = 0x10000;

    private final Random random = new Random();

    private RandomCodeSupplier() {
    }

    @Override
    public Integer get() {
        // The bound MAX_VALUE - 0x10000 + 1 gives 0..MAX_VALUE-0x10000, and adding 0x10000 yields
        // 65536..MAX_VALUE without overflowing.
        return random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
    }
}
