package app.consent;

/** The indication that a surface shows: its indication instance and the colours it uses. */
public class Indication2 {
    public final IndicationFactory indicationInstance;
    public final int colorAttr;
    public final int pressedColorAttr;

    public Indication2(IndicationFactory indicationInstance, int colorAttr, int pressedColorAttr) {
        this.indicationInstance = indicationInstance;
        this.colorAttr = colorAttr;
        this.pressedColorAttr = pressedColorAttr;
    }
}
