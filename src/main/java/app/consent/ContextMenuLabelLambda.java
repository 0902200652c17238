/*
 * Closes over a menu state, a modifier, a click callback, a label producer and item content. When
 * invoked with colors, a composer and flags, it first asks the label producer for a string. It
 * rejects a blank label, then calls the state's eight-argument content renderer with that label,
 * enabled set to true, and the given colors.
 */
package app.consent;

public final class ContextMenuLabelLambda implements Function3 {
    public final Function2 $labelContent;
    public final ContextMenuState $this_ContextMenuColumn;
    public final Modifier $modifier;
    public final Function3 $content;
    public final Function0 $callback;

    /**
     * Arguments arrive in a different order from the fields: state, modifier, callback, label
     * producer, then content.
     */
    public ContextMenuLabelLambda(ContextMenuState contextMenuState, Modifier modifier, Function0 function0, Function2 function2, Function3 function3) {
        this.$labelContent = function2;
        this.$this_ContextMenuColumn = contextMenuState;
        this.$modifier = modifier;
        this.$content = function3;
        this.$callback = function0;
    }

    @Override
    public final Object invoke(Object colors, Object o1, Object o2) {
        Function2 labelContent = this.$labelContent;
        ContextMenuState contextMenuState = this.$this_ContextMenuColumn;
        Modifier modifier = this.$modifier;
        Function3 content = this.$content;
        Function0 callback = this.$callback;
        Composer composer = (Composer) o1;
        int i = RuntimeHelpers.unboxInt(o2);
        // Colors is the only argument with a changed slot here. When the caller gave no
        // information, the composer is asked.
        if ((i & 6) == 0) {
            i |= ChangedFlags.changedAt0(composer, colors);
        }
        if (RuntimeHelpers.shouldExecute(composer, i, ChangedFlags.differs(i & 19, 18))) {
            // The label producer is called with flags 0 and its result is cast to String. Later,
            // (i << 9) & 7168 moves the colors bits from slot 0 to slot 3, matching colors' fourth
            // position in the renderer's argument list.
            String strInvoke = (String) labelContent.invoke(composer, 0);
            // An empty or whitespace-only label throws the exception built by illegalState, so
            // nothing is rendered.
            if (StringsJVM.isBlank(strInvoke)) {
                throw BuilderHelpers.illegalState("Label must not be blank");
            }
            ((Function8) contextMenuState.content).invoke(modifier, strInvoke, true, colors, content, callback, composer, (i << 9) & 7168);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
