/*
 * Models a transaction response for Gson. TransactionPayloadDTO extends GlobalResponseDTO and
 * nests TransactionResourceDTO, which extends BaseResponseDTO and holds TransactionDTO and
 * EntityDTO. TransactionDTO binds each JSON key named in @SerializedName to a private nullable
 * field, so a key missing from the payload leaves its field null instead of failing. EntityDTO's
 * companion builds a string from a start value and a table of byte deltas, and returns it through
 * an array slot.
 */
package com.dortatra.mpesa.orgapi.statements

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import support.FieldNameReader
import support.FieldNameWriter
import support.IndexCounter
import support.ReflectionCache

class TransactionPayloadDTO : GlobalResponseDTO() {

    class TransactionResourceDTO : BaseResponseDTO() {

        class EntityDTO {

            companion object {
                private val nameBytes = byteArrayOf()

                // Builds a string from a start value and the running deltas in nameBytes.
                private fun decodeBytesToString(counter: Byte, count: Int, count1: Short, os: Array<Any?>) {
                    // Output length is 1 - counter * 3, so counter must be zero or negative. For
                    // example, counter = -1 gives 4 bytes, while counter = 1 gives -2 and the
                    // ByteArray call throws.
                    val size = 1 - counter * 3
                    val toDecode = nameBytes
                    // The first byte is 112 - count * 3 (count = 0 gives 112), and y starts one
                    // position before the first delta that is read.
                    var index = 112 - count * 3
                    var y = 3 - count1 * 2
                    val bytes = ByteArray(size)
                    var i = 0
                    if (toDecode == null) {
                        index += size
                    }
                    while (true) {
                        val next = i + 1
                        // y moves forward before each read, so the deltas used are toDecode[y+1]
                        // onward, one fewer than the bytes written.
                        y++
                        bytes[i] = index.toByte()
                        // The exit check runs after each write, so size = 1 returns a single byte
                        // without reading the table.
                        if (next == size) {
                            // Callers must pass an os array with at least one slot. ISO-8859-1
                            // maps each byte to one char, so the string length equals size.
                            os[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        index += toDecode[y]
                        i = next
                    }
                }
            }
        }


        class TransactionDTO {
            @SerializedName("id")
            private var id: String? = null

            @SerializedName("transactionType")
            private var transactionType: String? = null

            @SerializedName("date")
            private var date: String? = null

            @SerializedName("category")
            private var category: String? = null

            @SerializedName("reversible")
            private var reversible: Boolean? = null

            @SerializedName("currency")
            private var currency: String? = null

            @SerializedName("parcels")
            private var parcels: List<TransactionParcelDTO>? = null

            @SerializedName("accountRef")
            private var accountRef: String? = null

            /**
             * sender and receiver both use the EntityDTO shape.
             */
            @SerializedName("sender")
            private var sender: EntityDTO? = null

            @SerializedName("receiver")
            private var receiver: EntityDTO? = null

            @SerializedName("details")
            private var details: String? = null

            @SerializedName("reasonType")
            private var reasonType: String? = null

            @SerializedName("enrichedTransactionDetails")
            private var enrichedTransactionDetails: EnrichedTransactionDetailsDto? = null

            @SerializedName("accountType")
            private var accountType: String? = null

            companion object {
                // Counters and decoding data used by the obfuscated control flow.
                private var decodeCounter = 0
                private var decodeState = 1
                private var opaqueCounter = 1
                private var decodeKey = -4829545522317665591L
                private var opaqueState = 0
                private var encodedChars = charArrayOf()
                private var decodeSeed = 2817416755361893892L
            }
        }

        companion object {
            /**
             * This opaqueState and the one in the outer companion are separate static fields, even
             * though they share a name.
             */
            private var opaqueState = 0
        }
    }

    companion object {
        private var opaqueState = 0
    }
}
