package app.consent;

import java.util.ArrayList;
import java.util.List;

/**
 * Throws for a structure read without all of its required elements.
 */
public final class MissingFieldReporter {
    private MissingFieldReporter() {
    }

    /** seenMask has bit i set for each element read, requiredMask for each required one. */
    public static void report(Element descriptor, int seenMask, int requiredMask) {
        List<String> missing = new ArrayList<>();
        int missingBits = requiredMask & ~seenMask;
        for (int i = 0; i < 32; i++) {
            if ((missingBits & (1 << i)) != 0) {
                missing.add(descriptor.getElementName(i));
            }
        }
        throw new SerializationException(missing.size() == 1
                ? "Field '" + missing.get(0) + "' is required for type with serial name '" + descriptor.getSerialName() + "', but it was missing"
                : "Fields " + missing + " are required for type with serial name '" + descriptor.getSerialName() + "', but they were missing");
    }
}
