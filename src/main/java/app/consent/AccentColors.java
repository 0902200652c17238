/*
 * Holds one shared accent value, created once by ColorTokens.create.
 */
package app.consent;

public abstract class AccentColors
{
	public static final Indication2 accent = ColorTokens.create(2130969049, 2130969051, 3);
}
