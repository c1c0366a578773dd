/*
 * Keeps downloaded web resources in two tiers, an in-memory LruCache and a DiskLruCache, and
 * serves them back as WebResourceResponse objects. Each entry is a pair: the response body bytes
 * and a Java-serialized ResourceRecord built from the response's metadata. Memory is keyed by the
 * URL itself and disk by FileUtil2.md5 of the URL, with the body in stream 0 and the record in
 * stream 1. saveResource writes both tiers. getResource checks memory first, falls back to disk,
 * and copies fresh disk hits into memory. Freshness is judged only from the stored Date header and
 * the max-age in Cache-Control.
 */
package com.iap.android.container.resource.manifest.impl

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.util.LruCache
import android.webkit.WebResourceResponse
import com.iap.android.container.resource.offline.ResourceRecord
import com.iap.android.container.resource.protocol.IResourceCache
import com.iap.android.container.resource.reader.DiskCacheFiles
import com.iap.android.container.resource.reader.DiskLruCache
import com.iap.android.container.resource.util.FileUtil2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.ObjectOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

/*
 * Agent离线包资源缓存
 */
class ManifestResourceCache(val context: Context, cacheMemoryCapacity: Int?, cacheDiskCapacity: Int?, cacheDiskPath: String?) : IResourceCache {

    /**
     * These sizes and the path are nullable constructor values; init replaces a null or
     * non-positive size with a default and an empty path with a directory under filesDir.
     */
    private var memoryCacheSize = cacheMemoryCapacity
    private var diskCacheSize = cacheDiskCapacity
    private var diskCachePath = cacheDiskPath

    /**
     * Each value is [body bytes, serialized record bytes]; the sizeOf override in init makes the
     * capacity a byte budget rather than an entry count.
     */
    private val memoryCache: LruCache<String, Array<ByteArray>>
    /**
     * Opened in init with version 1 and two values per entry, which fixes the body-then-record
     * stream layout.
     */
    lateinit var diskCache: DiskLruCache

    // 判断文件是否过期
    private fun isExpired(headers: Map<String, String>?): Boolean {
        // Returns false only when a Date header parses, Cache-Control carries a max-age, and Date
        // plus max-age seconds is still after now. Null headers, a missing or unparseable header,
        // and any exception all count as expired. Example: Date equal to T with max-age=600 stays
        // fresh until T + 600000 ms.
        headers?.run {
            try {
                // Tries the exact "Cache-Control" key first, then the all-lowercase key; Date is
                // looked up only as "Date".
                val cacheControlHeaderKey = if (this.containsKey("Cache-Control")) "Cache-Control" else "cache-control"
                val cacheControlHeader = headers[cacheControlHeaderKey]
                val dateHeader = headers["Date"]

                val dateValue = dateHeader?.run {
                    // This is the RFC 1123 HTTP date format, and Locale.US lets English day and
                    // month names parse on any device locale.
                    SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US).parse(dateHeader)
                }?.time

                val maxAgePattern = Pattern.compile("max-age=(\\d+)")
                
                val matcher = cacheControlHeader?.run {
                    maxAgePattern.matcher(cacheControlHeader)
                }

                if (dateValue != null && matcher != null && matcher.find()) {
                    // group() returns the whole match, such as "max-age=600", so the prefix is
                    // stripped to leave 600; only the first max-age in the header is read.
                    val maxAgText = matcher.group()
                    val maxAge = maxAgText.replace("max-age=", "").toLong()
                    return (maxAge * 1000L + dateValue) < System.currentTimeMillis()
                }
            } catch (e: Exception) { }
        }
        return true
    }

    /**
     * An empty or null URL returns null. An expired memory entry does not end the lookup: control
     * falls through to the disk tier. The record's name, path, length and type are passed into the
     * mime type, encoding, status code and reason phrase positions of the WebResourceResponse
     * constructor.
     */
    override fun getResource(url: String?): WebResourceResponse? {
        if (TextUtils.isEmpty(url)) {
            return null
        }

        var resourceRecord: ResourceRecord? = null
        memoryCache.get(url)?.run {
            val responseBytes = this[0]
            val recordBytes = this[1]
            resourceRecord = FileUtil2.readObject(ByteArrayInputStream(recordBytes), false, 2) as ResourceRecord?
            resourceRecord?.apply {
                if(!isExpired(this.headers)) {
                    // Each hit wraps the cached bytes in a new stream, so every caller reads the
                    // body from its start.
                    return WebResourceResponse(name, path, length!!, type!!, headers, ByteArrayInputStream(responseBytes))
                }
            }
        }

        //从文件中获取
        val key: String = FileUtil2.md5(url)
        // Disk keys are md5 hashes of the URL; a null snapshot means nothing is stored under that
        // key, and the lookup ends with null.
        try {
            val snapshot: DiskLruCache.Snapshot? = diskCache.get(key)
            if (snapshot == null) {
                return null
            }
            val inputStreams = snapshot.streams
            val responseInputStream = inputStreams[0]
            val recordInputStream = inputStreams[1]

            val responseBytes = FileUtil2.readBytes(responseInputStream, false)
            val recordBytes = FileUtil2.readBytes(recordInputStream, false)
            resourceRecord = FileUtil2.readObject(ByteArrayInputStream(recordBytes), false, 2) as ResourceRecord?
            
            if (responseBytes != null && responseBytes.isNotEmpty() && recordBytes != null && recordBytes.isNotEmpty() && resourceRecord != null) {
                resourceRecord?.apply {
                    if (!isExpired(this.headers)) {
                        // A fresh disk hit is copied into memory, so the next lookup skips both
                        // the disk read and deserialization. Expired or incomplete disk entries
                        // stay in place and yield null.
                        memoryCache.put(url, arrayOf(responseBytes, recordBytes))
                        return WebResourceResponse(name, path, length!!, type!!, headers, ByteArrayInputStream(responseBytes))
                    }
                }
            }
        } catch (e: Exception) { }
        return null
    }

    /**
     * Clears memory, then closes the disk cache and deletes every file in its directory;
     * IOExceptions are ignored. Like the other writers, it locks on this instance, while
     * getResource takes no lock.
     */
    override fun removeAllResources() {
        synchronized(this@ManifestResourceCache) {
            memoryCache.evictAll()
            try {
                diskCache.close()
                DiskCacheFiles.deleteContents(diskCache.directory)
            } catch (e: IOException) { }
        }
    }

    /**
     * Removes the URL from memory and its md5 key from disk; an empty URL does nothing.
     */
    override fun removeResource(url: String?) {
        synchronized(this@ManifestResourceCache) {
            if (TextUtils.isEmpty(url)) return
                memoryCache.remove(url)
                val key: String = FileUtil2.md5(url)
                try {
                    diskCache.remove(key)
                } catch (e: IOException) { }
        }
    }

    override fun saveResource(url: String?, resource: WebResourceResponse?) {
        synchronized(this@ManifestResourceCache){
            if(TextUtils.isEmpty(url) || resource == null) {
                return
            }
            // The record takes the response's mime type, encoding, headers, status code and reason
            // phrase in that constructor order; the body is stored separately.
            val record = resource.run {
                ResourceRecord(
                        this.mimeType,
                        this.encoding,
                        this.responseHeaders,
                        this.statusCode,
                        this.reasonPhrase)
            }

            val resourceBytes: ByteArray? = FileUtil2.readBytes(resource.data, true)
            var recordBytes: ByteArray? = null
            // A serialization IOException is only logged and leaves recordBytes null, which the
            // check below turns into an early return.
            try {
                val byteArrayOutputStream = ByteArrayOutputStream()
                val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
                objectOutputStream.writeObject(record)
                recordBytes = byteArrayOutputStream.toByteArray()
                try {
                    byteArrayOutputStream.close()
                } catch (e: IOException) {
                    Log.w("FileUtil", "Take it easy, just cannot close stream:" + e.message)
                }
                try {
                    objectOutputStream.close()
                } catch (e: IOException) {
                    Log.w("FileUtil", "Take it easy, just cannot close stream:" + e.message)
                }
            } catch (e: IOException) {
                Log.e("FileUtil", "object2Byte error, error = $e")
            }
            
            // If the body or the record came out null or empty, neither tier is written.
            if(resourceBytes == null || resourceBytes.isEmpty() || recordBytes == null || recordBytes.isEmpty()) {
                return
            }
            
            // Memory is written before disk, so a failed disk write still leaves the memory entry.
            memoryCache.put(url, arrayOf(resourceBytes, recordBytes))
            try {
                val key: String = FileUtil2.md5(url)
                // Stream 0 gets the body and stream 1 gets the record, matching the indexes
                // getResource reads back.
                val editor = diskCache.edit(key, -1L)
                val out0 = editor.newOutputStream(0)
                out0.write(resourceBytes)
                val out1 = editor.newOutputStream(1)
                out1.write(recordBytes)
                // If the editor reports errors, the edit is aborted and the key removed, so no
                // partial entry stays on disk.
                if (editor.hasErrors()) {
                    diskCache.completeEdit(editor, false)
                    diskCache.remove(editor.getEntry().getKey())
                } else {
                    diskCache.completeEdit(editor, true)
                }
            } catch (e: IOException) { }
        }
    }

    /**
     * The defaults are 10 * 1024 * 1024 = 10,485,760 bytes for memory and 52,428,800 bytes for
     * disk. With no path given, an IAP_MANIFEST directory under filesDir is created if it is
     * absent.
     */
    init {
        if (this.memoryCacheSize == null || this.memoryCacheSize!! <= 0) {
            this.memoryCacheSize = 10 * 1024 * 1024
        }
        this.memoryCache = object : LruCache<String, Array<ByteArray>>(this.memoryCacheSize!!) {
            // An entry's weight is the total length of both arrays; for example, a 2,000-byte body
            // with a 300-byte record counts as 2,300 bytes.
            override fun sizeOf(key: String, value: Array<ByteArray>): Int = value.sumOf { it.size }
        }
        
        if (this.diskCacheSize == null || this.diskCacheSize!! <= 0) {
            this.diskCacheSize = 50 * 1024 * 1024
        }

        if (TextUtils.isEmpty(this.diskCachePath)) {
            val externalDir = context.filesDir
            val cacheDir = File(externalDir, "IAP_MANIFEST")
            if (!cacheDir.exists()) {
                cacheDir.mkdir()
            }
            diskCachePath = cacheDir.absolutePath
        }

        try {
            // Any exception thrown while opening the disk cache is caught and ignored.
            diskCache = DiskLruCache.open(
                    File(this.diskCachePath), 1, 2, this.diskCacheSize!!.toLong())
        } catch (e: Exception) {}
    }
}
