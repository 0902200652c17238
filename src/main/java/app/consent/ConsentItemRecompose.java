/*
 * Holds every argument of one ConsentItem call so that the composition can run that item again.
 * invoke replays the call with the composer it receives, taking all other inputs from these
 * fields.
 */
package app.consent;

/** The restart block of a text item: runs ConsentItemKt.ConsentItem again with the same inputs. */
public final class ConsentItemRecompose extends BaseFunction implements Function2 {
    public final Modifier modifier;
    public final PointerInput style;
    public final FontWeightValues fontWeight;
    public final FontFamilyValues fontFamily;
    public final String text;
    public final String contentDescription;
    public final Function1 onTextLayout;
    public final int colorRes;
    public final int textAlign;
    public final int overflow;
    public final int maxLines;
    /**
     * changed, changed1 and defaults are the bit masks of the original call. They are passed back
     * unchanged, except that changed gets its lowest bit set.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final boolean softWrap;

    public ConsentItemRecompose(Modifier modifier, PointerInput style, FontWeightValues fontWeight, FontFamilyValues fontFamily,
            String text, String contentDescription, Function1 onTextLayout, int colorRes, int textAlign, int overflow,
            int maxLines, int changed, int changed1, int defaults, boolean softWrap) {
        // Arity 2, matching invoke's two arguments: the composer and the unused changed value.
        super(2);
        this.modifier = modifier;
        this.style = style;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.text = text;
        this.contentDescription = contentDescription;
        this.onTextLayout = onTextLayout;
        this.colorRes = colorRes;
        this.textAlign = textAlign;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
        this.softWrap = softWrap;
    }

    /** (composer, changed): the item again, its first change bit forcing a run. */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed is or-ed with 1, so a stored 0b0110 becomes 0b0111; the second
        // argument of invoke is ignored.
        ConsentItemKt.ConsentItem((Composer) composer, modifier, style, fontWeight, fontFamily, text, contentDescription,
                onTextLayout, colorRes, textAlign, overflow, maxLines, changed | 1, changed1, defaults, softWrap);
        return Unit.INSTANCE;
    }
}
