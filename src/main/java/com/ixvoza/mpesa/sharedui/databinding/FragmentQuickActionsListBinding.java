/*
 * Binds the fragment_quick_actions_list layout to typed view fields. Both inflate overloads end in
 * bind, which looks up four child views by id under the given root and builds the binding only
 * when all four are found. When a lookup returns null, bind builds an error message by calling
 * decodeString and appending the resource name of the missing id, then throws
 * NullPointerException. Each method also updates the static counters stateMark and stateTurn,
 * reducing them modulo 128; these counters are shared by every instance and by every caller.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.ClassResolver;
import runtime.DecodeState;

public final class FragmentQuickActionsListBinding implements ViewBinding {
    /**
     * stateCounter and stateOffset are updated only inside decodeString, and their parity picks
     * which branch each decoding step takes.
     */
    private static int stateCounter;
    private static int stateOffset = 1;
    /**
     * decodeKey, decodeBase and decodeSeed are passed as extra arguments to the methods that
     * decodeString resolves by reflection.
     */
    private static int decodeKey = -95737724;
    private static int decodeBase = 8793842;
    private static int stateMark;
    private static int stateTurn = 1;
    private static short[] decodeTable;
    private static int decodeSeed = 854045716;
    /**
     * Byte input that decodeString reads to build its result string; it is read by index, both
     * forwards and backwards.
     */
    private static byte[] encodedBytes = {52, 36, 41, -5, 106, 38, -39, 32, -123, 123, -64, 46, 33, -124, 110, 45, 33, -37, 38, -42, -34, 33, -128, 107, 43, -41, 36, -46, -40, -50, -13};

    /**
     * The public view fields are set once in the constructor and are never null, because bind only
     * constructs an instance after every lookup has succeeded.
     */
    public final RecyclerView quickActionsBottomSheetList;

    public final ImageView quickActionsListBackButton;

    public final TextView quickActionsListTitle;

    public final ConstraintLayout quickActionsListTopContainer;

    /**
     * Root of the inflated layout; bind supplies it by casting the bound view, so that view must
     * be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // The counter updates in this method do not affect the value it returns, which always
        // comes from getRootLayout.
        int i2 = stateMark + 67;
        stateTurn = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout constraintLayout = getRootLayout();
        int i4 = stateMark + 95;
        stateTurn = i4 % 128;
        int i5 = i4 % 2;
        return constraintLayout;
    }

    /**
     * Private, so bind is the only way to create an instance.
     */
    private FragmentQuickActionsListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, ImageView imageView, TextView textView, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.quickActionsBottomSheetList = recyclerView;
        this.quickActionsListBackButton = imageView;
        this.quickActionsListTitle = textView;
        this.quickActionsListTopContainer = constraintLayout2;
    }

    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = stateMark + 69;
        stateTurn = i2 % 128;
        int i3 = i2 % 2;
        // Returns the same root that getRoot exposes through the ViewBinding interface.
        ConstraintLayout constraintLayout = this.rootView;
        int i4 = stateMark + 107;
        stateTurn = i4 % 128;
        if (i4 % 2 != 0) {
            return constraintLayout;
        }
        int i5 = 33 / 0;
        return constraintLayout;
    }

    public static FragmentQuickActionsListBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = stateTurn + 125;
        stateMark = i2 % 128;
        int i3 = i2 % 2;
        // Delegates to the three-argument overload with no parent, so the returned hierarchy is
        // not attached to anything.
        FragmentQuickActionsListBinding fragmentQuickActionsListBinding = inflate(layoutInflater, null, i3 != 0);
        int i4 = stateMark + 37;
        stateTurn = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return fragmentQuickActionsListBinding;
    }

    public static FragmentQuickActionsListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i2 = stateTurn + 117;
        stateMark = i2 % 128;
        int i3 = i2 % 2;
        // Passing false here makes LayoutInflater return the layout's own root rather than the
        // parent, and bind needs that root to cast it to ConstraintLayout. Attaching, when
        // requested, happens in the next step.
        View inflate = layoutInflater.inflate(R.layout.fragment_quick_actions_list, viewGroup, false);
        if (z) {
            int i4 = stateMark + 67;
            stateTurn = i4 % 128;
            int i5 = i4 % 2;
            // Adds the inflated root to the parent by hand when z is true. A non-null viewGroup is
            // needed in that case.
            viewGroup.addView(inflate);
            int i6 = stateTurn + 61;
            stateMark = i6 % 128;
            if (i6 % 2 != 0) {
                int i7 = 2 % 3;
            }
        }
        return bind(inflate);
    }

    public static FragmentQuickActionsListBinding bind(View view) {
        // Holds the id being looked up at each step, so the error path reports the first id that
        // was missing.
        int i;
        int i3 = 2 % 2;
        int i4 = stateMark + 29;
        stateTurn = i4 % 128;
        RecyclerView recyclerView;
        if (i4 % 2 == 0) {
            i = R.id.quickActionsBottomSheetList;
            recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            int i5 = 82 / 0;
        } else {
            i = R.id.quickActionsBottomSheetList;
            recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        }
        // The lookups are nested in a fixed order: list, back button, title, container. The first
        // null result skips the rest and falls through to the error path with i still holding that
        // id.
        if (recyclerView != null) {
            i = R.id.quickActionsListBackButton;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                int i6 = stateTurn + 111;
                stateMark = i6 % 128;
                if (i6 % 2 != 0) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.quickActionsListTitle);
                    throw null;
                }
                i = R.id.quickActionsListTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    int i7 = stateTurn + 101;
                    stateMark = i7 % 128;
                    if (i7 % 2 != 0) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.quickActionsListTopContainer);
                        throw null;
                    }
                    i = R.id.quickActionsListTopContainer;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout2 != null) {
                        // The cast requires the root passed to bind to be a ConstraintLayout; any
                        // other view type throws ClassCastException here.
                        FragmentQuickActionsListBinding fragmentQuickActionsListBinding = new FragmentQuickActionsListBinding((ConstraintLayout) view, recyclerView, imageView, textView2, constraintLayout2);
                        int i8 = stateTurn + 77;
                        stateMark = i8 % 128;
                        int i9 = i8 % 2;
                        return fragmentQuickActionsListBinding;
                    }
                }
            }
        }
        // getResourceName returns the id's full name in package:type/entry form. For example, a
        // missing back button yields a name ending in id/quickActionsListBackButton.
        String resourceName = view.getResources().getResourceName(i);
        Object[] objArr = new Object[1];
        // decodeString writes its text into objArr[0], and that text becomes the start of the
        // exception message.
        decodeString((short) Color.red(0), -88 - (ViewConfiguration.getScrollDefaultDelay() >> 16), View.combineMeasuredStates(0, 0) + 928211814, (byte) (Color.red(0) + 33), 87226878 - (byte) KeyEvent.getModifierMetaStateMask(), objArr);
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string and stores the result in objArr[0].
    private static void decodeString(short s, int i, int i2, byte b, int i3, Object[] objArr) {
        // Reflective calls wrap failures. The catch block below unwraps them so callers see the
        // underlying throwable.
        try {
            int i4 = 2 % 2;
            DecodeState decodeState = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int i5 = decodeKey;
            int i6 = 0;
            Object[] objArr2 = {Integer.valueOf(i), i5};
            // Resolved Method objects are cached under fixed integer keys. Only the first call for
            // each key goes through ClassResolver and getMethod, and later calls reuse the cached
            // Method.
            Object obj = ClassResolver.methodCache.get(-2112946726);
            if (obj == null) {
                obj = ((Class) ClassResolver.resolveClass((char) ((AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)) + 58719), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 77, (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)) + 14132)).getMethod("B", Integer.TYPE, Integer.TYPE);
                ClassResolver.methodCache.put(-2112946726, obj);
            }
            // Result of method B on the argument i and decodeKey. A result of -1 sets i6 to 1,
            // which selects the array-based decoding path below and also adds 1 to the starting
            // index at the point where decodeState.index is set.
            int intValue = ((Integer) ((Method) obj).invoke(null, objArr2)).intValue();
            if (intValue == -1) {
                int i7 = stateOffset + 81;
                stateCounter = i7 % 128;
                int i8 = i7 % 2;
                i6 = 1;
            }
            if (i6 != 0) {
                byte[] bArr = encodedBytes;
                if (bArr != null) {
                    int i8 = stateCounter + 15;
                    stateOffset = i8 % 128;
                    // Builds a same-length copy of encodedBytes, passing each byte through the
                    // reflected method A, then replaces bArr with that copy.
                    byte[] bArr2 = new byte[bArr.length];
                    int i9 = i8 % 2 == 0 ? 1 : 0;
                    while (i9 < bArr.length) {
                        int i10 = stateOffset + 71;
                        stateCounter = i10 % 128;
                        if (i10 % 2 != 0) {
                            byte b2 = bArr[i9];
                            Object[] objArr3 = {Integer.valueOf(b2)};
                            Object obj2 = ClassResolver.methodCache.get(-63910087);
                            if (obj2 == null) {
                                obj2 = ((Class) ClassResolver.resolveClass((char) (37776 - Color.blue(0)), 61 - Color.green(0), 71766 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("A", Integer.TYPE);
                                ClassResolver.methodCache.put(-63910087, obj2);
                            }
                            bArr2[i9] = ((Byte) ((Method) obj2).invoke(null, objArr3)).byteValue();
                            i9 /= 0;
                            continue;
                        }
                        byte b3 = bArr[i9];
                        Object[] objArr4 = {Integer.valueOf(b3)};
                        Object obj3 = ClassResolver.methodCache.get(-63910087);
                        if (obj3 == null) {
                            obj3 = ((Class) ClassResolver.resolveClass((char) (View.getDefaultSize(0, 0) + 37776), (ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1)) + 61, Color.red(0) + 71766)).getMethod("A", Integer.TYPE);
                            ClassResolver.methodCache.put(-63910087, obj3);
                        }
                        bArr2[i9] = ((Byte) ((Method) obj3).invoke(null, objArr4)).byteValue();
                        i9++;
                    }
                    bArr = bArr2;
                }
                // On this path, the output length intValue becomes a byte read from encodedBytes
                // at the index returned by method B on i3 and decodeBase, then adjusted using
                // decodeKey.
                if (bArr != null) {
                    int i11 = stateOffset + 109;
                    stateCounter = i11 % 128;
                    int i12;
                    if (i11 % 2 != 0) {
                        byte[] bArr4 = encodedBytes;
                        int i13 = decodeBase;
                        Object[] objArr5 = {Integer.valueOf(i3), i13};
                        Object obj4 = ClassResolver.methodCache.get(-2112946726);
                        if (obj4 == null) {
                            obj4 = ((Class) ClassResolver.resolveClass((char) (58721 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1))), (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) + 76, android.os.Process.getGidForName("") + 14133)).getMethod("B", Integer.TYPE, Integer.TYPE);
                            ClassResolver.methodCache.put(-2112946726, obj4);
                        }
                        i12 = (byte) (int) (bArr4[((Integer) ((Method) obj4).invoke(null, objArr5)).intValue()] & 0x49ce085ffa4b28f3L) - (int) (decodeKey / 5318197418285279475L);
                    } else {
                        byte[] bArr5 = encodedBytes;
                        int i13 = decodeBase;
                        Object[] objArr6 = {Integer.valueOf(i3), i13};
                        Object obj5 = ClassResolver.methodCache.get(-2112946726);
                        if (obj5 == null) {
                            obj5 = ((Class) ClassResolver.resolveClass((char) (58720 - KeyEvent.normalizeMetaState(0)), 77 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14132)).getMethod("B", Integer.TYPE, Integer.TYPE);
                            ClassResolver.methodCache.put(-2112946726, obj5);
                        }
                        i12 = (byte) (int) (bArr5[((Integer) ((Method) obj5).invoke(null, objArr6)).intValue()] ^ 0x49ce085ffa4b28f3L) + (int) (decodeKey ^ 0x49ce085ffa4b28f3L);
                    }
                    intValue = (byte) i12;
                } else {
                    // When there is no byte array, the length is read from decodeTable instead.
                    intValue = (short) ((short) (int) (decodeTable[i3 + (int) (decodeBase ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L) + (int) (decodeKey ^ 0x49ce085ffa4b28f3L));
                }
            }
            // A non-positive length skips all decoding, so objArr[0] receives an empty string.
            if (intValue > 0) {
                // Starting read index. The loop below reads from here, moving backwards one
                // element per character.
                decodeState.index = i3 + intValue - 2 + (int) (decodeBase ^ 0x49ce085ffa4b28f3L) + i6;
                Object[] objArr7 = {decodeState, Integer.valueOf(i2), Integer.valueOf(decodeSeed), sb};
                Object obj6 = ClassResolver.methodCache.get(1541101638);
                if (obj6 == null) {
                    obj6 = ((Class) ClassResolver.resolveClass((char) Color.blue(0), (android.os.Process.myPid() >> 22) + 58, 63389 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("C", Object.class, Integer.TYPE, Integer.TYPE, Object.class);
                    ClassResolver.methodCache.put(1541101638, obj6);
                }
                // Method C produces the first character into decodeState.current. Storing that
                // character in previous below means each later character is computed relative to
                // the one before it.
                StringBuilder sb2 = (StringBuilder) ((Method) obj6).invoke(null, objArr7);
                sb2.append(decodeState.current);
                decodeState.previous = decodeState.current;
                byte[] bArr6 = encodedBytes;
                if (bArr6 != null) {
                    int i14 = stateOffset + 105;
                    stateCounter = i14 % 128;
                    int i15 = i14 % 2;
                    byte[] bArr7 = new byte[bArr6.length];
                    int i16 = 0;
                    while (i16 < bArr6.length) {
                        int i17 = stateOffset + 7;
                        stateCounter = i17 % 128;
                        if (i17 % 2 != 0) {
                            bArr7[i16] = (byte) (int) (bArr6[i16] % 5318197418285279475L);
                            i16 %= 1;
                            continue;
                        }
                        bArr7[i16] = (byte) (int) (bArr6[i16] ^ 0x49ce085ffa4b28f3L);
                        i16++;
                    }
                    bArr6 = bArr7;
                }
                boolean z = bArr6 != null;
                decodeState.position = 1;
                // Position starts at 1 because one character has already come from C, so this loop
                // runs intValue - 1 times. For example, a length of 5 gives 4 iterations, each
                // appending one character to sb.
                while (decodeState.position < intValue) {
                    if (z) {
                        int i18 = stateOffset + 55;
                        stateCounter = i18 % 128;
                        int i19;
                        if (i18 % 2 != 0) {
                            byte[] bArr8 = encodedBytes;
                            int i20 = decodeState.index;
                            decodeState.index = i20 >> 1;
                            byte b4 = (byte) (int) (bArr8[i20] % 5318197418285279475L);
                            i19 = decodeState.previous / ((byte) (b4 - s) ^ b);
                        } else {
                            // Reads the byte at index and then decrements index. The new character
                            // is previous plus ((byte)(b5 + s) ^ b). For example, if previous is
                            // 100 and that term is 3, current becomes 103.
                            byte b5 = (byte) (int) (encodedBytes[decodeState.index--] ^ 0x49ce085ffa4b28f3L);
                            i19 = decodeState.previous + ((byte) (b5 + s) ^ b);
                        }
                        decodeState.current = (char) i19;
                    } else {
                        // Same cumulative rule as the byte path, but it reads shorts from
                        // decodeTable and also moves index downward.
                        short s2 = (short) (int) (decodeTable[decodeState.index--] ^ 0x49ce085ffa4b28f3L);
                        decodeState.current = (char) (decodeState.previous + ((short) (s2 + s) ^ b));
                        int i21 = stateOffset + 29;
                        stateCounter = i21 % 128;
                        if (i21 % 2 != 0) {
                            int i22 = 4 / 5;
                        }
                    }
                    sb.append(decodeState.current);
                    decodeState.previous = decodeState.current;
                    decodeState.position++;
                }
            }
            // Output is returned through objArr[0] rather than a return value; bind reads it from
            // there.
            objArr[0] = sb.toString();
        } catch (Throwable th) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when there is one, and otherwise the caught throwable itself.
            Throwable cause = th.getCause();
            if (cause == null) {
                throw sneakyThrow(th);
            }
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is unchecked and erased at run time, so the original object is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...),
        // which tells the compiler the branch ends there.
        throw (T) th;
    }
}
