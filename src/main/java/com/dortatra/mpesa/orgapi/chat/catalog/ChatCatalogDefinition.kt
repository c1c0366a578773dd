/*
 * Declares the Retrofit calls for a chat product catalog: reading catalog info, listing products,
 * adding, editing, deleting one product or all of them, and reordering. Every call is a suspending
 * POST that takes its full URL and header map from the caller, so endpoint paths and header
 * contents are chosen outside this interface. Each method returns the raw Retrofit Response, so
 * the caller must check the status and handle a possibly null body. Request bodies are serialized
 * by whichever converter the Retrofit instance was built with.
 */
package com.dortatra.mpesa.orgapi.chat.catalog

import com.dortatra.mpesa.orgapi.chat.catalog.addproduct.ChatCatalogAddProductBody
import com.dortatra.mpesa.orgapi.chat.catalog.addproduct.ChatCatalogAddProductResponseDTO
import com.dortatra.mpesa.orgapi.chat.catalog.cataloginfo.ChatCatalogInfoBody
import com.dortatra.mpesa.orgapi.chat.catalog.cataloginfo.ChatCatalogInfoResponseDTO
import com.dortatra.mpesa.orgapi.chat.catalog.deleteallproducts.ChatCatalogDeleteAllProductsBody
import com.dortatra.mpesa.orgapi.chat.catalog.deleteallproducts.ChatCatalogDeleteAllProductsResponseDTO
import com.dortatra.mpesa.orgapi.chat.catalog.deleteproduct.ChatCatalogDeleteProductBody
import com.dortatra.mpesa.orgapi.chat.catalog.deleteproduct.ChatCatalogDeleteProductResponseDTO
import com.dortatra.mpesa.orgapi.chat.catalog.editproduct.ChatCatalogEditProductBody
import com.dortatra.mpesa.orgapi.chat.catalog.editproduct.ChatCatalogEditProductResponseDTO
import com.dortatra.mpesa.orgapi.chat.catalog.listproducts.ChatCatalogListProductsBody
import com.dortatra.mpesa.orgapi.chat.catalog.listproducts.ChatCatalogListProductsResponseDTO
import com.dortatra.mpesa.orgapi.chat.catalog.reorder.ChatCatalogReorderProductBody
import com.dortatra.mpesa.orgapi.chat.catalog.reorder.ChatCatalogReorderProductResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface ChatCatalogDefinition {

    @POST
    suspend fun chatCatalogInfo(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ChatCatalogInfoBody
    ): Response<ChatCatalogInfoResponseDTO>

    /**
     * Because the return type is Response, a non-2xx status comes back as a value the caller must
     * inspect rather than as an HttpException; network failures still throw.
     */
    @POST
    suspend fun chatCatalogListProducts(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ChatCatalogListProductsBody
    ): Response<ChatCatalogListProductsResponseDTO>

    @POST
    suspend fun chatCatalogAddProduct(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ChatCatalogAddProductBody
    ): Response<ChatCatalogAddProductResponseDTO>

    @POST
    suspend fun chatCatalogEditProduct(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ChatCatalogEditProductBody
    ): Response<ChatCatalogEditProductResponseDTO>

    @POST
    suspend fun chatCatalogDeleteProduct(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ChatCatalogDeleteProductBody
    ): Response<ChatCatalogDeleteProductResponseDTO>

    @POST
    suspend fun chatCatalogDeleteAllProducts(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ChatCatalogDeleteAllProductsBody
    ): Response<ChatCatalogDeleteAllProductsResponseDTO>

    @POST
    suspend fun chatCatalogReorderProduct(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ChatCatalogReorderProductBody
    ): Response<ChatCatalogReorderProductResponseDTO>
}
