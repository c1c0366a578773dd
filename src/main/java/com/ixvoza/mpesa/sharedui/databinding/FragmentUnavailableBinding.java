/*
 * Binds the views of the unavailable-screen layout (back, retry, more-info and offline-mode
 * controls) to typed fields. inflate builds the hierarchy from R.layout.fragment_unavailable, adds
 * it to a parent when asked, and hands it to bind. bind finds each required child by id in a fixed
 * order and constructs the binding only when all are present. Otherwise it throws
 * NullPointerException whose message is text from decodeString followed by the missing id's
 * resource name. Static flowState and flowCounter are stepped modulo 128 by these methods and
 * shared across all calls.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.CharShiftState;
import runtime.ReflectionCache;

/**
 * One final field per required child, plus the root ConstraintLayout that getRoot returns for the
 * ViewBinding interface.
 */
public final class FragmentUnavailableBinding implements ViewBinding {
    /**
     * decoderCounter and decoderState belong to decodeString; decoderCounter's parity picks how
     * each decoded code is combined with decodeKey.
     */
    private static int decoderCounter;
    private static int decoderState = 1;
    /**
     * decodeKey is combined with each helper result, either by OR after subtracting a constant or
     * by XOR after XORing with another constant.
     */
    private static long decodeKey = -639038887481294931L;
    /**
     * flowState starts at 1 and flowCounter at 0; each is rewritten as the other plus a constant,
     * modulo 128.
     */
    private static int flowState = 1;
    private static int flowCounter;
    private final ConstraintLayout rootLayout;
    public final ImageView backButton;
    public final LinearLayout infoLayout;
    public final TextView moreInfoButton;
    public final ImageView offlineModeButton;
    public final TextView offlineModeText;
    public final Button retryButton;
    public final TextView title;
    public final TextView unavailableOfflineModeText;

    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        // From the start values, step is 39, so flowState becomes 39. getRootLayout then sets
        // flowState to 57 and flowCounter to 50, and nextStep here is 97, so flowState ends at 97.
        int step = flowCounter + 39;
        flowState = step % 128;
        int parity = step % 2;
        // Reads the root through getRootLayout, so that method's counter steps also run on every
        // getRoot call.
        ConstraintLayout root = getRootLayout();
        int nextStep = flowCounter + 47;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return root;
    }

    /**
     * Private, so instances come only from bind, after all eight children have been found
     * non-null.
     */
    private FragmentUnavailableBinding(ConstraintLayout rootLayout, ImageView backButton, LinearLayout infoLayout,
            TextView moreInfoButton, ImageView offlineModeButton, TextView offlineModeText, Button retryButton,
            TextView title, TextView unavailableOfflineModeText) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.infoLayout = infoLayout;
        this.moreInfoButton = moreInfoButton;
        this.offlineModeButton = offlineModeButton;
        this.offlineModeText = offlineModeText;
        this.retryButton = retryButton;
        this.title = title;
        this.unavailableOfflineModeText = unavailableOfflineModeText;
    }

    // Decodes an obfuscated string through reflectively loaded helper methods.
    private static void decodeString(int seed, char[] encoded, Object[] result) {
        try {
            int unused = 2 % 2;
            // state carries key, index and the per-char work between helper calls. The loop bodies
            // never increment state.index themselves; only the helper given state can move it.
            CharShiftState state = new CharShiftState();
            // bind passes 11131 here, since Color.blue(0) is 0.
            state.key = seed;
            int length = encoded.length;
            // First phase: one long per input char, filled by the per-char helper. The second
            // phase narrows them to chars.
            long[] codes = new long[length];
            state.index = 0;
            Throwable error;
            decode: while (true) {
                // Once every input char has a code, index is reset to 0 and the codes are copied
                // out, calling the same advancing helper after each copy.
                if (state.index >= encoded.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (state.index < encoded.length) {
                        // The cast to char keeps only the low 16 bits of each long code.
                        chars[state.index] = (char) (int) codes[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-2007556291);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // Several call sites share the cache key -2007556291 with
                                // different loadClass arguments, so whichever site misses first
                                // supplies the Method that all later sites reuse.
                                method = ((Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout
                                        < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                        71 - ExpandableListView.getPackedPositionType(0L),
                                        TextUtils.getCapsMode("", 0, 0) + 44431))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        int step = decoderState + 119;
                        decoderCounter = step % 128;
                        int parity = step % 2;
                    }
                    // Builds the result from the whole array, with no leading chars skipped, and
                    // writes it to result[0].
                    result[0] = new String(chars);
                    return;
                }
                int step = decoderCounter + 109;
                decoderState = step % 128;
                // Both branches call the same cached per-char helper. Only the final combination
                // with decodeKey differs, chosen by whether step is even.
                if (step % 2 == 0) {
                    int index = state.index;
                    char ch = encoded[state.index];
                    long decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        Object method = ReflectionCache.methodCache.get(122266030);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (Color.red(0)
                                    + 29451), 49 - KeyEvent.normalizeMetaState(0),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 55746))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(122266030, method);
                        }
                        // The helper takes the char as an int and state twice, and returns a Long
                        // code for this position.
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        // Plain break leaves the enclosing while (true), the same exit as break
                        // decode, so it leads to the shared rethrow below.
                        break;
                    }
                    // Even step: the code is ORed with decodeKey minus a constant before being
                    // stored.
                    codes[index] = decoded | decodeKey - -4032957547334074240L;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-2007556291);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0),
                                    TextUtils.indexOf("", "") + 71, TextUtils.lastIndexOf("", '0', 0) + 44432))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue returns to the top of the loop for the next char; falling past
                        // it means the advancing helper threw.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                } else {
                    int index = state.index;
                    char ch = encoded[state.index];
                    long decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        Object method = ReflectionCache.methodCache.get(122266030);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                    '0', 0, 0) + 29452), (ViewConfiguration.getTouchSlop() >> 8) + 49,
                                    KeyEvent.normalizeMetaState(0) + 55746))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(122266030, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // Odd step: the code is XORed with decodeKey XORed with a second constant.
                    codes[index] = decoded ^ (decodeKey ^ 0xc8080e7a6cec0080L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-2007556291);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0)
                                    + 20 >> 6), 71 - Color.argb(0, 0, 0, 0), KeyEvent.keyCodeFromString("") + 44431))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Reached only after a helper call in the first phase failed; error is set on
                // every such path.
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when present and the wrapper only otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            // Rethrows unchanged, checked throwables included, despite the missing throws clause.
            throw sneakyThrow(failure);
        }
    }

    public final ConstraintLayout getRootLayout() {
        int unused = 2 % 2;
        // step uses flowCounter and the new flowState feeds nextStep. From 0, flowState becomes 57
        // and nextStep 178, which is even, so the field is returned.
        int step = flowCounter + 57;
        int state = flowState = step % 128;
        int parity = step % 2;
        ConstraintLayout layout = rootLayout;
        int nextStep = state + 121;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int crash = 39 / 0;
        }
        return layout;
    }

    public static FragmentUnavailableBinding inflate(LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        int step = flowState + 69;
        flowCounter = step % 128;
        int parity = step % 2;
        // Passes a null parent and false, which the three-argument form accepts because it touches
        // viewGroup only when attaching.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentUnavailableBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int unused = 2 % 2;
        int step = flowState + 89;
        flowCounter = step % 128;
        int parity = step % 2;
        // Inflates without attaching so the returned view is the layout root that bind needs, then
        // adds it to the parent by hand when asked.
        View view = layoutInflater.inflate(R.layout.fragment_unavailable, viewGroup, false);
        if (attachToParent) {
            int nextStep = flowCounter + 99;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            // viewGroup must be non-null whenever attachToParent is true.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static FragmentUnavailableBinding bind(View view) {
        int unused = 2 % 2;
        // i is reassigned before every lookup, so on a null result it still holds the id of the
        // missing view for the error message.
        int i = R.id.backButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.infoLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                // These counter steps sit between lookups but do not change which view is fetched
                // next.
                int step = flowCounter + 57;
                flowState = step % 128;
                int parity = step % 2;
                i = R.id.moreInfoButton;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    int nextStep = flowCounter + 55;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    i = R.id.offlineModeButton;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        // The parity of branchStep chooses between two lookups of offlineModeText.
                        int branchStep = flowState + 49;
                        flowCounter = branchStep % 128;
                        if (branchStep % 2 != 0) {
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.offlineModeText);
                            throw null;
                        }
                        i = R.id.offlineModeText;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.retryButton;
                            Button button = (Button) ViewBindings.findChildViewById(view, i);
                            if (button != null) {
                                i = R.id.title;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    int finalStep = flowState + 41;
                                    flowCounter = finalStep % 128;
                                    int finalParity = finalStep % 2;
                                    i = R.id.unavailableOfflineModeText;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        // The root is cast, not looked up, so the view given to
                                        // bind must itself be a ConstraintLayout.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        return new FragmentUnavailableBinding(rootLayout, imageView, linearLayout, textView2, imageView2,
                                                textView3, button, textView, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full package:type/entry name, used as the
        // message suffix.
        String resourceName = view.getResources().getResourceName(i);
        int seed = 11131 - Color.blue(0);
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(seed, encoded, result);
        // intern yields the canonical instance of the decoded prefix before the resource name is
        // appended.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable is thrown as is. The
        // declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
