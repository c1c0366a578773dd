/*
 * Decrypts Base64 RSA ciphertext with a Base64 PKCS#8 private key, then converts the plaintext
 * bytes to a String using a charset name computed at run time. The name comes from decodeChar,
 * which runs a 16-round Feistel-style transform over pairs of ints, using round keys built from
 * keyTable. Each key passes through a reflectively resolved int-to-int method whose name
 * decodeString assembles from DATA, and resolved methods are cached in
 * ReflectionLoader.METHOD_CACHE. The static fields counter and state are rewritten as side effects
 * of each call, and failures leave through rethrow without being wrapped.
 */
package com.iap.ac.config.lite.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import runtime.BlockCipherState;
import runtime.ReflectionLoader;

public class RsaUtils {
    /**
     * RSA with PKCS#1 v1.5 padding; decrypt makes a single doFinal call, so the whole ciphertext
     * must be exactly one key-sized block.
     */
    public static final String TRANSFORMATION = "RSA/None/PKCS1Padding";
    /**
     * Table of byte deltas that decodeString adds up, one after another, to build a string.
     */
    private static final byte[] DATA = {};

    private static final int SEED = 0x78;

    /**
     * Receives (step + constant) % 128 during each key-conversion pass in decodeChar, so it stays
     * within 0..127.
     */
    private static int counter = 0;

    private static int step = 1;

    private static int offset = 0;

    /**
     * Set to (offset + 105) % 128 at the end of every decrypt call; with offset at 0 that is 105.
     */
    private static int state = 1;

    /**
     * Raw key material; decodeChar converts every entry through a reflective int-to-int call
     * before using it as round keys.
     */
    private static int[] keyTable = {};

    /**
     * Both arguments are Base64.DEFAULT text and the key must be PKCS#8 DER; errors from Base64,
     * key parsing, padding or the charset lookup propagate to the caller.
     */
    public static String decrypt(String cipherTxt, String privateKey) throws Exception {
        int ignored = 2 % 2;
        byte[] descBase64 = Base64.decode(privateKey, Base64.DEFAULT);
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(descBase64);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey2 = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, privateKey2);
        byte[] decryptedByte = cipher.doFinal(Base64.decode(cipherTxt, Base64.DEFAULT));
        // MeasureSpec.getSize(0) is 0, so flag is 5: the number of chars that decodeChar keeps
        // from its output.
        int flag = View.MeasureSpec.getSize(0) + 5;
        int[] charsetData = {};
        Object[] r6 = new Object[1];
        decodeChar(flag, charsetData, r6);
        // The charset name decodeChar left in r6[0] is interned; an unknown name makes this
        // constructor throw UnsupportedEncodingException.
        String descDecrypted = new String(decryptedByte, ((String) r6[0]).intern());
        int next = offset + 105;
        state = next % 128;
        int parity = next % 2;
        return descDecrypted;
    }

    /**
     * Decodes an obfuscated string from blocks of encoded ints and stores it in result[0].
     */
    private static void decodeChar(int sampleRateBase, int[] channelCountBase, Object[] result) {
        // Wraps the whole body so every Throwable, checked or not, leaves through rethrow with its
        // original type.
        try {
            int ignored = 2 % 2;
            // Holds the block index and the two 32-bit halves; the same object is handed to the
            // reflective calls, which read and change it.
            BlockCipherState cipherState = new BlockCipherState();
            char[] chunk = new char[4];
            // Each input int yields two chars, so a block of two ints produces four output chars.
            char[] output = new char[channelCountBase.length * 2];
            int[] keys = keyTable;
            Throwable error;
            decode: {
                if (keys != null) {
                    int next = step + 69;
                    counter = next % 128;
                    int count;
                    int[] converted;
                    int index;
                    // The parity of next picks the start index; with step at 1, next is 70, which
                    // is even, so conversion starts at 0. An odd value would start at 1 and leave
                    // converted[0] at 0.
                    if (next % 2 != 0) {
                        count = keys.length;
                        converted = new int[count];
                        index = 1;
                    } else {
                        count = keys.length;
                        converted = new int[count];
                        index = 0;
                    }
                    for (; index < count; index++) {
                        int key = keys[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            // Cached under a fixed id, so the class resolution and the
                            // decodeString name lookup happen only on the first conversion.
                            Object method = ReflectionLoader.METHOD_CACHE.get(1475278742);
                            if (method == null) {
                                Class loaderClass = (Class) ReflectionLoader.resolveClass((char) (-1
                                        - (byte) KeyEvent.getModifierMetaStateMask()),
                                        KeyEvent.normalizeMetaState(0) + 28, 820 - View.MeasureSpec.getSize(0));
                                byte seed = (byte) 0;
                                byte seedCopy = seed;
                                Object[] nameHolder = new Object[1];
                                decodeString(seed, seedCopy, seedCopy, nameHolder);
                                method = loaderClass.getMethod((String) nameHolder[0], int.class);
                                ReflectionLoader.METHOD_CACHE.put(1475278742, method);
                            }
                            // Static method, so the receiver is null; the boxed Integer result is
                            // unboxed into the converted key.
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Records the failure and leaves the labeled block; the code after it
                            // unwraps and throws this error.
                            error = e;
                            break decode;
                        }
                        converted[index] = intValue;
                    }
                    keys = converted;
                }
                // keyCount is the length after the first pass; roundKeys has exactly that size.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = keyTable;
                if (sourceKeys != null) {
                    // Second pass over keyTable, with the same conversion; with step at 1, next is
                    // 118, even, so it starts at index 0.
                    int next = step + 117;
                    counter = next % 128;
                    int count;
                    int[] converted;
                    int index;
                    if (next % 2 != 0) {
                        count = sourceKeys.length;
                        converted = new int[count];
                        index = 1;
                    } else {
                        count = sourceKeys.length;
                        converted = new int[count];
                        index = 0;
                    }
                    for (; index < count; index++) {
                        int tick = step + 11;
                        counter = tick % 128;
                        int tickParity = tick % 2;
                        int key = sourceKeys[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionLoader.METHOD_CACHE.get(1475278742);
                            if (method == null) {
                                Class loaderClass = (Class) ReflectionLoader.resolveClass((char) TextUtils.getCapsMode("",
                                        0, 0), 28 - Color.blue(0), TextUtils.lastIndexOf("", '0') + 821);
                                byte seed = (byte) 0;
                                byte seedCopy = seed;
                                Object[] nameHolder = new Object[1];
                                decodeString(seed, seedCopy, seedCopy, nameHolder);
                                method = loaderClass.getMethod((String) nameHolder[0], int.class);
                                ReflectionLoader.METHOD_CACHE.put(1475278742, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        converted[index] = intValue;
                    }
                    sourceKeys = converted;
                }
                // Both passes start from keyTable, so sourceKeys holds at least keyCount entries
                // and the copy fills roundKeys completely.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                cipherState.index = 0;
                // The shown code never advances cipherState.index itself; each iteration ends with
                // a reflective call on cipherState, and the loop stops once index reaches the
                // input length.
                blocks: while (true) {
                    if (cipherState.index < channelCountBase.length) {
                        // Splits each int into its high and low 16 bits, e.g. 0x00410042 becomes
                        // chars 0x0041 and 0x0042.
                        chunk[0] = (char) (channelCountBase[cipherState.index] >> 16);
                        chunk[1] = (char) channelCountBase[cipherState.index];
                        // Reads index + 1, so the input must hold an even number of ints.
                        chunk[2] = (char) (channelCountBase[cipherState.index + 1] >> 16);
                        chunk[3] = (char) channelCountBase[cipherState.index + 1];
                        // Chars are unsigned, so no sign extension occurs: 0xFFFF and 0xFFFF
                        // rebuild 0xFFFF0000 + 0xFFFF, which is -1.
                        cipherState.left = (chunk[0] << 16) + chunk[1];
                        cipherState.right = (chunk[2] << 16) + chunk[3];
                        // transformKeys runs before and after every block on the same array, so
                        // the keys change from block to block and blocks must be processed in
                        // order.
                        BlockCipherState.transformKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            cipherState.left ^= roundKeys[round];
                            int roundValue = BlockCipherState.roundFunction(cipherState.left);
                            int intValue;
                            try {
                                // Argument order (Object, int, Object, Object) must match the
                                // signature passed to getMethod below.
                                Object[] args = new Object[4];
                                args[3] = cipherState;
                                args[2] = cipherState;
                                args[1] = roundValue;
                                args[0] = cipherState;
                                Object method = ReflectionLoader.METHOD_CACHE.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.resolveClass((char) (View.combineMeasuredStates(0,
                                            0) + 46264), (ViewConfiguration.getTapTimeout() >> 16) + 68,
                                            81858 - View.getDefaultSize(0, 0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionLoader.METHOD_CACHE.put(-1326162404, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            // Feistel shift: the old right half becomes the left, and the mixed
                            // value becomes the new right.
                            cipherState.left = cipherState.right;
                            cipherState.right = intValue;
                        }
                        // Undoes the last round's swap, then XORs in keys 16 and 17, so roundKeys
                        // needs at least 18 entries.
                        int swap = cipherState.left;
                        cipherState.left = cipherState.right;
                        cipherState.right = swap;
                        cipherState.right ^= roundKeys[16];
                        cipherState.left ^= roundKeys[17];
                        int leftHalf = cipherState.left;
                        int rightHalf = cipherState.right;
                        // The unsigned shift and char cast keep exactly 16 bits of each half,
                        // reversing the earlier split.
                        chunk[0] = (char) (cipherState.left >>> 16);
                        chunk[1] = (char) cipherState.left;
                        chunk[2] = (char) (cipherState.right >>> 16);
                        chunk[3] = (char) cipherState.right;
                        BlockCipherState.transformKeys(roundKeys);
                        // Writes the four chars at twice the block index, matching the
                        // two-chars-per-int layout.
                        output[cipherState.index * 2] = chunk[0];
                        output[cipherState.index * 2 + 1] = chunk[1];
                        output[cipherState.index * 2 + 2] = chunk[2];
                        output[cipherState.index * 2 + 3] = chunk[3];
                        try {
                            Object[] args = {cipherState, cipherState};
                            Object method = ReflectionLoader.METHOD_CACHE.get(952260705);
                            if (method == null) {
                                char typeSeed = (char) (View.getDefaultSize(0, 0) + 30923);
                                int nameSeed = Drawable.resolveOpacity(0, 0) + 52;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionLoader.resolveClass(typeSeed, nameSeed,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 58769))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionLoader.METHOD_CACHE.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Goes on to the next block once the reflective step has updated
                            // cipherState.
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Keeps only the first sampleRateBase chars; output must hold at least that
                    // many, or the String constructor throws.
                    result[0] = new String(output, 0, sampleRateBase);
                    return;
                }
            }
            // Reflective invoke wraps failures, so the cause is thrown when present, letting
            // callers see the exception the invoked method threw.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds bytes as running sums that start at reportError * 3 + 99 and add successive DATA
     * entries; with all arguments 0 the array has length 1, 99 is stored and the method returns
     * without reading DATA.
     */
    private static void decodeString(byte content, int lengthSeed, int reportError, Object[] result) {
        int paddedLength = 3 - content * 4;
        byte[] readByteLibraryDescriptor = DATA;
        int sizeAtLevel = reportError * 3 + 99;
        int scaled = lengthSeed * 4;
        byte[] bytes = new byte[1 - scaled];
        int varOrdinal = 0 - scaled;
        int loadMarkers;
        // A null table shifts the starting sum by paddedLength instead of reading deltas.
        if (readByteLibraryDescriptor == null) {
            loadMarkers = 0;
            sizeAtLevel = paddedLength + sizeAtLevel;
        } else {
            loadMarkers = 0;
        }
        while (true) {
            bytes[loadMarkers] = (byte) sizeAtLevel;
            int nextIndex = loadMarkers + 1;
            // Stops after writing index varOrdinal, which equals bytes.length - 1, so every slot
            // is filled.
            if (loadMarkers == varOrdinal) {
                // The hibyte constructor maps each byte b to char (b & 0xFF) because the high byte
                // is 0.
                result[0] = new String(bytes, 0);
                return;
            }
            paddedLength++;
            // paddedLength is incremented before the read, so the first delta comes from index
            // paddedLength + 1.
            byte delta = readByteLibraryDescriptor[paddedLength];
            loadMarkers = nextIndex;
            sizeAtLevel = delta + sizeAtLevel;
        }
    }

    /**
     * Because T is inferred as RuntimeException, checked exceptions pass through undeclared; the
     * return type lets callers write throw rethrow(x) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
