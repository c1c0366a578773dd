/*
 * Maps a server response that carries version strings and display names for terms, policies and
 * reference lists into the AppSettingsVersions model, and reads and writes that payload with Gson
 * streaming readers and writers. AppSettingsVersionsDTO holds an AppSettingsVersionsPayloadDTO,
 * which holds an AppSettingsVersionsData, and to() on the payload hands off to the data, which
 * turns every null field into an empty string. On streaming input, readFields asks a
 * JsonFieldReader for a numeric id per member and readField stores the value under the matching
 * case. writeObject and writeFields emit the same fields through a JsonFieldWriter using their own
 * ids. Each data instance runs decode once during construction to fill ten version fields with one
 * interned default string.
 */
package com.dortatra.mpesa.sharedapi.models.application

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.commons.model.AppSettingsVersions
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import runtime.CipherState
import runtime.JsonFieldReader
import runtime.JsonFieldWriter
import runtime.ReflectionCache
import java.lang.reflect.Method

/**
 * Top-level response; Gson fills the payload from the appSettingsVersionResponse key, and the
 * field keeps its null initializer when that key is absent.
 */
class AppSettingsVersionsDTO : GlobalResponseDTO() {

    @SerializedName("appSettingsVersionResponse")
    @JvmField var appSettingsVersionsPayload: AppSettingsVersionsPayloadDTO? = null

    /**
     * Appends a JSON-like fragment to the parent's text; a null payload is printed as null.
     */
    override fun toString(): String {
        return super.toString() + ", " +
                "\"appSettingsVersionResponse\": $appSettingsVersionsPayload "
    }

    /**
     * Wraps the data object found under the data key, and both toString and to() pass straight
     * through to it.
     */
    class AppSettingsVersionsPayloadDTO : BaseResponseDTO() {

        @SerializedName("data")
        var data: AppSettingsVersionsData? = null

        /**
         * Uses the nullable toString extension, so a missing data object gives the text null
         * instead of throwing.
         */
        override fun toString(): String {
            return data.toString()
        }

        /**
         * Returns null when no data object was parsed, otherwise the model built by
         * AppSettingsVersionsData.to().
         */
        fun to(): AppSettingsVersions? {
            return data?.to()
        }
    }

    /**
     * Holds nineteen nullable strings behind read-only accessors. Fields declared without an
     * initializer get the decoded default in init. Fields declared with an empty string keep it
     * unless input replaces it. Input can set any field to null.
     */
    class AppSettingsVersionsData {
        @SerializedName("termsAndConditionsVersion")
        private var termsAndConditionsVersionValue: String?

        @SerializedName("privacyPolicyVersion")
        private var privacyPolicyVersionValue: String?

        @SerializedName("termsAndConditionsName")
        private var termsAndConditionsNameValue: String? = ""

        @SerializedName("privacyPolicyName")
        private var privacyPolicyNameValue: String? = ""

        @SerializedName("popularBusinessVersion")
        private var popularBusinessVersionValue: String?

        @SerializedName("biasharaTermsAndConditionsVersion")
        private var biasharaTermsAndConditionsVersionValue: String?

        @SerializedName("biasharaTermsAndConditionsName")
        private var biasharaTermsAndConditionsNameValue: String? = ""

        /**
         * countriesVersion starts empty rather than taking the decoded default, as do
         * billersVersion and the name fields, unlike banksVersion and the other version fields
         * with no initializer.
         */
        @SerializedName("countriesVersion")
        private var countriesVersionValue: String? = ""

        @SerializedName("globalServicesTermsAndConditionsVersion")
        private var globalServicesTermsAndConditionsVersionValue: String? = ""

        @SerializedName("globalServicesTermsAndConditionsName")
        private var globalServicesTermsAndConditionsNameValue: String? = ""

        @SerializedName("fulizaTermsAndConditionsVersion")
        private var fulizaTermsAndConditionsVersionValue: String?

        @SerializedName("fulizaTermsAndConditionsName")
        private var fulizaTermsAndConditionsNameValue: String? = ""

        @SerializedName("billersVersion")
        private var billersVersionValue: String? = ""

        /**
         * Names differ between layers: banksVersion becomes bankListVersion in to(), the
         * applicationPropertiesVersion key below lands in propertiesVersionValue and leaves as
         * appPropertiesVersion, and bundlesVersionV2 leaves as bundlesVersion.
         */
        @SerializedName("banksVersion")
        private var banksVersionValue: String?

        @SerializedName("applicationPropertiesVersion")
        private var propertiesVersionValue: String?

        @SerializedName("pochiLaBiasharaTermsAndConditionsVersion")
        private var pochiLaBiasharaTermsAndConditionsVersionValue: String?

        @SerializedName("pochiLaBiasharaTermsAndConditionsName")
        private var pochiLaBiasharaTermsAndConditionsNameValue: String? = ""

        @SerializedName("carsRegistrationSettingsVersion")
        private var carsRegistrationSettingsVersionValue: String?

        @SerializedName("bundlesVersionV2")
        private var bundlesVersionV2Value: String?

        init {
            // the default version is stored encoded and decoded once per instance
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // The key depends only on the sign of fraction: positive gives 124, zero gives 125 and
            // negative gives 126.
            val key = (125 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toByte()
            // For any maximum key code below 65536 the shift yields 0, so length is 3, the size of
            // the encoded array passed to decode.
            val length = (KeyEvent.getMaxKeyCode() shr 16) + 3
            // intern() returns the pooled instance for equal text, so all data objects share one
            // String for the default instead of each keeping its own decoded copy.
            val defaultVersion = decode(charArrayOf('\u0000', '\u0001', '\u3627'), key, length).intern()
            // Kotlin runs property initializers and init blocks in declaration order, and these
            // ten properties are declared above this block, so a later Gson bind or readFields
            // call replaces the default only for keys present in the input.
            termsAndConditionsVersionValue = defaultVersion
            privacyPolicyVersionValue = defaultVersion
            popularBusinessVersionValue = defaultVersion
            biasharaTermsAndConditionsVersionValue = defaultVersion
            fulizaTermsAndConditionsVersionValue = defaultVersion
            banksVersionValue = defaultVersion
            propertiesVersionValue = defaultVersion
            pochiLaBiasharaTermsAndConditionsVersionValue = defaultVersion
            carsRegistrationSettingsVersionValue = defaultVersion
            bundlesVersionV2Value = defaultVersion
        }

        /**
         * These accessors return the raw nullable values; unlike to(), they do not turn null into
         * an empty string.
         */
        val termsAndConditionsVersion: String?
            get() = termsAndConditionsVersionValue
        val privacyPolicyVersion: String?
            get() = privacyPolicyVersionValue
        val termsAndConditionsName: String?
            get() = termsAndConditionsNameValue
        val privacyPolicyName: String?
            get() = privacyPolicyNameValue
        val popularBusinessVersion: String?
            get() = popularBusinessVersionValue
        val biasharaTermsAndConditionsVersion: String?
            get() = biasharaTermsAndConditionsVersionValue
        val biasharaTermsAndConditionsName: String?
            get() = biasharaTermsAndConditionsNameValue
        val countriesVersion: String?
            get() = countriesVersionValue
        val globalServicesTermsAndConditionsVersion: String?
            get() = globalServicesTermsAndConditionsVersionValue
        val globalServicesTermsAndConditionsName: String?
            get() = globalServicesTermsAndConditionsNameValue
        val fulizaTermsAndConditionsVersion: String?
            get() = fulizaTermsAndConditionsVersionValue
        val fulizaTermsAndConditionsName: String?
            get() = fulizaTermsAndConditionsNameValue
        val billersVersion: String?
            get() = billersVersionValue
        val banksVersion: String?
            get() = banksVersionValue
        val propertiesVersion: String?
            get() = propertiesVersionValue
        val pochiLaBiasharaTermsAndConditionsVersion: String?
            get() = pochiLaBiasharaTermsAndConditionsVersionValue
        val pochiLaBiasharaTermsAndConditionsName: String?
            get() = pochiLaBiasharaTermsAndConditionsNameValue
        val carsRegistrationSettingsVersion: String?
            get() = carsRegistrationSettingsVersionValue
        val bundlesVersionV2: String?
            get() = bundlesVersionV2Value

        /**
         * Prints all nineteen fields with their current values, and a null shows as 'null' inside
         * the quotes; propertiesVersionValue is labelled applicationPropertiesVersion, matching
         * its JSON key.
         */
        override fun toString(): String {
            return "AppSettingsVersionsData(" +
                    "termsAndConditionsVersion='$termsAndConditionsVersionValue', " +
                    "privacyPolicyVersion='$privacyPolicyVersionValue', " +
                    "termsAndConditionsName='$termsAndConditionsNameValue', " +
                    "privacyPolicyName='$privacyPolicyNameValue', " +
                    "popularBusinessVersion='$popularBusinessVersionValue', " +
                    "biasharaTermsAndConditionsVersion='$biasharaTermsAndConditionsVersionValue', " +
                    "biasharaTermsAndConditionsName='$biasharaTermsAndConditionsNameValue', " +
                    "fulizaTermsAndConditionsVersion='$fulizaTermsAndConditionsVersionValue', " +
                    "fulizaTermsAndConditionsName='$fulizaTermsAndConditionsNameValue', " +
                    "countriesVersion='$countriesVersionValue', " +
                    "globalServicesTermsAndConditionsVersion='$globalServicesTermsAndConditionsVersionValue', " +
                    "globalServicesTermsAndConditionsName='$globalServicesTermsAndConditionsNameValue', " +
                    "billersVersion='$billersVersionValue', " +
                    "banksVersion='$banksVersionValue'" +
                    ", applicationPropertiesVersion='$propertiesVersionValue'" +
                    ", pochiLaBiasharaTermsAndConditionsVersion='$pochiLaBiasharaTermsAndConditionsVersionValue'" +
                    ", pochiLaBiasharaTermsAndConditionsName='$pochiLaBiasharaTermsAndConditionsNameValue'" +
                    ", carsRegistrationSettingsVersion='$carsRegistrationSettingsVersionValue'" +
                    ", bundlesVersionV2='$bundlesVersionV2Value'" +
                    ")"
        }

        /**
         * Applies orEmpty to every field, so a JSON null reaches the model as an empty string
         * rather than as the decoded default; for example, banksVersion null in the input yields
         * bankListVersion equal to an empty string.
         */
        fun to(): AppSettingsVersions {
            return AppSettingsVersions(
                termsAndConditionsVersion = termsAndConditionsVersionValue.orEmpty(),
                privacyPolicyVersion = privacyPolicyVersionValue.orEmpty(),
                termsAndConditionsName = termsAndConditionsNameValue.orEmpty(),
                privacyPolicyName = privacyPolicyNameValue.orEmpty(),
                // popular businesses
                popularBusinessVersion = popularBusinessVersionValue.orEmpty(),
                // biashara
                biasharaTermsAndConditionsVersion = biasharaTermsAndConditionsVersionValue.orEmpty(),
                biasharaTermsAndConditionsName = biasharaTermsAndConditionsNameValue.orEmpty(),
                // countries
                countriesVersion = countriesVersionValue.orEmpty(),
                // global services
                globalServicesTermsAndConditionsVersion = globalServicesTermsAndConditionsVersionValue.orEmpty(),
                globalServicesTermsAndConditionsName = globalServicesTermsAndConditionsNameValue.orEmpty(),
                // fuliza
                fulizaTermsAndConditionsVersion = fulizaTermsAndConditionsVersionValue.orEmpty(),
                fulizaTermsAndConditionsName = fulizaTermsAndConditionsNameValue.orEmpty(),
                // billers and banks
                billersVersion = billersVersionValue.orEmpty(),
                bankListVersion = banksVersionValue.orEmpty(),
                // properties
                appPropertiesVersion = propertiesVersionValue.orEmpty(),
                // pochi la biashara
                pochiLaBiasharaTermsAndConditionsVersion = pochiLaBiasharaTermsAndConditionsVersionValue.orEmpty(),
                pochiLaBiasharaTermsAndConditionsName = pochiLaBiasharaTermsAndConditionsNameValue.orEmpty(),
                // cars registration settings
                carsRegistrationSettingsVersion = carsRegistrationSettingsVersionValue.orEmpty(),
                bundlesVersion = bundlesVersionV2Value.orEmpty()
            )
        }

        // field is the id the field reader resolved for the current JSON name
        private fun readField(jsonReader: JsonReader, field: Int) {
            // Peeked once before the switch; each branch peeks again for the boolean test, and
            // peek does not advance the reader.
            val isNotNull = jsonReader.peek() != JsonToken.NULL

            // Every case applies the same rule: a string or number is read as text, a boolean is
            // stored as true or false, and a JSON null clears the field and consumes the token; an
            // object or array value reaches nextString, which throws IllegalStateException.
            when(field) {
                // Example: the value 12 is stored as the text 12, and false is stored as the text
                // false.
                883 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN)
                        popularBusinessVersionValue = jsonReader.nextString()
                    else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN))
                        popularBusinessVersionValue = jsonReader.nextBoolean().toString()
                    else {
                        // nextNull is still required after clearing the field, otherwise the
                        // reader would remain on the null token when the next member id is read.
                        popularBusinessVersionValue = null
                        jsonReader.nextNull()
                    }
                }
                307 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN)
                        privacyPolicyVersionValue = jsonReader.nextString()
                    else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN))
                        privacyPolicyVersionValue = jsonReader.nextBoolean().toString()
                    else {
                        privacyPolicyVersionValue = null
                        jsonReader.nextNull()
                    }
                }
                648 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN)
                        privacyPolicyNameValue = jsonReader.nextString()
                    else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN))
                        privacyPolicyNameValue = jsonReader.nextBoolean().toString()
                    else {
                        privacyPolicyNameValue = null
                        jsonReader.nextNull()
                    }
                }
                916 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN)
                        termsAndConditionsVersionValue = jsonReader.nextString()
                    else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN))
                        termsAndConditionsVersionValue = jsonReader.nextBoolean().toString()
                    else {
                        termsAndConditionsVersionValue = null
                        jsonReader.nextNull()
                    }
                }
                278 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN)
                        termsAndConditionsNameValue = jsonReader.nextString()
                    else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN))
                        termsAndConditionsNameValue = jsonReader.nextBoolean().toString()
                    else {
                        termsAndConditionsNameValue = null
                        jsonReader.nextNull()
                    }
                }
                103 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN)
                        biasharaTermsAndConditionsVersionValue = jsonReader.nextString()
                    else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN))
                        biasharaTermsAndConditionsVersionValue = jsonReader.nextBoolean().toString()
                    else {
                        biasharaTermsAndConditionsVersionValue = null
                        jsonReader.nextNull()
                    }
                }
                772 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN)
                        biasharaTermsAndConditionsNameValue = jsonReader.nextString()
                    else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN))
                        biasharaTermsAndConditionsNameValue = jsonReader.nextBoolean().toString()
                    else {
                        biasharaTermsAndConditionsNameValue = null
                        jsonReader.nextNull()
                    }
                }
                920 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN)
                        fulizaTermsAndConditionsVersionValue = jsonReader.nextString()
                    else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN))
                        fulizaTermsAndConditionsVersionValue = jsonReader.nextBoolean().toString()
                    else {
                        fulizaTermsAndConditionsVersionValue = null
                        jsonReader.nextNull()
                    }
                }
                275 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN)
                        fulizaTermsAndConditionsNameValue = jsonReader.nextString()
                    else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN))
                        fulizaTermsAndConditionsNameValue = jsonReader.nextBoolean().toString()
                    else {
                        fulizaTermsAndConditionsNameValue = null
                        jsonReader.nextNull()
                    }
                }
                347 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN)
                        countriesVersionValue = jsonReader.nextString()
                    else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN))
                        countriesVersionValue = jsonReader.nextBoolean().toString()
                    else {
                        countriesVersionValue = null
                        jsonReader.nextNull()
                    }
                }
                553 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN)
                        globalServicesTermsAndConditionsVersionValue = jsonReader.nextString()
                    else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN))
                        globalServicesTermsAndConditionsVersionValue = jsonReader.nextBoolean()
                            .toString()
                    else {
                        globalServicesTermsAndConditionsVersionValue = null
                        jsonReader.nextNull()
                    }
                }
                185 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN)
                        globalServicesTermsAndConditionsNameValue = jsonReader.nextString()
                    else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN))
                        globalServicesTermsAndConditionsNameValue = jsonReader.nextBoolean()
                            .toString()
                    else {
                        globalServicesTermsAndConditionsNameValue = null
                        jsonReader.nextNull()
                    }
                }
                878 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN)
                        billersVersionValue = jsonReader.nextString()
                    else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN))
                        billersVersionValue = jsonReader.nextBoolean().toString()
                    else {
                        billersVersionValue = null
                        jsonReader.nextNull()
                    }
                }
                // The braced branches here and in a few cases below behave exactly like the
                // unbraced ones.
                507 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN) {
                        banksVersionValue = jsonReader.nextString()
                    } else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN)) {
                        banksVersionValue = jsonReader.nextBoolean().toString()
                    } else {
                        banksVersionValue = null
                        jsonReader.nextNull()
                    }
                }
                392 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN) {
                        propertiesVersionValue = jsonReader.nextString()
                    } else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN)) {
                        propertiesVersionValue = jsonReader.nextBoolean().toString()
                    } else {
                        propertiesVersionValue = null
                        jsonReader.nextNull()
                    }
                }
                31 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN)
                        pochiLaBiasharaTermsAndConditionsVersionValue = jsonReader.nextString()
                    else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN))
                        pochiLaBiasharaTermsAndConditionsVersionValue = jsonReader.nextBoolean()
                            .toString()
                    else {
                        pochiLaBiasharaTermsAndConditionsVersionValue = null
                        jsonReader.nextNull()
                    }
                }
                844 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN) {
                        pochiLaBiasharaTermsAndConditionsNameValue = jsonReader.nextString()
                    } else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN)) {
                        pochiLaBiasharaTermsAndConditionsNameValue = jsonReader.nextBoolean()
                            .toString()
                    } else {
                        pochiLaBiasharaTermsAndConditionsNameValue = null
                        jsonReader.nextNull()
                    }
                }
                683 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN)
                        carsRegistrationSettingsVersionValue = jsonReader.nextString()
                    else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN))
                        carsRegistrationSettingsVersionValue = jsonReader.nextBoolean().toString()
                    else {
                        carsRegistrationSettingsVersionValue = null
                        jsonReader.nextNull()
                    }
                }
                // Last matched id; any other id falls to the else branch, which skips the whole
                // value, nested objects and arrays included, so unknown keys are ignored.
                255 -> {
                    if (isNotNull && jsonReader.peek() != JsonToken.BOOLEAN)
                        bundlesVersionV2Value = jsonReader.nextString()
                    else if (isNotNull && (jsonReader.peek() == JsonToken.BOOLEAN))
                        bundlesVersionV2Value = jsonReader.nextBoolean().toString()
                    else {
                        bundlesVersionV2Value = null
                        jsonReader.nextNull()
                    }
                }
                else -> jsonReader.skipValue()
            }
        }

        /**
         * Expects the reader to sit on an opening brace and consumes the object through its
         * closing brace, so the caller's next read starts after it.
         */
        fun readFields(jsonReader: JsonReader, adapter: JsonFieldReader) {
            jsonReader.beginObject()

            while (jsonReader.hasNext()) {
                // readFieldId is evaluated first and its id selects the case, so readField must
                // find the member's value as the next token; an id with no case is skipped rather
                // than rejected.
                readField(jsonReader, adapter.readFieldId(jsonReader))
            }

            // Reached only after hasNext reports no further members, so the closing brace is the
            // next token.
            jsonReader.endObject()
        }

        /**
         * Writes all nineteen name-value pairs into an object the caller has already opened, in
         * alphabetical order of the Kotlin field names. These ids differ from the ones readField
         * matches for the same field, for example 325 here and 507 there for banks, so a new field
         * needs an entry in both places.
         */
        fun writeFields(
            writer: JsonWriter, adapter: JsonFieldWriter
        ) {
            adapter.writeFieldName(writer, 325)
            // value with a null String goes through nullValue, so a field cleared by a JSON null
            // is written as null, not as an empty string.
            writer.value(banksVersionValue)

            adapter.writeFieldName(writer, 424)
            writer.value(biasharaTermsAndConditionsNameValue)

            adapter.writeFieldName(writer, 877)
            writer.value(biasharaTermsAndConditionsVersionValue)

            adapter.writeFieldName(writer, 346)
            writer.value(billersVersionValue)

            adapter.writeFieldName(writer, 874)
            writer.value(bundlesVersionV2Value)

            adapter.writeFieldName(writer, 584)
            writer.value(carsRegistrationSettingsVersionValue)

            adapter.writeFieldName(writer, 214)
            writer.value(countriesVersionValue)

            adapter.writeFieldName(writer, 301)
            writer.value(fulizaTermsAndConditionsNameValue)

            adapter.writeFieldName(writer, 769)
            writer.value(fulizaTermsAndConditionsVersionValue)

            adapter.writeFieldName(writer, 660)
            writer.value(globalServicesTermsAndConditionsNameValue)

            adapter.writeFieldName(writer, 682)
            writer.value(globalServicesTermsAndConditionsVersionValue)

            adapter.writeFieldName(writer, 867)
            writer.value(pochiLaBiasharaTermsAndConditionsNameValue)

            adapter.writeFieldName(writer, 56)
            writer.value(pochiLaBiasharaTermsAndConditionsVersionValue)

            adapter.writeFieldName(writer, 297)
            writer.value(popularBusinessVersionValue)

            adapter.writeFieldName(writer, 740)
            writer.value(privacyPolicyNameValue)

            adapter.writeFieldName(writer, 110)
            writer.value(privacyPolicyVersionValue)

            adapter.writeFieldName(writer, 236)
            writer.value(propertiesVersionValue)

            adapter.writeFieldName(writer, 585)
            writer.value(termsAndConditionsNameValue)

            adapter.writeFieldName(writer, 279)
            writer.value(termsAndConditionsVersionValue)
        }

        /**
         * Adds the braces around writeFields, which on its own writes no beginObject or endObject.
         */
        fun writeObject(writer: JsonWriter, adapter: JsonFieldWriter) {
            writer.beginObject()
            writeFields(writer, adapter)
            writer.endObject()
        }

        /**
         * Private to AppSettingsVersionsData, so decode and its tables are reachable only from
         * this class, and decode runs only from its init.
         */
        private companion object {
            // encoded lookup table and its encoded row width
            private val alphabet = charArrayOf('\u5268', '\u5276', '\u5269', '\u526a')
            private val encodedWidth = '\u67de'

            // decodes a string stored as character pairs looked up in the table
            private fun decode(encoded: CharArray, key: Byte, length: Int): String {
                // Holds the pair being processed, the loop index and the row and column positions
                // read below; a fresh instance per call means constructions running at the same
                // time do not share it.
                val state = CipherState()
                // One slot per alphabet entry, four in all, so every table index computed below
                // must fall between 0 and 3.
                val table = CharArray(alphabet.size)
                for (index in alphabet.indices) {
                    val decoded = try {
                        // Looks up a cached reflective method by integer key and only on a miss
                        // loads the class, fetches the method and stores it, so later decodes skip
                        // class loading and getMethod.
                        var method = ReflectionCache.methods.get(-1045268735)
                        if (method == null) {
                            // loadClass gets values derived from platform calls on zero or default
                            // inputs; the result is cast to Class and its method v taking an int
                            // is fetched, then invoked with a null receiver, so v must be static.
                            method = (ReflectionCache.loadClass(
                                Color.red(0).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 96,
                                91472 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1045268735, method)
                        }
                        (method as Method).invoke(null, alphabet[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception from the target in
                        // InvocationTargetException; rethrowing the cause lets the original
                        // exception reach the caller, and a throwable with no cause is rethrown
                        // unchanged.
                        throw e.cause ?: e
                    }
                    // Each alphabet entry maps to one table entry at the same position.
                    table[index] = decoded
                }

                // Uses the same cache key and method v as the table loop, applied to encodedWidth;
                // the resulting code is the row width that turns a row and column into a table
                // index.
                val width = try {
                    var method = ReflectionCache.methods.get(-1045268735)
                    if (method == null) {
                        val type = Color.argb(0, 0, 0, 0).toChar()
                        val size = 96 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            type,
                            size,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 91471
                        ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                        // Shares key -1045268735 with the table loop, so whichever lookup fills
                        // that slot first supplies the method for both.
                        ReflectionCache.methods.put(-1045268735, method)
                    }
                    ((method as Method).invoke(null, encodedWidth.code) as Char).code
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The output has exactly length characters, and encoded must hold at least that
                // many, since every position below length is read.
                val result = CharArray(length)
                val pairLength: Int
                // Example: length 3 gives pairLength 2, so index 2 is handled here and the loop
                // below covers indices 0 and 1 as a single pair.
                if (length % 2 != 0) {
                    // an odd trailing character is only shifted by the key
                    pairLength = length - 1
                    result[pairLength] = (encoded[pairLength].code - key).toChar()
                } else {
                    pairLength = length
                }

                // With length 0 or 1 no pair exists and only the final XOR pass runs.
                if (pairLength > 1) {
                    state.index = 0
                    while (state.index < pairLength) {
                        // Characters are taken two at a time; pairLength is always even and the
                        // index always advances by 2, so index plus one stays below pairLength.
                        state.first = encoded[state.index]
                        state.second = encoded[state.index + 1]
                        // A pair of identical characters bypasses the table, and each is shifted
                        // by the key like the odd trailing character.
                        if (state.first == state.second) {
                            result[state.index] = (state.first.code - key).toChar()
                            result[state.index + 1] = (state.second.code - key).toChar()
                        } else {
                            // The reflected method w receives state and width and returns an int
                            // compared with secondColumn below; nothing else in this method sets
                            // the row and column fields of state before they are read.
                            val column = try {
                                var method = ReflectionCache.methods.get(-1449363889)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        TextUtils.indexOf("", "", 0).toChar(),
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 103,
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 90301
                                    ) as Class<*>).getMethod(
                                        "w",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods.put(-1449363889, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width,
                                    state, state, width,
                                    state, state, width,
                                    state, state, width,
                                    state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }

                            // When the returned column equals the second column, the first index
                            // comes from another reflected call, while the second index is built
                            // directly from the second row and column.
                            if (column == state.secondColumn) {
                                // Same caching pattern with its own key: method x is loaded once,
                                // then invoked statically with state and width, and its int result
                                // indexes the table.
                                val firstIndex = try {
                                    var method = ReflectionCache.methods.get(-2055468986)
                                    if (method == null) {
                                        val type = (ExpandableListView.getPackedPositionType(0L) + 54147).toChar()
                                        val size = 103 - (KeyEvent.getMaxKeyCode() shr 16)
                                        val scrollFriction = ViewConfiguration.getScrollFriction()
                                        method = (ReflectionCache.loadClass(
                                            type,
                                            size,
                                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                                    + 125897
                                        ) as Class<*>).getMethod(
                                            "x",
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methods.put(-2055468986, method)
                                    }
                                    (method as Method).invoke(
                                        null,
                                        state, state, width, width,
                                        state, state, width, width,
                                        state, width, state
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // Index is row times width plus column; for example, row 1, column
                                // 0 and width 2 give index 2.
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.index] = table[firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column moves one step left and wraps around, so
                                // with width 4 column 0 becomes (0 + 4 - 1) % 4 = 3 and column 2
                                // becomes 1; adding width before subtracting keeps the value
                                // non-negative.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                // Rows are unchanged, so both characters come from the same table
                                // row.
                                val firstIndex = state.firstRow * width + state.firstColumn
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.index] = table[firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            } else {
                                // Different rows and columns: each character keeps its own row and
                                // takes the other's column, so rows 0 and 1 with columns 0 and 1
                                // and width 2 give indices 1 and 2.
                                val firstIndex = state.firstRow * width + state.secondColumn
                                val secondIndex = state.secondRow * width + state.firstColumn
                                result[state.index] = table[firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            }
                        }
                        // The loop counter lives in state, the same object passed to the reflected
                        // calls.
                        state.index += 2
                    }
                }

                // Covers every position, including the key-shifted ones, so all output goes
                // through the XOR; for example, a code of 0x0001 becomes 0x359b.
                for (index in 0 until length) {
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                // Returns a new String built from the array; the caller in init interns it.
                return String(result)
            }
        }
    }

    companion object {
        private const val zeroVersion = "0.0"
    }
}
