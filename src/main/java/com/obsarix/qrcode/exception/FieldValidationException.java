/*
 * Checked and message-only; the message is the only detail a caller gets about the rejected value.
 */
package com.obsarix.qrcode.exception;

/**
 * A QR field's value does not pass its schema validation or value map.
 */
public class FieldValidationException extends Exception {
    public FieldValidationException(String message) {
        super(message);
    }
}
