/*
 * Binds a bottom-sheet item layout whose ConstraintLayout root holds a CustomCircleImageView and a
 * TextView, and exposes those two children as final fields. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up both children by id and builds the binding
 * through the private constructor. When a child is missing, bind builds its error message by
 * passing a char array to decode, which runs character pairs through methods loaded by reflection
 * and cached in ReflectionCache, then throws a NullPointerException naming the missing id. Every
 * method except the constructor and sneakyThrow updates static counters that all instances share.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.PairCipherState;
import support.ReflectionCache;

public final class QuickActionsBottomSheetItemBinding implements ViewBinding {
    /**
     * guardCounterA and guardCounterB are read and written only by decode; each write is a sum
     * modulo 128, so both stay in 0..127.
     */
    private static int guardCounterA = 0;
    /**
     * The four key chars feed decode's rounds: keyA and keyB are XORed with a long constant and
     * cut to char before mixing, while keyC and keyD are passed unchanged as the last argument of
     * the reflective calls.
     */
    private static char keyA = '\u152e';
    private static char keyB = '\ue244';
    private static char keyC = '\u7345';
    private static char keyD = '\ueae4';
    private static int guardCounterB = 1;
    /**
     * frameCounter and frameIndex are rewritten by the binding methods, each time as a sum modulo
     * 128, so they stay in 0..127.
     */
    private static int frameCounter = 0;
    private static int frameIndex = 1;
    /**
     * The view fields are set once by the constructor and hold the children that bind found by id.
     */
    public final CustomCircleImageView quickActionImage;
    public final TextView quickActionTitle;
    private final ConstraintLayout rootLayout;

    @Override
    public final View getRoot() {
        int flag = 2 % 2;
        int next = frameCounter + 81;
        frameIndex = next % 128;
        if (next % 2 == 0) {
            getRootView();
            ((Object) null).hashCode();
            throw null;
        }
        ConstraintLayout rootView = getRootView();
        int after = frameIndex + 101;
        frameCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which passes both children only after checking
     * that they are non-null.
     */
    private QuickActionsBottomSheetItemBinding(ConstraintLayout rootLayout, CustomCircleImageView quickActionImage, TextView quickActionTitle) {
        this.rootLayout = rootLayout;
        this.quickActionImage = quickActionImage;
        this.quickActionTitle = quickActionTitle;
    }

    /**
     * Returns rootLayout with its concrete type; the counter updates around it do not change the
     * result.
     */
    public final ConstraintLayout getRootView() {
        int flag = 2 % 2;
        int next = frameCounter + 105;
        int index = frameIndex = next % 128;
        int parity = next % 2;
        ConstraintLayout constraintLayout = this.rootLayout;
        int after = index + 97;
        frameCounter = after % 128;
        int afterParity = after % 2;
        return constraintLayout;
    }

    /**
     * Passes a null parent and no attach, so the inflated root gets no layout parameters from a
     * parent.
     */
    public static QuickActionsBottomSheetItemBinding inflate(LayoutInflater inflater) {
        int flag = 2 % 2;
        int next = frameIndex + 121;
        frameCounter = next % 128;
        int parity = next % 2;
        QuickActionsBottomSheetItemBinding binding = inflate(inflater, null, false);
        int after = frameIndex + 17;
        frameCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    public static QuickActionsBottomSheetItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int flag = 2 % 2;
        // Inflates with attach set to false even when attaching is requested and then adds the
        // view itself, so root is the inflated layout and not the parent, which bind needs when it
        // casts root to ConstraintLayout.
        View root = inflater.inflate(R.layout.quick_actions_bottom_sheet_item, parent, false);
        if (attachToParent) {
            int next = frameCounter + 47;
            frameIndex = next % 128;
            int parity = next % 2;
            // If attachToParent is true while parent is null, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        QuickActionsBottomSheetItemBinding binding = bind(root);
        int after = frameCounter + 111;
        frameIndex = after % 128;
        if (after % 2 == 0) {
            int crash = 11 / 0;
        }
        return binding;
    }

    /**
     * Looks up the image first and then the title among rootView's descendants, and casts rootView
     * to ConstraintLayout, so a root of any other type throws ClassCastException.
     */
    public static QuickActionsBottomSheetItemBinding bind(View rootView) {
        int flag = 2 % 2;
        int next = frameIndex + 107;
        frameCounter = next % 128;
        int parity = next % 2;
        // id always holds the last id looked up, so the error below names quickActionImage if the
        // first lookup fails and quickActionTitle if the second one fails.
        int id = R.id.quickActionImage;
        CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(rootView, id);
        if (customCircleImageView != null) {
            id = R.id.quickActionTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                QuickActionsBottomSheetItemBinding binding = new QuickActionsBottomSheetItemBinding(constraintLayout, customCircleImageView,
                        textView);
                int after = frameCounter + 31;
                frameIndex = after % 128;
                if (after % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return binding;
            }
        }
        // Error path: the resource name of the missing id is appended to the string that decode
        // produces, and the result becomes the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        int length = 31 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(length, encoded, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes the given characters pairwise in 16 rounds and stores the resulting string in output[0].
    private static void decode(int length, char[] input, Object[] output) {
        // Any error from a reflective call is unwrapped and rethrown through sneakyThrow, so
        // callers see the underlying exception and not a wrapper.
        try {
            int flag = 2 % 2;
            // The outer loop runs until state.index reaches input.length, and nothing in this
            // method writes state.index except the reflective call at the end of each pair.
            PairCipherState state = new PairCipherState();
            char[] decoded = new char[input.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < input.length) {
                int next = guardCounterA + 55;
                guardCounterB = next % 128;
                int parity = next % 2;
                // sum restarts at 58224 for each pair and drops by 40503 per round, giving 17721
                // after one round and -22782 after two.
                int sum = 58224;
                int round;
                // When the counter sum is even, the second char is read from index >> 1 and the
                // rounds start at 1, so only 15 rounds run; otherwise the pair is index and index
                // + 1, and all 16 rounds run.
                if (parity == 0) {
                    pair[0] = input[state.index];
                    pair[1] = input[state.index >> 1];
                    round = 1;
                } else {
                    pair[0] = input[state.index];
                    pair[1] = input[state.index + 1];
                    round = 0;
                }
                while (true) {
                    Throwable e;
                    failed: {
                        if (round < 16) {
                            int step = guardCounterB + 101;
                            guardCounterA = step % 128;
                            int stepParity = step % 2;
                            char high = pair[1];
                            char low = pair[0];
                            // Java binds + tighter than ^, so this is (low + sum) XOR ((low << 4)
                            // + the char derived from keyA).
                            int mixed = low + sum
                                    ^ (low << 4) + (char) (int) (keyA ^ 0xb19a12dd06432ff9L);
                            int shifted = low >>> 5;
                            char roundKey = keyD;
                            char result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // Method lookup is cached under an int key; on a miss the class is
                                // loaded by ReflectionCache.loadClass from arguments computed from
                                // runtime values, and its four-int method is fetched by name and
                                // stored, so later rounds skip the lookup.
                                Object method = ReflectionCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    char classKey = (char) ((android.os.Process.myPid() >> 22) + 9624);
                                    int classLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 46;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 53856))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, method);
                                }
                                // invoke is called with a null receiver, so the target is a static
                                // method; its boxed Character result replaces the high char.
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            pair[1] = result;
                            // The second half mixes the updated pair[1], so the two halves of a
                            // round must run in this order.
                            char first = pair[0];
                            int mixedSecond = result + sum ^ (result << 4) + (char) (int) (keyB ^ 0xb19a12dd06432ff9L);
                            int shiftedSecond = result >>> 5;
                            char secondKey = keyC;
                            char secondResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) first;
                                Object method = ReflectionCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getEdgeSlop()
                                            >> 16) + 9624), (KeyEvent.getMaxKeyCode() >> 16) + 46,
                                            53857 - KeyEvent.normalizeMetaState(0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, method);
                                }
                                secondResult = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            pair[0] = secondResult;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the rounds finish, the pair is written back at the same two
                        // positions it was read from.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(1063528200);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                        '0') + 1), ExpandableListView.getPackedPositionChild(0L) + 73,
                                        TextUtils.lastIndexOf("", '0') + 92720))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            // The break leaves the inner loop so that the outer loop can test
                            // state.index for the next pair.
                            break;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    }
                    // Method.invoke wraps errors from the target in InvocationTargetException, so
                    // the cause is rethrown when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // length must not exceed decoded.length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            output[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
     * unchanged, and the declared RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
