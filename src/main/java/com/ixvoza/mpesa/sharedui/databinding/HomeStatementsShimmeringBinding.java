/*
 * Binds a layout whose root is a LinearLayout and needs no child lookup: bind stores the root view
 * itself as both rootLayout and homeStatementShimmering. inflate(inflater) delegates to
 * inflate(inflater, parent, attachToParent), which inflates, optionally attaches, and calls bind.
 * A null view passed to bind makes it throw NullPointerException, with a message produced by
 * decryptString. Every method also advances the shared static counters stepA/stepB, keeping them
 * in 0..127.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import guard.CharDecodeState;
import guard.DynamicLoader;

/**
 * Both fields refer to the same LinearLayout, so callers may use either one for the root.
 */
public final class HomeStatementsShimmeringBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final LinearLayout homeStatementShimmering;
    // Step counters used only by the string decoder.
    private static int tempCounterA = 0;
    private static int tempCounterB = 1;
    /**
     * Used twice in decryptString: XORed with a constant to seed unscramble, and passed unchanged
     * as the third argument to reflective "z".
     */
    private static long keyLong = -2909867659956057879L;
    // Step counters shared by the binding methods.
    private static int stepB = 1;
    private static int stepA = 0;

    @Override
    public final View getRoot() {
        int zero = 2 % 2;
        int step = stepB + 69;
        stepA = step % 128;
        int parity = step % 2;
        LinearLayout linearLayout = getRootLayout();
        if (parity != 0) {
            int trap = 99 / 0;
        }
        return linearLayout;
    }

    /**
     * Private, so instances come only from bind.
     */
    private HomeStatementsShimmeringBinding(LinearLayout rootLayout, LinearLayout homeStatementShimmering) {
        this.rootLayout = rootLayout;
        this.homeStatementShimmering = homeStatementShimmering;
    }

    public final LinearLayout getRootLayout() {
        int zero = 2 % 2;
        int step = stepB + 97;
        int wrapped = stepA = step % 128;
        int parity = step % 2;
        LinearLayout linearLayout = this.rootLayout;
        int nextStep = wrapped + 55;
        stepB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 64 / 0;
        }
        return linearLayout;
    }

    /**
     * Uses a null parent and no attachment, so the caller adds the returned root wherever it is
     * needed.
     */
    public static HomeStatementsShimmeringBinding inflate(LayoutInflater inflater) {
        int zero = 2 % 2;
        int step = stepB + 91;
        stepA = step % 128;
        int parity = step % 2;
        HomeStatementsShimmeringBinding inflate = inflate(inflater, null, false);
        int nextStep = stepA + 23;
        stepB = nextStep % 128;
        int nextParity = nextStep % 2;
        return inflate;
    }

    /**
     * Inflates unattached and then adds the view by hand when attachToParent is true, so parent
     * must be non-null in that case.
     */
    public static HomeStatementsShimmeringBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int zero = 2 % 2;
        int step = stepA + 51;
        stepB = step % 128;
        int parity = step % 2;
        View view = inflater.inflate(R.layout.home_statements_shimmering, parent, false);
        if (attachToParent) {
            int attachStep = stepA + 93;
            stepB = attachStep % 128;
            if (attachStep % 2 == 0) {
                parent.addView(view);
                ((Object) null).hashCode();
                throw null;
            }
            parent.addView(view);
        }
        return bind(view);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(int remaining, char[] dataArray, Object[] result) {
        try {
            int zero = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            char[] chars = CharDecodeState.unscramble(keyLong ^ 0x42a7a0386bde6cc9L, dataArray, remaining);
            // The first four characters act as a key block. Character i is mixed with chars[i %
            // 4]; for example, index 9 uses chars[1].
            state.index = 4;
            while (state.index < chars.length) {
                int step = tempCounterA + 77;
                tempCounterB = step % 128;
                int parity = step % 2;
                // offset is the character's position in the output string; for example, index 4
                // gives offset 0.
                state.offset = state.index - 4;
                int target = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = keyLong;
                Throwable failure;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = DynamicLoader.methodCache.get(-1774699156);
                        if (method == null) {
                            char classKey = (char) (android.os.Process.myPid() >> 22);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) DynamicLoader.resolveClass(classKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 86,
                                    87189 - android.os.Process.getGidForName("")))
                                    .getMethod("z", long.class, long.class, long.class);
                            DynamicLoader.methodCache.put(-1774699156, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Only indices 4 and above are overwritten, so the key block that later
                    // characters mix with stays intact.
                    chars[target] = charValue;
                    try {
                        // state.index is not changed anywhere else in this loop, so the loop
                        // advances only through what "H" does to state.
                        Object[] args = {state, state};
                        Object method = DynamicLoader.methodCache.get(-1064354119);
                        if (method == null) {
                            char classKey = (char) (View.getDefaultSize(0, 0) + 29263);
                            int classSize = (ViewConfiguration.getPressedStateDuration() >> 16) + 84;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) DynamicLoader.resolveClass(classKey, classSize,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 121178))
                                    .getMethod("H", Object.class, Object.class);
                            DynamicLoader.methodCache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int nextStep = tempCounterA + 81;
                    tempCounterB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // Reflective calls wrap target exceptions, so the cause, when present, is the
                // exception actually thrown by "z" or "H".
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Skips the four key characters; for example, the 12-character array in bind yields an
            // 8-character string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Performs no child lookup: a non-null rootView is cast to LinearLayout, and a view of another
     * type throws ClassCastException.
     */
    public static HomeStatementsShimmeringBinding bind(View rootView) {
        int zero = 2 % 2;
        int step = stepA + 37;
        stepB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (rootView != null) {
            LinearLayout linearLayout = (LinearLayout) rootView;
            // The same view fills both fields, because the layout's root is itself the view that
            // the second field refers to.
            HomeStatementsShimmeringBinding homeStatementsShimmeringBinding = new HomeStatementsShimmeringBinding(linearLayout, linearLayout);
            int nextStep = stepA + 55;
            stepB = nextStep % 128;
            if (nextStep % 2 == 0) {
                int trap = 25 / 0;
            }
            return homeStatementsShimmeringBinding;
        }
        // The null path builds its message from the decoded array and interns it; the message does
        // not depend on any resource id.
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
        char[] encoded = {'\u3948', '\u3f1f', '\uaceb', '\u67c8', '\u393a', '\u5b50', '\u64c4', '\u4bdc', '\ua99e', '\ucbd6',
                '\uf44e', '\udb5f'};
        Object[] objArr = new Object[1];
        decryptString(absoluteGravity, encoded, objArr);
        String message = ((String) objArr[0]).intern();
        throw new NullPointerException(message);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
