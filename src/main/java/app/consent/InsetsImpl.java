package app.consent;

/** The version-specific implementation behind an InsetsCompat. */
public class InsetsImpl {
}
