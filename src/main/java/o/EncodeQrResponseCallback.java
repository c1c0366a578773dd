/*
 * Maps the HTTP result of a QR encode request onto an IEncodeQRCallback, as a Retrofit callback.
 * On 200 it passes the code from the response's QR data to onSuccess. A 400 is reported with the
 * messages QrApiHelper.parseErrors extracts from the error body, 503 as service unavailable, and
 * other statuses with the auth credentials' message or a generic fallback. Network or conversion
 * failures reach onError with the throwable's message.
 */
package o;

import androidx.annotation.NonNull;

import com.obsarix.qrcode.exception.ApiException;
import com.obsarix.qrcode.exception.FieldValidationException;
import com.obsarix.qrcode.model.api.response.EncodedQRResponse;
import com.obsarix.qrcode.service.impl.callbacks.IEncodeQRCallback;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EncodeQrResponseCallback implements Callback<EncodedQRResponse> {
    private IEncodeQRCallback encodeQRCallback;
    private QrApiHelper qrApiHelper;
    public EncodeQrResponseCallback(QrApiHelper qrApiHelper, final IEncodeQRCallback mEncodeQRCallback) {
        this.qrApiHelper = qrApiHelper;
        this.encodeQRCallback = mEncodeQRCallback;
    }
    @Override
    public void onResponse(@NonNull Call<EncodedQRResponse> call, @NonNull Response<EncodedQRResponse> response) {
        int statusCode = response.code();
        if (statusCode == 200) {
            EncodedQRResponse encodedQRResponse = response.body();
            if (encodedQRResponse != null) {
                if (encodedQRResponse.getQrData() != null) {
                    try {
                        // A FieldValidationException thrown by this call is caught and printed
                        // here; it is not forwarded to onError.
                        encodeQRCallback.onSuccess(encodedQRResponse.getQrData().getCode());
                    } catch (FieldValidationException e) {
                        e.printStackTrace();
                    }
                } else {
                    encodeQRCallback.onError(new ApiException("Something went wrong.Please try again!"));
                }
            }
        } else if (statusCode == 400) {
            ResponseBody responseBody = null;
            if (response.errorBody() != null) {
                responseBody = response.errorBody();
            }
            // parseErrors returns the body's Description when it has one. Otherwise it joins every
            // listed field error with ", ", e.g. {"a":["x"],"b":["y"]} gives "x, y".
            String errorMsg = QrApiHelper.parseErrors(responseBody);
            if (!errorMsg.isEmpty()) {
                encodeQRCallback.onError(new ApiException(errorMsg));
            } else {
                encodeQRCallback.onError(new ApiException("Something went wrong.Please try again!"));
            }
        } else if (statusCode == 503) {
            encodeQRCallback.onError(new ApiException("Service Unavailable"));
        } else {
            encodeQRCallback.onError(new ApiException(QrApiHelper.authMessageOrDefault()));
        }
    }
    @Override
    public void onFailure(@NonNull Call<EncodedQRResponse> call, @NonNull Throwable t) {
        encodeQRCallback.onError(new ApiException(t.getMessage()));
    }
}
