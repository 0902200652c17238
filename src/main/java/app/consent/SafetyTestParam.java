package app.consent;

/** A change-safety-test param that is on, with its log rate when it is the rate param. */
public final class SafetyTestParam {
    public final Double rate;
    public final String name;

    public SafetyTestParam(Double rate, String name) {
        this.rate = rate;
        this.name = name;
    }
}
