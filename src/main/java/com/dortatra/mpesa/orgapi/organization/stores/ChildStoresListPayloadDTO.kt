/*
 * Holds the JSON answer that lists an organisation's child stores, filled by Gson through the
 * @SerializedName keys: the payload holds an operation result, whose data holds the list of store
 * entries. toChildStores follows that chain with safe calls and converts each entry through
 * ChildStoreDTO.toChildStore into the domain ChildStore. If any link in the chain is missing, the
 * result is null rather than an empty list. Optional fields that are absent are replaced with
 * empty strings or UNDEFINED enum values during conversion, so ChildStore never gets nulls from
 * this path.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.commons.model.organization.StoreHierarchyModel
import com.dortatra.mpesa.commons.model.organization.StoreStatus
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the child stores request: the stores under the organisation.
 */
class ChildStoresListPayloadDTO : GlobalResponseDTO() {

    /**
     * Null when the answer lacks this key; toChildStores then returns null.
     */
    @SerializedName("listOrgChildStoresResponse")
    var listOrgChildStoresResponse: ListOrgChildStoresResponseDTO? = null

    /** The stores result. */
    class ListOrgChildStoresResponseDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: ChildStoresDataDTO? = null
    }

    class ChildStoresDataDTO {
        /**
         * Null when the key is absent, which is not the same as an empty list; an empty list
         * converts to an empty result.
         */
        @SerializedName("childStores")
        var childStores: List<ChildStoreDTO>? = null

        override fun toString(): String =
            "ChildStoresDataDTO(childStores=$childStores)"
    }

    /** One store under the organisation, with the store it hangs from. */
    class ChildStoreDTO {
        @SerializedName("name")
        var name: String = ""

        @SerializedName("shortCode")
        var shortCode: String = ""

        @SerializedName("photo")
        var photo: String? = null

        @SerializedName("status")
        var status: StoreStatus? = null

        @SerializedName("hierarchyModel")
        var hierarchyModel: StoreHierarchyModel? = null

        @SerializedName("parentShortCode")
        var parentShortCode: String? = null

        /**
         * Fills gaps with defaults: an entry that has only a name and a shortCode becomes a
         * ChildStore with an empty photo and parentShortCode, and with UNDEFINED status and
         * hierarchy model.
         */
        fun toChildStore(): ChildStore = ChildStore(
            name = name,
            shortCode = shortCode,
            photo = photo.orEmpty(),
            status = status ?: StoreStatus.UNDEFINED,
            hierarchyModel = hierarchyModel ?: StoreHierarchyModel.UNDEFINED,
            parentShortCode = parentShortCode.orEmpty()
        )

        /**
         * Leaves out photo, hierarchy model and parent short code.
         */
        override fun toString(): String = "ChildStoreDTO(name=$name, shortCode=$shortCode, status=$status)"
    }

    /** The stores of the answer; none when it carries no list. */
    fun toChildStores(): List<ChildStore>? = listOrgChildStoresResponse?.data?.childStores?.map { it.toChildStore() }
}
