/*
 * Stand-in for com.iap.ac.android.biz.common.callback.InitCallback of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * Told whether the container SDK initialised.
 */
package com.iap.ac.android.biz.common.callback;

import com.iap.ac.android.biz.common.model.InitErrorCode;

public interface InitCallback {

    void onSuccess();

    void onFailure(InitErrorCode initErrorCode, String errorMessage);
}
