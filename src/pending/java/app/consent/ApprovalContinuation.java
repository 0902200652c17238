/*
 * Callback run with a BackStackEntry. It sets both shared BoolRef flags to true, passes the entry,
 * controller, navigation state and enabled flag to NavigationController.handleEntry, and returns
 * NoResult. The flags are set before the handler runs, so code that reads them during handleEntry
 * already sees true.
 */
package app.consent;

public final class ApprovalContinuation implements UnaryCallback {
    /**
     * These are the refs passed to the constructor, so whoever holds them sees the flags that
     * invoke sets.
     */
    public final BoolRef firstRef;
    public final BoolRef secondRef;
    public final NavigationController controller;
    public final boolean enabled;
    public final NavigationState state;

    public ApprovalContinuation(NavigationController controller, NavigationState navigationState, BoolRef firstRef, BoolRef secondRef, boolean z) {
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.controller = controller;
        this.enabled = z;
        this.state = navigationState;
    }

    @Override
    public final Object invoke(Object obj) {
        BackStackEntry backStackEntry = (BackStackEntry) obj;
        Checks.checkNotNullArgument(backStackEntry, 5);
        BoolRef ref = this.firstRef;
        ref.element = true;
        this.secondRef.element = true;
        NavigationController.handleEntry(backStackEntry, this.controller, this.state, this.enabled);
        return NoResult.INSTANCE;
    }
}
