package app.consent;

/** The node updaters (see NodeUpdater) under the name that some composables use. */
public abstract class LayoutMeasure extends NodeUpdater {
}
