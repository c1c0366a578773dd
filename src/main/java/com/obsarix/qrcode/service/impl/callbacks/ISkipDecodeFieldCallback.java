/*
 * Implemented by QRCodeCore's SkipFlags, whose children flag stops child fields from being
 * decoded.
 */
package com.obsarix.qrcode.service.impl.callbacks;

/**
 * Told when a skip-decode rule removed a decoded field (skipField) or the field's children
 * (skipChildren) from the payload.
 */
public interface ISkipDecodeFieldCallback {
    void onSkipDecodeRulePerformed(boolean skipField, boolean skipChildren);
}
