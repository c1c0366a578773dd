package com.pelravik.mpesa.orgapp.miniapps

import com.alibaba.griver.image.framework.api.GriverImageLoadExtension

/**
 * Registered in the mini apps container so that the images of mini apps are loaded with the
 * app's own image loader (Glide) rather than the container's.
 */
class MiniAppsGriverGlideExtension : GriverImageLoadExtension
