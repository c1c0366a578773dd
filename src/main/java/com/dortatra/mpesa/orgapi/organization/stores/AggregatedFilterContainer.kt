/*
 * Holds an optional start and end date that Gson writes under the keys startDate and endDate. Each
 * getter returns its stored value and also steps the shared counters size and value.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import com.google.gson.annotations.SerializedName

class AggregatedFilterContainer(
    startDate: String?,
    endDate:String?
) {
    // Counters updated on every accessor call.
    companion object {
        private var size : Int = 0
        private var value : Int = 1
    }
    @SerializedName("startDate")
    val startDate: String? = startDate
        get() {
            var zero = 2 % 2
            var counter = value
            var next = counter + 19
            size = next % 128
            var parity = next % 2
            var result = field
            // value starts at 1, and only the endDate getter changes it, by adding 41 then 105
            // modulo 128. It therefore stays odd, so next here stays even.
            if (parity != 0) {
                throw NullPointerException()
            }
            var after = counter + 19
            size = after % 128
            var afterParity = after % 2
            return result
        }

    @SerializedName("endDate")
    val endDate: String? = endDate
        get() {
            var zero = 2 % 2
            var next = value + 41
            var counter = next % 128
            size = counter
            var parity = next % 2
            var result = field
            var after = counter + 105
            value = after % 128
            var afterParity = after % 2
            return result
        }
}
