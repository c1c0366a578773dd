/*
 * Binds the item_selected_contact layout to typed view fields. inflate inflates the layout without
 * attaching it, adds it to the given parent only when asked, then passes the view to bind. bind
 * looks up the handle, name, picture and secondaryPicture children and wraps them with the root
 * ConstraintLayout. If a child is missing, bind throws a NullPointerException whose message is a
 * decoded prefix plus that id's resource name. The prefix comes from decodeString, a 16-round
 * Feistel-style cipher whose key transform and round step are reached through reflective calls
 * cached in ReflectionCache.methodCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.CipherState;
import internal.ReflectionCache;

public final class ItemSelectedContactBinding implements ViewBinding {
    /**
     * Byte source for buildName. The static block fills it with a copy of its array literal, so it
     * is non-null once the class is initialised.
     */
    private static final byte[] NAME_DATA;
    private static final int NAME_SEED;
    /**
     * decodeString writes decodeCounter from decodeSeed and branches on the parity of decodeSeed +
     * 87.
     */
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    /**
     * Class-wide counters shared by all instances. Methods add a constant to one, store the sum
     * modulo 128 in the other, and sometimes branch on the sum's parity, so values depend on the
     * order of earlier calls.
     */
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    /**
     * Int keys for decodeString. Each entry is passed through a reflectively found static
     * int-to-int method, and the transformed copy becomes the round-key array.
     */
    private static int[] cipherKeys = {};
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView handle;
    @NonNull
    public final TextView name;
    @NonNull
    public final CustomCircleImageView picture;
    @NonNull
    public final CustomCircleImageView secondaryPicture;

    static {
        // Copies the literal element by element into a fresh array before publishing it as
        // NAME_DATA, so the field does not alias the literal.
        byte[] bArr = {};
        int length = bArr.length;
        int i = 0;
        byte[] bArr2 = new byte[length];
        while (i < length) {
            bArr2[i] = bArr[i];
            i++;
        }
        NAME_DATA = bArr2;
        NAME_SEED = 111;
    }

    /**
     * Returns the same ConstraintLayout that getRootLayout returns, which is the view the
     * ViewBinding contract exposes.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = flowCounter + 89;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        // getRootLayout rewrites flowCounter and flowSeed before returning, so the counter read on
        // the next line reflects that call rather than the update above.
        ConstraintLayout rootLayout = getRootLayout();
        int i4 = flowCounter + 59;
        flowSeed = i4 % 128;
        if (i4 % 2 != 0) {
            return rootLayout;
        }
        throw null;
    }

    /**
     * Private, so instances only come from bind after every child lookup has succeeded; all four
     * view fields therefore hold non-null views.
     */
    private ItemSelectedContactBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull CustomCircleImageView customCircleImageView, @NonNull CustomCircleImageView customCircleImageView2) {
        this.rootView = constraintLayout;
        this.handle = imageView;
        this.name = textView;
        this.picture = customCircleImageView;
        this.secondaryPicture = customCircleImageView2;
    }

    /**
     * Returns the stored root directly; the counter updates around it do not change the result.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = flowSeed + 121;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout constraintLayout = this.rootView;
        int i4 = flowCounter + 35;
        flowSeed = i4 % 128;
        int i5 = i4 % 2;
        return constraintLayout;
    }

    /**
     * Form without a parent. The attach flag follows the parity of flowCounter + 9: with
     * flowCounter at 0, the sum 9 is odd, so the flag is false and the view is left unattached.
     */
    @NonNull
    public static ItemSelectedContactBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = flowCounter + 9;
        flowSeed = i2 % 128;
        boolean z = true;
        if (i2 % 2 != 0) {
            z = false;
        }
        return inflate(layoutInflater, null, z);
    }

    /**
     * Inflates with attachToRoot false so that attaching stays under this method's control. When a
     * parent is given, LayoutInflater still uses it to create matching layout params for the root.
     */
    @NonNull
    public static ItemSelectedContactBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i2 = flowSeed + 1;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        View inflate = layoutInflater.inflate(R.layout.item_selected_contact, viewGroup, false);
        // This path dereferences viewGroup, so a caller passing true must also pass a parent.
        // Adding after inflation means bind sees the same root view whether or not it was
        // attached.
        if (z) {
            int i4 = flowCounter + 119;
            flowSeed = i4 % 128;
            int i5 = i4 % 2;
            viewGroup.addView(inflate);
            int i6 = flowSeed + 43;
            flowCounter = i6 % 128;
            int i7 = i6 % 2;
        }
        // bind does all child lookups; this method only handles inflation and attachment.
        ItemSelectedContactBinding bind = bind(inflate);
        int i8 = flowCounter + 99;
        flowSeed = i8 % 128;
        if (i8 % 2 == 0) {
            int i9 = 80 / 0;
        }
        return bind;
    }

    /**
     * The first child that cannot be found stops the lookups. The cast of view to ConstraintLayout
     * requires the layout root to be of that type.
     */
    @NonNull
    public static ItemSelectedContactBinding bind(@NonNull View view) {
        int i = 2 % 2;
        // i2 holds the id of the lookup in progress, so after a failure it names the view that was
        // missing. For example, a layout without secondaryPicture reports that id's resource name.
        int i2 = R.id.handle;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
        if (imageView != null) {
            int i3 = flowSeed + 35;
            flowCounter = i3 % 128;
            TextView textView;
            if (i3 % 2 != 0) {
                i2 = R.id.name;
                textView = (TextView) ViewBindings.findChildViewById(view, i2);
                int i4 = 27 / 0;
            } else {
                i2 = R.id.name;
                textView = (TextView) ViewBindings.findChildViewById(view, i2);
            }
            // Each nested check guards the next lookup, so the ids are tried in the order handle,
            // name, picture, secondaryPicture.
            if (textView != null) {
                int i5 = flowSeed + 125;
                flowCounter = i5 % 128;
                int i6 = i5 % 2;
                i2 = R.id.picture;
                CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(view, i2);
                if (customCircleImageView != null) {
                    i2 = R.id.secondaryPicture;
                    CustomCircleImageView customCircleImageView2 = (CustomCircleImageView) ViewBindings.findChildViewById(view, i2);
                    if (customCircleImageView2 != null) {
                        // Reached only when all four lookups returned non-null views.
                        ItemSelectedContactBinding itemSelectedContactBinding = new ItemSelectedContactBinding((ConstraintLayout) view, imageView, textView, customCircleImageView, customCircleImageView2);
                        int i7 = flowSeed + 85;
                        flowCounter = i7 % 128;
                        int i8 = i7 % 2;
                        return itemSelectedContactBinding;
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id that failed; it is
        // appended after the decoded prefix.
        String resourceName = view.getResources().getResourceName(i2);
        // MeasureSpec.getMode(0) is 0, so the requested decoded length is 31 characters.
        int i9 = 31 - View.MeasureSpec.getMode(0);
        int[] iArr = {};
        Object[] objArr = new Object[1];
        decodeString(i9, iArr, objArr);
        // intern returns the canonical String instance for the prefix before the resource name is
        // appended; the result becomes the exception message.
        String str = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(str);
    }

    // Deciphers packed int pairs into a string of the given length
    private static void decodeString(int i, int[] iArr, Object[] objArr) {
        // The result goes back through objArr[0] rather than a return value. Each two ints of iArr
        // form one block split into left and right halves. The halves pass through 16 rounds, are
        // un-swapped and XORed with keys 16 and 17, and the four resulting 16-bit chars go into
        // the output buffer, which is finally cut to length i.
        try {
            int i2 = 2 % 2;
            CipherState cipherState = new CipherState();
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length * 2];
            // This first pass transforms cipherKeys only to size the round-key buffer; below, only
            // the length of iArr2 is read and its values are dropped.
            int[] iArr2 = cipherKeys;
            if (iArr2 != null) {
                int length = iArr2.length;
                int[] iArr3 = new int[length];
                for (int i3 = 0; i3 < length; i3++) {
                    try {
                        Object[] objArr2 = {Integer.valueOf(iArr2[i3])};
                        Object obj = ReflectionCache.methodCache.get(1475278742);
                        if (obj == null) {
                            Class cls = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 28, View.MeasureSpec.makeMeasureSpec(0, 0) + 820);
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] objArr3 = new Object[1];
                            buildName(b, b2, b2, objArr3);
                            obj = cls.getMethod((String) objArr3[0], Integer.TYPE);
                            ReflectionCache.methodCache.put(1475278742, obj);
                        }
                        iArr3[i3] = ((Integer) ((Method) obj).invoke(null, objArr2)).intValue();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                iArr2 = iArr3;
            }
            int length2 = iArr2.length;
            int[] iArr4 = new int[length2];
            // The second pass repeats the same per-key transform and keeps the values, which are
            // copied into iArr4 as round keys. The rounds read indexes 0 to 17, so at least 18
            // transformed keys are needed.
            int[] iArr5 = cipherKeys;
            if (iArr5 != null) {
                int i4 = decodeSeed + 63;
                decodeCounter = i4 % 128;
                int i5 = i4 % 2;
                int length3 = iArr5.length;
                int[] iArr6 = new int[length3];
                for (int i6 = 0; i6 < length3; i6++) {
                    try {
                        // The reflected Method is cached in ReflectionCache.methodCache under a
                        // fixed key, so the class load and name lookup happen only when the cache
                        // misses.
                        Object[] objArr4 = {Integer.valueOf(iArr5[i6])};
                        Object obj2 = ReflectionCache.methodCache.get(1475278742);
                        if (obj2 == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls2 = (Class) ReflectionCache.loadClass((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 28, 820 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte b3 = (byte) 0;
                            byte b4 = b3;
                            Object[] objArr5 = new Object[1];
                            buildName(b3, b4, b4, objArr5);
                            obj2 = cls2.getMethod((String) objArr5[0], Integer.TYPE);
                            ReflectionCache.methodCache.put(1475278742, obj2);
                        }
                        iArr6[i6] = ((Integer) ((Method) obj2).invoke(null, objArr4)).intValue();
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                }
                iArr5 = iArr6;
            }
            System.arraycopy(iArr5, 0, iArr4, 0, length2);
            cipherState.index = 0;
            // Nothing in this loop body changes cipherState.index except the reflective call at
            // its end, which receives cipherState and must move the index forward for the loop to
            // finish.
            while (cipherState.index < iArr.length) {
                // Each int is split into its high and low 16 bits as chars and then rebuilt, so
                // left and right end up holding the block's two ints unchanged.
                cArr[0] = (char) (iArr[cipherState.index] >> 16);
                cArr[1] = (char) iArr[cipherState.index];
                cArr[2] = (char) (iArr[cipherState.index + 1] >> 16);
                cArr[3] = (char) iArr[cipherState.index + 1];
                cipherState.left = (cArr[0] << 16) + cArr[1];
                cipherState.right = (cArr[2] << 16) + cArr[3];
                // Called on the round-key array both before and after the rounds, bracketing each
                // block.
                CipherState.prepareKeys(iArr4);
                int i7 = 0;
                while (i7 < 16) {
                    int i8 = decodeSeed + 87;
                    decodeCounter = i8 % 128;
                    if (i8 % 2 != 0) {
                        cipherState.left ^= iArr4[i7];
                        int mixed = CipherState.mix(cipherState.left);
                        int intValue;
                        try {
                            Object[] objArr6 = {cipherState, Integer.valueOf(mixed), cipherState, cipherState};
                            Object obj3 = ReflectionCache.methodCache.get(-1326162404);
                            if (obj3 == null) {
                                char c = (char) (46264 - TextUtils.getOffsetBefore("", 0));
                                int i9 = Gravity.getAbsoluteGravity(0, 0) + 68;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                obj3 = ((Class) ReflectionCache.loadClass(c, i9, 81859 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).getMethod("", Object.class, Integer.TYPE, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1326162404, obj3);
                            }
                            intValue = ((Integer) ((Method) obj3).invoke(null, objArr6)).intValue();
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                        cipherState.left = cipherState.right;
                        cipherState.right = intValue;
                        i7 += 117;
                        continue;
                    }
                    // Round step: XOR the left half with this round's key and mix it. The
                    // reflected method then combines the mixed value with the state to give the
                    // new right half, and the old right half becomes the new left.
                    cipherState.left ^= iArr4[i7];
                    int mixed2 = CipherState.mix(cipherState.left);
                    int intValue2;
                    try {
                        Object[] objArr7 = {cipherState, Integer.valueOf(mixed2), cipherState, cipherState};
                        Object obj4 = ReflectionCache.methodCache.get(-1326162404);
                        if (obj4 == null) {
                            char c2 = (char) (View.combineMeasuredStates(0, 0) + 46264);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            obj4 = ((Class) ReflectionCache.loadClass(c2, 68 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 81858 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("", Object.class, Integer.TYPE, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1326162404, obj4);
                        }
                        intValue2 = ((Integer) ((Method) obj4).invoke(null, objArr7)).intValue();
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw th4;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = intValue2;
                    i7++;
                }
                // Undoes the swap made by the last round so the halves come out in block order.
                // The right half is then XORed with key 16 and the left half with key 17.
                int i13 = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = i13;
                cipherState.right ^= iArr4[16];
                cipherState.left ^= iArr4[17];
                int i14 = cipherState.left;
                int i15 = cipherState.right;
                // Each half is split into two 16-bit chars. Because a char cast keeps only the low
                // 16 bits, the unsigned shift gives the same chars a signed one would.
                cArr[0] = (char) (cipherState.left >>> 16);
                cArr[1] = (char) cipherState.left;
                cArr[2] = (char) (cipherState.right >>> 16);
                cArr[3] = (char) cipherState.right;
                CipherState.prepareKeys(iArr4);
                // Output goes to cArr2 at index * 2, four chars per two input ints. If the index
                // advances by 2 per block, the second block (index 2) fills chars 4 through 7.
                cArr2[cipherState.index * 2] = cArr[0];
                cArr2[(cipherState.index * 2) + 1] = cArr[1];
                cArr2[(cipherState.index * 2) + 2] = cArr[2];
                cArr2[(cipherState.index * 2) + 3] = cArr[3];
                try {
                    Object[] objArr8 = {cipherState, cipherState};
                    Object obj5 = ReflectionCache.methodCache.get(952260705);
                    if (obj5 == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char c3 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 30922);
                        int i16 = 51 - TextUtils.lastIndexOf("", '0', 0);
                        double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        obj5 = ((Class) ReflectionCache.loadClass(c3, i16, 58770 - (convertQuartSecToDecDegrees2 > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(952260705, obj5);
                    }
                    ((Method) obj5).invoke(null, objArr8);
                } catch (Throwable th5) {
                    Throwable cause5 = th5.getCause();
                    if (cause5 != null) {
                        throw cause5;
                    }
                    throw th5;
                }
            }
            // Truncates the buffer to i chars. The buffer holds two chars per input int, so i must
            // not exceed iArr.length * 2.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th6) {
            // Any throwable, including causes unwrapped from the reflective calls, is rethrown
            // unchanged through sneakyThrow rather than wrapped.
            throw sneakyThrow(th6);
        }
    }

    // Builds a string from the byte table, used as a reflective method name
    private static void buildName(int i, int i2, byte b, Object[] objArr) {
        // The output length is 1 - 2b and the first byte is 99 + 3i. Each later byte subtracts
        // NAME_DATA[i5] from the previous value, with i5 starting one past 3 - 3*i2 because it is
        // incremented before use.
        int i3 = 1 - (b * 2);
        int i4 = (i * 3) + 99;
        byte[] bArr = NAME_DATA;
        int i5 = 3 - (i2 * 3);
        byte[] bArr2 = new byte[i3];
        int i6 = 0;
        if (bArr == null) {
            i4 = i3 + (-i5);
        }
        // With the all-zero arguments that decodeString passes, the length is 1, so the loop
        // stores the start value and returns before reading NAME_DATA.
        while (true) {
            i5++;
            int i7 = i6 + 1;
            bArr2[i6] = (byte) i4;
            if (i7 == i3) {
                // The String(byte[], int hibyte) constructor puts hibyte 0 in the upper eight bits
                // of each char, so each char equals its byte value taken as unsigned.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            // The cast to byte keeps only the low eight bits of the running value, so the running
            // value may leave the byte range between steps.
            i4 += -bArr[i5];
            i6 = i7;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // Erasure makes the cast to T unchecked, so the throwable leaves unchanged. Callers write
        // throw sneakyThrow(...) so the compiler sees a throw, although this method never returns
        // normally.
        throw (T) th;
    }
}
