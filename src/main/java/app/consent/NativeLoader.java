/*
 * Abstracts loading a native library by name with an int argument, and reporting its flags.
 */
package app.consent;

public interface NativeLoader {
    int getFlags();

    boolean loadLibrary(String str, int i);
}
