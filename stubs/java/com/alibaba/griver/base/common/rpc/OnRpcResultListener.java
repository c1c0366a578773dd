/*
 * Stand-in for com.alibaba.griver.base.common.rpc.OnRpcResultListener of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * Receives the outcome of a container RPC.
 */
package com.alibaba.griver.base.common.rpc;

public interface OnRpcResultListener<T> {

    void onResultSuccess(T result);

    void onResultFailed(int errorCode, String errorMessage);
}
