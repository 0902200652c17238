package app.consent;

import java.util.AbstractSet;

/**
 * A set binding tied to the scope it was read in; when marked dirty it is moved to the current
 * scope before use (see SetRegistry.currentScope).
 */
public abstract class ScopedSet<T> extends AbstractSet<T> {
    public boolean dirty;
    public Object scope = SetRegistry.currentScope;
}
