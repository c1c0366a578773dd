/*
 * Builds a table that maps each Scheme constant to a fixed case number from 1 to 7, which
 * PathUtils.extractPath switches on. The static initializer loads key material with initKeys and
 * calls decodeString to produce a method name. For each constant it then calls that no-argument
 * method reflectively through Enum to get the table slot. decodeString rebuilds text two
 * characters at a time from a key grid, using helper methods it loads reflectively and caches in
 * ReflectionCache.methods. Any failure is unwrapped to its cause and rethrown unchecked through
 * rethrow$.
 */
package com.alibaba.griver.image.framework.utils;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alipay.multimedia.adjuster.utils.Scheme;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.ReflectionCache;

class PathUtils$1 {
    /**
     * Key grid characters. Each one is mapped through a reflected helper before decodeString
     * indexes it as row * width + column.
     */
    private static char[] keyChars;
    /**
     * decodeString maps this value through the same helper to get the grid width used in every row
     * and column calculation.
     */
    private static char keyChar;
    /**
     * Indexed by the integer that the decoded method returns for a Scheme constant, and sized to
     * Scheme.values().length. Slots hold 1 (FILE) through 7 (UNKNOWN); a slot that is never
     * written stays 0, which extractPath handles as its default case.
     */
    static final int[] $SwitchMap$com$alipay$multimedia$adjuster$utils$Scheme;

    static {
        try {
            // Must run first, because decodeString reads keyChars and keyChar and would otherwise
            // see them at their defaults.
            initKeys();
            // offset and length come from platform calls. offset is subtracted from unpaired or
            // doubled characters, and length sets how many characters come out.
            byte offset = (byte) (61 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            char[] encoded = {};
            int length = TextUtils.lastIndexOf("", '0', 0) + 8;
            Object[] out = new Object[1];
            // decodeString returns nothing, so the name comes back in out[0]; it is reused for all
            // seven lookups below.
            decodeString(offset, encoded, length, out);
            String methodName = (String) out[0];
            $SwitchMap$com$alipay$multimedia$adjuster$utils$Scheme = new int[Scheme.values().length];
            try {
                Scheme scheme = Scheme.FILE;
                int index;
                try {
                    // The Integer result picks the slot, so the decoded name must give each
                    // constant a distinct, in-range number; otherwise one case overwrites another
                    // or the store fails.
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(scheme, null);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown. A throwable without a cause, such as a missing method, is rethrown
                    // as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // extractPath handles case 1 by cropping the path and removing the asset marker.
                $SwitchMap$com$alipay$multimedia$adjuster$utils$Scheme[index] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                Scheme scheme = Scheme.HTTP;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(scheme, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // extractPath URL-encodes cases 2 and 3 alike.
                $SwitchMap$com$alipay$multimedia$adjuster$utils$Scheme[index] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                Scheme scheme = Scheme.HTTPS;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(scheme, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$alipay$multimedia$adjuster$utils$Scheme[index] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                Scheme scheme = Scheme.CONTENT;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(scheme, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // extractPath has no branch for case 4, or for cases 5 to 7 below, so such paths
                // come back unchanged.
                $SwitchMap$com$alipay$multimedia$adjuster$utils$Scheme[index] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                Scheme scheme = Scheme.DRAWABLE;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(scheme, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$alipay$multimedia$adjuster$utils$Scheme[index] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                Scheme scheme = Scheme.ASSETS;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(scheme, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$alipay$multimedia$adjuster$utils$Scheme[index] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                Scheme scheme = Scheme.UNKNOWN;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(scheme, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$alipay$multimedia$adjuster$utils$Scheme[index] = 7;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable undeclared$) {
            // Any failure, checked or not, leaves the initializer unchecked, so the class fails to
            // initialize.
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an encoded string and stores the result in out[0].
    private static void decodeString(byte offset, char[] encoded, int length, Object[] out) {
        // Each failure below is stored in e and ends the labeled block with break. The code after
        // the block rethrows it, so only a complete decode reaches the return.
        try {
            // Holds the current pair's index, its two characters, and the rows and columns that
            // the reflected helpers work with. One instance is shared by every helper call in this
            // decode.
            CipherState state = new CipherState();
            char[] key = keyChars;
            // Cache slot for the single-int helper. The key loop and the width lookup both use it,
            // so whichever runs first loads the method.
            Integer cacheKey = -1045268735;
            Throwable e;
            decode: {
                // The mapped copy replaces key only for this call; keyChars itself is not changed.
                if (key != null) {
                    int keyLength = key.length;
                    char[] decodedKey = new char[keyLength];
                    for (int k = 0; k < keyLength; k++) {
                        char ch = key[k];
                        char decodedChar;
                        try {
                            Object[] args = {(int) ch};
                            Object method = ReflectionCache.methods.get(cacheKey);
                            if (method == null) {
                                // The class to load is chosen by three arguments computed from
                                // platform calls. The Method found is cached, so later characters
                                // and later decodes skip the lookup.
                                char seed = (char) (android.os.Process.getGidForName("") + 1);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(seed,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 96,
                                        91472 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(cacheKey, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            e = caught;
                            break decode;
                        }
                        decodedKey[k] = decodedChar;
                    }
                    key = decodedKey;
                }
                // The local copy shadows the field. Its mapped value, width, is the column count
                // of the key grid.
                char keyChar = PathUtils$1.keyChar;
                char width;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.methods.get(cacheKey);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 96,
                                (android.os.Process.myPid() >> 22) + 91472)).getMethod("", int.class);
                        ReflectionCache.methods.put(cacheKey, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    e = caught;
                    break decode;
                }
                char[] decoded = new char[length];
                int evenLength;
                // With an odd length, the last character has no partner and is decoded alone by
                // subtracting offset. For example, length 7 gives pairs at 0, 2 and 4 and a single
                // character at 6.
                if (length % 2 != 0) {
                    evenLength = length - 1;
                    decoded[evenLength] = (char) (encoded[evenLength] - offset);
                } else {
                    evenLength = length;
                }
                if (evenLength > 1) {
                    state.index = 0;
                    while (state.index < evenLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // A pair of equal characters skips the grid; both are shifted down by
                        // offset.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - offset);
                            decoded[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
                                // Slot order must match the parameter types given to getMethod, or
                                // the lookup or the call fails. The rows and columns read
                                // afterwards reach state only through this call.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1449363889);
                                if (method == null) {
                                    char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(seed,
                                            104 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            90300 - (byte) KeyEvent.getModifierMetaStateMask()))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1449363889, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                e = caught;
                                break decode;
                            }
                            // Three cases follow: the returned column equals the second column,
                            // both characters share a row, or they differ in both row and column.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-2055468986);
                                    if (method == null) {
                                        char seed = (char) (AndroidCharacter.getMirror('0') + 54099);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = ((Class) ReflectionCache.loadClass(seed,
                                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                                + 104, KeyEvent.normalizeMetaState(0) + 125898))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methods.put(-2055468986, method);
                                    }
                                    // A second helper yields the first grid index. The second
                                    // index comes straight from the second character's row and
                                    // column.
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    e = caught;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = key[firstIndex];
                                decoded[state.index + 1] = key[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column moves one step left with wrap-around.
                                // Adding width - 1 keeps the value non-negative before %; with
                                // width 5, column 0 becomes (0 + 4) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = key[firstIndex];
                                decoded[state.index + 1] = key[secondIndex];
                            } else {
                                // Different rows and columns: each character takes the other's
                                // column. With width 5, (row 1, col 4) and (row 3, col 0) give
                                // 1*5+0 = 5 and 3*5+4 = 19.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = key[firstIndex];
                                decoded[state.index + 1] = key[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                for (int k = 0; k < length; k++) {
                    // As the last step, every output character is XORed with one fixed mask,
                    // whichever path filled it.
                    decoded[k] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reached only through a break after a caught failure.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The static initializer calls this before decodeString reads either field.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keyChar = '\u67df';
    }

    /**
     * T is inferred as RuntimeException at the call sites, so checked throwables pass without a
     * throws clause. The return type lets callers write throw rethrow$(...) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
