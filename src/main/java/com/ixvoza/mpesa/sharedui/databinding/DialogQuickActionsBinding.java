/*
 * Binds the quick-actions dialog layout: inflate builds the view tree or bind receives one, then
 * bind finds the arrow image and the container by id and wraps them, with the root RelativeLayout,
 * in a binding whose fields are final. When a required child is absent, bind builds a message
 * prefix through buildString and throws a NullPointerException naming the missing id. buildString
 * builds text from a char array using methods loaded reflectively through ReflectionCache. Each
 * public method also steps the static counters sequence and lastSequence modulo 128, so those
 * fields are shared by all instances and threads.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.DecodeState;
import internal.ReflectionCache;

public final class DialogQuickActionsBinding implements ViewBinding {
    private static int rotationA;
    private static int rotationB = 1;
    private static int sequence = 1;
    /**
     * Passed as the second argument, together with each character, to the cached transform in
     * buildString.
     */
    private static int key = 1871920041;
    private static int lastSequence;

    public final ImageView arrow;
    public final LinearLayout container;
    /**
     * This is the same RelativeLayout object as root, because bind passes the bound view for both;
     * getRoot reaches it through getValuesView.
     */
    private final RelativeLayout value;

    public final RelativeLayout root;
    /**
     * Returns the value field by way of getValuesView rather than reading root, though both hold
     * the same view.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = lastSequence + 47;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        RelativeLayout relativeLayout = getValuesView();
        int i4 = lastSequence + 89;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return relativeLayout;
    }

    private DialogQuickActionsBinding(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout2) {
        this.value = relativeLayout;
        this.arrow = imageView;
        this.container = linearLayout;
        this.root = relativeLayout2;
    }

    public final RelativeLayout getValuesView() {
        int i = 2 % 2;
        int i2 = sequence + 73;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        RelativeLayout relativeLayout = this.value;
        if (i3 == 0) {
            return relativeLayout;
        }
        throw null;
    }

    public static DialogQuickActionsBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = sequence + 63;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        // Delegates with no parent and attachToParent false, so the caller must add the returned
        // root to a hierarchy itself.
        DialogQuickActionsBinding inflate = inflate(layoutInflater, null, false);
        int i4 = lastSequence + 13;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 82 / 0;
        }
        return inflate;
    }

    public static DialogQuickActionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i2 = lastSequence + 19;
        sequence = i2 % 128;
        // Both branches inflate without attaching; a non-null parent is still used by
        // LayoutInflater to generate the layout's LayoutParams.
        View inflate = i2 % 2 != 0 ? layoutInflater.inflate(R.layout.dialog_quick_actions, viewGroup, false) : layoutInflater.inflate(R.layout.dialog_quick_actions, viewGroup, false);
        // Attaching by hand when z is true requires viewGroup to be non-null, since addView is
        // called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        DialogQuickActionsBinding bind = bind(inflate);
        int i3 = lastSequence + 61;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            return bind;
        }
        throw null;
    }

    public static DialogQuickActionsBinding bind(View view) {
        int i = 2 % 2;
        int i2 = lastSequence + 41;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // i4 keeps the id of the latest lookup, so after a failed lookup the message names that
        // view: arrow if it is missing, otherwise container.
        int i4 = R.id.arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i4);
        if (imageView != null) {
            int i5 = sequence + 15;
            lastSequence = i5 % 128;
            LinearLayout linearLayout;
            if (i5 % 2 != 0) {
                i4 = R.id.container;
                linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i4);
                int i6 = 19 / 0;
            } else {
                i4 = R.id.container;
                linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i4);
            }
            if (linearLayout != null) {
                // The bound view itself becomes the root, so it must be a RelativeLayout or this
                // cast throws ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                DialogQuickActionsBinding dialogQuickActionsBinding = new DialogQuickActionsBinding(relativeLayout, imageView, linearLayout, relativeLayout);
                int i7 = lastSequence + 13;
                sequence = i7 % 128;
                if (i7 % 2 != 0) {
                    return dialogQuickActionsBinding;
                }
                throw null;
            }
        }
        // Reports the missing child view by its resource name.
        String resourceName = view.getResources().getResourceName(i4);
        // Thread priorities span -20 to 19, so priority + 20 is below 64, the shift by 6 yields 0,
        // and extent is 31.
        int extent = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 31;
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 284;
        int shift = KeyEvent.normalizeMetaState(0) + 20;
        char[] cArr = {};
        Object[] needle = new Object[1];
        buildString(extent, offset, true, shift, cArr, needle);
        // buildString leaves its result in needle[0]; that text is interned and the resource name
        // is appended to it.
        String message = ((String) needle[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Writes a String into data[0]. Each of the extent characters is dst[i] plus offset, and it is
     * passed with key through a cached reflective method. The array is then rotated left by index
     * when index is positive, and reversed when avoidInline is set. Any failure leaves unchecked
     * through checkExpressions.
     */
    private static void buildString(int extent, int offset, boolean avoidInline, int index, char[] dst, Object[] data) {
        try {
            int i = 2 % 2;
            // DecodeState carries the loop index, the current char and the shift, so the
            // reflectively invoked helper can read and move the loop position.
            DecodeState field = new DecodeState();
            char[] chars = new char[extent];
            field.index = 0;
            Throwable ex;
            outer:
            while (true) {
                // Once all extent characters are filled, the rotation and reversal below run and
                // the method returns.
                if (field.index >= extent) {
                    if (index > 0) {
                        int step = rotationA + 63;
                        rotationB = step % 128;
                        int i2 = step % 2;
                        field.shift = index;
                        char[] temp = new char[extent];
                        // Rotates left by shift using a copy: with extent 5, shift 2 and chars
                        // abcde, temp[0..2) goes to chars[3..5) and temp[2..5) to chars[0..3),
                        // giving cdeab.
                        System.arraycopy(chars, 0, temp, 0, extent);
                        System.arraycopy(temp, 0, chars, extent - field.shift, field.shift);
                        System.arraycopy(temp, field.shift, chars, 0, extent - field.shift);
                        int step2 = rotationA + 41;
                        rotationB = step2 % 128;
                        int i3 = step2 % 2;
                    }
                    if (avoidInline) {
                        int step3 = rotationB + 91;
                        rotationA = step3 % 128;
                        int i4 = step3 % 2;
                        char[] buffer = new char[extent];
                        field.index = 0;
                        while (field.index < extent) {
                            // Fills buffer back to front, so for extent 3 buffer[0] is chars[2]
                            // and buffer[2] is chars[0].
                            buffer[field.index] = chars[extent - field.index - 1];
                            // The cached method advances field.index.
                            try {
                                Object[] args = {field, field};
                                // The Method is looked up once and cached under a fixed key, so
                                // later calls reuse it without loading the class again.
                                Object cached = ReflectionCache.methods.get(-116375402);
                                if (cached == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    cached = ((Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout
                                            < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 50704),
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 75,
                                            Gravity.getAbsoluteGravity(0, 0) + 62133))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-116375402, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable ref) {
                                // A failure in the helper leaves the outer loop with ex set, and
                                // the code after the loop rethrows it.
                                ex = ref;
                                break outer;
                            }
                        }
                        chars = buffer;
                    }
                    data[0] = new String(chars);
                    return;
                }
                field.current = dst[field.index];
                // The raw char is shifted by offset before the keyed transform; the cast to char
                // wraps the sum modulo 65536.
                chars[field.index] = (char) (offset + field.current);
                int position = field.index;
                char c = chars[position];
                int keyValue = key;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyValue;
                    args[0] = (int) c;
                    Object cached = ReflectionCache.methods.get(-376865785);
                    if (cached == null) {
                        char first_ = (char) ExpandableListView.getPackedPositionType(0L);
                        float minVolume = AudioTrack.getMinVolume();
                        cached = ((Class) ReflectionCache.loadClass(first_,
                                81 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 44105)).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-376865785, cached);
                    }
                    // The reflective call returns a boxed Character, which is unboxed here and
                    // replaces the shifted value.
                    charValue = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable ref) {
                    ex = ref;
                    break;
                }
                chars[position] = charValue;
                // The cached method advances field.index.
                try {
                    Object[] args = {field, field};
                    Object cached = ReflectionCache.methods.get(-116375402);
                    if (cached == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char first_ = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 50705);
                        int length_ = (ViewConfiguration.getLongPressTimeout() >> 16) + 76;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        cached = ((Class) ReflectionCache.loadClass(first_, length_,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 62132))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-116375402, cached);
                    }
                    ((Method) cached).invoke(null, args);
                    // Success moves on to the next character; only a thrown exception reaches the
                    // break below.
                    continue;
                } catch (Throwable ref) {
                    ex = ref;
                }
                break;
            }
            // Method.invoke wraps the helper's own exception in InvocationTargetException, so the
            // cause is rethrown in preference to the wrapper.
            Throwable cause = ex.getCause();
            if (cause != null) {
                throw cause;
            }
            throw ex;
        } catch (Throwable ref) {
            // Rethrows every Throwable, checked ones included, without wrapping it.
            throw checkExpressions(ref);
        }
    }

    /**
     * The cast to T is erased, so any Throwable is thrown as is and callers need no throws clause.
     * The RuntimeException return type lets callers write throw before the call, which satisfies
     * the compiler's flow analysis.
     */
    private static <T extends Throwable> RuntimeException checkExpressions(Throwable r) throws T {
        throw (T) r;
    }
}
