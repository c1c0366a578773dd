/*
 * Stand-in for com.alibaba.griver.init.IAPGriverConfig of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * The container's configuration; the app only reads the environment, which stays unset (null)
 * because no container is configured here.
 */
package com.alibaba.griver.init;

public class IAPGriverConfig {

    private static final IAPGriverConfig INSTANCE = new IAPGriverConfig();

    private String environment;

    public static IAPGriverConfig getInstance() {
        return INSTANCE;
    }

    public String getEnvironment() {
        return environment;
    }
}
