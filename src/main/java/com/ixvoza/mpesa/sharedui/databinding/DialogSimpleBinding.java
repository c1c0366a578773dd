/*
 * Binds the views of the dialog_simple layout. inflate builds the layout's view tree, and bind
 * finds the cancel and OK buttons, the container, the description and the title by id, then holds
 * them with the root RelativeLayout in final fields. getRoot and getRootLayout both return the
 * root that bind received. The static counters stateCounter and stateIndex are shared by every
 * instance and step modulo 128 as the public methods run. When bind cannot find a child, decode
 * builds a message prefix from the static tables through helpers loaded by reflection, and bind
 * throws a NullPointerException that names the missing view's resource.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.ReflectionLoader;

public final class DialogSimpleBinding implements ViewBinding {
    /**
     * counterA and counterB are read and written only inside decode, where they step modulo 128
     * against each other.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    @NonNull
    public final Button cancel;
    /**
     * stateIndex and stateCounter are static, so every binding instance and both inflate paths
     * share them. Each holds a value from 0 to 127.
     */
    private static int stateIndex = 0;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView description;
    @NonNull
    public final Button okAction;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView title;
    /**
     * shortTable is never assigned in the code shown, so it stays null. decode reads it only on
     * the paths where the byte table is not used.
     */
    private static short[] shortTable = null;
    /**
     * cipherSeed, baseOffset and keyBase are fixed inputs to decode. Nothing shown here reassigns
     * them.
     */
    private static int cipherSeed = 1711791009;
    private static int stateCounter = 1;
    private static int baseOffset = 984016332;
    private static int keyBase = -95737708;
    /**
     * byteTable is the source that decode reads for both the length and the characters of the
     * string it builds.
     */
    private static byte[] byteTable = new byte[]{21, 5, 8, -38, 75, 7, -8, 1, -92, 90, -31, 15, 0, -91, 79, 12, 0, -6, 7, -9, -1, 0, -95, 74, 10, -10, 5, -13, -7, -17, -13};

    @Override
    @NonNull
    public final View getRoot() {
        int n = 2;
        int n2 = n % n;
        // The branch depends on the parity of stateCounter plus 39. With the starting value 1,
        // this gives 40, which is stored in stateIndex. 40 is even, so the method continues to the
        // normal return.
        n2 = stateCounter;
        n2 += 39;
        stateIndex = n2 % 128;
        n2 %= n;
        if (n2 != 0) {
            this.getRootLayout();
            n = ((Object) null).hashCode();
            throw null;
        }
        // Delegates to getRootLayout, which advances the shared counters again before this method
        // takes its own step of 25.
        RelativeLayout relativeLayout = this.getRootLayout();
        n = stateCounter;
        n += 25;
        stateIndex = n % 128;
        n %= 2;
        return relativeLayout;
    }

    private DialogSimpleBinding(@NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull Button button2, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView2) {
        // The constructor is private, so instances come only from bind. Every argument has already
        // been checked as non-null there.
        this.rootLayout = relativeLayout;
        this.cancel = button;
        this.container = linearLayout;
        this.description = textView;
        this.okAction = button2;
        this.root = relativeLayout2;
        this.title = textView2;
    }

    @NonNull
    public final RelativeLayout getRootLayout() {
        int n = 2;
        int n2 = n % n;
        // The method continues only when stateIndex plus 33 is odd. After getRoot has set
        // stateIndex to 40, this gives 73, which becomes stateCounter. It then adds 55, which
        // wraps 128 to 0 in stateIndex.
        n2 = stateIndex;
        n2 += 33;
        stateCounter = n2 % 128;
        n2 %= n;
        if (n2 == 0) {
            throw null;
        }
        RelativeLayout relativeLayout = this.rootLayout;
        n2 = stateCounter;
        n2 += 55;
        stateIndex = n2 % 128;
        n2 %= n;
        return relativeLayout;
    }

    @NonNull
    public static DialogSimpleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int n = 2;
        int n2 = n % n;
        n2 = stateCounter;
        n2 += 7;
        stateIndex = n2 % 128;
        n2 %= n;
        // The single-argument form inflates with no parent and no attaching, so the caller must
        // add getRoot to a view tree itself.
        DialogSimpleBinding dialogSimpleBinding = DialogSimpleBinding.inflate(layoutInflater, null, false);
        n2 = stateIndex;
        n2 += 49;
        stateCounter = n2 % 128;
        n2 %= n;
        if (n2 == 0) {
            n = ((Object) null).hashCode();
            throw null;
        }
        return dialogSimpleBinding;
    }

    @NonNull
    public static DialogSimpleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        int n;
        int n2 = 2;
        int n3 = n2 % n2;
        View view;
        n3 = stateCounter + 83;
        stateIndex = n3 % 128;
        if (n3 % n2 != 0) {
            view = layoutInflater.inflate(R.layout.dialog_simple, viewGroup, true);
            // When bl is false, the inflated view is handed straight to bind and viewGroup is
            // never touched. This is how callers avoid adding the view twice.
            if (!bl) {
                return DialogSimpleBinding.bind(view);
            }
        } else {
            view = layoutInflater.inflate(R.layout.dialog_simple, viewGroup, false);
            if (!bl) {
                return DialogSimpleBinding.bind(view);
            }
        }
        n = stateCounter + 57;
        stateIndex = n % 128;
        if (n % n2 != 0) {
            viewGroup.addView(view);
            n2 = ((Object) null).hashCode();
            throw null;
        }
        // The attach path calls addView on viewGroup directly, so a caller passing true for bl
        // must also pass a non-null viewGroup.
        viewGroup.addView(view);
        return DialogSimpleBinding.bind(view);
    }

    @NonNull
    public static DialogSimpleBinding bind(@NonNull View view) {
        int n;
        int n2 = 2;
        int n3 = n2 % n2;
        // n3 always holds the id of the most recent lookup. If a lookup returns null, control
        // falls to the error path with n3 still naming that id.
        n3 = R.id.cancel;
        Button button = (Button)ViewBindings.findChildViewById(view, n3);
        if (button != null) {
            Button button2;
            TextView textView2;
            n3 = R.id.container;
            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, n3);
            if (linearLayout != null) {
                // The shared counters advance only after both the cancel button and the container
                // have been found.
                n3 = stateCounter + 25;
                stateIndex = n3 % 128;
                if (n3 % n2 != 0) {
                    textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.description);
                    throw null;
                }
                n3 = R.id.description;
                textView2 = (TextView)ViewBindings.findChildViewById(view, n3);
                if (textView2 != null) {
                    n3 = stateCounter + 97;
                    stateIndex = n3 % 128;
                    if (n3 % n2 != 0) {
                        button2 = (Button)ViewBindings.findChildViewById(view, R.id.okAction);
                        throw null;
                    }
                    n3 = R.id.okAction;
                    button2 = (Button)ViewBindings.findChildViewById(view, n3);
                    if (button2 != null) {
                        // The root view must itself be a RelativeLayout, or this cast throws
                        // ClassCastException before the title is checked.
                        RelativeLayout relativeLayout = (RelativeLayout)view;
                        n3 = R.id.title;
                        TextView textView3 = (TextView)ViewBindings.findChildViewById(view, n3);
                        if (textView3 != null) {
                            // The root view fills both the rootLayout and the root fields.
                            DialogSimpleBinding dialogSimpleBinding = new DialogSimpleBinding((RelativeLayout)view, button, linearLayout, textView2, button2, relativeLayout, textView3);
                            n = stateCounter + 109;
                            stateIndex = n % 128;
                            if (n % n2 != 0) {
                                throw null;
                            }
                            return dialogSimpleBinding;
                        }
                    }
                }
            }
        }
        // Reached only when a child is missing. getResourceName turns the failed id in n3 into its
        // resource name. If the cancel button is the first to fail, this is the name of
        // R.id.cancel.
        String string = view.getResources().getResourceName(n3);
        // The five decode arguments come from platform and TextUtils calls rather than literals.
        // decode uses them as the per-character offset (s), the length-helper input (n5), the
        // argument passed to helper C (n6), the XOR mask (by) and the table start (n7).
        short s = (short)(ViewConfiguration.getTapTimeout() >> 16);
        int n5 = -73 - TextUtils.indexOf("", '0', 0, 0);
        int n6 = 1058157327 + TextUtils.indexOf("", '0', 0, 0);
        byte by = (byte)(ViewConfiguration.getTapTimeout() >> 16);
        int n7 = TextUtils.indexOf("", "", 0, 0) + 1672678574;
        Object[] arrobject = new Object[1];
        DialogSimpleBinding.decode(s, n5, n6, by, n7, arrobject);
        // decode leaves its result in the single slot of arrobject. interning the result shares
        // the string with any equal interned literal.
        String prefix = ((String)arrobject[0]).intern();
        // The exception message is the decoded prefix followed by the resource name, so it
        // identifies which view id was missing from the layout.
        throw new NullPointerException(prefix.concat(string));
    }

    // Decodes one string from the tables above into arrobject[0]
    private static void decode(short s, int n, int n2, byte by, int n3, Object[] arrobject) {
        try {
            int n4 = 2;
            int n5 = n4 % n4;
            DecodeState decodeState = new DecodeState();
            StringBuilder stringBuilder = new StringBuilder();
            // keyBase is copied once. It is passed to helper B and later added to the masked table
            // byte to form the length.
            int n6 = keyBase;
            Throwable failure;
            decoding: {
                int length;
                try {
                    Object[] arrobject2 = new Object[2];
                    arrobject2[1] = n6;
                    arrobject2[0] = n;
                    // Each reflective helper is cached in ReflectionLoader.methodCache under a
                    // fixed int key, so the class is loaded and getMethod is run only on the first
                    // miss. Later calls reuse the cached Method.
                    Object method = ReflectionLoader.methodCache.get(-2112946726);
                    if (method == null) {
                        method = ((Class) ReflectionLoader.loadClass((char) (ExpandableListView.getPackedPositionGroup(0L)
                                + 58720), TextUtils.getCapsMode("", 0, 0) + 77, 14132 - Color.argb(0, 0, 0, 0)))
                                .getMethod("B", int.class, int.class);
                        ReflectionLoader.methodCache.put(-2112946726, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, arrobject2);
                } catch (Throwable throwable) {
                    // Any failure during reflection is stored and leaves the labelled block, so
                    // every error goes through the single unwrap step after it.
                    failure = throwable;
                    break decoding;
                }
                int useByteTable;
                // A result of -1 from helper B selects the table path. Any other value is used
                // directly as the number of characters.
                if (length == -1) {
                    useByteTable = 1;
                } else {
                    useByteTable = 0;
                }
                if (useByteTable != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] mapped = new byte[tableLength];
                        // Each byte of byteTable passes through helper A into a fresh array, and
                        // the field itself is left unchanged.
                        for (int i = 0; i < tableLength; i++) {
                            byte value = table[i];
                            byte mappedValue;
                            try {
                                Object[] arrobject2 = {(int) value};
                                Object method = ReflectionLoader.methodCache.get(-63910087);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.loadClass((char) (TextUtils.getOffsetBefore("",
                                            0) + 37776), 60 - android.os.Process.getGidForName(""),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 71767)).getMethod("A", int.class);
                                    ReflectionLoader.methodCache.put(-63910087, method);
                                }
                                mappedValue = (Byte) ((Method) method).invoke(null, arrobject2);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decoding;
                            }
                            mapped[i] = mappedValue;
                        }
                        table = mapped;
                    }
                    if (table != null) {
                        int n7 = counterA + 79;
                        counterB = n7 % 128;
                        int n8 = n7 % 2;
                        // The position comes from helper B applied to n3 and cipherSeed, and it
                        // indexes byteTable directly, not the mapped copy built above.
                        byte[] original = byteTable;
                        int seed = cipherSeed;
                        int position;
                        try {
                            Object[] arrobject2 = new Object[2];
                            arrobject2[1] = seed;
                            arrobject2[0] = n3;
                            Object method = ReflectionLoader.methodCache.get(-2112946726);
                            if (method == null) {
                                char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 58721);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionLoader.loadClass(c,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 76,
                                        14133 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("B", int.class, int.class);
                                ReflectionLoader.methodCache.put(-2112946726, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, arrobject2);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decoding;
                        }
                        // The table byte is masked with the low bits of the long constant and
                        // offset by masked keyBase. The narrowing to byte keeps the length between
                        // -128 and 127.
                        length = (byte) ((byte) (int) (original[position] ^ 0x49ce085ffa4b28f3L)
                                + (int) (keyBase ^ 0x49ce085ffa4b28f3L));
                    } else {
                        length = (short) ((short) (int) (shortTable[n3
                                + (int) (cipherSeed ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (keyBase ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A length of zero or less skips all character work, so decode returns an empty
                // string.
                if (length > 0) {
                    // The start index is derived from n3, the length and the masked cipherSeed. On
                    // the byte-table path it is shifted one higher before reading.
                    int start = n3 + length - 2 + (int) (cipherSeed ^ 0x49ce085ffa4b28f3L);
                    int shift;
                    if (useByteTable != 0) {
                        shift = 1;
                    } else {
                        int n8 = counterA + 107;
                        counterB = n8 % 128;
                        int n9 = n8 % 2;
                        shift = 0;
                    }
                    decodeState.index = start + shift;
                    int offset = baseOffset;
                    Object result;
                    try {
                        Object[] arrobject2 = new Object[4];
                        arrobject2[3] = stringBuilder;
                        arrobject2[2] = offset;
                        arrobject2[1] = n2;
                        arrobject2[0] = decodeState;
                        Object method = ReflectionLoader.methodCache.get(1541101638);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass((char) TextUtils.getTrimmedLength(""),
                                    android.os.Process.getGidForName("") + 59, 63389 - TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectionLoader.methodCache.put(1541101638, method);
                        }
                        // Helper C receives the shared DecodeState, n2, baseOffset and the
                        // builder, and returns a StringBuilder. The first character appended after
                        // it is whatever C left in decodeState.current.
                        result = ((Method) method).invoke(null, arrobject2);
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break decoding;
                    }
                    ((StringBuilder) result).append(decodeState.current);
                    decodeState.previous = decodeState.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] mapped = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            // This masked copy only serves as a null check for choosing the table.
                            // The loop below masks each entry again as it reads it.
                            mapped[i] = (byte) (int) (table[i] ^ 0x49ce085ffa4b28f3L);
                        }
                        table = mapped;
                    }
                    int hasByteTable = table != null ? 1 : 0;
                    decodeState.count = 1;
                    // Each later character is the previous one plus (masked value + s) XOR by, and
                    // index moves downward, so the table is read back to front. For example, with
                    // previous 65, value 3, s 0 and by 0, the next character is 68.
                    while (decodeState.count < length) {
                        int n8 = counterB + 17;
                        counterA = n8 % 128;
                        int n9 = n8 % 2;
                        if (hasByteTable != 0) {
                            byte value = (byte) (int) (byteTable[decodeState.index--] ^ 0x49ce085ffa4b28f3L);
                            decodeState.current = (char) (decodeState.previous + ((byte) (value + s) ^ by));
                        } else {
                            short value = (short) (int) (shortTable[decodeState.index--] ^ 0x49ce085ffa4b28f3L);
                            decodeState.current = (char) (decodeState.previous + ((short) (value + s) ^ by));
                        }
                        stringBuilder.append(decodeState.current);
                        decodeState.previous = decodeState.current;
                        decodeState.count++;
                        int n10 = counterA + 57;
                        counterB = n10 % 128;
                        int n11 = n10 % 2;
                    }
                }
                // The first character counts toward length, so the loop adds exactly length - 1
                // more characters.
                arrobject[0] = stringBuilder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the helper, so the cause is rethrown when
            // one exists. Otherwise the stored throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable throwable) {
            // Every throwable, checked ones included, leaves decode through pushModalStack without
            // a throws clause.
            throw DialogSimpleBinding.pushModalStack(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException pushModalStack(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through unchecked. The
        // method never returns normally, and its RuntimeException return type only lets callers
        // write throw in front of the call.
        throw (T) throwable;
    }
}
