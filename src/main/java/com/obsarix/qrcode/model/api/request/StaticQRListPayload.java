package com.obsarix.qrcode.model.api.request;

/**
 * Body of a bulk static QR generation request to the QR service.
 */
public class StaticQRListPayload {
}
