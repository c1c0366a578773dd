/*
 * Stand-in for com.alibaba.griver.api.ui.splash.SplashEntryInfo of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * What the container tells the splash screen of a starting mini app.
 */
package com.alibaba.griver.api.ui.splash;

public class SplashEntryInfo {

    /** The loading progress, 0 to 100. */
    public int progress;

    /** The id of the starting mini app. */
    public String appId;
}
