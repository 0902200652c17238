package app.consent;

/**
 * The component registry of the consent activity, filled once by the activity's static block.
 */
public final class CuifActivityKeys extends PluginRegistry {
}
