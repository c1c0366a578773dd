/*
 * Binds the views of the account types bottom sheet layout. The inflate methods inflate the layout
 * and pass its root to bind, which looks up a handle view, a RecyclerView list and a TextView
 * title by id and stores them in a new instance. If a lookup returns null, bind builds its error
 * text with decodeString, appends the resource name of the missing id and throws
 * NullPointerException. decodeString converts a static char table through helper methods that are
 * resolved by reflection and cached in MethodCache, then applies slicing, masking, rotation,
 * reversal and shift steps chosen by its arguments. Most methods also update static counters, and
 * each update reduces the counter modulo 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import codec.DecodeCursor;
import codec.MethodCache;

/**
 * The ViewBinding class for "account_types_bottom_sheet.xml" view.
 */
@SuppressWarnings("all")
public final class AccountTypesBottomSheetBinding implements ViewBinding {

    /**
     * Table of byte deltas read by decodeName. Each step of its loop adds the next entry to the
     * running value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * The four counters are static, so every instance and every thread shares them. decodeString
     * updates decodeCounter and decodeToggle, and the binding methods update branchCounter and
     * branchToggle. Each assignment takes a value modulo 128, so every counter stays within 0 to
     * 127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int branchCounter;
    private static int branchToggle;
    /**
     * Source characters for decodeString. When this array is non-null, each char goes through a
     * reflective helper before any slice is taken.
     */
    private static char[] encodedChars;

    /**
     * Inflated root of the layout, returned by both getRoot and getRootLayout.
     */
    private final RelativeLayout rootView;

    /**
     * The three public views are never null, because bind calls the constructor only after all
     * three lookups succeed.
     */
    public final View selectAccountBottomSheetHandle;

    public final RecyclerView selectAccountBottomSheetList;

    public final TextView selectAccountBottomSheetTitle;

    static {
        // Starting values for the shared counters and the char table, set once when the class
        // loads.
        nameSeed = 111;
        decodeCounter = 0;
        decodeToggle = 1;
        branchCounter = 0;
        branchToggle = 1;
        encodedChars = new char[]{};
    }

    /**
     * Implements ViewBinding by returning the RelativeLayout that getRootLayout gives back.
     */
    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        // Example: if branchCounter is 0, step is 119, so branchToggle becomes 119.
        int step = branchCounter + 119;
        branchToggle = step % 128;
        int parity = step % 2;
        RelativeLayout root = getRootLayout();
        int next = branchToggle + 125;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 83 / 0;
        }
        return root;
    }

    /**
     * Private, so bind is the only way to create a binding, and it passes only views that it has
     * already found.
     */
    private AccountTypesBottomSheetBinding(RelativeLayout rootView,
            View selectAccountBottomSheetHandle,
            RecyclerView selectAccountBottomSheetList,
            TextView selectAccountBottomSheetTitle) {
        this.rootView = rootView;
        this.selectAccountBottomSheetHandle = selectAccountBottomSheetHandle;
        this.selectAccountBottomSheetList = selectAccountBottomSheetList;
        this.selectAccountBottomSheetTitle = selectAccountBottomSheetTitle;
    }

    /**
     * Returns the stored root. The counter steps around the read do not change which view is
     * returned.
     */
    public final RelativeLayout getRootLayout() {
        int unused = 2 % 2;
        int step = branchCounter + 81;
        int toggle = branchToggle = step % 128;
        int parity = step % 2;
        RelativeLayout returnView = this.rootView;
        int next = toggle + 93;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return returnView;
    }

    /**
     * Inflates with no parent and no attachment, so the new root belongs to no view group until
     * the caller adds it.
     */
    public static AccountTypesBottomSheetBinding inflate(LayoutInflater inflater) {
        int unused = 2 % 2;
        int step = branchToggle + 41;
        branchCounter = step % 128;
        int parity = step % 2;
        AccountTypesBottomSheetBinding inflate = inflate(inflater, null, false);
        int next = branchCounter + 71;
        branchToggle = next % 128;
        int nextParity = next % 2;
        return inflate;
    }

    /**
     * Inflates the layout and, when attachToParent is true, adds the root to parent. In that case
     * parent must be non-null, or the addView call fails.
     */
    public static AccountTypesBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        int unused = 2 % 2;
        int step = branchToggle + 79;
        branchCounter = step % 128;
        int parity = step % 2;
        // Inflation always passes false for attachment, so a given parent only supplies layout
        // parameters for the root. Attaching is done separately by addView below.
        View root = inflater.inflate(R.layout.account_types_bottom_sheet, parent, false);
        if (attachToParent) {
            int attachStep = branchToggle + 11;
            branchCounter = attachStep % 128;
            if (attachStep % 2 != 0) {
                parent.addView(root);
                throw null;
            }
            parent.addView(root);
            int next = branchToggle + 39;
            branchCounter = next % 128;
            int nextParity = next % 2;
        }
        // bind receives the same root whether it was attached or not.
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order: handle, list, title. The variable id always holds
     * the id looked up last, so a failure reports the first view that is missing. If rootView is
     * not a RelativeLayout, the cast below throws ClassCastException.
     */
    public static AccountTypesBottomSheetBinding bind(View rootView) {
        int unused = 2 % 2;
        int step = branchCounter + 63;
        branchToggle = step % 128;
        int id;
        // Breaking out of this labelled block skips building the binding and goes straight to the
        // missing-view error, with id still set to the failed lookup.
        missingView: {
            View selectAccountBottomSheetHandle;
            // Both branches look up the handle with the same id. The parity of step decides which
            // branch runs.
            if (step % 2 == 0) {
                id = R.id.selectAccountBottomSheetHandle;
                selectAccountBottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
                int trap = 32 / 0;
                if (selectAccountBottomSheetHandle == null) {
                    break missingView;
                }
            } else {
                id = R.id.selectAccountBottomSheetHandle;
                selectAccountBottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
                if (selectAccountBottomSheetHandle == null) {
                    break missingView;
                }
            }
            // id is reassigned before each lookup so the error path names the right view.
            id = R.id.selectAccountBottomSheetList;
            RecyclerView selectAccountBottomSheetList = (RecyclerView) ViewBindings.findChildViewById(
                    rootView, id);
            if (selectAccountBottomSheetList != null) {
                id = R.id.selectAccountBottomSheetTitle;
                TextView selectAccountBottomSheetTitle = (TextView) ViewBindings.findChildViewById(
                        rootView, id);
                if (selectAccountBottomSheetTitle != null) {
                    // The root itself is stored as the binding's root layout, not any child found
                    // inside it.
                    RelativeLayout rootLayout = (RelativeLayout) rootView;
                    AccountTypesBottomSheetBinding binding = new AccountTypesBottomSheetBinding(rootLayout,
                            selectAccountBottomSheetHandle, selectAccountBottomSheetList,
                            selectAccountBottomSheetTitle);
                    int next = branchCounter + 93;
                    branchToggle = next % 128;
                    int nextParity = next % 2;
                    return binding;
                }
            }
        }
        // Missing view.
        String missingId = rootView.getResources().getResourceName(id);
        int[] params = {};
        byte[] mask = {};
        Object[] out = new Object[1];
        // decodeString writes the message prefix into out[0]. The prefix is then interned and
        // joined to the resource name.
        decodeString(params, false, mask, out);
        String concat = ((String) out[0]).intern().concat(missingId);
        throw new NullPointerException(concat);
    }

    // Rebuilds an encoded string from the char table using reflectively resolved helpers.
    private static void decodeString(int[] params, boolean reverse, byte[] mask, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // The params array is laid out as: start offset into the table, number of chars,
            // amount subtracted from each char, and rotation amount.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            failed: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] converted = new char[sourceLength];
                    // Converts every table char through one helper, so the slice below is taken
                    // from the converted chars.
                    for (int pos = 0; pos < sourceLength; pos++) {
                        int step = decodeCounter + 27;
                        decodeToggle = step % 128;
                        int parity = step % 2;
                        char current = source[pos];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            // Helper methods are cached under fixed integer keys. Reflection
                            // lookup therefore runs only when the cache has no entry for that key.
                            Object method = MethodCache.cache.get(1548644703);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char classKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int classLength = 39 - KeyEvent.normalizeMetaState(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) MethodCache.loadClass(classKey, classLength,
                                        59892
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                MethodCache.cache.put(1548644703, method);
                            }
                            // The helper is invoked as a static method (null receiver), and its
                            // boxed Character result is unboxed.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            // Any failure leaves the failed block, and the handler after the block
                            // rethrows the error.
                            failure = caught;
                            break failed;
                        }
                        converted[pos] = charValue;
                    }
                    source = converted;
                }
                char[] result = new char[length];
                // Copies length chars starting at offset. Example: offset 2 and length 3 copy
                // table entries 2, 3 and 4. Bounds past the end of the table make arraycopy throw.
                System.arraycopy(source, offset, result, 0, length);
                // Each position is masked by one of two helpers: mask value 1 picks the first, any
                // other value picks the second. Both helpers receive the current char and the
                // previous output char, so each result depends on the one before it. mask must
                // hold at least length entries.
                if (mask != null) {
                    char[] masked = new char[length];
                    cursor.position = 0;
                    int step = decodeToggle + 77;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    // The chain starts from the NUL char, because the first position has no
                    // earlier output.
                    char previous = '\0';
                    while (cursor.position < length) {
                        int loopStep = decodeToggle + 33;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        if (mask[cursor.position] == 1) {
                            int pos = cursor.position;
                            char current = result[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.cache.get(-1736663975);
                                if (method == null) {
                                    Class helperClass = (Class) MethodCache.loadClass((char) Drawable.resolveOpacity(0,
                                            0), (KeyEvent.getMaxKeyCode() >> 16) + 4,
                                            TextUtils.getCapsMode("", 0, 0) + 1236);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = zero;
                                    Object[] names = new Object[1];
                                    decodeName(zero, zeroCopy, zeroCopy, names);
                                    method = helperClass.getMethod((String) names[0], int.class, int.class);
                                    MethodCache.cache.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            masked[pos] = charValue;
                            int next = decodeToggle + 47;
                            decodeCounter = next % 128;
                            int nextParity = next % 2;
                        } else {
                            int pos = cursor.position;
                            char current = result[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.cache.get(-178555178);
                                if (method == null) {
                                    char classKey = (char) (Color.blue(0) + 25607);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) MethodCache.loadClass(classKey,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 79,
                                            TextUtils.getOffsetBefore("", 0) + 32347))
                                            .getMethod("", int.class, int.class);
                                    MethodCache.cache.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            masked[pos] = charValue;
                            int next = decodeCounter + 35;
                            decodeToggle = next % 128;
                            if (next % 2 == 0) {
                                int filler = 3 % 5;
                            }
                        }
                        // previous takes the output just written before the cursor moves, which
                        // links each position to the next.
                        previous = masked[cursor.position];
                        try {
                            // No other statement in this loop changes cursor.position, so the loop
                            // advances only through this helper call.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.cache.get(1457873240);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) MethodCache.loadClass((char) (1
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        87 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        110292 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.cache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    }
                    // From here on, later steps work on the masked chars.
                    result = masked;
                }
                // Rotates left by rotation places. Example: "abcde" with rotation 2 gives split 3,
                // so "ab" moves to the end and the result is "cdeab". A rotation larger than
                // length makes split negative, and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Reverses in place order. Example: "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.position = 0;
                    while (cursor.position < length) {
                        reversed[cursor.position] = result[length - cursor.position - 1];
                        cursor.position++;
                    }
                    result = reversed;
                }
                // Subtracts params[2] from every char. Example: with a shift of 3, 'd' becomes
                // 'a'. This step runs last, after rotation and reversal.
                if (shift > 0) {
                    cursor.position = 0;
                    while (cursor.position < length) {
                        int step = decodeToggle + 121;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        result[cursor.position] = (char) (result[cursor.position]
                                - params[2]);
                        cursor.position++;
                    }
                }
                // The result is handed back through out[0] because the method returns void.
                out[0] = new String(result);
                return;
            }
            // Unwraps the cause, for example the one inside an InvocationTargetException, so the
            // helper's own exception reaches the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables escape a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    private static void decodeName(short offset, int lengthFactor, byte base, Object[] out) {
        int length = lengthFactor * 3 + 1;
        byte[] table = nameBytes;
        int index = 3 - offset * 4;
        int value = 112 - base * 2;
        byte[] result = new byte[length];
        int pos;
        // With no table, the starting value is recomputed from index and length instead of base.
        if (table == null) {
            value = index + length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            result[pos] = (byte) value;
            if (nextPos == length) {
                // The String(byte[], int) constructor sets the high byte of every char to 0 here,
                // so each byte maps to a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += table[index];
            pos = nextPos;
        }
    }

    /**
     * The unchecked cast is erased at runtime, so the original throwable is rethrown unchanged.
     * The RuntimeException return type lets callers write throw sneakyThrow(e) and satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
