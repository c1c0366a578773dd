/*
 * Keeps a local store of mini apps and wraps the mini apps API calls for the operator who is
 * logged in. A sync takes the API's app list, pages through the SDK's app list, matches the two by
 * ant id, and writes the merged records and their categories to storage. Observers read those
 * records back as MiniApp objects, one for each category an app belongs to, with translated names.
 * The external service, scope and confirmation calls each read the current operator from the
 * session first and run on the IO dispatcher.
 */
package com.pelravik.mpesa.orgapp.miniapps.model

import android.graphics.Color
import com.alibaba.griver.core.model.applist.FetchAppInfo
import com.alibaba.griver.core.model.applist.FetchAppInfo.CategoryInfo
import com.obsarix.locale.LocaleProvider
import com.obsarix.miniapps.model.AbstractMiniAppsRepository
import com.obsarix.miniapps.model.MiniAppScope
import com.obsarix.miniapps.model.UserScopesData
import com.obsarix.miniapps.model.objects.DiscoveryCategory
import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.miniapps.model.objects.MiniAppCategory
import com.obsarix.shared.errorhandler.ICommonErrorsHelper
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsSDKWrapper
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.miniapps.ProxiedResponse
import com.dortatra.mpesa.commons.model.miniapps.SecureCallArguments
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgapi.miniapps.IMiniAppsApiLayer
import com.dortatra.mpesa.orgcore.login.model.OperatorType
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.IOrgStorage
import com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm
import com.dortatra.mpesa.orgstorage.model.MapRealm
import com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm
import com.dortatra.mpesa.orgstorage.model.MiniAppRealm
import com.dortatra.mpesa.shared.toRealmList
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsPayloadDto.CategoryDto
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsPayloadDto.MiniAppDto
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsPayloadDto.MiniAppsListDto
import io.realm.RealmList
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking

/**
 * Builds on AbstractMiniAppsRepository using the org session, org storage, SDK wrapper and
 * configuration; every method that calls the network reads sessionRepository.currentOperator
 * before doing anything else.
 */
open class MiniAppsRepository(
    private val networkApi: IMiniAppsApiLayer,
    private val storage: IOrgStorage,
    private val sessionRepository: OrgSessionRepository,
    private val miniAppsSDKWrapper: MiniAppsSDKWrapper,
    private val configurationRepository: OrgConfigurationRepository<*>,
    commonErrorsHelper: ICommonErrorsHelper,
    localeProvider: LocaleProvider
) : AbstractMiniAppsRepository(sessionRepository, miniAppsSDKWrapper, commonErrorsHelper, configurationRepository, localeProvider) {

    init {
        if (miniAppsSDKWrapper.miniAppsSdkState == MiniAppsSDKWrapper.MiniAppsSdkState.NOT_ALLOWED) {
            runBlocking(Dispatchers.IO) { initializeSdk() }
        }
    }

    /**
     * Calls the mini app's service for the current operator, who is named by the operator's MSISDN,
     * id and short code, with the operator's user type as the identifier type.
     */
    override fun invokeExternalService(
        appId: String,
        userPin: String,
        secureCallArguments: SecureCallArguments,
        additionalFields: Map<String, String?>?,
    ): Flow<Resource<ProxiedResponse>> = flow {
        // With no current operator, no request is made: the flow emits one Storage error and
        // completes.
        val operator = sessionRepository.currentOperator ?: return@flow emit(Resource.error(ErrorType.Storage))
        val response = networkApi.invokeExternalService(
            appId, userPin, secureCallArguments, operator.msisdn, userType(operator), operator.operatorId, operator.shortCode
        )
        // Builds a new Resource from the response's status, data and error type for the caller.
        emit(Resource(response.status, response.data, response.errorType))
    }.flowOn(Dispatchers.IO)

    override fun getScopes(
        appId: String,
        userScopes: List<String>,
    ): Flow<Resource<UserScopesData>> = flow {
        val operator = sessionRepository.currentOperator ?: return@flow emit(Resource.error(ErrorType.Storage))
        // The lambda turns the response payload into UserScopesData, converting each allowed scope
        // into a MiniAppScope and passing the validation id and rejected scopes through as they
        // are.
        val response = networkApi.getScopes(appId, userScopes, operator.shortCode, operator.operatorId) { data ->
            UserScopesData(
                data.validationId,
                data.allowedScopes.map { MiniAppScope(it.scope, it.iconBackgroundColor, it.name, it.iconColor, it.iconUrl, it.type) },
                data.rejectedScopes,
            )
        }
        emit(Resource(response.status, response.data, response.errorType))
    }.flowOn(Dispatchers.IO)

    override fun confirmScopes(
        appId: String,
        validationId: String,
        encryptedPin: String?,
    ): Flow<Resource<Map<String, String>>> = flow {
        val operator = sessionRepository.currentOperator ?: return@flow emit(Resource.error(ErrorType.Storage))
        // A null encrypted PIN is sent as an empty string, and a null scopes map in the response
        // becomes an empty map.
        val response = networkApi.confirmScopes(
            appId, validationId, operator.shortCode, operator.operatorId, encryptedPin.orEmpty()
        ) { data -> data.scopes.orEmpty() }
        emit(Resource(response.status, response.data, response.errorType))
    }.flowOn(Dispatchers.IO)


    /**
     * Every emission from storage goes through mapResults, which also pushes the flattened list
     * into _allMiniAppsList.
     */
    override fun miniAppsObservable(): Flow<List<MiniApp>> = storage.miniAppsObservable { mapResults(it) }

    /**
     * Returns null on success, or an error type; an API error is returned at once, and an SDK page
     * failure with a non-null error type is returned before anything is written to storage.
     */
    override suspend fun mapMiniAppsAndStore(miniAppsResponse: Resource<MiniAppsListDto>): ErrorType? {
        if (miniAppsResponse.isError) {
            return miniAppsResponse.errorType
        }
        val miniAppsFromApi = miniAppsResponse.data?.miniApps.orEmpty()

        // Page through the SDK until a page comes back shorter than the limit
        val miniAppsFromSdk = ArrayList<FetchAppInfo>()
        var offset = 0
        var hasMore = true
        var errorType: ErrorType? = null
        while (hasMore) {
            // With a limit of 20, pages of 20, 20 and 7 apps are requested at offsets 0, 20 and
            // 40, and the page of 7 sets hasMore to false; a total that is an exact multiple of 20
            // costs one more call that returns an empty page.
            val sdkResponse = miniAppsSDKWrapper.fetchMiniApps(offset, SDK_MINI_APPS_LIMIT)
            if (!sdkResponse.isSuccess) {
                errorType = sdkResponse.errorType
                L.v("syncMiniApps from SDK error=$errorType")
                break
            }
            // Null page data counts as an empty page, which also ends the loop because its size is
            // not the limit.
            val sdkMiniApps = sdkResponse.data ?: emptyList()
            // Only ONLINE and WHITELIST apps are kept, but the offset below still advances by the
            // unfiltered page size, so filtering never shifts the next page.
            miniAppsFromSdk.addAll(sdkMiniApps.filter { MINI_APP_ALLOWED_STATUS.contains(it.status) })
            hasMore = sdkMiniApps.size == SDK_MINI_APPS_LIMIT
            L.v("syncMiniApps from SDK offset=$offset listSize=${sdkMiniApps.size} hasMore=$hasMore")
            offset += sdkMiniApps.size
        }
        if (errorType != null) {
            return errorType
        }

        val miniAppsCategoriesFromApi = miniAppsResponse.data?.categories.orEmpty()
        var defaultCategoryFromApi: CategoryDto? = null
        // Indexes each API category under every one of its external category ids; if two
        // categories share an id, the later one in the list wins, and if several are flagged
        // default, the last flagged one becomes the default.
        val categoriesMapFromApi = hashMapOf<String, CategoryDto>().apply {
            miniAppsCategoriesFromApi.forEach {
                it.externalCategoryIds?.forEach { externalCategoryId ->
                    put(externalCategoryId, it)
                }
                if (it.default) {
                    defaultCategoryFromApi = it
                }
            }
        }

        // SDK category ids missing from the map fall back to the default category found above,
        // which may be null.
        val realmModels = processMiniAppsPrioritizingApi(
            miniAppsFromApi = miniAppsFromApi,
            miniAppsFromSdk = miniAppsFromSdk,
            categoriesMapFromApi = categoriesMapFromApi,
            defaultCategory = defaultCategoryFromApi,
        )
        storage.addMiniAppsList(realmModels)
        return null
    }

    override suspend fun getMiniApps(): Resource<MiniAppsListDto> {
        val operator = sessionRepository.currentOperator ?: return Resource.error(ErrorType.Storage)
        val segment = userType(operator)

        return networkApi.getMiniApps(segment, configurationRepository.getUserSegment().toString())
            ?: Resource.error(ErrorType.Storage)
    }

    override suspend fun getMiniApp(miniAppID: String): MiniApp? {
        val miniAppRealm = storage.getMiniApp(miniAppID) ?: return null
        val categoryName = miniAppRealm.categories?.first()?.name ?: return null
        return getMiniAppObject(miniAppRealm, categoryName)
    }

    /**
     * Merges the API mini apps with the SDK mini apps of the same ant id, preferring the API values.
     */
    open fun processMiniAppsPrioritizingApi(
        miniAppsFromApi: List<MiniAppDto>,
        miniAppsFromSdk: List<FetchAppInfo>,
        categoriesMapFromApi: HashMap<String, CategoryDto>,
        defaultCategory: CategoryDto? = null,
    ): List<MiniAppRealm> = miniAppsFromApi.mapNotNull { miniAppDto ->
        val fetchAppInfo = miniAppsFromSdk.find { it.appId == miniAppDto.serviceDto?.antId } ?: return@mapNotNull null
        // Reaching this point means an SDK app with the same ant id exists; API apps without one
        // are left out by mapNotNull.
        val categoryRealmList = extracted(fetchAppInfo, miniAppDto)
        val discoveryCategories = mapDiscoveryCategories(
            fetchAppInfo.categoryInfos ?: emptyList(),
            categoriesMapFromApi,
            defaultCategory,
        )
        L.d("Mini App id: ${miniAppDto.id} | Name: ${miniAppDto.serviceDto?.name} | category: ${discoveryCategories.map { it?.name }}")
        // Name and description prefer the API value and fall back to the SDK value, the icon
        // always comes from the SDK, and the featured image comes only from the API.
        MiniAppRealm(
            id = miniAppDto.id,
            antId = (miniAppDto.serviceDto?.antId ?: fetchAppInfo.appId)!!,
            name = (miniAppDto.serviceDto?.name ?: fetchAppInfo.appName)!!,
            nameTranslations = miniAppDto.serviceDto?.nameTranslations?.toMap()
                ?.map { MapRealm(it.key, it.value) }?.toRealmList(),
            description = miniAppDto.serviceDto?.description ?: fetchAppInfo.appDesc,
            descriptionTranslations = miniAppDto.serviceDto?.descriptionTranslations?.toMap()
                ?.map { MapRealm(it.key, it.value) }?.toRealmList(),
            color = try {
                // A missing or malformed API color makes parseColor throw, which leaves color null
                // instead of stopping the merge.
                Color.parseColor(miniAppDto.serviceDto?.color)
            } catch (e: Exception) {
                null
            },
            iconUrl = fetchAppInfo.iconUrl,
            featuredUrl = miniAppDto.serviceDto?.imageUrl,
            discoveryCategory = discoveryCategories.toCollection(RealmList()),
            categories = categoryRealmList,
        )
    }

    /**
     * Builds the category realms from the API groups, falling back to the discover category.
     */
    private fun extracted(fetchAppInfo: FetchAppInfo, miniAppDto: MiniAppDto?): RealmList<MiniAppCategoryRealm> {
        // An empty groups list is handled the same as a missing one.
        val groups = miniAppDto?.groups?.takeIf { it.isNotEmpty() }
        if (groups != null) {
            return groups.mapTo(RealmList()) { groupDto ->
                MiniAppCategoryRealm(groupDto.name, groupDto.order, groupDto.promotedOrder)
            }
        }
        L.v("Mini app category not found for ${fetchAppInfo.appId}")
        // The fallback Discover entry gets the largest possible order value, so it sorts after
        // every group when categories are ordered by ascending order.
        return RealmList(MiniAppCategoryRealm(MiniAppCategory.DISCOVER.key, Int.MAX_VALUE))
    }

    /**
     * Maps the SDK category ids to the API categories; unknown ids get the default category.
     */
    private fun mapDiscoveryCategories(
        categoryInfos: List<CategoryInfo>,
        categoriesMap: HashMap<String, CategoryDto>,
        defaultCategory: CategoryDto?,
    ): List<DiscoveryCategoryRealm?> {
        val discoveryRealms = ArrayList<CategoryDto?>()

        // For SDK ids [a, b, a, x] where only a and b are in the map, distinctBy leaves [a, b, x]
        // and the grouping gives true to [a, b] and false to [x], producing the categories of a
        // and b plus one default; any number of unknown ids add the default only once.
        val groupedCategories = categoryInfos
            .distinctBy { it.categoryId }
            .groupBy({
                categoriesMap.containsKey(it.categoryId)
            }, { it })
        // An app with no SDK category ids at all also gets the default category.
        if (groupedCategories.isEmpty()) {
            discoveryRealms.add(defaultCategory)
        }
        groupedCategories.forEach { (categoryFound, categoryInfos) ->
            when {
                categoryFound -> categoryInfos.forEach { discoveryRealms.add(categoriesMap[it.categoryId]) }
                else -> discoveryRealms.add(defaultCategory)
            }
        }

        // A null default category is dropped here, so an app can end up with no discovery
        // categories.
        return discoveryRealms
            .mapNotNull { categoryDto ->
                categoryDto?.let {
                    DiscoveryCategoryRealm(
                        name = it.categoryName,
                        color = try {
                            // The stored color is the parsed color integer as a decimal string, or
                            // null when parsing fails.
                            Color.parseColor(it.color).toString()
                        } catch (e: Exception) {
                            null
                        },
                        iconUrl = it.iconUrl,
                    )
                }
            }
    }

    /**
     * Produces one MiniApp for each stored category, so an app in two groups appears twice, with a
     * different category and order each time.
     */
    private fun mapResults(results: RealmResults<MiniAppRealm>): List<MiniApp> = results.flatMap { miniAppRealm ->
        miniAppRealm.categories.orEmpty().mapNotNull { categoryRealm ->
            getMiniAppObject(miniAppRealm, categoryRealm.name)
        }
    }.apply {
        _allMiniAppsList.tryEmit(this)
    }

    protected open fun getMiniAppObject(
        realm: MiniAppRealm,
        categoryName: String,
    ): MiniApp? {
        // Returns null when the app has no category with the given name.
        val categoryRealm = realm.categories?.find { it.name == categoryName } ?: return null
        // Null translation values become empty strings before the translated name and description
        // are resolved.
        val customNameTranslations = realm.nameTranslations?.associate { it.key to it.value.orEmpty() }
        val customDescriptionTranslations = realm.descriptionTranslations?.associate { it.key to it.value.orEmpty() }

        val discoveryCategories = realm.discoveryCategory.orEmpty().map { getDiscoveryCategoriesObject(it!!) }

        return MiniApp(
            id = realm.id,
            antId = realm.antId,
            name = getMiniAppTranslatedName(customNameTranslations, realm.name),
            description = getMiniAppTranslatedDescription(customDescriptionTranslations, realm.description),
            color = realm.color,
            iconUrl = realm.iconUrl,
            featuredUrl = realm.featuredUrl,
            categoryOrder = categoryRealm.order,
            category = categoryRealm.name,
            discoveryCategories = ArrayList(discoveryCategories),
            promotedOrder = categoryRealm.promotedOrder,
        )
    }

    /**
     * The name is translated from the category's own translations, while the color and icon URL
     * pass through as stored.
     */
    open fun getDiscoveryCategoriesObject(realm: DiscoveryCategoryRealm): DiscoveryCategory {
        val customNameTranslations = realm.nameTranslations?.associate { it.key to it.value.orEmpty() }
        val textColor = realm.color
        val iconUrl = realm.iconUrl
        return DiscoveryCategory(
            getCategoryTranslatedName(customNameTranslations, realm.name),
            textColor,
            iconUrl,
        )
    }

    /** The kind of user the mini apps API knows the operator as: AGENT, or MERCHANT for any other type. */
    private fun userType(operator: Operator): String = when (OperatorType.from(operator.operatorType)) {
        OperatorType.AGENT -> "AGENT"
        else -> "MERCHANT"
    }

    private suspend fun initializeSdk() {
    }

    companion object {
        /**
         * Page size for SDK fetches; a page that comes back with exactly this many apps triggers
         * another request.
         */
        const val SDK_MINI_APPS_LIMIT = 20
        /**
         * SDK statuses that let an app take part in the merge; apps with any other status are
         * filtered out while paging.
         */
        val MINI_APP_ALLOWED_STATUS = listOf("ONLINE", "WHITELIST")
    }
}
