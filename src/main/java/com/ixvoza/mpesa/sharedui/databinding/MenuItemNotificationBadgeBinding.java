/*
 * Binds a menu-item notification badge layout to its one TextView. inflate adds the layout into a
 * required parent and passes that parent to bind, which finds the badge text view by id and wraps
 * the root and text view in a new binding; getRoot returns the stored root. Every public method
 * steps the shared static counters stateIndex and stateCounter modulo 128, so all instances and
 * threads update the same values. When the parent is null or the text view is absent, the
 * exception message comes from decryptChars, which runs a 16-round pairwise transform through
 * helper methods looked up by reflection and cached in ReflectCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.CharIndex;
import internal.ReflectCache;

public final class MenuItemNotificationBadgeBinding implements ViewBinding {
    /**
     * frameIndex and frameSeed are changed only inside decryptChars, each kept in 0..127 by the
     * modulo-128 steps.
     */
    private static int frameIndex = 0;
    private static int frameSeed = 1;
    /**
     * stateIndex and stateCounter are shared by getRoot, inflate and bind; each call adds a
     * constant and reduces modulo 128.
     */
    private static int stateIndex = 1;
    private static int stateCounter = 0;
    /**
     * keyA and keyB are passed as the fourth argument to the round helper, one for each half of a
     * pair.
     */
    private static char keyA = '\u379d';
    private static char keyB = '\ud747';
    /**
     * xorKeyA and xorKeyB are folded through a long XOR and narrowed to char before being added
     * into the mixing term.
     */
    private static char xorKeyA = '\u5bac';
    private static char xorKeyB = '\u4243';
    /**
     * Returned by getRoot; for inflate this is the parent passed in, not the inflated view.
     */
    private final View rootView;

    public final TextView notificationBadgeText;

    private MenuItemNotificationBadgeBinding(View rootView,
                                             TextView notificationBadgeText) {
        this.rootView = rootView;
        this.notificationBadgeText = notificationBadgeText;
    }

    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        // For example, stateCounter 10 gives step 135, so stateIndex becomes 7 and the odd step
        // continues to return the root.
        int step = stateCounter + 125;
        int counter = step % 128;
        stateIndex = counter;
        if (step % 2 == 0) {
            throw null;
        }
        View view = this.rootView;
        // The counter is moved on again so the next call starts from a different stateCounter.
        counter += 21;
        stateCounter = counter % 128;
        int parity = counter % 2;
        return view;
    }

    public static MenuItemNotificationBadgeBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent) {
        int unused = 2 % 2;
        int step = stateCounter + 1;
        int counter = step % 128;
        stateIndex = counter;
        int parity = step % 2;
        // A null parent is rejected because the two-argument inflate call below attaches the
        // layout to the parent and bind then uses that parent as the root.
        if (parent != null) {
            counter += 123;
            stateCounter = counter % 128;
            int counterParity = counter % 2;
            inflater.inflate(R.layout.menu_item_notification_badge, parent);
            // The parent becomes the binding's root, so the badge text view is searched among the
            // parent's descendants.
            MenuItemNotificationBadgeBinding binding = bind(parent);
            int endStep = stateCounter + 115;
            stateIndex = endStep % 128;
            int endParity = endStep % 2;
            return binding;
        }
        int length = TextUtils.getCapsMode("", 0, 0) + 6;
        char[] encoded = {};
        Object[] result = new Object[1];
        decryptChars(length, encoded, result);
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message);
    }

    public static MenuItemNotificationBadgeBinding bind(View rootView) {
        int unused = 2 % 2;
        int step = stateCounter + 123;
        stateIndex = step % 128;
        int parity = step % 2;
        int id = R.id.notificationBadgeText;
        // findChildViewById searches rootView's children for the id; null means the layout lacks
        // the view.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            MenuItemNotificationBadgeBinding binding = new MenuItemNotificationBadgeBinding(rootView, textView);
            int endStep = stateCounter + 47;
            stateIndex = endStep % 128;
            int endParity = endStep % 2;
            return binding;
        }
        // The resource name of the missing id is appended to the decoded message so the exception
        // names the absent view.
        String resourceName = rootView.getResources().getResourceName(id);
        int length = View.combineMeasuredStates(0, 0) + 31;
        char[] encoded = {};
        Object[] result = new Object[1];
        decryptChars(length, encoded, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes the encoded characters pairwise in 16 rounds and stores the first `length` chars in result[0].
    private static void decryptChars(int length, char[] encoded, Object[] result) {
        try {
            int unused = 2 % 2;
            // The CharIndex position is shared with the reflected advance call below, which takes
            // the same object twice.
            CharIndex index = new CharIndex();
            char[] decoded = new char[encoded.length];
            index.position = 0;
            char[] pair = new char[2];
            // Characters are read two at a time, so encoded must have an even length or
            // encoded[position + 1] goes out of range.
            while (index.position < encoded.length) {
                int step = frameIndex + 11;
                frameSeed = step % 128;
                int parity = step % 2;
                pair[0] = encoded[index.position];
                pair[1] = encoded[index.position + 1];
                // sum starts at 58224 and drops by 40503 per round: 17721 after round one, then
                // -22782 after round two, and so on over 16 rounds.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    attempt: {
                        if (round < 16) {
                            int roundStep = frameSeed + 99;
                            frameIndex = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Because + binds tighter than ^, this is (left + sum) XOR ((left <<
                            // 4) + key char).
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (xorKeyA ^ 0xb19a12dd06432ff9L);
                            int shiftedLeft = left >>> 5;
                            char firstKey = keyB;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // The looked-up Method is cached under a fixed int key, so class
                                // resolution and getMethod run only on the first use.
                                Object method = ReflectCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectCache.classFor((char) (TextUtils.getOffsetAfter("",
                                            0) + 9624), -16777170 - Color.rgb(0, 0, 0), 53857 - Color.red(0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectCache.methodCache.put(-1348062641, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break attempt;
                            }
                            // The right half is replaced before the left half is mixed, so the
                            // second half of each round uses the new right value.
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (xorKeyB ^ 0xb19a12dd06432ff9L);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = keyA;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = ReflectCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    char classKey = (char) (Color.alpha(0) + 9624);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectCache.classFor(classKey,
                                            47 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            53857 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectCache.methodCache.put(-1348062641, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break attempt;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            int endStep = frameSeed + 17;
                            frameIndex = endStep % 128;
                            int endParity = endStep % 2;
                            continue;
                        }
                        // After 16 rounds the transformed pair is written back into the same
                        // positions of decoded.
                        decoded[index.position] = pair[0];
                        decoded[index.position + 1] = pair[1];
                        try {
                            // No other line in this loop changes index.position, so the outer loop
                            // depends on this reflected call to move it forward.
                            Object[] args = {index, index};
                            Object method = ReflectCache.methodCache.get(1063528200);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectCache.classFor((char) (complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        72 - (decDegrees > 0.0 ? 1
                                        : decDegrees == 0.0 ? 0 : -1), 92719 - Color.alpha(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectCache.methodCache.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop after the position has been advanced; the
                            // outer while then tests the new position.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // underlying cause is rethrown when one exists.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars are kept, so length must not exceed encoded.length.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves through rethrow unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets checked throwables propagate without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(x), so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
