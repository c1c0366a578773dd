/*
 * Answers yes-or-no questions about device state for callers holding a Context: whether
 * notifications are allowed, whether location is on, whether Wi-Fi and Bluetooth are enabled, and
 * whether a permission is granted. The methods are independent and keep no state. Several catch
 * every Throwable and fall back to a fixed answer, and the fallback differs by method:
 * notifications and permissions fall back to false, location to true.
 */
package com.alibaba.ariver.commonability.core.service;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.alibaba.ariver.kernel.common.utils.RVLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SystemUtils {

    /**
     * 通知是否开启
     */
    public static boolean isNotificationsEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // API 24 added NotificationManager.areNotificationsEnabled; older releases are asked
        // through AppOpsManager by reflection.
        if (Build.VERSION.SDK_INT >= 24) {
            return areNotificationsEnabledApi24(context);
        } else {
            return areNotificationsEnabledLegacy(context);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static boolean areNotificationsEnabledApi24(Context context) {
        try {
            // A null manager throws inside the try and so also yields false.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return notificationManager.areNotificationsEnabled();
        } catch (Throwable e) {
            RVLogger.e("", "getNotificationsStateCompatApi24", e);
        }

        return false;
    }

    private static boolean areNotificationsEnabledLegacy(Context context) {
        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            // checkOpNoThrow and OP_POST_NOTIFICATION are not public API on these releases, so
            // both are looked up by name and made accessible.
            Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                String.class);
            checkOpNoThrowMethod.setAccessible(true);
            Field opPostNotification = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            opPostNotification.setAccessible(true);

            // The field is static, so the argument passed to get is ignored.
            int value = (Integer) opPostNotification.get(Integer.class);
            int result = (Integer) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg);

            // 0 is AppOpsManager.MODE_ALLOWED and MODE_IGNORED means blocked; any other mode, such
            // as MODE_ERRORED, is logged and treated as disabled.
            if (result == 0) {
                return true;
            } else if (AppOpsManager.MODE_IGNORED == result) {
                return false;
            }

            RVLogger.d("", "getNotificationsEnabledCompatKitkat, result code is " + result);
        } catch (Throwable e) {
            RVLogger.e("", "getNotificationsEnabledCompatKitkat", e);
        }
        return false;
    }

    /**
     * GPS是否开启
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static boolean isGpsEnabled(Context context) {
        // Below API 24, location is reported as on without any check, and a failure reading the
        // setting also reports on, so this answers true when unsure.
        if (Build.VERSION.SDK_INT >= 24) {
            int mode = 0;
            try {
                // A missing setting reads as the default 0, which equals LOCATION_MODE_OFF and
                // gives false.
                mode = Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.LOCATION_MODE, 0);
            } catch (Throwable e) {
                RVLogger.d("", "isGpsSwitchOPen, error,msg=" + e);
                return true;
            }
            return mode != Settings.Secure.LOCATION_MODE_OFF;
        }
        return true;
    }

    /**
     * WiFi是否开启
     */
    public static boolean isWifiEnabled(Context context) {
        // Unlike the notification check, a null context is not guarded here and throws
        // NullPointerException.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            return false;
        }
        return wm.isWifiEnabled();
    }

    /**
     * 蓝牙是否开启
     */
    public static boolean isBluetoothEnabled() {
        // getDefaultAdapter returns null on devices without Bluetooth, which is reported as
        // disabled.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }

    /**
     * 是否有某权限
     */
    public static boolean hasPermission(Context context, String permission) {
        if (context == null) {
            return false;
        }
        // Any Throwable from the permission check, including the OS rejecting the call, is
        // reported as not granted.
        try {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable t) {
            RVLogger.e("", "os rejected this operation");
            return false;
        }
    }
}
