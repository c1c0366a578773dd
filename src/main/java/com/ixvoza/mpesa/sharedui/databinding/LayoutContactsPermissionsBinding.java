/*
 * Binds a LinearLayout root, inflated from the contacts-permissions layout, to its one TextView
 * child and exposes both. The three-argument inflate creates the view without attaching it, adds
 * it to the parent when asked, then hands it to bind. bind looks up the child by id and builds the
 * instance through the private constructor. If the child is missing, bind builds a message from
 * decodeString and the resource name and throws NullPointerException. The static int counters are
 * shared by all instances and threads, and the char, long and int keys are read only by
 * decodeString.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.ReflectionCache;

public final class LayoutContactsPermissionsBinding implements ViewBinding {
    /**
     * decodeState and decodeCounter are touched only inside decodeString, and only decodeState is
     * ever written.
     */
    private static int decodeState = 0;
    private static int decodeCounter = 1;
    /**
     * flowState and flowSeed are stepped by each public method and feed each other: bind and the
     * inflate methods write flowState from flowSeed, and getRootLayout and getRoot also write
     * flowSeed from flowState.
     */
    private static int flowState = 0;
    private static int flowSeed = 1;
    private static char charKey = '\u6ecf';
    private static long longKey = -4560547976039728706L;
    private static int intKey = 1392933310;
    /**
     * Assigned once in the constructor from the child that bind found by id, so it is never null
     * on a built instance.
     */
    public final TextView grantPermissionsButton;
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked that the child exists.
     */
    private LayoutContactsPermissionsBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.grantPermissionsButton = textView;
    }

    public static LayoutContactsPermissionsBinding bind(View view) {
        int i = 2 % 2;
        // flowState becomes (flowSeed + 11) % 128; with the initial flowSeed of 1 that is 12, and
        // since 12 is even the else branch runs.
        int i2 = flowSeed + 11;
        flowState = i2 % 128;
        int id;
        // Leaving this block by break skips the constructor and falls through to the error path
        // below.
        missingView: {
            TextView textView;
            if (i2 % 2 != 0) {
                id = R.id.grantPermissionsButton;
                textView = (TextView) ViewBindings.findChildViewById(view, id);
                int i3 = 92 / 0;
                if (textView == null) {
                    break missingView;
                }
            } else {
                id = R.id.grantPermissionsButton;
                textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView == null) {
                    break missingView;
                }
            }
            // The cast requires the view passed in to be a LinearLayout; any other View type
            // raises ClassCastException here.
            LayoutContactsPermissionsBinding layoutContactsPermissionsBinding = new LayoutContactsPermissionsBinding((LinearLayout) view, textView);
            int i4 = flowSeed + 7;
            flowState = i4 % 128;
            int i5 = i4 % 2;
            return layoutContactsPermissionsBinding;
        }
        // Reached only when the child lookup returned null; the id is turned into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        Object[] objArr = new Object[1];
        // Both framework calls here return 0 for these arguments, so the seed is 5888 and the
        // offset is 1656016224.
        decodeString((char) (View.getDefaultSize(0, 0) + 5888), new char[]{}, new char[]{}, Gravity.getAbsoluteGravity(0, 0) + 1656016224, new char[]{}, objArr);
        // The decoded prefix is interned and the resource name is appended to it.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    /**
     * Delegates with a null parent and attach set to false, so the returned view has no parent.
     */
    public static LayoutContactsPermissionsBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = flowSeed + 91;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        LayoutContactsPermissionsBinding inflate = inflate(layoutInflater, null, false);
        int i4 = flowSeed + 43;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return inflate;
    }

    public static LayoutContactsPermissionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i2 = flowSeed + 35;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // attachToRoot is always false, so the inflater never attaches the view itself; attaching
        // happens only through the explicit addView below.
        View view = layoutInflater.inflate(R.layout.layout_contacts_permissions, viewGroup, false);
        // A true flag with a null viewGroup throws NullPointerException at addView.
        if (z) {
            viewGroup.addView(view);
        }
        // When the child is missing, bind throws after the view has already been added to the
        // parent.
        LayoutContactsPermissionsBinding bind = bind(view);
        int i4 = flowSeed + 7;
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 19 / 0;
        }
        return bind;
    }

    // Decodes an obfuscated string into objArr[0] using reflectively resolved helpers.
    private static void decodeString(char seed, char[] cArr, char[] cArr2, int offset, char[] cArr3, Object[] objArr) {
        // Every Throwable, including checked ones from reflection, is rethrown unchecked through
        // rethrow, so callers see the original type.
        try {
            int i2 = 2 % 2;
            DecoderState state = new DecoderState();
            // The inputs are copied so the caller's arrays stay unchanged while the copies are
            // mutated below.
            int length = cArr.length;
            char[] cArr4 = new char[length];
            int length2 = cArr2.length;
            char[] cArr5 = new char[length2];
            System.arraycopy(cArr, 0, cArr4, 0, length);
            System.arraycopy(cArr2, 0, cArr5, 0, length2);
            // Requires cArr to have at least one element and cArr2 at least three; the seed is
            // mixed into the first key char and the offset added to the third.
            cArr4[0] ^= seed;
            cArr5[2] += (char) offset;
            int length3 = cArr3.length;
            // The output has the same length as cArr3, with one decoded char for each input char.
            char[] cArr6 = new char[length3];
            state.index = 0;
            int i3 = decodeCounter + 37;
            decodeState = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 4 % 3;
            }
            while (state.index < length3) {
                int i5 = decodeCounter + 19;
                decodeState = i5 % 128;
                int i6 = i5 % 2;
                Throwable failure;
                reflection: {
                    int intValue;
                    int intValue2;
                    try {
                        // Each reflective method is looked up once, stored in
                        // ReflectionCache.methods under a fixed int key, and reused on later
                        // iterations and calls.
                        Object obj = ReflectionCache.methods.get(1479094806);
                        if (obj == null) {
                            char c = (char) (-1 - MotionEvent.axisFromString(""));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            obj = ((Class) ReflectionCache.loadClass(c,
                                    65 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    94648 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(1479094806, obj);
                        }
                        // Both results are used as indexes: intValue into cArr5, and intValue2
                        // into both cArr4 and cArr5.
                        intValue = (Integer) ((Method) obj).invoke(null, new Object[]{state});
                        Object obj2 = ReflectionCache.methods.get(54284564);
                        if (obj2 == null) {
                            obj2 = ((Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 10743),
                                    105 - ExpandableListView.getPackedPositionType(0L),
                                    7039 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", Object.class);
                            ReflectionCache.methods.put(54284564, obj2);
                        }
                        intValue2 = (Integer) ((Method) obj2).invoke(null, new Object[]{state});
                    } catch (Throwable th) {
                        failure = th;
                        break reflection;
                    }
                    // Indexing by state.index % 4 reads positions 0 to 3, so cArr4 needs at least
                    // four elements.
                    int keyMix = cArr4[state.index % 4] * 32718;
                    char c2 = cArr5[intValue];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) c2;
                        args[1] = keyMix;
                        args[0] = state;
                        Object obj3 = ReflectionCache.methods.get(-690698515);
                        if (obj3 == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            float maxVolume = AudioTrack.getMaxVolume();
                            obj3 = ((Class) ReflectionCache.loadClass((char) ((convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 43236),
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 73,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 100224))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-690698515, obj3);
                        }
                        ((Method) obj3).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break reflection;
                    }
                    int keyMix2 = cArr4[intValue2] * 32718;
                    char c3 = cArr5[intValue];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) c3;
                        args[0] = keyMix2;
                        Object obj4 = ReflectionCache.methods.get(1275198598);
                        if (obj4 == null) {
                            obj4 = ((Class) ReflectionCache.loadClass((char) Color.blue(0),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 84, 123743 - View.resolveSize(0, 0)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(1275198598, obj4);
                        }
                        charValue = (Character) ((Method) obj4).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break reflection;
                    }
                    // The key copies are updated in place, so the next iteration reads these new
                    // values rather than the originals.
                    cArr5[intValue2] = charValue;
                    cArr4[intValue2] = state.current;
                    int position = state.index;
                    char c4 = cArr3[state.index];
                    // The output char is the updated key char XORed with the input char and with
                    // each static key after it is XORed with the same 64-bit constant; the char
                    // cast keeps only the low 16 bits.
                    cArr6[position] = (char) (int) (cArr4[intValue2] ^ c4 ^ (longKey ^ 0xc0b5adc7530679beL)
                            ^ (int) (intKey ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (charKey ^ 0xc0b5adc7530679beL));
                    state.index++;
                    // Skips the failure handling that follows the labeled block.
                    continue;
                }
                // Method.invoke wraps exceptions from the target in InvocationTargetException;
                // throwing the cause, when present, surfaces the underlying exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Stores the result in the first slot of the caller's array, which serves as the
            // return value.
            objArr[0] = new String(cArr6);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable leaves without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(th) so the compiler sees the
     * path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final LinearLayout getRootLayout() {
        int i = 2 % 2;
        // flowSeed becomes (flowState + 35) % 128; with flowState at 12 this gives 47.
        int i2 = flowState + 35;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return this.rootView;
    }

    /**
     * Meets the ViewBinding contract by returning the LinearLayout from getRootLayout, widened to
     * View.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // flowState becomes (flowSeed + 9) % 128; with flowSeed at 47 that is 56, which
        // getRootLayout then reads.
        int i2 = flowSeed + 9;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        LinearLayout rootLayout = getRootLayout();
        int i4 = flowState + 37;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 39 / 0;
        }
        return rootLayout;
    }
}
