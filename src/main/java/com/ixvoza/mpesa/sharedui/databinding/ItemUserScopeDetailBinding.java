/*
 * Connects a list-item layout to typed references for its root row, a circular image view and a
 * text view, the way Android view binding classes do. Callers use inflate, which creates the
 * layout and passes it to bind; bind looks up both children by id and builds the instance through
 * the private constructor. When a child is missing, bind decodes a message prefix with
 * decodeString and throws a NullPointerException naming the missing resource. Static counters are
 * updated along the way and shared by all methods; they decide no result except the branches they
 * guard.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.PointF;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import codec.PairCipherState;
import codec.ReflectionLoader;

public final class ItemUserScopeDetailBinding implements ViewBinding {
    // Control-flow counters used only while decoding strings
    private static int decodeCounter;
    private static int decodeCounterShadow = 1;
    // Control-flow counters used by the binding methods
    private static int flowCounterShadow = 1;
    private static int flowCounter;
    // Encoded substitution table and its encoded row width
    private static char[] cipherTable = {};
    /**
     * Kept encoded like the table entries. decodeString turns it into the real row width with the
     * same cached reflective method before using it in any index arithmetic.
     */
    private static char encodedTableWidth = '\u67d9';
    /**
     * The layout's root. bind casts the inflated view to LinearLayout, so a layout whose root is
     * another type fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Both public views are non-null for any instance, because bind reaches the constructor only
     * after finding each of them.
     */
    public final CustomCircleImageView icon;

    public final TextView text;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // The counters stay in 0..127 because each assignment takes % 128. With flowCounter at its
        // initial 0, i2 is 95, so flowCounterShadow becomes 95.
        int i2 = flowCounter + 95;
        flowCounterShadow = i2 % 128;
        if (i2 % 2 == 0) {
            getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the same view as getRootLayout, so the ViewBinding root and the typed root never
        // differ.
        return getRootLayout();
    }

    /**
     * Private, so instances come only from bind, which checks the children first.
     */
    private ItemUserScopeDetailBinding(LinearLayout rootView, CustomCircleImageView icon, TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    /**
     * The counter updates here do not touch the result. Only the stored root is returned.
     */
    public final LinearLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = flowCounter + 33;
        int i3 = i2 % 128;
        flowCounterShadow = i3;
        int i4 = i2 % 2;
        LinearLayout linearLayout = this.rootView;
        int i5 = i3 + 77;
        flowCounter = i5 % 128;
        int i6 = i5 % 2;
        return linearLayout;
    }

    public static ItemUserScopeDetailBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int i2 = flowCounter + 39;
        flowCounterShadow = i2 % 128;
        int i3 = i2 % 2;
        // Passing a null parent and false inflates the layout without a parent's layout params and
        // leaves it unattached.
        ItemUserScopeDetailBinding inflate = inflate(inflater, null, false);
        int i4 = flowCounterShadow + 7;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return inflate;
    }

    public static ItemUserScopeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int i2 = flowCounter + 85;
        flowCounterShadow = i2 % 128;
        int i3 = i2 % 2;
        // Always inflates with attach set to false and adds the view by hand afterwards. bind
        // therefore always gets the layout root itself and not the parent. When attachToParent is
        // true, parent must be non-null, or addView throws.
        View view = inflater.inflate(R.layout.item_user_scope_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
            int i4 = flowCounterShadow + 125;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
        }
        return bind(view);
    }

    public static ItemUserScopeDetailBinding bind(View view) {
        int i2 = 2 % 2;
        int i3 = flowCounterShadow + 101;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(view, R.id.icon);
            ((Object) null).hashCode();
            throw null;
        }
        // i4 is reused on purpose. When a lookup fails, it still holds the id of the child that
        // was missing: the icon id if the first lookup failed, the text id if the second did. The
        // error message then names that child.
        int i4 = R.id.icon;
        CustomCircleImageView customCircleImageView2 = (CustomCircleImageView) ViewBindings.findChildViewById(view, i4);
        if (customCircleImageView2 != null) {
            i4 = R.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i4);
            if (textView != null) {
                ItemUserScopeDetailBinding itemUserScopeDetailBinding = new ItemUserScopeDetailBinding((LinearLayout) view, customCircleImageView2, textView);
                int i5 = flowCounter + 49;
                flowCounterShadow = i5 % 128;
                int i6 = i5 % 2;
                return itemUserScopeDetailBinding;
            }
        }
        // getResourceName gives the full name of the id, package, type and entry, which is
        // appended to the decoded prefix.
        String resourceName = view.getResources().getResourceName(i4);
        char[] charArray = {};
        long elapsedCpuTime = Process.getElapsedCpuTime();
        // The key byte is the sign of the elapsed CPU time plus 111. For a positive time that is
        // 112.
        byte b = (byte) ((elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1)) + 111);
        // Any touch slop below 256 shifts to 0, so length stays 31.
        int length = 31 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] objArr = new Object[1];
        // decodeString returns nothing, so the decoded text comes back in objArr[0].
        decodeString(charArray, b, length, objArr);
        String concat = ((String) objArr[0]).intern().concat(resourceName);
        NullPointerException nullPointerException = new NullPointerException(concat);
        throw nullPointerException;
    }

    // Decodes an encoded string pair by pair with a substitution table whose
    // entries and width are resolved through reflectively loaded methods.
    private static void decodeString(char[] cArr, byte b, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            // The state object holds the pair index and both characters. It is passed into the
            // reflective calls below, and the row and column fields read after those calls come
            // from it.
            PairCipherState state = new PairCipherState();
            char[] table = cipherTable;
            // Each entry of the stored table is mapped through the cached reflective method into a
            // new array. cipherTable itself is left as it is.
            if (table != null) {
                int tableLength = table.length;
                char[] cArr2 = new char[tableLength];
                for (int i3 = 0; i3 < tableLength; i3++) {
                    char decoded;
                    try {
                        Object[] objArr2 = {Integer.valueOf(table[i3])};
                        // methodCache is keyed by int. On a miss the class is loaded, the method
                        // is looked up and then stored, so each key pays for reflection only once.
                        Object obj = ReflectionLoader.methodCache.get(-1045268735);
                        if (obj == null) {
                            obj = ((Class) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", '0', 0) + 1), View.resolveSizeAndState(0, 0, 0) + 96, 91472 - (Process.getThreadPriority(0) + 20 >> 6))).getMethod("", Integer.TYPE);
                            ReflectionLoader.methodCache.put(-1045268735, obj);
                        }
                        decoded = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                    } catch (Throwable th) {
                        // Reflective invoke wraps failures, so the cause, when present, is
                        // rethrown to expose the underlying exception. Otherwise the throwable
                        // itself is rethrown.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr2[i3] = decoded;
                }
                table = cArr2;
            }
            char width;
            try {
                Object[] objArr3 = {Integer.valueOf(encodedTableWidth)};
                // Uses the same cache key as the table loop, so after that loop runs the method is
                // already cached.
                Object obj2 = ReflectionLoader.methodCache.get(-1045268735);
                if (obj2 == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char c = (char) (1 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)));
                    int i4 = 96 - TextUtils.getOffsetBefore("", 0);
                    float pointLength = PointF.length(0.0f, 0.0f);
                    obj2 = ((Class) ReflectionLoader.loadClass(c, i4, 91472 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)))).getMethod("", Integer.TYPE);
                    ReflectionLoader.methodCache.put(-1045268735, obj2);
                }
                width = ((Character) ((Method) obj2).invoke(null, objArr3)).charValue();
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }
            char[] cArr3 = new char[i];
            int pairLength;
            // An odd length leaves one character without a partner. It is decoded alone by
            // subtracting b and left out of pair processing. For i = 31, index 30 is handled here
            // and 15 pairs remain.
            if (i % 2 != 0) {
                int i4 = decodeCounter + 99;
                decodeCounterShadow = i4 % 128;
                int i5 = i4 % 2;
                pairLength = i - 1;
                cArr3[pairLength] = (char) (cArr[pairLength] - b);
            } else {
                pairLength = i;
            }
            // With fewer than two characters to pair, the loop is skipped and only the final XOR
            // runs.
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    state.firstChar = cArr[state.index];
                    state.secondChar = cArr[state.index + 1];
                    // Two equal characters in a pair bypass the table. Each is shifted down by b.
                    if (state.firstChar == state.secondChar) {
                        cArr3[state.index] = (char) (state.firstChar - b);
                        cArr3[state.index + 1] = (char) (state.secondChar - b);
                    } else {
                        int firstResult;
                        try {
                            Object[] objArr4 = new Object[13];
                            objArr4[12] = state;
                            objArr4[11] = Integer.valueOf((int) width);
                            objArr4[10] = state;
                            objArr4[9] = state;
                            objArr4[8] = Integer.valueOf((int) width);
                            objArr4[7] = state;
                            objArr4[6] = state;
                            objArr4[5] = Integer.valueOf((int) width);
                            objArr4[4] = state;
                            objArr4[3] = state;
                            objArr4[2] = Integer.valueOf((int) width);
                            objArr4[1] = state;
                            objArr4[0] = state;
                            Object obj3 = ReflectionLoader.methodCache.get(-1449363889);
                            if (obj3 == null) {
                                obj3 = ((Class) ReflectionLoader.loadClass((char) KeyEvent.normalizeMetaState(0), (ViewConfiguration.getLongPressTimeout() >> 16) + 103, 90301 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class);
                                ReflectionLoader.methodCache.put(-1449363889, obj3);
                            }
                            firstResult = ((Integer) ((Method) obj3).invoke(null, objArr4)).intValue();
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                        // Three cases are chosen from the row and column data. If the first
                        // reflective result equals the second column, a second reflective call
                        // gives the first index. If the rows match, both columns shift. Otherwise
                        // the columns are swapped between the two rows.
                        if (firstResult == state.secondColumn) {
                            int secondResult;
                            try {
                                Object[] objArr5 = new Object[11];
                                objArr5[10] = state;
                                objArr5[9] = Integer.valueOf((int) width);
                                objArr5[8] = state;
                                objArr5[7] = Integer.valueOf((int) width);
                                objArr5[6] = Integer.valueOf((int) width);
                                objArr5[5] = state;
                                objArr5[4] = state;
                                objArr5[3] = Integer.valueOf((int) width);
                                objArr5[2] = Integer.valueOf((int) width);
                                objArr5[1] = state;
                                objArr5[0] = state;
                                Object obj4 = ReflectionLoader.methodCache.get(-2055468986);
                                if (obj4 == null) {
                                    obj4 = ((Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 54147), 151 - AndroidCharacter.getMirror('0'), 125898 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class);
                                    ReflectionLoader.methodCache.put(-2055468986, obj4);
                                }
                                secondResult = ((Integer) ((Method) obj4).invoke(null, objArr5)).intValue();
                            } catch (Throwable th4) {
                                Throwable cause4 = th4.getCause();
                                if (cause4 != null) {
                                    throw cause4;
                                }
                                throw th4;
                            }
                            // A table position is row * width + column. For width 5, row 2, column
                            // 3, that is index 13.
                            int intValue = state.secondRow * width + state.secondColumn;
                            cArr3[state.index] = table[secondResult];
                            cArr3[state.index + 1] = table[intValue];
                        } else if (state.firstRow == state.secondRow) {
                            int i6 = decodeCounter + 33;
                            decodeCounterShadow = i6 % 128;
                            int i7 = i6 % 2;
                            // Adding width - 1 before % width moves a column one step left with
                            // wraparound. For width 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int i8 = (state.firstRow * width) + state.firstColumn;
                            int i9 = (state.secondRow * width) + state.secondColumn;
                            cArr3[state.index] = table[i8];
                            cArr3[state.index + 1] = table[i9];
                        } else {
                            // Each character takes its own row with the other's column. For width
                            // 5, first at (1,2) and second at (3,4), the indexes are 1*5+4 = 9 and
                            // 3*5+2 = 17.
                            int i13 = state.firstRow * width + state.secondColumn;
                            int i12 = state.secondRow * width + state.firstColumn;
                            cArr3[state.index] = table[i13];
                            cArr3[state.index + 1] = table[i12];
                        }
                    }
                    // Advancing by two keeps index even, so index + 1 stays below pairLength.
                    state.index += 2;
                    int i16 = decodeCounterShadow + 89;
                    decodeCounter = i16 % 128;
                    int i17 = i16 % 2;
                }
            }
            // The XOR runs over all i characters, including an odd trailing one. It is applied
            // after the table step, not before.
            for (int i3 = 0; i3 < i; i3++) {
                cArr3[i3] = (char) (cArr3[i3] ^ 13722);
            }
            objArr[0] = new String(cArr3);
        } catch (Throwable th5) {
            // Routes any throwable, checked ones included, out of this method without declaring
            // it.
            throw thrownUnchecked(th5);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged and the
     * method never returns. Its RuntimeException return type lets callers write throw in front of
     * the call.
     */
    private static <T extends Throwable> RuntimeException thrownUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
