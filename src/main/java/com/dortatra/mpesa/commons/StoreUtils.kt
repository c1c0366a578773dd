/*
 * Reads the manufacturer string from Build, so the answer is fixed for a device; the comparison
 * ignores case.
 */
package com.dortatra.mpesa.commons

import android.os.Build

/**
 * Which app store the app's page opens in.
 */
object StoreUtils {
    enum class Store {
        GOOGLE_PLAY_STORE,
        HUAWEI_APP_GALLERY
    }

    /** True on Huawei and Honor devices, whose store is the AppGallery. */
    fun isHuaweiStore(): Boolean =
        Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true) || Build.MANUFACTURER.equals("HONOR", ignoreCase = true)
}
