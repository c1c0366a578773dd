/*
 * Provides static helpers for a key exchange followed by symmetric encryption. They generate a
 * Diffie-Hellman or EC key pair, rebuild the peer's public key from received bytes, and run a
 * KeyAgreement to derive a shared secret cut to a requested bit length. That secret is wrapped as
 * a SecretKeySpec and used with a Cipher to encrypt or decrypt. Cipher and key algorithm names
 * come from decodeString at run time, which reads decodeKey set in the static initializer. P and G
 * form one fixed DH group shared by the fixed-parameter generator and the byte-to-key builder.
 */
package belvetor.networksecurity;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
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
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;
import javax.crypto.spec.SecretKeySpec;

import decoder.KeyStreamState;
import decoder.ReflectionResolver;

public class SmsChannelSecureChannel {
    /**
     * decodeCounter, decodeCounterAlt, opCounter and opCounterAlt are rewritten modulo 128 by many
     * methods and only steer branch choices; none of them feeds a key, a cipher input or a
     * returned value.
     */
    private static int decodeCounter;
    private static int decodeCounterAlt = 1;
    public static final int AES_GCM_KEY_SIZE = 128;
    /**
     * P is the modulus and G the generator (2) of the DH group passed to DHParameterSpec and
     * DHPublicKeySpec, so both peers must use these same values for their keys to agree.
     */
    public static final BigInteger G;
    public static final BigInteger P;
    private static int opCounter = 1;
    /**
     * Seed for decodeString, assigned by initKeyLong when the class initializes.
     */
    private static long decodeKey;
    private static int opCounterAlt;

    // Decodes an obfuscated string and stores it in objArr[0].
    private static void decodeString(int i, char[] cArr, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            KeyStreamState state = new KeyStreamState();
            // prepareChars receives the seed mixed with a constant plus the input chars; the first
            // four chars of its result act as a rolling key and are left out of the returned
            // string.
            char[] chars = KeyStreamState.prepareChars(decodeKey ^ 0x42a7a0386bde6cc9L, cArr, i);
            state.index = 4;
            // state.index is not advanced in this loop body, so the loop moves forward only
            // through the second reflective call, which receives state.
            while (state.index < chars.length) {
                int i3 = decodeCounterAlt + 67;
                decodeCounter = i3 % 128;
                int i4 = i3 % 2;
                state.offset = state.index - 4;
                int index = state.index;
                // Each char is XORed with one of the four leading key chars, chosen by index mod
                // 4, before the reflective step turns it, its offset past the key and the seed
                // into the final char.
                long l = chars[state.index] ^ chars[state.index % 4];
                long l1 = state.offset;
                long l2 = decodeKey;
                char charValue;
                try {
                    Object[] objArr2 = {l, l1, l2};
                    // Resolved methods are cached in ReflectionResolver.methodCache under a fixed
                    // int key, so resolveClass and getMethod run only on the first decode.
                    Method method = (Method) ReflectionResolver.methodCache.get(-1774699156);
                    if (method == null) {
                        char c = (char) (-16777216 - Color.rgb(0, 0, 0));
                        int i5 = ExpandableListView.getPackedPositionType(0L) + 87;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionResolver.resolveClass(c, i5, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 87189)).getMethod("", long.class, long.class, long.class);
                        ReflectionResolver.methodCache.put(-1774699156, method);
                    }
                    charValue = (Character) method.invoke(null, objArr2);
                } catch (Throwable th) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause lets callers see the underlying exception instead of the wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[index] = charValue;
                try {
                    Object[] objArr3 = {state, state};
                    Method method = (Method) ReflectionResolver.methodCache.get(-1064354119);
                    if (method == null) {
                        method = ((Class) ReflectionResolver.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 29264), 84 - KeyEvent.keyCodeFromString(""), 121179 - TextUtils.getOffsetAfter("", 0))).getMethod("", Object.class, Object.class);
                        ReflectionResolver.methodCache.put(-1064354119, method);
                    }
                    method.invoke(null, objArr3);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Drops the four key chars: a working array of length n yields a string of n - 4
            // chars.
            String str = new String(chars, 4, chars.length - 4);
            int i7 = decodeCounter + 25;
            decodeCounterAlt = i7 % 128;
            if (i7 % 2 == 0) {
                int i8 = 78 / 0;
                objArr[0] = str;
                return;
            }
            objArr[0] = str;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    private SmsChannelSecureChannel() {
    }

    /**
     * Delegates to createKeyPair; i is the key size in bits handed to KeyPairGenerator.initialize.
     */
    public static KeyPair generateRandomDHKeyPair(int i) throws NoSuchAlgorithmException {
        int i2 = 2 % 2;
        int i3 = opCounter + 125;
        opCounterAlt = i3 % 128;
        int i4 = i3 % 2;
        KeyPair createKeyPair = createKeyPair(i, "");
        if (i4 != 0) {
            int i5 = 58 / 0;
        }
        int i6 = opCounter + 7;
        opCounterAlt = i6 % 128;
        if (i6 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createKeyPair;
    }

    public static KeyPair generateRandomECKeyPair(int i) throws NoSuchAlgorithmException {
        int i2 = 2 % 2;
        int i3 = opCounterAlt + 87;
        opCounter = i3 % 128;
        int i4 = i3 % 2;
        KeyPair createKeyPair = createKeyPair(i, "");
        if (i4 == 0) {
            int i5 = 70 / 0;
        }
        return createKeyPair;
    }

    /**
     * Creates a generator for the named algorithm, sizes it with i and draws a fresh pair on each
     * call; a size the provider rejects raises InvalidParameterException from initialize.
     */
    private static KeyPair createKeyPair(int i, String str) throws NoSuchAlgorithmException {
        int i2 = 2 % 2;
        int i3 = opCounter + 3;
        opCounterAlt = i3 % 128;
        int i4 = i3 % 2;
        KeyPairGenerator instance = KeyPairGenerator.getInstance(str);
        instance.initialize(i);
        KeyPair generateKeyPair = instance.generateKeyPair();
        int i5 = opCounterAlt + 81;
        opCounter = i5 % 128;
        if (i5 % 2 != 0) {
            return generateKeyPair;
        }
        int i6 = 57 / 0;
        return generateKeyPair;
    }

    /**
     * Uses the shared group P and G instead of generating parameters; i becomes the
     * DHParameterSpec length in bits of the random private exponent.
     */
    public static KeyPair generateRandomDHKeyPairWithFixedParams(int i) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        int i2 = 2 % 2;
        KeyPairGenerator instance = KeyPairGenerator.getInstance("");
        instance.initialize(new DHParameterSpec(P, G, i));
        KeyPair generateKeyPair = instance.generateKeyPair();
        int i3 = opCounter + 53;
        opCounterAlt = i3 % 128;
        int i4 = i3 % 2;
        return generateKeyPair;
    }

    static {
        // initKeyLong runs first, so decodeKey is set before any method can reach decodeString.
        initKeyLong();
        P = new BigInteger("");
        boolean z = true;
        G = BigInteger.valueOf(2);
        try {
            // Probes for GCMParameterSpec; the outcome only changes the counters, not P, G or the
            // key seed.
            Class.forName("javax.crypto.spec.GCMParameterSpec");
        } catch (ClassNotFoundException unused) {
            z = false;
        }
        if (z) {
            int i = opCounterAlt + 55;
            opCounter = i % 128;
            int i2 = i % 2;
        }
    }

    /**
     * Both the DH and EC variants forward to deriveSharedSecret; i is the wanted key length in
     * bits.
     */
    public static SecretKeySpec getAESSharedSecretDH(PrivateKey privateKey, PublicKey publicKey, int i) throws NoSuchAlgorithmException, InvalidKeyException {
        int i2 = 2 % 2;
        int i3 = opCounterAlt + 3;
        opCounter = i3 % 128;
        if (i3 % 2 == 0) {
            deriveSharedSecret(privateKey, publicKey, i, "");
            ((Object) null).hashCode();
            throw null;
        }
        return deriveSharedSecret(privateKey, publicKey, i, "");
    }

    public static SecretKeySpec getAESSharedSecretEC(PrivateKey privateKey, PublicKey publicKey, int i) throws NoSuchAlgorithmException, InvalidKeyException {
        int i2 = 2 % 2;
        int i3 = opCounterAlt + 59;
        opCounter = i3 % 128;
        if (i3 % 2 == 0) {
            deriveSharedSecret(privateKey, publicKey, i, "");
            throw null;
        }
        return deriveSharedSecret(privateKey, publicKey, i, "");
    }

    /**
     * Runs a one-step agreement: init with the local private key, doPhase with the peer public key
     * as the last phase, then generateSecret; both branches do the same. Arrays.copyOf cuts or
     * zero-pads the raw secret to i / 8 bytes, so i = 128 keeps the first 16 bytes, i = 130 also
     * gives 16, and a negative i throws NegativeArraySizeException.
     */
    private static SecretKeySpec deriveSharedSecret(PrivateKey privateKey, PublicKey publicKey, int i, String str) throws NoSuchAlgorithmException, InvalidKeyException {
        int i2 = 2 % 2;
        int i3 = opCounterAlt + 19;
        opCounter = i3 % 128;
        SecretKeySpec buildAESSharedSecret;
        if (i3 % 2 == 0) {
            KeyAgreement instance = KeyAgreement.getInstance(str);
            instance.init(privateKey);
            instance.doPhase(publicKey, true);
            buildAESSharedSecret = buildAESSharedSecret(Arrays.copyOf(instance.generateSecret(), i / 8));
        } else {
            KeyAgreement instance = KeyAgreement.getInstance(str);
            instance.init(privateKey);
            instance.doPhase(publicKey, true);
            buildAESSharedSecret = buildAESSharedSecret(Arrays.copyOf(instance.generateSecret(), i / 8));
        }
        int i4 = opCounter + 105;
        opCounterAlt = i4 % 128;
        int i5 = i4 % 2;
        return buildAESSharedSecret;
    }

    public static byte[] encryptWithAesKey(byte[] bArr, SecretKey secretKey, AlgorithmParameterSpec algorithmParameterSpec) throws InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        int i = 2 % 2;
        int i2 = opCounter + 27;
        opCounterAlt = i2 % 128;
        int i3 = i2 % 2;
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        char[] cArr = new char[0];
        Object[] objArr = new Object[1];
        decodeString(makeMeasureSpec, cArr, objArr);
        // The transformation name comes from decodeString at run time; intern() returns the
        // canonical String instance for it.
        Cipher instance = Cipher.getInstance(((String) objArr[0]).intern());
        // Mode 1 is Cipher.ENCRYPT_MODE; algorithmParameterSpec carries the IV or nonce, which the
        // decrypting side must receive with the same value.
        instance.init(1, secretKey, algorithmParameterSpec);
        byte[] doFinal = instance.doFinal(bArr);
        int i4 = opCounterAlt + 19;
        opCounter = i4 % 128;
        if (i4 % 2 != 0) {
            return doFinal;
        }
        throw null;
    }

    public static byte[] decryptWithAesKey(byte[] bArr, SecretKey secretKey, AlgorithmParameterSpec algorithmParameterSpec) throws NoSuchAlgorithmException, NoSuchPaddingException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException, InvalidKeyException {
        int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay() >> 16;
        char[] cArr = new char[0];
        Object[] objArr = new Object[1];
        decodeString(scrollDefaultDelay, cArr, objArr);
        Cipher instance = Cipher.getInstance(((String) objArr[0]).intern());
        byte[] doFinal;
        synchronized (instance) {
            // Mode 2 is Cipher.DECRYPT_MODE; the key and parameter spec must match those used by
            // encryptWithAesKey, and doFinal reports a failed padding or integrity check as
            // BadPaddingException or a subclass.
            instance.init(2, secretKey, algorithmParameterSpec);
            doFinal = instance.doFinal(bArr);
        }
        return doFinal;
    }

    public static PublicKey buildFixedParamDHPublicKeyFromBytes(byte[] bArr) throws NoSuchAlgorithmException, InvalidKeySpecException {
        int i = 2 % 2;
        // new BigInteger(byte[]) reads the bytes as a signed big-endian two's-complement value, so
        // {0x01, 0x00} gives 256 while a leading byte of 0x80 or more gives a negative number;
        // input in the form BigInteger.toByteArray produces reads back unchanged.
        PublicKey generatePublic = KeyFactory.getInstance("DiffieHellman").generatePublic(new DHPublicKeySpec(new BigInteger(bArr), P, G));
        int i2 = opCounterAlt + 77;
        opCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 54 / 0;
        }
        return generatePublic;
    }

    public static PublicKey buildECPublicKeyFromX509EncodedBytes(byte[] bArr) throws InvalidKeySpecException, NoSuchAlgorithmException {
        int i = 2 % 2;
        // Expects DER SubjectPublicKeyInfo bytes as returned by PublicKey.getEncoded on the peer's
        // key; malformed input raises InvalidKeySpecException.
        PublicKey generatePublic = KeyFactory.getInstance("").generatePublic(new X509EncodedKeySpec(bArr));
        int i2 = opCounterAlt + 29;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        return generatePublic;
    }

    /**
     * Wraps the derived bytes under the decoded algorithm name; SecretKeySpec copies the array and
     * throws IllegalArgumentException when it is null or empty.
     */
    public static SecretKeySpec buildAESSharedSecret(byte[] bArr) {
        int i = 2 % 2;
        int keyCodeFromString = KeyEvent.keyCodeFromString("");
        char[] cArr = new char[0];
        Object[] objArr = new Object[1];
        decodeString(keyCodeFromString, cArr, objArr);
        SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, ((String) objArr[0]).intern());
        int i2 = opCounter + 101;
        opCounterAlt = i2 % 128;
        int i3 = i2 % 2;
        return secretKeySpec;
    }

    static void initKeyLong() {
        // Fixed seed read by decodeString.
        decodeKey = 3697573569578556519L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
