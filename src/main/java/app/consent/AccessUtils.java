package app.consent;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;

/** Reflection access and quoting helpers. */
public abstract class AccessUtils {

    /**
     * Makes a member accessible: always when force is set, else only when it or its class is not
     * public.
     */
    public static void setAccessible(Member member, boolean force) {
        AccessibleObject object = (AccessibleObject) member;
        boolean isPublic = Modifier.isPublic(member.getModifiers())
                && Modifier.isPublic(member.getDeclaringClass().getModifiers());
        if (force || !isPublic) {
            try {
                object.setAccessible(true);
            } catch (RuntimeException e) {
                // A member that may not be made accessible stays as it is.
            }
        }
    }

    public static String quoteString(String value) {
        return "\"" + value + "\"";
    }
}
