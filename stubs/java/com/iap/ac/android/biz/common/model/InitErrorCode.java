/*
 * Stand-in for com.iap.ac.android.biz.common.model.InitErrorCode of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * Why the container SDK failed to initialise; the app only receives it, so no code is listed here.
 */
package com.iap.ac.android.biz.common.model;

public enum InitErrorCode {
    ;
}
