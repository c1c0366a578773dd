/*
 * Provides shared-manifest caching for mini program web requests. preloadManifest parses the
 * griverSharedManifestConfigs config and registers it with MiniProgramManifestCacheManager.
 * getWebResponse later reads those configs back to decide whether a request may be served from
 * ResourceManager's resource cache. Only GET http(s) URLs with a file extension, from apps that
 * pass the whitelist check, are looked up. Every whitelisted request updates request and hit
 * counters on the app's full-link stage monitor.
 */
package com.alibaba.griver.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.kernel.common.utils.BundleUtils;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.fastjson.JSON;
import com.alibaba.griver.base.common.config.GriverInnerConfig;
import com.alibaba.griver.base.common.logger.GriverLogger;
import com.alibaba.griver.base.common.utils.AppInfoUtils;
import com.alibaba.griver.base.stagemonitor.GriverStageMonitorManager;
import com.alibaba.griver.base.stagemonitor.impl.GriverFullLinkStageMonitor;
import com.alipay.miniprogram.common.cache.MiniProgramManifestCacheManager;
import com.alipay.miniprogram.common.jsapimanager.model.MiniProgramManifestConfigs;
import com.iap.android.container.resource.ResourceManager;

/**
 * Manifest预加载使用工具类
 */
public class GriverManifestCacheManager {

    public static final String TAG = "GriverManifestCacheManager";

    /**
     * An empty config or a parse failure leaves a default-constructed MiniProgramManifestConfigs,
     * so the manager always receives a non-null object.
     */
    public static void preloadManifest(Context context) {
        final String manifestConfig = GriverInnerConfig.getConfig("griverSharedManifestConfigs");
        MiniProgramManifestConfigs configs = new MiniProgramManifestConfigs();
        if (!TextUtils.isEmpty(manifestConfig)) {
            try {
                configs = JSON.parseObject(manifestConfig, MiniProgramManifestConfigs.class);
            } catch (Exception e) {
                GriverLogger.e(TAG, e);
            }
        }
        // The anonymous provider can capture only an effectively final local, so the possibly
        // reassigned configs is copied here.
        final MiniProgramManifestConfigs finalConfigs = configs;

        // The provider hands back the same configs instance on every getPreload call.
        MiniProgramManifestCacheManager.ManifestCacheMangerInterface manager = new MiniProgramManifestCacheManager.ManifestCacheMangerInterface() {
            @Override
            public MiniProgramManifestConfigs getPreload() {
                return finalConfigs;
            }
        };
        MiniProgramManifestCacheManager.init(context, manager);

    }


    /**
     * An app passes when a boolean start parameter is set. Otherwise it needs an AppModel, an app
     * type of 2 from AppInfoUtils, and an appId matching one of the configured entries. A null
     * configs list means no match.
     */
    private static boolean inWhiteList(App app, MiniProgramManifestConfigs configs) {
        boolean inWhiteList = false;
        if (BundleUtils.getBoolean(app.getStartParams(), "", false)) {
            return true;
        }
        AppModel appModel = app.getData(AppModel.class);
        if (appModel == null) {
            return false;
        }
        if (AppInfoUtils.getAppType(appModel) == 2) {
            // 校验是否在白名单中
            if (configs.configs != null) {
                for (MiniProgramManifestConfigs.Configs config : configs.configs) {
                    if (appModel.getAppId().equals(config.appId)) {
                        inWhiteList = true;
                        break;
                    }
                }
            }
        }
        return inWhiteList;
    }

    /**
     * Puts default values on the monitor for any of the three counters it lacks, so the Integer
     * casts in getWebResponse always find a value.
     */
    private static GriverFullLinkStageMonitor getMonitor(App app) {
        GriverFullLinkStageMonitor monitor = (GriverFullLinkStageMonitor) GriverStageMonitorManager.getInstance()
                .getStageMonitor(GriverFullLinkStageMonitor.getMonitorToken(app));
        if (!monitor.container("cacheEnabled")) {
            monitor.addParam("cacheEnabled", false);
        }
        if (!monitor.container("requestNum")) {
            monitor.addParam("requestNum", 0);
        }
        if (!monitor.container("cacheNum")) {
            monitor.addParam("cacheNum", 0);
        }
        return monitor;
    }

    /**
     * Returning null means the request is not served from this cache.
     */
    public static WebResourceResponse getWebResponse(String path, String method, App app) {
        MiniProgramManifestConfigs configs = MiniProgramManifestCacheManager.getManifestConfigs();
        try {
            if (!TextUtils.isEmpty(path) && configs != null && configs.enable) {
                // 如果满足开启共享Manifest条件才继续处理
                if (!inWhiteList(app, configs)) {
                    return null;
                }
                // requestNum is counted before the method and URL checks, so non-GET and non-http
                // requests from a whitelisted app also count. cacheNum counts only actual hits.
                GriverFullLinkStageMonitor monitor = getMonitor(app);
                int reqNum = (Integer) monitor.getParam("requestNum");
                reqNum++;
                monitor.addParam("requestNum", reqNum);
                monitor.addParam("cacheEnabled", true);
                if (!"get".equalsIgnoreCase(method)) {
                    return null;
                }
                Uri uri = null;
                try {
                    uri = Uri.parse(path);
                } catch (Throwable e) {
                    GriverLogger.w(TAG, "parse error" + e);
                }
                if (uri == null) {
                    return null;
                }
                String scheme = uri.getScheme();
                //只处理 http(s)请求
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    return null;
                }
                // MimeTypeMap gives an empty extension for URLs such as a bare path ending in "/",
                // and those are skipped.
                String ext = MimeTypeMap.getFileExtensionFromUrl(path);
                if (TextUtils.isEmpty(ext)) {
                    return null;
                }
                WebResourceResponse wrr = ResourceManager.getInstance().resourceCache.getResource(path);
                GriverLogger.d(TAG, "find url is empty: " + (wrr == null));
                // Only a non-null cached response counts as a hit. For example, three requests
                // with one hit leave requestNum at 3 and cacheNum at 1.
                if (wrr != null) {
                    int cacheNum = (Integer) monitor.getParam("cacheNum");
                    cacheNum++;
                    monitor.addParam("cacheNum", cacheNum);
                }
                return wrr;
            } else {
                return null;
            }
        } catch (Exception e) {
            GriverLogger.e(TAG, e);
            return null;
        }
    }

}
