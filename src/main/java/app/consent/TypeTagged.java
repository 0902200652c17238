/*
 * Tagged implementation that stores only the int tag given at construction.
 */
package app.consent;

public final class TypeTagged implements Tagged {
    public final int tag;

    public TypeTagged(int i) {
        this.tag = i;
    }
}
