/*
 * Glide model loader that turns absolute path strings into ByteBuffer loads, and IconDataFetcher
 * performs the read.
 */
package com.obsarix.glideloader

import android.content.Context
import android.os.Environment
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import java.nio.ByteBuffer

class IconLoader(private val context: Context) : ModelLoader<String, ByteBuffer> {
    override fun buildLoadData(
        model: String,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<ByteBuffer> {
        // The cache key is only the path string; width, height and options do not affect it.
        return ModelLoader.LoadData<ByteBuffer>(
            ObjectKey(model),
            IconDataFetcher(model, context)
        )
    }

    override fun handles(model: String): Boolean {
        // For example, "/system/x.png" is accepted. A relative "icons/x.png" or a path under the
        // data or external storage directory is rejected and left to other loaders.
        return !model.startsWith(Environment.getDataDirectory().path)
                && !model.startsWith(Environment.getExternalStorageDirectory().absolutePath)
                && model.startsWith("/")
    }
}
