package com.iap.android.container.resource.config;

import java.io.Serializable;
import java.util.Map;

/**
 * 描述一个资源配置
 */
public final class ResourceConfig implements Serializable {

    /**
     * 是否开启
     */
    public boolean enabled;

    /**
     * 版本
     */
    public int version;

    /**
     * 名字
     */
    public String name;

    /**
     * URL
     */
    public String url;

    /**
     * 头信息
     */
    public Map<String, String> headers;

    /**
     * ETAG
     */
    public String etag;
}
