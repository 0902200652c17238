/*
 * Contract for placing children along an axis, taking layout direction and spacing into account.
 */
package app.consent;

public interface ArrangementSpec {

    void arrange(DensityScope scope, LayoutDirection direction, int[] sizes,
                 int[] positions, int availableSpace);

    float getSpacing();

}
