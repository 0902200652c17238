/*
 * Shared alignment constants: nine two-axis AlignmentBias points, whose first value is horizontal
 * and second vertical, each -1, 0 or 1, plus single-axis biases and alias names.
 */
package app.consent;

import androidx.compose.ui.Alignment;

/**
 * Alignment constants used by menu layouts.
 */
public final class MenuAlignments {
    /**
     * Companion is built through the int constructor. Both constructors have empty bodies, so
     * instances carry no state.
     */
    public static final MenuAlignments Companion = new MenuAlignments(0);
    public static final Alignment TopStart = new AlignmentBias(-1.0f, -1.0f);
    public static final Alignment TopCenter = new AlignmentBias(0.0f, -1.0f);
    public static final Alignment TopEnd = new AlignmentBias(1.0f, -1.0f);
    public static final Alignment CenterStart = new AlignmentBias(-1.0f, 0.0f);
    public static final Alignment Center = new AlignmentBias(0.0f, 0.0f);
    public static final Alignment CenterEnd = new AlignmentBias(1.0f, 0.0f);
    public static final Alignment BottomStart = new AlignmentBias(-1.0f, 1.0f);
    public static final Alignment BottomCenter = new AlignmentBias(0.0f, 1.0f);
    public static final Alignment BottomEnd = new AlignmentBias(1.0f, 1.0f);
    /**
     * Vertical biases are typed as ColorRoleOption and horizontal ones as HorizontalAlignment.
     * Both use -1 for top or start, 0 for center and 1 for end.
     */
    public static final ColorRoleOption TopBias = new VerticalMenuBias(-1.0f);
    public static final ColorRoleOption CenterVerticalBias = new VerticalMenuBias(0.0f);
    public static final HorizontalAlignment StartBias = new HorizontalMenuBias(-1.0f);
    public static final HorizontalAlignment CenterHorizontalBias = new HorizontalMenuBias(0.0f);
    public static final HorizontalAlignment EndBias = new HorizontalMenuBias(1.0f);
    // The same alignments under the names that other composables use.
    public static final Alignment centerHorizontalBias = TopCenter;
    /**
     * Each alias refers to the same object as its source, so a reference comparison against either
     * name matches.
     */
    public static final ColorRoleOption topBias = TopBias;
    public static final HorizontalAlignment CenterHorizontal = CenterHorizontalBias;
    public static final HorizontalAlignment Leading = StartBias;
    public static final ColorRoleOption CenterBias = CenterVerticalBias;
    public static final Alignment contentAlignment = Center;
    public static final Alignment overlayAlignment = BottomEnd;

    public MenuAlignments() {
    }

    public MenuAlignments(int i) {
    }
}
