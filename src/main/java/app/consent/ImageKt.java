/*
 * Composes an image from an ImageModel. It works out which arguments changed since the last
 * composition, fills in defaults for omitted ones, resolves the request through the slot factory
 * from the LocalSlotFactory composition local, and draws the result with ImageContent.renderImage.
 * A remembered ResolutionCache is shared between the image request and the modifier chain, so it
 * survives recompositions at the same call site. After the group ends, an ImageLambda carrying the
 * arguments is attached to the recompose scope so the call can be repeated.
 */
package app.consent;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.Alignment;

import com.facebook.common.callercontext.ContextChain;

public abstract class ImageKt {
    /**
     * defaultMask has one bit per optional argument: 1 imageModel, 2 contentDescription, 4
     * modifier, 8 placeholder, 0x10 errorDrawable, 0x20 transition, 0x40 alignment, 0x80
     * contentScale, 0x100 alpha, 0x200 colorFilter, 0x400 a slot compared as null, and 0x800
     * contextChain. changed and changed1 hold the caller's change bits in that same order, three
     * bits per argument. Bit 0 of changed is read separately.
     */
    public static final void Image(Drawable placeholder, Drawable errorDrawable, Composer composer, Alignment alignment, Modifier modifier,
            ColorFilter colorFilter, ContentScale contentScale, ContextChain contextChain, ImageModel imageModel, ImageTransition transition,
            String contentDescription, float alpha, int changed, int changed1, int defaultMask) {
        Drawable resolvedPlaceholder = placeholder;
        Drawable resolvedErrorDrawable = errorDrawable;
        ImageTransition resolvedTransition = transition;
        Alignment resolvedAlignment = alignment;
        ContentScale resolvedContentScale = contentScale;
        Modifier resolvedModifier = modifier;
        ColorFilter resolvedColorFilter = colorFilter;
        // imageModel is required, and it is checked before the restart group starts.
        ComposerChecks.checkNotNull(imageModel, 0);
        composer.startRestartGroup(-559637033);
        int dirty;
        // Each argument gets a group of bits in dirty. If the argument was defaulted, the group is
        // set. If the caller already supplied bits, they are kept. Otherwise the composer is asked
        // whether the value changed. Groups start at bit 1 and step by three: imageModel uses 0x6,
        // contentDescription 0x30, modifier 0x180, and so on up to colorFilter at 0x30000000.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ComposeUtils.changedInstanceFlag(composer, imageModel) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeUtils.changedFlagShift3(composer, contentDescription);
        }
        int modifierDefault = defaultMask & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeUtils.changedFlagShift6(composer, modifier);
        }
        // For placeholder, errorDrawable and transition, a defaulted value sets only the low bit
        // of its group (for example 1024 for placeholder), not both bits. A changed value sets the
        // upper bit instead (2048). These three defaults come from a composition local further
        // down, where their groups are cleared again.
        if ((changed & 0xc00) == 0) {
            int flag;
            if ((defaultMask & 8) == 0) {
                boolean placeholderChanged = composer.changed(placeholder);
                flag = 2048;
                if (!placeholderChanged) {
                    flag = 1024;
                }
            } else {
                flag = 1024;
            }
            dirty |= flag;
        }
        if ((changed & 0x6000) == 0) {
            int flag;
            if ((defaultMask & 0x10) == 0) {
                boolean errorDrawableChanged = composer.changed(errorDrawable);
                flag = 16384;
                if (!errorDrawableChanged) {
                    flag = 8192;
                }
            } else {
                flag = 8192;
            }
            dirty |= flag;
        }
        if ((0x30000 & changed) == 0) {
            int flag;
            if ((defaultMask & 0x20) == 0) {
                boolean transitionChanged = composer.changedInstance(transition);
                flag = 131072;
                if (!transitionChanged) {
                    flag = 65536;
                }
            } else {
                flag = 65536;
            }
            dirty |= flag;
        }
        int alignmentDefault = defaultMask & 0x40;
        // alignmentFlag starts as the full group 0x180000, which is used when alignment is
        // defaulted; otherwise it is replaced by the composer's answer. The contentScale, alpha
        // and colorFilter blocks below follow the same pattern.
        int alignmentFlag = 1572864;
        if (alignmentDefault == 0) {
            if ((changed & 0x180000) == 0) {
                alignmentFlag = ComposeUtils.changedFlagShift18(composer, alignment);
                dirty |= alignmentFlag;
            }
        } else {
            dirty |= alignmentFlag;
        }
        int contentScaleDefault = defaultMask & 0x80;
        int contentScaleFlag = 12582912;
        if (contentScaleDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                contentScaleFlag = ComposeHelpers.changedFlagShift21(composer, contentScale);
                dirty |= contentScaleFlag;
            }
        } else {
            dirty |= contentScaleFlag;
        }
        int alphaDefault = defaultMask & 0x100;
        int alphaFlag = 100663296;
        if (alphaDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                alphaFlag = ComposeHelpers.changedFlagShift24(composer.changed(alpha) ? 1 : 0);
                dirty |= alphaFlag;
            }
        } else {
            dirty |= alphaFlag;
        }
        int colorFilterDefault = defaultMask & 0x200;
        int colorFilterFlag = 805306368;
        if (colorFilterDefault == 0) {
            if ((0x30000000 & changed) == 0) {
                colorFilterFlag = RecomposeHelpers.changedFlagShift27(composer.changedInstance(colorFilter) ? 1 : 0);
                dirty |= colorFilterFlag;
            }
        } else {
            dirty |= colorFilterFlag;
        }
        // dirty1 holds two more groups taken from changed1: bits 1-2 for the 0x400 default slot,
        // which is compared as null, and bits 4-5 for contextChain.
        int dirty1;
        if ((defaultMask & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposeUtils.changedInstanceFlag(composer, null);
        } else {
            dirty1 = changed1;
        }
        int contextChainDefault = defaultMask & 0x800;
        ContextChain givenChain = contextChain;
        if (contextChainDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeUtils.changedInstanceFlagShift3(composer, contextChain);
        }
        ContextChain resolvedChain;
        // Skipping needs the low bit of every group set and bit 0 clear. 0x12492493 masks bit 0
        // plus bits 1, 4, 7 and so on up to 28, and 306783378 is 0x12492492. So a single group
        // read as changed, such as placeholder flagged 2048 with bit 10 clear, forces
        // recomposition. dirty1 is checked the same way, with mask 0x13 against 18.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedChain = givenChain;
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the defaults group is
            // skipped and the passed values are kept. The groups of the three composition-local
            // defaults are still cleared to zero, so they are not reported as known.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultMask & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaultMask & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                resolvedChain = givenChain;
            } else {
                // Otherwise each defaulted argument is replaced here: a plain modifier, centered
                // alignment, the default content scale, alpha 1, and no color filter. Placeholder
                // and error drawable become null, and the transition comes from the slot factory
                // local's provider.
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if ((defaultMask & 8) != 0) {
                    CompositionLocalKey<SlotFactoryPair> slotFactoryLocal = ContentKeys.LocalSlotFactory;
                    // The local is read through CompositionLocals.touch, yet the placeholder
                    // itself is set to null. Its dirty group is zeroed because the value no longer
                    // comes from the caller.
                    CompositionLocals.touch((ComposerImpl) composer, slotFactoryLocal);
                    resolvedPlaceholder = null;
                    dirty &= ~0x1c00;
                }
                if ((defaultMask & 0x10) != 0) {
                    CompositionLocalKey<SlotFactoryPair> slotFactoryLocal = ContentKeys.LocalSlotFactory;
                    CompositionLocals.touch((ComposerImpl) composer, slotFactoryLocal);
                    resolvedErrorDrawable = null;
                    dirty &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    resolvedTransition = ((SlotFactoryPair) CompositionLocals.current(ContentKeys.LocalSlotFactory, composer)).provider;
                    dirty &= ~0x70000;
                }
                if (alignmentDefault != 0) {
                    resolvedAlignment = Alignments.Center;
                }
                if (contentScaleDefault != 0) {
                    resolvedContentScale = ContentScales.Default;
                }
                if (alphaDefault != 0) {
                    alpha = 1.0F;
                }
                // contextChain stays null when its default bit is set, and keeps the caller's
                // value otherwise.
                resolvedChain = null;
                if (colorFilterDefault != 0) {
                    resolvedColorFilter = null;
                }
                if (contextChainDefault == 0) {
                    resolvedChain = givenChain;
                }
            }
            composer.endDefaults();
            // The cache is remembered once per call site. The first composition finds the EMPTY
            // marker, creates the cache and stores it in the slot; later compositions get the same
            // instance back.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = new ResolutionCache();
                ComposerImpl.A0U(composer, remembered);
            }
            ResolutionCache resolutionCache = (ResolutionCache) remembered;
            ImageRequest request = new ImageRequest(resolvedPlaceholder, resolvedErrorDrawable, resolvedContentScale, resolvedChain,
                    resolutionCache, imageModel, resolvedTransition);
            // Resolution uses the factory of the same LocalSlotFactory pair that supplied the
            // default transition.
            ResolvedContent resolved = ((SlotFactoryPair) CompositionLocals.current(ContentKeys.LocalSlotFactory, composer)).factory
                    .resolve(composer, request, 8);
            // The cache also serves as a modifier, so chaining it ties the drawn node to the same
            // cache the request uses.
            Modifier cachedModifier = resolvedModifier.then(resolutionCache);
            // Forwards part of dirty to renderImage by shifting it right by 9 bits. The alignment
            // group at bits 19-21 lands at bits 10-12 (0x1c00). The contentScale group at bits
            // 22-24 lands at bits 13-15 (0xe000). The colorFilter group at bits 28-30 lands at
            // bits 19-21 (0x380000). The contentDescription group 0x70 is taken unshifted.
            int shifted = dirty >> 9;
            int flags = shifted & 0x380000 | ComposeHelpers.mergeFlags(dirty & 0x70 | 8 | shifted & 0x1c00, 0xe000 & shifted, shifted);
            ComposerChecks.checkNotNull(resolved, 0);
            ImageContent.renderImage(composer, resolvedAlignment, cachedModifier, resolvedColorFilter, resolved, resolvedContentScale,
                    contentDescription, alpha, ComposeHelpers.mergeMaskedFlags(8, flags & 0x70, flags) | flags & 0x380000, 0);
        }
        // This runs after both branches, so a skipped composition also gets a restart lambda.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda keeps the values computed above but the original changed, changed1 and
            // defaultMask. On a restart, the default bits therefore still apply and each default
            // is worked out again.
            endRestartGroup.A06 = new ImageLambda(resolvedPlaceholder, resolvedErrorDrawable, resolvedAlignment, resolvedModifier,
                    resolvedColorFilter, resolvedContentScale, resolvedChain, imageModel, resolvedTransition, contentDescription, alpha,
                    changed, changed1, defaultMask);
        }
    }
}
