/*
 * Finds, by reflection, which function of its owner a paused frame belongs to, stores the resumed
 * value and a resumed flag in the frame's own fields, and calls that function again with the
 * frame. resume looks the function up in FUNCTIONS, find picks the method, and the argument list
 * is rebuilt from parameter types alone. field, read, write and setResumed all search the frame's
 * class and then its superclasses. Each of them tries a fixed list of field names, so frame
 * classes that name their fields differently are handled the same way.
 */
package app.consent;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Resumes the frame of a suspending function that has no body of its own: it stores the result
 * in the frame, sets the sign bit of the frame's label (the function's "being resumed" test) and
 * calls the function again with the frame as its continuation. The function that a frame belongs
 * to is named by the frame's class and tag; its owner is the object the frame was made for. The
 * function reads its other arguments back from the frame, so they are passed as null (0, false).
 */
final class FrameResumer {
    /**
     * Keys are the frame's simple class name, a colon, then the tag as string concatenation prints
     * it. Tag 8 on a SuspendContinuation frame gives "SuspendContinuation:8". A null tag gives
     * "...:null", which matches no key.
     */
    private static final Map<String, String> FUNCTIONS = new HashMap<>();

    static {
        FUNCTIONS.put("SuspendContinuation:8", "fetchPrompts");
        FUNCTIONS.put("SuspendContinuation:11", "launchConsentIfRequired");
        FUNCTIONS.put("SuspendWrapper:12", "emitAfterSuspend");
        FUNCTIONS.put("CoroutineStateImpl:5", "runAndLog");
        FUNCTIONS.put("ResumableContinuation:11", "readFlowStream");
        FUNCTIONS.put("ResumableContinuation:12", "executeQuery");
    }

    private FrameResumer() {
    }

    static Object resume(ContinuationBase frame, Object result) {
        // read stops at the first name that is declared anywhere in the class chain and returns
        // that field's value, even when it is null. So if "tag" exists but holds null, "type" is
        // never tried.
        Object tag = read(frame, "tag", "type", "kind", "switchId");
        Object owner = read(frame, "owner", "receiver", "this$0");
        String function = FUNCTIONS.get(frame.getClass().getSimpleName() + ":" + tag);
        if (function == null || owner == null) {
            throw new IllegalStateException("call to 'resume' on a frame without a body: " + frame.getClass().getName() + " " + tag);
        }
        // The resumed value goes where the function reads it back.
        if (!write(frame, "result", result) && !write(frame, "mResult", result)) {
            write(frame, "result3", result);
        }
        // Both label names are tried, and each is changed only when it exists and is an int. ORing
        // with Integer.MIN_VALUE sets the sign bit and keeps the low bits, so label 2 becomes
        // -2147483646.
        setResumed(frame, "label");
        setResumed(frame, "mLabel");
        Method method = find(owner.getClass(), function, frame.getClass());
        Class<?>[] types = method.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean isStatic = Modifier.isStatic(method.getModifiers());
        // For each parameter, the first rule that fits wins. The frame goes to a Continuation
        // parameter it can be passed as, and that check comes first, so the frame wins over the
        // owner. The owner goes only to a static method's non-Object parameter it fits. Reference
        // parameters that match nothing stay null.
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            if (type.isInstance(frame) && kotlin.coroutines.Continuation.class.isAssignableFrom(type)) {
                args[i] = frame;
            } else if (isStatic && type != Object.class && type.isInstance(owner)) {
                args[i] = owner;
            } else if (type == boolean.class) {
                args[i] = Boolean.FALSE;
            } else if (type.isPrimitive()) {
                args[i] = zero(type);
            }
        }
        try {
            // A static function gets a null receiver; an instance function is called on the owner.
            return method.invoke(isStatic ? null : owner, args);
        } catch (InvocationTargetException e) {
            // This unwraps the reflection wrapper, so callers see the function's own exception,
            // rethrown unchecked.
            throw ContinuationBase.sneakyThrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns a boxed zero of the exact primitive type so Method.invoke can unbox it. char is the
     * fall-through case, and boolean is handled by the caller.
     */
    private static Object zero(Class<?> type) {
        if (type == int.class) {
            return 0;
        } else if (type == long.class) {
            return 0L;
        } else if (type == float.class) {
            return 0f;
        } else if (type == double.class) {
            return 0d;
        } else if (type == short.class) {
            return (short) 0;
        } else if (type == byte.class) {
            return (byte) 0;
        }
        return (char) 0;
    }

    /**
     * Searches declared methods of any visibility, from the owner class up through its
     * superclasses; interfaces are not searched. It returns the first method with the right name
     * that has a Continuation parameter able to take the frame. Overloads without such a parameter
     * are skipped.
     */
    private static Method find(Class<?> ownerClass, String name, Class<?> frameClass) {
        for (Class<?> c = ownerClass; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.getName().equals(name)) {
                    continue;
                }
                for (Class<?> type : m.getParameterTypes()) {
                    if (type.isAssignableFrom(frameClass) && kotlin.coroutines.Continuation.class.isAssignableFrom(type)) {
                        m.setAccessible(true);
                        return m;
                    }
                }
            }
        }
        throw new IllegalStateException("no suspending function " + name + " in " + ownerClass.getName());
    }

    /**
     * The nearest declaration wins, so a subclass field hides a superclass field of the same name.
     * Returns null when no class in the chain declares it.
     */
    private static Field field(Object frame, String name) {
        for (Class<?> c = frame.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Object read(Object frame, String... names) {
        for (String name : names) {
            Field f = field(frame, name);
            if (f != null) {
                try {
                    return f.get(frame);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    private static boolean write(Object frame, String name, Object value) {
        Field f = field(frame, name);
        if (f == null || f.getType().isPrimitive()) {
            return false;
        }
        try {
            f.set(frame, value);
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * When the field is absent or not an int, nothing happens and no error is raised.
     */
    private static void setResumed(Object frame, String name) {
        Field f = field(frame, name);
        if (f != null && f.getType() == int.class) {
            try {
                f.setInt(frame, f.getInt(frame) | Integer.MIN_VALUE);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
