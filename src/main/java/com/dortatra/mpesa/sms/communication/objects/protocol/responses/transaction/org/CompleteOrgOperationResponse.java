/*
 * Response for completing an organisation operation; it only fixes the message type to
 * COMPLETE_ORG_OPERATION and inherits all payload handling from CompleteOperationResponse.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.org;

import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.CompleteOperationResponse;

public class CompleteOrgOperationResponse extends CompleteOperationResponse {
    public CompleteOrgOperationResponse() {
        super(MessageType.COMPLETE_ORG_OPERATION);
    }
}
