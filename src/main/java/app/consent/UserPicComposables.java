package app.consent;

import com.meta.consent.cuif.UserPic;

/**
 * Renders a UserPic of a prompt (the spec renderer; see UserPicRenderer).
 */
public final class UserPicComposables extends BaseFunction implements Function4 {
    public static final UserPicComposables INSTANCE = new UserPicComposables();

    public UserPicComposables() {
        super(4);
    }

    /** (value, binding context, composer, changed). */
    @Override
    public final Object invoke(Object value, Object context, Object composer, Object changed) {
        UserPicRenderer.renderUserPic((Composer) composer, (UserPic) value, (BindingContext) context, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
