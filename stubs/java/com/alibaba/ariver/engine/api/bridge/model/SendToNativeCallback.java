/*
 * Stand-in for com.alibaba.ariver.engine.api.bridge.model.SendToNativeCallback of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * Receives the reply of a message sent to the native side.
 */
package com.alibaba.ariver.engine.api.bridge.model;

import com.alibaba.fastjson.JSONObject;

public interface SendToNativeCallback {

    void onCallback(JSONObject data, boolean success);
}
