/*
 * Connects the custom_datepicker layout to typed view references. The inflate methods load the
 * layout without attaching it and add it to the parent only when asked. bind then looks up every
 * required child by id and builds an instance holding them. If any child is absent, bind builds an
 * error message with decryptString and throws instead of returning. decryptString rebuilds text
 * from char arrays through methods that it loads by reflection and caches in
 * ReflectionCache.methodCache, so each method is looked up once.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import reflection.CipherState;
import reflection.ReflectionCache;

public final class CustomDatepickerBinding implements ViewBinding {
    /**
     * cipherBase and cipherIndex are only touched inside decryptString's loop, and stateIndex and
     * stateBase only by the binding methods. Every update stores a value modulo 128, so each stays
     * in 0..127.
     */
    private static int cipherBase;
    private static int cipherIndex = 1;
    private static int stateIndex;
    private static int stateBase = 1;
    /**
     * decryptString XORs keyInt, keyLong and keyChar each with the same 64-bit constant and folds
     * all three results into every output character. Changing any of them changes every decoded
     * string.
     */
    private static int keyInt = 1392933310;
    private static long keyLong = -4560547976039728706L;
    private static char keyChar = '\u7b44';
    /**
     * Each public view field is assigned once in the constructor and is never null, because bind
     * builds an instance only after every lookup succeeds. datePicker is the same object as
     * rootLayout, because bind passes the root view for both.
     */
    public final ConstraintLayout datePicker;
    public final RecyclerView firstList;
    public final View gradientBottom;
    public final View gradientTop;
    /**
     * Kept private and exposed through getRootLayout and, as a plain View, through getRoot.
     */
    private final ConstraintLayout rootLayout;
    public final RecyclerView secondList;
    public final View spaceBetweenFirstColumnBottom;
    public final View spaceBetweenFirstColumnTop;
    public final View spaceBetweenLastColumnBottom;
    public final View spaceBetweenLastColumnTop;
    public final View spaceBetweenSecondColumnBottom;
    public final View spaceBetweenSecondColumnTop;
    public final RecyclerView thirdList;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = stateBase + 23;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            getRootLayout();
            throw null;
        }
        ConstraintLayout root = getRootLayout();
        int i3 = stateBase + 101;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return root;
    }

    /**
     * Private, so bind is the only place instances are created; it passes the views in this
     * parameter order.
     */
    private CustomDatepickerBinding(ConstraintLayout rootLayout, ConstraintLayout datePicker, RecyclerView firstList, View gradientBottom, View gradientTop, RecyclerView secondList, View spaceBetweenFirstColumnBottom, View spaceBetweenFirstColumnTop, View spaceBetweenLastColumnBottom, View spaceBetweenLastColumnTop, View spaceBetweenSecondColumnBottom, View spaceBetweenSecondColumnTop, RecyclerView thirdList) {
        this.rootLayout = rootLayout;
        this.datePicker = datePicker;
        this.firstList = firstList;
        this.gradientBottom = gradientBottom;
        this.gradientTop = gradientTop;
        this.secondList = secondList;
        this.spaceBetweenFirstColumnBottom = spaceBetweenFirstColumnBottom;
        this.spaceBetweenFirstColumnTop = spaceBetweenFirstColumnTop;
        this.spaceBetweenLastColumnBottom = spaceBetweenLastColumnBottom;
        this.spaceBetweenLastColumnTop = spaceBetweenLastColumnTop;
        this.spaceBetweenSecondColumnBottom = spaceBetweenSecondColumnBottom;
        this.spaceBetweenSecondColumnTop = spaceBetweenSecondColumnTop;
        this.thirdList = thirdList;
    }

    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = stateBase + 125;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        // Returns the stored root; no lookup happens here, since bind resolved the views once.
        ConstraintLayout root = this.rootLayout;
        if (i3 != 0) {
            int i4 = 41 / 0;
        }
        return root;
    }

    public static CustomDatepickerBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = stateBase + 113;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        // Passes a null parent and false, so the returned root has no parent and the caller must
        // add it to a hierarchy.
        CustomDatepickerBinding inflate = inflate(layoutInflater, null, false);
        int i4 = stateIndex + 35;
        stateBase = i4 % 128;
        int i5 = i4 % 2;
        return inflate;
    }

    public static CustomDatepickerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        // attachToRoot is always false here, so the inflater returns the new root itself rather
        // than the parent. Passing parent still lets the inflater build layout params for the
        // root.
        View inflate = layoutInflater.inflate(R.layout.custom_datepicker, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            int i2 = stateBase + 27;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            parent.addView(inflate);
        }
        // bind runs after addView, so if a child is missing, the view has already been added to
        // parent when the exception is thrown.
        CustomDatepickerBinding bind = bind(inflate);
        int i4 = stateIndex + 99;
        stateBase = i4 % 128;
        int i5 = i4 % 2;
        return bind;
    }

    // Decodes an obfuscated string into out[0]; the cipher steps are invoked through reflection.
    private static void decryptString(char seed, char[] key, char[] table, int offset, char[] input, Object[] out) {
        // Works on copies of key and table, so the caller's arrays are never changed. key needs at
        // least one char and table at least three for the seed and offset steps; otherwise the
        // index error is caught below and rethrown.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            // state.index is the loop counter. It is advanced only at the end of each iteration,
            // so each input char is processed exactly once, in order.
            state.index = 0;
            while (state.index < inputLength) {
                int i2 = cipherBase + 97;
                cipherIndex = i2 % 128;
                int i3 = i2 % 2;
                Throwable error;
                failed: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // Each reflective method is cached under a fixed integer key, so the class
                        // load and getMethod run only the first time. Later characters and later
                        // calls reuse the cached Method.
                        Object method = ReflectionCache.methodCache.get(1479094806);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass((char) (convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    63 - TextUtils.indexOf("", '0'), View.MeasureSpec.getMode(0) + 94648))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(1479094806, method);
                        }
                        // The Integer returned here indexes tableCopy and must lie within its
                        // bounds.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = ReflectionCache.methodCache.get(54284564);
                        if (method2 == null) {
                            char classKey = (char) (10790 - AndroidCharacter.getMirror('0'));
                            int classOffset = 105 - TextUtils.getOffsetAfter("", 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method2 = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 7038))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(54284564, method2);
                        }
                        // This second Integer indexes both keyCopy and tableCopy, so it must be
                        // valid for both arrays.
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // Picks a key char cyclically by position, e.g. index 5 reads keyCopy[1]; key
                    // therefore needs at least four chars. Example: a key char of 2 gives 2 *
                    // 32718 = 65436.
                    int scaledKey = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-690698515);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (43236
                                    - (KeyEvent.getMaxKeyCode() >> 16)),
                                    74 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (android.os.Process.myPid() >> 22) + 100225))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    int scaledKey2 = keyCopy[keyIndex] * 32718;
                    char tableChar2 = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = scaledKey2;
                        Object method = ReflectionCache.methodCache.get(1275198598);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Color.red(0),
                                    83 - (android.os.Process.myTid() >> 22),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 123743))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1275198598, method);
                        }
                        // The Character returned here becomes the new table entry at keyIndex.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // These writes mutate the copies in place, so each later character depends on
                    // every earlier step. Reordering them changes all following output.
                    tableCopy[keyIndex] = charValue;
                    // The loop never assigns state.lastChar itself; it reads whatever the state
                    // holds after the reflective calls.
                    keyCopy[keyIndex] = state.lastChar;
                    int index = state.index;
                    char inputChar = input[state.index];
                    // Each output char is keyCopy[keyIndex] XOR the input char XOR the three
                    // static masks. The casts keep only the low 16 bits of the result.
                    output[index] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (keyLong ^ 0xc0b5adc7530679beL)
                            ^ (int) (keyInt ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
                    state.index++;
                    int i4 = cipherBase + 111;
                    cipherIndex = i4 % 128;
                    int i5 = i4 % 2;
                    continue;
                }
                // A Method.invoke failure arrives wrapped in InvocationTargetException, so the
                // cause is thrown when present. Throwables with no cause are thrown as they are.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // out is a one-element array used as an output parameter; the caller reads out[0] as a
            // String.
            out[0] = new String(output);
        } catch (Throwable th) {
            // Routes every failure, checked or not, through rethrow so it escapes without a throws
            // clause.
            throw rethrow(th);
        }
    }

    /**
     * view must be the layout's root ConstraintLayout, or the cast throws ClassCastException.
     * Children are looked up in a fixed order, and id always holds the id that was last sought.
     */
    public static CustomDatepickerBinding bind(View view) {
        int i = 2 % 2;
        int i2 = stateBase + 27;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.firstList;
        // findChildViewById searches only below view. Each non-null result opens the next nested
        // lookup, so the first null skips straight to the error path.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.gradientBottom;
            View findChildViewById = ViewBindings.findChildViewById(view, id);
            if (findChildViewById != null) {
                id = R.id.gradientTop;
                View findChildViewById2 = ViewBindings.findChildViewById(view, id);
                if (findChildViewById2 != null) {
                    int i4 = stateIndex + 39;
                    stateBase = i4 % 128;
                    int i5 = i4 % 2;
                    id = R.id.secondList;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView2 != null) {
                        int i6 = stateBase + 67;
                        stateIndex = i6 % 128;
                        int i7 = i6 % 2;
                        id = R.id.spaceBetweenFirstColumnBottom;
                        View findChildViewById3 = ViewBindings.findChildViewById(view, id);
                        if (findChildViewById3 != null) {
                            id = R.id.spaceBetweenFirstColumnTop;
                            View findChildViewById4 = ViewBindings.findChildViewById(view, id);
                            if (findChildViewById4 != null) {
                                int i8 = stateBase + 69;
                                stateIndex = i8 % 128;
                                int i9 = i8 % 2;
                                id = R.id.spaceBetweenLastColumnBottom;
                                View findChildViewById5 = ViewBindings.findChildViewById(view, id);
                                if (findChildViewById5 != null) {
                                    id = R.id.spaceBetweenLastColumnTop;
                                    View findChildViewById6 = ViewBindings.findChildViewById(view, id);
                                    if (findChildViewById6 != null) {
                                        id = R.id.spaceBetweenSecondColumnBottom;
                                        View findChildViewById7 = ViewBindings.findChildViewById(view, id);
                                        if (findChildViewById7 != null) {
                                            id = R.id.spaceBetweenSecondColumnTop;
                                            View findChildViewById8 = ViewBindings.findChildViewById(view, id);
                                            if (findChildViewById8 != null) {
                                                int i10 = stateIndex + 85;
                                                stateBase = i10 % 128;
                                                int i11 = i10 % 2;
                                                id = R.id.thirdList;
                                                RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (recyclerView3 != null) {
                                                    // The root is passed twice because it fills both the
                                                    // root and the datePicker fields.
                                                    return new CustomDatepickerBinding(constraintLayout, constraintLayout, recyclerView, findChildViewById, findChildViewById2, recyclerView2, findChildViewById3, findChildViewById4, findChildViewById5, findChildViewById6, findChildViewById7, findChildViewById8, recyclerView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Because the lookups stop at the first miss, id names the first missing child. For
        // example, if firstList and gradientBottom are found but gradientTop is not, the name
        // reported is the one for R.id.gradientTop.
        String resourceName = view.getResources().getResourceName(id);
        char seed = (char) (28621 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        char[] key = {};
        char[] table = {};
        int offset = 1851898954 - ExpandableListView.getPackedPositionChild(0L);
        char[] input = {};
        Object[] out = new Object[1];
        // decryptString writes the message prefix into out[0].
        decryptString(seed, key, table, offset, input, out);
        // The prefix is interned and the missing view's resource name is appended, giving prefix +
        // name.
        String message = ((String) out[0]).intern().concat(resourceName);
        // Throwing here means a caller never receives an instance with a null view field.
        throw new NullPointerException(message);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw rethrow(th), so the compiler
        // sees the method cannot complete normally.
        throw (T) thrown;
    }
}
