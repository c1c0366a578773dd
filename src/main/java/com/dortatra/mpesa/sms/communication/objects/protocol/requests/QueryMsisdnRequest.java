/*
 * Defines a QUERY_MSISDN request whose body is empty: encoding writes no bytes and decoding reads
 * none.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests;

import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;

public class QueryMsisdnRequest extends BaseMessage implements ProtocolMessage {
  /**
   * Passing false marks this message as a request rather than a response.
   */
  public QueryMsisdnRequest() {
    super(MessageType.QUERY_MSISDN, false);
  }

  @Override
  public String toString() {
    return "{\"QueryMsisdnRequest\" : {}, " + super.toString() + "}";
  }

  @Override
  public void internalFromBytes(ByteBuf buffer) {
    // The message has no fields, so the buffer's position is left as it was.
    return;
  }

  @Override
  public ByteBuf internalToBytes(ByteBuf buffer) {
    // Returns the buffer as given, so the body adds no bytes.
    return buffer;
  }
}
