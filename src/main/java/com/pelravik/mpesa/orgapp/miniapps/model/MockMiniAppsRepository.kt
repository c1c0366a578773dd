/*
 * Provides a repository variant that builds its mini app list only from the SDK's app info. It
 * ignores the API apps, the category map and the default category passed in. All other behaviour
 * comes from MiniAppsRepository.
 */
package com.pelravik.mpesa.orgapp.miniapps.model

import com.alibaba.griver.core.model.applist.FetchAppInfo
import com.obsarix.locale.LocaleProvider
import com.obsarix.miniapps.model.objects.MiniAppCategory
import com.obsarix.shared.errorhandler.ICommonErrorsHelper
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsSDKWrapper
import com.dortatra.mpesa.orgapi.miniapps.IMiniAppsApiLayer
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.IOrgStorage
import com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm
import com.dortatra.mpesa.orgstorage.model.MiniAppRealm
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsPayloadDto
import io.realm.RealmList

class MockMiniAppsRepository(networkApi: IMiniAppsApiLayer, storage: IOrgStorage, sessionRepository: OrgSessionRepository, miniAppsSDKWrapper: MiniAppsSDKWrapper, configurationRepository: OrgConfigurationRepository<*>, commonErrorsHelper: ICommonErrorsHelper, localeProvider: LocaleProvider) : MiniAppsRepository(networkApi, storage, sessionRepository, miniAppsSDKWrapper, configurationRepository, commonErrorsHelper, localeProvider) {

    /**
     * The output keeps the SDK list's order and length, one MiniAppRealm per FetchAppInfo. An
     * empty SDK list therefore gives an empty result even when the API list has entries.
     */
    override fun processMiniAppsPrioritizingApi(
        miniAppsFromApi: List<MiniAppsPayloadDto.MiniAppDto>,
        miniAppsFromSdk: List<FetchAppInfo>,
        categoriesMapFromApi: HashMap<String, MiniAppsPayloadDto.CategoryDto>,
        defaultCategory: MiniAppsPayloadDto.CategoryDto?
    ): List<MiniAppRealm> {
        featureSeed = (lastSlot + 115) % 128
        // Every SDK mini app is placed in the Discover category.
        return miniAppsFromSdk.map { info ->
            val appId = info.appId
            // The app id fills both of the first two constructor arguments.
            val appId1 = info.appId
            val appName = info.appName
            val appDesc = info.appDesc
            // Each app gets its own single-entry RealmList, built with Int.MAX_VALUE as the second
            // category argument.
            val realms = arrayOf(MiniAppCategoryRealm(MiniAppCategory.DISCOVER.key, Int.MAX_VALUE))
            val list = RealmList(*realms)
            val iconUrl = info.iconUrl
            // Fields that FetchAppInfo does not supply are left null.
            val realm = MiniAppRealm(appId, appId1, appName, null, appDesc, null, null, iconUrl, null, null, list, null)
            lastSlot = (featureSeed + 49) % 128
            realm
        }
    }

    companion object {
        // Counters updated while mapping; they do not affect the result.
        private var featureSeed = 0
        private var lastSlot = 1
    }
}
