/*
 * Glide factory that creates a new IconLoader over the stored Context on each build call; it holds
 * nothing, so teardown is empty.
 */
package com.obsarix.glideloader

import android.content.Context
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.nio.ByteBuffer

class IconLoaderFactory(private val context: Context) : ModelLoaderFactory<String, ByteBuffer> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, ByteBuffer> {
        return IconLoader(context)
    }

    override fun teardown() {
    }

}
