/*
 * Models the login response body as Gson-mapped properties, where each JSON key comes from the
 * field's SerializedName annotation and the class extends GlobalResponseDTO. Every top-level
 * property is nullable with a null default, so any key missing from the JSON stays null. A nested
 * LoginRole type maps one role's id, name and optional effective and expiry dates.
 */
package com.dortatra.mpesa.orgapi.login.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.lang.reflect.Method
import support.AdapterLookup
import support.DecodeState
import support.JsonFieldReader
import support.JsonFieldWriter
import support.ReflectionCache

/**
 * Because this is a data class, the generated equals, hashCode, toString and copy cover only these
 * eight constructor properties, not any state inherited from GlobalResponseDTO.
 */
data class LoginPayloadDTO(

        @SerializedName("user")
        var user: LoginUser? = null,
        @SerializedName("orgId")
        var orgId: String? = null,
        @SerializedName("features")
        var loginFeatures: List<LoginFeature>? = null,
        @SerializedName("orgName")
        var orgName: String? = null,
        @SerializedName("orgDisplayName")
        var orgDisplayName: String? = null,
        @SerializedName("accountNumberPrompt")
        var accountNumberPrompt: String? = null,
        @SerializedName("featureOptions")
        var featureOptions: LoginFeatureOptions? = null,
        @SerializedName("useAmount")
        var useAmount: Boolean? = null
) : GlobalResponseDTO() {


    /**
     * roleId and roleName are non-null in Kotlin, but Gson sets fields by reflection, so a JSON
     * body without those keys can still leave them null; the two dates are nullable by type.
     */
    class LoginRole constructor(
            @SerializedName("roleId")
            private var roleId: String,
            @SerializedName("roleName")
            private var roleName: String,
            @SerializedName("effectiveDate")
            private var effectiveDate: String?,
            @SerializedName("expiryDate")
            private var expiryDate: String?
    )
}
