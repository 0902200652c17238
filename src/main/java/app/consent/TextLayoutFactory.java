/*
 * Builds a StaticLayout from input and checks a layout against an RTL flag.
 */
package app.consent;

import android.text.StaticLayout;

public interface TextLayoutFactory {

    boolean checkLayout(StaticLayout staticLayout, boolean isLayoutRtl);
    StaticLayout createLayout(TextInput2 input);
}
