/*
 * Binds the views of the PDF viewer layout to typed fields. Callers either call inflate, which
 * inflates the layout and can attach it to a parent, or pass an existing view to bind. bind checks
 * eight children in a fixed order. If any is absent, a labelled break jumps to a
 * NullPointerException whose message is a decoded prefix plus that child's resource name. decode
 * builds that prefix in two passes: it first turns each source char into a long through
 * reflectively looked-up helpers, then narrows each long back to a char. The static counters flag
 * and state are shared by the binding methods and change on many calls.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.pdfviewer.screen.components.PinchToZoomRecyclerView;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.CharDecoder;
import runtime.ReflectionHelper;

/**
 * Every view field is final and is assigned only in the private constructor, which bind reaches
 * only after all eight lookups succeed.
 */
public final class ActivityPdfviewerBinding implements ViewBinding {
    public final ImageView backButton;

    public final ImageView downloadButton;

    public final ToastView pdfActionToast;

    public final ImageView shareButton;

    public final TextView subtitlePdf;

    public final LinearLayout titleContainer;

    public final TextView titlePdf;

    public final PinchToZoomRecyclerView viewer;
    /**
     * decode writes counter from previousCounter on each pass of either loop, so their values
     * depend on how many chars have been decoded.
     */
    private static int counter = 1;

    private static int previousCounter;

    /**
     * Passed unchanged to the mixing helper in decode's first pass, together with each char's
     * position and the seed.
     */
    private static long key = -5738750496564967753L;

    /**
     * Source characters for decode, read from index offset to offset + length - 1; callers must
     * keep that range within the array.
     */
    private static char[] charsChar = {};

    /**
     * Shared with state by getRoot, getRootLayout, both inflate methods and bind; each update adds
     * a constant and keeps the result modulo 128.
     */
    private static int flag = 1;

    private static int state;

    /**
     * Holds the view given to bind after a ConstraintLayout cast, which throws ClassCastException
     * for any other root type.
     */
    private final ConstraintLayout rootLayout;

    @Override
    public final View getRoot() {
        int c2 = 2 % 2;
        int i2 = state + 19;
        flag = i2 % 128;
        if (i2 % 2 == 0) {
            getRootLayout();
            throw null;
        }
        return getRootLayout();
    }

    private ActivityPdfviewerBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ToastView toastView, ImageView imageView3, TextView textView, LinearLayout linearLayout, TextView textView2, PinchToZoomRecyclerView pinchToZoomRecyclerView) {
        this.rootLayout = constraintLayout;
        this.backButton = imageView;
        this.downloadButton = imageView2;
        this.pdfActionToast = toastView;
        this.shareButton = imageView3;
        this.subtitlePdf = textView;
        this.titleContainer = linearLayout;
        this.titlePdf = textView2;
        this.viewer = pinchToZoomRecyclerView;
    }

    /**
     * Both counter steps start from the flag value read once at entry, so state ends as (flag +
     * 23) % 128 whatever the first step wrote.
     */
    public final ConstraintLayout getRootLayout() {
        int c2 = 2 % 2;
        int currentFlag = flag;
        int i2 = currentFlag + 17;
        state = i2 % 128;
        int i4 = i2 % 2;
        ConstraintLayout constraintLayout = this.rootLayout;
        int i5 = currentFlag + 23;
        state = i5 % 128;
        int i6 = i5 % 2;
        return constraintLayout;
    }

    /**
     * Delegates with a null parent and no attach, so the inflated root has no parent-derived
     * layout params.
     */
    public static ActivityPdfviewerBinding inflate(LayoutInflater layoutInflater) {
        int i2 = 2 % 2;
        int i4 = state + 27;
        flag = i4 % 128;
        int i5 = i4 % 2;
        return inflate(layoutInflater, null, false);
    }

    // Decodes an obfuscated message through reflectively loaded helper methods.
    private static void decode(int offset, int length, char seed, Object[] out) {
        // First pass: for each index, one cached reflective method turns charsChar[offset + index]
        // into a long. A second method mixes that long with the index, key and seed, and the mixed
        // value is stored in decodedValues. A third method, given the decoder twice, runs after
        // each entry; the loop never increments decoder.index itself, so it ends only if that call
        // changes the index.
        try {
            int c2 = 2 % 2;
            CharDecoder decoder = new CharDecoder();
            long[] decodedValues = new long[length];
            decoder.index = 0;
            while (decoder.index < length) {
                int i2 = decoder.index;
                char c3 = charsChar[offset + decoder.index];
                long longValue;
                try {
                    Object[] objArr = {(int) c3};
                    // The looked-up Method is cached under a fixed integer key, so lookupClass and
                    // getMethod run only on the first decode while the cache lacks that key.
                    Object obj = ReflectionHelper.cache.get(-557190452);
                    if (obj == null) {
                        obj = ((Class) ReflectionHelper.lookupClass((char) Color.alpha(0),
                                54 - ExpandableListView.getPackedPositionChild(0L),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 61221)).getMethod("", int.class);
                        ReflectionHelper.cache.put(-557190452, obj);
                    }
                    longValue = (Long) ((Method) obj).invoke(null, objArr);
                } catch (Throwable e) {
                    // Rethrowing the cause unwraps the InvocationTargetException that
                    // Method.invoke adds around the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = decoder.index;
                long currentKey = key;
                long mixedValue;
                try {
                    Object[] objArr2 = new Object[4];
                    objArr2[3] = (int) seed;
                    objArr2[2] = currentKey;
                    objArr2[1] = position;
                    objArr2[0] = longValue;
                    Object obj2 = ReflectionHelper.cache.get(-1442191299);
                    if (obj2 == null) {
                        char c4 = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 7715);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float maxVolume = AudioTrack.getMaxVolume();
                        obj2 = ((Class) ReflectionHelper.lookupClass(c4,
                                54 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 77926))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionHelper.cache.put(-1442191299, obj2);
                    }
                    mixedValue = (Long) ((Method) obj2).invoke(null, objArr2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decodedValues[i2] = mixedValue;
                try {
                    Object[] objArr3 = {decoder, decoder};
                    Object obj3 = ReflectionHelper.cache.get(-1013946521);
                    if (obj3 == null) {
                        obj3 = ((Class) ReflectionHelper.lookupClass((char) (Color.blue(0) + 33201),
                                71 - View.combineMeasuredStates(0, 0),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 61958))
                                .getMethod("", Object.class, Object.class);
                        ReflectionHelper.cache.put(-1013946521, obj3);
                    }
                    ((Method) obj3).invoke(null, objArr3);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i5 = previousCounter + 109;
                counter = i5 % 128;
                int i6 = i5 % 2;
            }
            // Second pass: decoder.index is reset to zero because the first pass left it at
            // length.
            char[] cArr2 = new char[length];
            decoder.index = 0;
            while (decoder.index < length) {
                int i6 = previousCounter + 121;
                counter = i6 % 128;
                int i7 = i6 % 2;
                // The (char)(int) cast keeps only the low 16 bits of each long; for example,
                // 0x10041 becomes 0x41, the letter A.
                cArr2[decoder.index] = (char) (int) decodedValues[decoder.index];
                try {
                    Object[] objArr4 = {decoder, decoder};
                    // Uses the same cache key as the first pass, so the Method cached there is
                    // reused, and the lookup below runs only if that entry is still absent.
                    Object obj4 = ReflectionHelper.cache.get(-1013946521);
                    if (obj4 == null) {
                        char c5 = (char) (33200 - TextUtils.indexOf("", '0', 0, 0));
                        int i8 = 71 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        obj4 = ((Class) ReflectionHelper.lookupClass(c5, i8,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 61958))
                                .getMethod("", Object.class, Object.class);
                        ReflectionHelper.cache.put(-1013946521, obj4);
                    }
                    ((Method) obj4).invoke(null, objArr4);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The string has exactly length chars; with no key prefix to strip here, every decoded
            // value is kept.
            out[0] = new String(cArr2);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked ones included, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both parity branches inflate the same layout without attaching it. When attachToParent is
     * false, the view is bound at once; otherwise it is first added to viewGroup, which must then
     * be non-null.
     */
    public static ActivityPdfviewerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int c2 = 2 % 2;
        int i2 = state + 109;
        flag = i2 % 128;
        View view;
        if (i2 % 2 == 0) {
            view = layoutInflater.inflate(R.layout.activity_pdfviewer, viewGroup, false);
            if (!attachToParent) {
                return bind(view);
            }
        } else {
            view = layoutInflater.inflate(R.layout.activity_pdfviewer, viewGroup, false);
            if (!attachToParent) {
                return bind(view);
            }
        }
        viewGroup.addView(view);
        int i4 = flag + 5;
        state = i4 % 128;
        int i5 = i4 % 2;
        return bind(view);
    }

    /**
     * Lookups run in a fixed order, and id is overwritten before each one. A missing child breaks
     * out of the missingView block, or falls out of the nested ifs, with id naming that child.
     */
    public static ActivityPdfviewerBinding bind(View view) {
        int c2 = 2 % 2;
        int id = R.id.backButton;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
        missingView:
        {
            // For example, if backButton and downloadButton exist but pdfActionToast does not,
            // control reaches the throw with id equal to R.id.pdfActionToast.
            if (imageView2 != null) {
                id = R.id.downloadButton;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView3 != null) {
                    id = R.id.pdfActionToast;
                    ToastView toastView = (ToastView) ViewBindings.findChildViewById(view, id);
                    if (toastView != null) {
                        int i4 = state + 123;
                        flag = i4 % 128;
                        ImageView imageView;
                        // Both parity branches look up shareButton under the same id; a null
                        // result breaks to the error path.
                        if (i4 % 2 == 0) {
                            id = R.id.shareButton;
                            imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                            int i5 = 43 / 0;
                            if (imageView == null) {
                                break missingView;
                            }
                        } else {
                            id = R.id.shareButton;
                            imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView == null) {
                                break missingView;
                            }
                        }
                        int i6 = flag + 101;
                        state = i6 % 128;
                        int i7 = i6 % 2;
                        id = R.id.subtitlePdf;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            int i8 = flag + 39;
                            state = i8 % 128;
                            if (i8 % 2 != 0) {
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                        R.id.titleContainer);
                                ((Object) null).hashCode();
                                throw null;
                            }
                            id = R.id.titleContainer;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = R.id.titlePdf;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.viewer;
                                    PinchToZoomRecyclerView pinchToZoomRecyclerView = (PinchToZoomRecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (pinchToZoomRecyclerView != null) {
                                        // The arguments follow the constructor's order, which
                                        // places shareButton after the toast even though it was
                                        // found fourth.
                                        ActivityPdfviewerBinding activityPdfviewerBinding = new ActivityPdfviewerBinding((ConstraintLayout) view, imageView2, imageView3, toastView, imageView, textView, linearLayout, textView2, pinchToZoomRecyclerView);
                                        int i9 = flag + 3;
                                        state = i9 % 128;
                                        if (i9 % 2 != 0) {
                                            throw null;
                                        }
                                        return activityPdfviewerBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the missing child's id into its full resource name for the error message.
        String resourceName = view.getResources().getResourceName(id);
        int offset = 48 - AndroidCharacter.getMirror('0');
        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 31;
        char seed = (char) (Color.blue(0) + 43230);
        Object[] objArr = new Object[1];
        // Only objArr[0] is read back; decode stores the built string there.
        decode(offset, length, seed, objArr);
        // The decoded prefix is interned and joined with the resource name, so the thrown
        // NullPointerException identifies the absent view.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    /**
     * Declared to return RuntimeException only so callers can write throw sneakyThrow(...); it
     * always throws its argument.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
