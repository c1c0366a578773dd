/*
 * Holds an Android package name that Gson reads from the androidPackageName JSON key, and returns
 * it through a getter that first updates shared companion state.
 */
package com.dortatra.mpesa.orgapi.chat.test

import com.google.gson.annotations.SerializedName

class AndroidInfo(@SerializedName("androidPackageName") private val packageName: String) {

    companion object {
        // Opaque-predicate state shared by all instances
        private var opaqueCounter: Int = 1
        private var  opaqueState:Int = 0
    }
    fun getAndroidPackageName(): String {
        val counter = opaqueCounter
        val next = counter + 91
         opaqueState = next % 128
        val result = this.packageName
        val nextCheck = counter + 19
         opaqueState = nextCheck % 128
        // With opaqueCounter at 1, nextCheck is 20, which is even, so the throw is skipped and the
        // stored name is returned.
        if (nextCheck % 2 != 0) {
            null!!.hashCode()
            throw NullPointerException()
        }
        return result
    }
}
