package app.consent;

/** Byte array constants. */
public abstract class Bytes {
    public static final byte[] EMPTY = new byte[0];
}
