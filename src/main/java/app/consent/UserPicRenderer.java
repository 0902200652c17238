/*
 * Draws remote images for a UserPic's accounts. Each image source comes from invoking a
 * URL-to-image function read from a composition local, and each image carries a test tag. The body
 * runs inside a restart group. When the composer returns a recompose scope, it records the binding
 * context, the userPic and the changed flags so the call can be rerun on recomposition.
 */
package app.consent;

import com.meta.consent.cuif.CurrentUserPicAccount;
import com.meta.consent.cuif.CurrentUserPicAccounts;
import com.meta.consent.cuif.UserPic;

public abstract class UserPicRenderer {
    public static Function4<UserPic, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(UserPicComposables.INSTANCE, 696736948);

    /** Draws the picture of each account of the user picture that has one. */
    public static final void renderUserPic(Composer composer, UserPic userPic, BindingContext bindingContext, int changed) {
        composer.startRestartGroup(696736949);
        CurrentUserPicAccounts accounts = userPic == null ? null : userPic.accounts;
        // A null userPic, null accounts or a null list all take the empty branch with its own
        // group key, so nothing is drawn.
        if (accounts == null || accounts.value == null) {
            composer.startReplaceGroup(696736950);
        } else {
            composer.startReplaceGroup(696736951);
            for (CurrentUserPicAccount account : accounts.value) {
                String url = account.profilePicUrl;
                // Accounts without a profile picture URL are skipped, so the number of images can
                // be smaller than the number of accounts.
                if (url != null) {
                    RemoteImage.render(composer, null, TestTags.withTestTag(Modifier.Companion, "rlts_user_pic"), null, null,
                            (ImageSource) ((Function1) CompositionLocals.read(ConsentImages.imageLoaderLocal, composer)).invoke(url),
                            null, 0.0F, 48, 248);
                }
            }
        }
        composer.endReplaceGroup();
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            ScopeUpdater.setRecomposeBlock(scope, bindingContext, userPic, changed, 24);
        }
    }
}
