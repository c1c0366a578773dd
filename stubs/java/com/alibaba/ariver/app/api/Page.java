/*
 * Stand-in for com.alibaba.ariver.app.api.Page of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * A page of a running mini app, as handed to the bridge actions.
 */
package com.alibaba.ariver.app.api;

public interface Page {

    /** The mini app the page belongs to. */
    App getApp();
}
