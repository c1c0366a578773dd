/*
 * Turns catalog actions from a business chat account into calls on the org chat repository. Each
 * override reads the current account type through the inherited chatRepository and casts it to the
 * Business type to get the operator id and shortcode. It then checks those and its own arguments
 * for emptiness. On a failed check it returns a generic network error without calling the
 * repository; otherwise it passes the values to the matching repository method. Nothing is cached
 * between calls, so every method reads the account again.
 */
package com.pelravik.mpesa.orgapp.chat

import com.pelravik.mpesa.chat.MPesaChatAccountType
import com.pelravik.mpesa.chat.models.ChatCatalogInfo
import com.pelravik.mpesa.chat.models.ChatProductInfo
import com.pelravik.mpesa.chat.providers.catalog.ChatCatalogProvider
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource

/**
 * The repository is given to the base provider and also kept here; the account lookup goes through
 * the base's chatRepository, while every catalog request goes through repository.
 */
class ChatSFCCatalogProvider(
    private val repository: OrgChatRepository
) : ChatCatalogProvider.ChatBusinessCatalogProvider(repository) {

    override suspend fun addProductImpl(chatProductInfo: ChatProductInfo?): Resource<ChatProductInfo> {
        L.d("addProductImpl() called")
        val accountType = chatRepository.iUserInfo.getMPesaAccountType()
        // This is a bare cast, so a non-Business account throws ClassCastException rather than
        // producing an error Resource. After it, accountType is smart-cast, which lets operatorId
        // and shortcode be read; the same pattern repeats in every method below.
        accountType as MPesaChatAccountType.Business
        val operatorId = accountType.operatorId
        val shortCode = accountType.shortcode
        // A blank identifier or a null product returns early before any request. For example,
        // operatorId "" with a valid product still yields ErrorType.Network.Generic, so callers
        // cannot tell input problems from network failures.
        return if (operatorId.isEmpty() || shortCode.isEmpty() || chatProductInfo == null) {
            L.d("addProductImpl() gave an error because no operatorId=$operatorId or shortCode=$shortCode or product was supplied")
            Resource.error(errorType = ErrorType.Network.Generic())
        } else {
            // Optional fields go out as empty strings instead of null. The name is passed
            // unchecked, so an empty name is not rejected here, unlike in edit.
            repository
                .chatCatalogAddProduct(
                    operatorId = operatorId,
                    shortCode = shortCode,
                    productName = chatProductInfo.name,
                    productDescription = chatProductInfo.description.orEmpty(),
                    productPrice = chatProductInfo.price.orEmpty(),
                    productPicture = chatProductInfo.pictureUrl.orEmpty()
                )
        }
    }

    override suspend fun editProductImpl(chatProductInfo: ChatProductInfo?): Resource<ChatProductInfo?> {
        L.d("editProductImpl() called")
        val accountType = chatRepository.iUserInfo.getMPesaAccountType()
        accountType as MPesaChatAccountType.Business
        val operatorId = accountType.operatorId
        val shortCode = accountType.shortcode
        // Edit also needs a non-empty product id and name, because the request identifies the
        // product by id. Description, price and the URLs may still be null and are sent as "".
        return if (
            operatorId.isEmpty() ||
            shortCode.isEmpty() ||
            chatProductInfo == null ||
            chatProductInfo.id.isEmpty() ||
            chatProductInfo.name.isEmpty()
        ) {
            L.d("editProductImpl() gave an error because no operatorId=$operatorId or shortCode=$shortCode was supplied with chatProductInfo=$chatProductInfo")
            Resource.error(errorType = ErrorType.Network.Generic())
        } else {
            repository.chatCatalogEditProduct(
                operatorId = operatorId,
                shortCode = shortCode,
                id = chatProductInfo.id,
                name = chatProductInfo.name,
                description = chatProductInfo.description.orEmpty(),
                price = chatProductInfo.price.orEmpty(),
                pictureUrl = chatProductInfo.pictureUrl.orEmpty(),
                thumbnailUrl = chatProductInfo.thumbnailUrl.orEmpty(),
            )
        }
    }

    override suspend fun deleteProductImpl(productId: String): Resource<Boolean> {
        L.d("deleteProductImpl() called")
        val accountType = chatRepository.iUserInfo.getMPesaAccountType()
        accountType as MPesaChatAccountType.Business
        val operatorId = accountType.operatorId
        val shortCode = accountType.shortcode
        // An empty productId is rejected locally instead of being sent as a request for no
        // product.
        return if (operatorId.isEmpty() || shortCode.isEmpty() || productId.isEmpty()) {
            L.d("deleteProductImpl() gave an error because no operatorId=$operatorId or shortCode=$shortCode was supplied and productId=$productId")
            Resource.error(errorType = ErrorType.Network.Generic())
        } else {
            repository.chatCatalogDeleteProduct(
                operatorId = operatorId,
                shortCode = shortCode,
                id = productId,
            )
        }
    }

    override suspend fun deleteAllProductsImp(): Resource<Boolean> {
        L.d("deleteAllProductsImp() called")
        val accountType = chatRepository.iUserInfo.getMPesaAccountType()
        accountType as MPesaChatAccountType.Business
        val operatorId = accountType.operatorId
        val shortCode = accountType.shortcode
        // Only the account identifiers are checked, since the request targets the whole catalog
        // for that operator and shortcode.
        return if (operatorId.isEmpty() || shortCode.isEmpty()) {
            L.d("deleteAllProductsImp() gave an error because no operatorId=$operatorId or shortCode=$shortCode was supplied")
            Resource.error(errorType = ErrorType.Network.Generic())
        } else {
            repository.chatCatalogDeleteAllProducts(
                operatorId = operatorId,
                shortCode = shortCode
            )
        }
    }

    override suspend fun reorderProductsImpl(productIds: List<String?>?): Resource<Boolean> {
        L.d("reorderProductsImpl() called")
        val accountType = chatRepository.iUserInfo.getMPesaAccountType()
        accountType as MPesaChatAccountType.Business
        val operatorId = accountType.operatorId
        val shortCode = accountType.shortcode
        // isNullOrEmpty rejects both null and an empty list, but a list that holds only nulls
        // passes this check.
        return if (operatorId.isEmpty() || shortCode.isEmpty() || productIds.isNullOrEmpty()) {
            L.d("reorderProductsImpl() gave an error because no operatorId=$operatorId or shortCode=$shortCode was supplied and productId=$productIds")
            Resource.error(errorType = ErrorType.Network.Generic())
        } else {
            repository.chatCatalogReorderProduct(
                operatorId = operatorId,
                shortCode = shortCode,
                productIds = productIds.filterNotNull()
            )
        }
    }

    override suspend fun listProductsImp(businessShortcode: String): Resource<List<ChatProductInfo>> {
        L.d("listProductsImp() called")
        val accountType = chatRepository.iUserInfo.getMPesaAccountType()
        accountType as MPesaChatAccountType.Business
        val operatorId = accountType.operatorId
        val shortCode = accountType.shortcode
        // businessShortcode names the catalog being read and is checked separately from the
        // signed-in account's own shortcode, which is also required.
        return if (operatorId.isEmpty() || shortCode.isEmpty() || businessShortcode.isEmpty()) {
            L.d("listProductsImp() gave an error because no operatorId=$operatorId or shortCode=$shortCode was supplied and businessShortCode=$businessShortcode")
            Resource.error(errorType = ErrorType.Network.Generic())
        } else {
            // A response without a product list stays a success without data.
            repository.chatCatalogListProducts(
                operatorId = operatorId,
                shortCode = shortCode,
                businessShortcode = businessShortcode
            ).flatMap { Resource.success(it) }
        }
    }

    override suspend fun getCatalogInfoImp(businessShortcode: String): Resource<ChatCatalogInfo> {
        L.d("getCatalogInfoImp() called")
        val accountType = chatRepository.iUserInfo.getMPesaAccountType()
        accountType as MPesaChatAccountType.Business
        val operatorId = accountType.operatorId
        val shortCode = accountType.shortcode
        // The same three checks as listing apply here; the repository's Resource is returned
        // unchanged, without the flatMap step used for the product list.
        return if (operatorId.isEmpty() || shortCode.isEmpty() || businessShortcode.isEmpty()) {
            L.d("getCatalogInfoImp() gave an error because no operatorId=$operatorId or shortCode=$shortCode was supplied and businessShortCode=$businessShortcode")
            Resource.error(errorType = ErrorType.Network.Generic())
        } else {
            repository.chatCatalogInfo(
                operatorId = operatorId,
                shortCode = shortCode,
                businessShortcode = businessShortcode
            )
        }
    }
}
