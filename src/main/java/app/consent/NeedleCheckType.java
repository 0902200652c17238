package app.consent;

import java.util.List;

/** A needle check: its name and the test cases one of which each run checks. */
public final class NeedleCheckType {
    public final String name;
    public final List<NeedleTestCase> testSuite;

    public NeedleCheckType(String name, List<NeedleTestCase> testSuite) {
        this.name = name;
        this.testSuite = testSuite;
    }

    public List<NeedleTestCase> getTestSuite() {
        return testSuite;
    }

    @Override
    public String toString() {
        return name;
    }
}
