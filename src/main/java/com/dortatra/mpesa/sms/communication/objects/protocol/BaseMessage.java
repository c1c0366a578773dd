/*
 * Encodes and decodes the binary frames of an SMS transport protocol. An abstract message writes a
 * one-byte type-and-flags field, a 16-bit message id, an optional extended header carrying cipher,
 * compression and IV, and then a body that subclasses produce or consume, optionally passed
 * through a session for encryption. toByteArray and fromBytes fix the frame layout and hand only
 * the body to internalToBytes and internalFromBytes. The nested builder creates the right subclass
 * for a type and direction, either from fields or from the first byte of a received frame. Private
 * static helpers rebuild strings at runtime from static tables, and isResponse runs a reflective
 * state check before returning its flag.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.sms.communication.objects.exceptions.TransportProtocolException;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.EncryptionCipher;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.MsisdnAssociation;
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.QueryMsisdnRequest;
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.SecureChannelNegotiationRequest;
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.CompleteOperationRequest;
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.StartOperationRequest;
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.TransactionBaseRequest;
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.org.CompleteOrgOperationRequest;
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.org.StartOrgOperationRequest;
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.unauthenticated.UnauthenticatedTransactionBaseRequest;
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.QueryMsisdnResponse;
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.SecureChannelNegotiationResponse;
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.TransportProtocolError;
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.CompleteOperationResponse;
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.StartOperationResponse;
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.TransactionBaseResponse;
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.org.CompleteOrgOperationResponse;
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.org.StartOrgOperationResponse;
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.unauthenticated.UnauthenticatedTransactionBaseResponse;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;
import com.dortatra.mpesa.sms.communication.utils.Utils;

import java.lang.reflect.Method;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import guard.IndexState;
import guard.PairCipherState;
import guard.ReflectionRegistry;

/**
 * Subclasses supply only the body through internalToBytes and internalFromBytes; everything before
 * the body, and encryption of the body, is handled here, so a subclass must not write the type
 * byte, id or extended header itself. Equality and hashing cover only the header fields kept here,
 * not any body fields a subclass adds.
 */
public abstract class BaseMessage implements ProtocolMessage {

    /**
     * Shared static counters used by decodeCharString; every update stores a value reduced modulo
     * 128, so they stay within 0..127. They are plain statics with no locking.
     */
    private static int rotatingIndexA = 0;
    private static int rotatingIndexB = 1;
    /**
     * Byte table that decodeShortString walks to rebuild names; isResponse also reads single
     * entries of it as decoder keys, so its contents and the indexes used there must stay in step.
     */
    private static final byte[] stringPool = {
    };
    private static final int keyOffset = 248;
    /**
     * Second pair of counters, updated modulo 128 by most methods of the outer class; their values
     * choose between the two branches that several methods carry.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Alphabet for decodeCharString; before use every character is passed through a reflectively
     * found int-to-char method, and the pair lookups index the mapped copy.
     */
    private static char[] encodedChars = {
    };
    /**
     * Passed through the same int-to-char method as the alphabet; the mapped value is the grid
     * width used by decodeCharString.
     */
    private static char charKey = '\u67da';
    /**
     * Fixed at construction; its encoded value forms the low bits of the first frame byte.
     */
    private final MessageType messageType;
    /**
     * Direction flag fixed at construction; it is serialized as bit 0x80 of the first byte and
     * read back by the builder rather than by fromBytes, because it decides which subclass is
     * created.
     */
    private final boolean isResponse;
    /**
     * Whether the frame carries the extended header byte; toByteArray recomputes it through
     * normalizeMessage, so a value set by hand only lasts until the next serialization.
     */
    private boolean hasXHeader;
    /**
     * Null until set, built or parsed; toByteArray unboxes it, so a message must have an id before
     * it is serialized.
     */
    private Integer messageId;
    private boolean compressed;
    /**
     * Cipher for the body; any value other than NO_ENCRYPTION requires a session both when writing
     * and when reading.
     */
    private EncryptionCipher cipher;
    /**
     * Optional IV sent in the extended header; at most 30 bytes fit, because the header length
     * field is five bits wide and also counts the cipher byte.
     */
    private byte[] iv;
    /**
     * Byte table read by decodeByteString; isResponse takes entries 7 and 19 of it as keys for the
     * names it looks up.
     */
    private static final byte[] encodedBytes = {
    };
    private static final int keyLength = 40;

    /**
     * Called last by fromBytes with a buffer already positioned after the header. For encrypted
     * frames the buffer is the one the session returned after decryption, so implementations read
     * only the body.
     */
    protected abstract void internalFromBytes(ByteBuf buf);


    /**
     * Receives a fresh buffer whose capacity is the space left after the header minus 8 bytes.
     * toByteArray ignores the returned buffer and uses the position reached in the one it passed,
     * so implementations must write into that buffer.
     */
    protected abstract ByteBuf internalToBytes(ByteBuf buf);


    /**
     * Static entry point that sets a message's cipher from args, where args[0] is the BaseMessage
     * and args[1] the EncryptionCipher; the three int parameters are not read. It returns the
     * cipher that was stored.
     */
    public static Object getEntries(Object[] args, int tag, int tagInverse, int timestamp) {
        return storeCipher(args);
    }

    /**
     * Package-level setter the builder uses to reach the private field; it returns the value it
     * stored.
     */
    static boolean assignCompressed(BaseMessage message, boolean compressed) {
        int zero = 2 % 2;
        int step = sequenceB + 125;
        sequenceA = step % 128;
        int parity = step % 2;
        message.compressed = compressed;
        if (parity != 0) {
            int trap = 21 / 0;
        }
        return compressed;
    }

    /**
     * Sets the id from the builder; the builder always passes an int, so a built message always
     * has an id, 0 if none was given.
     */
    static Integer assignMessageId(BaseMessage message, Integer messageId) {
        int zero = 2 % 2;
        int step = sequenceB + 71;
        sequenceA = step % 128;
        int parity = step % 2;
        message.messageId = messageId;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return messageId;
    }

    /**
     * Does the work behind getEntries by unpacking the message and the cipher from fixed positions
     * of the array. A shorter array or wrong element types fail with an index or cast exception.
     */
    private static Object storeCipher(Object[] args) {
        BaseMessage message = (BaseMessage) args[0];
        EncryptionCipher cipher = (EncryptionCipher) args[1];
        int zero = 2 % 2;
        int current = sequenceA;
        int step = current + 23;
        sequenceB = step % 128;
        int parity = step % 2;
        message.cipher = cipher;
        int nextStep = current + 61;
        sequenceB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return cipher;
    }

    /**
     * Builder-side setter for the extended header flag; normalizeMessage may override the value
     * when the message is serialized.
     */
    static boolean assignHasXHeader(BaseMessage message, boolean hasXHeader) {
        int zero = 2 % 2;
        int step = sequenceA + 101;
        int next = step % 128;
        sequenceB = next;
        int parity = step % 2;
        message.hasXHeader = hasXHeader;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        next += 93;
        sequenceA = next % 128;
        int nextParity = next % 2;
        return hasXHeader;
    }

    /**
     * Stores the IV array itself, not a copy, so later changes the caller makes to that array
     * reach the message.
     */
    static byte[] assignIv(BaseMessage message, byte[] iv) {
        int zero = 2 % 2;
        int step = sequenceA + 13;
        sequenceB = step % 128;
        int parity = step % 2;
        message.iv = iv;
        if (parity == 0) {
            throw null;
        }
        return iv;
    }

    /**
     * Routes through getEntries, so both paths set the cipher the same way; the extra int
     * arguments have no effect on the result.
     */
    static EncryptionCipher assignCipher(BaseMessage message, EncryptionCipher cipher) {
        return (EncryptionCipher) getEntries(new Object[]{message, cipher}, 662235999, -662235999,
                (int) System.currentTimeMillis());
    }

    /**
     * Serializes with no session, so it only works for messages whose cipher is NO_ENCRYPTION; any
     * other cipher, including null, ends in IllegalStateException.
     */
    public final byte[] toByteArray() {
        int zero = 2 % 2;
        int step = sequenceB + 87;
        sequenceA = step % 128;
        int parity = step % 2;
        byte[] bytes = toByteArray(null);
        int nextStep = sequenceB + 53;
        sequenceA = nextStep % 128;
        int nextParity = nextStep % 2;
        return bytes;
    }

    /**
     * Builds the frame in a big-endian buffer in a fixed order: flags and type, id, extended
     * header when needed, then the body, encrypted when a cipher is set. The result is a copy of
     * exactly the bytes written, so its length depends on the body.
     */
    public final byte[] toByteArray(SmsSession session) {
        int zero = 2 % 2;
        int step = sequenceA + 71;
        sequenceB = step % 128;
        ByteBuf buf;
        sessionChecked: {
            if (step % 2 == 0) {
                buf = ByteBuf.allocate(15466).order(ByteOrder.BIG_ENDIAN);
                if (!!EncryptionCipher.NO_ENCRYPTION.equals(cipher)) {
                    break sessionChecked;
                }
            } else {
                // The payload buffer below is sized from what is left of these 140 bytes after the
                // header, so header and body together are bounded by this capacity.
                buf = ByteBuf.allocate(140).order(ByteOrder.BIG_ENDIAN);
                if (EncryptionCipher.NO_ENCRYPTION.equals(cipher)) {
                    break sessionChecked;
                }
            }
            // The check runs before anything is written, so a missing session for an encrypted
            // message fails at once instead of leaving a half-built buffer.
            if (session == null) {
                throw new IllegalStateException("No session provided for encrypting the message");
            }
        }
        // Must run before the first byte is written, because it fixes hasXHeader, which both sets
        // bit 0x40 and decides whether the extended header follows.
        normalizeMessage();
        // The first byte holds the type value in its low bits, 0x80 for a response and 0x40 for an
        // extended header; type 0x05 as a response with an extended header becomes 0xC5. The
        // builder's fromBytes keeps only the low five bits as the type, so type values above 31
        // would not round-trip.
        byte typeByte = messageType.getValue();
        if (isResponse) {
            typeByte |= 0x80;
        }
        buf.put(hasXHeader ? (byte) (typeByte | 0x40) : typeByte);
        // Only the low 16 bits of the id are written, so an id of 70000 goes out as 4464.
        buf.putShort(messageId.shortValue());
        headerWritten: {
            // With no extended header nothing more comes before the body; normalizeMessage picks
            // this case for an uncompressed, unencrypted message.
            if (hasXHeader) {
                boolean compressedFlag = compressed;
                byte headerLength = 0;
                writeCipher: {
                    // Compressed messages always use the full form. Uncompressed ones with a
                    // non-GCM cipher, or with GCM and a non-empty IV, jump to the full form; GCM
                    // without an IV, and the remaining cases, write the single byte 0x80, which
                    // fromBytes reads back as GCM.
                    if (!compressedFlag) {
                        if (!EncryptionCipher.NO_ENCRYPTION.equals(cipher) && cipher != null) {
                            int cipherStep = sequenceA + 111;
                            sequenceB = cipherStep % 128;
                            if (cipherStep % 2 == 0) {
                                boolean gcm = EncryptionCipher.AES_128_GCM.equals(cipher);
                                int trap = 86 / 0;
                                if (!gcm) {
                                    break writeCipher;
                                }
                            } else if (!EncryptionCipher.AES_128_GCM.equals(cipher)) {
                                break writeCipher;
                            }
                            byte[] ivBytes = iv;
                            if (ivBytes != null && ivBytes.length != 0) {
                                break writeCipher;
                            }
                        }
                        // Extended header without cipher information
                        buf.put((byte) -128);
                        break headerWritten;
                    }
                }
                // In the full form the cipher byte is the cipher's encoded value with bit 0x80 set
                // when compressed. This matches fromBytes, which takes the cipher from the low
                // four bits and compression from bit 0x80.
                byte cipherByte = cipher.getValue();
                if (compressed) {
                    int compressStep = sequenceB + 83;
                    sequenceA = compressStep % 128;
                    int compressParity = compressStep % 2;
                    cipherByte |= 0x80;
                }
                byte[] ivBytes = iv;
                lengthKnown: {
                    withoutIv: {
                        // The header length counts the cipher byte plus the IV. A null or empty IV
                        // falls through to a length of 1 when the cipher byte is non-zero, or 0
                        // otherwise.
                        if (ivBytes != null) {
                            int ivStep = sequenceB + 65;
                            sequenceA = ivStep % 128;
                            if (ivStep % 2 != 0) {
                                int length = ivBytes.length;
                                int trap = 13 / 0;
                                if (length <= 0) {
                                    break withoutIv;
                                }
                            } else if (ivBytes.length <= 0) {
                                break withoutIv;
                            }
                            headerLength = (byte) (ivBytes.length + 1);
                            // The length must fit in the five low bits of the header byte, so
                            // lengths up to 31 (an IV of up to 30 bytes) pass; a 31-byte IV gives
                            // 32, which masks to 0 and is rejected.
                            if (headerLength != (headerLength & 0x1f)) {
                                throw new UnsupportedOperationException("IV length does not fit in the Extended Header");
                            }
                            break lengthKnown;
                        }
                    }
                    if (cipherByte != 0) {
                        headerLength = 1;
                    }
                }
                // The header byte is 0x80 with the length in bits 0..4. A 12-byte IV gives length
                // 13 and the byte 0x8D, followed by the cipher byte and the 12 IV bytes.
                buf.put((byte) (0xffffff80 | (byte) (headerLength & 0x1f)));
                // Writes exactly as many bytes as the announced length: the cipher byte when the
                // length is at least 1, then the IV when it is above 1, so a reader can find the
                // body from the length alone.
                if (headerLength > 0) {
                    buf.put(cipherByte);
                    if (headerLength > 1) {
                        int putStep = sequenceB + 59;
                        sequenceA = putStep % 128;
                        int putParity = putStep % 2;
                        buf.put(iv);
                        int afterStep = sequenceB + 29;
                        sequenceA = afterStep % 128;
                        int afterParity = afterStep % 2;
                    }
                }
            }
        }
        // The body buffer gets the space left in buf after the header, minus 8 bytes;
        // internalToBytes writes into it, and the result is copied back into buf below.
        ByteBuf payload = ByteBuf.allocate(buf.remaining() - 8).order(ByteOrder.BIG_ENDIAN);
        internalToBytes(payload);
        // Setting the limit to the position and rewinding turns the written body into a readable
        // range of exactly the bytes written, which the session or the copy below then reads.
        payload.limit(payload.position());
        payload.rewind();
        // Encrypted messages hand the body, id, compression flag, cipher and IV to the session and
        // copy its result; unencrypted ones copy the body as it is. The session check above means
        // session is non-null here for any cipher other than NO_ENCRYPTION.
        buf.put(!EncryptionCipher.NO_ENCRYPTION.equals(cipher)
                ? session.encryptMessage(payload, messageId.intValue(), compressed, cipher, iv) : payload);
        // The position after the last write is the frame length; rewinding and reading that many
        // bytes returns only what was written, not the unused rest of the buffer.
        int position = buf.position();
        buf.rewind();
        byte[] bytes = new byte[position];
        buf.get(bytes);
        return bytes;
    }

    /**
     * Parses with no session, so an encrypted frame fails with IllegalStateException after its
     * header has been read.
     */
    public final void fromBytes(byte[] bytes) throws TransportProtocolException {
        int zero = 2 % 2;
        int step = sequenceB + 113;
        sequenceA = step % 128;
        int parity = step % 2;
        fromBytes(bytes, null);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Reads the frame in the order toByteArray writes it and fills this instance's header fields;
     * the type and response bits of the first byte are not checked here, since the caller already
     * chose the subclass from them. Fields are set while parsing, so a frame that fails partway
     * leaves the instance partly updated.
     */
    public final void fromBytes(byte[] value, SmsSession session) throws TransportProtocolException {
        int zero = 2 % 2;
        ByteBuf buf = ByteBuf.wrap(value).order(ByteOrder.BIG_ENDIAN);
        // Only bit 0x40 of the first byte matters here; isBitSet requires every bit of the mask,
        // which for a single-bit mask is just that bit.
        this.hasXHeader = isBitSet(buf.getUInt8(), 64);
        // The id is read as an unsigned 16-bit value, the counterpart of the shortValue that
        // toByteArray writes.
        this.messageId = buf.getUInt16();
        headerRead: {
            if (this.hasXHeader) {
                int step = sequenceA + 39;
                sequenceB = step % 128;
                short extendedHeader;
                if (step % 2 == 0) {
                    extendedHeader = buf.getUInt8();
                    if (!isBitSet(extendedHeader, 7593)) {
                        this.cipher = EncryptionCipher.NO_ENCRYPTION;
                        this.compressed = false;
                        break headerRead;
                    }
                } else {
                    extendedHeader = buf.getUInt8();
                    // A header byte without bit 7 carries no cipher data and means a plain,
                    // uncompressed body; toByteArray always sets this bit when it writes the
                    // header byte.
                    if (!isBitSet(extendedHeader, 128)) {
                        this.cipher = EncryptionCipher.NO_ENCRYPTION;
                        this.compressed = false;
                        break headerRead;
                    }
                }
                // The five low bits give the number of header bytes that follow, counting the
                // cipher byte and the IV.
                int headerLength = extendedHeader & 0x1f;
                // Zero following bytes is the short form toByteArray writes for GCM without an IV,
                // so the cipher is implied and no IV is read.
                if (headerLength == 0) {
                    this.cipher = EncryptionCipher.AES_128_GCM;
                    this.compressed = false;
                } else {
                    short cipherByte = buf.getUInt8();
                    // The cipher comes from the low four bits of the cipher byte; bit 0x80 carries
                    // the compression flag and is tested next.
                    this.cipher = EncryptionCipher.fromEncodedValue((byte) (cipherByte & 0xf));
                    // The assignment sets compressed before the test, so the flag is already true
                    // on the instance when the exception is thrown.
                    if (this.compressed = isBitSet(cipherByte, 128)) {
                        throw new UnsupportedOperationException("Receiving a compressed message which is not yet supported");
                    }
                    // Any bytes after the cipher byte are the IV, so a length of 13 reads a
                    // 12-byte IV. With a length of 1 no IV is read and the field keeps its
                    // previous value.
                    if (--headerLength > 0) {
                        buf.get(this.iv = new byte[headerLength]);
                    }
                }
            } else {
                // Without the extended header the frame is always plain and uncompressed.
                this.cipher = EncryptionCipher.NO_ENCRYPTION;
                this.compressed = false;
            }
        }
        // Decryption needs the session; the check comes after the header, so the id, cipher and IV
        // the session needs are already known.
        if (!EncryptionCipher.NO_ENCRYPTION.equals(this.cipher)) {
            if (session == null) {
                throw new IllegalStateException("No session provided for decrypting an encrypted message");
            }
            int decryptStep = sequenceB + 109;
            sequenceA = decryptStep % 128;
            if (decryptStep % 2 != 0) {
                session.decryptMessage(buf, this.messageId.intValue(), this.compressed, this.cipher, this.iv);
                throw null;
            }
            // The session returns the buffer the body is read from, and it replaces the wrapped
            // input.
            buf = session.decryptMessage(buf, this.messageId.intValue(), this.compressed, this.cipher, this.iv);
        }
        // The body is read last, either from the buffer decryption produced or from the input
        // right after the header.
        internalFromBytes(buf);
        int step = sequenceA + 101;
        sequenceB = step % 128;
        int parity = step % 2;
    }

    /**
     * Type and direction are fixed here; id, cipher, compression, IV and the header flag start as
     * null or false until they are set, built or parsed.
     */
    public BaseMessage(MessageType messageType, boolean isResponse) {
        this.messageType = messageType;
        this.isResponse = isResponse;
    }

    /**
     * Returns the type given at construction.
     */
    public MessageType getMessageType() {
        int zero = 2 % 2;
        int current = sequenceA;
        int step = current + 35;
        sequenceB = step % 128;
        int parity = step % 2;
        MessageType messageType = this.messageType;
        int nextStep = current + 57;
        sequenceB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 14 / 0;
        }
        return messageType;
    }

    // Refreshes the shared runtime state when it is missing or stale and validates it before answering.
    public boolean isResponse() {
        // Reads a cached stamp from a field of a reflectively resolved class and compares it with
        // the value returned by a reflectively called static method. When the stamp is -1 or lags
        // by more than 1890, the shared state array is rebuilt; otherwise the stored array is
        // fetched. Either way two slots of that array are then compared and further reflective
        // methods are called before the isResponse field is returned.
        try {
            int zero = 2 % 2;
            Throwable failure;
            failed: {
                Object[] state;
                stateReady: {
                    byte[] keyBytes;
                    refreshState: {
                        try {
                            // Any failure while reading the stamp or the current value is replaced
                            // by a RuntimeException that carries no cause.
                            Class registryClass = (Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay()
                                    >> 16), 43 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    517 - View.resolveSizeAndState(0, 0, 0));
                            keyBytes = encodedBytes;
                            byte firstKey = keyBytes[7];
                            byte secondKey = keyBytes[19];
                            Object[] stampFieldName = new Object[1];
                            decodeByteString(firstKey, firstKey, secondKey, stampFieldName);
                            long cachedStamp = registryClass.getField((String) stampFieldName[0]).getLong(null);
                            // A stamp of -1 forces the state to be rebuilt.
                            if (cachedStamp == -1L) {
                                break refreshState;
                            }
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            byte classShift = (byte) (28 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            char[] classChars = {};
                            int classLength = ExpandableListView.getPackedPositionChild(0L) + 23;
                            Object[] className = new Object[1];
                            decodeCharString(classShift, classChars, classLength, className);
                            Class<?> stampClass = Class.forName((String) className[0]);
                            byte methodShift = (byte) (24 - View.resolveSize(0, 0));
                            char[] methodChars = {};
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int methodLength = 16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            Object[] methodName = new Object[1];
                            decodeCharString(methodShift, methodChars, methodLength, methodName);
                            // The state is also rebuilt when the current value exceeds the stamp
                            // by more than 1890; within that margin the stored state is reused.
                            if (cachedStamp + 1890L < ((Long) stampClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refreshState;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // On the reuse path, both branches read the stored state field and pass
                        // it, with two fixed ints, to a reflectively found getEntries method; they
                        // differ only in the last argument, 1 or 0.
                        int step = sequenceA + 121;
                        sequenceB = step % 128;
                        Object cached;
                        if (step % 2 == 0) {
                            Class registryClass = (Class) ReflectionRegistry.resolveClass((char) TextUtils.indexOf("",
                                    "", 0), 43 - (ViewConfiguration.getTapTimeout() >> 16),
                                    AndroidCharacter.getMirror('0') + 469);
                            byte firstKey = keyBytes[19];
                            byte secondKey = keyBytes[7];
                            Object[] stateFieldName = new Object[1];
                            decodeByteString(firstKey, firstKey, secondKey, stateFieldName);
                            Object stored = registryClass.getField((String) stateFieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 1;
                                args[1] = 2136698958;
                                args[0] = stored;
                                // Reflective methods are cached in ReflectionRegistry.methodCache
                                // under fixed int keys, so the lookup by name is skipped once a
                                // Method is stored for that key.
                                Object method = ReflectionRegistry.methodCache.get(859386865);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.resolveClass((char) (14656
                                            - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                            12 - TextUtils.getOffsetAfter("", 0),
                                            1954 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(859386865, method);
                                }
                                cached = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class registryClass = (Class) ReflectionRegistry.resolveClass((char) (convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 43, 517 - TextUtils.getTrimmedLength(""));
                            byte firstKey = keyBytes[19];
                            byte secondKey = keyBytes[7];
                            Object[] stateFieldName = new Object[1];
                            decodeByteString(firstKey, firstKey, secondKey, stateFieldName);
                            Object stored = registryClass.getField((String) stateFieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 2136698958;
                                args[0] = stored;
                                Object method = ReflectionRegistry.methodCache.get(859386865);
                                if (method == null) {
                                    char classKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 14656);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionRegistry.resolveClass(classKey,
                                            13 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            1954 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(859386865, method);
                                }
                                cached = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            // The result of the reuse call must be an Object[]; any other type
                            // becomes the failure rethrown at the end.
                            state = (Object[]) cached;
                            break stateReady;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // On the rebuild path, a Context is obtained from a static no-argument method
                    // of a class whose names are decoded here, and it is narrowed to the
                    // application context when it is non-null.
                    byte sourceShift = (byte) (50 - (byte) KeyEvent.getModifierMetaStateMask());
                    char[] sourceChars = {};
                    int sourceLength = 74 - AndroidCharacter.getMirror('0');
                    Object[] sourceClassName = new Object[1];
                    decodeCharString(sourceShift, sourceChars, sourceLength, sourceClassName);
                    Class<?> contextSource = Class.forName((String) sourceClassName[0]);
                    byte getterShift = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 113);
                    char[] getterChars = {};
                    int getterLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 18;
                    Object[] getterName = new Object[1];
                    decodeCharString(getterShift, getterChars, getterLength, getterName);
                    Context context = (Context) contextSource.getMethod((String) getterName[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    byte codeClassShift = (byte) -TextUtils.lastIndexOf("", '0', 0);
                    char[] codeClassChars = {};
                    int codeClassLength = View.MeasureSpec.getSize(0) + 16;
                    Object[] codeClassName = new Object[1];
                    decodeCharString(codeClassShift, codeClassChars, codeClassLength, codeClassName);
                    Class<?> codeClass = Class.forName((String) codeClassName[0]);
                    byte codeMethodShift = (byte) (77 - View.resolveSizeAndState(0, 0, 0));
                    char[] codeMethodChars = {};
                    int codeMethodLength = 16 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] codeMethodName = new Object[1];
                    decodeCharString(codeMethodShift, codeMethodChars, codeMethodLength, codeMethodName);
                    // An int derived from this instance by a static method taking Object is passed
                    // to the factory together with the context.
                    int instanceCode = ((Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[4];
                        args[3] = 2136698958;
                        args[2] = 0;
                        args[1] = instanceCode;
                        args[0] = context;
                        byte[] poolBytes = stringPool;
                        byte factoryKey = poolBytes[0];
                        byte factorySeed = poolBytes[30];
                        Object[] factoryClassName = new Object[1];
                        decodeShortString((byte) 117, factoryKey, factorySeed, factoryClassName);
                        Class<?> factoryClass = Class.forName((String) factoryClassName[0]);
                        byte createKey = (byte) -poolBytes[47];
                        byte createSeed = (byte) -poolBytes[80];
                        Object[] createName = new Object[1];
                        decodeShortString((byte) 89, createKey, createSeed, createName);
                        // The factory returns the new state array; an exception from the
                        // reflective call is unwrapped to its cause, so callers see the factory's
                        // own exception.
                        state = (Object[]) factoryClass.getMethod((String) createName[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class registryClass = (Class) ReflectionRegistry.resolveClass((char) (-1
                            - TextUtils.lastIndexOf("", '0')), 43 - TextUtils.getOffsetBefore("", 0),
                            (KeyEvent.getMaxKeyCode() >> 16) + 517);
                    byte stateKey = keyBytes[19];
                    byte stateSeed = keyBytes[7];
                    Object[] stateFieldName = new Object[1];
                    decodeByteString(stateKey, stateKey, stateSeed, stateFieldName);
                    // The new state is stored before the stamp, so the state field is already set
                    // by the time the stamp is refreshed.
                    registryClass.getField((String) stateFieldName[0]).set(null, state);
                    long currentStamp;
                    try {
                        byte stampClassShift = (byte) (27 - TextUtils.indexOf("", '0'));
                        char[] stampClassChars = {};
                        int stampClassLength = 22 - KeyEvent.getDeadChar(0, 0);
                        Object[] stampClassName = new Object[1];
                        decodeCharString(stampClassShift, stampClassChars, stampClassLength, stampClassName);
                        Class<?> stampClass = Class.forName((String) stampClassName[0]);
                        byte stampMethodShift = (byte) (24 - (ViewConfiguration.getTouchSlop() >> 8));
                        char[] stampMethodChars = {};
                        int stampMethodLength = 15 - TextUtils.getTrimmedLength("");
                        Object[] stampMethodName = new Object[1];
                        decodeCharString(stampMethodShift, stampMethodChars, stampMethodLength, stampMethodName);
                        // The new stamp is the current value from the same kind of static method
                        // used for the staleness test; failures here also become a
                        // RuntimeException with no cause.
                        currentStamp = ((Long) stampClass.getDeclaredMethod((String) stampMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = currentStamp;
                    char stampRegistryKey = (char) View.MeasureSpec.getSize(0);
                    int stampRegistryId = 43 - KeyEvent.normalizeMetaState(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class stampRegistry = (Class) ReflectionRegistry.resolveClass(stampRegistryKey, stampRegistryId,
                            518 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    byte stampKey = keyBytes[7];
                    byte stampSeed = keyBytes[19];
                    Object[] stampFieldName = new Object[1];
                    decodeByteString(stampKey, stampKey, stampSeed, stampFieldName);
                    // Writing the stamp marks the state as fresh for the next call.
                    stampRegistry.getField((String) stampFieldName[0]).set(null, stamp);
                }
                // Slots 0 and 1 of the state each hold an int array, and their first elements
                // decide which path follows.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // When the values are equal, one reflective call is made with the state and the
                // int from slot 4.
                if (actual == expected) {
                    int slot = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = slot;
                        args[0] = state;
                        Object method = ReflectionRegistry.methodCache.get(859386865);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass((char) ((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 14656), 12 - Drawable.resolveOpacity(0, 0),
                                    1954 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    // When the values differ, two reflective calls are made with the state, then a
                    // report call, then the same slot-4 call as on the equal path.
                    List results = new ArrayList<>();
                    Object firstResult;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionRegistry.methodCache.get(371158913);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass((char) (14656
                                    - Color.alpha(0)), TextUtils.indexOf("", '0', 0) + 13,
                                    1954 - TextUtils.indexOf("", "")))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            ReflectionRegistry.methodCache.put(371158913, method);
                        }
                        firstResult = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    results.add(firstResult);
                    Object secondResult;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionRegistry.methodCache.get(1320248017);
                        if (method == null) {
                            char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 14657);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionRegistry.resolveClass(classKey,
                                    13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1954))
                                    .getMethod("getEntries", Object[].class);
                            ReflectionRegistry.methodCache.put(1320248017, method);
                        }
                        secondResult = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    results.add(secondResult);
                    // The report value XORs the two ints into a fixed 64-bit pattern; expected ^
                    // actual is computed as an int and widened to long first, so a negative result
                    // sign-extends into the high word.
                    long mismatch = expected ^ actual ^ 0x9f469b4100000000L;
                    int step = sequenceB + 41;
                    sequenceA = step % 128;
                    int parity = step % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -1622762679L;
                        args[0] = mismatch;
                        byte[] poolBytes = stringPool;
                        byte reportKey = poolBytes[30];
                        Object[] reportClassName = new Object[1];
                        decodeShortString((byte) 69, reportKey, reportKey, reportClassName);
                        Class<?> reportClass = Class.forName((String) reportClassName[0]);
                        byte reportMethodKey = poolBytes[30];
                        byte reportMethodSeed = poolBytes[21];
                        Object[] reportMethodName = new Object[1];
                        decodeShortString(reportMethodKey, (byte) (reportMethodKey | 0x43), reportMethodSeed, reportMethodName);
                        // The report method takes two longs, the XOR value and a fixed constant;
                        // exceptions from this block are unwrapped to their cause.
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int slot = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = slot;
                        args[0] = state;
                        Object method = ReflectionRegistry.methodCache.get(859386865);
                        if (method == null) {
                            char classKey = (char) (AndroidCharacter.getMirror('0') + 14608);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionRegistry.resolveClass(classKey,
                                    13 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    TextUtils.indexOf("", "") + 1954))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // The direction flag set at construction is returned only after the checks finish.
                return isResponse;
            }
            // Failures caught inside the check land here; a reflective wrapper is unwrapped to its
            // cause before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions pass out of a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the flag as last set by a setter, by fromBytes or by normalizeMessage during
     * serialization.
     */
    public boolean hasXHeader() {
        int zero = 2 % 2;
        int current = sequenceB;
        int step = current + 75;
        sequenceA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        boolean hasXHeader = this.hasXHeader;
        current += 49;
        sequenceA = current % 128;
        int parity = current % 2;
        return hasXHeader;
    }

    /**
     * Tells an unset id apart from an id of 0, which getMessageId cannot.
     */
    public boolean hasMessageId() {
        int zero = 2 % 2;
        int step = sequenceA + 39;
        int next = step % 128;
        sequenceB = next;
        if (step % 2 == 0) {
            throw null;
        }
        boolean present;
        if (this.messageId != null) {
            next += 61;
            sequenceA = next % 128;
            int parity = next % 2;
            present = true;
        } else {
            present = false;
        }
        return present;
    }

    /**
     * Returns 0 for an unset id, so use hasMessageId to tell the two apart.
     */
    public int getMessageId() {
        int zero = 2 % 2;
        Number messageId = this.messageId;
        int id;
        if (messageId == null) {
            id = 0;
        } else {
            id = messageId.intValue();
            int step = sequenceA + 65;
            sequenceB = step % 128;
            if (step % 2 == 0) {
                int trap = 4 / 5;
            }
        }
        int step = sequenceA + 65;
        sequenceB = step % 128;
        if (step % 2 == 0) {
            int trap = 88 / 0;
        }
        return id;
    }

    /**
     * Reflects the last setter or parse; fromBytes sets it true only just before rejecting the
     * frame.
     */
    public boolean isCompressed() {
        int zero = 2 % 2;
        int current = sequenceA;
        int step = current + 95;
        sequenceB = step % 128;
        int parity = step % 2;
        boolean compressed = this.compressed;
        int nextStep = current + 113;
        sequenceB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 33 / 0;
        }
        return compressed;
    }

    /**
     * May be null when never set; toByteArray then requires a session, as for any cipher other
     * than NO_ENCRYPTION.
     */
    public EncryptionCipher getCipher() {
        int zero = 2 % 2;
        int step = sequenceB + 15;
        sequenceA = step % 128;
        int parity = step % 2;
        EncryptionCipher cipher = this.cipher;
        if (parity != 0) {
            int trap = 78 / 0;
        }
        return cipher;
    }

    /**
     * Returns the internal array, not a copy, so changes to it alter what toByteArray writes.
     */
    public byte[] getIv() {
        int zero = 2 % 2;
        int current = sequenceB;
        int step = current + 59;
        sequenceA = step % 128;
        int parity = step % 2;
        byte[] iv = this.iv;
        int nextStep = current + 5;
        sequenceA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return iv;
    }

    /**
     * Boxes the value; the full int is kept here, though only its low 16 bits are serialized.
     */
    public void setMessageId(int i) {
        int zero = 2 % 2;
        int step = sequenceB + 17;
        sequenceA = step % 128;
        int parity = step % 2;
        this.messageId = Integer.valueOf(i);
        if (parity != 0) {
            throw null;
        }
        int nextStep = sequenceB + 111;
        sequenceA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * The value is overwritten by normalizeMessage at the next toByteArray call.
     */
    public void setHasXHeader(boolean hasXHeader) {
        int zero = 2 % 2;
        int step = sequenceA + 123;
        sequenceB = step % 128;
        int parity = step % 2;
        this.hasXHeader = hasXHeader;
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Compression changes the header: a compressed message always gets the extended header, with
     * bit 0x80 set in the cipher byte, and fromBytes rejects such frames.
     */
    public void setCompressed(boolean compressed) {
        int zero = 2 % 2;
        int step = sequenceB + 57;
        int next = sequenceA = step % 128;
        int parity = step % 2;
        this.compressed = compressed;
        int nextStep = next + 47;
        sequenceB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Any cipher other than NO_ENCRYPTION makes toByteArray and fromBytes require a session and
     * forces the extended header.
     */
    public void setCipher(EncryptionCipher encryptionCipher) {
        int zero = 2 % 2;
        int current = sequenceB;
        int step = current + 41;
        sequenceA = step % 128;
        int parity = step % 2;
        this.cipher = encryptionCipher;
        if (parity != 0) {
            throw null;
        }
        current += 109;
        sequenceA = current % 128;
        int nextParity = current % 2;
    }

    /**
     * Keeps the caller's array; an IV longer than 30 bytes makes toByteArray throw
     * UnsupportedOperationException.
     */
    public void setIv(byte[] value) {
        int zero = 2 % 2;
        int step = sequenceB + 79;
        int next = step % 128;
        sequenceA = next;
        int parity = step % 2;
        this.iv = value;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        next += 81;
        sequenceB = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Derives hasXHeader from compression and cipher: the header is dropped only for an
     * uncompressed message with NO_ENCRYPTION and kept for every other combination, including a
     * null cipher.
     */
    public void normalizeMessage() {
        int zero = 2 % 2;
        if (!this.compressed) {
            int step = sequenceB + 33;
            sequenceA = step % 128;
            if (step % 2 != 0) {
                EncryptionCipher.NO_ENCRYPTION.equals(this.cipher);
                throw null;
            }
            // A plain, uncompressed message needs no cipher or compression data, so the extended
            // header byte is left out.
            if (!!EncryptionCipher.NO_ENCRYPTION.equals(this.cipher)) {
                int next = sequenceB + 59;
                sequenceA = next % 128;
                int parity = next % 2;
                this.hasXHeader = false;
                return;
            }
        }
        // A compressed or encrypted message must say so in the extended header.
        this.hasXHeader = true;
    }

    /**
     * Builds a JSON-like line of the header fields; the IV is printed in hex through
     * Utils.toHexString, right after the cipher.
     */
    @Override
    public String toString() {
        int zero = 2 % 2;
        String text = new StringBuilder("\"BaseMessage\" : { \"messageType\" : \"").append(this.messageType)
                .append("\", \"isResponse\" : \"").append(this.isResponse).append("\", \"hasXHeader\" : \"").append(this.hasXHeader)
                .append("\", \"messageId\" : \"").append(this.messageId).append("\", \"isCompressed\" : \"")
                .append(this.compressed).append("\", \"cipher\" : \"").append(this.cipher)
                .append("").append(Utils.toHexString(this.iv)).append("\"}").toString();
        int step = sequenceA + 65;
        sequenceB = step % 128;
        int parity = step % 2;
        return text;
    }

    /**
     * Messages are equal when direction, header flag, id, compression, type and cipher match and
     * the IVs have equal contents. Type and cipher are compared by reference and the id through
     * ComparisonUtils.isIntegerEqual; body fields of subclasses are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        int zero = 2 % 2;
        int step = sequenceB + 115;
        int next = step % 128;
        sequenceA = next;
        int parity = step % 2;
        boolean equal = true;
        if (parity != 0 ? this == obj : this == obj) {
            return true;
        }
        if (!(obj instanceof BaseMessage)) {
            return false;
        }
        BaseMessage baseMessage = (BaseMessage) obj;
        if (this.isResponse == baseMessage.isResponse) {
            next += 23;
            sequenceB = next % 128;
            int nextParity = next % 2;
            if (this.hasXHeader == baseMessage.hasXHeader
                    && ComparisonUtils.isIntegerEqual(this.messageId, baseMessage.messageId)) {
                int current = sequenceA;
                int compareStep = current + 105;
                sequenceB = compareStep % 128;
                if (compareStep % 2 == 0) {
                    boolean otherCompressed = baseMessage.compressed;
                    ((Object) null).hashCode();
                    throw null;
                }
                if (this.compressed == baseMessage.compressed
                        && this.messageType == baseMessage.messageType && this.cipher == baseMessage.cipher) {
                    current += 97;
                    sequenceB = current % 128;
                    int currentParity = current % 2;
                    // Arrays.equals compares IV contents and treats two null IVs as equal.
                    if (!Arrays.equals(this.iv, baseMessage.iv)) {
                        equal = false;
                    }
                } else {
                    equal = false;
                }
            } else {
                equal = false;
            }
        } else {
            equal = false;
        }
        int finalStep = sequenceA + 55;
        sequenceB = finalStep % 128;
        if (finalStep % 2 == 0) {
            throw null;
        }
        return equal;
    }

    /**
     * Hashes the same fields that equals compares, with the IV hashed by content through
     * Arrays.hashCode, so equal messages hash alike provided ComparisonUtils.isIntegerEqual agrees
     * with Integer equality.
     */
    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int step = sequenceA + 73;
        sequenceB = step % 128;
        int parity = step % 2;
        MessageType messageType = this.messageType;
        boolean isResponse = this.isResponse;
        boolean hasXHeader = this.hasXHeader;
        Integer messageId = this.messageId;
        boolean compressed = this.compressed;
        EncryptionCipher cipher = this.cipher;
        int hash = Arrays.hashCode(new Object[]{messageType, Boolean.valueOf(isResponse), Boolean.valueOf(hasXHeader),
                messageId, Boolean.valueOf(compressed), cipher}) * 31 + Arrays.hashCode(this.iv);
        int nextStep = sequenceB + 63;
        sequenceA = nextStep % 128;
        int nextParity = nextStep % 2;
        return hash;
    }

    /**
     * True only when every bit of the mask is set in the value: isBitSet(0xC5, 0x40) is true,
     * while isBitSet(0xC5, 0x30) is false because neither of those bits is set.
     */
    public static final boolean isBitSet(int i, int i2) {
        int zero = 2 % 2;
        int current = sequenceB;
        int step = current + 39;
        sequenceA = step % 128;
        int parity = step % 2;
        boolean set;
        if ((i & i2) == i2) {
            current += 79;
            sequenceA = current % 128;
            int nextParity = current % 2;
            set = true;
        } else {
            set = false;
        }
        return set;
    }

    /**
     * Rebuilds a string from encodedBytes as a running sum. The size is lengthKey*19+6 bytes, the
     * first byte is valueKey*33+85, and each later byte is the previous one plus the next table
     * entry minus 4, with entries read from index 28-offsetKey*24 onward. For example, lengthKey 0
     * gives six bytes.
     */
    private static void decodeByteString(short lengthKey, short offsetKey, byte valueKey, Object[] objArr) {
        int index = 28 - offsetKey * 24;
        int value = valueKey * 33 + 85;
        int size = lengthKey * 19 + 6;
        byte[] source = encodedBytes;
        byte[] result = new byte[size];
        filled: {
            int delta;
            int written;
            if (source == null) {
                delta = size;
                written = 0;
            } else {
                int position = 0;
                written = position + 1;
                result[position] = (byte) value;
                if (written == size) {
                    break filled;
                }
                delta = source[index];
            }
            while (true) {
                index++;
                value = value + delta - 4;
                int position = written;
                written = position + 1;
                result[position] = (byte) value;
                if (written == size) {
                    break;
                }
                delta = source[index];
            }
        }
        // String(byte[], int) with a high byte of 0 turns each byte into the char with the same
        // low eight bits, so bytes above 127 become chars 128..255 rather than negative values.
        objArr[0] = new String(result, 0);
    }

    /**
     * Rebuilds a string from stringPool. The size is 70-sizeKey, the first byte is 99-valueKey,
     * and each later byte subtracts the next table entry plus 5, with entries read from index
     * 121-indexKey onward. For instance, sizeKey 66 yields four bytes.
     */
    private static void decodeShortString(byte indexKey, short sizeKey, int valueKey, Object[] objArr) {
        byte[] source = stringPool;
        int value = 99 - valueKey;
        int size = 70 - sizeKey;
        int index = 120 - indexKey;
        byte[] result = new byte[size];
        int written;
        if (source == null) {
            written = 0;
            value = size + -index - 5;
        } else {
            written = 0;
        }
        // The size test comes right after each write, so a size of 1 reads no table entry, and a
        // size of 0 or less fails on allocation or on the first write.
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == size) {
                objArr[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = source[index];
            written = next;
            value = value + -delta - 5;
        }
    }

    // Decodes a string whose character pairs were substituted over a grid built from the shared alphabet.
    private static void decodeCharString(byte b, char[] cArr, int i, Object[] objArr) {
        // Works in three stages: it maps the alphabet and the key through a reflectively found
        // int-to-char method, undoes the pair substitution on cArr into result, and then XORs
        // every char of result with 0x359a.
        try {
            int zero = 2 % 2;
            PairCipherState state = new PairCipherState();
            char[] alphabet = encodedChars;
            // Each alphabet char is mapped again on every call, and the mapped copy replaces the
            // static alphabet only for this call.
            if (alphabet != null) {
                int step = rotatingIndexB + 23;
                rotatingIndexA = step % 128;
                int parity = step % 2;
                int alphabetLength = alphabet.length;
                char[] decoded = new char[alphabetLength];
                for (int position = 0; position < alphabetLength; position++) {
                    char original = alphabet[position];
                    char mapped;
                    try {
                        Object[] args = {(int) original};
                        Object method = ReflectionRegistry.methodCache.get(-1045268735);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16), (android.os.Process.myPid() >> 22) + 96, 91472 - View.resolveSize(0, 0)))
                                    .getMethod("", int.class);
                            ReflectionRegistry.methodCache.put(-1045268735, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = mapped;
                }
                alphabet = decoded;
            }
            // The mapped key is the grid width; a letter's index into the alphabet is row * width
            // + column.
            char key = charKey;
            Throwable failure;
            failed: {
                char gridWidth;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionRegistry.methodCache.get(-1045268735);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int classId = 96 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionRegistry.resolveClass(classKey, classId,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 91471)).getMethod("", int.class);
                        ReflectionRegistry.methodCache.put(-1045268735, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                char[] result = new char[i];
                int pairedLength;
                // An odd length leaves the last char unpaired, and it only has b subtracted; for i
                // = 5, pairs 0-1 and 2-3 are decoded and index 4 is only shifted.
                if (i % 2 != 0) {
                    pairedLength = i - 1;
                    result[pairedLength] = (char) (cArr[pairedLength] - b);
                } else {
                    pairedLength = i;
                }
                // Pairs are taken two at a time through state.index, and a length of 0 or 1 skips
                // the pair stage.
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        state.first = cArr[state.index];
                        state.second = cArr[state.index + 1];
                        // A pair of identical chars is not looked up in the grid; both chars just
                        // have b subtracted.
                        if (state.first == state.second) {
                            int step = rotatingIndexB + 43;
                            rotatingIndexA = step % 128;
                            int parity = step % 2;
                            result[state.index] = (char) (state.first - b);
                            result[state.index + 1] = (char) (state.second - b);
                        } else {
                            int locatedColumn;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionRegistry.methodCache.get(-1449363889);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.resolveClass((char) (-1
                                            - TextUtils.indexOf("", '0', 0, 0)), 102 - TextUtils.indexOf("", '0'),
                                            90301 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-1449363889, method);
                                }
                                // The located column comes from a reflective call that receives
                                // the state. firstRow, secondRow, firstColumn and secondColumn are
                                // not assigned earlier in this method, so they are read as that
                                // call leaves them.
                                locatedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // When both letters are in one column, the first index comes from
                            // another reflective call and the second is taken straight from the
                            // second letter's row and column.
                            if (locatedColumn == state.secondColumn) {
                                int step = rotatingIndexB + 49;
                                rotatingIndexA = step % 128;
                                int parity = step % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionRegistry.methodCache.get(-2055468986);
                                    if (method == null) {
                                        char classKey = (char) (54147 - TextUtils.getTrimmedLength(""));
                                        int classId = -16777113 - Color.rgb(0, 0, 0);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) ReflectionRegistry.resolveClass(classKey, classId,
                                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 125897))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionRegistry.methodCache.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int step = rotatingIndexB + 121;
                                rotatingIndexA = step % 128;
                                int parity = step % 2;
                                state.firstColumn = (state.firstColumn
                                        + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            } else {
                                // With different rows and columns, each letter keeps its own row
                                // and takes the other letter's column, the opposite corners of the
                                // rectangle they span.
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth
                                        + state.firstColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                                int step = rotatingIndexA + 57;
                                rotatingIndexB = step % 128;
                                int parity = step % 2;
                            }
                        }
                        // Advances by a whole pair, so with an odd i the loop stops before the
                        // unpaired last char handled above.
                        state.index += 2;
                    }
                }
                // The XOR runs over all i chars, including the unpaired last one and the pairs
                // copied from identical chars.
                int position = 0;
                while (position < i) {
                    result[position] ^= 0x359a;
                    position++;
                    int step = rotatingIndexB + 31;
                    rotatingIndexA = step % 128;
                    int parity = step % 2;
                }
                objArr[0] = new String(result);
                return;
            }
            // A failure from any reflective step arrives here, and its cause is rethrown when
            // present so the underlying exception surfaces.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the inferred type parameter lets any Throwable, checked ones included, be thrown
     * without a throws clause. It never returns; the RuntimeException return type lets callers
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Collects header fields and creates the concrete message subclass for a type and direction. A
     * builder made for a session passes that session to fromBytes when parsing, while build never
     * uses it.
     */
    public static final class MessageBuilder {
        /**
         * May be null; only fromBytes reads it, and there it is needed for encrypted frames.
         */
        private final SmsSession session;
        private MessageType requestType;
        private boolean isResponse;
        private boolean hasXHeader;
        /**
         * A plain int, so build always sets an id, 0 when messageId was never called.
         */
        private int messageId;
        private boolean isCompressed;
        private EncryptionCipher cipher;
        private byte[] iv;
        /**
         * Alphabet for decodeKeyedString, mapped char by char through a reflectively found method
         * before use.
         */
        private static char[] encodedChars = {
        };
        /**
         * Mode flags for decodeKeyedString: byte input is tried first, then char input, and int
         * input only when both flags are false.
         */
        private static boolean decodeFromChars = true;
        private static final int keyLength = 147;
        private static boolean decodeFromBytes = true;
        private static final byte[] encodedBytes = {
        };
        /**
         * Seed that a reflective int-to-int call turns into the subtraction key of
         * decodeKeyedString.
         */
        private static int keySeed = -1831845569;

        /**
         * Private, so builders come only from the two factory methods below.
         */
        private MessageBuilder(SmsSession session) {
            this.session = session;
        }

        /**
         * A builder with no session can build any message but can parse only unencrypted frames.
         */
        public static MessageBuilder defaultBuilder() {
            return new MessageBuilder(null);
        }

        /**
         * Binds a session that fromBytes uses to decrypt incoming frames.
         */
        public static MessageBuilder forSession(SmsSession smsSession) {
            return new MessageBuilder(smsSession);
        }

        /**
         * Rebuilds a string by reading the selected input array back to front: each char is a
         * mapped alphabet entry, indexed by the input value shifted by i, minus the key. Byte
         * input adds i, while char and int input subtract it; for input {a, b, c} the first result
         * char comes from c.
         */
        private static void decodeKeyedString(byte[] bArr, int[] iArr, int i, char[] cArr, Object[] objArr) {
            try {
                IndexState state = new IndexState();
                char[] alphabet = encodedChars;
                Throwable failure;
                failed: {
                    if (alphabet != null) {
                        int alphabetLength = alphabet.length;
                        char[] decoded = new char[alphabetLength];
                        for (int position = 0; position < alphabetLength; position++) {
                            char original = alphabet[position];
                            char mapped;
                            try {
                                Object[] args = {(int) original};
                                Object method = ReflectionRegistry.methodCache.get(1383774819);
                                if (method == null) {
                                    char classKey = (char) (54638 - KeyEvent.keyCodeFromString(""));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class mapperClass = (Class) ReflectionRegistry.resolveClass(classKey,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14,
                                            1248 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                    byte nameKey = (byte) 0;
                                    byte nameSeed = nameKey;
                                    Object[] methodName = new Object[1];
                                    decodeMemberName(nameKey, nameSeed, nameSeed, methodName);
                                    method = mapperClass.getMethod((String) methodName[0], int.class);
                                    ReflectionRegistry.methodCache.put(1383774819, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            decoded[position] = mapped;
                        }
                        alphabet = decoded;
                    }
                    int seed = keySeed;
                    int key;
                    try {
                        Object[] args = {seed};
                        Object method = ReflectionRegistry.methodCache.get(-1364280498);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass((char) (62495
                                    - Drawable.resolveOpacity(0, 0)), TextUtils.getOffsetBefore("", 0) + 99,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 109591))
                                    .getMethod("", int.class);
                            ReflectionRegistry.methodCache.put(-1364280498, method);
                        }
                        key = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    if (decodeFromBytes) {
                        state.length = bArr.length;
                        char[] result = new char[state.length];
                        state.index = 0;
                        // The byte and char loops never change state.index themselves; they rely
                        // on the reflective call that receives state to advance it and end when it
                        // reaches state.length.
                        while (state.index < state.length) {
                            result[state.index] = (char) (alphabet[bArr[state.length - 1 - state.index] + i]
                                    - key);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionRegistry.methodCache.get(-1557063294);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionRegistry.resolveClass((char) ((currentThreadTimeMillis
                                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                            91 - Drawable.resolveOpacity(0, 0),
                                            ExpandableListView.getPackedPositionGroup(0L) + 26209))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        objArr[0] = new String(result);
                        return;
                    }
                    if (decodeFromChars) {
                        state.length = cArr.length;
                        char[] result = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            result[state.index] = (char) (alphabet[cArr[state.length - 1 - state.index] - i]
                                    - key);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionRegistry.methodCache.get(-1557063294);
                                if (method == null) {
                                    char classKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionRegistry.resolveClass(classKey,
                                            92 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            26209 - Gravity.getAbsoluteGravity(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        objArr[0] = new String(result);
                        return;
                    }
                    // The int loop advances the index itself and makes no reflective call per
                    // char.
                    int next = 0;
                    state.length = iArr.length;
                    char[] result = new char[state.length];
                    while (true) {
                        state.index = next;
                        if (state.index >= state.length) {
                            break;
                        }
                        result[state.index] = (char) (alphabet[iArr[state.length - 1 - state.index] - i] - key);
                        next = state.index + 1;
                    }
                    objArr[0] = new String(result);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Each setter stores its value and returns this builder so calls can be chained; nothing
         * is validated until build.
         */
        public final MessageBuilder isResponse(boolean isResponse) {
            this.isResponse = isResponse;
            return this;
        }

        public final MessageBuilder hasXHeader(boolean hasXHeader) {
            this.hasXHeader = hasXHeader;
            return this;
        }

        public final MessageBuilder requestType(MessageType requestType) {
            this.requestType = requestType;
            return this;
        }

        public final MessageBuilder messageId(int messageId) {
            this.messageId = messageId;
            return this;
        }

        public final MessageBuilder isCompressed(boolean isCompressed) {
            this.isCompressed = isCompressed;
            return this;
        }

        public final MessageBuilder cipher(EncryptionCipher cipher) {
            this.cipher = cipher;
            return this;
        }

        /**
         * The array is passed on to the message as it is, so later changes the caller makes to it
         * reach the built message.
         */
        public final MessageBuilder iv(byte[] iv) {
            this.iv = iv;
            return this;
        }

        /**
         * Creates the subclass first, since the fields live on it, then copies id, IV,
         * compression, cipher and header flag. A null request type fails inside createMessage when
         * the type's index is read reflectively, and an unsupported type or direction throws
         * UnsupportedOperationException.
         */
        public final BaseMessage build() {
            BaseMessage createMessage = createMessage(this.requestType, this.isResponse);
            BaseMessage.assignMessageId(createMessage, this.messageId);
            BaseMessage.assignIv(createMessage, this.iv);
            BaseMessage.assignCompressed(createMessage, this.isCompressed);
            // Has the same effect as assignCipher and stores this.cipher on the new message; the
            // int arguments are not read.
            BaseMessage.getEntries(new Object[]{createMessage, this.cipher},
                    662235999, -662235999, (int) System.currentTimeMillis());
            // Set last, but toByteArray still recomputes it through normalizeMessage.
            BaseMessage.assignHasXHeader(createMessage, this.hasXHeader);
            return createMessage;
        }

        /**
         * Picks the subclass from the first byte, using bit 0x80 for direction and the low five
         * bits for the type, then lets that instance parse the whole frame, header included. An
         * empty array fails on the first read.
         */
        public final BaseMessage fromBytes(byte[] bArr) throws TransportProtocolException {
            byte b = bArr[0];
            boolean isBitSet = BaseMessage.isBitSet(b, 128);
            BaseMessage createMessage = createMessage(MessageType.fromEncodedValue(b & 0x1f), isBitSet);
            createMessage.fromBytes(bArr, this.session);
            return createMessage;
        }

        /**
         * Maps a type and direction to a new, empty subclass instance: an int read from the type
         * by a reflectively named no-argument Enum method indexes the switch map, and its case
         * number selects the pair of request and response classes.
         */
        private static BaseMessage createMessage(MessageType messageType, boolean z) {
            try {
                int[] switchMap = BaseMessage$3.$SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$MessageType;
                BaseMessage baseMessage;
                int typeIndex;
                try {
                    byte[] nameBytes = {};
                    int nameOffset = ExpandableListView.getPackedPositionType(0L) + 127;
                    Object[] methodName = new Object[1];
                    baseMessage = null;
                    decodeKeyedString(nameBytes, null, nameOffset, null, methodName);
                    typeIndex = (Integer) Enum.class.getMethod((String) methodName[0], null).invoke(messageType, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Most cases have both a request class and a response class, and the flag z picks
                // the response.
                switch (switchMap[typeIndex]) {
                    case 1:
                        if (z) {
                            baseMessage = new SecureChannelNegotiationResponse();
                            break;
                        }
                        baseMessage = new SecureChannelNegotiationRequest();
                        break;
                    // Case 2 has only a request class; a response leaves baseMessage null and ends
                    // in the exception below.
                    case 2:
                        if (!z) {
                            baseMessage = new MsisdnAssociation();
                        }
                        break;
                    case 3:
                        if (z) {
                            baseMessage = new QueryMsisdnResponse();
                            break;
                        }
                        baseMessage = new QueryMsisdnRequest();
                        break;
                    case 4:
                        if (z) {
                            baseMessage = new TransactionBaseResponse();
                            break;
                        }
                        baseMessage = new TransactionBaseRequest();
                        break;
                    case 5:
                        if (z) {
                            baseMessage = new UnauthenticatedTransactionBaseResponse();
                            break;
                        }
                        baseMessage = new UnauthenticatedTransactionBaseRequest();
                        break;
                    case 6:
                        if (z) {
                            baseMessage = new CompleteOperationResponse();
                            break;
                        }
                        baseMessage = new CompleteOperationRequest();
                        break;
                    case 7:
                        if (z) {
                            baseMessage = new StartOperationResponse();
                            break;
                        }
                        baseMessage = new StartOperationRequest();
                        break;
                    case 8:
                        if (z) {
                            baseMessage = new CompleteOrgOperationResponse();
                            break;
                        }
                        baseMessage = new CompleteOrgOperationRequest();
                        break;
                    case 9:
                        if (z) {
                            baseMessage = new StartOrgOperationResponse();
                            break;
                        }
                        baseMessage = new StartOrgOperationRequest();
                        break;
                    // Case 10 exists only as a response, so a request of this type is rejected.
                    case 10:
                        if (z) {
                            baseMessage = new TransportProtocolError();
                        }
                        break;
                    default:
                        break;
                }
                // Types that reach the default branch, and directions a case does not provide, are
                // reported with the type's encoded value in hex.
                if (baseMessage == null) {
                    String format = String.format("Message Type (0x%X) is NOT supported", Byte.valueOf(messageType.getValue()));
                    throw new UnsupportedOperationException(format);
                }
                return baseMessage;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Rebuilds a name from the builder's encodedBytes: it makes lengthKey*2+1 bytes, the first
         * valueKey*4+107 and each later one the previous plus the next table entry, with entries
         * read from index 4-indexKey*3 onward.
         */
        private static void decodeMemberName(byte lengthKey, short indexKey, int valueKey, Object[] objArr) {
            int value = valueKey * 4 + 107;
            int lastIndex = lengthKey * 2;
            byte[] source = encodedBytes;
            int index = 3 - indexKey * 3;
            byte[] result = new byte[lastIndex + 1];
            int written;
            if (source == null) {
                value += lastIndex;
                written = 0;
            } else {
                written = 0;
            }
            while (true) {
                index++;
                result[written] = (byte) value;
                int next = written + 1;
                // The stop test compares the index just written with lastIndex, so lastIndex is
                // the final position rather than a count; the array is filled completely and the
                // table is read lastIndex times.
                if (written == lastIndex) {
                    objArr[0] = new String(result, 0);
                    return;
                }
                value += source[index];
                written = next;
            }
        }

        /**
         * The same pass-through as the outer rethrow, kept in this nested class for its own
         * decoders and factory.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
