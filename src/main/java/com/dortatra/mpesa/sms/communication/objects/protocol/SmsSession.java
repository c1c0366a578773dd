/*
 * Holds the key of one SMS channel session and turns message payloads into ciphertext and back.
 * Sending deflates the payload when the message is compressed and then encrypts it; receiving
 * decrypts first and inflates afterwards. Both sides must agree on the compressed flag, the cipher
 * and the iv of each message. GCM gets SmsChannelSecureChannel's GCM spec, and any other cipher
 * gets a plain IvParameterSpec. Any cryptographic or decompression failure surfaces as an
 * IllegalStateException naming the message id.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.EncryptionCipher;
import com.dortatra.mpesa.sms.communication.security.SmsChannelSecureChannel;

import java.io.ByteArrayOutputStream;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * A secure channel session of the SMS channel: the key agreed with the server for the session
 * {@link #getGuid()}, with which the payload of each encrypted message is encrypted and decrypted
 * (compressed first when the message says so).
 */
public class SmsSession {

    /**
     * Both fields are final, so one session object always uses one key; a new key means a new
     * SmsSession.
     */
    private final String guid;
    private final SecretKey sessionKey;

    public SmsSession(final String guid, final SecretKey sessionKey) {
        this.guid = guid;
        this.sessionKey = sessionKey;
    }

    /**
     * @return the id of the session, the key of SmsSessionCache
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Encrypts the remaining bytes of {@code payload}, compressed first when {@code compressed}.
     *
     * @return a buffer holding the encrypted bytes, positioned at its start
     */
    public ByteBuf encryptMessage(final ByteBuf payload, final int messageId, final boolean compressed,
            final EncryptionCipher cipher, final byte[] iv) {
        byte[] plain = new byte[payload.remaining()];
        payload.get(plain);
        // Compression comes before encryption because ciphertext does not shrink under deflate.
        if (compressed) {
            plain = deflate(plain);
        }
        try {
            return ByteBuf.wrap(SmsChannelSecureChannel.encryptWithAESKey(plain, sessionKey, parameterSpec(cipher, iv)))
                    .order(ByteOrder.BIG_ENDIAN);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Message " + messageId + " could not be encrypted", e);
        }
    }

    /**
     * Decrypts the remaining bytes of {@code buf}, decompressing them when {@code compressed}.
     *
     * @return a buffer holding the plain payload, positioned at its start
     */
    public ByteBuf decryptMessage(final ByteBuf buf, final int messageId, final boolean compressed,
            final EncryptionCipher cipher, final byte[] iv) {
        final byte[] encrypted = new byte[buf.remaining()];
        buf.get(encrypted);
        byte[] plain;
        try {
            plain = SmsChannelSecureChannel.decryptWithAESKey(encrypted, sessionKey, parameterSpec(cipher, iv));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Message " + messageId + " could not be decrypted", e);
        }
        if (compressed) {
            plain = inflate(plain, messageId);
        }
        return ByteBuf.wrap(plain).order(ByteOrder.BIG_ENDIAN);
    }

    private static AlgorithmParameterSpec parameterSpec(final EncryptionCipher cipher, final byte[] iv) {
        // A null cipher also fails this test and gets an IvParameterSpec.
        if (EncryptionCipher.AES_128_GCM.equals(cipher)) {
            return SmsChannelSecureChannel.getGCMAlgorithmParameterSpec(iv);
        }
        return new IvParameterSpec(iv);
    }

    private static byte[] deflate(final byte[] data) {
        // Default level and zlib format, which the Inflater in inflate reads back.
        final Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        // Starts at the input size and grows if the compressed output is larger, as it can be for
        // short payloads.
        final ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
        final byte[] chunk = new byte[256];
        // After finish(), each deflate call drains up to 256 bytes until the whole stream, trailer
        // included, has been written.
        while (!deflater.finished()) {
            out.write(chunk, 0, deflater.deflate(chunk));
        }
        // Releases the native zlib memory now instead of waiting for garbage collection.
        deflater.end();
        return out.toByteArray();
    }

    private static byte[] inflate(final byte[] data, final int messageId) {
        final Inflater inflater = new Inflater();
        inflater.setInput(data);
        final ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 2);
        final byte[] chunk = new byte[256];
        try {
            while (!inflater.finished()) {
                final int count = inflater.inflate(chunk);
                // Stops on data that ends early or needs a preset dictionary, since otherwise the
                // loop would spin forever on zero-byte results; the bytes inflated so far are
                // returned as they are.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(chunk, 0, count);
            }
        } catch (DataFormatException e) {
            throw new IllegalStateException("Message " + messageId + " could not be decompressed", e);
        } finally {
            // Runs on success and on failure alike, so the native memory is always released.
            inflater.end();
        }
        return out.toByteArray();
    }
}
