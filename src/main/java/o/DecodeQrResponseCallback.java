/*
 * Turns the HTTP result of a QR decode request into calls on an IDecodeQRCallback, as a Retrofit
 * callback. Status 200 delivers the decoded QR data. A 400 reports the message
 * QrApiHelper.parseDecodeError pulls from the error body, 503 reports the service as unavailable,
 * and any other status reports the auth credentials' message or a generic one. Transport and
 * conversion failures are passed on with the throwable's message.
 */
package o;

import androidx.annotation.NonNull;

import com.obsarix.qrcode.exception.ApiException;
import com.obsarix.qrcode.model.api.response.DecodedQRResponse;
import com.obsarix.qrcode.service.impl.callbacks.IDecodeQRCallback;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DecodeQrResponseCallback implements Callback<DecodedQRResponse> {
    private QrApiHelper qrApiHelper;
    private IDecodeQRCallback decodeQRCallback;
    public DecodeQrResponseCallback(QrApiHelper qrApiHelper, final IDecodeQRCallback mDecodeQRCallback) {
        this.qrApiHelper = qrApiHelper;
        this.decodeQRCallback = mDecodeQRCallback;
    }
    @Override
    public void onResponse(@NonNull Call<DecodedQRResponse> call, @NonNull retrofit2.Response<DecodedQRResponse> response) {
        int statusCode = response.code();
        if (statusCode == 200) {
            DecodedQRResponse decodedQRResponse = response.body();
            if (decodedQRResponse != null) {
                // A 200 body that has no QR data is reported as an error instead of handing null
                // to onSuccess.
                if (decodedQRResponse.getQrData() != null)
                    decodeQRCallback.onSuccess(decodedQRResponse.getQrData());
                else {
                    decodeQRCallback.onError(new ApiException("Empty response from the server"));
                }
            }
        } else if (statusCode == 400) {
            ResponseBody responseBody = null;
            if (response.errorBody() != null) {
                responseBody = response.errorBody();
            }
            String errorMsg = QrApiHelper.parseDecodeError(responseBody);
            // If the message taken from the body is empty, the generic retry text is used in its
            // place.
            if (!errorMsg.isEmpty()) {
                decodeQRCallback.onError(new ApiException(errorMsg));
            } else {
                decodeQRCallback.onError(new ApiException("Something went wrong.Please try again!"));
            }
        } else if (statusCode == 503) {
            decodeQRCallback.onError(new ApiException("Service Unavailable"));
        } else {
            decodeQRCallback.onError(new ApiException(QrApiHelper.authMessageOrDefault()));
        }
    }
    @Override
    public void onFailure(@NonNull Call<DecodedQRResponse> call, @NonNull Throwable t) {
        decodeQRCallback.onError(new ApiException(t.getMessage()));
    }
}
