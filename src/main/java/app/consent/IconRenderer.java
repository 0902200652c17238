/*
 * Renders a consent Icon as a tinted drawable, using Compose's restart-group pattern. When the
 * icon is unchanged and the composer is skipping, the body is skipped. Otherwise the size is
 * parsed from the icon, the drawable id is looked up by name (cached in a remembered slot keyed on
 * the name), and the image is drawn with a themed tint. The recompose block is registered as
 * ScopeUpdater kind 10, which calls renderIcon again.
 */
package app.consent;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.consent.cuif.Icon;
import com.meta.rl.trust.service.R;

public abstract class IconRenderer {
    public static final void renderIcon(Composer composer, Icon icon, BindingContext bindingContext, int n) {
        composer.startRestartGroup(1561937529);
        // When bits 1-2 of n are 0, the icon's changed flag is merged in first. The body is
        // skipped only when the low two bits equal 2 and the composer allows skipping.
        if ((((n & 6) == 0 ? ComposerChecks.changedFlag(composer, icon) | n : n) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float size = 24.0F;
            String sizeStr = icon.size;
            // A non-integer size such as "1.5" or "large" is ignored and 24 is kept; "32" gives
            // 32.
            if (sizeStr != null) {
                try {
                    size = Integer.parseInt(sizeStr);
                } catch (NumberFormatException ignore) {}
            }
            String name = icon.name;
            composer.startReplaceGroup(279725626);
            LocalKey<Context> localContext = AndroidCompositionLocals_androidKt.A01;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Context context = (Context) CompositionLocals.consume(composerImpl, localContext);
            boolean changed = ComposerChecks.changedValue(composer, name);
            Object resourceId = composer.rememberedValue();
            // The lookup runs again only when the name changed or the slot is still empty;
            // otherwise the cached id is reused.
            if (changed || resourceId == ComposerEmpty.INSTANCE) {
                resourceId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
                composer.updateRememberedValue(resourceId);
            }
            int id = CommonUtils.toInt(resourceId);
            IconPainter painter;
            // Unknown icon names fall back to the default drawable
            if (id == 0) {
                painter = new IconPainter(R.drawable.oc_icon_meta_filled_24);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                ComposerImpl.endGroup(composerImpl, false);
                painter = new IconPainter(id);
            }
            long tint = BooleanUtils.toColorValue(ThemeColors.resolve(null, composer, 2130969312));
            long background = ComposeColor.BACKGROUND;
            IconImage.render(composer, TestTags.withTestTag(DefaultColors2.requiredPaddingAll(Modifier.Companion, size), "rlts_tintedIcon"), painter, null, 0.0F, 0, 24, tint);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Kind 10 selects the renderIcon case in ScopeUpdater, with the icon stored as subject
            // and the binding context as context.
            ScopeUpdater.setRecomposeBlock(recomposeScope, bindingContext, icon, n, 10);
        }
    }

    /** An icon of a model with a tint (the icon leaf, IconImage.render). */
    public static final void render(Composer composer, Modifier modifier, IconModel icon, String contentDescription,
            float alpha, int changed, int defaults, long tint) {
        IconImage.render(composer, modifier, icon, contentDescription, alpha, changed, defaults, tint);
    }

    /**
     * Composable lambda form of the icon renderer, created once with a fixed key.
     */
    public static Function4<Icon, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(IconComposables.INSTANCE, -1711067152);
}
