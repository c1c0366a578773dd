/*
 * Acts as a Glide target for a bitmap chosen from the gallery. It decodes any QR code in the
 * bitmap with the fragment's helper, logs the result and hands it to the fragment's view model.
 */
package com.obsarix.qrCode.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelravik.mpesa.logging.L

class GalleryResultTarget(private val fragment: ScanQrCodeFragment) : CustomTarget<Bitmap>() {
  override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
    val value:
        String? = fragment.qrHelper.readQrCode(resource)
    L.v("QR Code read from file $value")
    fragment.viewModel.processQrCode(value)
  }

  /**
   * No reference to the bitmap is kept, so there is nothing to clear.
   */
  override fun onLoadCleared(placeholder: Drawable?) {
  }
}
