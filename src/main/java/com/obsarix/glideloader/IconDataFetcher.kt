/*
 * Fetches an icon for Glide as a ByteBuffer. loadData launches a coroutine on the IO dispatcher,
 * which asks the repository for the icon and sends screen dimensions only when the url's fourth
 * slash-separated segment is a supported type. The coroutine takes the flow's success or error
 * emission and base64-decodes the icon into the callback. A missing icon or an undecodable payload
 * is reported as a load failure, and cancel stops the launched job.
 */
package com.obsarix.glideloader

import android.content.Context
import android.util.Base64
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.obsarix.icon.IconRepository
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ResolutionHelper
import com.dortatra.mpesa.commons.ScreenDimension
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class IconDataFetcher(private val url: String, private val context: Context) :
    DataFetcher<ByteBuffer>, KoinComponent {

    /**
     * Set by loadData so cancel can stop the pending request; cancel does nothing while it is
     * still null.
     */
    private var job: Job? = null
    private val repository: IconRepository by inject()
    /**
     * Only these resource types get screen dimensions attached to the repository request.
     */
    private val supportedTypes = listOf("STORY_BACKGROUND")

    override fun loadData(
        priority: Priority,
        callback: DataFetcher.DataCallback<in ByteBuffer>
    ) {
        job = GlobalScope.launch(Dispatchers.IO) {
            loadIcon(callback)
        }
    }

    private suspend fun loadIcon(callback: DataFetcher.DataCallback<in ByteBuffer>) {

        // fetch the icon, waiting for the single success or error result

        val iconApiResponse =
            repository.getIcon(url, getScreenDimensions(extractResourceType(url)))
                .filter { it.isSuccess || it.isError }
                .single()

        if (iconApiResponse.isSuccess) {
            try {
                // The icon may be null even on success, so a null icon is reported as a load
                // failure rather than decoded.
                iconApiResponse.data?.icon.let { icon ->
                    if (icon != null) {
                        // Base64.decode throws IllegalArgumentException on malformed input, which
                        // the catch below reports as a decode failure.
                        val byteBuffer = ByteBuffer.wrap(Base64.decode(icon, Base64.DEFAULT))
                        callback.onDataReady(byteBuffer)
                    } else callback.onLoadFailed(
                        RuntimeException("Error loading Icon: $url")
                    )
                }
            } catch (e: IllegalArgumentException) {
                callback.onLoadFailed(
                    RuntimeException("Error decoding base64 Icon: $url")
                )
            }
        } else callback.onLoadFailed(
            RuntimeException("Error loading Icon: $url")
        )
    }

    private fun extractResourceType(resourceType: String): String {
        return try {
            val commandParts = resourceType.split("/")
            val resourceTypeValue = if (commandParts.size > 3) commandParts[3] else ""
            L.v("Resource Type Extracted: $resourceTypeValue")
            resourceTypeValue
        } catch (e: Exception) {
            L.e("Something wrong happened while extracting resource type: $e")
            ""
        }
    }

    private fun getScreenDimensions(screenId: String): ScreenDimension? {
        // Any other type sends null dimensions.
        return if (supportedTypes.contains(screenId))
            ResolutionHelper.convertScreenDensityToScreenDimension(context)
        else
            null
    }

    override fun cleanup() {
    }

    override fun cancel() {
        job?.cancel()
    }

    override fun getDataClass(): Class<ByteBuffer> {
        return ByteBuffer::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }

    companion object
}
