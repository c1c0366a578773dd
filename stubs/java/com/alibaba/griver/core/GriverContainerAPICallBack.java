/*
 * Stand-in for com.alibaba.griver.core.GriverContainerAPICallBack of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * Told when the container fails to register an API of the host app.
 */
package com.alibaba.griver.core;

public interface GriverContainerAPICallBack {

    void error(int code, String message);
}
