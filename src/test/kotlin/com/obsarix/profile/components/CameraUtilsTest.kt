package com.obsarix.profile.components

import android.app.Application
import android.util.Size
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Profile picture camera: the preview size when no supported size has the wanted aspect ratio. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraUtilsTest {

    @Test
    fun closestSizeStaysWithinTheMaximumWidthAndHeight() {
        val choices = arrayOf(Size(2000, 2000), Size(550, 1100), Size(1100, 550))

        val chosen = CameraUtils.chooseOptimalSize(choices, 100, 100, 1000, 500, Size(3, 1))

        assertEquals(Size(1100, 550), chosen)
    }
}
