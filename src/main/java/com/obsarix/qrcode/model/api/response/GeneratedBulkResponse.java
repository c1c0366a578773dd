/*
 * Holds the QRCode list that a bulk generation returns. IQrApi.generateBulk's Retrofit call fills
 * it from the JSON reply through the Gson converter that APIClient installs.
 */
package com.obsarix.qrcode.model.api.response;

import java.util.List;

/**
 * The QR service's answer to a bulk generation request.
 */
public class GeneratedBulkResponse {
    public List<QRCode> qrList;

    public GeneratedBulkResponse() {
    }

    public List<QRCode> getQrList() {
        return qrList;
    }

    public void setQrList(List<QRCode> qrList) {
        this.qrList = qrList;
    }
}
