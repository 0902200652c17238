package app.consent;

/** The navigation model a layout is rendered in. */
public interface NavModel {
}
