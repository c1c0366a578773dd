/*
 * Stand-in for com.alibaba.ariver.engine.api.bridge.SendToWorkerCallback of the mini-app container SDK
 * (Ariver/Griver, served only from a private credentialed repository). The app's copy
 * JsApiHandler$1, a carrier of a hidden static the app's code calls, implements it and overrides
 * nothing, so it has no members here.
 */
package com.alibaba.ariver.engine.api.bridge;

public interface SendToWorkerCallback {
}
