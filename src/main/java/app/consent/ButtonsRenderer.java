/*
 * Renders a button-group container for a Buttons model by deriving a ButtonState from the content
 * presentation read from the composition, remembering two session-bound click handlers, choosing a
 * variant and handing everything to ButtonGroup.render. The primary flag comes from the
 * presentation options, and a borderless, end-biased look comes from the background decoration.
 * invoke receives four untyped arguments and casts them, in order, to Buttons, ActionSession,
 * Composer and an int change mask.
 */
package app.consent;

import com.meta.consent.cuif.Buttons;
import com.meta.consent.cuif.Decorations;
import com.meta.consent.cuif.DecorationsBackground;
import com.meta.consent.cuif.PresentationOption;

import java.util.List;

/**
 * Renderer for Buttons (button-group container).
 */
public final class ButtonsRenderer extends BaseFunction implements ComposableFunction4 {
    /**
     * Shared instance; the constructor passes arity 4 to BaseFunction to match invoke's four
     * parameters.
     */
    public static final ButtonsRenderer INSTANCE = new ButtonsRenderer();

    public ButtonsRenderer() {
        super(4);
    }

    @Override
    public final Object invoke(Object o, Object p1, Object p2, Object p3) {
        Buttons buttons = (Buttons) o;
        ActionSession session = (ActionSession) p1;
        Composer composer = (Composer) p2;
        int changed = CommonUtils.toInt(p3);
        // This one validity result drives both the primary flag and the borderless decision below,
        // so an invalid Buttons can never end up primary.
        boolean visible = Checks.isValid(buttons, session);
        ContentPresentation contentPres = (ContentPresentation) ConsentImages.read(ComponentKeys.logoStyleLocal, composer);
        Checks.checkNotNull(contentPres, 0);
        ButtonState buttonState = new ButtonState();
        List<PresentationOption> allowedOptions = contentPres.options;
        if (allowedOptions != null) {
            for (PresentationOption opt : allowedOptions) {
                // Only the first PresentationOption constant marks the primary option, and primary
                // is set to visible rather than to true, so it stays false whenever the Buttons
                // failed validation.
                boolean isPrimaryOpt = opt != null && opt.ordinal() == 0;
                if (isPrimaryOpt) {
                    buttonState.primary = visible;
                }
            }
        }
        DecorationsBackground background;
        Decorations decorations = contentPres.decorations;
        if (decorations != null && (background = decorations.background) != null) {
            Boolean bool = background.forceFeaturedImage;
            // Borderless with end-bias alignment is applied only when forceFeaturedImage matches
            // the validity result, and it overrides primary when the variant is picked below.
            if (Checks.isEqual(bool, visible)) {
                HorizontalAlignment endBias = ColorRole.EndBias;
                Checks.checkNotNull(endBias, 0);
                buttonState.background = endBias;
                buttonState.borderless = visible;
            }
        }
        boolean z = true;
        // The handler is rebuilt when the session bits of changed say so. For example, changed =
        // 0x20 gives (0x20 & 48) == 32, so it is rebuilt; changed = 0x30 gives 0x30 ^ 48 = 0,
        // which is not above 32, and 0x30 & 48 = 48, so the remembered one is reused unless the
        // slot is empty; changed = 0x40 gives 0x70 > 32, so the composer decides.
        boolean decorationsDiffrentFromCurrent = ((changed & 112) ^ 48) > 32 && composer.changedSession(session) || (changed & 48) == 32;
        Object value = composer.rememberedValue();
        if (decorationsDiffrentFromCurrent || value == ComposerEmpty.VALUE) {
            // Codes 33 and 34 give the primary and secondary handlers distinct behaviour on the
            // same session.
            value = new ClickHandler(session, 33);
            composer.updateRememberedValue(value);
        }
        Action primaryAction = (Action) value;
        boolean changetrue = (((changed & 112) ^ 48) > 32 && composer.changedSession(session)) || (changed & 48) == 32;
        Object value2 = composer.rememberedValue();
        if (changetrue || value2 == ComposerEmpty.VALUE) {
            value2 = new ClickHandler(session, 34);
            composer.updateRememberedValue(value2);
        }
        Action secondaryAction = (Action) value2;
        // Precedence is borderless, then primary, then secondary.
        ButtonVariant variant = buttonState.borderless ? ButtonVariant.Borderless : buttonState.primary ? ButtonVariant.Primary : ButtonVariant.Secondary;
        DialogType contentDisplayType = contentPres.type;
        // DIALOG and MODAL presentations drop the state to null and clear z; any other type,
        // including null, keeps both.
        if (contentDisplayType != DialogType.DIALOG) {
            DialogType modalType = DialogType.MODAL;
            if (contentDisplayType == modalType) {
                z = false;
                buttonState = null;
            }
        } else {
            z = false;
            buttonState = null;
        }
        ButtonGroup.render(composer, null, buttons, session, buttonState, variant, primaryAction, secondaryAction,
                changed & 0xe | 0x40 | changed & 0x70, 8, z);
        return Unit.INSTANCE;
    }
}
