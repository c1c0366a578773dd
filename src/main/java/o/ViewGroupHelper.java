/*
 * Wraps two ViewGroup calls across Android versions and remembers support in static fields.
 * setSuppressLayout calls suppressLayout directly on API 29 and later. On older releases it keeps
 * trying until a NoSuchMethodError turns it off. getChildDrawingOrderCompat uses the public call
 * on API 29 and later. Otherwise it looks up the hidden two-int method once by reflection and
 * falls back to returning the given index.
 */
package o;

import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewGroupHelper
{
    public static boolean suppressLayoutAvailable = true;
    private static boolean lookupDone;
    private static Method getChildDrawingOrderMethod;
    
    public static void setSuppressLayout(final ViewGroup viewGroup, final boolean suppressLayout) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppressLayout);
        }
        else if (ViewGroupHelper.suppressLayoutAvailable) {
            try {
                viewGroup.suppressLayout(suppressLayout);
            }
            catch (NoSuchMethodError noSuchMethodError) {
                // Remembering the failure avoids raising and catching the error on every later
                // call.
                ViewGroupHelper.suppressLayoutAvailable = false;
            }
        }
    }
    
    public static int getChildDrawingOrderCompat(final ViewGroup viewGroup, int index) {
        if (Build.VERSION.SDK_INT >= 29) {
            return viewGroup.getChildDrawingOrder(index);
        }
        // Before API 29 the (int, int) variant is not public; look it up reflectively once.
        if (!ViewGroupHelper.lookupDone) {
            final Class<ViewGroup> clazz = ViewGroup.class;
            final Class[] parameterTypes = new Class[2];
            parameterTypes[0] = (parameterTypes[1] = Integer.TYPE);
            try {
                (ViewGroupHelper.getChildDrawingOrderMethod = clazz.getDeclaredMethod("getChildDrawingOrder", (Class<?>[])parameterTypes)).setAccessible(true);
            }
            catch (NoSuchMethodException ex) {}
            // This is set even when the lookup fails, so the search runs only once. After that a
            // null method makes every call return the index unchanged.
            ViewGroupHelper.lookupDone = true;
        }
        final Method getChildDrawingOrderMethod = ViewGroupHelper.getChildDrawingOrderMethod;
        if (getChildDrawingOrderMethod != null) {
            try {
                // The child count and index are passed in. If an IllegalAccessException or
                // InvocationTargetException is thrown, control falls through and the original
                // index is returned.
                index = (int)getChildDrawingOrderMethod.invoke(viewGroup, viewGroup.getChildCount(), index);
                return index;
            }
            catch (IllegalAccessException | InvocationTargetException ex2) {}
        }
        return index;
    }
}
