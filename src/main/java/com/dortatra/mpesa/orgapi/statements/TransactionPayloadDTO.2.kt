/*
 * Models a transaction response for Gson deserialization: the outer payload extends
 * GlobalResponseDTO, and its nested resource type extends BaseResponseDTO and maps each JSON key
 * named in @SerializedName onto a nullable property.
 */
package com.dortatra.mpesa.orgapi.statements

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import java.lang.reflect.Method
import protection.CipherState
import protection.ReflectionCache

class TransactionPayloadDTO : GlobalResponseDTO() {

    /**
     * Every property starts null and stays null when its key is absent from the JSON, so readers
     * must null-check each one.
     */
    class TransactionResourceDTO : BaseResponseDTO() {

        @SerializedName("id")
        var id: String? = null

        @SerializedName("transactionDate")
        var transactionDate: String? = null

        @SerializedName("paybillRef")
        var paybillRef: String? = null

        @SerializedName("accountNumber")
        var accountNumber: String? = null

        @SerializedName("type")
        var type: String? = null

        @SerializedName("currency")
        var currency: String? = null

        /**
         * The amount is held as a String rather than a number, so any arithmetic needs an explicit
         * parse first.
         */
        @SerializedName("amount")
        var amount: String? = null

        /**
         * This nested object is deserialized into EntityDTO and is null when the JSON has no
         * entity key.
         */
        @SerializedName("entity")
        var entity: EntityDTO? = null


        companion object {
            private val resourceKeyBytes = byteArrayOf()
            private var resourceStep = 0
            private var resourceToggle = 0
            private var resourceCounter = 0
            private var resourceMirror = 0
        }
    }

    /**
     * Companion values belong to the class as a whole, so every payload instance shares them.
     */
    companion object {
        private var payloadStep = 0
        private var payloadToggle = 1
        private var payloadKeyFirst = '\ube0b'
        private var payloadKeySecond = '\u93e8'
        private var payloadKeyThird = '\uea4e'
        private var payloadCounter = 0
    }
}
