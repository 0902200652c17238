/*
 * Joins two parent interfaces into one type and adds no members.
 */
package app.consent;

public interface ThemeStyle extends ThemeStyleBase, ThemeStyleExtension {}
