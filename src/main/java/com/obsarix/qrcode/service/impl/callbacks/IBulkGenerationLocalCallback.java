package com.obsarix.qrcode.service.impl.callbacks;

import com.obsarix.qrcode.exception.ApiException;

import java.util.List;

/**
 * The interface Bulk generation callback.
 */
public interface IBulkGenerationLocalCallback {

    /**
     * On success.
     *
     * @param qrSignatureModels the qr signatures
     */
    void onSuccess(List<String> qrSignatureModels);

    /**
     * On error.
     *
     * @param exception the error message
     */
    void onError(String exception) throws ApiException;
}
