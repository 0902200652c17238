package app.consent;

/** A measurable child that also answers intrinsic size queries. */
public interface LookupBase extends Measurable {
    /** The smallest width at which the child can show its content at the given height. */
    int minIntrinsic(int height);
}
