package app.consent;

/**
 * Composable lambda that carries the full set of text-field selection inputs. When the body must
 * run, it wraps them in a remembered SelectionContentLambda and invokes the content composable
 * with that lambda. Every captured value except content is forwarded unchanged to
 * SelectionContentLambda; content is the composable that gets invoked. When the body is skipped,
 * the composer skips the whole group and none of the captured values are read.
 */
public final class SelectionContentComposable implements Function2 {

    public final ComposableFunction content;
    public final TextFieldStateHolder stateHolder;
    public final PointerInput pointerInput;
    public final int firstInt;
    public final int secondInt;
    public final AnimatedValue animatedValue;
    public final Payload payload;
    public final TextSelectionStyleProvider selectionStyleProvider;
    public final Modifier modifier;
    public final Modifier modifier1;
    public final Modifier modifier2;
    public final Modifier modifier3;
    public final KeyHolder keyHolder;
    public final androidx.compose.foundation.text.selection.TextFieldSelectionManager selectionManager;
    public final boolean flag1;
    public final boolean flag2;
    public final Function1 callback;
    public final IntMapper intMapper;
    public final DensityScope density;

    public SelectionContentComposable(KeyHolder keyHolder, TextFieldStateHolder stateHolder, AnimatedValue animatedValue,
                                      androidx.compose.foundation.text.selection.TextFieldSelectionManager selectionManager,
                                      Modifier modifier, Modifier modifier1, Modifier modifier2, Modifier modifier3,
                                      PointerInput pointerInput, IntMapper intMapper, Payload payload,
                                      TextSelectionStyleProvider selectionStyleProvider, DensityScope density,
                                      Function1 callback, ComposableFunction content, int firstInt, int secondInt,
                                      boolean flag1, boolean flag2) {
        // The constructor takes its arguments in a different order from the field declarations, so
        // callers must follow the parameter list and not the field order.
        this.content = content;
        this.stateHolder = stateHolder;
        this.pointerInput = pointerInput;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.animatedValue = animatedValue;
        this.payload = payload;
        this.selectionStyleProvider = selectionStyleProvider;
        this.modifier = modifier;
        this.modifier1 = modifier1;
        this.modifier2 = modifier2;
        this.modifier3 = modifier3;
        this.keyHolder = keyHolder;
        this.selectionManager = selectionManager;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.callback = callback;
        this.intMapper = intMapper;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer cmp = (Composer) composer;
        // The second argument carries the caller's changed bits, converted to an int.
        int changedVal = CommonUtils.toInt(changed);
        // maskEquals tests whether the low two bits of changed equal 2, the Compose pattern for
        // unchanged parameters. needsRecompose decides from that result and the composer whether
        // the body runs.
        if (CommonUtils.needsRecompose(cmp, changedVal, ComposeChecks.maskEquals(changedVal & 3, 2))) {
            // Remember and invoke the content composable
            Function2 composableLambda = Remembers.remember(cmp,
                    new SelectionContentLambda(keyHolder, stateHolder, animatedValue, selectionManager,
                            modifier, modifier1, modifier2, modifier3, pointerInput, intMapper, payload,
                            selectionStyleProvider, density, callback, firstInt, secondInt, flag1, flag2),
                    -44346382);
            // The remembered lambda is handed to content as its parameter, together with a changed
            // value of 6.
            ComposableFunction.invoke(composableLambda, cmp, content, 6);
        } else {
            // skipCurrentGroup keeps the composer's slot table aligned when the body does not run;
            // leaving it out would misalign the groups that follow.
            cmp.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
