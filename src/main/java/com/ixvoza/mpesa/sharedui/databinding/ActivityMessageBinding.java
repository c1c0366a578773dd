/*
 * Binds the message-screen layout, a ConstraintLayout holding title, description, image, action
 * and close buttons and three support image buttons, to typed fields, and builds the error text
 * used when a view is missing. inflate inflates the layout and hands the root to bind, which looks
 * up each child by id in a fixed order. bind then either returns a binding through the private
 * constructor or throws naming the first id not found. All static methods share the cycleA/cycleB
 * counters: each call advances them modulo 128 and branches on their parity. decodeText turns a
 * char array into the message prefix, running 16 paired rounds through methods it resolves by
 * reflection and caches in CipherRuntime.methodCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.CipherCursor;
import cipher.CipherRuntime;

/**
 * Holds one final reference per bound child view plus the root. Instances come only from bind, so
 * every field is non-null once an instance exists.
 */
public final class ActivityMessageBinding implements ViewBinding {
    public final Button actionButton;
    public final AppCompatImageButton actionCallSupport;
    public final AppCompatImageButton actionFacebook;
    public final AppCompatImageButton actionTwitter;
    public final Barrier barrierActions;
    public final Button closeButton;
    public final Group groupIconsSupport;
    public final TextView screenDescription;
    public final ImageView screenImage;
    public final TextView screenTitle;
    public final ImageView topCloseButton;
    // Keys and step counters used by decodeText and the flow checks below.
    private static int stepOffset = 0;
    private static char roundTwoKey = '\u5cb6';
    private static int cycleA = 0;
    private static char roundOneKey = '\ue532';
    private static int cycleB = 1;
    private static char roundTwoTag = '\u23cd';
    private static char roundOneTag = '\u2e40';
    private static int stepIndex = 1;
    /**
     * Root of the inflated layout. It is kept private and exposed through getRootLayout and
     * getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Stores the views bind has already checked for null. The argument order must match the call
     * in bind, because several parameters share a type and a swap would still compile.
     */
    private ActivityMessageBinding(ConstraintLayout constraintLayout, Button button, AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2, AppCompatImageButton appCompatImageButton3, Barrier barrier, Button button2, Group group, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.actionButton = button;
        this.actionCallSupport = appCompatImageButton;
        this.actionFacebook = appCompatImageButton2;
        this.actionTwitter = appCompatImageButton3;
        this.barrierActions = barrier;
        this.closeButton = button2;
        this.groupIconsSupport = group;
        this.screenDescription = textView;
        this.screenImage = imageView;
        this.screenTitle = textView2;
        this.topCloseButton = imageView2;
    }

    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        // Advances the shared counters before returning. From the initial cycleB = 1, i3 = 6 is
        // even, so cycleA becomes 6 and the first branch is skipped; then i2 = 82 is even too, so
        // rootView is returned.
        int i2 = cycleB;
        int i3 = i2 + 5;
        cycleA = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // The root is read between the two counter updates, so both parity checks must pass for it
        // to be returned.
        ConstraintLayout constraintLayout = this.rootView;
        i2 += 81;
        cycleA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return constraintLayout;
    }

    /**
     * Implements ViewBinding by delegating to getRootLayout, which returns the same
     * ConstraintLayout typed as a View. The counter updates around the call leave the return value
     * unchanged.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = cycleA + 53;
        cycleB = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout rootLayout = getRootLayout();
        int i4 = cycleB + 43;
        cycleA = i4 % 128;
        int i5 = i4 % 2;
        return rootLayout;
    }

    /**
     * Convenience overload with no parent and no attaching. It passes a null ViewGroup, which is
     * allowed here because the three-argument form touches the parent only when attaching is
     * requested.
     */
    public static ActivityMessageBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = cycleB;
        int i3 = i2 + 95;
        cycleA = i3 % 128;
        int i5 = i3 % 2;
        ActivityMessageBinding inflate = inflate(layoutInflater, null, false);
        int i4 = cycleA + 49;
        cycleB = i4 % 128;
        int i6 = i4 % 2;
        return inflate;
    }

    /**
     * When z is true, viewGroup must be non-null, since addView is called on it directly.
     */
    public static ActivityMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i2 = cycleB + 21;
        cycleA = i2 % 128;
        int i4 = i2 % 2;
        // Always inflates with attachToRoot false, so the returned View is the layout root itself
        // rather than the parent. Attaching, when requested, is then done by hand on the next
        // lines.
        View inflate = layoutInflater.inflate(R.layout.activity_message, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The inflated view must be the ConstraintLayout root, because bind casts it to that type
        // when building the binding.
        ActivityMessageBinding bind = bind(inflate);
        int i3 = cycleB + 13;
        cycleA = i3 % 128;
        if (i3 % 2 != 0) {
            int i5 = 10 / 0;
        }
        return bind;
    }

    /**
     * Resolves every child view of the given root, in declaration order, and builds the binding
     * only if all eleven are found. The nested ifs stop at the first null lookup.
     */
    public static ActivityMessageBinding bind(View view) {
        int i = 2 % 2;
        int i2 = cycleB;
        int i3 = i2 + 61;
        cycleA = i3 % 128;
        if (i3 % 2 != 0) {
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.actionButton);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // i4 always holds the id of the lookup in progress. If any lookup returns null, control
        // falls out of the nesting with i4 still naming that view, and the error message is built
        // from it.
        int i4 = R.id.actionButton;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.actionButton);
        // Each null check guards the next lookup. For example, if actionTwitter is absent, i4 is
        // R.id.actionTwitter when the nesting is left, and later ids are never queried.
        if (button != null) {
            i4 = R.id.actionCallSupport;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.actionCallSupport);
            if (appCompatImageButton != null) {
                int i5 = cycleA + 61;
                cycleB = i5 % 128;
                AppCompatImageButton appCompatImageButton2;
                if (i5 % 2 == 0) {
                    i4 = R.id.actionFacebook;
                    appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.actionFacebook);
                    int i8 = 73 / 0;
                } else {
                    i4 = R.id.actionFacebook;
                    appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.actionFacebook);
                }
                if (appCompatImageButton2 != null) {
                    i4 = R.id.actionTwitter;
                    AppCompatImageButton appCompatImageButton3 = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.actionTwitter);
                    if (appCompatImageButton3 != null) {
                        i4 = R.id.barrierActions;
                        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrierActions);
                        if (barrier != null) {
                            i4 = R.id.closeButton;
                            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.closeButton);
                            if (button2 != null) {
                                int i6 = cycleA + 77;
                                cycleB = i6 % 128;
                                if (i6 % 2 == 0) {
                                    Group group = (Group) ViewBindings.findChildViewById(view, R.id.groupIconsSupport);
                                    Object obj2 = null;
                                    obj2.hashCode();
                                    throw null;
                                }
                                i4 = R.id.groupIconsSupport;
                                Group group2 = (Group) ViewBindings.findChildViewById(view, R.id.groupIconsSupport);
                                if (group2 != null) {
                                    i4 = R.id.screenDescription;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.screenDescription);
                                    if (textView != null) {
                                        i4 = R.id.screenImage;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.screenImage);
                                        if (imageView != null) {
                                            int i7 = cycleA + 109;
                                            cycleB = i7 % 128;
                                            if (i7 % 2 == 0) {
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.screenTitle);
                                                Object obj3 = null;
                                                obj3.hashCode();
                                                throw null;
                                            }
                                            i4 = R.id.screenTitle;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.screenTitle);
                                            if (textView2 != null) {
                                                i4 = R.id.topCloseButton;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.topCloseButton);
                                                if (imageView2 != null) {
                                                    // Reached only when all lookups returned non-null.
                                                    // The cast requires the passed view to be a
                                                    // ConstraintLayout, and a different root type fails
                                                    // here with ClassCastException.
                                                    return new ActivityMessageBinding((ConstraintLayout) view, button, appCompatImageButton, appCompatImageButton2, appCompatImageButton3, barrier, button2, group2, textView, imageView, textView2, imageView2);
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
        // Converts the id of the first missing view into its full resource name so the message
        // identifies it.
        String resourceName = view.getResources().getResourceName(i4);
        Object[] decodedOut = new Object[1];
        decodeText(31 - View.getDefaultSize(0, 0), new char[]{}, decodedOut);
        String concat = ((String) decodedOut[0]).intern().concat(resourceName);
        // Signals the missing view as a NullPointerException whose message is the decoded prefix
        // followed by the resource name.
        throw new NullPointerException(concat);
    }

    // Decodes the given characters pairwise in 16 rounds and stores the first `length` chars in out[0].
    private static void decodeText(int length, char[] encoded, Object[] out) {
        // Any throwable raised in the body, checked or not, is funnelled to the catch at the end
        // and rethrown through rethrowUnchecked, so the method declares no exceptions.
        try {
            int unused = 2 % 2;
            // The cursor carries the position in encoded. decoded has the same length as encoded,
            // and each pass writes two chars at cursor.index.
            CipherCursor cursor = new CipherCursor();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // Nothing else in this loop body changes cursor.index, so the loop depends on the
            // reflective call after the rounds to move the position forward.
            while (cursor.index < encoded.length) {
                int step = stepOffset + 81;
                stepIndex = step % 128;
                int parity = step % 2;
                // Round constant for this pair. It starts at 58224 and drops by 40503 after each
                // of the 16 rounds, ending at 58224 - 16*40503 = -589824, well within int range.
                int sum = 58224;
                if (parity == 0) {
                    pair[0] = encoded[cursor.index];
                    pair[0] = encoded[cursor.index];
                } else {
                    pair[0] = encoded[cursor.index];
                    pair[1] = encoded[cursor.index + 1];
                }
                // Each round updates both halves in turn: right is recomputed from left, then left
                // is recomputed from the new right, each with its own key and tag.
                for (int round = 0; round < 16; round++) {
                    int roundStep = stepOffset + 53;
                    stepIndex = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char right = pair[1];
                    char left = pair[0];
                    // Mixes the left half with the running sum, a left-shifted copy, and
                    // roundOneKey XORed with a long constant and narrowed to char through int. By
                    // Java precedence, the additions bind tighter than the XOR.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (roundOneKey ^ 0xb19a12dd06432ff9L);
                    int shifted = left >>> 5;
                    char tag = roundOneTag;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) tag;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The round function is looked up once in the shared cache under a fixed
                        // integer key. On a miss, the class is resolved from three computed
                        // arguments and its four-int method is stored, so later rounds reuse it.
                        Object method = CipherRuntime.methodCache.get(-1348062641);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) CipherRuntime.resolveClass((char) ((currentThreadTimeMillis
                                    < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 9623),
                                    TextUtils.getCapsMode("", 0, 0) + 46,
                                    (android.os.Process.myTid() >> 22) + 53857))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            CipherRuntime.methodCache.put(-1348062641, method);
                        }
                        // invoke passes null as the receiver, so the resolved method must be
                        // static, and its boxed result is unboxed as a Character.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new right half is fed into the second half-round straight away, so the
                    // order of these two updates matters.
                    pair[1] = charValue;
                    char leftAgain = pair[0];
                    // Mirrors the first half-round but uses the freshly computed right half
                    // together with roundTwoKey, and roundTwoTag below.
                    int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (roundTwoKey ^ 0xb19a12dd06432ff9L);
                    int shifted2 = charValue >>> 5;
                    char tag2 = roundTwoTag;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) tag2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) leftAgain;
                        Object method = CipherRuntime.methodCache.get(-1348062641);
                        if (method == null) {
                            char classKey = (char) (9624 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            int classOffset = View.combineMeasuredStates(0, 0) + 46;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) CipherRuntime.resolveClass(classKey, classOffset,
                                    53857 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            CipherRuntime.methodCache.put(-1348062641, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Completes the round with the new left half. The sum is lowered only after
                    // both halves are updated, so both use the same value within a round.
                    pair[0] = charValue1;
                    sum -= 40503;
                }
                // Writes the finished pair back at the cursor position. The encoded array
                // therefore needs an even length, or the read and write at index + 1 go out of
                // bounds.
                decoded[cursor.index] = pair[0];
                decoded[cursor.index + 1] = pair[1];
                try {
                    // Passes the cursor as both arguments to a second cached static method, looked
                    // up under its own key in the same way as the round function.
                    Object[] args = {cursor, cursor};
                    Object method = CipherRuntime.methodCache.get(1063528200);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) CipherRuntime.resolveClass(classKey,
                                71 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 92718))
                                .getMethod("", Object.class, Object.class);
                        CipherRuntime.methodCache.put(1063528200, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars of the decoded buffer become the result, so length must
            // not exceed encoded.length.
            String result = new String(decoded, 0, length);
            int endStep = stepOffset + 119;
            stepIndex = endStep % 128;
            if (endStep % 2 == 0) {
                int i3 = 19 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown
        // unchanged while callers see only a RuntimeException return type. The declared return
        // value is never actually produced.
        throw (T) thrown;
    }
}
