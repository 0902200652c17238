package app.consent;

import java.util.Set;

/** Holds a set of ignored names (may be null). */
public class IgnoredHolder {
    public Set _ignored;
}
