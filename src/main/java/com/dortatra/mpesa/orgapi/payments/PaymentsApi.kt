package com.dortatra.mpesa.orgapi.payments

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider

class PaymentsApi(
    private val api: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider
) : IPaymentsApi {

    /**
     * These fields live in the companion object, so every PaymentsApi instance shares one copy of
     * this mutable state.
     */
    companion object {
        private var counterLow: Int = 0
        private var counterHigh: Int = 1
        private var callParity: Int = 0
        private var keyCharFirst: Char = '\u0000'
        private var keyCharSecond: Char = '\u0000'
        private var keyCharThird: Char = '\u0000'
        private var keyCharFourth: Char = '\u0000'
        private var callSeed: Int = 1
        private var encodedChars: CharArray
        private var charKey: Char
        private var decodeSeed: Int

        init {
            // runStaticInit() runs before encodedChars, charKey and decodeSeed are assigned, so it
            // cannot rely on their final values.
            runStaticInit()
            encodedChars = charArrayOf('\u5228', '\u5210', '\u51d8', '\u523d', '\u522e', '\u5222', '\u5227',
                '\u51df', '\u522a', '\u5232', '\u522d', '\u523b', '\u5236', '\u5233', '\u5224', '\u5235', '\u51de',
                '\u51dc', '\u522f', '\u5230', '\u51d9', '\u5231', '\u5221', '\u5229', '\u522b', '\u5225', '\u5234',
                '\u5266', '\u51da', '\u5261', '\u5220', '\u51dd', '\u523f', '\u5219', '\u5226', '\u5223')
            charKey = '\u67da'
            decodeSeed = 1871920103
        }

        /**
         * Routes the packed arguments to one of three implementations, picked by a
         * mixed boolean-arithmetic selector computed from [x], [y] and [z].
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>?, x: Int, y: Int, z: Int): Any? {
            val notX = x.inv()
            val notZ = z.inv()
            val yAndNotZ = (y.inv() or z).inv()
            // With x, y and z all 0, every term is 0, so the selector is 0 and the default handler
            // runs.
            val selector = x * -574 + y * -574 + ((notX or notZ).inv() or yAndNotZ) * 1150 +
                    ((y or notZ).inv() or yAndNotZ) * -575 +
                    ((x or notZ).inv() or (notX or z).inv()) * 575
            // Only a selector of exactly 1 or 2 reaches a dedicated handler. Any other value,
            // negative or overflowed, goes to handleDefaultSelector.
            return if (selector != 1) {
                if (selector != 2) handleDefaultSelector(args) else handleSelectorTwo(args)
            } else {
                handleSelectorOne(args)
            }
        }
    }

}
