/*
 * Preloads offline resources for H5 pages from per-page manifest files. manifestPreload turns page
 * URLs into manifest URLs, downloads them, and parses each one with ResourceManifest. Each
 * manifest's sync list is then downloaded with observer start and finish events, and its async
 * list is downloaded without any events. Every downloaded resource passes through cacheResponse
 * into ResourceManager's resource cache, and URLs the cache can already serve fresh are not
 * downloaded again.
 */
package com.iap.android.container.resource.manifest.impl

import android.text.TextUtils
import android.webkit.WebResourceResponse
import com.iap.android.container.resource.ResourceManager
import com.iap.android.container.resource.http.model.HttpResponse
import com.iap.android.container.resource.manifest.IManifestResourceObserver
import com.iap.android.container.resource.offline.ResourceManifest
import com.iap.android.container.resource.protocol.IResourceDownLoaderCallback
import com.iap.android.container.resource.protocol.IResourceHandle
import com.iap.android.container.resource.util.FileUtil2
import java.io.ByteArrayInputStream
import java.net.URL

/**
 * Agent离线包处理
 */
class ManifestResourceHandle : IResourceHandle{

    /**
     * Duplicates are allowed, so an observer registered twice is notified twice, and unregistering
     * removes only one occurrence; null observers are ignored.
     */
    var observers: MutableList<IManifestResourceObserver> = mutableListOf()

    /**
     * Sends onLoadStart for pageUrl before the download and onLoadFinish from onFinish, so
     * observers see the start and end of one manifest's sync batch.
     */
    private fun downLoadManifestResources(pageUrl: String, resources: List<String>, cacheControl: String?) {
        val downloader = ResourceManager.instance.resourceDownloader
        val resourceCache = ResourceManager.instance.resourceCache
        for (observer in observers) {
            observer.onLoadStart(pageUrl)
        }
        downloader?.run {
            this.downLoadResourceFiles(resources, object : IResourceDownLoaderCallback {
                override fun onSingleResourceSuccess(url: String, httpResponse: HttpResponse) {
                    cacheResponse(url, httpResponse, cacheControl)
                }
                override fun onSingleResourceFail(url: String) { }
                override fun onSingleResourceShouldInterceptor(url: String): Boolean {
                    // 如果离线包存在，则不需要下载
                    return resourceCache.getResource(url) != null
                }
                override fun onFinish() {
                    for (observer in observers) {
                        observer.onLoadFinish(pageUrl)
                    }
                }
            })
        }
    }

    /**
     * Uses the same download and caching path as the sync list, but makes no observer calls, so
     * the completion of async resources is never reported.
     */
    private fun downLoadAsyncResources(resources: List<String>, cacheControl: String?) {
        val downloader = ResourceManager.instance.resourceDownloader
        val resourceCache = ResourceManager.instance.resourceCache
        downloader?.run {
            this.downLoadResourceFiles(resources, object : IResourceDownLoaderCallback {
                override fun onSingleResourceSuccess(url: String, httpResponse: HttpResponse) {
                    cacheResponse(url, httpResponse, cacheControl)
                }

                override fun onSingleResourceFail(url: String) { }
                override fun onSingleResourceShouldInterceptor(url: String): Boolean {
                    // 如果离线包存在，则不需要下载
                    return resourceCache.getResource(url) != null
                }
                override fun onFinish() { }
            })
        }
    }

    fun registerObserver(observer: IManifestResourceObserver?) {
        observer?.run { observers.add(this) }
    }

    fun unRegisterObserver(observer: IManifestResourceObserver?) {
        observer?.run { observers.remove(this) }
    }

    @JvmOverloads
    fun manifestPreload(h5Urls: List<String>, needAddSuffix: Boolean = true) {
        val downloader = ResourceManager.instance.resourceDownloader
        val rejoinH5Urls = if(needAddSuffix) buildManifestUrls(h5Urls) else h5Urls
        if (!rejoinH5Urls.isNullOrEmpty()) {
            downloader?.run {
                this.downLoadResourceFiles(rejoinH5Urls, object : IResourceDownLoaderCallback {
                    override fun onSingleResourceSuccess(manifestUrl: String, httpResponse: HttpResponse) {
                        manifestUrl.let { mUrl ->
                            val bytes: ByteArray? = httpResponse.data
                            // Kotlin's String(ByteArray) decodes the body as UTF-8; a null body
                            // ends handling with no observer event.
                            bytes?.let { bts ->
                                val manifestContent = String(bts)
                                val manifestConfig = ResourceManifest.parseManifest(manifestContent)
                                if (manifestConfig != null) {
                                    val offlineResource = manifestConfig.offlineResources
                                    val globalCacheControl = offlineResource?.cacheControl
                                    // The sync batch is keyed by mUrl, the manifest URL, so
                                    // observers get start and finish events for that URL rather
                                    // than for the page URL.
                                    offlineResource?.sync?.apply {
                                        downLoadManifestResources(mUrl, this, globalCacheControl)
                                    }
                                    offlineResource?.async?.apply {
                                        downLoadAsyncResources(this, globalCacheControl)
                                    }
                                } else {
                                    for (observer in observers) {
                                        observer.onLoadError(mUrl, "parse manifestConfig error, url = $mUrl")
                                    }
                                }
                            }
                        }
                    }
                    override fun onSingleResourceFail(url: String) {
                        for (observer in observers) {
                            observer.onLoadError(url, "download manifest file error, url = $url")
                        }
                    }
                    // Manifests are always downloaded again; the cache check used for resources is
                    // not applied to them.
                    override fun onSingleResourceShouldInterceptor(url: String): Boolean {
                        return false
                    }
                    override fun onFinish() { }
                })
            }
        }
    }

    override fun preload() {
        // no need
    }

    /**
     * Drops a response if its parsed Content-Type lacks a mime type or an encoding. A non-empty
     * cacheControl from the manifest replaces Cache-Control, but only when the response has
     * headers. ManifestResourceCache later judges freshness from these headers' Date and max-age,
     * and it prefers the exact "Cache-Control" key, so this override wins over a lowercase one
     * sent by the server.
     */
    @Suppress("DEPRECATED_IDENTITY_EQUALS")
    private fun cacheResponse(resourceUrl: String, httpResponse: HttpResponse, cacheControl: String?) {
        val headers = httpResponse.headers
        val contentTypeFromHeader: Array<String> = FileUtil2.parseContentType(headers)
        val mimeType: String? = contentTypeFromHeader[0]
        val encoding: String? = contentTypeFromHeader[1]
        if (TextUtils.isEmpty(mimeType) || TextUtils.isEmpty(encoding)) {
            return
        }
        val webResourceResponse = WebResourceResponse(mimeType, encoding, ByteArrayInputStream(httpResponse.data))
        // toMutableMap makes a copy, so the override does not modify the HttpResponse's own header
        // map.
        val cHeader = headers?.toMutableMap()
        if (!TextUtils.isEmpty(cacheControl) && cHeader != null) {
            cHeader["Cache-Control"] = cacheControl!!
        }
        webResourceResponse.setResponseHeaders(cHeader)
        // === against null is an identity check here, which is the same as a null check; a missing
        // status code or reason phrase falls back to 200 OK.
        if (httpResponse.statusCode === null || httpResponse.reasonPhrase === null) {
            webResourceResponse.setStatusCodeAndReasonPhrase(200, "OK")
        } else {
            webResourceResponse.setStatusCodeAndReasonPhrase(
                    httpResponse.statusCode!!.toInt(), httpResponse.reasonPhrase!!)
        }
        ResourceManager.instance.resourceCache.saveResource(resourceUrl, webResourceResponse)
    }

    /**
     * Strips the query, then appends ".manifest.json" if the last path segment contains a dot, or
     * "/manifest.json" if it does not. For example, a URL ending "/app/index.html?x=1" becomes one
     * ending "/app/index.html.manifest.json", and one ending "/app" becomes "/app/manifest.json".
     * A trailing slash leaves an empty last segment, which gives "//manifest.json". Empty entries
     * are skipped, a URL rejected by java.net.URL is reported to observers as an error, and null
     * or empty input returns null.
     */
    private fun buildManifestUrls(h5Urls: List<String>?): List<String>? {
        if (!h5Urls.isNullOrEmpty()) {
            val manfiestUrls = mutableListOf<String>()
            for (h5Url in h5Urls) {
                if (!TextUtils.isEmpty(h5Url)) {
                    try {
                        // Remove query params
                        val urlWithoutQueryParams: String = if (h5Url.contains("?")) {
                            h5Url.split("?")[0]
                        } else {
                            h5Url
                        }
                        val path = URL(urlWithoutQueryParams).path
                        val lastComponent = path.substring(path.lastIndexOf('/') + 1)
                        if (lastComponent.contains(".")) {
                            val manifestUrl = "$urlWithoutQueryParams.manifest.json"
                            manfiestUrls.add(manifestUrl)
                        } else {
                            val manifestUrl = "$urlWithoutQueryParams/manifest.json"
                            manfiestUrls.add(manifestUrl)
                        }
                    } catch (e: Exception) {
                        for (observer in observers) {
                            observer.onLoadError(h5Url, "h5 Url is not valid, url = $h5Url")
                        }
                    }
                }
            }
            return manfiestUrls.toList()
        }
        return null
    }
}
