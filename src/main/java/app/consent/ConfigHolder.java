package app.consent;

/** A configuration (DefaultSettings.instance). */
public class ConfigHolder {
}
