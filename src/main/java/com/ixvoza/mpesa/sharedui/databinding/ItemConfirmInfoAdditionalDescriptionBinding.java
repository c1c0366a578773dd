/*
 * Binds the views of the additional-description confirm item layout to typed public fields. Either
 * inflate method inflates the layout, optionally adds it to a parent, and hands the root to bind.
 * bind looks up six children by resource id in a fixed order and builds an instance only when
 * every lookup returns a view. If a lookup fails, it throws a NullPointerException whose message
 * is a decoded prefix followed by the resource name of the id being looked up. The static counters
 * sequenceIndex and stateIndex are rewritten modulo 128 by getRoot, getRootView, inflate and bind,
 * and their parity picks branches in several of those methods.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.SimpleTextInputLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.CharShiftState;
import internal.ReflectionCache;

public final class ItemConfirmInfoAdditionalDescriptionBinding implements ViewBinding {
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    /**
     * Read once per character in decodeString and passed as the second argument to the reflected
     * per-character transform.
     */
    private static int decodeKey = 1871919982;
    /**
     * Each update adds an odd constant to the other counter and keeps the result modulo 128, so
     * both counters stay in 0..127 and their parity changes on every update.
     */
    private static int sequenceIndex = 0;
    private static int stateIndex = 1;
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot and getRootView both return it.
     */
    private final ConstraintLayout rootView;

    /**
     * Every public view field is non-null, because the constructor is only reached after each of
     * its lookups in bind has returned a view.
     */
    public final SimpleTextInputLayout addDescriptionInput;

    public final Button addGifButton;

    public final LinearLayoutCompat addGifButtonContainer;

    public final Barrier barrier;

    public final ImageView gifImage;

    public final ImageView gifRemoveButton;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = stateIndex + 117;
        sequenceIndex = i1 % 128;
        int i2 = i1 % 2;
        ConstraintLayout rootView = getRootView();
        int i3 = sequenceIndex + 119;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return rootView;
    }

    private ItemConfirmInfoAdditionalDescriptionBinding(ConstraintLayout rootView2, SimpleTextInputLayout addDescriptionInput2, Button addGifButton2, LinearLayoutCompat addGifButtonContainer2, Barrier barrier2, ImageView gifImage2, ImageView gifRemoveButton2) {
        this.rootView = rootView2;
        this.addDescriptionInput = addDescriptionInput2;
        this.addGifButton = addGifButton2;
        this.addGifButtonContainer = addGifButtonContainer2;
        this.barrier = barrier2;
        this.gifImage = gifImage2;
        this.gifRemoveButton = gifRemoveButton2;
    }

    /**
     * Returns the stored root layout; the counter arithmetic has no effect on which object comes
     * back.
     */
    public final ConstraintLayout getRootView() {
        int i = 2 % 2;
        int i1 = sequenceIndex + 119;
        int i2 = stateIndex = i1 % 128;
        int i3 = i1 % 2;
        ConstraintLayout constraintLayout = this.rootView;
        int i4 = i2 + 47;
        sequenceIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 67 / 0;
        }
        return constraintLayout;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned binding's root is not
     * added to any view group.
     */
    public static ItemConfirmInfoAdditionalDescriptionBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int i1 = stateIndex + 19;
        sequenceIndex = i1 % 128;
        int i2 = i1 % 2;
        ItemConfirmInfoAdditionalDescriptionBinding binding = inflate(inflater, null, false);
        int i3 = sequenceIndex + 49;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return binding;
    }

    /**
     * The layout is always inflated with attachToRoot false, so parent only supplies layout
     * parameters. Adding the root to parent is left to the explicit addView step below.
     */
    public static ItemConfirmInfoAdditionalDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int i1 = sequenceIndex + 109;
        stateIndex = i1 % 128;
        View root;
        // Both branches inflate and bind in the same way; the counter's parity only decides which
        // copy runs.
        if (i1 % 2 == 0) {
            root = inflater.inflate(R.layout.item_confirm_info_additional_description, parent, false);
            if (!attachToParent) {
                return bind(root);
            }
        } else {
            root = inflater.inflate(R.layout.item_confirm_info_additional_description, parent, false);
            if (!attachToParent) {
                return bind(root);
            }
        }
        // Reached only when attachToParent is true. A null parent fails here with a
        // NullPointerException.
        parent.addView(root);
        int i2 = stateIndex + 83;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        return bind(root);
    }

    /**
     * Looks up addDescriptionInput, addGifButton, addGifButtonContainer, barrier, gifImage and
     * gifRemoveButton in that order. id always holds the id of the latest lookup, so after a miss
     * it names the first view that was not found.
     */
    public static ItemConfirmInfoAdditionalDescriptionBinding bind(View rootView2) {
        int i = 2 % 2;
        int i1 = sequenceIndex + 75;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        int id = R.id.addDescriptionInput;
        SimpleTextInputLayout simpleTextInputLayout = (SimpleTextInputLayout) ViewBindings.findChildViewById(rootView2, id);
        // Any null lookup leaves this labeled block and falls through to the error path after it;
        // only a full set of views reaches the return inside.
        missing: {
            if (simpleTextInputLayout != null) {
                id = R.id.addGifButton;
                Button button = (Button) ViewBindings.findChildViewById(rootView2, id);
                if (button != null) {
                    int i3 = sequenceIndex + 27;
                    stateIndex = i3 % 128;
                    LinearLayoutCompat linearLayoutCompat;
                    if (i3 % 2 == 0) {
                        id = R.id.addGifButtonContainer;
                        linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView2, id);
                        int i4 = 29 / 0;
                        if (linearLayoutCompat == null) {
                            break missing;
                        }
                    } else {
                        id = R.id.addGifButtonContainer;
                        linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView2, id);
                        if (linearLayoutCompat == null) {
                            break missing;
                        }
                    }
                    id = R.id.barrier;
                    Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView2, id);
                    if (barrier2 != null) {
                        id = R.id.gifImage;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                        if (imageView != null) {
                            int i4 = stateIndex + 53;
                            sequenceIndex = i4 % 128;
                            if (i4 % 2 != 0) {
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.gifRemoveButton);
                                throw null;
                            }
                            id = R.id.gifRemoveButton;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                            if (imageView2 != null) {
                                // The root itself must be a ConstraintLayout; any other view type
                                // makes this cast throw ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
                                ItemConfirmInfoAdditionalDescriptionBinding itemConfirmInfoAdditionalDescriptionBinding = new ItemConfirmInfoAdditionalDescriptionBinding(constraintLayout, simpleTextInputLayout, button, linearLayoutCompat, barrier2, imageView, imageView2);
                                int i5 = stateIndex + 63;
                                sequenceIndex = i5 % 128;
                                int i6 = i5 % 2;
                                return itemConfirmInfoAdditionalDescriptionBinding;
                            }
                        }
                    }
                }
            }
        }
        // Error message: encoded prefix followed by the missing view's resource name
        String resourceName = rootView2.getResources().getResourceName(id);
        // Each decode parameter is a sign or a shift of a system value. For example, with positive
        // uptime, a thread priority in -20..19 and a key-repeat delay below 65536 ms, the results
        // are length 31, offset 97 and rotation 11.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 30;
        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 97;
        int rotation = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decodeString(length, offset, true, rotation, cArr, objArr);
        // The decoded text is interned and the full resource name from getResourceName is appended
        // after it.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes the given chars into out[0]; the per-char transform is resolved via reflection
    private static void decodeString(int length, int offset, boolean reverse, int rotation, char[] encoded, Object[] out) {
        // Each output char is built in two steps. First offset is added to the encoded char, then
        // the result is replaced by what a reflected static method returns for that char and
        // decodeKey. A second reflected call receives state twice. The loop relies on that call to
        // move state.index forward, because nothing else in the loop changes it.
        try {
            int i3 = 2 % 2;
            CharShiftState state = new CharShiftState();
            char[] chars = new char[length];
            state.index = 0;
            Throwable e;
            decode: while (true) {
                if (state.index < length) {
                    state.current = encoded[state.index];
                    chars[state.index] = (char) (offset + state.current);
                    int index = state.index;
                    char c = chars[index];
                    int key = ItemConfirmInfoAdditionalDescriptionBinding.decodeKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        // Reflected methods are cached in ReflectionCache.methods under a fixed
                        // int key. The class load and getMethod lookup therefore run only on the
                        // first miss, and later characters reuse the stored Method.
                        Object method = ReflectionCache.methods.get(-376865785);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0,
                                    0), TextUtils.lastIndexOf("", '0') + 82, Color.rgb(0, 0, 0) + 16821321))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(-376865785, method);
                        }
                        // The reflected method returns a boxed Character, which is unboxed here.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        // A failure in either reflected call stops the decode loop and goes to the
                        // cause-unwrapping rethrow at the end.
                        e = e1;
                        break;
                    }
                    chars[index] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-116375402);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (50705
                                    - (ViewConfiguration.getTouchSlop() >> 8)),
                                    76 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    62133 - View.resolveSize(0, 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-116375402, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    int i4 = decodeCounterA + 47;
                    decodeCounterB = i4 % 128;
                    int i5 = i4 % 2;
                    continue;
                }
                // Rotates the buffer left by rotation places. For example, "abcde" with rotation 2
                // becomes "cdeab". A rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    state.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - state.rotation,
                            state.rotation);
                    System.arraycopy(copy, state.rotation, chars, 0,
                            length - state.rotation);
                }
                // Writes the chars in reverse order into a new array. As in the first loop, it
                // depends on the reflected call to advance state.index.
                if (reverse) {
                    int i4 = decodeCounterB + 115;
                    decodeCounterA = i4 % 128;
                    int i5 = i4 % 2;
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-116375402);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtime
                                        < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 50704),
                                        76 - KeyEvent.getDeadChar(0, 0), View.MeasureSpec.getMode(0) + 62133))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-116375402, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                    }
                    chars = reversed;
                }
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause when there is one surfaces the original exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without declaring it. The call is
            // written as a throw so the compiler treats this point as unreachable.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is erased, so the cast is never checked and the original throwable propagates unchanged.
     * The RuntimeException return type only lets callers write "throw sneakyThrow(...)"; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
