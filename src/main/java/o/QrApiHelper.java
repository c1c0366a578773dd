/*
 * Shared helper for the QR service calls: it builds JSON request bodies, runs the bulk generation
 * request, and turns error bodies and auth state into messages for the user. generateBulk checks
 * connectivity, then checks that auth credentials are configured, then enqueues the Retrofit call
 * and reports through IBulkGenerationCallback on each outcome. The encode and decode callbacks
 * also use the static parseErrors, parseDecodeError and authMessageOrDefault, so all three flows
 * share this fallback text. The single instance is created lazily under a class lock.
 */
package o;

import android.os.Build;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obsarix.qrcode.exception.ApiException;
import com.obsarix.qrcode.model.api.request.StaticQRListPayload;
import com.obsarix.qrcode.model.api.response.DecodedQRResponse;
import com.obsarix.qrcode.model.api.response.ErrorResponse;
import com.obsarix.qrcode.model.api.response.GeneratedBulkResponse;
import com.obsarix.qrcode.service.impl.APIClient;
import com.obsarix.qrcode.service.impl.callbacks.IBulkGenerationCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QrApiHelper {
    private static QrApiHelper instance;
    int requestType;
    private QrApiHelper() {
    }
    /**
     * Creation and return both happen inside the class lock, so concurrent first calls still end
     * up with one instance.
     */
    public static QrApiHelper getInstance() {
        synchronized (QrApiHelper.class) {
            if (instance == null) {
                instance = new QrApiHelper();
            }
            return instance;
        }
    }
    /**
     * Serializes any request object to a JSON body. serializeNulls keeps null fields as explicit
     * nulls, and every String goes through StringTypeAdapter. A new Gson is built on each call.
     */
    public final RequestBody toJsonBody(Object params) {
        requestType = 0;
        Gson gson = new GsonBuilder().serializeNulls()
                .registerTypeAdapter(String.class, new StringTypeAdapter())
                .create();
        String json = gson.toJson(params);
        return RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
    }
    public final void generateBulk(StaticQRListPayload bulkRequest,
                              final IBulkGenerationCallback bulkGenerationCallback) {
        // Each stage that fails reports one onError, first for no network and then for missing
        // credentials; the request is sent only when both checks pass.
        if (hasNetwork()) {
            AuthCredentials authCredentials = (AuthCredentials) AuthCredentials.getInstance(new Object[0],
                    1961612578, -1961612578, (int) System.currentTimeMillis());
            if (AuthCredentials.isConfigured()) {
                Call<GeneratedBulkResponse> call = APIClient
                        .getInstance()
                        .getQrApi()
                        .generateBulk(toJsonBody(bulkRequest));
                // enqueue runs the request asynchronously, so generateBulk returns before either
                // callback method fires.
                call.enqueue(new Callback<GeneratedBulkResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GeneratedBulkResponse> call, @NonNull Response<GeneratedBulkResponse> response) {
                        int statusCode = response.code();
                        // Only status 200 counts as success; any other 2xx code falls through to
                        // the final else branch.
                        if (statusCode == 200) {
                            GeneratedBulkResponse generatedBulkResponse = response.body();
                            if (generatedBulkResponse != null) {
                                final List<String> responseMessage = new ArrayList<>();
                                // Keeps only each item's code, in the order the server listed the
                                // items; e.g. two items with codes A and B give [A, B].
                                for (int i = 0; i < generatedBulkResponse.getQrList().size(); i++) {
                                    responseMessage.add(generatedBulkResponse.getQrList().get(i).getCode());
                                }
                                bulkGenerationCallback.onSuccess(responseMessage);
                            }
                        } else if (statusCode == 400) {
                            ResponseBody responseBody = null;
                            if (response.errorBody() != null) {
                                responseBody = response.errorBody();
                            }
                            String errorMsg = parseErrors(responseBody);
                            if (!errorMsg.isEmpty()) {
                                bulkGenerationCallback.onError(new ApiException(errorMsg));

                            } else {
                                bulkGenerationCallback.onError(new ApiException("Something went wrong.Please try again!"));
                            }
                        } else {
                            // There is no separate 503 branch here, so that status also gets the
                            // auth message or the generic text.
                            bulkGenerationCallback.onError(new ApiException(authMessageOrDefault()));
                        }

                    }
                    @Override
                    public void onFailure(@NonNull Call<GeneratedBulkResponse> call, @NonNull Throwable t) {
                        bulkGenerationCallback.onError(new ApiException(t.getMessage()));
                    }
                });
            } else {
                bulkGenerationCallback.onError(new ApiException("Auth Credentials not found, Please set the Auth Credentials"));
            }
        } else {
            bulkGenerationCallback.onError(new ApiException("No internet connection"));
        }
    }
    /**
     * Returns the Description from an ErrorResponse body when it is set; otherwise it joins all
     * error strings with ", " and trims the last separator. A null body, or a parse failure before
     * anything is collected, gives the empty string, and callers replace that with their generic
     * message.
     */
    static String parseErrors(ResponseBody errorBodyVal) {
        StringBuilder errorMsg = new StringBuilder();
        try {
            if (errorBodyVal != null) {
                // The body is first parsed into a JSONObject, so text that is not JSON fails here
                // with JSONException before Gson is used. ResponseBody.string() consumes the body,
                // so it can be read only once.
                final JSONObject jsonObject = new JSONObject(errorBodyVal.string());
                final Map<String, List<String>> respErrors;
                final Gson gson = new Gson();
                try {
                    ErrorResponse errorResponse = gson.fromJson(jsonObject.toString(), ErrorResponse.class);
                    if (errorResponse.getDescription() != null) {
                        return errorResponse.getDescription();
                    }
                    respErrors = errorResponse.getErrors();
                    for (List<String> values : respErrors.values()) {
                        for (String s : values) {
                            errorMsg.append(s).append(", ");
                        }
                    }
                    // Drops the trailing ", " the loop leaves behind; e.g. "x, y, " becomes "x,
                    // y".
                    errorMsg.replace(errorMsg.length() - 2, errorMsg.length(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        return errorMsg.toString();
    }
    /**
     * Decode errors come back shaped as a DecodedQRResponse, and its responseMsg is returned,
     * except when that message is itself a JSON object with a non-null Description, which is
     * returned instead. A null body and every caught failure give the generic retry text, not an
     * empty string.
     */
    static String parseDecodeError(ResponseBody errorBodyVal) {
        if (errorBodyVal != null) {
            try {
                final JSONObject jsonObject = new JSONObject(errorBodyVal.string());
                final Gson gson = new Gson();
                try {
                    DecodedQRResponse decodedQRResponse = gson.fromJson(jsonObject.toString(), DecodedQRResponse.class);
                    new JsonHelper();
                    String responseMsg = decodedQRResponse.getResponseMsg();
                    // the message may itself be a JSON object carrying a Description
                    if (JsonHelper.isJsonObject(decodedQRResponse.getResponseMsg())) {
                        // Parsed as a plain Map so any other keys are ignored; Gson maps JSON
                        // numbers to Double, so a numeric Description of 5 is returned as "5.0".
                        Map map = gson.fromJson(decodedQRResponse.getResponseMsg(), Map.class);
                        if (map.containsKey("Description")) {
                            Object description = map.get("Description");
                            if (description != null) {
                                return description.toString();
                            }
                        }
                    }
                    // A responseMsg that is plain text, or a JSON object without a usable
                    // Description, is returned unchanged.
                    return responseMsg;
                } catch (Exception e) {
                    e.printStackTrace();
                    return "Something went wrong.Please try again!";
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
        }
        return "Something went wrong.Please try again!";
    }
    /**
     * Judges reachability by running one ping to a fixed host and checking for exit code 0;
     * waitFor blocks the calling thread until ping exits. An IO error or an interruption counts as
     * no network.
     */
    public static boolean hasNetwork() {
        Runtime runtime = Runtime.getRuntime();
        // emulators are always treated as connected
        if (Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")) {
            return true;
        }
        try {
            return runtime.exec("/system/bin/ping -c 1 8.8.8.8").waitFor() == 0;
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Returns the credentials' message, or the generic text when that message is null; the
     * instance is looked up twice, once for the check and once for the value.
     */
    static String authMessageOrDefault() {
        if (((AuthCredentials) AuthCredentials.getInstance(new Object[0],
                1961612578, -1961612578, (int) System.currentTimeMillis())).getMessage() != null) {
            return ((AuthCredentials) AuthCredentials.getInstance(new Object[0],
                    1961612578, -1961612578, (int) System.currentTimeMillis())).getMessage();
        }
        return "Something went wrong.Please try again!";
    }
}
