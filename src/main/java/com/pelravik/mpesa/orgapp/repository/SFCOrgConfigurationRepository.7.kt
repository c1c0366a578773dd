package com.pelravik.mpesa.orgapp.repository

import java.nio.ByteBuffer
import org.koin.core.component.KoinComponent

// This excerpt is one part of a larger class. It holds the shared character table and key
// fields, and the routine that fills the table from an encoded string.
// Listed members used here, declared in other parts:
//   private fun rethrow(thrown: Throwable): RuntimeException
open class SFCOrgConfigurationRepository : SFCOrgBaseConfigurationRepository(), KoinComponent {
    private var userSegmentType: EtUserSegmentType? = null

    companion object {
        private var decodedChars: CharArray? = null
        private var decodeKey: Long = 0L

        @JvmStatic
        internal fun initCharTable() {
            try {
                val encoded = ""
                val table = CharArray(1545)
                val bb = ByteBuffer.wrap(encoded.toByteArray(charset("ISO-8859-1")))
                val cb = bb.asCharBuffer()
                cb.get(table, 0, table.size)
                decodedChars = table
                decodeKey = -1250064890044628468L
            } catch (t: Throwable) {
                throw rethrow(t)
            }
        }
    }
}
