/*
 * Stand-in for com.alibaba.griver.api.common.account.GriverAccountExtension of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * The extension through which the container asks the host app for the current user.
 */
package com.alibaba.griver.api.common.account;

public interface GriverAccountExtension {

    /** The id of the signed-in user. */
    String getUserId();
}
