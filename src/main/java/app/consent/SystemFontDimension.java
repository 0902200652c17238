/*
 * Turns a theme attribute into a packed text dimension that includes the font size adjustment
 * provided through FontSizeLocal.
 */
package app.consent;

import android.content.Context;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class SystemFontDimension {
    // Resolves a theme dimension and adds the user's font size adjustment to it.
    public static final long toSystemFontDimension(Composer composer, int attrId) {
        TypedValue typedValue = ObjectFactories.newTypedValue();
        LocalKey<Context> localContext = AndroidCompositionLocals_androidKt.A01;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Resolves the attribute into typedValue using the composition's Context.
        ComposeHelpers.resolveAttribute((Context) CompositionLocalReader.read(composerImpl, localContext), typedValue, attrId);
        // Converts the value to whole device pixels with the display metrics, then to dp through
        // the density local before packing.
        int complexToDimensionPixelSize = TypedValue.complexToDimensionPixelSize(typedValue.data,
                CommonUtils.getDisplayMetrics2((Context) CompositionLocalReader.read(composerImpl, localContext)));
        long size = DimensionPacker.packFloat(((DensityScope) CompositionLocalReader.read(composerImpl, DensityLocals.localDensity)).toDp(complexToDimensionPixelSize), 4294967296L);
        // Reading the adjustment requires a provider for localFontSizeAdjustment; otherwise its
        // default throws.
        int adjustment = ((FontSizeAdjustment) CompositionLocalReader.read(composerImpl, FontSizeLocal.localFontSizeAdjustment)).fontSizeAdjustment;
        TextUnitValue[] textUnitValueArr = TextUnitValues.VALUES;
        // The packed size is unpacked, the int adjustment is added and the sum is repacked with
        // the same mask. For example, a size of 16.0 with an adjustment of 2 gives 18.0.
        return DimensionPacker.packFloat(ComposeChecks.unpackFloat(size) + adjustment, 4294967296L);
    }
}
