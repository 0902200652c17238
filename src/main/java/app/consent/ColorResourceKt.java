/*
 * Turns a color id into a packed color value during composition, reading the current Context from
 * a composition local.
 */
package app.consent;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ColorResourceKt
{
	public static final long resolveColor(Composer composer, int i)
	{
		// Id 0 returns Unspecified without touching the Context, inside its own replace group, so
		// each branch keeps a distinct group key.
		if (i == 0)
		{
			composer.startReplaceGroup(-1953014896);
			ComposerImpl.endReplaceGroup(composer);
			return ComposeColor.Unspecified;
		}
		composer.startReplaceGroup(-1953013737);
		CompositionLocalKey<Context> local = AndroidCompositionLocals_androidKt.A01;
		ComposerImpl impl = (ComposerImpl)composer;
		long color = ResourceIdProvider.colorFrom((Context) CompositionLocalReader.current(impl, local), i);
		ComposerImpl.endGroup(impl, false);
		return color;
	}
}
