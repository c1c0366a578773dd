/*
 * Binds the item_confirm_info_action_chip layout to a FrameLayout root and its action TextView.
 * inflate inflates the layout without attaching it, optionally adds it to the parent, then hands
 * the view to bind, which looks up the action child and either builds the binding or throws a
 * NullPointerException naming the missing id. The prefix of that message comes from decodeString,
 * which turns entries of charTable into characters through three methods loaded by reflection and
 * cached in ReflectionCache. The public methods also step the shared static counters rotatingIndex
 * and rotatingState modulo 128. Their parity picks branches in getRootLayout, inflate and bind, so
 * the order of calls changes which path runs.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

/**
 * ViewBinding whose two fields are fixed at construction; instances are only made by bind.
 */
public final class ItemConfirmInfoActionChipBinding implements ViewBinding {
    /**
     * The child with id R.id.action, never null, because bind refuses to build a binding without
     * it.
     */
    public final TextView action;
    private final FrameLayout rootLayout;
    // Counters stepped by the obfuscated control flow.
    private static int rotatingIndex = 1;
    /**
     * Both counters stay in 0..127 because each write stores a sum taken modulo 128.
     */
    private static int rotatingState = 0;
    /**
     * Passed unchanged as the seed argument of the per-character mixing call in decodeString.
     */
    private static long seedKey = 4023507773542293042L;
    /**
     * Source characters that decodeString reads, starting at its offset argument.
     */
    private static char[] charTable = {};
    /**
     * Only read in this class; sequenceStep receives its sum modulo 128.
     */
    private static int sequenceState = 1;
    private static int sequenceStep = 0;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int zero = 2 % 2;
        // Example from the initial state: rotatingIndex 1 gives step 124, so rotatingState becomes
        // 124, then 124 + 109 = 233 sets rotatingIndex to 105.
        int step = rotatingIndex + 123;
        rotatingState = step % 128;
        int stepParity = step % 2;
        // Delegates to the public accessor, which steps the counters again on its own.
        FrameLayout rootLayout = getRootLayout();
        int nextStep = rotatingState + 109;
        rotatingIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return rootLayout;
    }

    /**
     * Private, so instances come only from bind after the action child has been found.
     */
    private ItemConfirmInfoActionChipBinding(FrameLayout frameLayout, TextView textView) {
        this.rootLayout = frameLayout;
        this.action = textView;
    }

    public final FrameLayout getRootLayout() {
        int zero = 2 % 2;
        // With rotatingIndex at 1 the sum is 82, which is even, so the field is returned at the
        // first return.
        int step = rotatingIndex + 81;
        rotatingState = step % 128;
        int stepParity = step % 2;
        FrameLayout frameLayout = this.rootLayout;
        if (stepParity == 0) {
            return frameLayout;
        }
        int crash = 21 / 0;
        return frameLayout;
    }

    public static ItemConfirmInfoActionChipBinding inflate(LayoutInflater layoutInflater) {
        int zero = 2 % 2;
        // The parity of rotatingState + 1 chooses the attach flag. From the initial rotatingState
        // 0 the step is 1, which is odd, so the overload runs with a null parent and false.
        int step = rotatingState + 1;
        rotatingIndex = step % 128;
        if (step % 2 == 0) {
            return inflate(layoutInflater, null, true);
        }
        return inflate(layoutInflater, null, false);
    }

    public static ItemConfirmInfoActionChipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int zero = 2 % 2;
        // attachToRoot is always false here, so the inflater never attaches the view. When a
        // parent is given it still supplies layout params, and attaching is done explicitly below,
        // so the view is added at most once.
        View inflate = layoutInflater.inflate(R.layout.item_confirm_info_action_chip, viewGroup, false);
        if (attachToParent) {
            int step = rotatingState + 35;
            rotatingIndex = step % 128;
            int stepParity = step % 2;
            // Requires a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a missing action child throws with the view already
        // added to the parent.
        ItemConfirmInfoActionChipBinding bind = bind(inflate);
        int nextStep = rotatingIndex + 17;
        rotatingState = nextStep % 128;
        int nextParity = nextStep % 2;
        return bind;
    }

    public static ItemConfirmInfoActionChipBinding bind(View view) {
        int zero = 2 % 2;
        // With rotatingIndex at 1 the sum is 56, which is even, so control skips to the lookup
        // below.
        int step = rotatingIndex + 55;
        rotatingState = step % 128;
        if (step % 2 != 0) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.action);
            ((Object) null).hashCode();
            throw null;
        }
        int actionId = R.id.action;
        // Looks up R.id.action under view; null means the inflated layout has no such child.
        TextView actionView = (TextView) ViewBindings.findChildViewById(view, actionId);
        if (actionView != null) {
            // Casts view to FrameLayout, so binding a root of any other type raises
            // ClassCastException.
            ItemConfirmInfoActionChipBinding itemConfirmInfoActionChipBinding = new ItemConfirmInfoActionChipBinding((FrameLayout) view, actionView);
            int nextStep = rotatingState + 105;
            rotatingIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return itemConfirmInfoActionChipBinding;
        }
        // Resource name of the missing id, appended to the decoded prefix to form the error
        // message.
        String resourceName = view.getResources().getResourceName(actionId);
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so offset resolves to 0 and decoding starts at the beginning
        // of charTable.
        int offset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        Object[] decoded = new Object[1];
        // The length is 79 minus the mirror of '0'. Digits have no mirror, so 79 - 48 = 31
        // characters are decoded into decoded[0].
        decodeString(offset, 79 - AndroidCharacter.getMirror('0'), (char) (54779 + Gravity.getAbsoluteGravity(0, 0)), decoded);
        // intern returns the canonical instance of the decoded prefix before the id name is
        // concatenated.
        throw new NullPointerException(((String) decoded[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string from charTable into result[0]; the helper methods are
    // resolved reflectively, cached in ReflectionCache.methodCache and advance cursor.index.
    private static void decodeString(int offset, int length, char key, Object[] result) {
        try {
            int zero = 2 % 2;
            // Nothing in this method increments cursor.index directly; both loops end only through
            // the reflective two-object call made after each character.
            DecodeCursor cursor = new DecodeCursor();
            // The first phase stores one mixed long per character, and the second phase converts
            // them.
            long[] codes = new long[length];
            cursor.index = 0;
            while (true) {
                Throwable failure;
                step: {
                    // Once the first phase has filled all length slots, the second phase resets
                    // the cursor and narrows each long to a char.
                    if (cursor.index >= length) {
                        char[] chars = new char[length];
                        cursor.index = 0;
                        while (true) {
                            if (cursor.index >= length) {
                                // This is the only normal exit; result[0] then holds exactly
                                // length characters.
                                result[0] = new String(chars);
                                return;
                            }
                            // With sequenceState at 1 the sum is 82, which is even, so the second
                            // phase takes the path below the if block.
                            int next = sequenceState + 81;
                            sequenceStep = next % 128;
                            if (next % 2 != 0) {
                                chars[cursor.index] = (char) (int) codes[cursor.index];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectionCache.methodCache.get(-1013946521);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (33201
                                                - TextUtils.indexOf("", "", 0)),
                                                71 - ExpandableListView.getPackedPositionType(0L),
                                                Color.blue(0) + 61958)).getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1013946521, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                throw null;
                            }
                            // Narrowing keeps only the low 16 bits of each mixed value.
                            chars[cursor.index] = (char) (int) codes[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                // methodCache is keyed by fixed ints, so loadClass and getMethod
                                // run only while no entry exists for that key.
                                Object method = ReflectionCache.methodCache.get(-1013946521);
                                if (method == null) {
                                    char loaderKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 33201);
                                    int loaderLength = 71 - View.resolveSize(0, 0);
                                    float distance = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(loaderKey, loaderLength,
                                            61958 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                // Leaving the inner loop falls through to the shared cause
                                // unwrapping after the labeled block.
                                break;
                            }
                        }
                    } else {
                        // Same parity test as in the second phase; from sequenceState 1 the first
                        // phase takes the path after this if block.
                        int next = sequenceState + 81;
                        sequenceStep = next % 128;
                        if (next % 2 != 0) {
                            int slot = cursor.index;
                            char tableChar = charTable[offset >>> cursor.index];
                            long charCode;
                            try {
                                Object[] args = {(int) tableChar};
                                Object method = ReflectionCache.methodCache.get(-557190452);
                                if (method == null) {
                                    char loaderKey = (char) TextUtils.indexOf("", "");
                                    int loaderLength = android.os.Process.getGidForName("") + 56;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(loaderKey, loaderLength,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 61220))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-557190452, method);
                                }
                                charCode = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            long position = cursor.index;
                            long seed = seedKey;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seed;
                                args[1] = position;
                                args[0] = charCode;
                                Object method = ReflectionCache.methodCache.get(-1442191299);
                                if (method == null) {
                                    float distance = PointF.length(0.0F, 0.0F);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass((char) ((distance
                                            > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 7715),
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 52, 77927 - (KeyEvent.getMaxKeyCode() >> 16)))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methodCache.put(-1442191299, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            codes[slot] = mixed;
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(-1013946521);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("")
                                            + 33202), TextUtils.indexOf("", '0') + 72,
                                            (ViewConfiguration.getTapTimeout() >> 16) + 61958))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // slot is captured before the calls below, so the mixed value is stored at
                        // the index being processed even if the cursor moves.
                        int slot = cursor.index;
                        // Reads charTable at offset plus the current index, so charTable must hold
                        // at least offset + length entries.
                        char tableChar = charTable[offset + cursor.index];
                        long charCode;
                        try {
                            Object[] args = {(int) tableChar};
                            Object method = ReflectionCache.methodCache.get(-557190452);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout()
                                        >> 16), 55 - (ViewConfiguration.getTapTimeout() >> 16),
                                        61221 - Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-557190452, method);
                            }
                            // The int-to-long method turns the table character into a code value
                            // before mixing.
                            charCode = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break step;
                        }
                        long position = cursor.index;
                        long seed = seedKey;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            // The arguments are filled in reverse; the method's parameter order is
                            // code, index, seedKey, key.
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = charCode;
                            Object method = ReflectionCache.methodCache.get(-1442191299);
                            if (method == null) {
                                char loaderKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 7715);
                                int loaderLength = MotionEvent.axisFromString("") + 54;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(loaderKey, loaderLength,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 77926))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(-1442191299, method);
                            }
                            // The result combines the character code with its position, seedKey
                            // and key, all passed as arguments.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // break step leaves the labeled block and reaches the shared cause
                            // unwrapping with failure set.
                            break step;
                        }
                        codes[slot] = mixed;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1013946521);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (Color.blue(0)
                                        + 33201), 71 - (ViewConfiguration.getTouchSlop() >> 8),
                                        61958 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue restarts the outer loop, so the next index is checked
                            // against length.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                // Reflective failures arrive wrapped in InvocationTargetException. The underlying
                // cause is rethrown when present, otherwise the wrapper itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Every failure from either phase, including unwrapped causes, leaves through here
            // without being wrapped again.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable passes through. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
