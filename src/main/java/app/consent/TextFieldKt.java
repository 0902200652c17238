/*
 * Sets up the environment that a text field's content runs in. TextFieldWithDecorationsDefault
 * resolves its defaulted arguments, provides the selection observer under secondaryColorKey, and
 * hands everything else to a ThemedContentLambda, which calls TextFieldWithDecorations. That
 * method resolves its own defaults from composition locals and runs content with ten provided
 * values. Both methods follow one sequence: pack per-parameter change bits into dirty, skip when
 * nothing changed and the composer is skipping, otherwise resolve defaults between startDefaults
 * and endDefaults, then register a restart block.
 */
package app.consent;

public abstract class TextFieldKt {
    public static final void TextFieldWithDecorations(Composer composer, final ViewConfig viewConfiguration, final SlotFactoryPair imageLoadingSpec, final SelectionHandleCallbacks selectionHandleCallbacks, final IndicationSpecValue indications, final TextStyleConfig log, final ArrangementPair icons, final PopupAnimationSpec animation, final Function2<? super Composer, ? super Integer, Unit> content, int changed, int defaults, boolean darkTheme) {
        SelectionHandleCallbacks selectionCallbacks = selectionHandleCallbacks;
        ViewConfig viewConfig = viewConfiguration;
        IndicationSpecValue indicationsValue = indications;
        PopupAnimationSpec animationSpec = animation;
        ArrangementPair arrangementPair = icons;
        SlotFactoryPair slotFactory = imageLoadingSpec;
        TextStyleConfig logConfig = log;
        boolean isDarkTheme = darkTheme;
        // The index 8 matches content's slot in dirty, which is bits 25 to 27.
        Checks.checkArg(content, 8);
        // This startRestartGroup is paired with the endRestartGroup at the end of the method,
        // which runs on the skipping path as well as the composing one.
        composer.startRestartGroup(-114110477);
        // Three change bits per parameter slot; default parameters count as unchanged.
        int dirty;
        // Each block runs only when the caller left that slot empty. A defaulted parameter is
        // recorded as unchanged (the low bit) without asking the composer, while a passed one gets
        // the high bit if the composer reports it changed. Example for log: changed 0, defaults 0
        // and a changed log give dirty 4.
        if ((changed & 6) == 0) {
            dirty = changed | ((defaults & 1) == 0 ? composer.changed(log) ? 4 : 2 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (defaults & 2) == 0 ? composer.changedInstance(icons) ? 32 : 16 : 16;
        }
        if ((changed & 384) == 0) {
            // For indications, and for imageLoadingSpec below, the caller's extra slot bit (512 or
            // 4096) is handed to changedBits together with the value.
            dirty |= (defaults & 4) == 0 ? ComposeChecks.changedBits(composer, indications, changed & 512) ? 256 : 128 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= (defaults & 8) == 0 ? ComposeChecks.changedBits(composer, imageLoadingSpec, changed & 4096) ? 2048 : 1024 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= (defaults & 16) == 0 ? composer.changedInstance(animation) ? 16384 : 8192 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= (defaults & 32) == 0 ? composer.changed(viewConfiguration) ? 131072 : 65536 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= (defaults & 64) == 0 ? composer.changed(selectionHandleCallbacks) ? 1048576 : 524288 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= (defaults & 128) == 0 ? composer.changed(darkTheme) ? 8388608 : 4194304 : 4194304;
        }
        int contentDefault = defaults & 256;
        // A defaulted content sets both of its slot bits (100663296, bits 25 and 26) instead of
        // only the low one.
        if (contentDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= ComposeHelpers.contentChangedBits(composer.changed(content) ? 1 : 0);
        }
        // 38347922 is the sum of the low bits of all nine slots, and the mask adds bit 0. A forced
        // call (bit 0 set), or any slot holding only its high bit, therefore prevents the skip.
        // Example: all parameters unchanged sets every low bit with bit 0 clear, so a skipping
        // composer jumps to the group end. A changed log puts 4 in slot 0, the low bit 2 is
        // missing, and the body runs.
        if ((dirty & 38347923) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 0 set and defaults still valid, the group is skipped and the parameters are
            // used as passed. Each defaulted slot's bits are still cleared from dirty.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    // Each mask is the complement of one slot's three bits. For example, -15
                    // clears bits 1 to 3 (value 14), and -29360129 clears bits 22 to 24.
                    dirty &= -15;
                }
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
                if ((defaults & 128) != 0) {
                    dirty &= -29360129;
                }
            } else {
                if ((defaults & 1) != 0) {
                    // Most defaults read the current value of the same composition local they are
                    // provided under below, so a default keeps the enclosing value. The exceptions
                    // are selectionCallbacks, which comes from SelectionHandleDefaults.current but
                    // is provided under primaryColorKey, and isDarkTheme, which comes from
                    // DarkThemeDetector.
                    logConfig = (TextStyleConfig) CompositionLocalReader.read(TextStyleKeys.textStyleKey, composer);
                    dirty &= -15;
                }
                if ((defaults & 2) != 0) {
                    arrangementPair = (ArrangementPair) CompositionLocalReader.read(IconsLocal.localIcons, composer);
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    indicationsValue = (IndicationSpecValue) CompositionLocalReader.read(IndicationSpecs.indicationSpecs, composer);
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    slotFactory = (SlotFactoryPair) CompositionLocalReader.read(ContentKeys.contentKey, composer);
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    animationSpec = (PopupAnimationSpec) CompositionLocalReader.read(PopupAnimationLocal.localPopupAnimationSpec, composer);
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    viewConfig = (ViewConfig) CompositionLocalReader.read(ViewConfigurationLocal.localViewConfiguration, composer);
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    selectionCallbacks = SelectionHandleDefaults.current(composer);
                    dirty &= -3670017;
                }
                if ((defaults & 128) != 0) {
                    isDarkTheme = DarkThemeDetector.isDarkTheme(composer);
                    dirty &= -29360129;
                }
            }
            composer.endDefaults();
            // Content's change bits, 25 to 27, are shifted into bits 4 to 6 of the call's flags,
            // and bit 3 (8) is added. Example: unchanged content sets bit 25, so (33554432 >> 21)
            // & 112 = 16 and the flags are 24. IndicationLocal receives the nested indicationSpecs
            // of indicationsValue, indicationSpecs receives the whole value, and localHaptics is
            // provided null.
            ComposeInvoker.invoke(composer, content, new ProviderValue[]{IndicationModifiers.IndicationLocal.provides(indicationsValue.specs.indicationSpecs), RlThemeLocals.LocalIsDarkTheme.provides(isDarkTheme), HapticsLocal.localHaptics.provides(null), PopupAnimationLocal.localPopupAnimationSpec.provides(animationSpec), TextStyleKeys.textStyleKey.provides(logConfig), ThemeKeys.primaryColorKey.provides(selectionCallbacks), IconsLocal.localIcons.provides(arrangementPair), ContentKeys.contentKey.provides(slotFactory), IndicationSpecs.indicationSpecs.provides(indicationsValue), ViewConfigurationLocal.localViewConfiguration.provides(viewConfig)}, ((dirty >> 21) & 112) | 8);
        }
        // The block is stored only when endRestartGroup returns a scope. It captures the resolved
        // values rather than the caller's originals, together with the original changed and
        // defaults.
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextFieldUpdateBlock(viewConfig, slotFactory, selectionCallbacks, indicationsValue, logConfig, arrangementPair, animationSpec, content, changed, defaults, isDarkTheme);
        }
    }

    /**
     * Takes haptics as a factory that produces SelectionHandleCallbacks and adds a selection
     * observer, which gives ten slots instead of nine. icons and content are the parameters
     * checked up front, with indices 1 and 9.
     */
    public static final void TextFieldWithDecorationsDefault(Composer composer, ViewConfig viewConfiguration, SlotFactoryPair imageLoadingSpec, SelectionObserver selectionObserver, IndicationSpecValue indications, TextStyleConfig log, ArrangementPair icons, PopupAnimationSpec animation, Function2<? super Composer, ? super Integer, ? extends SelectionHandleCallbacks> haptics, Function2<? super Composer, ? super Integer, Unit> content, int changed, int defaults, boolean darkTheme) {
        SelectionObserver selectionObserverValue = selectionObserver;
        TextStyleConfig logConfig = log;
        ViewConfig viewConfig = viewConfiguration;
        PopupAnimationSpec animationSpec = animation;
        SlotFactoryPair slotFactory = imageLoadingSpec;
        Function2<? super Composer, ? super Integer, ? extends SelectionHandleCallbacks> hapticsFactory = haptics;
        IndicationSpecValue indicationsValue = indications;
        boolean isDarkTheme = darkTheme;
        Checks.checkArg(icons, 1);
        Checks.checkArg(content, 9);
        composer.startRestartGroup(2001326614);
        // Three change bits per parameter slot; default parameters count as unchanged.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ((defaults & 1) == 0 ? composer.changed(darkTheme) ? 4 : 2 : 2);
        } else {
            dirty = changed;
        }
        // A defaulted icons sets both of its slot bits (48), in the same way a defaulted content
        // does. A passed icons gets its bits from changedBitsOf instead.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= ComposeChecks.changedBitsOf(composer, icons);
        }
        if ((changed & 384) == 0) {
            dirty |= (defaults & 4) == 0 ? ComposeChecks.changedBits(composer, indications, changed & 512) ? 256 : 128 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= (defaults & 8) == 0 ? ComposeChecks.changedBits(composer, imageLoadingSpec, changed & 4096) ? 2048 : 1024 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= (defaults & 16) == 0 ? composer.changedInstance(animation) ? 16384 : 8192 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= (defaults & 32) == 0 ? composer.changed(viewConfiguration) ? 131072 : 65536 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= (defaults & 64) == 0 ? composer.changed(log) ? 1048576 : 524288 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= (defaults & 128) == 0 ? composer.changed(selectionObserver) ? 8388608 : 4194304 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= (defaults & 256) == 0 ? composer.changed(haptics) ? 67108864 : 33554432 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= CommonUtils.contentChangedBits(composer.changed(content) ? 1 : 0);
        }
        // 306783378 is the sum of the low bits of all ten slots, so the skip rule matches
        // TextFieldWithDecorations with one extra slot; content occupies bits 28 to 30.
        if ((dirty & 306783379) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Some defaults are fixed constants: PopupAnimationSpec.Default,
                // SelectionObserverDefaults.Default for log, and DefaultHaptics.INSTANCE. The
                // others read composition locals. icons and content have no default expression and
                // are used as passed.
                if ((defaults & 1) != 0) {
                    isDarkTheme = DarkThemeDetector.isDarkTheme(composer);
                }
                if ((defaults & 4) != 0) {
                    indicationsValue = (IndicationSpecValue) CompositionLocalReader.read(IndicationSpecs.indicationSpecs, composer);
                }
                if ((defaults & 8) != 0) {
                    slotFactory = (SlotFactoryPair) CompositionLocalReader.read(ContentKeys.contentKey, composer);
                }
                if ((defaults & 16) != 0) {
                    animationSpec = PopupAnimationSpec.Default;
                }
                if ((defaults & 32) != 0) {
                    viewConfig = (ViewConfig) CompositionLocalReader.read(ViewConfigurationLocal.localViewConfiguration, composer);
                }
                if ((defaults & 64) != 0) {
                    logConfig = SelectionObserverDefaults.Default;
                }
                if ((defaults & 128) != 0) {
                    selectionObserverValue = (SelectionObserver) CompositionLocalReader.read(ThemeKeys.secondaryColorKey, composer);
                }
                if ((defaults & 256) != 0) {
                    hapticsFactory = DefaultHaptics.INSTANCE;
                }
            }
            composer.endDefaults();
            // selectionObserverValue is provided under secondaryColorKey, the same local its
            // default is read from. The ThemedContentLambda carries every other resolved value on
            // to TextFieldWithDecorations. 174585558 is the key passed to Remembers.update.
            Remembers.update(composer, ThemeKeys.secondaryColorKey.provides(selectionObserverValue), new ThemedContentLambda(viewConfig, slotFactory, indicationsValue, logConfig, icons, animationSpec, hapticsFactory, content, isDarkTheme), 174585558);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        // icons goes into the block exactly as passed, because this method has no default path for
        // it.
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextFieldUpdateBlock2(viewConfig, slotFactory, selectionObserverValue, indicationsValue, logConfig, icons, animationSpec, hapticsFactory, content, changed, defaults, isDarkTheme);
        }
    }
}
