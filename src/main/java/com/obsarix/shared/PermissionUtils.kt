/*
 * Both the property and the function check the running SDK level on each call. Java callers reach
 * the property through the readMediaImagesPermission getter, and Kotlin callers can use either
 * form.
 */
package com.obsarix.shared

import android.Manifest
import android.os.Build

/**
 * The runtime permissions the app asks for, by Android version.
 */
object PermissionUtils {

    /**
     * The permission that lets the app read the images of the gallery: READ_MEDIA_IMAGES from
     * Android 13, READ_EXTERNAL_STORAGE before.
     */
    @get:JvmName("readMediaImagesPermission")
    val readMediaImagesPermissions: String
        get() = getReadMediaImagesPermissions()

    fun getReadMediaImagesPermissions(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
}
