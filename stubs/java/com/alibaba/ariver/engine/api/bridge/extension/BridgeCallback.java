/*
 * Stand-in for com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * The channel through which a bridge action answers the mini app.
 */
package com.alibaba.ariver.engine.api.bridge.extension;

import com.alibaba.fastjson.JSONObject;

public interface BridgeCallback {

    /** Sends the action's JSON result back to the mini app. */
    void sendJSONResponse(JSONObject response);
}
