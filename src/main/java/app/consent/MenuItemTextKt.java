/*
 * Renders menu item text through TextBox.ConsentItem, tracking which of ten parameters changed and
 * filling in defaults for those the caller left out. The interaction source feeds
 * RememberStateKt.rememberMenuState, and when its check passes the modifier gains a
 * ClickableModifier with the default click action. On exit the restart scope receives a
 * MenuItemTextContentLambda holding the resolved arguments.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

/**
 * Renders the text portion of a menu item.
 */
public abstract class MenuItemTextKt {
    public static final void renderText(InteractionSource interactionSource, Composer composer, Modifier modifier, TextStyle textStyle, FontWeightValues fontWeight, FontFamilyValues textDecoration, String str, String contentDescription, Function1 onTextLayout, int color, int textAlign, int changed, int defaults) {
        Function1 onTextLayout2 = onTextLayout;
        FontFamilyValues textDecoration2 = textDecoration;
        FontWeightValues fontWeight2 = fontWeight;
        Modifier modifier2 = modifier;
        // Both checks run before the restart group opens. The result of checkArguments is passed
        // through to ConsentItem.
        int checkedArguments = Checks.checkArguments(str, textStyle) ? 1 : 0;
        Checks.checkParameterNotNull(interactionSource, 2);
        composer.startRestartGroup(-1602791848);
        int dirty;
        // Bits of defaults mark left-out parameters: 1 text, 2 style, 4 interactionSource, 8
        // modifier, 16 color, 32 fontWeight, 64 textDecoration, 128 textAlign, 256 onTextLayout,
        // 512 contentDescription. Each defaulted slot is set whole instead of asking the composer.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ComposeChecks.changedText(composer, str) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= ComposeChecks.changedStyle(composer, textStyle);
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChecks.changedInteraction(composer, interactionSource);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ComposeChecks.changedModifier(composer, modifier);
        }
        int colorDefault = defaults & 16;
        if (colorDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= BooleanUtils.pick8192Or16384(composer.changed(color) ? 1 : 0);
        }
        int fontWeightDefault = defaults & 32;
        if (fontWeightDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= ComposeChecks.changedFontWeight(composer, fontWeight);
        }
        int decorationDefault = defaults & 64;
        if (decorationDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= ComposeChecks.changedTextDecoration(composer, textDecoration);
        }
        // textAlign has no default branch here. Unless the caller already set its slot, it gets
        // 8388608 when it is not defaulted and has changed, and 4194304 otherwise.
        if ((changed & 12582912) == 0) {
            dirty |= ((defaults & 128) == 0 && composer.changed(textAlign)) ? 8388608 : 4194304;
        }
        int layoutDefault = defaults & 256;
        if (layoutDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= ComposeHelpers.changedBitsAt8(composer.changedInstance(onTextLayout) ? 1 : 0);
        }
        int descriptionDefault = defaults & 512;
        if (descriptionDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= CommonUtils.selectBufferSize(composer.changed(contentDescription) ? 1 : 0);
        }
        String contentDescription2;
        // Skipping needs bit 0 clear, the low bit of every slot set (bits 1, 4 and so on up to
        // 28), and a composer that allows skipping.
        if ((dirty & 306783379) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            contentDescription2 = contentDescription;
        } else {
            composer.startDefaults();
            // With bit 0 of changed set and defaults still valid, the defaults group is skipped
            // and the passed values are kept as given.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 128) != 0) {
                    // -29360129 clears bits 22 to 24, which are textAlign's slot, whenever
                    // textAlign was defaulted.
                    dirty &= -29360129;
                }
                contentDescription2 = contentDescription;
            } else {
                // Default values: Modifier.Companion, color 0, textAlign 5, and null for
                // fontWeight, decoration, onTextLayout and contentDescription.
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (colorDefault != 0) {
                    color = 0;
                }
                contentDescription2 = null;
                if (fontWeightDefault != 0) {
                    fontWeight2 = null;
                }
                if (decorationDefault != 0) {
                    textDecoration2 = null;
                }
                if ((defaults & 128) != 0) {
                    dirty &= -29360129;
                    textAlign = 5;
                }
                if (layoutDefault != 0) {
                    onTextLayout2 = null;
                }
                if (descriptionDefault == 0) {
                    contentDescription2 = contentDescription;
                }
            }
            composer.endDefaults();
            Modifier modifier3;
            // (dirty >> 6) & 14 moves interactionSource's slot from bits 7 to 9 into bits 1 to 3,
            // the slot that rememberMenuState tests. When the check on the returned state passes,
            // the click modifier is appended after modifier2.
            if (MutableState.A0A(RememberStateKt.rememberMenuState(interactionSource, composer, (dirty >> 6) & 14))) {
                ClickAction action = ClickActions.DEFAULT;
                modifier3 = modifier2.then(new ClickableModifier(action));
            } else {
                modifier3 = modifier2;
            }
            // dirty >> 3 realigns the slots for ConsentItem, whose parameters sit in a different
            // order. The top bits go separately through extractFlagBits.
            int shifted = dirty >> 3;
            TextBox.ConsentItem(composer, modifier3, textStyle, fontWeight2, textDecoration2, str, contentDescription2, onTextLayout2, color, textAlign, 2, checkedArguments, ComposeHelpers.maskedBits((dirty & 14) | 918552576 | (dirty & 112) | (shifted & 7168), 57344 & shifted, shifted) | (3670016 & shifted), ObjectFactories.extractFlagBits(dirty >> 24), 0, false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved values, such as a defaulted modifier, while
            // keeping the original changed and defaults.
            scope.block = new MenuItemTextContentLambda(interactionSource, modifier2, textStyle, fontWeight2, textDecoration2, str, contentDescription2, onTextLayout2, color, textAlign, changed, defaults);
        }
    }
}
