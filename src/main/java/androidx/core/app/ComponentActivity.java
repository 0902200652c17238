package androidx.core.app;

import android.app.Activity;

import app.consent.LifecycleOwner;
import app.consent.LifecycleRegistry;

/**
 * The activity base that owns a lifecycle (A00).
 */
public class ComponentActivity extends Activity implements LifecycleOwner {
    public final LifecycleRegistry A00 = new LifecycleRegistry(this);

    @Override
    public LifecycleRegistry getLifecycle() {
        return A00;
    }
}
