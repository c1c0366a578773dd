package com.dortatra.mpesa.sms.communication.objects.protocol.requests;

import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;
import com.dortatra.mpesa.sms.communication.utils.Utils;

import java.util.Arrays;

/**
 * The MsisdnAssociation class represents a {@code WitMpesa} Protocol request sent
 * by a client to associate its MSISDN with a session.
 *
 * @see BaseMessage
 * @see ProtocolMessage
 * @see MessageType#MSISDN_INFO
 */
public class MsisdnAssociation extends BaseMessage implements ProtocolMessage {
  /**
   * The session unique identifier for this association.
   *
   * @see #getSessionID()
   */
  private byte[] sessionId;

  /**
   * Default constructor for this type of message.
   */
  public MsisdnAssociation() {
    // This message is always built as a request (response flag false).
    super(MessageType.MSISDN_INFO, false);
  }

  /**
   * Returns this message session unique identifier.
   *
   * @return The session unique identifier for this message.
   *
   * @see #sessionId
   */
  @SuppressWarnings("unused")
  public byte[] getSessionID() {
    return sessionId;
  }

  /**
   * Overwrites this association session id identifier with the given one.
   *
   * @param sessionId The new session id representing this association.
   *
   * @return This modified message instance.
   *
   * @see #sessionId
   */
  public MsisdnAssociation setSessionID(byte[] sessionId) {
    // The array is stored as given, without a length check. internalToBytes writes its full length
    // but internalFromBytes always reads 32 bytes, so only 32-byte IDs survive a round trip.
    this.sessionId = sessionId;
    return this;
  }

  @Override
  public void normalizeMessage() {
    // A null ID is rejected here so that internalToBytes is never reached with nothing to write. A
    // wrong length is not checked.
    if (sessionId == null) {
      throw new IllegalStateException("Session ID cannot be null");
    }

    super.normalizeMessage();
  }

  @Override
  public ByteBuf internalToBytes(ByteBuf buffer) {
    buffer.put(sessionId);

    return buffer;
  }

  @Override
  public void internalFromBytes(ByteBuf buffer) {
    // The session ID is read as exactly 32 bytes, and a new array replaces any previous one.
    sessionId = new byte[32];
    buffer.get(sessionId);
  }

  @Override
  public String toString() {
    return "{" +
            "\"MsisdnAssociation\" : { " +
              "\"sessionID\" : " + "\"" + Utils.toHexString(sessionId) + "\"" +
            "}, " + super.toString() + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MsisdnAssociation)) return false;
    if (!super.equals(o)) return false;
    MsisdnAssociation that = (MsisdnAssociation) o;
    // Session IDs are compared by content, not by array reference.
    return Arrays.equals(sessionId, that.sessionId);
  }

  @Override
  public int hashCode() {
    // The hash uses array content so that it stays consistent with equals.
    return super.hashCode() * 31 + Arrays.hashCode(sessionId);
  }
}
