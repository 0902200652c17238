package app.consent;

import com.meta.consent.cuif.ConsentPromptNavbarButtonType;
import com.meta.consent.cuif.LayoutNavbarButton;
import com.meta.consent.cuif.NavBar;

/**
 * Renders a prompt's NavBar: its left button, title image and title text, and right button. A
 * button's click runs the handler that its type names: BACK the prompt's back action (LambdaTask
 * kind 37), CLOSE its dismiss action (kind 38), MENU opens the layout's menu (kind 39).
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
        renderButton(composer, bindingContext, navBar.leftButton, "rlts_navbarLeftButton");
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
        renderButton(composer, bindingContext, navBar.rightButton, "rlts_navbarRightButton");
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /** A button as a clickable node with its icon and label; a button of unknown type does nothing. */
    private static void renderButton(Composer composer, BindingContext bindingContext, LayoutNavbarButton button, String testTag) {
        if (button == null) {
            composer.startReplaceGroup(1108543869);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(1108543870);
        int kind = button.type == ConsentPromptNavbarButtonType.BACK ? 37
                : button.type == ConsentPromptNavbarButtonType.CLOSE ? 38
                : button.type == ConsentPromptNavbarButtonType.MENU ? 39 : 0;
        Function0 onClick = kind == 0 ? null : new LambdaTask(bindingContext, kind);
        Modifier clickable = TestTags.testTag(Modifier.Companion, testTag)
                .then(new ScaffoldParams(null, Role.Button, null, onClick, true, onClick != null));
        UiNode.start(composer, "Button", StandardMeasurePolicy.row(SizeSpec.CENTERED, Alignments.CenterVertically),
                ComposedModifiers.ensureComposed(composer, clickable));
        if (button.text != null) {
            IconRenderer.renderIcon(composer, button.text, bindingContext, 0);
        }
        if (button.label != null) {
            PromptTexts.render(composer, button.label.intValue(), "rlts_navbarButtonLabel", false);
        }
        composer.endNode();
        composer.endReplaceGroup();
    }
}
