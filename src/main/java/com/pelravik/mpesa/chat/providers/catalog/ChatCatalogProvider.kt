/*
 * Defines two abstract catalog back ends, one for consumers and one for businesses, each holding a
 * ChatRepository and declaring the same suspending product operations whose outcomes come back
 * wrapped in Resource. The two differ only in that the business addProductImpl accepts a null
 * product.
 */
package com.pelravik.mpesa.chat.providers.catalog

import com.pelravik.mpesa.chat.models.ChatCatalogInfo
import com.pelravik.mpesa.chat.models.ChatProductInfo
import com.pelravik.mpesa.chat.providers.ChatRepository
import com.dortatra.mpesa.commons.Resource

/**
 * Being sealed, it can be subclassed only within its own package and module, so a when over its
 * subclasses can be exhaustive.
 */
sealed class ChatCatalogProvider {
    abstract class ChatConsumerCatalogProvider(val chatRepository: ChatRepository)
        : ChatCatalogProvider() {
        abstract suspend fun listProductsImp(businessShortcode: String): Resource<List<ChatProductInfo>>
        abstract suspend fun addProductImpl(chatProductInfo: ChatProductInfo): Resource<ChatProductInfo>
        abstract suspend fun deleteAllProductsImp(): Resource<Boolean>
        abstract suspend fun deleteProductImpl(productId: String): Resource<Boolean>
        /**
         * Both the list and its ids are nullable, so implementations must handle null input.
         */
        abstract suspend fun reorderProductsImpl(productIds: List<String?>?): Resource<Boolean>
        abstract suspend fun editProductImpl(chatProductInfo: ChatProductInfo?): Resource<ChatProductInfo?>
        abstract suspend fun getCatalogInfoImp(businessShortcode: String): Resource<ChatCatalogInfo>
    }

    abstract class ChatBusinessCatalogProvider(val chatRepository: ChatRepository)
        : ChatCatalogProvider() {
        abstract suspend fun listProductsImp(businessShortcode: String): Resource<List<ChatProductInfo>>
        /**
         * Nullable here, unlike the consumer variant's addProductImpl.
         */
        abstract suspend fun addProductImpl(chatProductInfo: ChatProductInfo?): Resource<ChatProductInfo>
        abstract suspend fun deleteAllProductsImp(): Resource<Boolean>
        abstract suspend fun deleteProductImpl(productId: String): Resource<Boolean>
        abstract suspend fun reorderProductsImpl(productIds: List<String?>?): Resource<Boolean>
        abstract suspend fun editProductImpl(chatProductInfo: ChatProductInfo?): Resource<ChatProductInfo?>
        abstract suspend fun getCatalogInfoImp(businessShortcode: String): Resource<ChatCatalogInfo>
    }
}
