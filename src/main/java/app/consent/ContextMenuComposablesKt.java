/*
 * Builds two shared composable lambdas once, when the class loads, and stores them in public
 * static fields. One takes eight arguments and renders a menu item. The other takes colors, a
 * composer and a flags int.
 */
package app.consent;

public abstract class ContextMenuComposablesKt {
    public static Function3<ContextMenuColors, Composer, Integer, Unit> colorsLambda;
    public static Function8<Modifier, String, Boolean, ContextMenuColors, Function3<? super ComposeColor, ? super Composer, ? super Integer, Unit>, Function0<Unit>, Composer, Integer, Unit> contextMenuLambda;

    static {
        ContextMenuItemsLambda itemsLambda = new ContextMenuItemsLambda();
        contextMenuLambda = new ComposableLambdaImpl(itemsLambda, -1571120048, false);
        ContextMenuColorsLambda colorsContent = new ContextMenuColorsLambda(0);
        colorsLambda = new ComposableLambdaImpl(colorsContent, -1455401925, false);
    }
}
