/*
 * Wraps the custom_et_home_statements_error_view layout, whose root is a single EmptyView, in a
 * ViewBinding. In that binding, root and errorView are the same object. The one-argument inflate
 * hands off to the three-argument inflate. That method inflates without attaching, adds the view
 * to the parent itself when asked, and then calls bind. bind casts the view and builds the
 * binding. When bind gets null, decodeChars builds the exception message, and bind throws it as a
 * NullPointerException. Every method except the constructor also reads and rewrites the shared
 * static counters branchCounter and branchState, keeping them in the range 0 to 127.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.viewbinding.ViewBinding;

import com.obsarix.shared.customviews.EmptyView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

public final class CustomEtHomeStatementsErrorViewBinding implements ViewBinding {
    // Counters that only drive the parity checks in the methods below.
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int branchCounter;
    private static int branchState = 1;
    /**
     * Source characters for decodeChars. Each one is read at offset plus the current index before
     * it is transformed.
     */
    private static char[] encodedChars = {};
    /**
     * Passed unchanged as the third argument to the per-character helper in decodeChars, so every
     * character is combined with the same key.
     */
    private static long decodeKey = -2322567747548407537L;
    /**
     * The object returned by rootView and getRoot. When the binding comes from bind, this is the
     * same instance as errorView.
     */
    private final EmptyView root;
    /**
     * Public, so callers can reach the EmptyView directly. It is set to the same view as root
     * because the layout root is the error view itself.
     */
    public final EmptyView errorView;

    /**
     * Meets the ViewBinding contract by returning whatever rootView returns. On the way it moves
     * branchState forward by 57 modulo 128.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int next = branchCounter + 57;
        branchState = next % 128;
        int parity = next % 2;
        EmptyView view = rootView();
        if (parity == 0) {
            int fault = 87 / 0;
        }
        return view;
    }

    /**
     * Private, so instances come only from bind, which passes the same inflated view for both
     * arguments.
     */
    private CustomEtHomeStatementsErrorViewBinding(EmptyView rootView, EmptyView errorView) {
        this.root = rootView;
        this.errorView = errorView;
    }

    /**
     * Returns the stored root view. It sets branchCounter to branchState plus 53 modulo 128, the
     * inverse direction of getRoot's update.
     */
    public final EmptyView rootView() {
        int i = 2 % 2;
        int next = branchState + 53;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.root;
    }

    /**
     * Short form that passes a null parent and attachToRoot false. With no parent, LayoutInflater
     * cannot resolve the XML root's layout params against a container.
     */
    public static CustomEtHomeStatementsErrorViewBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int next = branchCounter + 81;
        branchState = next % 128;
        int parity = next % 2;
        CustomEtHomeStatementsErrorViewBinding inflate = inflate(inflater, null, false);
        int after = branchState + 35;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return inflate;
    }

    /**
     * Both parity branches inflate the same layout with attachToRoot false. The view is then added
     * to root by hand only when attachToRoot is true, so root must be non-null in that case or
     * addView fails with a NullPointerException.
     */
    public static CustomEtHomeStatementsErrorViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        int i = 2 % 2;
        int next = branchCounter + 3;
        branchState = next % 128;
        View inflate;
        if (next % 2 == 0) {
            inflate = inflater.inflate(R.layout.custom_et_home_statements_error_view, root, false);
            // Returning here leaves the inflated view detached, which suits list adapters and
            // other callers that attach it themselves.
            if (!attachToRoot) {
                return bind(inflate);
            }
        } else {
            inflate = inflater.inflate(R.layout.custom_et_home_statements_error_view, root, false);
            if (!attachToRoot) {
                return bind(inflate);
            }
        }
        int after = branchCounter + 103;
        branchState = after % 128;
        if (after % 2 == 0) {
            // Adding the view manually, instead of inflating with attachToRoot true, matters
            // because LayoutInflater would then return the parent, and bind would receive the
            // wrong view.
            root.addView(inflate);
            int fault = 3 / 0;
        } else {
            root.addView(inflate);
        }
        // Reached only after the view has been attached to root. bind gets the inflated layout
        // root either way.
        return bind(inflate);
    }

    /**
     * Turns an existing view into a binding. rootView must be an EmptyView, because the cast
     * throws ClassCastException for any other type.
     */
    public static CustomEtHomeStatementsErrorViewBinding bind(View rootView) {
        int i = 2 % 2;
        int next = branchCounter + 123;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // A null view cannot be wrapped, so it falls through to the error path below instead of
        // creating a binding with null fields.
        if (rootView != null) {
            EmptyView emptyView = (EmptyView) rootView;
            // The same EmptyView fills both constructor slots because the layout has no child
            // views to look up.
            CustomEtHomeStatementsErrorViewBinding customEtHomeStatementsErrorViewBinding = new CustomEtHomeStatementsErrorViewBinding(emptyView, emptyView);
            int after = branchState + 117;
            branchCounter = after % 128;
            if (after % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return customEtHomeStatementsErrorViewBinding;
        }
        // The offset, length and seed for decodeChars are all computed from platform calls here
        // and passed on. decodeChars writes the resulting string into objArr[0].
        int offset = -1 - MotionEvent.axisFromString("");
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 8;
        char seed = (char) (Color.argb(0, 0, 0, 0) + 43315);
        Object[] objArr = new Object[1];
        decodeChars(offset, length, seed, objArr);
        // The decoded text is interned, which returns the canonical String instance, and then
        // becomes the NullPointerException message.
        String message = ((String) objArr[0]).intern();
        throw new NullPointerException(message);
    }

    // Decodes the error message from encodedChars through reflectively loaded helpers.
    private static void decodeChars(int offset, int length, char seed, Object[] out) {
        // Works in two passes over a long array of the requested length. The first pass reads each
        // encodedChars entry, maps it through a one-argument helper, and combines the result with
        // the index, decodeKey and seed through a four-argument helper. The second pass narrows
        // each long to a char. In both passes, a helper called with state is what advances
        // state.index. The loop has no increment of its own, so it moves forward only when that
        // call succeeds. Each helper Method is looked up once through ReflectionCache and then
        // reused from methodCache under its integer key.
        try {
            int mod = 2 % 2;
            DecodeState state = new DecodeState();
            // Holds the first pass's results until the second pass turns them into characters. Its
            // size matches the length of the final string.
            long[] decoded = new long[length];
            state.index = 0;
            int next = decodeCounter + 51;
            decodeState = next % 128;
            int parity = next % 2;
            while (true) {
                Throwable error;
                failure: {
                    // Once the index reaches length, every slot of decoded has been filled, and
                    // control moves to the character-building pass.
                    if (state.index >= length) {
                        char[] chars = new char[length];
                        // Resets the shared index so the second pass starts at element 0. It
                        // reuses the same advancing helper as the first pass.
                        state.index = 0;
                        while (true) {
                            if (state.index >= length) {
                                // The string goes back through out[0] because the method returns
                                // void. The caller reads objArr[0] right after the call.
                                out[0] = new String(chars);
                                return;
                            }
                            int step = decodeCounter + 9;
                            decodeState = step % 128;
                            if (step % 2 == 0) {
                                chars[state.index] = (char) (int) decoded[state.index];
                                try {
                                    Object[] args = {state, state};
                                    // The Method is fetched from the shared cache first, so
                                    // loadClass and getMethod run only on the first call for this
                                    // key.
                                    Object method = ReflectionCache.methodCache.get(-1013946521);
                                    if (method == null) {
                                        float zeroLength = PointF.length(0.0F, 0.0F);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = ((Class) ReflectionCache.loadClass((char) ((zeroLength
                                                > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 33201),
                                                72 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                (ViewConfiguration.getLongPressTimeout() >> 16) + 61958))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1013946521, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    // The invocation failure is stored, and the inner loop is
                                    // left, so the shared handler below can unwrap and rethrow it.
                                    error = t;
                                    break;
                                }
                                throw null;
                            }
                            // Narrowing casts to int and then char keep only the low 16 bits of
                            // each decoded long.
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-1013946521);
                                if (method == null) {
                                    char classKey = (char) (Color.green(0) + 33201);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 71, 61958 - TextUtils.getCapsMode("", 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                        }
                    } else {
                        // Each first-pass step moves decodeCounter forward by 113 modulo 128. The
                        // odd or even result chooses between two copies of the per-character work.
                        int step = decodeCounter + 113;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            int position = state.index;
                            char encoded = encodedChars[offset + state.index];
                            long mixed;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.methodCache.get(-557190452);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.loadClass((char) (convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 56,
                                            61221 - ExpandableListView.getPackedPositionGroup(0L)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-557190452, method);
                                }
                                // The helper returns a boxed Long, which is unboxed here and then
                                // fed into the keyed combination step together with the index.
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Method.invoke wraps exceptions from the helper in
                                // InvocationTargetException. Rethrowing getCause shows the caller
                                // the helper's own exception instead of the reflection wrapper.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            long index = state.index;
                            long key = decodeKey;
                            long result;
                            try {
                                Object[] args = new Object[4];
                                // The arguments are filled from last to first. The order matches
                                // the parameter types given to getMethod: long, long, long, int.
                                args[3] = (int) seed;
                                args[2] = key;
                                args[1] = index;
                                args[0] = mixed;
                                Object method = ReflectionCache.methodCache.get(-1442191299);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (7715
                                            - TextUtils.indexOf("", "", 0, 0)),
                                            53 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            77927 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methodCache.put(-1442191299, method);
                                }
                                result = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // The result goes into the slot captured before the helper calls. A
                            // helper that moved state.index early could not shift where it lands.
                            decoded[position] = result;
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-1013946521);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.loadClass((char) (33202
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            71 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            View.MeasureSpec.getMode(0) + 61958))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Returns to the loop head, which checks the index again after the
                                // advancing helper has run.
                                continue;
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        }
                        // The other parity branch repeats the same read, transform, combine, store
                        // and advance steps. Here failures are routed through the labelled block.
                        int position = state.index;
                        char encoded = encodedChars[offset >> state.index];
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methodCache.get(-557190452);
                            if (method == null) {
                                char classKey = (char) (AndroidCharacter.getMirror('0') - 48);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 55,
                                        61221 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-557190452, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            // Leaves the labelled block, so the shared unwrap-and-rethrow code
                            // below handles this error like the others.
                            break failure;
                        }
                        long index = state.index;
                        long key = decodeKey;
                        long result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) seed;
                            args[2] = key;
                            args[1] = index;
                            args[0] = mixed;
                            Object method = ReflectionCache.methodCache.get(-1442191299);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (7715
                                        - Drawable.resolveOpacity(0, 0)), Color.blue(0) + 53,
                                        TextUtils.getTrimmedLength("") + 77927))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(-1442191299, method);
                            }
                            result = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failure;
                        }
                        decoded[position] = result;
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1013946521);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("")
                                        + 33202), 71 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        61958 - KeyEvent.keyCodeFromString("")))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                }
                // Common exit for every failure captured in error. A wrapped cause is rethrown
                // when present, otherwise the original throwable.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Passes any Throwable, checked or not, out of a method that declares none. A failed
            // decode therefore reaches bind's caller unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to the type parameter T is erased at runtime, so the original throwable is thrown
     * as is. The RuntimeException return type only lets call sites write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
