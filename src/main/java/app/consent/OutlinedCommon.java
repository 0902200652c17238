package app.consent;

/** Shared steps of generated code. */
public abstract class OutlinedCommon {
    /** suffix appended to builder; the text built. */
    public static String appendAndBuild(String suffix, StringBuilder builder) {
        builder.append(suffix);
        return builder.toString();
    }

    /** The hash of a value that may be null (0). */
    public static int hashOrZero(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    /** The bits of value kept by mask (either argument order). */
    public static long maskBits(long value, long mask) {
        return value & mask;
    }

    /** The failure of a coroutine body resumed at a label it does not have. */
    public static IllegalStateException resumeBeforeInvoke() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
