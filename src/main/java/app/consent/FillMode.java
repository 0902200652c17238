package app.consent;

/** How a scaffold sizes itself: fill its parent, or wrap its content. */
public enum FillMode {
    FillParent,
    WrapContent
}
