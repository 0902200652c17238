/*
 * Composable entry points for showing a popup. The PopupType overload takes a z group from the
 * type, remembers a body that pairs content with that type, and forwards to PopupWindowHost.Popup.
 * The other overload fills in a default animation from PopupAnimationLocal, creates a PopupData
 * with a random id once per call site, remembers a callback bound to the current popup host, and
 * hands both to PopupEffects.collectPopups. Each overload registers a restart block that holds its
 * original arguments and flags.
 */
package app.consent;

import java.util.UUID;

public abstract class PopupHost {
    /**
     * Each argument owns a 3-bit slot in protoChanged, in the order alignment (6), popupType (48),
     * hasScrim (384), onClickOutside (3072), content (24576), which differs from the parameter
     * order; a slot the caller left at 0 is filled by comparing the argument against its
     * remembered value.
     */
    public static final void Popup(Composer composer, PopupType popupType, PopupAlignment alignment, Function0 onClickOutside, Function2 content, int protoChanged, boolean hasScrim) {
        Checks.checkParameters(alignment, popupType);
        Checks.checkParameter(content, 4);
        composer.startRestartGroup(865301252);
        int flags = protoChanged;
        if ((protoChanged & 6) == 0) {
            flags |= ChangedBits.changedFirst(composer, alignment);
        }
        if ((protoChanged & 48) == 0) {
            flags |= ChangedBits.changedSecond(composer, popupType);
        }
        if ((protoChanged & 384) == 0) {
            flags |= ComposeHelpers.changedThird(composer, hasScrim);
        }
        if ((protoChanged & 3072) == 0) {
            flags |= ChangedBits.changedInstanceFourth(composer, onClickOutside);
        }
        if ((protoChanged & 24576) == 0) {
            flags |= ChangedBits.changedInstanceFifth(composer, content);
        }
        // Mask 9363 covers bit 0 plus the low bit of all five slots; matching 9362 means no forced
        // run and every argument unchanged, so the body is skipped.
        if ((flags & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // (flags >> 3) & 14 moves popupType's slot from bits 4-6 down to bits 1-3, the first
            // slot getZGroup reads; e.g. flags bit 32 becomes 4.
            int anim = popupType.getZGroup(composer, (flags >> 3) & 14);
            // The body lambda wraps popupType and content together and is remembered under key
            // 918863110.
            Function2 popupBody = Remembers.remember(composer, new ComposeSwitchLambda(popupType, 8, content), 918863110);
            // Forwards the alignment (bits 1-3), hasScrim (bits 7-9) and onClickOutside (bits
            // 10-12) slots unchanged, adds the fixed bits 196608 (bits 16-17), and passes a null
            // animation with default mask 16; in the overload below, bit 16 of the default mask
            // means the animation is read from PopupAnimationLocal.
            PopupWindowHost.Popup(composer, alignment, null, onClickOutside, popupBody, anim, (flags & 14) | 196608 | (flags & 896) | (flags & 7168), 16, hasScrim);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps protoChanged as the caller passed it, so a rerun fills the
            // slots again on its own.
            scope.block = new PopupHostLambda(popupType, alignment, onClickOutside, content, protoChanged, hasScrim);
        }
    }

    /**
     * Slot order in $changed: alignment 6, zGroup 48, hasScrim 384, onClickOutside 3072,
     * popupAnimation 24576, content 196608; bits 1, 2, 4, 8, 16 and 32 of $default mark those same
     * arguments as omitted, and an omitted argument has its slot set without any comparison.
     */
    public static final void Popup(Composer composer, PopupAlignment alignment,
                                   ColorHolder popupAnimation, Function0 onClickOutside,
                                   Function2 content, int zGroup, int $changed, int $default,
                                   boolean hasScrim) {
        ColorHolder animation = popupAnimation;
        Checks.requireNonNullArg(alignment, 0);
        Checks.requireNonNullArg(content, 5);
        composer.startRestartGroup(-2132276597);
        // Change-tracking bits for each parameter
        int dirty;
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = ComposeChecks.changedBits4(composer, alignment) | $changed;
        } else {
            dirty = $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= ComposeHelpers.booleanFlag(composer.changed(zGroup) ? 1 : 0);
        }
        if (($default & 4) != 0) {
            dirty |= 384;
        } else if (($changed & 384) == 0) {
            dirty |= ComposeHelpers.changedFlag(composer, hasScrim);
        }
        if (($default & 8) != 0) {
            dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            dirty |= ComposeChecks.changedBits2048(composer, onClickOutside);
        }
        // The animation slot is filled whenever the caller left it at 0: 16384 when popupAnimation
        // changed, otherwise 8192, and 8192 when it is omitted through default bit 16.
        if (($changed & 24576) == 0) {
            int animationBits;
            if (($default & 16) == 0) {
                boolean animationChanged = composer.changed(popupAnimation);
                animationBits = 16384;
                if (!animationChanged) {
                    animationBits = 8192;
                }
            } else {
                animationBits = 8192;
            }
            dirty |= animationBits;
        }
        // contentBits starts as 196608 and is replaced by the comparison only when content isn't
        // omitted and the caller left its slot at 0; if the caller set the slot, the bits from
        // $changed already in dirty are kept.
        int contentBits = 196608;
        if (($default & 32) == 0) {
            if (($changed & 196608) == 0) {
                contentBits = ComposeChecks.changedBits131072(composer, content);
                dirty |= contentBits;
            }
        } else {
            dirty |= contentBits;
        }

        // Mask 74899 covers bit 0 plus the low bit of all six slots; matching 74898 means nothing
        // changed and no forced run, so the body is skipped.
        if ((74899 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 0 set and the defaults still valid, this is a rerun whose defaults were
            // already resolved, so that part is skipped; otherwise an omitted animation is taken
            // from PopupAnimationLocal.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (($default & 16) != 0) {
                animation = ((PopupAnimationSpec) CompositionLocalReader.readLocal(PopupAnimationLocal.localPopupAnimationSpec, composer)).popupAnimation;
            }
            composer.endDefaults();

            // The popup host state comes from the ScaffoldState currently provided under
            // LocalPopupHost.
            PopupHostState popupHost = ((ScaffoldState) CompositionLocalReader.readLocal(PopupDefaults.LocalPopupHost, composer)).popupHost;
            // The popup is created once and identified by a random id
            Object popupData = composer.rememberedValue();
            // Only the first composition builds PopupData; later ones reuse the stored object, so
            // values passed on later calls are not copied into it here.
            if (popupData == EmptyMarker.EMPTY) {
                String str = Checks.toStringOf(UUID.randomUUID());
                popupData = new PopupData(alignment, animation, str, onClickOutside, content, zGroup, hasScrim);
                composer.updateRememberedValue(popupData);
            }
            // changed() runs before rememberedValue() on every pass, so the slot order stays the
            // same; the callback is rebuilt when the host changes or nothing is stored yet.
            boolean hostChanged = composer.changed(popupHost);
            Object value = composer.rememberedValue();
            if (hostChanged || value == EmptyMarker.EMPTY) {
                value = new CompositeLambda(popupHost, 24, popupData);
                composer.updateRememberedValue(value);
            }
            // The host, the remembered PopupData and the host-bound callback are passed together
            // to PopupEffects.collectPopups.
            PopupEffects.collectPopups(composer, popupHost, popupData, (Function1) value);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved animation rather than the raw popupAnimation
            // argument, along with the original $changed and $default.
            endRestartGroup.block = new PopupContentLambda3(alignment, animation, onClickOutside, content, zGroup, $changed, $default, hasScrim);
        }
    }
}
