/*
 * Loads a native library from a full file path through System.load; the int argument is ignored.
 */
package app.consent;

public final class AbsolutePathLibraryLoader implements LibraryLoader {
    public AbsolutePathLibraryLoader() {
    }

    @Override
    public void loadAbsolute(String str, int i) {
        System.load(str);
    }

    public AbsolutePathLibraryLoader(int i) {
    }
}
