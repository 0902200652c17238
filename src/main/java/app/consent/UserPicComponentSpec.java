/*
 * Pairs the UserPic model type with the static composable in UserPicRenderer, so all instances of
 * this spec return the same renderer.
 */
package app.consent;

import com.meta.consent.cuif.UserPic;

public final class UserPicComponentSpec implements ComponentSpec<UserPic> {
    public final TypeRef<UserPic> type = ObjectFactories.wrapClass(UserPic.class);

    @Override
    public final TypeRef<UserPic> getType() {
        return type;
    }

    @Override
    public final Function4<UserPic, BindingContext, Composer, Integer, Unit> getRenderer() {
        return UserPicRenderer.renderer;
    }
}
