/*
 * Provides the view binding for the custom_qr_code layout: a FrameLayout root holding two
 * ImageView children that are found by id. The one-argument inflate delegates to the
 * three-argument form, which inflates detached, optionally adds the view to the parent, and calls
 * bind. bind looks up myQrCode and then qrCodeIcon. If either is missing, it throws
 * NullPointerException with a message built by decodeString, with the missing view's resource name
 * appended. decodeString reads a slice of the static encodedChars array, turns each character into
 * a long through two reflectively loaded static methods, and narrows the results back to
 * characters. The static flow and decoder counters are rewritten modulo 128 on each call and
 * shared across calls.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoding.LongDecoder;
import decoding.ReflectionCache;

public final class CustomQrCodeBinding implements ViewBinding {
    /**
     * decoderCounter and decoderState are updated only in decodeString's two loops; flowCounter
     * and flowState are updated by the binding methods.
     */
    private static int decoderCounter;
    private static int decoderState = 1;
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * The shared source array for decodeString, which reads only the slice from offset to offset
     * plus length.
     */
    private static char[] encodedChars = {};
    /**
     * Passed unchanged to the second reflective step for every character, together with that
     * character's index and the seed.
     */
    private static long decodeKey = -6898545881069776080L;
    /**
     * rootView is the same object as the view given to bind, cast to FrameLayout.
     */
    private final FrameLayout rootView;
    public final ImageView myQrCode;
    public final ImageView qrCodeIcon;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = flowCounter + 25;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        FrameLayout frameLayout = getRootFrameLayout();
        int i3 = flowCounter + 59;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 97 / 0;
        }
        return frameLayout;
    }

    /**
     * Private, so bind is the only way to obtain an instance, and it calls this only after both
     * children are found.
     */
    private CustomQrCodeBinding(FrameLayout frameLayout, ImageView imageView, ImageView imageView2) {
        this.rootView = frameLayout;
        this.myQrCode = imageView;
        this.qrCodeIcon = imageView2;
    }

    public final FrameLayout getRootFrameLayout() {
        int i = 2 % 2;
        int i1 = flowState + 103;
        int i2 = flowCounter = i1 % 128;
        int i3 = i1 % 2;
        FrameLayout frameLayout = this.rootView;
        int i4 = i2 + 121;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return frameLayout;
    }

    public static CustomQrCodeBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i1 = flowState + 101;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        CustomQrCodeBinding binding = inflate(layoutInflater, null, false);
        int i3 = flowState + 57;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return binding;
    }

    /**
     * The view is always inflated detached and attached afterwards with addView only when z is
     * true. In that case viewGroup must be non-null.
     */
    public static CustomQrCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        View inflate = layoutInflater.inflate(R.layout.custom_qr_code, viewGroup, false);
        if (z) {
            int i1 = flowCounter + 49;
            flowState = i1 % 128;
            if (i1 % 2 == 0) {
                viewGroup.addView(inflate);
                throw null;
            }
            viewGroup.addView(inflate);
        }
        CustomQrCodeBinding binding = bind(inflate);
        int i1 = flowState + 31;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    /**
     * id always holds the id of the child currently being looked up, so after a failed lookup it
     * names the missing view. Lookups run in order: if myQrCode is absent, qrCodeIcon is never
     * searched and id stays R.id.myQrCode.
     */
    public static CustomQrCodeBinding bind(View view) {
        int i = 2 % 2;
        int i1 = flowCounter + 57;
        flowState = i1 % 128;
        int id;
        l1: {
            ImageView imageView;
            if (i1 % 2 == 0) {
                id = R.id.myQrCode;
                imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                int i2 = 83 / 0;
                if (imageView == null) {
                    break l1;
                }
            } else {
                id = R.id.myQrCode;
                imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView == null) {
                    break l1;
                }
            }
            id = R.id.qrCodeIcon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                // The root is cast only after both children are found, so a root of another type
                // fails with ClassCastException rather than producing the missing-view message.
                FrameLayout frameLayout = (FrameLayout) view;
                CustomQrCodeBinding customQrCodeBinding = new CustomQrCodeBinding(frameLayout, imageView, imageView2);
                int i2 = flowState + 125;
                flowCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    throw null;
                }
                return customQrCodeBinding;
            }
        }
        // getResourceName returns the name in package:type/entry form, and it becomes the tail of
        // the exception message.
        String resourceName = view.getResources().getResourceName(id);
        // The offset, length and seed for decodeString are computed from platform calls rather
        // than written as literals.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i2 = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
        int i3 = 31 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] result = new Object[1];
        decodeString(i2, i3, c, result);
        // The text from decodeString is interned and then prefixed to the resource name, so the
        // message is the fixed text followed by the missing id's name.
        String s = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(s);
    }

    // Decodes length characters of encodedChars starting at offset and stores the string in result[0].
    private static void decodeString(int offset, int length, char seed, Object[] result) {
        try {
            int i2 = 2 % 2;
            LongDecoder decoder = new LongDecoder();
            // With a length of 0, both loops are skipped at once and result[0] becomes an empty
            // string without any reflective call.
            long[] values = new long[length];
            decoder.index = 0;
            Throwable e;
            while (true) {
                if (decoder.index < length) {
                    // The index is saved before the advance step changes decoder.index, so the
                    // result below is stored at the position that was just read.
                    int i3 = decoder.index;
                    char c1 = encodedChars[offset + decoder.index];
                    long longValue;
                    try {
                        Object[] args = {(int) c1};
                        // Each reflective step is looked up once and cached.
                        Object method = ReflectionCache.methods.get(-557190452);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                    -16777161 - Color.rgb(0, 0, 0),
                                    ExpandableListView.getPackedPositionChild(0L) + 61222)).getMethod("", int.class);
                            ReflectionCache.methods.put(-557190452, method);
                        }
                        // The first step takes the character widened to int and returns a boxed
                        // Long.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                    long l = decoder.index;
                    long key = decodeKey;
                    long longValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = l;
                        args[0] = longValue;
                        Object method = ReflectionCache.methods.get(-1442191299);
                        if (method == null) {
                            char c2 = (char) (7715 - TextUtils.getCapsMode("", 0, 0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(c2,
                                    54 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 77927))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-1442191299, method);
                        }
                        // The seed is passed as an int, and the call returns a boxed Long, which
                        // becomes values[i3].
                        longValue1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                    values[i3] = longValue1;
                    try {
                        Object[] args = {decoder, decoder};
                        // Advances the decoder position.
                        Object method = ReflectionCache.methods.get(-1013946521);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass((char) ((complexToFraction
                                    > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 33201), 71 - Color.blue(0),
                                    KeyEvent.normalizeMetaState(0) + 61958)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                    // Reached only when all three reflective calls succeed; any failure leaves the
                    // loop by break, with e set.
                    int i4 = decoderState + 9;
                    decoderCounter = i4 % 128;
                    int i5 = i4 % 2;
                    continue;
                }
                char[] chars = new char[length];
                // The index is reset because the first pass left it equal to length; without the
                // reset, the second loop would produce no characters.
                decoder.index = 0;
                while (true) {
                    if (decoder.index >= length) {
                        result[0] = new String(chars);
                        return;
                    }
                    int i3 = decoderCounter + 9;
                    decoderState = i3 % 128;
                    int i4 = i3 % 2;
                    // The cast to char keeps only the low 16 bits of each long.
                    chars[decoder.index] = (char) (int) values[decoder.index];
                    try {
                        Object[] args = {decoder, decoder};
                        // Uses the same cache key as the advance step in the first pass, so
                        // whichever pass runs first fills the cache and the other reuses that
                        // method.
                        Object method = ReflectionCache.methods.get(-1013946521);
                        if (method == null) {
                            char c1 = (char) (33201 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(c1,
                                    72 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    View.MeasureSpec.getSize(0) + 61958)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                }
                // Reached only after a failed advance in the second pass breaks the inner loop. It
                // carries e to the rethrow below.
                break;
            }
            // InvocationTargetException from Method.invoke is unwrapped so that the original
            // exception is the one that propagates.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
