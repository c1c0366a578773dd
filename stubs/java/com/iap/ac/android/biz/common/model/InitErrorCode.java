/*
 * Stand-in for com.iap.ac.android.biz.common.model.InitErrorCode of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * Why the container SDK failed to initialise; the app only receives it. The stand-in IAPConnect reports the two
 * codes below.
 */
package com.iap.ac.android.biz.common.model;

public enum InitErrorCode {
    /** The init settings lack a value the container needs. */
    PARAM_ILLEGAL,
    /** The container cannot start in this build. */
    SDK_NOT_AVAILABLE
}
