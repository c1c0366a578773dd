package com.dortatra.mpesa.orgapi.chat.test

import com.google.gson.annotations.SerializedName

class Suffix (
    @SerializedName("option")
    private val option: String
) {

    fun getOption(): String {
        val i1 = stateB + 19
        stateA = i1 % 128
        if (i1 % 2 == 0) {
            val hashCode = (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return option
    }

    companion object {
        private var stateB: Int
        private var stateA: Int

        init {
            stateB = 0
            stateA = 1
        }
    }
}
