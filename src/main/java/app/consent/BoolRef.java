package app.consent;

/** A BooleanRef under the name the navigation code uses. */
public final class BoolRef extends BooleanRef {
}
