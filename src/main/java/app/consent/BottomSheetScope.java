package app.consent;

/** The receiver of a scaffold's content (composed in the bottom-sheet slot). */
public interface BottomSheetScope {
}
