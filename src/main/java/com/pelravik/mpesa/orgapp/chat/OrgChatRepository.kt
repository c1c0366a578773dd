/*
 * Connects the organization (business) side of chat to the shared ChatRepository contract. Each
 * suspend method calls OrgApiLayer, then uses Resource.flatMap to turn the nullable response into
 * chat models, dropping entries that lack required fields. Registration first refreshes till
 * numbers through TillNumbersRepository and waits for its LiveData before calling the API.
 * Chat-link generation returns a link already in Realm storage if there is one; otherwise it needs
 * a JID from currentJid, then saves the new link and passes it to ChatHelper. The consumer-only
 * operations getUserProfile and editProfile always return a generic error.
 */
package com.pelravik.mpesa.orgapp.chat

import androidx.lifecycle.LiveData
import com.pelravik.mpesa.chat.ChatHelper
import kotlinx.coroutines.flow.firstOrNull
import com.obsarix.shared.extensions.LiveDataExtensions
import com.pelravik.mpesa.chat.IUserInfo
import com.pelravik.mpesa.chat.MPesaChatAccountType
import com.pelravik.mpesa.chat.models.ChatBusinessInfo
import com.pelravik.mpesa.chat.models.ChatCatalogInfo
import com.pelravik.mpesa.chat.models.ChatGetBusiness
import com.pelravik.mpesa.chat.models.ChatPeerInfo
import com.pelravik.mpesa.chat.models.ChatProductInfo
import com.pelravik.mpesa.chat.models.ChatProfileInfo
import com.pelravik.mpesa.chat.models.ChatSearchBusiness
import com.pelravik.mpesa.chat.models.ChatUserCredentials
import com.pelravik.mpesa.chat.providers.ChatRepository
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.ScreenDimension
import com.dortatra.mpesa.orgapi.OrgApiLayer
import com.dortatra.mpesa.orgcore.organization.tillnumbers.TillNumbersRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Business-account implementation of ChatRepository. In this class, storage is only used to read
 * and save the generated chat link, and tillNumberRepository is only used during register.
 */
class OrgChatRepository(
    iUserInfo: IUserInfo,
    internal val apiLayer: OrgApiLayer,
    internal val storage: RealmOrgStorageImplementation,
    private val tillNumberRepository: TillNumbersRepository
) : ChatRepository(iUserInfo) {

    override suspend fun chatLookup(
        msisdns: List<String>,
        jabberIds: List<String>,
        shortCodes: List<String>
    ): Resource<List<ChatPeerInfo>> {
        // Precondition: the current account must be MPesaChatAccountType.Business. Any other type
        // makes this cast throw ClassCastException instead of producing an error Resource.
        val organizationAccountType = iUserInfo.getMPesaAccountType() as MPesaChatAccountType.Business

        // An account that fails its own validity check gets a generic error without any network
        // call.
        if (organizationAccountType.isAccountTypeInfoInvalid()) {
            L.d("getContactsByIdentifier user is invalid:=$organizationAccountType")
            return Resource.error(ErrorType.Network.Generic())
        }

        // The API takes short codes before jabber IDs, which is the reverse of this method's
        // parameter order. The operator and shortcode sent are the account's own, not values from
        // the caller.
        val res = apiLayer.chatLookup(organizationAccountType.operatorId, organizationAccountType.shortcode, msisdns, shortCodes, jabberIds).flatMap { getContactsResult ->
            val list = getContactsResult?.getContactsListResponse()?.getData()?.getContacts()?.map { ChatPeerInfo.Consumer(it.msisdn ?: "", it.jid, it.capabilities) } ?: listOf()
            // A business with no shortCode or orgName is dropped, which is what lets the !! below
            // hold. For example, three businesses where one has a null orgName produce two
            // Business entries.
            val businesses = getContactsResult?.getContactsListResponse()?.getData()?.getBusinesses()?.filter { it.shortCode != null && it.orgName != null }?.map {
                ChatPeerInfo.Business(it.shortCode!!, it.tillNumber, it.orgName!!, it.orgFriendlyName, it.jid, it.capabilities)
            } ?: listOf()

            // Consumers come first, then businesses. A response with no data still succeeds, with
            // an empty list.
            Resource.success(list + businesses)
        }
        L.d("getContactsByMsisdn contacts returned was=$res")
        return res
    }

    override suspend fun register(accountType: MPesaChatAccountType): Resource<ChatProfileInfo> {
        // Same precondition as chatLookup, but here the Business cast applies to the argument
        // rather than the stored user info.
        val organizationAccountType = accountType as MPesaChatAccountType.Business
        if (organizationAccountType.isAccountTypeInfoInvalid()) {
            L.d("registerUser user is invalid:=$organizationAccountType")
            return Resource.error(ErrorType.Network.Generic())
        }
        // Refresh the till numbers before registering, falling back to the account's own till number
        withContext(Dispatchers.IO) {
            tillNumberRepository.requestTillNumbers(organizationAccountType.operatorId, organizationAccountType.shortcode)
        }
        // When the till number carries no data, the account's own till number is used instead. The
        // refresh above has to finish first so that this reads a fresh value.
        // await() is declared for Resource<String>; the till's Resource<String?> is read through it
        // unchanged (a null till still falls back below).
        @Suppress("UNCHECKED_CAST")
        val tillLiveData = tillNumberRepository.tillNumber as LiveData<Resource<String>>
        val tillNumber = with(LiveDataExtensions) { tillLiveData.await() }.data ?: organizationAccountType.tillNumber
        val res = apiLayer.registerChatBusiness(
            operatorId = organizationAccountType.operatorId,
            shortCode = organizationAccountType.shortcode,
            orgName = organizationAccountType.name,
            tillNumber = tillNumber,
            orgFriendlyName = organizationAccountType.friendlyName,
            avatar = organizationAccountType.avatar
        ).flatMap { registerResult ->
            val shortcode = registerResult?.profileResponse?.getData()?.getShortCode() ?: organizationAccountType.shortcode
            // Only shortcode falls back to the account's value. Till number, names, JID and avatar
            // stay null when the response omits them.
            val tillNo = registerResult?.profileResponse?.getData()?.getTillNumber()
            val orgName = registerResult?.profileResponse?.getData()?.getOrgName()
            val orgFriendlyName = registerResult?.profileResponse?.getData()?.getOrgFriendlyName()
            val jid = registerResult?.profileResponse?.getData()?.getJid()
            val avatarUrl = registerResult?.profileResponse?.getData()?.getAvatarUrl()

            // Success needs both a JID and an org name. Otherwise the error carries the response's
            // own error as its cause, which can itself be null.
            if (jid != null && orgName != null) {
                // The operatorId always comes from the account, because the registration response
                // is not read for it.
                Resource.success(ChatProfileInfo.BusinessChatProfileInfo(organizationAccountType.operatorId, shortcode, tillNo, orgName, orgFriendlyName, avatarUrl, jid))
            } else {
                Resource.error(ErrorType.Network.Generic(cause = registerResult?.error))
            }
        }

        L.d("registerUser response was=$res")

        return res
    }

    /**
     * The caller passes shortCode first, but the API is called with operatorId first. A null
     * response body has no error, so it counts as success.
     */
    suspend fun unregister(shortCode: String, operatorId: String): Resource<Unit> {
        // For example, a body whose error field is set becomes an error Resource with that cause,
        // while a null body or a null error becomes success(Unit).
        val res = apiLayer.unregisterChatBusiness(operatorId, shortCode).flatMap {
            if (it?.error != null) Resource.error(ErrorType.Network.Generic(cause = it.error))
            else Resource.success(Unit)
        }

        L.d("registerUser response was=$res")

        return res
    }

    /**
     * The paging arguments go to the API unchanged. Here a business is kept only if it has a JID
     * and an org name, unlike chatLookup, which requires shortCode and org name.
     */
    suspend fun searchBusiness(operatorId: String, shortCode: String, searchData: String, pageSize: Int, pageNumber: Int): Resource<ChatSearchBusiness> {
        val res = apiLayer.searchBusiness(operatorId, shortCode, searchData, pageSize, pageNumber).flatMap { searchResult ->
            Resource.success(
                ChatSearchBusiness(
                    businessList = searchResult?.businessList?.data?.businesses?.filter { it.jid != null && it.orgName != null }?.map {
                        // A business with no shortCode is given the shortCode argument of this
                        // call.
                        ChatBusinessInfo(
                            shortCode = it.shortCode ?: shortCode,
                            tillNumber = it.tillNumber,
                            orgName = it.orgName!!,
                            orgFriendlyName = it.orgFriendlyName,
                            avatarUrl = it.avatarUrl,
                            jid = it.jid!!
                        )
                    } ?: listOf(),
                    canLoadMore = searchResult?.businessList?.data?.canLoadMore ?: false
                )
            )
        }

        L.d("searchBusiness response was=$res")

        return res
    }

    /**
     * Uses the same business mapping and filter as searchBusiness, but asks for a limit instead of
     * a page and returns no load-more flag.
     */
    suspend fun getBusiness(operatorId: String, shortCode: String, limit: Int): Resource<ChatGetBusiness> {
        val res = apiLayer.getBusiness(operatorId, shortCode, limit).flatMap { searchResult ->
            Resource.success(
                ChatGetBusiness(
                    businessInfo = searchResult?.businessList?.data?.businesses?.filter { it.jid != null && it.orgName != null }?.map {
                        ChatBusinessInfo(
                            shortCode = it.shortCode ?: shortCode,
                            tillNumber = it.tillNumber,
                            orgName = it.orgName!!,
                            orgFriendlyName = it.orgFriendlyName,
                            avatarUrl = it.avatarUrl,
                            jid = it.jid!!
                        )
                    } ?: listOf()
                )
            )
        }

        L.d("searchBusiness response was=$res")

        return res
    }

    /**
     * Empty identifiers are rejected before any request. Note the parameter order: shortCode, then
     * operatorId.
     */
    suspend fun authenticateBusiness(shortCode: String, operatorId: String): Resource<ChatUserCredentials?> {
        if (shortCode.isEmpty() || operatorId.isEmpty()) {
            L.d("authenticateUser user is invalid:=$shortCode || $operatorId")
            return Resource.error(ErrorType.Network.Generic())
        }

        val res = apiLayer.getChatBusinessCredentials(operatorId, shortCode).flatMap {
            // Missing fields become defaults rather than errors: an empty string for jid, password
            // and host, -1 for expiresIn and 0 for port.
            val creds = it?.xmppConnectionInfoResponse?.dataChat?.let { info ->
                ChatUserCredentials(jid = info.jid ?: "", password = info.password ?: "", expiresIn = info.expiresIn?.toLong() ?: -1, host = info.host ?: "", port = info.port?.toInt() ?: 0)
            }
            // When the response has no connection info, the result is a success with null
            // credentials, so callers must check data even when the call succeeds.
            Resource.success(creds)
        }

        // The credentials contain a password, so only the outcome is logged
        L.d("authenticateUser response=${res.isSuccess}")

        return res
    }

    /**
     * A consumer profile by msisdn is not supported here, so every call fails.
     */
    override suspend fun getUserProfile(msisdn: String): Resource<ChatProfileInfo> = Resource.error(ErrorType.Network.Generic())

    override suspend fun getBusinessProfile(operatorId: String, shortCode: String): Resource<ChatProfileInfo> {
        if (operatorId.isEmpty() || shortCode.isEmpty()) {
            L.d("getBusinessProfile user is invalid operatorId=$operatorId shortCode=$shortCode")
            return Resource.error(ErrorType.Network.Generic())
        }
        return apiLayer.getBusinessChatProfile(operatorId, shortCode).flatMap {
            // Inside this lambda, operatorId and shortCode shadow the parameters. The response's
            // values are preferred, and the caller's arguments are used only when the response
            // lacks them.
            val operatorId = it?.getProfileResponse()?.data?.getOperatorId() ?: operatorId
            val shortCode = it?.getProfileResponse()?.data?.getShortCode() ?: shortCode
            val jid = it?.getProfileResponse()?.data?.getJid()
            val tillNumber = it?.getProfileResponse()?.data?.getTillNumber()
            val orgFriendlyName = it?.getProfileResponse()?.data?.getOrgFriendlyName()
            val orgName = it?.getProfileResponse()?.data?.getOrgName()
            val avatarUrl = it?.getProfileResponse()?.data?.getAvatarUrl()
            // As in register, a profile needs both a JID and an org name to count as success.
            if (jid != null && orgName != null)
                Resource.success(ChatProfileInfo.BusinessChatProfileInfo(operatorId, shortCode, tillNumber, orgName, orgFriendlyName, avatarUrl, jid))
            else Resource.error(ErrorType.Network.Generic(cause = it?.error))
        }
    }

    /**
     * Any failure, or an icon without data, yields an empty string rather than an error.
     */
    override suspend fun getAvatar(avatarUrl: String): String {
        // The icon is always requested at the SMALL screen dimension.
        val iconRes = apiLayer.getIcon(avatarUrl, ScreenDimension.SMALL)
        return if (iconRes.isSuccess)
            iconRes.data?.icon.orEmpty()
        else
            ""
    }

    /**
     * Editing a consumer profile is not supported for an organization account, so every call
     * fails.
     */
    override suspend fun editProfile(msisdn: String, isMsme: Boolean): Resource<ChatProfileInfo> = Resource.error(ErrorType.Network.Generic())

    suspend fun chatCatalogAddProduct(
        operatorId: String,
        shortCode: String,
        productName: String,
        productDescription: String,
        productPrice: String,
        productPicture: String
    ): Resource<ChatProductInfo> {

        // The product is built from the server's reply, not from the arguments sent.
        val res = apiLayer.chatCatalogAddProduct(operatorId, shortCode, productName, productDescription, productPrice, productPicture).flatMap { apiData ->
            val id = apiData?.data?.id
            val name = apiData?.data?.name
            val description = apiData?.data?.description
            val price = apiData?.data?.price
            val pictureUrl = apiData?.data?.pictureUrl
            val thumbnailUrl = apiData?.data?.thumbnailUrl
            // A missing or unparseable timestamp becomes the current time, so updateDate is never
            // null.
            val lastUpdateTime = DateUtils.parseDateTimeOffsetDateRfc822Format(apiData?.data?.lastUpdateTime) ?: Calendar.getInstance().time

            // A missing or empty name or id is an error. Its cause is the errorCode, not the whole
            // error object used elsewhere in this class.
            if (name.isNullOrEmpty() || id.isNullOrEmpty())
                Resource.error(ErrorType.Network.Generic(cause = apiData?.error?.errorCode))
            else
                Resource.success(ChatProductInfo(id, name, lastUpdateTime, description, price, pictureUrl, thumbnailUrl))
        }

        return res
    }

    suspend fun chatCatalogEditProduct(
        operatorId: String,
        shortCode: String,
        id: String,
        name: String,
        description: String,
        price: String,
        pictureUrl: String,
        thumbnailUrl: String
    ): Resource<ChatProductInfo> {

        // The result comes from the reply (the values suffixed 2), so a field the server omits
        // comes back null even if the request sent one.
        val res = apiLayer.chatCatalogEditProduct(operatorId, shortCode, id, name, description, price, pictureUrl, thumbnailUrl).flatMap { apiData ->
            val id2 = apiData?.data?.id
            val name2 = apiData?.data?.name
            val description2 = apiData?.data?.description
            val price2 = apiData?.data?.price
            val pictureUrl2 = apiData?.data?.pictureUrl
            val thumbnailUrl2 = apiData?.data?.thumbnailUrl
            // Same timestamp fallback as chatCatalogAddProduct.
            val lastUpdateTime = DateUtils.parseDateTimeOffsetDateRfc822Format(apiData?.data?.lastUpdateTime) ?: Calendar.getInstance().time

            // Same acceptance rule as chatCatalogAddProduct: both id and name must be non-empty.
            if (name2.isNullOrEmpty() || id2.isNullOrEmpty())
                Resource.error(ErrorType.Network.Generic(cause = apiData?.error?.errorCode))
            else
                Resource.success(ChatProductInfo(id2, name2, lastUpdateTime, description2, price2, pictureUrl2, thumbnailUrl2))
        }

        return res
    }

    /**
     * The delete, reorder and delete-all calls return the API's Resource unchanged, with no
     * mapping or logging.
     */
    suspend fun chatCatalogDeleteProduct(operatorId: String, shortCode: String, id: String) = apiLayer.chatCatalogDeleteProduct(operatorId, shortCode, id)

    suspend fun chatCatalogReorderProduct(operatorId: String, shortCode: String, productIds: List<String>) = apiLayer.chatCatalogReorderProduct(operatorId, shortCode, productIds)

    suspend fun chatCatalogDeleteAllProducts(operatorId: String, shortCode: String) = apiLayer.chatCatalogDeleteAllProducts(operatorId, shortCode)

    suspend fun chatCatalogListProducts(operatorId: String, shortCode: String, businessShortcode: String): Resource<List<ChatProductInfo>?> =
        apiLayer.chatCatalogListProducts(operatorId, shortCode, businessShortcode).flatMap {
            // Products with a null id are dropped, but a null name is kept here, while add and
            // edit reject it. A null response yields success with a null list.
            val res = it?.getProducts()?.filter { it.id != null }?.map {
                ChatProductInfo(
                    id = it.id!!,
                    name = it.name,
                    updateDate = DateUtils.parseDateTimeOffsetDateRfc822Format(it.lastUpdateTime) ?: Calendar.getInstance().time,
                    description = it.description,
                    price = it.price,
                    pictureUrl = it.pictureUrl,
                    thumbnailUrl = it.thumbnailUrl
                )
            }
            Resource.success(res)
        }

    suspend fun chatCatalogInfo(operatorId: String, shortCode: String, businessShortcode: String): Resource<ChatCatalogInfo> =
        apiLayer.chatCatalogInfo(operatorId, shortCode, businessShortcode).flatMap {
            // A null body is an error. Otherwise catalogSize and lastUpdateTime are copied as
            // received.
            if (it == null)
                Resource.error(ErrorType.Network.Generic())
            else
                Resource.success(ChatCatalogInfo(catalogSize = it.catalogSize, lastUpdateTime = it.lastUpdateTime))
        }

    /**
     * This API takes shortCode before operatorId, matching this method's parameters.
     */
    suspend fun removePushToken(shortCode: String, operatorId: String, token: String): Resource<Boolean> =
        apiLayer.removePushToken(shortCode, operatorId, token).flatMap {
            // A null body is an error. A non-null Boolean, including false, is returned as
            // success.
            if (it == null)
                Resource.error(ErrorType.Network.Generic())
            else
                Resource.success(it)
        }

    /**
     * Returns nothing. The link reaches the app only through ChatHelper.provideBusinessUniqueLink,
     * and failures are only logged.
     */
    suspend fun generateChatLink(operatorId: String, shortCode: String) {

        L.v("generateChatLink() called with operatorId=$operatorId & shortCode=$shortCode")

        // A link already stored for this shortCode is reused with no network call and no JID
        // lookup.
        storage.getGeneratedLink(shortCode)?.also { currentChatLink ->
            L.d("App already have a generated chat link, no need to generate a new one... current is=$currentChatLink")
            ChatHelper.provideBusinessUniqueLink(currentChatLink)
            return
        }
        // firstOrNull suspends until currentJid emits once, and gives null if the flow completes
        // without emitting.
        currentJid.firstOrNull().also { dbJid ->
            L.v("JID received from chat is and through flow [$dbJid]")
            // Without a JID no request is made and nothing is stored.
            if (dbJid.isNullOrEmpty()) {
                L.d("JID should not be empty jid")
                return
            }
            val linkResources = apiLayer.generateChatAPI(dbJid, operatorId, shortCode)
            // A link is used only when the call succeeded and returned data. On failure there is
            // no retry and the caller is not told.
            if (linkResources.isSuccess && linkResources.data != null) {
                linkResources.data?.apply {
                    L.d("Chat link generated -> $this")
                    // The link is saved before it is handed to ChatHelper, so later calls with the
                    // same shortCode take the stored-link branch.
                    storage.saveGeneratedLink(shortCode, this)
                    ChatHelper.provideBusinessUniqueLink(this)
                }
            } else {
                L.d("Chat there was an error generating the chat link")
            }
        }
    }
}
