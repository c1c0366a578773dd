/*
 * Checked and message-only, so each throw site has to explain the failing rule in text.
 */
package com.obsarix.qrcode.exception;

/**
 * A QR schema (or one of its rules) cannot be applied as configured.
 */
public class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        super(message);
    }
}
