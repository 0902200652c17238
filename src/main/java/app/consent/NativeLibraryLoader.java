/*
 * Loads a library by name through System.loadLibrary and ignores the int argument.
 */
package app.consent;

public final class NativeLibraryLoader implements NativeLoader {
    public NativeLibraryLoader() {
    }

    /**
     * Always returns true, because a library that cannot be found throws UnsatisfiedLinkError
     * instead of returning false.
     */
    @Override
    public boolean loadLibrary(String str, int i) {
        System.loadLibrary(str);
        return true;
    }

    /**
     * Reports no flags.
     */
    @Override
    public int getFlags() {
        return 0;
    }

    public NativeLibraryLoader(int i) {
    }
}
