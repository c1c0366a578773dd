/*
 * Holds the returned QRCode in one public field that can be read directly or through the matching
 * getter and setter.
 */
package com.obsarix.qrcode.model.api.response;

/**
 * The QR service's answer to an encode request.
 */
public class EncodedQRResponse {
    public QRCode qrData;

    public EncodedQRResponse() {
    }

    public QRCode getQrData() {
        return qrData;
    }

    public void setQrData(QRCode qrData) {
        this.qrData = qrData;
    }
}
