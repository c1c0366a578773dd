/*
 * Supplies the chat feature with the signed-in operator's identity, read from the organisation
 * session each time it is asked, with nothing cached. The country code comes from the
 * configuration repository and is used to format the MSISDN. Avatar values are converted between a
 * stored profile-picture path and gateway URL paths using the two ISharedApi endpoints. Avatar
 * change requests go to the home screen as a local broadcast, not as an activity start.
 */
package com.pelravik.mpesa.orgapp.chat

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.obsarix.home.flow.HomeFlow
import com.obsarix.home.flow.HomeTab
import com.obsarix.home.model.HomeData
import com.obsarix.home.ui.HomeActivity
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.chat.IUserInfo
import com.pelravik.mpesa.chat.MPesaChatAccountType
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.sharedapi.ISharedApi

import java.net.URI

import kotlin.text.removePrefix

class OrgUserInfoProvider(
    private val sessionRepository: OrgSessionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val networkConfigs: ISharedApi
) : IUserInfo {

    override suspend fun getCountryCode(): String = configurationRepository.getCountryCode()

    /**
     * Both MSISDN-formatting arguments come from separate calls to the suspending country-code
     * lookup, so the configuration repository is read twice per call.
     */
    override suspend fun getMPesaAccountType(): MPesaChatAccountType {
        // Absent session data becomes empty strings, but an empty till number becomes null. The
        // MSISDN is formatted to E.164 with the country code as both default country and region.
        return MPesaChatAccountType.Business(
            msisdn = sessionRepository.getCurrentUserMsisdn()?.let { msisdn ->
                MsisdnHelper.formatToE164(
                    msisdn,
                    defaultCountryIso = getCountryCode(),
                    regionCode = getCountryCode()
                )
            }.orEmpty(),
            accountId = sessionRepository.getCurrentOperator()?.operatorId.orEmpty(),
            shortCode = sessionRepository.getCurrentOrganisation()?.shortCode.orEmpty(),
            businessName = sessionRepository.getCurrentOrganisation()?.businessName.orEmpty(),
            tillNumber = sessionRepository.getCurrentOrganisation()?.tillNumber.takeIf { it?.isNotEmpty() == true },
            null,
            avatarUrl = sessionRepository.getCurrentOperator()?.profilePicture
        )
    }


    /**
     * Yields an empty string when there is no current operator or it has no username.
     */
    override val currentUsername: String get() {
        return sessionRepository.getCurrentOperator()?.username.orEmpty()
    }

    override val currentAvatarUrl: String get() {
        val avatarUrlPath = sessionRepository.getCurrentOperator()?.profilePicture
        val fullUrl = URI(networkConfigs.gatewayBaseEndpoint())
            .resolve(networkConfigs.pathEndpoint() + avatarUrlPath)
            .path
        return fullUrl
    }

    /**
     * Each prefix is removed only if the string starts with it, so the gateway base must be
     * stripped first for the path endpoint that follows it to match. Input with neither prefix
     * comes back unchanged.
     */
    override fun parseAvatarUrl(avatarUrl: String): String {
        return avatarUrl
            .removePrefix(networkConfigs.gatewayBaseEndpoint())
            .removePrefix(networkConfigs.pathEndpoint())
    }

    override fun onAvatarChangeRequest(context: Context) {
        HomeActivity.newIntent(
            context = context,
            homeData = HomeData(flow = HomeFlow.DeepLinkFlow(tab = HomeTab.Home(profile = true)))
        ).apply {
            // The intent is broadcast through LocalBroadcastManager rather than started, so only
            // an in-process receiver registered for this action reacts to it.
            action = "deep_link"
            LocalBroadcastManager.getInstance(context).sendBroadcast(this)
        }
    }
}
