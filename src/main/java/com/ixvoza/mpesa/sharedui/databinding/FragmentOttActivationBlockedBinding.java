/*
 * Binds the views of the fragment_ott_activation_blocked layout into one holder object. inflate
 * inflates the layout without attaching it, optionally adds it to the parent, and hands the root
 * to bind. bind looks up one image and four text views by id in a fixed order and builds the
 * binding only when all five are found; otherwise it throws NullPointerException naming the
 * missing view. Most methods also advance the shared static counters stateA and stateB modulo 128,
 * and the parity of those counters selects between branches in getRoot and bind.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.ReflectionCache;

public final class FragmentOttActivationBlockedBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the root view to ConstraintLayout, so the layout's
     * top element must be one or bind fails with ClassCastException.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Each public view field is non-null, because bind only calls the constructor after every
     * lookup has succeeded.
     */
    public final ImageView deviceLockedImage;

    public final TextView deviceLockedSubtext;

    public final TextView deviceLockedTitle;

    public final TextView unblockTimeText;

    public final TextView unblockTimerTitle;

    /**
     * Private so that instances come only from bind, which guarantees every argument is non-null.
     */
    private FragmentOttActivationBlockedBinding(ConstraintLayout rootLayout, ImageView deviceLockedImage, TextView deviceLockedSubtext, TextView deviceLockedTitle, TextView unblockTimeText, TextView unblockTimerTitle) {
        this.rootLayout = rootLayout;
        this.deviceLockedImage = deviceLockedImage;
        this.deviceLockedSubtext = deviceLockedSubtext;
        this.deviceLockedTitle = deviceLockedTitle;
        this.unblockTimeText = unblockTimeText;
        this.unblockTimerTitle = unblockTimerTitle;
    }

    /**
     * Returns the stored root; the counter steps only write stateA. For example, with stateB = 1,
     * next is 50 and stateA becomes 50, then after is 58 and stateA becomes 58.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int base = stateB;
        int next = base + 49;
        stateA = next % 128;
        int parity = next % 2;
        ConstraintLayout root = this.rootLayout;
        int after = base + 57;
        stateA = after % 128;
        int afterParity = after % 2;
        return root;
    }

    /**
     * ViewBinding entry point; both branches get the root from getRootLayout, and the parity of
     * stateB + 87 only decides which branch runs.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int next = stateB + 87;
        stateA = next % 128;
        ConstraintLayout root;
        if (next % 2 != 0) {
            root = getRootLayout();
            int unused = 16 / 0;
        } else {
            root = getRootLayout();
        }
        int after = stateB + 121;
        stateA = after % 128;
        int parity = after % 2;
        return root;
    }

    /**
     * Convenience overload with no parent and attachToParent false, so the returned root is
     * detached.
     */
    public static FragmentOttActivationBlockedBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int next = stateA + 31;
        stateB = next % 128;
        int parity = next % 2;
        return inflate(inflater, null, false);
    }

    public static FragmentOttActivationBlockedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int next = stateA + 69;
        stateB = next % 128;
        int parity = next % 2;
        // attachToRoot is always false so the inflater returns the layout's own root rather than
        // the parent, which bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_ott_activation_blocked, parent, false);
        if (attachToParent) {
            int attached = stateB + 45;
            stateA = attached % 128;
            int attachedParity = attached % 2;
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup overwrites id before it runs, so when a lookup fails, id still holds that view's
     * id and the error names the first missing view.
     */
    public static FragmentOttActivationBlockedBinding bind(View rootView) {
        int i = 2 % 2;
        int id = R.id.deviceLockedImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // Any break to this label skips construction and falls through to the error path below the
        // block.
        missingView: {
            if (imageView != null) {
                id = R.id.deviceLockedSubtext;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.deviceLockedTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        int next = stateA + 35;
                        stateB = next % 128;
                        TextView textView3;
                        // The parity of stateA + 35 chooses between two branches that both look up
                        // unblockTimeText and break out when it is null.
                        if (next % 2 == 0) {
                            id = R.id.unblockTimeText;
                            textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            int unused = 69 / 0;
                            if (textView3 == null) {
                                break missingView;
                            }
                        } else {
                            id = R.id.unblockTimeText;
                            textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView3 == null) {
                                break missingView;
                            }
                        }
                        id = R.id.unblockTimerTitle;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView4 != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            FragmentOttActivationBlockedBinding fragmentOttActivationBlockedBinding = new FragmentOttActivationBlockedBinding(rootLayout,
                                    imageView, textView, textView2, textView3, textView4);
                            int after = stateA + 97;
                            stateB = after % 128;
                            int parity = after % 2;
                            return fragmentOttActivationBlockedBinding;
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // The decode arguments come from platform calls: resolveSize(0, 0) gives offset 0, and
        // Color.rgb(0, 0, 0) is -16777216, so length is 31.
        int offset = View.resolveSize(0, 0);
        int length = Color.rgb(0, 0, 0) + 16777247;
        char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 42384);
        Object[] objArr = new Object[1];
        decodeString(offset, length, key, objArr);
        // The decoded prefix is interned and the resource name appended to form the exception
        // message.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * callIndex and nextCallIndex are decodeString's own counters, kept separate from stateA and
     * stateB, which the binding methods use.
     */
    private static int callIndex;
    private static int nextCallIndex = 1;
    private static int stateB = 1;
    private static int stateA;
    /**
     * Source characters for decodeString, read from index offset onward.
     */
    private static char[] decodeChars = {};
    /**
     * Passed unchanged into the per-character mixing call together with the index and key.
     */
    private static long decodeKey = 3787300341348785826L;

    // Decodes length characters of decodeChars starting at offset and stores the string in result[0].
    private static void decodeString(int offset, int length, char key, Object[] result) {
        try {
            int i = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            // Phase one starts at index 0 and reads decodeChars[offset + index].
            cursor.index = 0;
            Throwable error;
            while (true) {
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    // Reset, because phase one leaves the index at length.
                    cursor.index = 0;
                    int next = callIndex + 19;
                    nextCallIndex = next % 128;
                    int parity = next % 2;
                    while (true) {
                        if (cursor.index >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        int copyStep = callIndex + 63;
                        nextCallIndex = copyStep % 128;
                        int copyParity = copyStep % 2;
                        // The narrowing cast keeps only the low 16 bits of each decoded long.
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // Each reflective method is stored in ReflectionCache.methodCache
                            // under a fixed int key, so it is loaded and looked up at most once
                            // and then reused on later calls.
                            Object method = ReflectionCache.methodCache.get(-1013946521);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 33201);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        72 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        TextUtils.indexOf("", "", 0) + 61958))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Reached only when the copy loop's reflective call throws, because a normal
                    // finish returns above.
                    break;
                }
                int step = nextCallIndex + 125;
                callIndex = step % 128;
                int stepParity = step % 2;
                // The index is saved before the mixing call so the result is stored at the
                // position that was read.
                int position = cursor.index;
                char encoded = decodeChars[offset + cursor.index];
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methodCache.get(-557190452);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                >> 16), 54 - TextUtils.lastIndexOf("", '0', 0, 0),
                                ExpandableListView.getPackedPositionChild(0L) + 61222)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-557190452, method);
                    }
                    // The first reflective call widens the encoded character into a long.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long indexValue = cursor.index;
                long keyValue = decodeKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = indexValue;
                    args[0] = longValue;
                    Object method = ReflectionCache.methodCache.get(-1442191299);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass((char) ((convertQuartSecToDecDegrees
                                > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 7715),
                                TextUtils.lastIndexOf("", '0') + 54, (ViewConfiguration.getEdgeSlop() >> 16) + 77927))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1442191299, method);
                    }
                    // The second call combines the widened character with its index, decodeKey and
                    // key into the decoded value.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                decoded[position] = mixed;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(-1013946521);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 33201);
                        int classLength = 71 - KeyEvent.getDeadChar(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 61958))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                    // A successful advance restarts phase one; only a thrown exception reaches the
                    // break below.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Reflective invoke wraps failures in InvocationTargetException, so the cause is
            // rethrown when present to surface the underlying exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            // Every throwable, checked or not, goes out through rethrow$ so the method needs no
            // throws clause.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
