/*
 * Stand-in for com.alibaba.ariver.app.api.App of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * A running mini app.
 */
package com.alibaba.ariver.app.api;

import android.os.Bundle;

public interface App {

    String getAppId();

    /** The parameters the app was started with (its AppModel among them). */
    Bundle getSceneParams();
}
