/*
 * Stand-in for com.alibaba.ariver.engine.api.bridge.model.ApiContext of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * The context of a JS API call.
 */
package com.alibaba.ariver.engine.api.bridge.model;

import android.app.Activity;

public interface ApiContext {

    Activity getActivity();

    String getAppId();
}
