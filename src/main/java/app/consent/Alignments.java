/*
 * Exposes the MenuAlignments constants under several names each. Every alias field holds the same
 * object as its first name, so identity and equality checks agree across spellings.
 */
package app.consent;

import androidx.compose.ui.Alignment;

/** The alignment constants under the names that the composables use. */
public class Alignments {
    public static final Alignment TopStart = MenuAlignments.TopStart;
    public static final Alignment TOP_START = TopStart;
    public static final Alignment Center = MenuAlignments.Center;
    /**
     * Start, START and StartBias are one object; so are End and EndBias.
     */
    public static final HorizontalAlignment Start = MenuAlignments.StartBias;
    public static final HorizontalAlignment START = Start;
    public static final HorizontalAlignment StartBias = Start;
    public static final HorizontalAlignment CenterHorizontally = MenuAlignments.CenterHorizontalBias;
    public static final HorizontalAlignment End = MenuAlignments.EndBias;
    public static final HorizontalAlignment EndBias = End;
    /**
     * The vertical choices are typed as ColorRoleOption, the vertical-alignment type that
     * AlignmentBias implements.
     */
    public static final ColorRoleOption Top = MenuAlignments.TopBias;
    public static final ColorRoleOption TopBias = Top;
    public static final ColorRoleOption CenterVertically = MenuAlignments.CenterVerticalBias;
    public static final ColorRoleOption CENTER_VERTICALLY = CenterVertically;
    public static final ColorRoleOption CenterVerticalBias = CenterVertically;

    /**
     * The protected constructor blocks direct construction but still allows subclasses.
     */
    protected Alignments() {
    }
}
