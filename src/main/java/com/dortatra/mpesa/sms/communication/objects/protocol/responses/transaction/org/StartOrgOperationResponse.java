/*
 * Response for starting an organisation operation; it only fixes the message type to
 * START_ORG_OPERATION and leaves encoding and decoding to StartOperationResponse.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.org;

import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.StartOperationResponse;

public class StartOrgOperationResponse extends StartOperationResponse {
    public StartOrgOperationResponse() {
        super(MessageType.START_ORG_OPERATION);
    }
}
