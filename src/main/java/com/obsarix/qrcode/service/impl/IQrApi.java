package com.obsarix.qrcode.service.impl;

import com.obsarix.qrcode.model.api.response.GeneratedBulkResponse;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service of the QR service.
 */
public interface IQrApi {
    /** Generates static QR codes for the payloads in the JSON body. */
    @POST("qr/generate/bulk")
    Call<GeneratedBulkResponse> generateBulk(@Body RequestBody body);
}
