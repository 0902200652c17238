/*
 * Groups the four ColorTokens colors into one shared PaletteColors instance.
 */
package app.consent;

public abstract class ColorPalette
{
	public static final PaletteColors palette = new PaletteColors(
		ColorTokens.primary,
		ColorTokens.secondary,
		ColorTokens.tertiary,
		ColorTokens.quaternary
	);
}
