package app.consent;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public abstract class ViewModelStoreOwnerProvider {
    public static final ProviderBase<ModelStoreOwner> LocalViewModelStoreOwner = LocalKeyFactory.create(new ServiceFactory(21));

    /**
     * Returns the owner from LocalViewModelStoreOwner, or the view-tree owner when the local holds
     * null.
     */
    public static final ModelStoreOwner currentViewModelStoreOwner(Composer composer) {
        ProviderBase<ModelStoreOwner> key = LocalViewModelStoreOwner;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ModelStoreOwner viewModelStoreOwner = (ModelStoreOwner) CompositionLocalReader.read(composerImpl, key);
        // Each branch opens a group with its own key, and the single endGroup call closes
        // whichever one was opened.
        if (viewModelStoreOwner != null) {
            composer.startReplaceableGroup(1260196493);
        } else {
            composer.startReplaceableGroup(1260197609);
            // Falls back to the owner attached to the hosting view
            viewModelStoreOwner = ViewTreeViewModelStoreOwner.A00((View) CompositionLocalReader.read(composerImpl, AndroidCompositionLocals_androidKt.A05));
        }
        ComposerImpl.endGroup(composerImpl, false);
        return viewModelStoreOwner;
    }
}
