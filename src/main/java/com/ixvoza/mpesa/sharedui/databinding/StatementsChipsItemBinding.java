/*
 * Binds a layout whose root is a single TextView. inflate inflates R.layout.statements_chips_item,
 * adds it to the given parent when asked, and hands the view to bind. bind wraps that one TextView
 * as both rootView and transactionChipTitle. Each public method steps the static counters
 * stackIndex and stackIndexAlt, and their parity picks a branch. When bind gets null, it builds a
 * message with decryptString, which runs reflectively loaded methods over a shared CipherState,
 * and throws a NullPointerException carrying that text.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionCache;

public final class StatementsChipsItemBinding implements ViewBinding {
    /**
     * tempIndex and tempCounter are stepped only inside decryptString, each one set from the other
     * plus a constant, modulo 128.
     */
    private static int tempIndex;
    private static int tempCounter = 1;
    /**
     * stackIndex and stackIndexAlt are shared by every instance and every thread; each public
     * method writes one of them from the other, so results depend on the order of calls.
     */
    private static int stackIndex;
    /**
     * keyMask, keyChar and keySeed are each XORed with one shared 64-bit constant and folded into
     * every output character of decryptString.
     */
    private static long keyMask = 925147169238921507L;
    private static int stackIndexAlt = 1;
    private static char keyChar = '\u79be';
    private static int keySeed = 1392933310;
    /**
     * Set by the constructor to the same object as transactionChipTitle, because the layout's root
     * is the chip's TextView.
     */
    private final TextView rootView;
    public final TextView transactionChipTitle;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        // Adds 23 to the partner counter; the value modulo 128 becomes stackIndex, and the parity
        // of the unreduced sum picks the branch below.
        int step = stackIndexAlt + 23;
        stackIndex = step % 128;
        TextView rootView;
        if (step % 2 != 0) {
            rootView = getRootView();
            int unused = 51 / 0;
        } else {
            rootView = getRootView();
        }
        int nextStep = stackIndex + 113;
        stackIndexAlt = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return rootView;
    }

    /**
     * Private so that instances are made only through bind, which supplies one TextView for both
     * arguments.
     */
    private StatementsChipsItemBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.transactionChipTitle = textView2;
    }

    /**
     * Returns the stored root without checks; it also advances stackIndex by 41 from
     * stackIndexAlt, which changes the later branch choices of getRoot and bind.
     */
    public final TextView getRootView() {
        int i = 2 % 2;
        int step = stackIndexAlt + 41;
        stackIndex = step % 128;
        int parity = step % 2;
        TextView textView = this.rootView;
        if (parity != 0) {
            int unused = 45 / 0;
        }
        return textView;
    }

    /**
     * Passes a null parent; the third argument comes from the parity of the counter sum rather
     * than from the caller.
     */
    public static StatementsChipsItemBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int step = stackIndexAlt + 67;
        stackIndex = step % 128;
        return inflate(layoutInflater, null, step % 2 != 0);
    }

    /**
     * The boolean argument says whether the inflated view should be added to viewGroup.
     */
    public static StatementsChipsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int step = stackIndex + 123;
        stackIndexAlt = step % 128;
        View view;
        if (step % 2 == 0) {
            // Inflating with attachToRoot false still lets the parent's LayoutParams apply; the
            // view is then added by hand only when the boolean is true. Both branches run the same
            // steps.
            view = layoutInflater.inflate(R.layout.statements_chips_item, viewGroup, false);
            if (z) {
                viewGroup.addView(view);
            }
        } else {
            view = layoutInflater.inflate(R.layout.statements_chips_item, viewGroup, false);
            if (z) {
                viewGroup.addView(view);
            }
        }
        // bind casts the root to TextView, so this works only while the layout's root element
        // stays a TextView.
        StatementsChipsItemBinding bind = bind(view);
        int nextStep = stackIndexAlt + 67;
        stackIndex = nextStep % 128;
        int parity = nextStep % 2;
        return bind;
    }

    /**
     * Wraps an existing view, for example one recycled by a list adapter, without inflating
     * anything.
     */
    public static StatementsChipsItemBinding bind(View view) {
        int i = 2 % 2;
        int step = stackIndex + 55;
        stackIndexAlt = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (view != null) {
            // Both fields receive the same TextView, so transactionChipTitle and getRoot refer to
            // one view.
            TextView textView = (TextView) view;
            StatementsChipsItemBinding statementsChipsItemBinding = new StatementsChipsItemBinding(textView, textView);
            int nextStep = stackIndexAlt + 23;
            stackIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return statementsChipsItemBinding;
        }
        // The null case goes through decryptString to get the exception text; key, the two
        // four-char tables, offset and the encoded data are its only inputs.
        char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        char[] firstKey = {'\u7e64', '\u2a17', '\u38e0', '\u609d'};
        char[] secondKey = {'\uc89d', '\ub077', '\u65b5', '\ucc63'};
        // Shifting the process id right by 22 bits keeps only its high bits as the offset added to
        // the second table.
        int offset = android.os.Process.myPid() >> 22;
        char[] encoded = {'\u3da9', '\u4433', '\uf74c', '\u6f23', '\uac33', '\uefde', '\u1c6d', '\u5120'};
        Object[] result = new Object[1];
        decryptString(key, firstKey, secondKey, offset, encoded, result);
        // intern returns the canonical pooled String instance for the decoded text.
        String str = ((String) result[0]).intern();
        throw new NullPointerException(str);
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptString(char key, char[] first, char[] second, int offset, char[] data, Object[] out) {
        try {
            int i = 2 % 2;
            // One CipherState is shared by all the reflected calls in the loop; its position field
            // is the index of the data char being decoded.
            CipherState state = new CipherState();
            int firstLength = first.length;
            char[] firstCopy = new char[firstLength];
            int secondLength = second.length;
            char[] secondCopy = new char[secondLength];
            // The tables are copied first, so the loop's writes never touch the caller's arrays.
            System.arraycopy(first, 0, firstCopy, 0, firstLength);
            System.arraycopy(second, 0, secondCopy, 0, secondLength);
            // The key is XORed into the first slot of the first table and the offset is added to
            // the third slot of the second, before any char is decoded.
            firstCopy[0] ^= key;
            secondCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] output = new char[dataLength];
            state.position = 0;
            int step = tempIndex + 97;
            tempCounter = step % 128;
            int parity = step % 2;
            // Each pass decodes data[position] into output[position], then increments position, so
            // the output always has the same length as data.
            while (state.position < dataLength) {
                Throwable failure;
                failed: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        // A looked-up Method is cached in ReflectionCache.methods under a fixed
                        // int key, so loadClass and getMethod run only on the first miss for each
                        // key.
                        Object method = ReflectionCache.methods.get(1479094806);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    65 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                    (zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1) + 94647))
                                    .getMethod("j", Object.class);
                            ReflectionCache.methods.put(1479094806, method);
                        }
                        // The methods named j and g each read the state and return an index:
                        // firstIndex is used on the second table, and secondIndex on both tables.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] argsAgain = {state};
                        Object otherMethod = ReflectionCache.methods.get(54284564);
                        if (otherMethod == null) {
                            otherMethod = ((Class) ReflectionCache.loadClass((char) (Color.argb(0, 0,
                                    0, 0) + 10742), 105 - KeyEvent.getDeadChar(0, 0),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7039))
                                    .getMethod("g", Object.class);
                            ReflectionCache.methods.put(54284564, otherMethod);
                        }
                        secondIndex = (Integer) ((Method) otherMethod).invoke(null, argsAgain);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // firstCopy is read at position modulo 4, which keeps the index inside the
                    // four-char table for data of any length.
                    int mixed = firstCopy[state.position % 4] * 32718;
                    char secondChar = secondCopy[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) secondChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-690698515);
                        if (method == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass((char) (43237
                                    - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                    75 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    100225 - (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("m", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int mixedAgain = firstCopy[secondIndex] * 32718;
                    char secondCharAgain = secondCopy[firstIndex];
                    char nextChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondCharAgain;
                        args[0] = mixedAgain;
                        Object method = ReflectionCache.methods.get(1275198598);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("",
                                    0), 83 - TextUtils.getOffsetAfter("", 0), (KeyEvent.getMaxKeyCode() >> 16) + 123743))
                                    .getMethod("n", int.class, int.class);
                            ReflectionCache.methods.put(1275198598, method);
                        }
                        // Method n combines the two ints into the next char, which is stored back
                        // into the second table below.
                        nextChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    secondCopy[secondIndex] = nextChar;
                    // firstCopy takes the state's currentChar as left by the calls above, and that
                    // value is what the XOR below reads.
                    firstCopy[secondIndex] = state.currentChar;
                    int index = state.position;
                    char dataChar = data[state.position];
                    // The output char is the updated table entry XOR the data char XOR the three
                    // derived field values, cut down to 16 bits by the char casts.
                    output[index] = (char) (int) (firstCopy[secondIndex] ^ dataChar ^ (keyMask ^ 0xc0b5adc7530679beL)
                            ^ (int) (keySeed ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
                    state.position++;
                    int loopStep = tempCounter + 19;
                    tempIndex = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        int unused = 2 / 2;
                    }
                    continue;
                }
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause is rethrown when present; otherwise the caught throwable itself is
                // thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decoded = new String(output);
            int finalStep = tempIndex + 115;
            tempCounter = finalStep % 128;
            int finalParity = finalStep % 2;
            // The result goes out through out[0] rather than a return value; callers read and cast
            // that slot afterwards.
            out[0] = decoded;
        } catch (Throwable undeclared) {
            // sneakyThrow lets any throwable, checked or not, leave this method without a throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original throwable is thrown
     * unchanged; the RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
