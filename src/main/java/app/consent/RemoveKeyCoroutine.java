/*
 * Runs one of three suspendable blocks, selected by kind, around removing a key. Kind 2 runs an
 * update on the editor's store, passing in a kind 1 instance as a template. Kind 1 removes the key
 * from the preferences object that create supplied as target. Kind 0 launches another body into
 * the scope held in target.
 */
package app.consent;

import androidx.datastore.preferences.core.Preferences;

public final class RemoveKeyCoroutine extends BaseSuspendBlock implements BinaryFunction {
    public int label;
    public final int kind;
    /**
     * What target holds depends on the kind: kind 0 holds a scope, kind 1 holds the preferences to
     * edit, and kind 2 holds the PreferenceEditor.
     */
    public Object target;
    public final String key;

    public RemoveKeyCoroutine(String key, CoroutineContinuation<? super RemoveKeyCoroutine> continuation) {
        kind = 1;
        this.key = key;
        super(continuation, 2);
    }

    /**
     * Copies this instance for a new continuation. Kind 1 alone takes the incoming value as its
     * target, and the other kinds copy target and key unchanged.
     */
    @Override
    public final CoroutineContinuation<UnitValue> create(Object value, CoroutineContinuation<?> continuation) {
        Object capturedTarget;
        String capturedKey;
        int copyKind;
        switch (kind) {
            case 0:
                capturedTarget = target;
                capturedKey = key;
                copyKind = 0;
                break;
            case 1:
                {
                    String currentKey = key;
                    RemoveKeyCoroutine copy = new RemoveKeyCoroutine(currentKey, (CoroutineContinuation) continuation);
                    copy.target = value;
                    return (CoroutineContinuation<UnitValue>) (CoroutineContinuation) copy;
                }
            default:
                capturedTarget = target;
                capturedKey = key;
                copyKind = 2;
                break;
        }
        return (CoroutineContinuation<UnitValue>) (CoroutineContinuation) new RemoveKeyCoroutine(capturedTarget, capturedKey, continuation, copyKind);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return CoroutineLambdas.createAndInvoke(continuation, value, this);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                {
                    ResultUnwrapper.throwOnFailure(result);
                    AppScope scope = (AppScope) target;
                    // The scope in target is both passed to the launched body and used as the
                    // scope it is launched into; the body also receives the key.
                    CoroutineUtils.launchIn(new TrustCoroutineBody(scope, key, null, 27), scope);
                    return UnitValue.INSTANCE;
                }
            case 1:
                // Kind 1 removes the key from the preferences object that create stored in target.
                ResultUnwrapper.throwOnFailure(result);
                ((EditablePreferences) target).remove(new PreferenceKey<>(key));
                return UnitValue.INSTANCE;
            default:
                {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw Errors.illegalResume();
                        }
                        ResultUnwrapper.throwOnFailure(result);
                    } else {
                        ResultUnwrapper.throwOnFailure(result);
                        PreferenceStore<Preferences> store = ((PreferenceEditor) target).preferenceStore;
                        // label is set before updateData because the update may suspend. The
                        // resume then only performs the failure check and returns Unit.
                        label = 1;
                        // Like kind 12 of ConsentFlowCoroutine, the template edits the copy that
                        // body 13 makes of the stored preferences.
                        if (store.updateData(this, new TrustCoroutineBody((CoroutineContinuation) null, (Object) new RemoveKeyCoroutine(key, null), 13)) == suspended) {
                            return suspended;
                        }
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Parameter order is target, key, continuation, kind, the same order create uses when copying.
     */
    public RemoveKeyCoroutine(Object target, String key, CoroutineContinuation continuation, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        super(continuation, 2);
    }
}
