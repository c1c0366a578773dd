/*
 * Lazily builds one IQrApi on a fixed base URL with a Gson converter and shares it across the
 * process. getInstance is synchronized, so concurrent first calls still create only one client.
 * The base URL is read only once, in the constructor.
 */
package com.obsarix.qrcode.service.impl;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client of the QR service.
 */
public class APIClient {
    private static APIClient instance;
    private static String baseUrl = "https://qr-api.example/";

    private final IQrApi qrApi;

    private APIClient() {
        qrApi = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IQrApi.class);
    }

    public static synchronized APIClient getInstance() {
        if (instance == null) {
            instance = new APIClient();
        }
        return instance;
    }


    public IQrApi getQrApi() {
        return qrApi;
    }
}
