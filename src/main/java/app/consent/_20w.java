package app.consent;

import java.lang.reflect.Member;

/** An annotated member of a class (field, method or constructor). */
public abstract class _20w {

    /** The reflected member. */
    public abstract Member A0F();
}
