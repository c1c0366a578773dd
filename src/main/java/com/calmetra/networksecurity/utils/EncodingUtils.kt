/*
 * Converts byte arrays to and from Base64 text using Android's codec with NO_WRAP, so there are no
 * line breaks. Failed decodes are logged and returned as null instead of thrown.
 */
package com.calmetra.networksecurity.utils

import android.util.Base64
import android.util.Log
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class EncodingUtils {

    companion object {

        // region Init

        @JvmStatic
        val UTF8Encoding: Charset = StandardCharsets.UTF_8

        private val TAG: String? = null
        // endregion

        // region Public functions

        @JvmStatic
        fun byteArrayToBase64(
            byteArray: ByteArray
        ): String {
            // Base64 output is ASCII, so the default-charset String constructor reads it
            // unchanged.
            return String(Base64.encode(byteArray, Base64.NO_WRAP))
        }

        /**
         * Decodes a Base64 string, returning null if it cannot be decoded
         */
        @JvmStatic
        fun base64ToByteArray(
            stringBase64: String
        ): ByteArray? {
            // Stays null if decoding throws, which is what callers receive.
            var binaryData: ByteArray? = null

            try {
                // Malformed Base64 makes the decoder throw IllegalArgumentException, caught below.
                binaryData = Base64.decode(stringBase64.toByteArray(UTF8Encoding), Base64.NO_WRAP)
            } catch (e: Exception) {
                Log.e(TAG, stringBase64)
            }

            return binaryData
        }
        // endregion
    }
}
