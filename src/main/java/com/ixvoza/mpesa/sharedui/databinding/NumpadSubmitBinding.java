/*
 * Wraps an already inflated view as the binding for the numpad_submit layout and returns it from
 * getRoot. inflate attaches that layout to a required parent and binds the parent itself, while
 * bind wraps any non-null view. A null argument to either method ends in a NullPointerException
 * whose message decodeString builds from a char array. decodeString runs each pair of chars
 * through 16 double rounds of reflectively loaded helper calls. Every public method also advances
 * the static counters, and the parity of each sum decides which branch the call follows.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

public final class NumpadSubmitBinding implements ViewBinding {
    /**
     * tokenIndex and tokenBase are touched only by decodeString, and each step stores (tokenBase +
     * k) % 128, so tokenIndex stays within 0 to 127.
     */
    private static int tokenIndex;
    private static int tokenBase = 1;
    private static char roundMaskSecond = '\u5dc4';
    /**
     * accessIndex and stateB are the counters for the public methods; each update is reduced
     * modulo 128, and the parity of the unreduced sum picks the branch.
     */
    private static int accessIndex;
    private static int stateB = 1;
    /**
     * keyC is the last argument of the second helper call in each round, and keyD is the last
     * argument of the first.
     */
    private static char keyC = '\ue463';
    /**
     * Each mask is XORed with a fixed long and cut to 16 bits by the char cast, giving the
     * additive term of its half-round.
     */
    private static char roundMaskFirst = '\u3d96';
    private static char keyD = '\uc91a';
    private final View root;

    /**
     * Reached only through bind, which rejects null first, so root is never null.
     */
    private NumpadSubmitBinding(View view) {
        this.root = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = accessIndex;
        int i3 = i2 + 51;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        View view = this.root;
        int i5 = i2 + 59;
        stateB = i5 % 128;
        if (i5 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return view;
    }

    public static NumpadSubmitBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i2 = 2 % 2;
        int i3 = stateB + 31;
        accessIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        } else if (viewGroup != null) {
            // The two-argument inflate attaches the layout to viewGroup, so the binding's root is
            // the parent group, not the inflated child.
            layoutInflater.inflate(R.layout.numpad_submit, viewGroup);
            NumpadSubmitBinding bind = bind(viewGroup);
            int i4 = stateB + 31;
            accessIndex = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 94 / 0;
            }
            return bind;
        } else {
            Object[] objArr = new Object[1];
            // getTapTimeout() >> 16 is 0 for any timeout below 65536, so length is 6 and all six
            // chars are kept.
            decodeString((ViewConfiguration.getTapTimeout() >> 16) + 6, new char[]{'\u5bbe', '\u7f26', '\u6f15', '\u28cc', '\uf229', '\u8125'}, objArr);
            throw new NullPointerException(((String) objArr[0]).intern());
        }
    }

    public static NumpadSubmitBinding bind(View view) {
        int i2 = 2 % 2;
        int i3 = stateB + 45;
        accessIndex = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        } else if (view != null) {
            NumpadSubmitBinding numpadSubmitBinding = new NumpadSubmitBinding(view);
            int i4 = stateB + 85;
            accessIndex = i4 % 128;
            int i5 = i4 % 2;
            return numpadSubmitBinding;
        } else {
            Object[] objArr = new Object[1];
            // getAbsoluteGravity(0, 0) returns 0 because no relative-direction flag is set, so
            // length is 8, matching the array.
            decodeString(8 - Gravity.getAbsoluteGravity(0, 0), new char[]{'\u6a2f', '\uad16', '\u649c', '\uf1da', '\u9401', '\u4f20', '\ub6d2', '\u9f1d'}, objArr);
            throw new NullPointerException(((String) objArr[0]).intern());
        }
    }

    // Decodes the char pairs in 16 rounds through reflectively loaded helpers and stores the first 'length' chars as a String in objArr[0].
    private static void decodeString(int length, char[] cArr, Object[] objArr) {
        // Everything sits inside one try, so any failure, checked or not, leaves through
        // sneakyThrow without being wrapped.
        try {
            int i1 = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decoded = new char[cArr.length];
            state.index = 0;
            char[] pair = new char[2];
            int i2 = tokenBase + 41;
            tokenIndex = i2 % 128;
            int i3 = i2 % 2;
            // Each outer step reads the chars at state.index and state.index + 1, so the input
            // needs an even length.
            while (state.index < cArr.length) {
                int i4 = tokenBase + 77;
                tokenIndex = i4 % 128;
                int i5 = i4 % 2;
                pair[0] = cArr[state.index];
                pair[1] = cArr[state.index + 1];
                // sum starts at 58224 and drops by 40503 per round, for example to 17721 after
                // round one and to 58224 − 16·40503 = −589824 after the last round. It is plain
                // int arithmetic with no wrap.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    roundBlock: {
                        if (round < 16) {
                            char c = pair[1];
                            char c1 = pair[0];
                            // Since + binds tighter than ^, this computes (c1 + sum) XOR ((c1 <<
                            // 4) + mask).
                            int i8 = c1 + sum ^ (c1 << 4) + (char) (int) (roundMaskFirst ^ 0xb19a12dd06432ff9L);
                            int i9 = c1 >>> 5;
                            char firstKey = keyD;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = i9;
                                args[1] = i8;
                                args[0] = (int) c;
                                // The resolved Method is cached under an int key, so resolveClass
                                // runs at most once per key until the cache loses the entry.
                                Object method = ReflectionCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    char c2 = (char) (MotionEvent.axisFromString("") + 9625);
                                    int i10 = 45 - android.os.Process.getGidForName("");
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.resolveClass(c2, i10,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 53856))
                                            .getMethod("i", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, method);
                                }
                                // The helper is invoked as a static method (null receiver), and
                                // its boxed Character result is unboxed. Any failure jumps out
                                // through roundBlock.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break roundBlock;
                            }
                            // pair[1] must be updated before the second half-round, because that
                            // half mixes in the new value.
                            pair[1] = charValue;
                            char c2 = pair[0];
                            int i10 = charValue + sum
                                    ^ (charValue << 4) + (char) (int) (roundMaskSecond ^ 0xb19a12dd06432ff9L);
                            int i11 = charValue >>> 5;
                            char secondKey = keyC;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = i11;
                                args[1] = i10;
                                args[0] = (int) c2;
                                // Both half-rounds use the same cache key, so whichever site
                                // resolves the method first supplies it to both.
                                Object method = ReflectionCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    char c3 = (char) (9624 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    int i12 = Drawable.resolveOpacity(0, 0) + 46;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.resolveClass(c3, i12,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 53857)).getMethod("i", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break roundBlock;
                            }
                            pair[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The loop reaches here only after all 16 rounds, and it stores the
                        // finished pair back at the same two positions.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            // "h" receives state twice. The outer loop depends on this call to
                            // advance state.index, because nothing else in this method changes it.
                            // The break then leaves the round loop.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(1063528200);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) TextUtils.getOffsetBefore("",
                                        0), KeyEvent.getDeadChar(0, 0) + 72,
                                        92719 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("h", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    // Reflective calls wrap the helper's own exception in an
                    // InvocationTargetException, so the cause is rethrown when present and e is
                    // rethrown otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length decoded chars become the String; any chars after them are
            // dropped.
            objArr[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked Throwable passes through unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(...) for flow analysis,
     * but the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
