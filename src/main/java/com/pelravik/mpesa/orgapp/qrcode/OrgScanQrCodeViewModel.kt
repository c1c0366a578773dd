/*
 * Extends the shared scan view model with the organisation's repositories, and passes the
 * configuration to the base class as well. It adds the lookup of a mini app id in the query of a
 * scanned link.
 */
package com.pelravik.mpesa.orgapp.qrcode

import android.net.Uri
import com.obsarix.frequents.data.IMiniAppFrequentsRepository
import com.obsarix.qrCode.QrHelper
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.appproperties.OrgAppPropertiesRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

/**
 * The organisation app's scan tab: the shared scan view model with the organisation's
 * configuration, its BI reporting, mini app frequents and app properties at hand for the market
 * subclasses, and the mini app a scanned link points at.
 */
open class OrgScanQrCodeViewModel(
    errorMessages: ErrorMessages,
    qrActionsParams: List<QrActionParams>,
    qrHelper: QrHelper,
    protected val configurationRepository: OrgConfigurationRepository<*>,
    protected val biReporting: BIReporting,
    protected val miniAppFrequentsRepository: IMiniAppFrequentsRepository,
    protected val appPropertiesRepository: OrgAppPropertiesRepository
) : AbstractScanQrCodeViewModel(
    errorMessages,
    qrActionsParams,
    qrHelper,
    configurationRepository
) {

    /**
     * The id of the mini app that a scanned mini app [url] opens: the value of its app id query
     * parameter (any name ending in "appid", case and underscores ignored), or null when the link
     * names none or cannot be read.
     */
    protected open fun getMiniAppId(url: String): String? {
        return try {
            val uri = Uri.parse(url)
            // Takes the first query parameter whose name, without underscores, ends with the key:
            // "mini_app_id" becomes "miniappid" and matches, while "appIds" does not. A blank
            // value gives null rather than moving on to a later matching parameter.
            uri.queryParameterNames
                .firstOrNull { it.replace("_", "").endsWith(MINI_APP_ID_PARAMETER, ignoreCase = true) }
                ?.let { uri.getQueryParameter(it) }
                ?.takeIf { it.isNotBlank() }
        } catch (e: UnsupportedOperationException) {
            // A link that is not hierarchical (e.g. "mailto:") has no query parameters.
            L.d("getMiniAppId: $url has no query parameters")
            null
        }
    }

    companion object {
        /**
         * Lower case, but compared ignoring case, so "AppId" or "APPID" match too.
         */
        private const val MINI_APP_ID_PARAMETER = "appid"
    }
}
