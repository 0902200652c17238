/*
 * Turns a text alignment code into its display name: codes 1 to 6 map to fixed names,
 * Integer.MIN_VALUE to Unspecified, and any other value to Invalid.
 */
package app.consent;

/** Names of the text alignment values (as TextAlign prints them). */
public abstract class AlignmentNames {
    public static String nameOf(int alignment) {
        switch (alignment) {
            case 1:
                return "Left";
            case 2:
                return "Right";
            case 3:
                return "Center";
            case 4:
                return "Justify";
            case 5:
                return "Start";
            case 6:
                return "End";
            case Integer.MIN_VALUE:
                return "Unspecified";
            // Covers 0, 7 and above, and every negative value except MIN_VALUE.
            default:
                return "Invalid";
        }
    }
}
