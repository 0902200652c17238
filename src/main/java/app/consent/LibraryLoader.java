package app.consent;

/** Loads a native library from an absolute file path (flags as the loader defines them). */
public interface LibraryLoader {
    void loadAbsolute(String path, int flags);
}
