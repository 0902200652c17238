package app.consent;

/** A child that a layout can measure; it carries the parent data its modifiers set. */
public interface Measurable {
    Object getParentData();
}
