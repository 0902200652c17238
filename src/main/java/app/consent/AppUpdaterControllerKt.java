package app.consent;

/** The map-sizing helper under the name some callers use (see MapSizing.mapCapacity). */
public abstract class AppUpdaterControllerKt extends MapSizing {
}
