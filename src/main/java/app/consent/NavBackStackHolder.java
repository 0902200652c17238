package app.consent;

/**
 * A navigator that keeps the back stack entries of its destinations.
 */
public class NavBackStackHolder extends Navigator<NavDestination> {
}
