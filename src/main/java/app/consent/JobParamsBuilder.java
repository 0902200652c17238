package app.consent;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the input values of a background work; callers put into values (also named params). */
public final class JobParamsBuilder {
    public final Map<String, Object> values = new LinkedHashMap<>();
    public final Map<String, Object> params = values;

    public JobRequest build() {
        return new JobRequest(values);
    }
}
