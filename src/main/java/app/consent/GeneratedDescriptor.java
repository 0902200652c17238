package app.consent;

import java.util.Set;

/**
 * A descriptor that keeps the set of its element names.
 */
public interface GeneratedDescriptor {
    Set<String> getElementNames();
}
