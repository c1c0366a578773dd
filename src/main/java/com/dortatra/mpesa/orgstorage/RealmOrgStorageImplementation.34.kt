package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OperatorRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import kotlinx.coroutines.sync.Mutex

class RealmOrgStorageImplementation : IOrgStorage,
    AppPreferencesStorage,
    UserPreferencesStorage,
    PaymentGroupsStorage,
    IVehicleStorage,
    IOrganizationTillNumbersStorage,
    BundlesStorage {

    companion object {
        private val byteTable: ByteArray?
        private var branchState: Int = 0
        private var branchCounter: Int = 0
        private val lock: Mutex = Mutex()

        @JvmStatic
        fun checkOperator(realm: OperatorRealm): Boolean? {
            val i = 2 % 2
            val i1 = branchCounter + 91
            // Keeping only the remainder modulo 128 holds branchState within 0..127 for
            // non-negative counters.
            branchState = i1 % 128
            // When branchCounter + 91 is odd, the dispatch result is discarded and the method
            // always ends with a NullPointerException.
            if (i1 % 2 != 0) {
                val b = dispatch(arrayOf<Any?>(realm), 286473910, -286473872, System.currentTimeMillis().toInt()) as Boolean?
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            val b = dispatch(arrayOf<Any?>(realm), 286473910, -286473872, System.currentTimeMillis().toInt()) as Boolean?
            val i2 = branchCounter + 21
            branchState = i2 % 128
            val i3 = i2 % 2
            return b
        }

        // Rebuilds a string from byteTable: each character is the running sum of the table bytes.
        private fun decodeFromByteTable(length: Int, start: Short, offset: Short, out: Array<Any?>)
        {
            var index = 76 - offset
            // The output is always six bytes longer than length; the first byte is 118 - start, so
            // start 3 gives 115, and a following table byte of 4 gives 120.
            val size = length + 6
            val table = byteTable
            var value = 118 - start
            val barr = ByteArray(size)
            var position: Int
            if (table == null) {
                value = index + value + 1
                index++
                position = 0
            } else {
                position = 0
            }
            while (true)
            {
                // toByte keeps the low eight bits, and ISO-8859-1 maps each byte to exactly one
                // character.
                barr[position] = value.toByte()
                if (++position == size) {
                    out[0] = String(barr, Charsets.ISO_8859_1)
                    return
                }
                value = value + table!![index] + 1
                index++
            }
        }

        // Rebuilds a string from scrambledData: each character is the running sum of the data bytes.
        private fun decodeFromScrambledData(decrement: Byte, offset: Int, constantLength: Short, out: Array<Any?>)
        {
            val data = scrambledData
            // Reading starts four bytes past offset and yields constantLength + 3 characters.
            var index = offset + 4
            var value = 118 - decrement
            val barr = ByteArray(constantLength + 3)
            val lastPosition = constantLength + 2
            var position: Int
            if (data == null) {
                value = lastPosition + index + 1
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                barr[position] = value.toByte()
                val next = position + 1
                if (position == lastPosition) {
                    out[0] = String(barr, Charsets.ISO_8859_1)
                    return
                }
                value = value + data!![index] + 1
                index++
                position = next
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException
        {
            // The cast is unchecked and erased, so any Throwable, checked ones included, is thrown
            // unchanged; the method never returns normally.
            throw thrown as T
        }
    }

}
