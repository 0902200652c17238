/*
 * Base that stores the inspector predicate given by its subclasses.
 */
package app.consent;

public abstract class ElementBase{

    public final Function1 predicate;

    public ElementBase(Function1 predicate) {
        this.predicate = predicate;
    }
}
