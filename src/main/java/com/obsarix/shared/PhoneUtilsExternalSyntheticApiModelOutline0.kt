/*
 * Static functions named m that forward to the NotificationChannel constructor or to the
 * ExifInterface file-descriptor constructor, plus an empty no-argument m.
 */
package com.obsarix.shared

import android.app.NotificationChannel
import android.media.ExifInterface
import java.io.FileDescriptor
import java.io.IOException

object `PhoneUtils$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(
        id: String,
        name: CharSequence?,
        importance: Int,
    ): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun m(fileDescriptor: FileDescriptor): ExifInterface {
        return ExifInterface(fileDescriptor)
    }

    @JvmStatic
    fun m() {}
}
