package app.consent;

/** One state's spec inside a TwoStateSpec or ThreeStateSpec (e.g. TransparentColorSpec). */
public interface SpecElement {
}
