/*
 * Downloads batches of URLs with GET on a background thread pool and reports each URL's outcome to
 * a callback. downLoadResourceFiles queues one task per batch. That task walks the URLs in order,
 * lets the callback veto any URL, requests the rest through HttpRequest, reports success or
 * failure for each, and calls onFinish at the end.
 */
package com.iap.android.container.resource.manifest.impl

import com.iap.android.container.resource.request.HttpRequest
import com.iap.android.container.resource.request.RequestOptions
import com.iap.android.container.resource.config.ResourceConfig
import com.iap.android.container.resource.http.model.HttpResponse
import com.iap.android.container.resource.protocol.IResourceDownLoaderCallback
import com.iap.android.container.resource.protocol.IResourceDownloader
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Agent离线包资源下载
 */
class ManifestResourceDownload: IResourceDownloader {
    /**
     * With a core size of 0 and an unbounded queue, batches queue up and run on one low-priority
     * worker at a time. The 1 ms keep-alive lets that thread end almost as soon as the queue is
     * empty.
     */
    private val executor = ThreadPoolExecutor(0, 10, 1L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>(), object : ThreadFactory {
        override fun newThread(runnable: Runnable?): Thread {
            val thread = Thread(runnable)
            thread.priority = Thread.MIN_PRIORITY
            return thread
        }
    })

    /**
     * An empty list or a null callback is dropped without any callback, not even onFinish.
     */
    override fun downLoadResourceFiles(urls: List<String>, callback: IResourceDownLoaderCallback?) {
        if (urls.isNotEmpty() && callback != null) {
            executor.execute {
                downLoadResourceFilesInner(urls, callback)
            }
        }
    }

    /**
     * URLs the callback vetoes get neither success nor failure. An exception, or a null request or
     * response, reports onSingleResourceFail. The latch is counted down once per URL on every
     * path, so it reaches zero by the end of the loop and await returns at once.
     */
    fun downLoadResourceFilesInner(urls: List<String>, callback: IResourceDownLoaderCallback) {
        val latch = CountDownLatch(urls.size)
        for (url in urls) {
            if (callback.onSingleResourceShouldInterceptor(url)) {
                latch.countDown()
                continue
            }
            var response: HttpResponse? = null;
            try {
                val requestConfig =  ResourceConfig().apply {
                    this.url = url
                    this.method = "GET"
                }
                val requestContext = RequestOptions(false)
                val request = HttpRequest.Factory.create(requestContext, requestConfig, requestContext.timeout) as HttpRequest?
                response = request?.run {
                    this.execute()
                }
            } catch ( e: Exception) {

            } finally {
                latch.countDown()
            }
            response?.run {
                callback.onSingleResourceSuccess(url, this)
            } ?: callback.onSingleResourceFail(url)
        }
        try {
            if (latch.await(15, TimeUnit.SECONDS)) {
                callback.onFinish()
            }
        } catch (e: Exception) { }
    }

    companion object
}
