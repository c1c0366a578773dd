/*
 * Gives every TextureView surface callback an empty body, so an open subclass can override only
 * the ones it needs.
 */
package com.obsarix.profile.components

import android.graphics.SurfaceTexture
import android.view.TextureView

open class CameraSurfaceTextureListener : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    /**
     * Returning false tells TextureView not to release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return false
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
    }
}
