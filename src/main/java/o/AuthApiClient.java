/*
 * Holds one lazily created Retrofit client for IAuthApi, built with Gson conversion against a
 * static base URL. The URL is read only while the single instance is being constructed, so
 * setBaseUrl must run before the first getInstance call to have any effect on the client.
 */
package o;

import com.obsarix.qrcode.service.impl.IAuthApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AuthApiClient {
    private static AuthApiClient instance;
    private static String baseUrl = "https://qr-auth.example";

    final IAuthApi api = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(IAuthApi.class);

    private AuthApiClient() {
    }

    public static AuthApiClient getInstance() {
        AuthApiClient authApiClient;
        synchronized (AuthApiClient.class) {
            if (instance == null) {
                instance = new AuthApiClient();
            }
            authApiClient = instance;
        }
        return authApiClient;
    }

    public static void setBaseUrl(String str) {
        baseUrl = str;
    }
}
