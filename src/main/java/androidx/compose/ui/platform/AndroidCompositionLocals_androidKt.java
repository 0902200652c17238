/*
 * Declares the Android composition-local keys and builds the providers that wrap a composition's
 * content; AndroidComposeView.setContent runs its content through this.
 * ProvideAndroidCompositionLocals reads the context, configuration, resources, display density and
 * font scale from the view's context. It then looks up the lifecycle, saved-state and
 * view-model-store owners and adds a provider only for each owner it finds. All providers go to
 * CompositionLocals.provideAll together with the content. contextOwner walks the ContextWrapper
 * chain and serves as the fallback lookup for owners.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import app.consent.Composer;
import app.consent.CompositionLocalKey;
import app.consent.CompositionLocals;
import app.consent.Density;
import app.consent.RootDensity;
import app.consent.FindLifecycleOwner;
import app.consent.Function0;
import app.consent.Function2;
import app.consent.LifecycleOwner;
import app.consent.LocalLifecycleOwnerKey;
import app.consent.LocalSavedStateOwnerKey;
import app.consent.ModelStoreOwner;
import app.consent.ProviderValue;
import app.consent.SavedStateOwner;
import app.consent.ViewModelStoreOwnerProvider;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * The Android composition locals (A01 LocalContext, A02 LocalConfiguration, A04 LocalResources,
 * A05 LocalView) and the root provider: ProvideAndroidCompositionLocals (also A00) provides them
 * for a composition view, with the lifecycle, saved-state and view-model-store owners and the
 * density, around the content.
 */
public final class AndroidCompositionLocals_androidKt {
    /**
     * Each key gets a factory from missing(). Invoking that factory throws an
     * IllegalStateException naming the local instead of returning a value.
     */
    public static final CompositionLocalKey<Context> A01 = new CompositionLocalKey<>(missing("LocalContext"));
    /**
     * LocalContext is the same object as A01, so providing either name provides both.
     */
    public static final CompositionLocalKey<Context> LocalContext = A01;
    public static final CompositionLocalKey<Configuration> A02 = new CompositionLocalKey<>(missing("LocalConfiguration"));
    public static final CompositionLocalKey<Resources> A04 = new CompositionLocalKey<>(missing("LocalResources"));
    public static final CompositionLocalKey<View> A05 = new CompositionLocalKey<>(missing("LocalView"));

    private AndroidCompositionLocals_androidKt() {
    }

    static Function0 missing(String name) {
        return new Function0() {
            @Override
            public Object invoke() {
                throw new IllegalStateException("CompositionLocal " + name + " not present");
            }
        };
    }

    /**
     * Forwards every argument unchanged, so it behaves exactly like
     * ProvideAndroidCompositionLocals.
     */
    public static void A00(Composer composer, AndroidComposeView owner, Function2 content, int changed) {
        ProvideAndroidCompositionLocals(composer, owner, content, changed);
    }

    public static void ProvideAndroidCompositionLocals(Composer composer, View owner, Function2 content, int changed) {
        // All values below are read at this moment, so they reflect the context as it is when this
        // call runs.
        Context context = owner.getContext();
        List<ProviderValue> values = new ArrayList<>();
        values.add(A01.provides(context));
        values.add(A02.provides(context.getResources().getConfiguration()));
        values.add(A04.provides(context.getResources()));
        values.add(A05.provides(owner));
        // This is pixels per dp from the display metrics, paired with the configuration's font
        // scale. For example, density 2.75 with fontScale 1.3 yields RootDensity(2.75f, 1.3f).
        final float density = context.getResources().getDisplayMetrics().density;
        values.add(CompositionLocals.LocalDensity.provides(new RootDensity(density, context.getResources().getConfiguration().fontScale)));
        // The view tree is searched first and the context chain only as a fallback, so an owner
        // set on the view tree takes precedence over the activity.
        LifecycleOwner lifecycleOwner = FindLifecycleOwner.find(owner);
        if (lifecycleOwner == null) {
            lifecycleOwner = (LifecycleOwner) contextOwner(context, LifecycleOwner.class);
        }
        if (lifecycleOwner != null) {
            values.add(LocalLifecycleOwnerKey.INSTANCE.provides(lifecycleOwner));
        }
        // When the lifecycle owner is also a saved-state owner, both locals get the same object.
        // Otherwise, including when no lifecycle owner was found, the context chain is searched
        // separately for a saved-state owner.
        if (lifecycleOwner instanceof SavedStateOwner) {
            values.add(LocalSavedStateOwnerKey.INSTANCE.provides((SavedStateOwner) lifecycleOwner));
        } else {
            SavedStateOwner savedStateOwner = (SavedStateOwner) contextOwner(context, SavedStateOwner.class);
            if (savedStateOwner != null) {
                values.add(LocalSavedStateOwnerKey.INSTANCE.provides(savedStateOwner));
            }
        }
        // The view-model-store owner comes only from the view tree; there is no context fallback,
        // so if none is set the local is simply not provided.
        ModelStoreOwner storeOwner = ViewTreeViewModelStoreOwner.A00(owner);
        if (storeOwner != null) {
            values.add(ViewModelStoreOwnerProvider.LocalViewModelStoreOwner.provides(storeOwner));
        }
        CompositionLocals.provideAll(composer, values.toArray(new ProviderValue[0]), content, changed);
    }

    /** The context, or a context it wraps, that is of the type. */
    static Object contextOwner(Context context, Class<?> type) {
        // For example, with a wrapper around an activity, the wrapper is tested first and
        // getBaseContext() then yields the activity, which matches. A non-wrapper that does not
        // match ends the search with null.
        while (context != null) {
            if (type.isInstance(context)) {
                return context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
