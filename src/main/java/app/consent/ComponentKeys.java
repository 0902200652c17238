/*
 * Supplies three composition locals and helpers that turn an Image description into output that
 * depends on the theme. withImageBackground and themedAssetPath both read the current theme, take
 * one of two image fields first, and fall back to the other when the first is null. renderImage
 * draws annotated text. It builds a change mask for its eight parameters to decide whether it can
 * skip, and fills in defaults for omitted ones. It then optionally adds a pointer handler, merges
 * the style and passes everything to ActionRenderer.render. One remembered state object is shared
 * by the pointer handler and the load callback it creates.
 */
package app.consent;

import android.graphics.Color;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.meta.consent.cuif.Image;

public abstract class ComponentKeys {
    /**
     * Read by renderImage to decide whether the text gets a pointer handler.
     */
    public static final LocalKey<Boolean> controlsEnabledLocal;
    public static final LocalKey<Function1<String, ConsentData>> imageAssetMapLocal;
    /**
     * Read by ThirdPartyLinkingLogosComponent.render through consumeLocal.
     */
    public static final LocalKey logoStyleLocal;

    static {
        // All three locals share one factory. Each has its own default provider, so a composition
        // that provides nothing reads FalseDefault.A00 for controlsEnabledLocal.
        FalseDefault falseDefault = FalseDefault.A00;
        LocalDefault factory = LocalDefault.A00;
        controlsEnabledLocal = CompositionLocals.create(factory, falseDefault);
        imageAssetMapLocal = CompositionLocals.create(factory, UrlMapperProvider.A00);
        logoStyleLocal = CompositionLocals.create(factory, ContentPresentationProvider.A00);
    }

    /**
     * Returns modifier with a background added only when three things hold: image is non-null, the
     * chosen background string starts with '#', and Color.parseColor accepts it. In every other
     * case modifier comes back unchanged. Every labeled break lands before endGroup, so the
     * replace group opened here is always closed.
     */
    public static final Modifier withImageBackground(Composer composer, Modifier modifier, Image image) {
        Checks.checkParam(modifier, 0);
        composer.startReplaceGroup(-1357121822);
        done: {
            if (image != null) {
                String background;
                resolved: {
                    // When isDarkTheme is true, lightBackground is tried first; otherwise
                    // darkBackground is tried first, and the other field is the fallback. Example:
                    // isDarkTheme false, darkBackground null and lightBackground "#00FF00" give
                    // "#00FF00".
                    if (ColorResourceLookup.isDarkTheme(composer)) {
                        background = image.lightBackground;
                        if (background != null) {
                            break resolved;
                        }
                        background = image.darkBackground;
                    } else {
                        background = image.darkBackground;
                        if (background != null) {
                            break resolved;
                        }
                        background = image.lightBackground;
                    }
                    // Both fields are null, so nothing is added.
                    if (background == null) {
                        break done;
                    }
                }
                // A string without a leading '#' is ignored rather than parsed.
                if (background.startsWith("#")) {
                    Modifier backgroundModifier;
                    try {
                        EmptyModifier companion = Modifier.Companion;
                        // Color.parseColor throws IllegalArgumentException for a color string it
                        // cannot read, and the catch below then returns modifier as passed in.
                        long color = ScalarHelpers.shiftToHigh(Color.parseColor(background));
                        long transparent = ComposeColor.Transparent;
                        backgroundModifier = BorderModifiers.border(companion, Palette.Default, color);
                        if (backgroundModifier == null) {
                            break done;
                        }
                    } catch (IllegalArgumentException e) {
                        break done;
                    }
                    modifier = modifier.then(backgroundModifier);
                }
            }
        }
        ComposerExt.endGroup(composer);
        return modifier;
    }

    /**
     * Uses the same preference order as withImageBackground. It returns null when both paths are
     * null, and ThirdPartyLinkingLogosComponent passes that result straight to
     * ImageRenderer.drawImage.
     */
    public static final String themedAssetPath(Composer composer, Image image) {
        Checks.checkParam(image, 0);
        composer.startReplaceGroup(-905768237);
        String assetPath;
        if (ColorResourceLookup.isDarkTheme(composer)) {
            assetPath = image.lightAssetPath;
            if (assetPath == null) {
                assetPath = image.darkAssetPath;
            }
        } else {
            assetPath = image.darkAssetPath;
            if (assetPath == null) {
                assetPath = image.lightAssetPath;
            }
        }
        ComposerExt.endGroup(composer);
        return assetPath;
    }

    /**
     * Each of the eight parameters owns a slot in the mask: text uses bits 1–2, style 4–5,
     * modifier 7–8, color 10–11, attrs 13–14, onLoad 16–17, textState 19–20 and onError 22–23. A
     * bit set in defaults marks the parameter as omitted. A slot already set in changed is taken
     * as given instead of being checked again.
     */
    public static final void renderImage(CuifTextState textState, Composer composer, Modifier modifier, AnnotatedText text, PointerInput style,
                                         Function1 onLoad, Function1 onError, int color, int attrs, int changed, int defaults) {
        CuifTextState currentTextState = textState;
        Function1 loadHandler = onLoad;
        Modifier actualModifier = modifier;
        Checks.checkParams(text, style);
        composer.startRestartGroup(-1473085283);
        // Each parameter owns a group of bits in the dirty mask, taken from the caller's flags or from a change check.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ComposerChangedCheck.changedAtSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposerChangedCheck.changedAtSlot1(composer, style);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerChangedCheck.changedAtSlot2(composer, modifier);
        }
        // For color, 0x800 means changed and 0x400 unchanged; for attrs, 0x4000 means changed and
        // 0x2000 unchanged. An omitted value always gets the unchanged bit.
        if ((changed & 0xc00) == 0) {
            int colorBits;
            if ((defaults & 8) == 0) {
                boolean colorChanged = composer.changed(color);
                colorBits = 2048;
                if (!colorChanged) {
                    colorBits = 1024;
                }
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        if ((changed & 0x6000) == 0) {
            int attrsBits;
            if ((defaults & 0x10) == 0) {
                boolean attrsChanged = composer.changed(attrs);
                attrsBits = 16384;
                if (!attrsChanged) {
                    attrsBits = 8192;
                }
            } else {
                attrsBits = 8192;
            }
            dirty |= attrsBits;
        }
        // An omitted onLoad, textState or onError sets both bits of its slot, and that includes
        // the bit the skip test reads.
        int onLoadDefault = defaults & 0x20;
        int onLoadBits = 196608;
        if (onLoadDefault == 0) {
            if ((changed & 0x30000) == 0) {
                onLoadBits = ComposerChangedCheck.changedFunction(composer, onLoad);
                dirty |= onLoadBits;
            }
        } else {
            dirty |= onLoadBits;
        }
        int textStateDefault = defaults & 0x40;
        int textStateBits = 1572864;
        if (textStateDefault == 0) {
            if ((changed & 0x180000) == 0) {
                textStateBits = ComposerChangedCheck.changedState(composer, textState);
                dirty |= textStateBits;
            }
        } else {
            dirty |= textStateBits;
        }
        int onErrorDefault = defaults & 0x80;
        int onErrorBits = 12582912;
        if (onErrorDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                onErrorBits = DirtyFlags.slot7Bits(composer.changed(onError) ? 1 : 0);
                dirty |= onErrorBits;
            }
        } else {
            dirty |= onErrorBits;
        }
        // Skipping requires bit 0 clear and the first bit of every slot (bits 1, 4, 7 … 22) set,
        // and the composer must allow skipping. Example: if all eight parameters report unchanged,
        // then dirty & 0x492493 equals 0x492492, so the group is skipped.
        if ((dirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the earlier default
            // values are kept. The slots of a defaulted color or attrs are cleared to zero.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // Fresh defaults are applied here: modifier becomes Modifier.Companion, color 0,
                // attrs 5, onLoad and onError null, and textState the composer's current value.
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    color = 0;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    attrs = 5;
                    dirty &= ~0xe000;
                }
                if (onLoadDefault != 0) {
                    loadHandler = null;
                }
                if (textStateDefault != 0) {
                    currentTextState = (CuifTextState) ComposerChangedCheck.currentValue(composer);
                }
                if (onErrorDefault != 0) {
                    onError = null;
                }
            }
            composer.endDefaults();
            // The state is created once, starting at null. The same object goes to both
            // PointerHandler and PromptLoader, so they share it across recompositions.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.Empty;
            if (remembered == empty) {
                remembered = Checks.mutableStateOf(null);
                ComposerExt.initializeValue(composer, remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            LocalKey<Boolean> localKey = controlsEnabledLocal;
            ComposerExt composerExt = (ComposerExt) composer;
            Modifier textModifier;
            // The pointer handler is attached only when controlsEnabledLocal reads true and onLoad is
            // non-null. Each branch opens and closes its own replace group.
            if (CompositionLocalReader.readLocal(composerExt, localKey) && loadHandler != null) {
                composer.startReplaceGroup(682126916);
                Modifier stateModifier = actualModifier.then(new TextStateModifier(currentTextState));
                // The handler is rebuilt on first composition or when the onError or onLoad slot
                // of the mask reports a change; otherwise the remembered handler is reused.
                boolean handlerChanged = ComposerChangedCheck.changedBits(0x1c00000 & dirty, 8388608) | ComposerChangedCheck.changedBits(0x70000 & dirty, 131072);
                Object handlerValue = composer.rememberedValue();
                if (handlerChanged || handlerValue == empty) {
                    handlerValue = new PointerHandler(mutableState, onError, loadHandler);
                    ComposerExt.updateValue(composerExt, handlerValue);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                PointerOptions pointerOptions = PointerDefaults.Defaults;
                textModifier = stateModifier.then(new PointerInputModifier(handler, loadHandler, null, null));
                ComposerExt.endGroup(composerExt, false);
            } else {
                composer.startReplaceGroup(682124038);
                ComposerExt.endGroup(composerExt, false);
                textModifier = actualModifier;
            }
            // The color resource id becomes a packed color and is merged into style together with
            // attrs; the remaining merge arguments are unspecified or null.
            long textColor = ColorResourceKt.resolveColor(composer, color);
            PointerInput defaultStyle = PointerInput.Default;
            long unspecified = TextUnitValues.Unspecified;
            PointerInput mergedStyle = PointerInput.merge(style, null, null, attrs, textColor, unspecified, unspecified, ComposeColor.Unspecified, unspecified);
            Object callback = composer.rememberedValue();
            if (callback == empty) {
                // Unlike the pointer handler, this callback is created once with the shared state
                // and is never replaced.
                callback = new PromptLoader(mutableState, 12);
                composer.updateRememberedValue(callback);
            }
            // dirty & 0xe passes the text slot's change bits on, OR-ed with the fixed 0xc00.
            ActionRenderer.render(composer, textModifier, text, mergedStyle, null, (Function1) callback, 0, 0, 0, dirty & 0xe | 0xc00, 0, 2032, false);
        }
        // The updater replays this call with values taken after defaults were applied (modifier,
        // color, attrs, handlers, textState), plus the original changed and defaults.
        RecomposeScope composeScope = composer.endRestartGroup();
        if (composeScope != null) {
            composeScope.updater = new ComponentScopeUpdater(currentTextState, actualModifier, text, style, loadHandler, onError, color, attrs, changed, defaults);
        }
    }
}
