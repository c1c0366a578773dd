/*
 * Stand-in for com.alibaba.griver.api.common.Griver of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * The container's entry point: the host app registers its bridges and extensions, lists and opens mini apps.
 * This build has no container: registrations are kept in memory, listing mini apps fails with a message that says
 * so, and opening a mini app starts nothing (the app opens mini apps only after IAPConnect.init succeeded, which
 * the stand-in never reports).
 */
package com.alibaba.griver.api.common;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.griver.base.common.rpc.BaseGriverRpcResult;
import com.alibaba.griver.base.common.rpc.OnRpcResultListener;
import com.alibaba.griver.core.GriverContainerAPICallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Griver {

    /** The error code the stand-in reports: the container is not in this build. */
    public static final int ERROR_CONTAINER_NOT_AVAILABLE = -1;

    private static final String TAG = "Griver";
    private static final String NOT_AVAILABLE = "The mini-app container is not part of this build";

    private static final Map<Class<?>, List<String>> BRIDGES = new LinkedHashMap<>();
    private static final Map<Class<?>, Object> EXTENSIONS = new LinkedHashMap<>();

    private Griver() {
    }

    /** Makes the methods of the bridge class callable from mini apps. */
    public static synchronized void registerBridge(
            Class<? extends SimpleBridgeExtension> bridgeClass,
            List<String> methods,
            GriverContainerAPICallBack callBack
    ) {
        if (bridgeClass == null) {
            if (callBack != null) callBack.error(ERROR_CONTAINER_NOT_AVAILABLE, "No bridge class");
            return;
        }
        // Only recorded in this map, which nothing here reads back, so no mini app can reach the
        // bridge.
        BRIDGES.put(bridgeClass, methods == null ? Collections.<String>emptyList() : new ArrayList<>(methods));
    }

    /** Gives the container the host app's implementation of one of its extension points. */
    public static synchronized <T> void registerExtension(
            Class<T> extensionClass,
            T extension,
            GriverContainerAPICallBack callBack
    ) {
        if (extensionClass == null || extension == null) {
            if (callBack != null) callBack.error(ERROR_CONTAINER_NOT_AVAILABLE, "No extension");
            return;
        }
        EXTENSIONS.put(extensionClass, extension);
    }

    /** Opens the mini app with the given id. */
    public static void openApp(Context context, String appId, Bundle extraParams) {
        // Only logs a warning and starts nothing, where the SDK's Griver.openApp launches the mini
        // app.
        Log.w(TAG, "Cannot open mini app " + appId + ": " + NOT_AVAILABLE);
    }

    /** Opens the mini app that the url points at. */
    public static void openUrl(Context context, String url, Bundle extraParams) {
        // Only logs a warning, where the SDK opens the mini app that the url names.
        Log.w(TAG, "Cannot open mini app url " + url + ": " + NOT_AVAILABLE);
    }

    /** Lists limit mini apps from offset. */
    public static void fetchApps(int offset, int limit, OnRpcResultListener<BaseGriverRpcResult> listener) {
        if (listener != null) {
            // Always reports failure with -1 and this message, where the SDK requests the list of
            // mini apps.
            listener.onResultFailed(ERROR_CONTAINER_NOT_AVAILABLE, NOT_AVAILABLE);
        }
    }
}
