/*
 * Gson data classes that mirror a JSON services response, where the root's "servicesResponse"
 * holds "data", which carries the service list and the category list. Each service entry wraps a
 * ServiceDto with display text, translations and images, plus the groups it belongs to. Each
 * category holds CategoryServices entries that hold further categories, so the category tree can
 * nest to any depth. Several JSON keys differ from the property names, so the @SerializedName
 * values, not the Kotlin names, must match the server.
 */
package com.dortatra.mpesa.sharedapi.miniapps

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * Neither this class nor MiniAppsResourceDto gives its one property a default, so neither gets a
 * no-argument constructor.
 */
data class MiniAppsPayloadDto(
    @SerializedName("servicesResponse")
    val miniAppsResource: MiniAppsResourceDto
) : GlobalResponseDTO() {

    data class MiniAppsResourceDto(
        @SerializedName("data")
        val data: MiniAppsListDto
    ) : BaseResponseDTO()

    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use,
     * and a key absent from the JSON keeps its empty list.
     */
    data class MiniAppsListDto(
        @SerializedName("serviceList")
        @JvmField var miniApps: List<MiniAppDto>? = emptyList(),
        @SerializedName("categories")
        @JvmField var categories: List<CategoryDto>? = emptyList()
    )

    data class MiniAppDto(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("serviceDTO")
        val serviceDto: ServiceDto? = null,
        @SerializedName("groups")
        val groups: List<GroupDto>? = null,
        @SerializedName("status")
        val status: String = ""
    )

    /**
     * order and promotedOrder stay null when the JSON omits them.
     */
    data class GroupDto(
        @SerializedName("name")
        @JvmField var name: String = "",
        @SerializedName("order")
        @JvmField var order: Int? = null,
        @SerializedName("promotedOrder")
        @JvmField var promotedOrder: Int? = null
    )

    /**
     * The JSON "id" lands in antId and "iconBgColor" in color.
     */
    data class ServiceDto(
        @SerializedName("id")
        val antId: String = "",
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("nameTranslations")
        val nameTranslations: HashMap<String, String>? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("descriptionTranslations")
        val descriptionTranslations: HashMap<String, String>? = null,
        @SerializedName("iconUrl")
        val iconUrl: String? = null,
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        @SerializedName("iconBgColor")
        val color: String? = null
    )

    /**
     * Its categories are CategoryDto values, which carry CategoryServices in turn, so the two
     * types recurse.
     */
    data class CategoryServices(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("categories")
        var categories: ArrayList<CategoryDto>? = arrayListOf()
    )

    data class CategoryDto(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("externalCategoryIds")
        val externalCategoryIds: List<String>? = null,
        @SerializedName("categoryName")
        val categoryName: String = "",
        @SerializedName("color")
        val color: String? = null,
        @SerializedName("iconUrl")
        val iconUrl: String? = null,
        @SerializedName("default")
        val default: Boolean = false,
        @SerializedName("order")
        var order: Int? = null,
        @SerializedName("services")
        var services: ArrayList<CategoryServices>? = arrayListOf(),
        @SerializedName("categoryNameTranslations")
        val categoryNameTranslations: HashMap<String, String>? = null
    )
}
