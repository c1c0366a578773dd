package com.obsarix.qrcode.service.impl.callbacks;

import com.obsarix.qrcode.exception.ApiException;

import java.util.List;

/**
 * The interface Bulk generation callback.
 */
public interface IBulkGenerationCallback {

    /**
     * On success.
     *
     * @param qrSignatureModels the qr signatures
     */
    void onSuccess(List<String> qrSignatureModels);

    /**
     * On error.
     *
     * @param exception the exception
     */
    void onError(ApiException exception);
}
