/*
 * Holds the string names of configuration entries together with their built-in default values, and
 * builds the shared map insideStringConfig of those defaults when the class loads. The static
 * initializer resets the step counters and calls initTables first. It then fills the map,
 * producing one entry's value through decodeString, which needs the table, seed and source flags
 * that initTables sets. Callers can later merge their own entries over the built-ins through
 * putDefaultConfig. Reading all values back out of the map always gives strings: numbers, flags
 * and JSON documents are all stored as text.
 */
package com.alibaba.griver.api.common.config;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

public class GriverConfigConstants {
    /**
     * Argument passed to the second reflectively resolved method in decodeString. That method's
     * integer result is subtracted from every output character. initTables assigns it before any
     * decoding runs.
     */
    private static int stackSeed;

    public static final String KEY_USE_OKHTTP_REQUEST = "use_okhttp_request";
    public static final String KEY_SUB_PACKAGE_CTL = "subpackage_ctl";

    public static final String KEY_MINI_CONFIGURATION = "mini";
    public static final String KEY_APP_CONFIGURATION = "apps";
    public static final String KEY_JSAPI_PERMISSION = "jsapiPermission";
    public static final String KEY_BLACK = "blackList";

    public static final String KEY_MP_APP_PROCESS_SIZE = "mp_app_process_size";
    public static final String KEY_MP_MULTI_PROCESS_SWITCH = "mp_multi_process_switch";
    public static final String KEY_MP_USE_SYSTEM_EMBED_VIEW = "mini_use_system_embedView";
    public static final String KEY_MP_USE_NATIVE_CANVAS_VIEW = "mini_use_native_canvas_view";
    public static final String KEY_APP_INFO_UPDATE_CONFIG = "h5_package_config";
    public static final String KEY_APP_INFO_UPDATE_CONFIG_OVERRIDING = "h5_package_config_overriding";
    public static final String PARAM_APP_INFO_SYNC_UPDATE = "preReqRate";
    public static final String PARAM_APP_INFO_ASYNC_UPDATE = "updateReqRate";
    public static final String PARAM_APP_INFO_ASYNC_UPDATE_DELAY = "app_async_update_delay";
    public static final String KEY_APP_POOL_SIZE = "mini_app_pool_size";
    public static final String KEY_SHOULD_VERIFY_APP = "h5_shouldverifyapp";
    public static final String KEY_WRITE_DEBUG_MONITOR = "mini_write_debug_monitor";
    public static final String KEY_REQUEST_TIMEOUT = "mini_request_timeout";
    public static final String KEY_USE_TABBAR = "android_use_new_tabbar";
    public static final String KEY_GRV_APPXV = "appxVersion";

    /**
     * String forms of the two appxVersion values; they are compared as text, not parsed as
     * integers.
     */
    public static final String PARAMS_GRV_APPXV_2 = "2";
    public static final String PARAMS_GRV_APPXV_1 = "1";
    public static final String PARAMS_GRV_ISTEM = "";

    public static final boolean DEFAULT_JSAPI_GRIVER_LOG_EVENT_TOGGLE = true;
    public static final String KEY_JSAPI_GRIVER_LOG_EVENT_TOGGLE = "jsapi_griver_log_event_toggle";
    public static final String KEY_JSAPI_GRIVER_LOG_EVENT_FULLLINK_CONFIG = "jsapi_griver_log_event_fulllink_config";

    public static final String DEFAULT_DISABLE_AUTO_DOWNLOAD = "";

    public static final String KEY_H5_CONFIG_CONTROL = "h5_container_control_config";
    public static final String DEFAULT_H5_CONFIG_CONTROL = "{\"disableAutoDownload\": false}";


    /**
     * 支持的系统JSAPI配置
     */
    public static final String KEY_SYSTEM_BRIDGE_LIST = "h5_system_jsapi_list";

    /**
     * 上传文件父级路径白名单
     */
    public static final String KEY_UPLOAD_LOCAL_PATH_WHITE_LIST = "mini_upload_local_path_white_list";

    /**
     * 上传文件appid白名单
     */
    public static final String KEY_UPLOAD_APP_WHITE_LIST = "mini_upload_app_white_list";
    public static final String KEY_JSI_MSG_WORKER_ENABLE = "";

    /**
     * 支持Worker配置
     */
    public static final String KEY_WORKER_CONFIG = "h5_workerConfig";

    public static final String KEY_GET_SHARE_PARAMS_FROM_DOM_ENABLE = "get_share_params_from_dom_enable";
    public static final String KEY_ENABLE_JSAPI_PRE_INTERCEPTOR = "android_enable_jsapi_pre_interceptor";
    public static final String KEY_GRIVER_LEGACY_H5_USAGE = "griver_legacy_h5_usage";
    /**
     * Boxed Boolean rather than primitive boolean, so it unboxes wherever it is used as a plain
     * flag.
     */
    public static final Boolean KEY_GRIVER_LEGACY_H5_USAGE_VALUE = false;
    // JSAPI黑白名单
    public static final String KEY_JSAPI_BAN_CONFIG = "";

    public static final String KEY_ENABLE = "enable";

    public static final String KEY_INNER_PERMISSION_ENABLE = "inner_permission_enable";
    public static final boolean DEFAULT_INNER_PERMISSION_ENABLE = true;
    public static final String KEY_TOGGLE_PRELOAD_APPX_PACKAGE = "toggle_preload_appx_package";
    public static final boolean DEFAULT_TOGGLE_PRELOAD_APPX_PACKAGE = true;
    public static final String KEY_TOGGLE_PRELOAD_WORKER = "toggle_preload_worker";
    public static final boolean DEFAULT_TOGGLE_PRELOAD_WORKER = true;
    public static final String KEY_TOGGLE_PRELOAD = "toggle_preload";
    public static final boolean DEFAULT_TOGGLE_PRELOAD = true;
    public static final String KEY_JSAPI_EXE_CFG = "";
    // jsapi执行线程池配置
    public static final String KEY_JSAPI_EXE_CFG_VALUE = "{\"enable\":true,\"blacklist\":[]}";
    public static final String KEY_EXECUTOR_ENABLE = "mini_program_executor_enable";
    public static final boolean VALUE_DEFAULT_EXECUTOR_ENABLE = true;
    public static final String KEY_GRV_RUNNING_REPORT_COLLECTING = "grv_running_report_collecting";

    public static final String KEY_H5_INJECT_JST2 = "h5_inject_jst2";
    public static final String KEY_H5_INJECT_JST2_PARAM = "h5_inject_jst2_param";
    public static final String KEY_H5_PATCH_JS_BRIDGE = "h5_patchJsBridge";
    public static final String DEFAULT_H5_PATCH_JS_BRIDGE = "";
    public static final String KEY_H5_CHOOSE_VIDEO_CONFIG = "h5_choose_video_config";
    public static final boolean KEY_H5_CHOOSE_VIDEO_CONFIG_VALUE = true;
    public static final String KEY_APPX_2_0_CTL = "";

    public static final String KEY_APPX_ROUTE_FRAMEWORK = "appxRouteFramework";
    public static final String KEY_APPX_2_0_CTL_ENABLE = "enabled";
    public static final String KEY_APPX_2_0_CTL_WHITE_LIST = "whitelist";
    public static final String KEY_APPX_2_0_CTL_DISABLE_WHITE_LIST = "disableWhiteList";
    public static final String KEY_PWA_BLACK_DOMAIN_LIST = "pwa_black_domain_list";
    public static final String KEY_DISABLE_JSAPI_MANAGER_FUNCTION = "android_disable_jsapi_manager_function";

    // 模板开发小程序
    public static final String KEY_TEMPLATE_MP_DISABLED = "template_mp_disabled";
    public static final boolean DEFAULT_TEMPLATE_MP_DISABLED = false;

    // not_found事件是否禁用
    public static final String KEY_BRIDGE_NOT_FOUND_EVENT_SWITCH = "switch_not_found_event_disabled";
    public static final String NOT_FOUND_EVENT_DISABLED = "yes";

    public static final String KEY_TITLE_REPAIN_ENABLE = "key_title_repaint_enable";

    // prerender 2.0 相关
    public static final String KEY_PRERENDER_2_0 = "prerender_2_0";
    public static final String KEY_PRERENDER_ENABLE = "enable";
    public static final String KEY_PRERENDER_DISABLE_WHITE_LIST = "disableWhiteList";
    public static final String KEY_PRERENDER_SNAPSHOT_ENABLE = "snapshotEnable";
    public static final String KEY_PRERENDER_KEEP_PRERENDER = "keepPrerender";
    public static final String KEY_PRERENDER_WHITE_LIST = "whiteList";

    public static final String KEY_H5_URL_WHITE_LIST = "whitelist";
    public static final String KEY_H5_URL_BLACK_LIST = "blacklist";

    public static final String KEY_RPC_SIGNV2_CONFIG_GRIVER = "RPC_signV2_config_griver";
    public static final String KEY_REMOTE_RESOURCE_ENABLED = "remote_runtime_resources_enabled";

    public static final String KEY_MENU_SHOW_REOPEN = "menu_show_reopen";
    public static final boolean DEFAULT_VALUE_MENU_SHOW_REOPEN = true;

    /**
     * jsapi 是否启动前置校验
     */
    public static final boolean DEFAULT_VALUE_JSAPI_PRE_INTERCEPTOR_ENABLE = false;

    public static final String KEY_QJS_CONFIG = "android_qjs_config";

    /**
     * 配置是否使用webview私有数据库，默认不开启
     */
    public static final String KEY_ENABLE_WEBVIEW_DATABASE = "h5_enableDatabase";
    public static final String DEFAULT_ENABLE_WEBVIEW_DATABASE = "";

    public static final String KEY_H5_PERMISSION_REQUEST_CONFIG = "h5_permission_request";
    public static final boolean DEFAULT_H5_PERMISSION_REQUEST_CONFIG = false;

    public static final String KEY_ANDROID_SSL_ERROR_HANDLE = "android_ssl_error_handle";
    public static final String ANDROID_SSL_ERROR_HANDLE_VALUE = "{\"enable\":false,\"externalEnable\":false,\"way\":\"select\"}";

    /**
     * 是否使用系统对位置模块，默认不开启
     */
    public static final String KEY_ANDROID_USE_SYSTEM_LOCATION_MODEL = "android_use_system_location_model";
    public static final String DEFAULT_VALUE_ANDROID_USE_SYSTEM_LOCATION_MODEL = "";

    public static final String KEY_DECODE_MARKETING_CODE = "decode_marketing_code";

    public static final String KEY_GET_LOCATION_PRE_CONFIG = "get_location_pre_config";
    public static final String DEFAULT_GET_LOCATION_PRE_CONFIG = "{\"enable\":false,\"appList\":[]}";

    // H5覆盖组件
    public static final String KEY_ANDROID_COVER_COMPONENT = "android_cover_component";
    public static final String KEY_ANDROID_COVER_COMPONENT_VALUE = "{\n" +
            "\t\"enable\": false,\n" +
            "\t\"black_appId_list\": []\n" +
            "}";

    public static final String KEY_INJECT_BASE = "injectBase";
    public static final String KEY_GRIVER_RENDER_CREATE_EVENT_CONFIG = "griver_render_create_event_config";
    public static final boolean DEFAULT_GRIVER_RENDER_CREATE_EVENT_CONFIG = true;

    public static final boolean KEY_GRIVER_EXECUTOR_ANDROID_5_ENABLE_VALUE = false;
    public static final String KEY_GRIVER_EXECUTOR_ANDROID_5_ENABLE = "griver_executor_android_5_enable";

    /**
     * oldGriverBizGatewayURLString为老方法使用的参数字段
     * newGriverBizGatewayURLString为新方法使用的参数字段
     */
    public static final String KEY_GRIVER_BIZ_REQUEST_URL_INTERCEPTOR_CONFIG = "GriverBizRequestURLInterceptorConfig";
    public static final String PARAM_OLD_GATEWAYURL = "oldGriverBizGatewayURLString";
    public static final String PARAM_NEW_GATEWAYURL = "newGriverBizGatewayURLString";
    public static final String KEY_PRESET_APP_CONFIG = "preset_app_config";
    public static final String KEY_PRESET_APP_CONFIG_BLACKLIST = "blacklist";
    public static final String KEY_PRESET_APP_CONFIG_DISABLE = "disable";

    //白屏检查配置
    public static final String KEY_WHITE_SCREEN_CONFIG = "whiteScreenConfig";
    public static final String PARAM_WHITE_SCREEN_ENABLE = "enable";
    public static final String PARAM_WHITE_SCREEN_H5_THRESHOLD = "HTMLWhiteScreenThreshold";
    public static final String PARAM_WHITE_SCREEN_MINI_THRESHOLD = "MiniWhiteScreenThreshold";
    public static final String DEFAULT_WHITE_SCREEN_CONFIG = "{\"enable\": true, \"HTMLWhiteScreenThreshold\": 10, \"MiniWhiteScreenThreshold\": 5}";
    public static final boolean DEFAULT_WHITE_SCREEN_ENABLE = true;
    public static final int DEFAULT_WHITE_SCREEN_H5_THRESHOLD = 8;
    public static final int DEFAULT_WHITE_SCREEN_MINI_THRESHOLD = 5;

    public static final String KEY_RESERVED_STARTUP_PARAMS = "mini_reserved_launch_param";
    /**
     * JSON array of launch parameter names, stored under KEY_RESERVED_STARTUP_PARAMS by the static
     * initializer; consumers must parse it as JSON, not split it by hand.
     */
    public static final String DEFAULT_RESERVED_PARAMS_LIST = "[\"isTinyApp\",\"isH5app\",\"onlineHost\",\"bundlePath\",\"enableTabBar\",\"tabBarItems\",\"templateApp\",\"templateAppId\",\"tabItemCount\",\"tabBarJson\",\"launchParamsTag\",\"tinyPubRes\",\"restartFromToken\",\"restartFromLpid\",\"isRestart\",\"appVersion\",\"version\",\"nbupdate\",\"nboffline\",\"nburl\",\"nboffmode\",\"nup\",\"nol\",\"nbu\",\"isRemoteDebug\",\"MINI-PROGRAM-WEB-VIEW-TAG\",\"startAppSessionId\",\"appEngineType\",\"appxRouteFramework\"]";

    public static final String KEY_WEBVIEW_CONFIG = "h5_webViewConfig";
    /**
     * Multi-line JSON object stored as the webview default; the embedded newlines and indentation
     * are part of the stored string, so parsers must tolerate whitespace.
     */
    public static final String DEFAULT_WEBVIEW_CONFIG = "{\n" +
            "  \"h5_enableExternalWebView\": \"YES\",\n" +
            "  \"h5_externalWebViewSdkVersion\": {\n" +
            "    \"min\": 11,\n" +
            "    \"max\": 29\n" +
            "  }\n" +
            "}";

    public static final String KEY_EMBEDED_WEBVIEW_HTTP_CONTROL = "embedWebViewHttpControl";
    public static final boolean DEFAULT_EMBEDED_WEBVIEW_HTTP_ENABLE = false;
    public static final String DEFAULT_EMBEDED_WEBVIEW_HTTP_CONTROL = "{\"enable\":false,\"whitelist\":[]}";
    public static final String PARAM_EMBEDED_WEBVIEW_HTTP_ENABLE = "enable";
    public static final String PARAM_EMBEDED_WEBVIEW_HTTP_WHITELIST = "whitelist";
    public static final String KEY_REQUEST_HTTP_CONTROL = "requestAPIHttpControl";
    public static final boolean DEFAULT_REQUEST_HTTP_ENABLE = false;
    public static final String DEFAULT_REQUEST_HTTP_CONTROL = "{\"enable\":false,\"whitelist\":[]}";
    public static final String PARAM_REQUEST_HTTP_ENABLE = "enable";
    public static final String PARAM_REQUEST_HTTP_WHITELIST = "whitelist";
    public static final String KEY_TRACK_EVENT_BLACK_LIST = "track_event_black_list";
    /**
     * JSON array of event names placed into insideStringConfig under KEY_TRACK_EVENT_BLACK_LIST as
     * the built-in default.
     */
    public static final String DEFAULT_TRACK_EVENT_BLACK_LIST = "[\"mini_app_offline_load\",\"trigger_pre_download_app_by_Id\",\"mini_unzip_app_success\",\"app_pre_download_event_start_success\",\"mini_verify_app\",\"mini_rpc_start\",\"use_pre_download_package\",\"remote_runtime_resources_block\",\"mini_app_prepare_exception\",\"mini_memory_query_app\",\"mini_unzip_detail_fail\"]";
    public static final String KEY_ENABLE_BASE64_TO_IS = "h5_base64ToInputStream";
    public static final String DEFAULT_ENABLE_BASE64_TO_IS = "YES";
    public static final String KEY_DIAG_DEV_TOOL_DISABLED = "diag_dev_tool_disabled";
    public static final String DEFAULT_DIAG_DEV_TOOL_URL = "https://cdn.marmot-cloud.com/page/g_diagnostic_tool/index.html";
    public static final String KEY_DIAG_DEV_TOOL_URL = "diag_dev_tool_url_overwrite";
    public static final String KEY_ABOUT_PAGE_URL = "about_page_url_overwrite";
    public static final String DEFAULT_ABOUT_URL = "https://cdn.marmot-cloud.com/page/miniprogram-about/index.html";
    public static final String KEY_INJECT_JST2 = "inject_jst2";

    public static final String PARAM_USE_REMOTE_APPX_RESOURCE = "useRemoteAppxResource";

    public static final String KEY_APP_SHARED_PACKAGES = "sharedPackages";

    public static final String KEY_ACCESS_EXTERNAL_PATH_WHITE_LIST = "allow_access_external_storage_white_list";
    public static final String DEFAULT_ACCESS_EXTERNAL_PATH_WHITE_LIST = "";
    public static final String KEY_CUSTOM_WEB_SETTINGS = "h5_custom_websettings";
    public static final String DEFAULT_CUSTOM_WEB_SETTINGS = "YES";
    public static final String KEY_DEFAULT_SPLASH_VIEW_LOADING_STYLE = "defaultSplashViewLoadingStyle";
    public static final String DEFAULT_SPLASH_VIEW_LOADING_STYLE = "{\"specificAppIds\":[],\"allUseProgressStyle\":true}";

    public static final String PARAM_SPECIFIC_APPIDS = "specificAppIds";
    public static final String PARAM_ALL_USE_PROGRESS_STYLE = "allUseProgressStyle";
    public static final String KEY_USE_CUSTOM_CHROME_CLIENT = "h5_use_custom_webChromeClient";
    public static final String DEFAULT_USE_CUSTOM_CHROME_CLIENT = "YES";
    public static final String KEY_WEBSOCKET_HOST_URL = "webSocketURLPrefixForDebug";

    public static final String KEY_ENABLE_INTERCEPT_JS_IN_PUSHWINDOW = "h5_enableInterceptJavascriptInPushWindow";
    public static final String DEFAULT_ENABLE_INTERCEPT_JS_IN_PUSHWINDOW = "";

    public static final String KEY_USE_OKHTTP_REQUEST_ENABLE = "enable";
    public static final boolean DEFAULT_USE_OKHTTP_REQUEST = true;

    public static final String APP_PLUGIN_ENABLE = "miniProgramPluginConfiguration";

    public static final String PARAM_USE_CUSTOMIZE_ERROR_PAGE_WHEN_403 = "use_customize_error_page_when_403";
    public static final boolean DEFAULT_USE_CUSTOMIZE_ERROR_PAGE_WHEN_403 = false;

    public static final String KEY_LOAD_LOCAL_IMAGE_PATH_WHITE_LIST = "h5_load_local_image_path_white_list";

    public static final String KEY_MONITOR_ANALYTICS_CONFIG = "miniAnalyticsMonitorConfig";
    public static final String KEY_MONITOR_ANALYTICS_ENABLE = "enable";
    public static final String KEY_MONITOR_ANALYTICS_BLACKLIST = "blacklist";
    public static final boolean DEFAULT_MONITOR_ANALYTICS_ENABLE = true;
    public static final String DEFAULT_MONITOR_ANALYTICS_CONFIG = "{\"enable\":true,\"blacklist\":[]}";

    public static final String KEY_GRV_VIDEO_CONFIG = "grv_video_config";

    public static final String KEY_OPEN_DOCUMENT_APP_PREVIEW = "open_document_app_preview";
    public static final boolean DEFAULT_OPEN_DOCUMENT_APP_PREVIEW = true;

    public static final String KEY_ANDROID_CHOOSE_IMAGE_OPTIMIZED_TOGGLE = "android_choose_image_optimized_toggle";

    public static final String KEY_MINI_APP_KEEP_ALIVE = "mini_app_keep_alive";
    public static final String KEY_MINI_APP_KEEP_ALIVE_ALIVE_TIME = "alive_time";
    public static final String KEY_MINI_APP_KEEP_ALIVE_ENABLE = "enable";
    public static final String KEY_MINI_APP_KEEP_ALIVE_WHITE_LIST = "white_list";
    public static final String KEY_MINI_APP_KEEP_ALIVE_HIGH_ALIVE_WHITE_LIST = "high_alive_white_list";

    public static final long DEFAULT_MINI_APP_KEEP_ALIVE_ALIVE_TIME = 300000;
    public static final boolean DEFAULT_MINI_APP_KEEP_ALIVE_ENABLE = false;
    /**
     * 小程序包预下载配置
     */
    public static final String APP_PREDOWNLOAD_CONFIG = "appPreDownloadConfig";

    public static final String KEY_MINI_APP_KEEP_ALIVE_DISABLE_WHITE_LIST = "disableWhiteList";

    public static final String DEFAULT_APPINFO_MEMORY_CONFIG_VALUE = "{\"enable\": true, \"memory_count\":30}";
    public static final String APP_PREFETCH_CONFIG = "android_prefetch_config_2";

    public static final String KEY_MONITOR_SWITCH = "h5_container_monitor_switch";
    public static final String DEFAULT_MONITOR_SWITCH = "{\"mainSwitchEnable\":true,\"jSApiSwitchEnable\":false}";
    public static final String PARAM_MONITOR_MAIN_SWITCH = "mainSwitchEnable";
    public static final String PARAM_MONITOR_JSAPI_SWITCH = "jSApiSwitchEnable";

    /**
     * Kept as a string, not an int, because insideStringConfig holds only String values.
     */
    public static final String DEFAULT_APP_POOL_SIZE = "3";
    public static final String KEY_MONITOR_MINI_APP_LOAD_URL_PV = "monitor_mini_app_load_url_pv";
    public static final String KEY_MONITOR_MINI_APP_LOAD_URL_PV_WHITE_LIST = "white_list";
    public static final String KEY_MONITOR_MINI_APP_LOAD_URL_PV_DISABLE_WHITE_LIST = "disable_white_list";

    public static final String KEY_DEFAULT_APPINFO_MEMORY_CONFIG = "default_appinfo_memory_config";
    public static final long DEFAULT_SYNC_UPDATE_PERIOD = 864000;
    public static final long DEFAULT_ASYNC_UPDATE_PERIOD = 3600;
    public static final int DEFAULT_PREPARE_APP_TIMEOUT = 30;
    public static final String PARAM_PREPARE_APP_TIMEOUT = "expireTime";
    public static final int DEFAULT_ASYNC_DELAY = 5;

    public static final String KEY_DOWNLOAD_APP_PATH = "app_download_path";
    public static final String DEFAULT_DOWNLOAD_APP_PATH = "inner";
    public static final String KEY_CONFIG_ARRIVAL_TEST = "mini_config_arrival_test";
    public static final String DEFAULT_CONFIG_ARRIVAL_TEST = "{\"enable\":true,\"value\":\"10\"}";
    public static final String KEY_CCDN_H5_CONFIG = "";
    public static final String KEY_CHOOSE_FILE_SIZE_THRESHOLD = "mp_choose_file_size_threshold";
    public static final String DEFAULT_CHOOSE_FILE_SIZE_THRESHOLD = "50";
    public static final String KEY_CCDN_H5_CONFIG_ENABLE = "enable";

    public static final String KEY_CCDN_H5_CONFIG_VOLUME = "volume";
    public static final String KEY_CCDN_H5_CONFIG_CLEANUP_INTERVAL = "cleanupInterval";
    public static final String KEY_CCDN_H5_CONFIG_APPS_WHITE_LIST = "appsWhitelist";
    public static final String KEY_CCDN_H5_CONFIG_DISABEL_WHITE_LIST = "disabelWhitelist";
    public static final String KEY_CCDN_H5_CONFIG_MAX_ENTRIES = "maxEntries";
    public static final String KEY_CCDN_H5_CONFIG_URLS = "urls";
    public static final String KEY_CCDN_H5_CONFIG_MAX_MEM_ENTRIES = "maxMemEntries";
    public static final String KEY_CCDN_H5_CONFIG_MAX_MEM_SIZE = "maxMemSize";
    public static final int DEFAULT_DOWNLOAD_APP_RETRY_TIME = 2;
    public static final String KEY_DOWNLOAD_APP_RETRY_TIME = "app_download_retry_time";

    public static final String KEY_ANDROID_WEBVIEW_SUPPORT_FILE_DOWNLOAD = "android_webview_support_file_download";
    public static final String KEY_ANDROID_CUSTOMIZE_ERROR_PAGE_USAGE_CONFIG = "android_customize_error_page_usage_config";

    public static final String DEFAULT_SHOULD_VERIFY_APP = "YES";

    /**
     * Flags in this class use the text "YES" for the enabled state, as in
     * DEFAULT_SHOULD_VERIFY_APP and DEFAULT_ENABLE_BASE64_TO_IS.
     */
    public static final String DEFAULT_ENABLED = "YES";
    public static final String DEFAULT_DISABLED = "";

    public static final String DEFAULT_MP_USE_SYSTEM_EMBEDVIEW = "YES";
    public static final String DEFAULT_MP_APP_PROCESS_SIZE = "1";
    public static final String DEFAULT_MP_MULTI_PROCESS_SWITCH = "";
    public static final String DEFAULT_MP_USE_NATIVE_CANVAS_VIEW = "";
    /**
     * Evaluates to 60000; the static initializer stores it as the text "60000" under
     * KEY_REQUEST_TIMEOUT.
     */
    public static final int DEFAULT_HTTP_REQUEST_TIMEOUT = 60 * 1000;
    public static final boolean DEFAULT_VALUE_ANDROID_USE_NEW_TABBAR = true;

    public static final String DEFAULT_WORKER_CONFIG = "{\n" +
            "\"h5_force_web_worker\": \"NO\"\n" +
            "}";

    public static final String PARAM_URLINTERCEPT_ENABLE = "enabled";
    public static final String PARAM_URL_INTERCEPT_RULES = "operationTypeContainRules";
    public static final String KEY_GRIVER_LOG_REPORT_CONFIG = "griver_log_report_config";

    public static final String KEY_URL_CONTENT_DECODE_CONFIG = "URLContentDecoderConfig";
    public static final String DEFAULT_URL_CONTENT_DECODE_CONFIG = "{\"canDecodeUseServer\": false, \"canDecodeHandleTimeoutInterval\":5}";
    public static final String PARAM_CAN_DECODE_USE_SERVER = "canDecodeUseServer";
    public static final String PARAM_CAN_DECODE_HANDLE_TIME_INTERVAL = "canDecodeHandleTimeoutInterval";
    public static final String PARAM_DISABLE_AUTO_DOWNLOAD = "disableAutoDownload";

    /**
     * Substitution table used by decodeString: source code units index into it after adjustment.
     * Each entry is first passed through a reflectively resolved mapping. Filled by initTables.
     */
    private static char[] charTable;
    /**
     * Byte source walked by decodeFromTable, which subtracts successive entries from a running
     * offset.
     */
    private static final byte[] encodedBytes = {};
    private static final int seedKey = 131;
    /**
     * Selects the char-array input branch of decodeString; it is consulted only when useByteSource
     * is false.
     */
    private static boolean useCharSource;
    /**
     * Step counters; every update adds a constant and takes the result modulo 128, so each holds a
     * value in 0..127. They feed only each other and parity checks.
     */
    private static int stateCounterA;
    /**
     * Selects the byte-array input branch of decodeString, which is tested before the char branch.
     * Since initTables sets it true, the byte branch is the one taken.
     */
    private static boolean useByteSource;
    private static int stateCounterB;
    /**
     * Further step counters updated inside the decode loops, also kept in 0..127 by the modulo
     * 128.
     */
    private static int lastFrame;
    private static int nextFrame;


    /**
     * Public map of built-in string defaults keyed by configuration name. It is filled by the
     * static initializer and extended by putDefaultConfig. Later puts replace earlier values under
     * the same key.
     */
    public static Map<String, String> insideStringConfig;

    static {
        // Counters are reset before initTables so the decode call below starts from known counter
        // values.
        nextFrame = 0;
        lastFrame = 1;
        stateCounterA = 0;
        stateCounterB = 1;
        // Must run before the decodeString call further down, because decodeString reads
        // charTable, stackSeed and the two source flags that this sets.
        initTables();
        // The map is created only after initTables, and every default below is added in sequence;
        // a caller merging through putDefaultConfig afterwards overrides these entries.
        insideStringConfig = new HashMap<>();
        // Concatenation with the empty string turns the int 60000 into the text "60000" required
        // by the String-valued map.
        insideStringConfig.put(KEY_REQUEST_TIMEOUT, DEFAULT_HTTP_REQUEST_TIMEOUT + "");

        insideStringConfig.put(KEY_MONITOR_SWITCH, DEFAULT_MONITOR_SWITCH);
        insideStringConfig.put(KEY_APP_POOL_SIZE, DEFAULT_APP_POOL_SIZE);
        insideStringConfig.put(KEY_SHOULD_VERIFY_APP, DEFAULT_SHOULD_VERIFY_APP);
        // The retry count 2 is stored as the text "2", following the same string-only rule.
        insideStringConfig.put(KEY_DOWNLOAD_APP_RETRY_TIME, DEFAULT_DOWNLOAD_APP_RETRY_TIME + "");
        // These two keys have no named constant in this class, so lookups must use the literal
        // strings exactly.
        insideStringConfig.put("ta_snapshotWhiteList", "[\"all\"]");
        insideStringConfig.put("h5_nebulaUseNIO", "YES");
        insideStringConfig.put(KEY_ENABLE_BASE64_TO_IS, DEFAULT_ENABLE_BASE64_TO_IS);
        insideStringConfig.put(KEY_WEBVIEW_CONFIG, DEFAULT_WEBVIEW_CONFIG);
        insideStringConfig.put(KEY_WORKER_CONFIG, DEFAULT_WORKER_CONFIG);
        insideStringConfig.put(KEY_WEBSOCKET_HOST_URL, "wss://miniprogram.alipay.com");

        insideStringConfig.put(KEY_ACCESS_EXTERNAL_PATH_WHITE_LIST, DEFAULT_ACCESS_EXTERNAL_PATH_WHITE_LIST);


        insideStringConfig.put(KEY_SYSTEM_BRIDGE_LIST, "[\"createWorker\",\"registerWorker\",\"NBComponent.render\",\"NBComponent.sendMessage\",\"postWebViewMessage\",\"internalAPI\",\"loadSubPackage\",\"checkJSAPI\",\"postMessage\",\"switchTab\",\"navigateToMiniProgram\",\"navigateBackMiniProgram\",\"getRunScene\",\"popTo\",\"pushWindow\",\"popWindow\",\"handleLoggingAction\",\"h5PageReload\"]");
        insideStringConfig.put(KEY_H5_CONFIG_CONTROL, DEFAULT_H5_CONFIG_CONTROL);
        insideStringConfig.put(KEY_ENABLE_INTERCEPT_JS_IN_PUSHWINDOW, DEFAULT_ENABLE_INTERCEPT_JS_IN_PUSHWINDOW);
        insideStringConfig.put(KEY_MP_MULTI_PROCESS_SWITCH, DEFAULT_MP_MULTI_PROCESS_SWITCH);
        // the process size default is stored encoded and decoded at class load
        byte[] encodedValue = {-127};
        // keyOffset is added to each input byte in the byte branch of decodeString. The shift by
        // 16 is applied to a platform timeout value before 127 is added.
        int keyOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
        // decodeString returns its result through this one-slot array instead of a return value.
        Object[] decoded = new Object[1];
        decodeString(encodedValue, null, keyOffset, null, decoded);
        // The slot is typed Object, so a cast is needed. intern() returns the pooled canonical
        // instance of the decoded text.
        insideStringConfig.put(KEY_MP_APP_PROCESS_SIZE, ((String) decoded[0]).intern());
        insideStringConfig.put(KEY_MP_USE_SYSTEM_EMBED_VIEW, DEFAULT_MP_USE_SYSTEM_EMBEDVIEW);
        insideStringConfig.put(KEY_MP_USE_NATIVE_CANVAS_VIEW, DEFAULT_MP_USE_NATIVE_CANVAS_VIEW);
        insideStringConfig.put(KEY_RESERVED_STARTUP_PARAMS, DEFAULT_RESERVED_PARAMS_LIST);
        insideStringConfig.put(KEY_WHITE_SCREEN_CONFIG, DEFAULT_WHITE_SCREEN_CONFIG);
        insideStringConfig.put(KEY_EMBEDED_WEBVIEW_HTTP_CONTROL, DEFAULT_EMBEDED_WEBVIEW_HTTP_CONTROL);
        insideStringConfig.put(KEY_REQUEST_HTTP_CONTROL, DEFAULT_REQUEST_HTTP_CONTROL);
        insideStringConfig.put(KEY_CONFIG_ARRIVAL_TEST, DEFAULT_CONFIG_ARRIVAL_TEST);
        insideStringConfig.put(KEY_DIAG_DEV_TOOL_DISABLED, DEFAULT_DISABLED);
        insideStringConfig.put(KEY_DIAG_DEV_TOOL_URL, DEFAULT_DIAG_DEV_TOOL_URL);
        insideStringConfig.put(KEY_ABOUT_PAGE_URL, DEFAULT_ABOUT_URL);
        insideStringConfig.put(KEY_DEFAULT_SPLASH_VIEW_LOADING_STYLE, DEFAULT_SPLASH_VIEW_LOADING_STYLE);
        insideStringConfig.put(KEY_URL_CONTENT_DECODE_CONFIG, DEFAULT_URL_CONTENT_DECODE_CONFIG);
        insideStringConfig.put(KEY_TRACK_EVENT_BLACK_LIST, DEFAULT_TRACK_EVENT_BLACK_LIST);
        // Advances stateCounterA modulo 128 from stateCounterB, leaving it in 0..127 for the
        // parity check in putDefaultConfig.
        int step = stateCounterB + 57;
        stateCounterA = step % 128;
    }

    /**
     * Decodes an obfuscated string from one of the given sources into out[0].
     */
    private static void decodeString(byte[] byteArray, int[] intArray, int keyOffset, char[] charArray, Object[] out) {
        // The whole body is wrapped so that any Throwable, including checked ones unwrapped from
        // reflection, leaves through rethrow without a throws clause.
        try {
            // The cursor's index and length fields serve as the loop counter and bound for the
            // byte and char branches. In those branches, the reflective call receives the cursor
            // twice and is what moves the index forward.
            DecodeCursor decoder = new DecodeCursor();
            // Works on a local reference; when the table is null the mapping stage is skipped and
            // charsCopy keeps the null value.
            char[] charsCopy = charTable;
            Throwable failure;
            // Labeled block: every failure inside records itself in failure and breaks here, so
            // the unwrap-and-throw code after the block handles all errors in one place.
            decode: {
                if (charsCopy != null) {
                    int length = charsCopy.length;
                    char[] mapped = new char[length];
                    // Each table entry is mapped through a method taking an int and returning a
                    // Character. The results go into a fresh array, so charTable itself is never
                    // modified.
                    for (int offset = 0; offset < length; offset++) {
                        // Counter step modulo 128; it does not affect the mapped characters.
                        int step = lastFrame + 117;
                        nextFrame = step % 128;
                        char source = charsCopy[offset];
                        char mappedChar;
                        try {
                            Object[] args = {(int) source};
                            // The method is looked up only once under a fixed integer key in
                            // ReflectionCache.methodCache; later calls reuse the cached Method.
                            Object method = ReflectionCache.methodCache.get(1383774819);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // The class to load is chosen by three arguments built from
                                // constants combined with platform calls. Changing any of these
                                // expressions changes which class is requested.
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass((char) (54639
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        15 - KeyEvent.getDeadChar(0, 0), 1248 - TextUtils.indexOf("", "", 0, 0));
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                // The method name comes from decodeFromTable with zero arguments,
                                // so the name is rebuilt on each cache miss rather than stored as
                                // a literal.
                                decodeFromTable(zero, zero, zero, methodName);
                                method = owner.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(1383774819, method);
                            }
                            // A static invocation with a null receiver. A result that is not a
                            // Character fails the cast and is handled like any other failure
                            // below.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Records the failure and leaves the labeled block, skipping all
                            // remaining decode work.
                            failure = e;
                            break decode;
                        }
                        mapped[offset] = mappedChar;
                    }
                    // From here on the decode branches index the mapped table, not the raw
                    // charTable.
                    charsCopy = mapped;
                }

                int intKey;
                try {
                    // stackSeed is passed to a second cached method, and its Integer result
                    // becomes intKey, which every branch subtracts from each output character.
                    Object[] args = {stackSeed};
                    Object method = ReflectionCache.methodCache.get(-1364280498);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char classKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 62494);
                        int classSize = (android.os.Process.myTid() >> 22) + 99;
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class<?>) ReflectionCache.loadClass(classKey, classSize,
                                109591 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1364280498, method);
                    }
                    // Unboxing a null result would throw a NullPointerException, which the catch
                    // below routes to the shared failure path.
                    intKey = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }

                // Tested before useCharSource, so when both flags are true the byte array is the
                // input and charArray is never read.
                if (useByteSource) {
                    // The output has exactly as many characters as the input has bytes.
                    decoder.length = byteArray.length;
                    char[] result = new char[decoder.length];
                    decoder.index = 0;
                    while (decoder.index < decoder.length) {
                        int step = nextFrame + 45;
                        lastFrame = step % 128;
                        // Input is read from the end: result[i] comes from byteArray[length-1-i],
                        // so for a 3-byte input result[0] uses byteArray[2]. The signed byte plus
                        // keyOffset selects the table entry, and intKey is then subtracted from
                        // it.
                        result[decoder.index] = (char) (charsCopy[byteArray[decoder.length - 1 - decoder.index] + keyOffset] - intKey);
                        try {
                            Object[] args = {decoder, decoder};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                // The resolved method is what moves decoder.index forward; the
                                // while loop depends on it, because nothing else in the loop
                                // changes the index.
                                method = ((Class<?>) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16), View.MeasureSpec.getSize(0) + 91,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26209))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            // advances the cursor
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    // The string is built only after the loop completes; a failure mid-loop leaves
                    // out[0] untouched.
                    out[0] = new String(result);
                    return;
                }
                // Char branch: same reversed walk, but keyOffset is subtracted from each source
                // char instead of added.
                if (useCharSource) {
                    decoder.length = charArray.length;
                    char[] result = new char[decoder.length];
                    decoder.index = 0;
                    while (decoder.index < decoder.length) {
                        // Example: for charArray of length 2, result[0] is taken from
                        // charArray[1], and result[1] from charArray[0].
                        result[decoder.index] = (char) (charsCopy[charArray[decoder.length - 1 - decoder.index] - keyOffset] - intKey);
                        try {
                            Object[] args = {decoder, decoder};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("")
                                        + 1), 91 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        26208 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            // advances the cursor
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Int-array fallback, reached only when both flags are false. Here the for loop
                // advances the cursor itself, with no reflective call.
                decoder.length = intArray.length;
                char[] result = new char[decoder.length];
                for (decoder.index = 0; decoder.index < decoder.length; decoder.index++) {
                    // Same reversed indexing as the char branch, with keyOffset subtracted from
                    // each int before the table lookup.
                    result[decoder.index] = (char) (charsCopy[intArray[decoder.length - 1 - decoder.index] - keyOffset] - intKey);
                }
                String decoded = new String(result);
                int step = nextFrame + 57;
                lastFrame = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                out[0] = decoded;
                return;
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is thrown when present and the recorded failure otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow throws internally; the throw keyword here only satisfies the compiler's need
            // for the method to end abruptly.
            throw rethrow(thrown);
        }
    }

    /**
     * 注册framework预置配置
     */
    public static void putDefaultConfig(Map<String, String> configMap) {
        // The counter steps modulo 128 before any work; stateCounterB receives the reduced value.
        int step = stateCounterA + 71;
        int next = step % 128;
        stateCounterB = next;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A null map is ignored. An empty map is also ignored, since only a size above zero
        // reaches putAll.
        if (configMap != null) {
            next += 61;
            stateCounterA = next % 128;
            if (configMap.size() > 0) {
                int sizeStep = stateCounterA + 43;
                stateCounterB = sizeStep % 128;
                // Caller entries overwrite built-ins with the same key. Example: passing
                // mini_app_pool_size mapped to "5" replaces the default "3"; keys not in configMap
                // keep their defaults.
                insideStringConfig.putAll(configMap);
            }
        }
    }

    /**
     * Sets the decoding state that decodeString reads: a one-entry character table, the seed, and
     * both source flags true. Calling it again would reset these fields to the same values.
     */
    static void initTables() {
        charTable = new char[]{'\u4137'};

        stackSeed = -1831845532;

        useCharSource = true;
        useByteSource = true;
    }

    /**
     * Builds a byte array of length 1 - 4*byteVal and converts it to a String in out[0]. j starts
     * at 3*intVal + 4 as the read position in buffer, and offset starts at 3*shortVal + 107 as the
     * running value.
     */
    private static void decodeFromTable(byte byteVal, int intVal, short shortVal, Object[] out) {
        byte[] buffer = encodedBytes;
        int i = byteVal * 4;
        int j = (3 * intVal) + 4;
        int offset = (3 * shortVal) + 107;

        byte[] decoded = new byte[1 - i];
        // end is the last index to write; the loop stops once index reaches it, so the output has
        // end + 1 bytes.
        int end = 0 - i;
        int index;

        if (buffer == null) {
            index = 0;
            offset += -end;
            j++;
        } else {
            index = 0;
        }
        while (true) {
            // Each pass stores the running offset as a byte, then subtracts the next buffer byte
            // from offset for the following position.
            decoded[index] = (byte) offset;
            if (index == end) {
                // The deprecated String(byte[], int) constructor uses the int as the high byte of
                // every char, so with 0 each byte becomes the char with the same unsigned value.
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            offset += -buffer[j];
            j++;
        }
    }

    // throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates unchanged.
        // At call sites T is inferred as RuntimeException, so callers need no throws clause.
        throw (T) thrown;
    }

}
