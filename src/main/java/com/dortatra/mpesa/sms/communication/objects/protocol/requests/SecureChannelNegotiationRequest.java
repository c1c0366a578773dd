package com.dortatra.mpesa.sms.communication.objects.protocol.requests;

import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.EncryptionCipher;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.KeyAgreementAlgorithm;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;
import com.dortatra.mpesa.sms.communication.utils.Utils;

import java.util.Arrays;

/**
 * The SecureChannelNegotiationRequest class represents a {@code WitMpesa} Protocol request
 * to establish an encrypted channel between the client and an authorized server. This class
 * holds data used to generate a common secret key for encrypt/decrypt messages along with
 * the cipher in use.
 *
 * @see BaseMessage
 * @see ProtocolMessage
 * @see MessageType#SC_NEGOTIATION
 *
 * @see EncryptionCipher
 * @see KeyAgreementAlgorithm
 */
public class SecureChannelNegotiationRequest extends BaseMessage implements ProtocolMessage {
  /**
   * The public key encoded data.
   *
   * @see #getPublicKey()
   */
  private byte[] publicKey;

  /**
   * The key agreement algorithm in use for this public key.
   *
   * @see #getKeyAlgorithm()
   */
  private KeyAgreementAlgorithm keyAlgorithm;

  /**
   * The negotiated cipher method.
   *
   * @see #getNegotiatedCipher()
   */
  private EncryptionCipher negotiatedCipher;

  /**
   * Default constructor for this message type, creating a request.
   *
   * @see MessageType#SC_NEGOTIATION
   */
  public SecureChannelNegotiationRequest() {
    super(MessageType.SC_NEGOTIATION, false);
  }

  /**
   * Constructor for this message type.
   *
   * <p>This class functionality encompasses either client requests and server
   * responses. Therefore this protocol message establishes whether this message
   * request type refers to a response or a request.</p>
   *
   * @param response Whether this message designates a response (TRUE) or a request (FALSE).
   *
   * @see MessageType#SC_NEGOTIATION
   */
  public SecureChannelNegotiationRequest(boolean response) {
    // The same class serves as request and response; only this flag tells them apart.
    super(MessageType.SC_NEGOTIATION, response);
  }

  /**
   * Returns this key public encoded data.
   *
   * @return The public key encoded data for this messages.
   *
   * @see #publicKey
   */
  @SuppressWarnings("unused")
  public byte[] getPublicKey() {
    return publicKey;
  }

  /**
   * Overwrites this key public encoded data with the given one.
   *
   * @param publicKey The new public encoded data representing this key.
   *
   * @return This modified message instance.
   *
   * @see #publicKey
   */
  public SecureChannelNegotiationRequest setPublicKey(byte[] publicKey) {
    // The array is stored as given. Its length must be 1 to 512 to fit the 9-bit length field used
    // by internalToBytes.
    this.publicKey = publicKey;
    return this;
  }

  /**
   * Returns this public key algorithm.
   *
   * @return The public key algorithm for this messages.
   *
   * @see #keyAlgorithm
   */
  @SuppressWarnings("unused")
  public KeyAgreementAlgorithm getKeyAlgorithm() {
    return keyAlgorithm;
  }

  /**
   * Overwrites this public key algorithm with the given one.
   *
   * @param keyAlgorithm The new algorithm representing this key.
   *
   * @return This modified message instance.
   *
   * @see #keyAlgorithm
   */
  public SecureChannelNegotiationRequest setKeyAlgorithm(KeyAgreementAlgorithm keyAlgorithm) {
    this.keyAlgorithm = keyAlgorithm;
    return this;
  }

  /**
   * Returns this message negotiated cipher.
   *
   * @return The negotiated cipher for this messages.
   *
   * @see #negotiatedCipher
   */
  @SuppressWarnings("unused")
  public EncryptionCipher getNegotiatedCipher() {
    return negotiatedCipher;
  }

  /**
   * Overwrites this encryption cipher with the given one.
   *
   * @param negotiatedCipher The new cipher representing the way to encrypt/decrypt.
   *
   * @return This modified message instance.
   *
   * @see #negotiatedCipher
   */
  public SecureChannelNegotiationRequest setNegotiatedCipher(EncryptionCipher negotiatedCipher) {
    this.negotiatedCipher = negotiatedCipher;
    return this;
  }

  /**
   * All three fields must be set before encoding, or this throws NullPointerException. The cipher
   * value must fit 4 bits (0-15) and the algorithm 3 bits (0-7), since higher bits are dropped.
   * Example: cipher 1, algorithm 2, 65-byte key gives 0x1000 | 0x0400 | 0x0040 = 0x1440. A
   * zero-length key encodes as 0x1FF, which decodes as 512.
   */
  @Override
  public ByteBuf internalToBytes(ByteBuf buffer) {
    // Header: cipher in the top 4 bits, key algorithm in the next 3, public key length - 1 in the low 9
    buffer.putShort((short) (
            negotiatedCipher.getValue() << 12 & ~0x0FFF |
              (keyAlgorithm.getValue() << 9 & 0x0E00) |
              (publicKey.length - 1 & 0x01FF)
    ));
    // The key bytes follow the 2-byte header with no further length prefix; their size comes only
    // from the low 9 bits of the header.
    buffer.put(publicKey);

    return buffer;
  }

  @Override
  public void internalFromBytes(ByteBuf buffer) {
    // The header is read unsigned, so shifting the top 4 bits down yields 0 to 15 without sign
    // extension.
    int lengths = buffer.getUInt16();

    // An unknown cipher or algorithm code throws from the fromEncodedValue lookups before the key
    // is read.
    negotiatedCipher = EncryptionCipher.fromEncodedValue((lengths & ~0x0FFF) >> 12);
    keyAlgorithm = KeyAgreementAlgorithm.fromEncodedValue((lengths & 0x0E00) >> 9);

    // Adding 1 undoes the minus one applied on write, giving key sizes from 1 to 512 bytes.
    publicKey = new byte[(lengths & 0x01FF) + 1];

    // Exactly the declared number of bytes is read into a new array.
    buffer.get(publicKey);
  }

  @Override
  public String toString() {
    return "{" +
            "\"SecureChannelNegotiation\" : { " + (this.isResponse() ? "\"Response\"" : "\"Request\"") + " : {" +
              " \"keyAlgorithm\"" + " : " + "\"" + keyAlgorithm + "\"" +
              ", \"negotiatedCipher\"" + " : " + "\"" + negotiatedCipher + "\"" +
              ", \"publicKey\"" + " : " + "\"" + Utils.toHexString(publicKey) + "\"" +
            " }" +
            "}, " + super.toString() + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SecureChannelNegotiationRequest)) return false;
    if (!super.equals(o)) return false;
    SecureChannelNegotiationRequest that = (SecureChannelNegotiationRequest) o;
    // Enums compare by identity, while the key is compared by content.
    return keyAlgorithm == that.keyAlgorithm &&
            negotiatedCipher == that.negotiatedCipher &&
            Arrays.equals(publicKey, that.publicKey);
  }

  @Override
  public int hashCode() {
    // The key is hashed by content, keeping hashCode consistent with equals.
    return Arrays.hashCode(new Object[] { super.hashCode(), keyAlgorithm, negotiatedCipher }) * 31
            + Arrays.hashCode(publicKey);
  }
}
