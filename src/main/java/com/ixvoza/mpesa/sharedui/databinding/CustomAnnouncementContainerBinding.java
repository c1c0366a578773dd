/*
 * Binds an inflated layout to typed references for its root LinearLayout, a retry Button, a retry
 * ImageView and a retry TextView, so callers reach these views without repeated lookups. Both
 * inflate overloads end in bind, which looks up each child by id and builds the instance through
 * the private constructor. When a child is missing, bind decodes a message prefix from the static
 * char table through decodeString, appends the resource name of the missing id and throws. The
 * binding methods also advance the shared static counters bindingState and bindingFlag, kept
 * modulo 128, which no returned value depends on.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.ReflectionCache;

public final class CustomAnnouncementContainerBinding implements ViewBinding {
    /**
     * decoderState and decoderFlag are advanced only inside decodeString, while bindingState and
     * bindingFlag are advanced by the binding methods; none of the four feeds into any returned
     * view or decoded character.
     */
    private static int decoderState;
    private static int decoderFlag = 1;
    private static int bindingState;
    private static int bindingFlag = 1;
    /**
     * bind decodes this whole table: it passes offset 0 and length 31, and the table holds exactly
     * 31 chars, so changing its size changes what bind can read.
     */
    private static char[] encodedChars = {'\ufe2d', '\u3e06', '\u7e0d', '\ube3e', '\ufe35', '\u3e45', '\u7e5d',
            '\ube29', '\ufe6a', '\u3e82', '\u7e87', '\ubeb0', '\ufebd', '\u3ed1', '\u7ed7', '\ubee5', '\ufeb0',
            '\u3ee9', '\u7f07', '\ubf18', '\uff3b', '\u3f7b', '\u7f5d', '\ubf50', '\uff7c', '\u3f7f', '\u7fc6',
            '\ubfbc', '\uff80', '\u3fe9', '\u7f82'};
    /**
     * Passed unchanged as the seed argument to the second helper for every character, so each
     * decoded char depends on it as well as on its table char, its position and the key.
     */
    private static long decodeSeed = -6274825401226668998L;
    /**
     * bind passes the same LinearLayout for both rootView and errorContainer, so these two fields
     * always refer to one view.
     */
    private final LinearLayout rootView;
    public final LinearLayout errorContainer;
    public final Button retryButton;
    public final ImageView retryImage;
    public final TextView retryLabel;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        int next = bindingState + 113;
        bindingFlag = next % 128;
        int parity = next % 2;
        LinearLayout root = getRootLayout();
        int nextAfter = bindingState + 41;
        bindingFlag = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return root;
    }

    private CustomAnnouncementContainerBinding(LinearLayout rootView, LinearLayout errorContainer, Button retryButton, ImageView retryImage, TextView retryLabel) {
        this.rootView = rootView;
        this.errorContainer = errorContainer;
        this.retryButton = retryButton;
        this.retryImage = retryImage;
        this.retryLabel = retryLabel;
    }

    public final LinearLayout getRootLayout() {
        int i = 2 % 2;
        int flag = bindingFlag;
        int next = flag + 15;
        bindingState = next % 128;
        if (next % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // The root captured by bind is returned as is, with no lookup at call time.
        LinearLayout linearLayout = this.rootView;
        flag += 43;
        bindingState = flag % 128;
        int parity = flag % 2;
        return linearLayout;
    }

    public static CustomAnnouncementContainerBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int next = bindingState + 53;
        bindingFlag = next % 128;
        int parity = next % 2;
        // Delegates with no parent and attachToParent false, so the new view is left detached and
        // the caller must add it somewhere.
        CustomAnnouncementContainerBinding inflate = inflate(layoutInflater, null, false);
        int nextAfter = bindingState + 31;
        bindingFlag = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return inflate;
    }

    public static CustomAnnouncementContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int next = bindingState + 107;
        bindingFlag = next % 128;
        int parity = next % 2;
        // Passing false keeps the inflater from attaching the view itself, so it is attached at
        // most once, through the explicit addView below.
        View inflate = inflater.inflate(R.layout.custom_announcement_container, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            int nextAttach = bindingState + 103;
            bindingFlag = nextAttach % 128;
            if (nextAttach % 2 == 0) {
                parent.addView(inflate);
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * rootView must be a LinearLayout, or the cast below throws ClassCastException before any
     * lookup.
     */
    public static CustomAnnouncementContainerBinding bind(View rootView) {
        int i = 2 % 2;
        int next = bindingState + 81;
        bindingFlag = next % 128;
        if (next % 2 == 0) {
            LinearLayout linearLayout = (LinearLayout) rootView;
            Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.retryButton);
            throw null;
        }
        LinearLayout linearLayout = (LinearLayout) rootView;
        // id always holds the last id looked up, so when a lookup returns null the error below
        // names the first missing view; for example, a found retryButton but missing retryImage
        // leaves id as R.id.retryImage.
        int id = R.id.retryButton;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.retryImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                int nextInner = bindingState + 99;
                bindingFlag = nextInner % 128;
                int parityInner = nextInner % 2;
                id = R.id.retryLabel;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    // The root is passed twice so it serves as both rootView and errorContainer.
                    CustomAnnouncementContainerBinding customAnnouncementContainerBinding = new CustomAnnouncementContainerBinding(linearLayout, linearLayout, button, imageView, textView);
                    int nextDone = bindingState + 45;
                    bindingFlag = nextDone % 128;
                    int parityDone = nextDone % 2;
                    return customAnnouncementContainerBinding;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        // getPackedPositionChild(0L) returns -1 because packed position 0 marks a group, so offset
        // is 0; complexToFraction of 0 yields 0.0, so length is 0 + 31 = 31.
        int offset = ExpandableListView.getPackedPositionChild(0L) + 1;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 31;
        char key = (char) (ImageFormat.getBitsPerPixel(0) + 27222);
        Object[] objArr = new Object[1];
        decodeString(offset, length, key, objArr);
        // The decoded prefix is interned and joined directly to the resource name, with nothing
        // inserted between them.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes a slice of encodedChars through reflectively loaded helper methods; the result goes to out[0].
    private static void decodeString(int offset, int length, char key, Object[] out) {
        try {
            int i = 2 % 2;
            // The code here never increments cursor.index; each loop ends only once the call at
            // the end of each pass has moved it up to length.
            DecodeCursor cursor = new DecodeCursor();
            // The first phase fills one long per output character, and the second narrows them
            // into chars.
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                if (cursor.index < length) {
                    int next = decoderFlag + 55;
                    decoderState = next % 128;
                    int parity = next % 2;
                    int position = cursor.index;
                    char encoded = encodedChars[offset + cursor.index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        // Each reflective method is cached in ReflectionCache.methods under a
                        // fixed int key, so its class is loaded and the method looked up by name
                        // only on the first pass; later characters reuse the cached Method.
                        Object method = ReflectionCache.methods.get(-557190452);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char classKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                            int classLength = (KeyEvent.getMaxKeyCode() >> 16) + 55;
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                    61221 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("d", int.class);
                            ReflectionCache.methods.put(-557190452, method);
                        }
                        // The first helper maps the raw table char to a long, which the second
                        // helper then transforms.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long index = cursor.index;
                    long seed = CustomAnnouncementContainerBinding.decodeSeed;
                    long decodedValue;
                    try {
                        // Argument order is the mapped value, the position, decodeSeed and the
                        // key, matching the parameter types long, long, long, int fetched below.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = charValue;
                        Object method = ReflectionCache.methods.get(-1442191299);
                        if (method == null) {
                            char classKey = (char) (7714 - TextUtils.indexOf("", '0'));
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 53,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 77928))
                                    .getMethod("e", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-1442191299, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Uses the position captured before the cursor call, so the value lands in its
                    // own slot even after the cursor moves.
                    decoded[position] = decodedValue;
                    try {
                        // The cursor is passed as both arguments; this call is the only step in
                        // the loop that can change cursor.index.
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (33249
                                    - AndroidCharacter.getMirror('0')),
                                    ExpandableListView.getPackedPositionGroup(0L) + 71,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 61958))
                                    .getMethod("f", Object.class, Object.class);
                            ReflectionCache.methods.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int nextAfter = decoderState + 95;
                    decoderFlag = nextAfter % 128;
                    int parityAfter = nextAfter % 2;
                    continue;
                }
                // Second phase: the cursor is reset to 0 and reused to walk the decoded longs in
                // order.
                char[] chars = new char[length];
                cursor.index = 0;
                int next = decoderState + 7;
                decoderFlag = next % 128;
                if (next % 2 == 0) {
                    int ignored = 2 % 4;
                }
                while (true) {
                    if (cursor.index >= length) {
                        // The result is handed back through out[0], which bind reads as a String.
                        out[0] = new String(chars);
                        return;
                    }
                    int nextChar = decoderFlag + 69;
                    decoderState = nextChar % 128;
                    int parityChar = nextChar % 2;
                    // Casting to int and then char keeps only the low 16 bits of each decoded
                    // long.
                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1013946521);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F
                                    ? 1 : maxVolume == 0.0F ? 0 : -1) + 33200), 71 - Color.argb(0, 0, 0, 0),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 61958))
                                    .getMethod("f", Object.class, Object.class);
                            ReflectionCache.methods.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                break;
            }
            // Any failure from a reflective step lands here; its cause is rethrown when present,
            // so an exception raised inside an invoked helper surfaces without its reflection
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked or not, without declaring it, so callers of
            // decodeString see the original exception object.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the original throwable is thrown unchanged; the
     * RuntimeException return type exists only so callers can write throw sneakyThrow(...), and no
     * value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
