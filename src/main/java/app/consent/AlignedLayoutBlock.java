/*
 * Captures the arguments of a navigation-host render call so it can be run later as a two-argument
 * function that takes a composer. The constructor stores an alignment, a modifier, a route
 * destination, a navigator builder, five one-argument functions and two int flag words. invoke
 * casts these back to their declared types and forwards them all to NavHostRenderer.render, then
 * returns Unit.
 */
package app.consent;

import androidx.compose.ui.Alignment;

public final class AlignedLayoutBlock implements Supplier, Function2 {
    public final int stateIndex;
    public final Object navigator;
    public final Object host;
    public final Object modifier;
    public final Object alignment;
    public final Object data1;
    public final Object data2;
    public final Object data3;
    public final Object data4;
    public final Object data5;
    public final int flags;
    public final int changedBits;

    /**
     * The int i becomes stateIndex. The other arguments go to the fields of the same name, so
     * flags and changedBits stay as separate words.
     */
    public AlignedLayoutBlock(Alignment alignment, Modifier modifier, RouteDestination host,
                              NavigatorBuilder navigator, Function1 data1, Function1 data2, Function1 data3, Function1 data4,
                              Function1 data5, int flags, int changedBits, int i) {
        this.stateIndex = i;
        this.navigator = navigator;
        this.host = host;
        this.modifier = modifier;
        this.alignment = alignment;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        this.data4 = data4;
        this.data5 = data5;
        this.flags = flags;
        this.changedBits = changedBits;
    }


    @Override
    public final Object invoke(Object composer, Object changed) {
        NavigatorBuilder navigator = (NavigatorBuilder) this.navigator;
        RouteDestination host = (RouteDestination) this.host;
        Modifier modifier = (Modifier) this.modifier;
        Alignment alignment = (Alignment) this.alignment;
        Function1 data1 = (Function1) this.data1;
        Function1 data2 = (Function1) this.data2;
        Function1 data3 = (Function1) this.data3;
        Function1 data4 = (Function1) this.data4;
        Function1 data5 = (Function1) this.data5;
        int flags = this.flags;
        int changedBits = this.changedBits;
        NavHostRenderer.render(
                (Composer) composer,
                alignment,
                modifier,
                host,
                navigator,
                data1,
                data2,
                data3,
                data4,
                data5,
                ChangedFlags.encode(flags),
                changedBits);
        return Unit.INSTANCE;
    }
}
