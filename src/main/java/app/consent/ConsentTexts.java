package app.consent;

/**
 * The text item composable (ConsentItemKt.ConsentItem) under the name some callers use.
 */
public abstract class ConsentTexts extends ConsentItemKt {
}
