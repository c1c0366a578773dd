/*
 * Carries an HTTP-style request (method, query string, headers, payload, path) through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order, so the two must change together. Headers are written as a presence
 * flag, then a count, then key/value pairs. The companion CREATOR field exposes the Creator as the
 * Parcelable contract requires.
 */
package com.dortatra.mpesa.commons.model.miniapps

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

class RequestInfo(val httpMethod: String?, val queryString: String?, val headers: Map<String, String>?, val payload: String, val path: String?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.httpMethod)
        parcel.writeString(this.queryString)

        // A 0 flag lets the reader restore null rather than an empty map; for example, two headers
        // write 1, then 2, then four strings.
        if (headers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(headers.size)
            headers.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }

        parcel.writeString(this.payload)
        parcel.writeString(this.path)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator: Parcelable.Creator<RequestInfo> {

        override fun createFromParcel(parcel: Parcel): RequestInfo {
            val httpMethod = parcel.readString()
            val queryString = parcel.readString()

            var headerMap: MutableMap<String?, String?>? = null

            if (parcel.readInt() == 0) {
                headerMap = null
            } else {
                val noOfHeaders = parcel.readInt()
                // A LinkedHashMap keeps the headers in the order they were written.
                headerMap = LinkedHashMap<String?, String?>(noOfHeaders)
                for (i in 0 until noOfHeaders) {
                    headerMap[parcel.readString()] = parcel.readString()
                }

            }

            val payload = parcel.readString()

            val path = parcel.readString()

            // Both branches apply !! to payload, so a null payload read from the parcel throws
            // here.
            if (headerMap == null) {
                return RequestInfo(httpMethod, queryString, null, payload!!, path)
            } else {
                @Suppress("UNCHECKED_CAST")
                return RequestInfo(httpMethod, queryString, headerMap as Map<String, String>, payload!!, path)
            }
        }

        override fun newArray(size: Int): Array<RequestInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestInfo> = Creator()
    }
}
