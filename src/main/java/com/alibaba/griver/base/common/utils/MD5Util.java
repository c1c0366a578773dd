/*
 * Computes digests of strings, byte arrays and files with the MessageDigest algorithm named by
 * ALGORIGTHM_MD5, and renders them as Base64 or lower-case hex text. String inputs become bytes
 * through a charset name built at runtime by decryptString. decryptString rebuilds text from
 * charTable using methods it looks up reflectively and caches in ReflectionCache, and unpackString
 * builds further names from byteTable. Every digest path goes through getMD5Digest, and the
 * byte-array getMD5Byte is the shared core for the string and Base64 variants. Most methods
 * advance the shared static counters indexA and indexB modulo 128 and branch on their parity, so
 * the branch taken depends on the order of earlier calls.
 */
package com.alibaba.griver.base.common.utils;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.ariver.kernel.common.utils.RVLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;

import strings.DecodeCursor;
import strings.ReflectionCache;

public class MD5Util {
    public static final String ALGORIGTHM_MD5 = "";
    private static final String DEFAULT_CHARSET = "UTF-8";
    private static final int READ_BUFFER_SIZE = 1024;
    private static final String TAG = "MD5Util";
    /**
     * Source characters for decryptString, filled by initCharTable during static initialisation;
     * each decryptString call maps a private copy of it entry by entry before slicing.
     */
    private static char[] charTable;
    /**
     * Delta bytes that unpackString adds up as a running sum.
     */
    private static final byte[] byteTable = {};
    private static final int byteKey;
    /**
     * counterA and counterB are touched only inside decryptString; indexA and indexB are the pair
     * that the public methods and hex helpers advance.
     */
    private static int counterA;
    private static int counterB;
    private static int indexA;
    private static int indexB;
    /**
     * Lower-case hex alphabet, indexed by a nibble value from 0 to 15 in appendHexPair.
     */
    private static final char HEX_DIGITS[];

    static {
        byteKey = 133;
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexB = 1;
        // decryptString reads charTable, so the table must be filled here before any method that
        // decodes a charset name can run.
        initCharTable();
        HEX_DIGITS = new char[]{ '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        // With indexB at its initial 1, step is 98, so indexA becomes 98 and the even parity skips
        // the branch below.
        int step = indexB + 97;
        indexA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * getInstance returns a fresh MessageDigest on each call, so callers never share digest state.
     * Any lookup failure is wrapped in RuntimeException, which getFileMD5String does not catch.
     */
    public static MessageDigest getMD5Digest() {
        int unused = 2 % 2;
        int step = indexB + 107;
        indexA = step % 128;
        int parity = step % 2;
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(ALGORIGTHM_MD5);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int step2 = indexA + 41;
        indexB = step2 % 128;
        if (step2 % 2 == 0) {
            int crash = 89 / 0;
        }
        return messageDigest;
    }

    /**
     * Digests the whole array in a single update. The parity of indexB + 105 selects the branch,
     * and the even branch is the one that returns the digest.
     */
    public static byte[] getMD5Byte(byte[] bytes) {
        int unused = 2 % 2;
        int step = indexB + 105;
        indexA = step % 128;
        if (step % 2 != 0) {
            MessageDigest messageDigest = getMD5Digest();
            messageDigest.update(bytes);
            messageDigest.digest();
            throw null;
        }
        MessageDigest messageDigest = getMD5Digest();
        messageDigest.update(bytes);
        return messageDigest.digest();
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both give null rather than the digest of zero
     * bytes. An empty or null charset is replaced by the decoded name, interned so equal names
     * share one instance.
     */
    public static byte[] getMD5Byte(String content, String charset) {
        int unused = 2 % 2;
        if (TextUtils.isEmpty(content)) {
            int step = indexB + 113;
            indexA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return null;
        }
        if (TextUtils.isEmpty(charset)) {
            int[] key = {};
            Object[] decoded = new Object[1];
            decryptString(key, true, null, decoded);
            charset = ((String) decoded[0]).intern();
            int step = indexB + 61;
            indexA = step % 128;
            int parity = step % 2;
        }
        // Any failure while encoding or digesting, such as an unsupported charset name, is logged
        // under TAG and turns into null.
        try {
            return getMD5Byte(content.getBytes(charset));
        } catch (Throwable t) {
            RVLogger.e(TAG, t.getMessage(), t);
            return null;
        }
    }

    /**
     * Delegates to the two-argument form with a decoded charset name. The parity of indexA + 51
     * decides whether decryptString reverses the decoded characters, so the name depends on the
     * shared counter.
     */
    public static byte[] getMD5Byte(String content) {
        int unused = 2 % 2;
        int step = indexA + 51;
        indexB = step % 128;
        Object charset;
        if (step % 2 == 0) {
            int[] key = {};
            Object[] decoded = new Object[1];
            decryptString(key, false, null, decoded);
            charset = decoded[0];
        } else {
            int[] key = {};
            Object[] decoded = new Object[1];
            decryptString(key, true, null, decoded);
            charset = decoded[0];
        }
        byte[] md5Data = getMD5Byte(content, ((String) charset).intern());
        int step2 = indexB + 81;
        indexA = step2 % 128;
        int parity = step2 % 2;
        return md5Data;
    }


    /**
     * Base64 of the digest of content, encoded with a decoded charset name. content.getBytes is
     * called directly, so an empty string is digested instead of giving null. A null content
     * raises NullPointerException inside the try and ends, like decode errors, in a logged null.
     */
    public static String getMD5Base64(String content) {
        int unused = 2 % 2;
        int step = indexA + 53;
        indexB = step % 128;
        int parity = step % 2;
        try {
            String encoded;
            // Parity picks the flags: even uses CRLF, so any line breaks are CR LF, and odd uses
            // NO_WRAP, so the output is one line.
            if (parity == 0) {
                int[] key = {};
                Object[] decoded = new Object[1];
                decryptString(key, true, null, decoded);
                encoded = Base64.encodeToString(getMD5Byte(content.getBytes(((String) decoded[0]).intern())), Base64.CRLF);
            } else {
                int[] key = {};
                Object[] decoded = new Object[1];
                decryptString(key, true, null, decoded);
                encoded = Base64.encodeToString(getMD5Byte(content.getBytes(((String) decoded[0]).intern())), Base64.NO_WRAP);
            }
            return encoded;
        } catch (Throwable t) {
            RVLogger.e(TAG, t.getMessage(), t);
            return null;
        }
    }

    /**
     * Hex form of the digest of content. Unlike getMD5Byte(String), an empty string is digested
     * here because getBytes is called directly. The text format is whatever
     * HexStringUtil.bytesToHexString produces, not bufferToHex.
     */
    public static String getMD5String(String content) {
        int unused = 2 % 2;
        int step = indexB + 5;
        indexA = step % 128;
        int parity = step % 2;
        String hex;
        try {
            int[] key = {};
            Object[] decoded = new Object[1];
            decryptString(key, true, null, decoded);
            hex = HexStringUtil.bytesToHexString(getMD5Byte(content.getBytes(((String) decoded[0]).intern())));
        } catch (Throwable t) {
            RVLogger.e(TAG, t.getMessage(), t);
            return null;
        }
        int step2 = indexB + 23;
        indexA = step2 % 128;
        if (step2 % 2 != 0) {
            int crash = 68 / 0;
        }
        return hex;
    }


    /**
     * Hex of the digest of the given bytes via HexStringUtil; any Throwable from digesting or
     * formatting is logged and returns null.
     */
    public static String getMD5String(byte[] bytes) {
        int unused = 2 % 2;
        int step = indexA + 91;
        indexB = step % 128;
        int parity = step % 2;
        String hex;
        try {
            byte[] md5Data = getMD5Byte(bytes);
            hex = HexStringUtil.bytesToHexString(md5Data);
        } catch (Throwable t) {
            RVLogger.e(TAG, t.getMessage(), t);
            return null;
        }
        int step2 = indexA + 3;
        indexB = step2 % 128;
        int parity2 = step2 % 2;
        return hex;
    }

    /**
     * Streams the file through one digest in 4 MiB chunks, so memory stays bounded whatever the
     * file size. An IOException is printed and the digest of the bytes read so far is still
     * returned. A missing file fails in the FileInputStream constructor, so the result is then the
     * digest of no bytes.
     */
    public static String getFileMD5String(File file) {
        int unused = 2 % 2;
        MessageDigest digest = null;
        try {
            digest = getMD5Digest();
            InputStream in = new FileInputStream(file);
            byte buffer[] = new byte[4 * 1024 * 1024];
            int len;
            // read returns -1 at end of stream; with a non-empty buffer it blocks until at least
            // one byte arrives, so the loop ends only at end of file or on an exception.
            while ((len = in.read(buffer)) > 0) {
                int step = indexA + 71;
                indexB = step % 128;
                int parity = step % 2;
                digest.update(buffer, 0, len);
                int step2 = indexB + 39;
                indexA = step2 % 128;
                int parity2 = step2 % 2;
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            int step = indexB + 39;
            indexA = step % 128;
            int parity = step % 2;
        }
        // Formatted with the local bufferToHex rather than HexStringUtil.
        return bufferToHex(digest.digest());
    }


    /**
     * The even branch passes offset 0 and length bytes.length, so every byte of the digest is
     * encoded.
     */
    private static String bufferToHex(byte bytes[]) {
        int unused = 2 % 2;
        int step = indexB + 13;
        indexA = step % 128;
        String hex = step % 2 != 0 ? bufferToHex(bytes, 1, bytes.length) : bufferToHex(bytes, 0, bytes.length);
        int step2 = indexA + 19;
        indexB = step2 % 128;
        if (step2 % 2 == 0) {
            int crash = 1 / 0;
        }
        return hex;
    }

    /**
     * Encodes n bytes starting at index m, two characters per byte, so the buffer is sized 2 * n
     * up front and k is the exclusive end. Example: m=0, n=3 visits indices 0, 1 and 2 and yields
     * six characters. An m + n past bytes.length throws ArrayIndexOutOfBoundsException.
     */
    private static String bufferToHex(byte bytes[], int m, int n) {
        int unused = 2 % 2;
        StringBuffer stringbuffer = new StringBuffer(2 * n);
        int k = m + n;
        for (int l = m; l < k; l++) {
            int step = indexB + 95;
            indexA = step % 128;
            int parity = step % 2;
            appendHexPair(bytes[l], stringbuffer);
            int step2 = indexA + 99;
            indexB = step2 % 128;
            if (step2 % 2 == 0) {
                int zero = 4 % 4;
            }
        }

        return stringbuffer.toString();
    }

    /**
     * Appends the high nibble, then the low one. On the even branch the masks remove sign
     * extension. Byte -1 widens to 0xFFFFFFFF; (0xFFFFFFFF & 240) >> 4 is 15 and & 15 is 15,
     * giving "ff". Byte 0x3C gives 3 and 12, giving "3c".
     */
    private static void appendHexPair(byte bt, StringBuffer stringbuffer) {
        int unused = 2 % 2;
        int i = indexB + 9;
        indexA = i % 128;
        char c0;
        char c1;
        if (i % 2 != 0) {
            c0 = HEX_DIGITS[(bt & 0x6b69) << 4];
            c1 = HEX_DIGITS[bt & 11];
        } else {
            c0 = HEX_DIGITS[(bt & 240) >> 4];
            c1 = HEX_DIGITS[bt & 15];
        }
        stringbuffer.append(c0);
        stringbuffer.append(c1);
    }

    // Decodes an obfuscated string out of the character table and stores it in result[0].
    private static void decryptString(int[] key, boolean reverse, byte[] mask, Object[] result) {
        // Every failure, from reflection or array bounds, reaches the outer catch and is rethrown
        // through sneakyThrow. Callers therefore see the original exception type without it being
        // declared.
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // key packs four ints: start offset into the table, number of characters, a value
            // subtracted from each character, and a left-rotation amount.
            int offset = key[0];
            int length = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] table = charTable;
            Throwable error;
            decode: {
                // Each table character first goes through a reflected static int-to-char method.
                // It is looked up once and cached in ReflectionCache.methods under a fixed int
                // key, so later calls skip the class load. The mapped copy replaces table for this
                // call only, and charTable is left unchanged.
                if (table != null) {
                    int step = counterA + 75;
                    counterB = step % 128;
                    int parity = step % 2;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char value = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(1548644703);
                            if (method == null) {
                                char classKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                int classLength = Gravity.getAbsoluteGravity(0, 0) + 39;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 59891))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(1548644703, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            // Breaking out of the labelled block skips all remaining steps and
                            // jumps to the rethrow code after it.
                            break decode;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    table = decodedTable;
                }
                // Takes length characters starting at offset; an offset + length past the table
                // end throws.
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // The optional mask chooses, per position, between two reflected two-int methods.
                // Each gets the current character and the previous output character, so every
                // output depends on the one before, starting from '\0'.
                if (mask != null) {
                    int step = counterA + 13;
                    counterB = step % 128;
                    int parity = step % 2;
                    char[] masked = new char[length];
                    cursor.position = 0;
                    char previous = '\0';
                    // The loop has no increment of its own. The cursor is advanced by the
                    // reflected method, which is invoked with the cursor as both arguments.
                    while (cursor.position < length) {
                        if (mask[cursor.position] == 1) {
                            int step2 = counterA + 111;
                            counterB = step2 % 128;
                            if (step2 % 2 == 0) {
                                int target = cursor.position;
                                char current = chars[cursor.position];
                                char decodedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methods.get(-1736663975);
                                    if (method == null) {
                                        char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        int classLength = 3 - TextUtils.indexOf("", '0', 0);
                                        long cpuTime = android.os.Process.getElapsedCpuTime();
                                        Class decoderClass = (Class) ReflectionCache.loadClass(classKey, classLength,
                                                1237 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] methodName = new Object[1];
                                        unpackString(zero, zeroCopy, (byte) zeroCopy, methodName);
                                        method = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                                        ReflectionCache.methods.put(-1736663975, method);
                                    }
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decode;
                                }
                                masked[target] = decodedChar;
                                int crash = 32 / 0;
                            } else {
                                int target = cursor.position;
                                char current = chars[cursor.position];
                                char decodedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methods.get(-1736663975);
                                    if (method == null) {
                                        char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class decoderClass = (Class) ReflectionCache.loadClass(classKey,
                                                5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                View.resolveSize(0, 0) + 1236);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] methodName = new Object[1];
                                        unpackString(zero, zeroCopy, (byte) zeroCopy, methodName);
                                        method = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                                        ReflectionCache.methods.put(-1736663975, method);
                                    }
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decode;
                                }
                                masked[target] = decodedChar;
                            }
                        } else {
                            int target = cursor.position;
                            char current = chars[cursor.position];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-178555178);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (-16751609
                                            - Color.rgb(0, 0, 0)), (android.os.Process.myTid() >> 22) + 80,
                                            32347 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(-178555178, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            masked[target] = decodedChar;
                        }
                        // previous is read from masked after the store, because the next
                        // position's transform takes it as input.
                        previous = masked[cursor.position];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1457873240);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("",
                                        0), TextUtils.indexOf("", '0', 0, 0) + 88,
                                        (android.os.Process.myPid() >> 22) + 110293))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                    chars = masked;
                }
                // Left-rotates by rotation places. For length 5 and rotation 2, split is 3;
                // copy[0..2) goes to chars[3..5) and copy[2..5) to chars[0..3), so abcde becomes
                // cdeab. rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after rotation, so the order of these steps changes the result;
                // reversing cdeab gives baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.position = 0;
                    while (cursor.position < length) {
                        reversed[cursor.position] = chars[length - cursor.position - 1];
                        cursor.position++;
                    }
                    chars = reversed;
                }
                // Subtracts key[2] from every character, so d with a shift of 3 becomes a. The
                // guard means a zero or negative shift is never applied.
                if (shift > 0) {
                    int step = counterA + 21;
                    counterB = step % 128;
                    int parity = step % 2;
                    cursor.position = 0;
                    while (cursor.position < length) {
                        chars[cursor.position] = (char) (chars[cursor.position] - key[2]);
                        cursor.position++;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Reflective invoke wraps the callee's exception in InvocationTargetException, so the
            // cause is unwrapped when present to surface the real error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Called from the static initialiser; it replaces charTable with a new array each time it
     * runs.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Builds bytes as a running sum: out[0] is seed * 2 + 112, and each later byte adds the next
     * byteTable entry, starting at index 4 - start * 4. The array length is 1 - 2 * offset, and
     * the loop stops when index reaches -2 * offset. With offset 0 only the first byte is produced
     * and the table is never read.
     */
    private static void unpackString(int offset, int seed, short start, Object[] result) {
        byte[] table = byteTable;
        int position = 4 - start * 4;
        int doubled = offset * 2;
        int value = seed * 2 + 112;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        if (table == null) {
            // With a null table, value becomes position + last and position moves one ahead.
            value = position++ + last;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                // new String(byte[], int) uses the int as the high byte of each char, so 0 maps
                // each byte to a char in the range 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            byte next = table[position];
            position++;
            value += next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the throwable leaves
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(t) to
        // satisfy flow analysis.
        throw (T) thrown;
    }
}
