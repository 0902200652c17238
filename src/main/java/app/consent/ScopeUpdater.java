/*
 * Stores what a recomposition needs to call a composable again: an integer kind, two operands and
 * the changed bits of the original call. When the runtime invokes it, the kind picks the renderer,
 * the operands are cast to the types that renderer expects, and bit 0 is forced on in the changed
 * bits. setRecomposeBlock installs an instance on a RecomposeScope, and renderers such as
 * renderIcon call it after endRestartGroup. The two constructors store their first two arguments
 * in different slots, so callers must match the argument order that their kind's case reads.
 */
package app.consent;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.consent.cuif.Checkbox;
import com.meta.consent.cuif.Content;
import com.meta.consent.cuif.ContentList;
import com.meta.consent.cuif.Footer;
import com.meta.consent.cuif.Header;
import com.meta.consent.cuif.Hero;
import com.meta.consent.cuif.Icon;
import com.meta.consent.cuif.Image;
import com.meta.consent.cuif.Layout;
import com.meta.consent.cuif.Menu;
import com.meta.consent.cuif.NavBar;
import com.meta.consent.cuif.Section;
import com.meta.consent.cuif.Select;
import com.meta.consent.cuif.Stepper;
import com.meta.consent.cuif.TextInput;
import com.meta.consent.cuif.Toggle;
import com.meta.consent.cuif.UserPic;

/**
 * Recomposition block that re-runs the composable selected by {@code kind}.
 */
public final class ScopeUpdater extends LambdaBase implements Function2 {
    /**
     * Selects the switch case in invoke; any value without its own case renders a Menu.
     */
    public final int kind;
    /**
     * For most kinds this is the component being rendered (for example an Icon for kind 10).
     */
    public final Object subject;
    /**
     * For most kinds this is the BindingContext; kinds 0, 12, 13 and 25 store other types here.
     */
    public final Object context;
    public final int changedBits;

    /**
     * Sets bit 0 of the stored bits before passing them through ChangedFlags.update.
     */
    public static int changedFlags(ScopeUpdater scopeUpdater) {
        return ChangedFlags.update(scopeUpdater.changedBits | 1);
    }

    public ScopeUpdater(Layout layout, BindingContext bindingContext, int n, int n2) {
        super(2);
        this.kind = n2;
        // Only kind 12 swaps the slots: new ScopeUpdater(layout, ctx, n, 12) stores the layout as
        // context and ctx as subject, matching case 12, which reads the Layout from context.
        if (12 - n2 != 0) {
            this.subject = layout;
            this.context = bindingContext;
        } else {
            this.context = layout;
            this.subject = bindingContext;
        }
        this.changedBits = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        // Turns the two Function2 arguments into the composer used by every case.
        Composer composer = ComposerBridge.asComposer(object, object2);
        switch (kind) {
            // Kinds 15, 16 and any value above 25 or below 0 end here and render a Menu.
            default: {
                MenuRenderer.renderMenu(composer, (Menu) this.subject, (BindingContext) this.context, changedFlags(this));
                break;
            }
            case 25: {
                ImageLoadingComposableKt.ImageLoadingContent(composer, (ImageLoadingSpec) this.context, (Function2) this.subject, changedFlags(this));
                break;
            }
            case 24: {
                UserPicRenderer.renderUserPic(composer, (UserPic) this.subject, (BindingContext) this.context, changedFlags(this));
                break;
            }
            case 23: {
                ToggleRenderer.render(composer, (Toggle) this.subject, (BindingContext) this.context, changedFlags(this));
                break;
            }
            case 22: {
                TextInputRenderer.renderTextInput(composer, (TextInput) this.subject, (BindingContext) this.context, changedFlags(this));
                break;
            }
            case 21: {
                TextEntity textParams = (TextEntity) this.subject;
                CuifAnnotatedTextComposables.renderTextEntity((UiComposer) composer, (BindingContext) this.context, textParams, changedFlags(this));
                break;
            }
            case 20: {
                StepperComponent.renderStepper(composer, (Stepper) this.subject, (BindingContext) this.context, changedFlags(this));
                break;
            }
            case 19: {
                SelectComponents.renderSelect(composer, (Select) this.subject, (BindingContext) this.context, changedFlags(this));
                break;
            }
            case 18: {
                SectionComponents.renderSection(composer, (Section) this.subject, (BindingContext) this.context, changedFlags(this));
                break;
            }
            case 17: {
                NavBarRenderer.renderNavBar(composer, (NavBar) this.subject, (BindingContext) this.context, changedFlags(this));
                break;
            }
            case 14: {
                LayoutRenderer.renderLayoutBody(composer, (Layout) this.subject, (BindingContext) this.context, changedFlags(this));
                break;
            }
            case 13: {
                LayoutItemScope itemScope = (LayoutItemScope) this.subject;
                LayoutRenderer.renderLayoutScope((CuifTextState) this.context, composer, itemScope, changedFlags(this));
                break;
            }
            case 12: {
                LayoutRenderer.renderLayout(composer, (Layout) this.context, (BindingContext) this.subject, changedFlags(this));
                break;
            }
            case 11: {
                ImageRenderer.renderImage(composer, (Image) this.subject, (BindingContext) this.context, changedFlags(this));
                break;
            }
            case 10: {
                IconRenderer.renderIcon(composer, (Icon) this.subject, (BindingContext) this.context, changedFlags(this));
                break;
            }
            case 9: {
                HeroRenderer.renderHero(composer, (Hero) this.subject, (BindingContext) this.context, changedFlags(this));
                break;
            }
            case 8: {
                HeaderRenderer.renderHeader(composer, (Header) this.subject, (BindingContext) this.context, changedFlags(this));
                break;
            }
            case 7: {
                FooterRenderer.renderFooter(composer, (Footer) this.subject, (BindingContext) this.context, changedFlags(this));
                break;
            }
            case 6: {
                ContentRendererKt.renderContent(composer, (Content) this.subject, (BindingContext) this.context, changedFlags(this));
                break;
            }
            case 5: {
                ContentRendererKt.renderContentList(composer, (ContentList) this.subject, (BindingContext) this.context, changedFlags(this));
                break;
            }
            case 4: {
                CheckboxComposables.renderDescriptions(composer, (Checkbox) this.subject, (BindingContext) this.context, changedFlags(this));
                break;
            }
            case 3: {
                CheckboxComposables.renderCheckbox(composer, (Checkbox) this.subject, (BindingContext) this.context, changedFlags(this));
                break;
            }
            // Kinds 1 and 2 share the same text-value rendering.
            case 1:
            case 2: {
                Object target = this.subject;
                TextRenderer.renderValue(composer, (BindingContext) this.context, target, changedFlags(this));
                break;
            }
            case 0: {
                // The Android view is read from context and the content function from subject.
                AndroidCompositionLocals_androidKt.A00(composer, (AndroidComposeView) this.context, (Function2) this.subject, changedFlags(this));
                break;
            }
        }
        // Every case returns Unit, as Function2 requires.
        return Unit.INSTANCE;
    }

    /**
     * Here the first object becomes context and the second becomes subject, so renderIcon's call
     * (bindingContext, icon) stores the icon as subject.
     */
    public static void setRecomposeBlock(RecomposeScope recomposeScope, Object object, Object object2, int n, int n2) {
        recomposeScope.A06 = new ScopeUpdater(object, object2, n, n2);
    }

    /**
     * Unlike the Layout constructor, this one always stores the first argument as context and the
     * second as subject, whatever the kind.
     */
    public ScopeUpdater(Object object, Object object2, int n, int n2) {
        super(2);
        this.kind = n2;
        this.context = object;
        this.subject = object2;
        this.changedBits = n;
    }
}
