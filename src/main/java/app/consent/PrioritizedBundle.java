/*
 * Ranks candidate navigation matches so that the greater one is the better match. compareTo
 * checks, in order, the primary flag, the match score, whether arguments exist and how many there
 * are, and finally the secondary flag. A stage decides the result only when the two differ on it.
 */
package app.consent;

import android.os.Bundle;

public final class PrioritizedBundle implements Comparable<PrioritizedBundle> {
    public final boolean primaryMatch;
    public final boolean secondaryMatch;
    public final Bundle arguments;
    public final NavDestination destination;
    public final int matchScore;

    @Override
    public final int compareTo(PrioritizedBundle other) {
        Checks.checkNotNullArgument(other, 0);
        if (this.primaryMatch && !other.primaryMatch) {
            return 1;
        }
        if (!this.primaryMatch && other.primaryMatch) {
            return -1;
        }
        // Example: scores 3 and 1 give a difference of 2, so this candidate ranks higher.
        int difference = this.matchScore - other.matchScore;
        if (difference > 0) {
            return 1;
        }
        if (difference < 0) {
            return -1;
        }
        Bundle bundle = this.arguments;
        Bundle bundle2 = other.arguments;
        // A candidate with arguments outranks one without. Two candidates with arguments compare
        // by entry count, so 3 entries beat 2.
        if (bundle != null) {
            if (bundle2 == null) {
                return 1;
            }
            int sizeDifference = bundle.size() - bundle2.size();
            if (sizeDifference > 0) {
                return 1;
            }
            if (sizeDifference < 0) {
                return -1;
            }
        } else if (bundle2 != null) {
            return -1;
        }
        // Last tie-breaker. A result of 0 means equal rank even when the destinations differ,
        // because destination is never compared.
        if (this.secondaryMatch) {
            if (other.secondaryMatch) {
                return 0;
            }
            return 1;
        } else if (other.secondaryMatch) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * The parameter order is arguments, destination, score, primary flag, secondary flag, which
     * differs from the field order.
     */
    public PrioritizedBundle(Bundle bundle, NavDestination routeDestination, int i, boolean z, boolean z2) {
        this.destination = routeDestination;
        this.arguments = bundle;
        this.primaryMatch = z;
        this.matchScore = i;
        this.secondaryMatch = z2;
    }
}
