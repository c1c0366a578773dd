/*
 * Stand-in for com.iap.ac.android.biz.common.IAPConnect of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * Starts the container with an InitConfig and drops the user's data from it. This build has no container: init
 * checks the settings it is given and then reports that the container could not start, so the app keeps mini apps
 * unavailable; clear forgets the settings.
 */
package com.iap.ac.android.biz.common;

import android.content.Context;

import com.iap.ac.android.biz.common.callback.InitCallback;
import com.iap.ac.android.biz.common.model.InitConfig;
import com.iap.ac.android.biz.common.model.InitErrorCode;

public final class IAPConnect {

    private static InitConfig config;

    private IAPConnect() {
    }

    /** Starts the container with the given settings; the callback is told the outcome. */
    public static synchronized void init(Context context, InitConfig initConfig, InitCallback callback) {
        if (context == null || initConfig == null || initConfig.appId == null || initConfig.appId.isEmpty()) {
            config = null;
            if (callback != null) {
                callback.onFailure(InitErrorCode.PARAM_ILLEGAL, "Missing context or app id in the init settings");
            }
            return;
        }
        // Valid settings are kept but never lead to onSuccess: the callback always receives
        // SDK_NOT_AVAILABLE, whereas the real SDK starts its container at this point.
        config = initConfig;
        if (callback != null) {
            callback.onFailure(InitErrorCode.SDK_NOT_AVAILABLE, "The mini-app container is not part of this build");
        }
    }

    /** Drops the user's data from the container. */
    public static synchronized void clear() {
        config = null;
    }
}
