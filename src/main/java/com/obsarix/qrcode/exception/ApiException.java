/*
 * A checked exception carrying only a message, so callers must catch or declare it.
 */
package com.obsarix.qrcode.exception;

/**
 * A request to the QR service failed; the message says why.
 */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
