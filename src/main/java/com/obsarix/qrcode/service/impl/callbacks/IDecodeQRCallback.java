package com.obsarix.qrcode.service.impl.callbacks;

import com.obsarix.qrcode.exception.ApiException;
import com.obsarix.qrcode.model.QRPayload;

/**
 * The interface Decode qr callback.
 */
public interface IDecodeQRCallback {

    /**
     * On success.
     *
     * @param qrPayload the decoded qr payload
     */
    void onSuccess(QRPayload qrPayload);

    /**
     * On error.
     *
     * @param exception the exception
     */
    void onError(ApiException exception);
}
