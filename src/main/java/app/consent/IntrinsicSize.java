package app.consent;

/** Which intrinsic measurement sizes a node: the smallest or the largest its content needs. */
public enum IntrinsicSize {
    Min,
    Max
}
