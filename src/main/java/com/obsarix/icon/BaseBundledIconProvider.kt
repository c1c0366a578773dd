/*
 * Maps URIs with the bundled-icon scheme to BundledIcon entries from an overridable map, keyed by
 * the third path segment. Any other scheme, unknown key or unparsable URI yields null.
 */
package com.obsarix.icon

import com.pelravik.mpesa.logging.L
import java.net.URI

open class BaseBundledIconProvider {
    /**
     * Empty here, so lookups always return null unless a subclass overrides the map.
     */
    protected open val bundledIconMap: Map<String, BundledIcon> = mapOf()

    companion object {
        const val TAG = "BundledIconProvider"
        const val ICON_TYPE_BUNDLE_SCHEME = "bundled-icon"
        const val ICON_TYPE_STATICBUSINESS = "staticbusiness"
    }

    fun getBundledIcon(uri: String): BundledIcon? {
        try {
            val parsedUri = URI(uri)
            var bundledIcon: BundledIcon? = null
            if (parsedUri.scheme == ICON_TYPE_BUNDLE_SCHEME) {
                // Expected path: /staticbusiness/<icon key>
                val pathSegments = parsedUri.path.split("/")
                // For bundled-icon:/staticbusiness/foo the split gives "", "staticbusiness",
                // "foo", so the key is foo. With // after the scheme, staticbusiness becomes the
                // host instead, and the path is too short.
                if (pathSegments.size < 3 || pathSegments[1] != ICON_TYPE_STATICBUSINESS) {
                    L.w(TAG, "getBundledIcon - uri not supported: $uri")
                } else {
                    bundledIcon = bundledIconMap[pathSegments[2]]
                }
            }
            return bundledIcon
        } catch (e: Exception) {
            L.w(TAG, "getBundledIcon - uri not supported: $uri exception=${e.localizedMessage}")
        }
        return null
    }
}
