/*
 * Marker type for protocol messages that adds no methods and only requires implementations to be
 * Serializable.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol;

import java.io.Serializable;

public interface ProtocolMessage extends Serializable {

}
