package app.consent;

import java.math.BigInteger;

/** Number constants: bigInteger is 2^64, one past the largest unsigned long. */
public abstract class NumberConstants {
    public static final BigInteger bigInteger = BigInteger.ONE.shiftLeft(64);
}
