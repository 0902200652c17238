package app.consent;

import com.meta.consent.cuif.UserPic;

public abstract class UserPicRenderer {
    /**
     * One shared user-picture renderer, built once at class load.
     */
    public static Function4<UserPic, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(UserPicComposables.INSTANCE, 696736948);
}
