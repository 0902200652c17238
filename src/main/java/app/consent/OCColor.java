/*
 * Wraps a color resource id so colors can be passed as values, and resolves such ids to packed
 * colors during composition. resolveColor follows the same steps as ColorResourceKt with its own
 * group keys: id 0 yields Unspecified without reading the Context.
 */
package app.consent;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public final class OCColor
{
	public final int	resId;

	@kotlin.Deprecated(message = "Do not use this constructor directly. Colors are available on the `OCColor` companion object")
	public OCColor(int resId)
	{
		this.resId = resId;
	}

	public static final long resolveColor(Composer composer, int i)
	{
		if (i == 0)
		{
			composer.startReplaceGroup(1944705125);
			ComposerImpl.closeReplaceGroup(composer);
			return ComposeColor.Unspecified;
		}
		composer.startReplaceGroup(1944706092);
		CompositionLocalKey<Context> local = AndroidCompositionLocals_androidKt.A01;
		ComposerImpl impl = (ComposerImpl)composer;
		long color = ResourceIdProvider.colorFrom((Context) CompositionLocalReader.current(impl, local), i);
		ComposerImpl.endGroup(impl, false);
		return color;
	}

	/**
	 * Opens a replace group with the caller's key and returns four entries, the first and last
	 * with the same id, so those two compare equal.
	 */
	public static List colors(Composer composer, int i)
	{
		composer.startReplaceGroup(i);
		return ListFactory.listOf(new OCColor[] { new OCColor(2130969228), new OCColor(2130969229), new OCColor(2130969230),
				new OCColor(2130969228) });
	}

	@Override
	public final boolean equals(Object obj)
	{
		// Equality and hashCode use only resId, so equal ids always give equal hashes.
		return obj instanceof OCColor && resId == ((OCColor)obj).resId;
	}

	@Override
	public final int hashCode()
	{
		return resId;
	}

	@Override
	public final String toString()
	{
		return ComposeHelpers.closeAndBuild(ScalarHelpers.newBuilder().append("OCColor(privateColorRepresentation=")
				.append((Object) Strings.joinWithSuffix("OCColorInternal_DO_NOT_USE(resId=", ')', resId)), ')');
	}
}
