/*
 * Holds two shared composable lambdas built once in the static initializer. popupHostContent wraps
 * PopupHostLambda2.INSTANCE and bottomSheetContent wraps ComposableInvoker.INSTANCE, each with its
 * own fixed key.
 */
package app.consent;

public abstract class ScaffoldComposables {
    public static Function3<PopupHostState, Composer, Integer, Unit> popupHostContent;
    public static Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> bottomSheetContent;

    static {
        PopupHostLambda2 popupHostLambda = PopupHostLambda2.INSTANCE;
        popupHostContent = new ComposableLambda(popupHostLambda, 323296316, false);
        ComposableInvoker invoker = ComposableInvoker.INSTANCE;
        bottomSheetContent = new ComposableLambda(invoker, 1323973726, false);
    }
}
