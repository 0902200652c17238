package app.consent;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Shared function instances picked by kind:
 * 0 and 4 the view-model initializers of the navigation code (NavControllerViewModel,
 * EntryViewModel; the argument is the creation extras); 38 the identity; 47 the activities that
 * can process selected text (ACTION_PROCESS_TEXT, text/plain) for a Context.
 */
public final class LambdaFactory<A, B> implements Function1<A, B> {
    public final int kind;

    private LambdaFactory(int kind) {
        this.kind = kind;
    }

    public static <A, B> Function1<A, B> of(int kind) {
        return new LambdaFactory<>(kind);
    }

    public static <A, B> Function1<A, B> create(int kind) {
        return of(kind);
    }

    /**
     * A composable lambda of a restartable group with the given key. The renderer composes from the
     * root on every pass, so the body itself is the lambda.
     */
    @SuppressWarnings("unchecked")
    public static <P1, P2, P3, R> TernaryCallback<P1, P2, P3, R> create(TernaryCallback body, int key) {
        return (TernaryCallback<P1, P2, P3, R>) body;
    }

    @Override
    @SuppressWarnings("unchecked")
    public B invoke(A argument) {
        switch (kind) {
            case 0:
                return (B) new NavControllerViewModel();
            case 4:
                return (B) new EntryViewModel();
            case 38:
                return (B) argument;
            case 47: {
                Context context = (Context) argument;
                Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
                return (B) context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            }
            default:
                throw new IllegalStateException("LambdaFactory has no function of kind " + kind);
        }
    }
}
