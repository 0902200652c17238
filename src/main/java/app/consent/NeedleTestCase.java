package app.consent;

import com.lorletix.deviceconfigclient.MDCGetPolicy;

/**
 * One needle-check case: which mdcc_needle_check param is read and how (the tag), the value
 * expected, the API and param names reported on a mismatch, and the policy of a timed read.
 */
public final class NeedleTestCase {
    public final TypeTagged typed;
    public final String api;
    public final String param;
    public final Object expected;
    public final MDCGetPolicy policy;

    public NeedleTestCase(TypeTagged typed, String api, String param, Object expected, MDCGetPolicy policy) {
        this.typed = typed;
        this.api = api;
        this.param = param;
        this.expected = expected;
        this.policy = policy;
    }
}
