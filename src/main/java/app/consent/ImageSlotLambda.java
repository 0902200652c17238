/*
 * Restart body that recomposes the navigation graph with the exact arguments of a previous call.
 * Each field holds one argument of NavigationGraph.build, and invoke passes them back in the same
 * positions, taking the composer from its first parameter; the second parameter is not read.
 */
package app.consent;

import androidx.compose.ui.Alignment;

public final class ImageSlotLambda implements Function2 {
    public final Alignment alignment;
    public final Modifier modifier;
    public final NavigatorBuilder pathText;
    public final String contentDescription;
    public final String nodeDescription;
    public final Function1 bodyPairText;
    public final Function1 textSize;
    public final Function1 lineGap;
    public final Function1 style;
    public final Function1 height;
    public final Function1 timeUntilExpandedText;
    public final int $$changed;
    public final int $$default;
    public final int $$changed1;

    public ImageSlotLambda(Alignment alignment, Modifier modifier, NavigatorBuilder navigatorBuilder,
                    String str, String str2, Function1 function1, Function1 function12,
                    Function1 function13, Function1 function14, Function1 function15,
                    Function1 function16, int i, int i2, int i3) {
        // Fields are assigned straight from the parameters, with no checks, so the same references
        // reach the rebuilt call.
        this.pathText=navigatorBuilder;
        this.contentDescription=str;
        this.modifier=modifier;
        this.alignment=alignment;
        this.nodeDescription=str2;
        this.bodyPairText=function1;
        this.textSize=function12;
        this.lineGap=function13;
        this.style=function14;
        this.height=function15;
        this.timeUntilExpandedText=function16;
        this.$$changed=i;
        this.$$default=i2;
        this.$$changed1=i3;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The changed and default flags pass through ChangedFlags before reuse, while $$changed1
        // is passed on unchanged.
        NavigationGraph.build((Composer)o1, this.alignment, this.modifier, this.pathText,
                this.contentDescription, this.nodeDescription, this.bodyPairText, this.textSize,
                this.lineGap, this.style, this.height, this.timeUntilExpandedText,
                ChangedFlags.updateChangedFlags(this.$$changed),
                ChangedFlags.updateDefaultFlags(this.$$default),
                this.$$changed1);
        return Unit.INSTANCE;
    }
}
