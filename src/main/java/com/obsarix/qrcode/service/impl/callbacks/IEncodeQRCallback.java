package com.obsarix.qrcode.service.impl.callbacks;

import com.obsarix.qrcode.exception.ApiException;
import com.obsarix.qrcode.exception.FieldValidationException;

/**
 * The interface Encode qr callback.
 */
public interface IEncodeQRCallback {

    /**
     * On success.
     *
     * @param qrSignature the qr signature
     */
    void onSuccess(String qrSignature) throws FieldValidationException;

    /**
     * On error.
     *
     * @param exception the exception
     */
    void onError(ApiException exception);
}
