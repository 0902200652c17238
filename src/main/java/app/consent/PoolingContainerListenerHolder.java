/*
 * Holds the list of entries kept under a view's pooling-container tag.
 */
package app.consent;

import java.util.ArrayList;

public final class PoolingContainerListenerHolder {
    public final ArrayList listeners = ScalarHelpers.newArrayList();
}
