/*
 * Finds the declared getWindowToken(IBinder) method on VolumetricWindowManager through reflection,
 * makes it accessible and returns the Method object. WindowTokenCache keeps the result in a
 * holder.
 */
package app.consent;

import android.os.IBinder;

import horizonos.app.volumetricwindow.VolumetricWindowManager;

import java.lang.reflect.AccessibleObject;

public final class ReflectiveTokenLookup extends BaseFunction implements Action {

    public static final ReflectiveTokenLookup INSTANCE = new ReflectiveTokenLookup();

    public ReflectiveTokenLookup() {
        super(0);
    }

    @Override
    public final Object invoke() {
        final Class clazz = VolumetricWindowManager.class;
        try {
            final AccessibleObject declaredMethod = clazz.getDeclaredMethod("getWindowToken", IBinder.class);
            declaredMethod.setAccessible(true);
            return declaredMethod;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Throws the given throwable unchanged, checked or not. The cast to T is erased, so nothing is
     * wrapped and the declared RuntimeException return is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
