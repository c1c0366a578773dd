/*
 * Provides static helpers for an encrypted channel: making key pairs, rebuilding a peer public key
 * from X.509 bytes, agreeing a shared secret and cutting it to keysize / 8 bytes as a
 * SecretKeySpec, and encrypting or decrypting with a Cipher. The usual path runs
 * buildECPublicKeyFromX509EncodedBytes on the peer's bytes, then getAESSharedSecretEC with the
 * local private key, then getGCMAlgorithmParameterSpec for the iv, then encryptWithAESKey or
 * decryptWithAESKey. Algorithm and transformation names are not written as literals;
 * resolveCipherName builds them at run time from packed ints through a 16-round Feistel-style
 * loop. That loop's helper methods are found by reflection and cached in ReflectionCache.methods.
 * The static initializer must finish first, because it fills cipherIndices and fixes gcmAvailable.
 */
package com.dortatra.mpesa.sms.communication.security;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import support.BlockCipherState;
import support.ReflectionCache;

public class SmsChannelSecureChannel {
    /**
     * Key material for resolveCipherName, set by initCipherIndices from the static initializer
     * before any decoding can run.
     */
    private static int[] cipherIndices;
    /**
     * Byte source that decodeString reads from, starting at its computed position.
     */
    private static final byte[] encodedBytes = {};
    private static final int xorKey;
    // Counters driving the opaque predicates below
    private static int resolveRound;
    private static int resolveStep;
    private static int callRound;
    private static int callStep;
    /**
     * Decided once at class load by the probe below; it picks the spec type that
     * getGCMAlgorithmParameterSpec returns.
     */
    private static boolean gcmAvailable;

    static {
        xorKey = 163;
        resolveRound = 0;
        boolean available = true;
        resolveStep = 1;
        callRound = 0;
        callStep = 1;
        // Runs before any static method can be called, so resolveCipherName never reads
        // cipherIndices before it is set.
        initCipherIndices();

        // Falls back to IvParameterSpec where GCMParameterSpec cannot be loaded.
        checkGcm: {
            try {
                // Loading by name turns an absent class into a ClassNotFoundException or
                // LinkageError that can be caught, instead of a failure where the spec is built.
                Class.forName("javax.crypto.spec.GCMParameterSpec");
            } catch (ClassNotFoundException | LinkageError e) {
                // Either of these errors marks GCM as missing and leaves the labelled block, so
                // class loading goes on with the IvParameterSpec fallback.
                available = false;
                break checkGcm;
            } catch (Throwable e) {
                // Any other Throwable propagates out of the static initializer, so the class fails
                // to initialize and each later use of it fails too.
                gcmAvailable = false;
                throw e;
            }
            int step = callStep + 91;
            callRound = step % 128;
            int parity = step % 2;
            int zero = 2 % 2;
        }
        gcmAvailable = available;
        int step = callStep + 113;
        callRound = step % 128;
        if (step % 2 != 0) {
            int unused = 6 / 0;
        }
    }

    private SmsChannelSecureChannel() {}

    /**
     * Gives callers one entry point whatever the platform supports: a GCMParameterSpec when the
     * probe found the class, otherwise an IvParameterSpec over the same iv bytes.
     */
    public static AlgorithmParameterSpec getGCMAlgorithmParameterSpec(byte[] iv) {
        if (gcmAvailable) {
            // 128 is the authentication tag length in bits, so GCM output carries a 16-byte tag
            // after the ciphertext.
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            callStep = (callRound + 1) % 128;
            return spec;
        }
        else {
            IvParameterSpec spec = new IvParameterSpec(iv);
            int step = callStep + 27;
            callRound = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return spec;
        }
    }

    /**
     * Passes keysize through to KeyPairGenerator.initialize; the algorithm string is supplied
     * inside this class, not by the caller.
     */
    public static KeyPair generateRandomECKeyPair(int keysize)
            throws NoSuchAlgorithmException {
        callStep = (callRound + 99) % 128;
        KeyPair keyPair = generateKeyPair(keysize, "");
        callRound = (callStep + 33) % 128;
        return keyPair;
    }

    // Decodes an obfuscated string from pairs of encoded ints into out[0].
    private static void resolveCipherName(int length, int[] cipherIndexArray, Object[] out) {
        // Works in three phases: each cipherIndices entry goes through a reflectively loaded
        // int-to-int static method, cipherIndices goes through the same method again to form
        // roundKeys, then every pair of input ints runs through 16 rounds and yields four chars.
        try {
            int zero = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Two output chars per input int; the final String keeps only the first length chars,
            // so length must not exceed cipherIndexArray.length * 2.
            char[] decoded = new char[cipherIndexArray.length * 2];
            int[] keys = cipherIndices;
            if (keys != null) {
                int count = keys.length;
                int[] transformed = new int[count];
                for (int index = 0; index < count; index++) {
                    int key = keys[index];
                    try {
                        Object[] args = {key};
                        // The Method is cached under a fixed int key, so the class load and
                        // getMethod happen only on the first miss; both key loops share key
                        // 1475278742 and so reuse one Method.
                        Object cachedMethod = ReflectionCache.methods.get(1475278742);
                        if (cachedMethod == null) {
                            Class loadedClass = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("", 0),
                                    28 - TextUtils.getCapsMode("", 0, 0), 820 - View.MeasureSpec.getSize(0));
                            byte seed = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeString(seed, seed, seed, methodName);
                            // The method name comes from decodeString rather than a literal.
                            cachedMethod = loadedClass.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methods.put(1475278742, cachedMethod);
                        }
                        transformed[index] = (Integer) ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps errors from the target in InvocationTargetException, so
                        // a present cause is rethrown to surface the real error; each reflective
                        // call here handles failures this way.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                keys = transformed;
            }
            // From the first pass only the length is used: it sizes roundKeys, and arraycopy below
            // copies that many entries from the second pass.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = cipherIndices;
            if (sourceKeys != null) {
                int step = resolveStep + 23;
                int round = resolveRound = step % 128;
                int parity = step % 2;
                int sourceCount = sourceKeys.length;
                int[] transformed = new int[sourceCount];
                int next = round + 101;
                resolveStep = next % 128;
                int nextParity = next % 2;
                for (int index = 0; index < sourceCount; index++) {
                    int key = sourceKeys[index];
                    try {
                        Object[] args = {key};
                        Object cachedMethod = ReflectionCache.methods.get(1475278742);
                        if (cachedMethod == null) {
                            char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 28;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class loadedClass = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 820);
                            byte seed = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeString(seed, seed, seed, methodName);
                            cachedMethod = loadedClass.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methods.put(1475278742, cachedMethod);
                        }
                        transformed[index] = (Integer) ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                sourceKeys = transformed;
            }
            // roundKeys needs at least 18 entries, since the rounds read indices 0 to 15 and the
            // output step reads 16 and 17; fewer makes the first block throw
            // ArrayIndexOutOfBoundsException.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.index = 0;
            // state.index is advanced by the reflective call at the end of each block
            while (state.index < cipherIndexArray.length) {
                block[0] = (char) (cipherIndexArray[state.index] >> 16);
                block[1] = (char) cipherIndexArray[state.index];
                block[2] = (char) (cipherIndexArray[state.index + 1] >> 16);
                block[3] = (char) cipherIndexArray[state.index + 1];
                // Rebuilds two 32-bit halves from 16-bit chars; chars add without sign extension,
                // so for an input int 0x00010002, block[0] is 1, block[1] is 2 and left becomes
                // 65538.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // Called here and again after the output step, bracketing each block's use of
                // roundKeys.
                BlockCipherState.toggleKeys(roundKeys);
                // Each round XORs left with roundKeys[round], passes mix(left) and the state to
                // the reflective round function, then moves right into left and the result into
                // right.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = BlockCipherState.mix(state.left);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object cachedMethod = ReflectionCache.methods.get(-1326162404);
                        if (cachedMethod == null) {
                            char classKey = (char) (TextUtils.getTrimmedLength("") + 46264);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            cachedMethod = ((Class) ReflectionCache.loadClass(classKey,
                                    67 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    TextUtils.getTrimmedLength("") + 81858))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1326162404, cachedMethod);
                        }
                        intValue = (Integer) ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    state.left = state.right;
                    state.right = intValue;
                    int step = resolveRound + 73;
                    resolveStep = step % 128;
                    int parity = step % 2;
                }
                // After the rounds the halves are swapped back and XORed with roundKeys[16] and
                // roundKeys[17] to finish the block.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int left = state.left;
                int right = state.right;
                // The unsigned shift keeps sign bits from filling the high char; the char casts
                // keep the low 16 bits of each half.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipherState.toggleKeys(roundKeys);
                // The pair at state.index fills decoded[2 * index] through decoded[2 * index + 3];
                // for state.index 2 that is decoded[4] to decoded[7].
                decoded[state.index * 2] = block[0];
                decoded[(state.index * 2) + 1] = block[1];
                decoded[(state.index * 2) + 2] = block[2];
                decoded[(state.index * 2) + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    Object cachedMethod = ReflectionCache.methods.get(952260705);
                    if (cachedMethod == null) {
                        cachedMethod = ((Class) ReflectionCache.loadClass((char) (30922 - ImageFormat.getBitsPerPixel(0)),
                                Color.green(0) + 52, 58770 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(952260705, cachedMethod);
                    }
                    ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Drops any chars past length that the last block produced.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable th) {
            // rethrow lets a checked Throwable leave a method whose signature declares none.
            throw rethrow(th);
        }
    }

    /**
     * Builds a generator for keyType and initializes it with keysize alone, so the provider's
     * default randomness is used and each call returns a new pair.
     */
    private static KeyPair generateKeyPair(int keysize, String keyType)
            throws NoSuchAlgorithmException {
        callStep = (callRound + 19) % 128;

        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(keyType);
        keyGen.initialize(keysize);
        KeyPair keyPair = keyGen.generateKeyPair();
        int step = callStep + 55;
        callRound = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return keyPair;
    }

    /**
     * Thin wrapper over deriveSharedSecret with the agreement algorithm chosen here; keysize is in
     * bits and sets the AES key length.
     */
    public static SecretKeySpec getAESSharedSecretEC(PrivateKey privateKey, PublicKey publicKey,
            final int keysize)
            throws NoSuchAlgorithmException, InvalidKeyException {
        callRound = (callStep + 115) % 128;
        SecretKeySpec secretKey = deriveSharedSecret(privateKey, publicKey, keysize, "");
        callStep = (callRound + 87) % 128;
        return secretKey;
    }

    /**
     * Both branches run the same steps: a one-phase agreement between the local private key and
     * the peer public key, then the raw secret cut to keysize / 8 bytes.
     */
    private static SecretKeySpec deriveSharedSecret(PrivateKey privateKey, PublicKey publicKey,
            final int keysize, String algorithm)
            throws NoSuchAlgorithmException, InvalidKeyException {
        int step = callStep + 109;
        callRound = step % 128;
        if (step % 2 != 0) {
            KeyAgreement ka = KeyAgreement.getInstance(algorithm);
            ka.init(privateKey);
            // true marks this as the last phase; an agreement between two parties needs only one.
            ka.doPhase(publicKey, true);
            byte[] secret = ka.generateSecret();

            // For keysize 128 the first 16 bytes are kept; if the secret is shorter than keysize /
            // 8, Arrays.copyOf pads the rest with zero bytes.
            secret = Arrays.copyOf(secret, keysize / 8);

            return buildAESSharedSecret(secret);
        } else {
            KeyAgreement ka = KeyAgreement.getInstance(algorithm);
            ka.init(privateKey);
            ka.doPhase(publicKey, true);
            byte[] secret = ka.generateSecret();

            secret = Arrays.copyOf(secret, keysize / 8);

            return buildAESSharedSecret(secret);
        }
    }

    /**
     * Encrypts plaintext with one doFinal under key and iv; the transformation name is built by
     * resolveCipherName, and each call gets a new Cipher, so calls share no cipher state.
     */
    public static byte[] encryptWithAESKey(byte[] plaintext, SecretKey key,
            AlgorithmParameterSpec iv)
            throws InvalidKeyException, NoSuchPaddingException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, InvalidAlgorithmParameterException {
        callRound = (callStep + 21) % 128;

        byte[] encrypted = null;

        float minVolume = AudioTrack.getMinVolume();
        // minVolume compared with zero gives 1, 0 or -1, so nameLength becomes 16, 17 or 18.
        int nameLength = 17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] name = new Object[1];
        resolveCipherName(nameLength, new int[]{}, name);
        // intern() returns the canonical instance of the resolved name.
        String cipherName17 = ((String) name[0]).intern();
        Cipher c = Cipher.getInstance(cipherName17);
        c.init(Cipher.ENCRYPT_MODE, key, iv);
        encrypted = c.doFinal(plaintext);
        int step = callRound + 109;
        callStep = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return encrypted;
    }

    /**
     * Mirrors encryptWithAESKey: a new Cipher is initialized with the resolved name, key and iv,
     * and one doFinal returns the output; with a GCM spec a tag mismatch throws from doFinal
     * instead of returning data.
     */
    public static byte[] decryptWithAESKey(byte[] ciphertext, SecretKey key,
            AlgorithmParameterSpec iv)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            BadPaddingException, IllegalBlockSizeException,
            InvalidAlgorithmParameterException, InvalidKeyException {
        int step = callStep + 51;
        callRound = step % 128;
        byte[] decrypted = null;
        Cipher c;
        if (step % 2 != 0) {
            int nameLength = 57 >> TextUtils.lastIndexOf("", '\u001a', 1);
            Object[] name = new Object[1];
            resolveCipherName(nameLength, new int[]{}, name);
            String cipherName17 = ((String) name[0]).intern();
            c = Cipher.getInstance(cipherName17);
            c.init(Cipher.UNWRAP_MODE, key, iv);
        } else {
            int nameLength = 16 - TextUtils.lastIndexOf("", '0', 0);
            Object[] name = new Object[1];
            resolveCipherName(nameLength, new int[]{}, name);
            String cipherName17 = ((String) name[0]).intern();
            c = Cipher.getInstance(cipherName17);
            c.init(Cipher.DECRYPT_MODE, key, iv);
        }
        decrypted = c.doFinal(ciphertext);

        int next = callRound + 9;
        callStep = next % 128;
        if (next % 2 == 0) {
            int unused = 76 / 0;
        }
        return decrypted;
    }

    /**
     * Parses a DER X.509 SubjectPublicKeyInfo, the form PublicKey.getEncoded() yields for such
     * keys, into the peer key that getAESSharedSecretEC takes.
     */
    public static PublicKey buildECPublicKeyFromX509EncodedBytes(byte[] encodedPublicKey)
            throws InvalidKeySpecException, NoSuchAlgorithmException {
        // Bytes that are not a valid encoding for this key type throw InvalidKeySpecException
        // here.
        PublicKey publicKey = KeyFactory.getInstance("").generatePublic(new X509EncodedKeySpec(encodedPublicKey));
        int step = callStep + 47;
        callRound = step % 128;
        if (step % 2 != 0) {
            int unused = 3 / 0;
        }
        return publicKey;
    }

    /**
     * Wraps the raw secret as a SecretKeySpec named by two packed ints; two ints decode to four
     * chars, of which the first nameLength are kept. An empty sharedSecret makes the SecretKeySpec
     * constructor throw IllegalArgumentException.
     */
    public static final SecretKeySpec buildAESSharedSecret(byte[] sharedSecret) {
        int nameLength = KeyEvent.keyCodeFromString("") + 3;
        int[] encodedName = {-854333670, -29842603};
        Object[] name = new Object[1];
        resolveCipherName(nameLength, encodedName, name);
        SecretKeySpec secretKey = new SecretKeySpec(sharedSecret, ((String) name[0]).intern());
        callStep = (callRound + 115) % 128;
        return secretKey;
    }

    /**
     * Sets cipherIndices; the static initializer calls it before any decoding.
     */
    static void initCipherIndices() {
        cipherIndices = new int[]{};
    }

    // Decodes an obfuscated string from encodedBytes into out[0].
    private static void decodeString(byte seed, int offset, int count, Object[] out) {
        // Output length is 1 - 3 * seed bytes, with last as the final index; for seed -1 that is
        // four bytes, indices 0 to 3.
        byte[] bds = encodedBytes;
        int scaledSeed = seed * 3;
        int value = 99 - count * 2;
        // position is incremented before each read, so the first byte read is bds[4 - 4 * offset].
        int position = 3 - offset * 4;
        byte[] result = new byte[1 - scaledSeed];
        int last = 0 - scaledSeed;
        int index;
        if (bds == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            // Each output byte is the running total of value and the bytes read so far, cut to 8
            // bits.
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a
                // char from 0 to 255, with no charset decoding.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = bds[position];
            index++;
            value = delta + value;
        }
    }

    /**
     * The cast to T is erased, so any Throwable leaves unchanged without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
