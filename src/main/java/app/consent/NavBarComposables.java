package app.consent;

import com.meta.consent.cuif.NavBar;

/**
 * Renders a prompt's NavBar: its title image and title text.
 */
public final class NavBarComposables extends BaseFunction implements Function4 {
    public static final NavBarComposables INSTANCE = new NavBarComposables();

    public NavBarComposables() {
        super(4);
    }

    /** (navbar, binding context, composer, changed). */
    @Override
    public final Object invoke(Object value, Object context, Object composerArg, Object changed) {
        NavBar navBar = (NavBar) value;
        BindingContext bindingContext = (BindingContext) context;
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(1108543866);
        if (navBar.title == null) {
            composer.startReplaceGroup(1108543867);
        } else {
            composer.startReplaceGroup(1108543868);
            TextRenderer.renderValue(composer, bindingContext, navBar.title.image, 0);
            if (navBar.title.text != null) {
                PromptTexts.render(composer, navBar.title.text.intValue(), "rlts_navbarTitle", true);
            }
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
