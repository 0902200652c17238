/*
 * Negative longs are split into a quotient and one final digit that are formatted separately.
 * Non-negative values go directly to Long.toString.
 */
package app.consent;

public abstract class LongRadixFormatter {
    // Formats the value as an unsigned number in the given radix
    public static final String toRadixString(long j, int i) {
        if (j >= 0) {
            String numToString = Long.toString(j, i);
            Checks.checkNotNullValue(numToString);
            return numToString;
        }
        long j2 = (long) i;
        // The unsigned shift halves the value while keeping it positive. Dividing and then
        // doubling gives a quotient at most one below the true one.
        long j3 = ((j >>> 1) / j2) << 1;
        long j4 = j - (j3 * j2);
        // One correction brings the remainder below the radix. Example: -1 in radix 10 first gives
        // remainder 15, which is corrected to quotient 1844674407370955161 and remainder 5.
        if (j4 >= j2) {
            j4 -= j2;
            j3++;
        }
        String quotient = Long.toString(j3, i);
        Checks.checkNotNullValue(quotient);
        String remainder = Long.toString(j4, i);
        Checks.checkNotNullValue(remainder);
        return ComposeChecks.concat(quotient, remainder, ScalarHelpers.newStringBuilder());
    }
}
