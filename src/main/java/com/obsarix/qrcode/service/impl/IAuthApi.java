package com.obsarix.qrcode.service.impl;

/**
 * Retrofit service of the QR service's authentication host (see AuthApiClient).
 */
public interface IAuthApi {
}
