/*
 * Composable that gives each popup type its own slice of an integer range. It reads the enclosing
 * PopupSpec, cuts out the segment for the given PopupType and provides a new PopupSpec to the
 * content. A SwitchingContentLambda of kind 3 calls Content again with the same arguments when a
 * restart is needed.
 */
package app.consent;

public final class PopupContent {

    public PopupContent() {}

    public final void Content(Composer composer, PopupType state, Function2 content, int changed) {
        Checks.checkParameters(state, content);
        composer.startRestartGroup(1911665310);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= ChangedBits.changedFirst(composer, state);
        }
        if ((changed & 48) == 0) {
            dirty |= ChangedBits.changedInstanceSecond(composer, content);
        }
        // Mask 19 covers bit 0 and the low bit of each argument's slot; a result of 18 means no
        // forced run and both arguments unchanged, so the body is skipped when the composer allows
        // it.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Narrows the inherited range to the slice reserved for this popup type
            PopupSpec spec = (PopupSpec) CompositionLocalReader.consume(PopupSpecHolder.LocalPopupSpec, composer);
            int base = ((RangeBase) spec.range).start;
            int rangeSize = spec.segmentSize;
            // Each type starts ordinal * segmentSize past the inherited start; e.g. base 0,
            // segmentSize 100 and ordinal 2 give rangeOf(200, 300).
            int index = (state.ordinal() * rangeSize) + base;
            SegmentRange segmentRange = RangeUtils.rangeOf(index, index + rangeSize);
            // Provides the narrowed spec under LocalPopupSpec and runs the content, wrapped in a
            // ContentLambda of kind 12, inside it.
            Remembers.update(
                    composer,
                    PopupSpecHolder.LocalPopupSpec.createValue(new PopupSpec(state, segmentRange)),
                    new ContentLambda(content, 12),
                    -392833186);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the original changed flags, not the computed dirty value.
            scope.block = new SwitchingContentLambda(state, this, content, changed, 3);
        }
    }

    public PopupContent(int i) {}

}
