/*
 * Gson-mapped classes for a bank list response, nested as BankListDTO → BanksPayloadDTO →
 * BanksDataDTO → BankDTO, with each level reached through a nullable or list property. The to()
 * methods walk the same chain down to the BanksData domain model, and the list position of each
 * bank is passed to BankDTO.to(index). Every property getter returns its stored value and also
 * steps counters held in the companion object of its own class. Those counters are shared by all
 * instances of the class, so results of the parity checks depend on the order in which getters
 * run.
 */
package com.dortatra.mpesa.orgapi.transactions.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.banks.BanksData
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * DTOs for the bank list response.
 */
class BankListDTO : GlobalResponseDTO() {
    /**
     * Reading this getter advances the counters as well. Starting from frameState 0, valueState
     * becomes 75 and frameState becomes (75 + 31) % 128 = 106.
     */
    @SerializedName("banksResponse")
    var banksPayloadDTO: BanksPayloadDTO? = null
        get() {
            val i1 = frameState + 75
            var i2 = i1 % 128
            valueState = i2
            val payload: BanksPayloadDTO?
            if (i1 % 2 == 0) {
                payload = field
                val i3 = 73 / 0
            } else {
                payload = field
            }
            i2 += 31
            frameState = i2 % 128
            if (i2 % 2 != 0) {
                val i3 = 62 / 0
            }
            return payload
        }

    companion object {
        // Counter state stepped by the accessors; its parity selects the branches taken.
        private var frameState = 0
        private var valueState = 1
    }

    /**
     * Inside this class, its own companion's valueState and frameState take precedence over the
     * outer ones of the same name, so its accessors step only these two counters.
     */
    class BanksPayloadDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: BanksDataDTO? = null
            get() {
                val values = valueState
                val i1 = values + 17
                frameState = i1 % 128
                val d = field
                val i3 = values + 107
                frameState = i3 % 128
                if (i3 % 2 == 0) {
                    val i4 = 56 / 0
                }
                return d
            }

        override fun toString(): String{
            val i1 = valueState + 81
            frameState = i1 % 128
            val i2 = i1 % 2
            val d = this.data
            if (i2 == 0) {
                throw NullPointerException()
            }
            return d.toString()
        }

        /**
         * Returns null when the JSON had no data object; otherwise it delegates to
         * BanksDataDTO.to().
         */
        fun to(): BanksData? {
            val i1 = valueState + 101
            var i2 = i1 % 128
            frameState = i2
            val d = this.data
            return if (d != null) {
                // This counter step happens only in the non-null branch, so a missing data object
                // leaves valueState unchanged.
                i2 += 51
                valueState = i2 % 128
                d.to()
            } else {
                null
            }
        }

        /**
         * Both counters start at 0 or 1, and every write is reduced % 128, so they stay within
         * 0..127.
         */
        companion object{
            private var valueState = 0
            private var frameState = 1
        }
    }

    class BanksDataDTO {
        @SerializedName("version") var version: String? = null
            get() {
                val i1 = frameState + 77
                featureState = i1 % 128
                val i2 = i1 % 2
                val v = field
                 if (i2 != 0){
                     val i3 = 75 / 0
                 }
                return v

            }
        @SerializedName("banks") var banks: List<BankDTO>? = null
            get() {
                val i1 = frameState + 115
                val i2 = i1 % 128
                featureState = i2
                val b = field
                val i4 = i2 + 99
                frameState = i4 % 128
                if (i4 % 2 == 0) {
                    val i5 = 18 / 0
                }
                return b
            }

        /**
         * A missing banks array stays null rather than becoming an empty list. mapIndexed gives
         * each bank its zero-based position, so the first entry gets index 0.
         */
        fun to(): BanksData {
            return BanksData(
                version,
                banks?.mapIndexed { index, it -> it.to(index) })
        }

        companion object{
            private var featureState = 0
            private var frameState = 1
        }
    }

    /**
     * name and shortCode start as empty strings, while photoUrl and accountNumberPrefix start as
     * null when their keys are absent.
     */
    class BankDTO {
        @SerializedName("name") var name: String = ""
            get() {
                val i1 = entryState + 13
                featureState = i1 % 128
                if (i1 % 2 != 0) {
                    throw NullPointerException()
                }
                val r2 = field

                return (r2)
            }
        @SerializedName("shortCode") var shortCode: String = ""
            get() {
                val i1 = featureState + 67
                val i2 = i1 % 128
                entryState = i2
                val r1: String = field
                 if(i1 % 2 == 0){
                     throw NullPointerException()
                 }
                val i2b = i2 + 93
                featureState = i2b % 128
                return r1
            }
        @SerializedName("photoUrl") var photoUrl: String? = null
            get() {
                val i1 = featureState + 125
                val i2 = i1 % 128
                entryState = i2

                val i4 = i2 + 101
                featureState = i4 % 128
                if (i4 % 2 != 0) throw NullPointerException()
                return field
            }
        @SerializedName("accountNumberPrefix") var accountNumberPrefix: String? = null
            get() {
                // featureState is read only once, so both writes start from the same value. The
                // second write overwrites the first, which leaves entryState at (featureState + 5)
                // % 128, for example 5 from the initial 0.
                val i1 = featureState
                val i2 = i1 + 7
                entryState = i2 % 128
                val i4 = i1 + 5
                entryState = i4 % 128
                return field
            }

        /**
         * The arguments follow the Bank constructor order, with index last. Each property read
         * runs its getter, so building one Bank advances the counters four times before the step
         * below.
         */
        fun to(index: Int): BanksData.Bank {

            val bank = BanksData.Bank(name, shortCode, photoUrl, accountNumberPrefix, index)
            val i1 = entryState + 27
            featureState = i1 % 128
            if (i1 % 2 != 0){
                val i2 = 80 / 0

            }
            return bank
        }

        /**
         * entryState starts at 1 and featureState at 0. Because these are companion fields, every
         * BankDTO instance shares them.
         */
        companion object{
            private var entryState = 1
            private var featureState = 0
        }
    }
}
