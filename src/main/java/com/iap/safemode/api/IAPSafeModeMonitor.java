/*
 * Entry point that passes the application and trace listener to the shared context singleton's
 * init.
 */
package com.iap.safemode.api;

import android.app.Application;

import com.iap.safemode.core.IAPSafeModeContext;

// 保护模式监听类
public class IAPSafeModeMonitor {
    public static void start(Application application, IAPSafeModeTraceListener traceListener) {
        IAPSafeModeContext.getInstance().init(application, traceListener);
    }
}
