/*
 * Stand-in for com.iap.ac.android.biz.common.model.InitConfig of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * The settings the container starts with: environment, ids of the app, user agent, key that mini-app packages are
 * verified with, and whether the container's security guard is used.
 */
package com.iap.ac.android.biz.common.model;

public class InitConfig {

    public String envType;

    public String appId;

    public String workspaceId;

    public String userAgent;

    public String verifyPackagePublicKey;

    public boolean useSecurityGuard;
}
