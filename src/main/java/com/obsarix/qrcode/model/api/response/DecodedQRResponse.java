/*
 * Carries the QR service's reply to a decode request: status strings, a reference and the decoded
 * QRPayload, all public and mutable with matching accessors. Nothing here ties qrData to
 * responseCode, and qrData stays null unless it was set, whatever the response code.
 */
package com.obsarix.qrcode.model.api.response;

import com.obsarix.qrcode.model.QRPayload;

/**
 * The QR service's answer to a decode request.
 */
public class DecodedQRResponse {
    public String description;

    public QRPayload qrData;

    public String referenceID;

    public String responseCode;

    public String responseMsg;

    /**
     * An empty constructor; every field starts as null.
     */
    public DecodedQRResponse() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public QRPayload getQrData() {
        return qrData;
    }

    public void setQrData(QRPayload qrData) {
        this.qrData = qrData;
    }

    public String getReferenceID() {
        return referenceID;
    }

    public void setReferenceID(String referenceID) {
        this.referenceID = referenceID;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }
}
