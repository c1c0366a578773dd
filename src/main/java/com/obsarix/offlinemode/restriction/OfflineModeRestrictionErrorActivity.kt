/*
 * Shows a screen saying offline mode is restricted, with one button that opens the wireless
 * settings and one that logs out. Coming back from the settings screen also logs out through the
 * view model. Before any of that, attachBaseContext loads or rebuilds two tables reached through
 * reflection. Each table is guarded by a stored timestamp, and when the first ints of its first
 * two entries differ, a combined value goes to a reporting method found by name. The companion
 * builds those class, field and method names at run time with three decoders and keeps each
 * looked-up member in ReflectionHelper.cache under a fixed integer key.
 */
package com.obsarix.offlinemode.restriction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityMessageBinding
import guard.DecoderState
import guard.ReflectionHelper
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import org.koin.android.ext.android.getKoinScope

class OfflineModeRestrictionErrorActivity : BaseActivity() {

    /**
     * Resolved from the Koin scope on first use, which is the init call in onCreate; the
     * synchronized lazy ensures only one instance is ever fetched.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<OfflineModeRestrictionErrorViewModel>() }

    /**
     * The unsynchronized lazy is enough because the binding is only touched in onCreate and its
     * click listeners, which run on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMessageBinding.inflate(layoutInflater) }

    /**
     * Registered as a field initializer so it exists before the activity is started, as the
     * Activity Result API requires. The callback ignores the result code, so any return from
     * settings, including pressing back there, triggers logout.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.onLogout() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidUtils.setWhiteStatusBar(this)
        setContentView(binding.root)

        viewModel.init()

        // Hides the layout's top close button, so with back disabled the two buttons below are the
        // only ways off this screen.
        binding.topCloseButton.visibility = View.GONE
        binding.screenTitle.setText(TextResource(R.string.offlineMode_restrictionErrorTitle))
        // The image comes from a theme attribute, so each theme can supply its own drawable.
        binding.screenImage.setImageResource(R.attr.offlineModeRestrictionImage.getAttributeId())
        binding.screenDescription.setText(TextResource(R.string.offlineMode_restrictionErrorDescription))

        binding.actionButton.visibility = View.VISIBLE
        binding.actionButton.setText(TextResource(R.string.offlineMode_restrictionGoToSettings))
        binding.actionButton.setSingleClickListener {
            // Goes through the launcher rather than startActivity so that the logout callback runs
            // when the user returns.
            launcher.launch(IntentUtils.startWirelessSettingsIntent())
        }

        binding.closeButton.visibility = View.VISIBLE
        binding.closeButton.setText(TextResource(R.string.offlineMode_restrictionErrorNegativeButtonText))
        binding.closeButton.setSingleClickListener {
            viewModel.onLogout()
        }

        // Both delegates are built for their side effects; no reference to either is kept.
        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)
    }

    // Validates both stored lookup tables, rebuilding a table when its timestamp is missing or stale
    // and reporting when a table's two check values differ.
    override fun attachBaseContext(newBase: Context) {
        // The base context is attached first because the seed lookups below pass this activity as
        // an argument.
        super.attachBaseContext(newBase)

        // A stored stamp of -1 means the table was never built. Otherwise the table is reused
        // while stamp + 1903 is at least the current value: with stamp 1000, a current value of
        // 2900 reuses it and 2904 forces a rebuild.
        val useStoredEntries = try {
            val holder = ReflectionHelper.loadClass('\u0000', 5, 560) as Class<*>
            val timestamp = holder.getField(firstStampFieldName()).getLong(null)
            timestamp != -1L && timestamp + 1903L >= currentTimestamp()
        } catch (e: Exception) {
            // Any failure becomes a bare RuntimeException with no message or cause.
            throw RuntimeException()
        }

        val entries: Array<Any?> = if (useStoredEntries) {
            val holder = ReflectionHelper.loadClass('\u0000', 5, 560) as Class<*>
            val stored = holder.getField(tableFieldName()).get(null)
            // rethrowingCause unwraps the reflective wrapper, so the invoked method's own
            // exception is what surfaces.
            rethrowingCause { entriesMethod().invoke(null, stored, 2005683840, 0) as Array<Any?> }
        } else {
            val seed = Class.forName(decodeText(88, 16))
                .getMethod(decodeText(31, 16), Any::class.java)
                .invoke(null, this) as Int
            // The rebuilt table is written before its stamp. If reading the time then fails, the
            // new table is kept but the old stamp remains, so the next check decides again.
            val computed = rethrowingCause { entriesSourceMethod().invoke(null, seed, 0, 2005683840) as Array<Any?> }
            (ReflectionHelper.loadClass('\u0000', 5, 560) as Class<*>).getField(tableFieldName()).set(null, computed)
            val now = try {
                currentTimestamp()
            } catch (e: Exception) {
                throw RuntimeException()
            }
            (ReflectionHelper.loadClass('\u0000', 5, 560) as Class<*>).getField(firstStampFieldName()).set(null, now)
            computed
        }

        // entries[0] and entries[1] each hold an IntArray, and only their first elements are
        // compared.
        val expectedEntry = (entries[1] as IntArray)[0]
        val actualEntry = (entries[0] as IntArray)[0]
        if (actualEntry != expectedEntry) {
            val details = ArrayList<String>()
            details.add(entries[2] as String)
            details.add(entries[3] as String)
            details.add(entries[4] as String)
            details.add(entries[5] as String)
            details.add(entries[6] as String)
            details.add(entries[7] as String)
            details.add(entries[8] as String)
            // Int.toLong sign-extends before the mask is applied. A difference of 6 gives
            // 0xb12a1c6e00000006, while a difference of -1 gives 0x4ed5e391ffffffff because the
            // upper half is inverted.
            val report = (expectedEntry xor actualEntry).toLong() xor 0xb12a1c6e00000000uL.toLong()
            rethrowingCause {
                Class.forName(decodeAlt((-payloadBytesD[7]).toByte().toInt(), payloadBytesD[66], payloadBytesD[9].toInt()))
                    .getMethod(reportMethodName(), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, report, -1322640273L)
            }
        }
        // The index for the final call comes from entries[9].
        val entryIndex = (entries[9] as IntArray)[0]
        rethrowingCause { entriesMethod().invoke(null, entries, entryIndex, 0) }

        val useStoredTable = try {
            val holder = ReflectionHelper.loadClass(22512.toChar(), 20, 639) as Class<*>
            val timestamp = holder.getField(secondStampFieldName()).getLong(null)
            // The window is 2^62, so any stamp other than -1 reuses the stored table unless stamp
            // + 2^62 overflows to a negative value, which happens for stamps at or above 2^62.
            timestamp != -1L && timestamp + 4611686018427387904L >= currentTimestamp()
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val table: Array<Any?> = if (useStoredTable) {
            val holder = ReflectionHelper.loadClass(22512.toChar(), 20, 639) as Class<*>
            val stored = holder.getField(tableFieldName()).get(null)
            rethrowingCause { valueOfMethod().invoke(null, stored, 1524114783, 0) as Array<Any?> }
        } else {
            val seed = Class.forName(decodeText(88, 16))
                .getMethod(decodeText(31, 16), Any::class.java)
                .invoke(null, this) as Int
            val computed = rethrowingCause {
                // A key object is built from a fixed int and passed as the third argument, whose
                // type tableSourceMethod declares as a reflectively loaded class.
                val tableKey = tableKeyConstructor().newInstance(1985764008)
                tableSourceMethod().invoke(null, seed, 0, tableKey, 1524114783) as Array<Any?>
            }
            (ReflectionHelper.loadClass(22512.toChar(), 20, 639) as Class<*>).getField(tableFieldName()).set(null, computed)
            val now = try {
                currentTimestamp()
            } catch (e: Exception) {
                throw RuntimeException()
            }
            (ReflectionHelper.loadClass(22512.toChar(), 20, 639) as Class<*>).getField(secondStampFieldName()).set(null, now)
            computed
        }

        val expectedKey = (table[1] as IntArray)[0]
        val actualKey = (table[0] as IntArray)[0]
        if (actualKey != expectedKey) {
            // Uses the same sign-extension and masking as the first report, with a different mask
            // and second argument.
            val report = (expectedKey xor actualKey).toLong() xor 0xc5cfcec500000000uL.toLong()
            rethrowingCause {
                Class.forName(decodeAlt(43, payloadBytesD[66], payloadBytesD[38].toInt()))
                    .getMethod(reportMethodName(), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, report, -976236857L)
            }
        }
        // For this table the index is taken from table[2], not from a later slot as with entries.
        val tableIndex = (table[2] as IntArray)[0]
        rethrowingCause { valueOfMethod().invoke(null, table, tableIndex, 0) }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }

    companion object {
        /**
         * Byte sources read by decodeBytes and decodeBytesAlt; the keys passed to those decoders
         * are themselves read from these arrays.
         */
        private val payloadBytesD = "".toByteArray()
        private val payloadBytesA = "".toByteArray()
        private val payloadOffsetB = 29

        /**
         * Each decodeCharString call maps every char here through charMapMethod again; nothing
         * mapped is kept between calls.
         */
        private var charTable: CharArray = charArrayOf()
        /**
         * After mapping, this becomes the side length of the square table, so a table index is row
         * * side + column.
         */
        private var charSeed = '\u67d9'

        private val intType = Int::class.javaPrimitiveType
        private val objectType = Any::class.java

        /**
         * Builds a plain explicit intent with no extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, OfflineModeRestrictionErrorActivity::class.java)
        }

        /**
         * Calls a no-argument static method found by decoded names and casts the result to Long;
         * the value is only compared with the stored stamps.
         */
        private fun currentTimestamp(): Long =
            Class.forName(decodeText(86, 22)).getDeclaredMethod(decodeText(92, 15)).invoke(null) as Long

        /**
         * None of these name helpers caches its result, so every call decodes again.
         */
        private fun firstStampFieldName(): String =
            decodeA(payloadBytesA[45].toInt(), (payloadOffsetB + 4).toByte(), payloadBytesA[21].toInt())

        private fun tableFieldName(): String =
            decodeA(payloadBytesA[16].toInt(), (payloadBytesA[16].toInt() or 0x30).toByte(), payloadBytesA[6].toInt())

        private fun secondStampFieldName(): String =
            decodeA(payloadBytesA[21].toInt(), payloadBytesA[21], (-payloadBytesA[14]).toByte().toInt())

        private fun reportMethodName(): String =
            decodeAlt(payloadBytesD[9].toInt(), (payloadBytesD[9].toInt() or 0x52).toByte(), (payloadBytesD[41] - 1).toByte().toInt())

        /**
         * On a miss the lookup runs and its result is stored under the key. Each key must stay
         * unique to one member, because the callers cast the cached value to Method or Constructor
         * and a reused key would fail that cast.
         */
        private fun cachedMember(key: Int, lookup: () -> Any): Any =
            ReflectionHelper.cache.get(key) ?: lookup().also { ReflectionHelper.cache.put(key, it) }

        private fun entriesMethod(): Method = cachedMember(-561354510) {
            (ReflectionHelper.loadClass(56571.toChar(), 19, 1966) as Class<*>)
                .getMethod("getEntries", Array<Any>::class.java, intType, intType)
        } as Method

        /**
         * The method's name is decoded by the same call as the table field's name, so the method
         * and the field share one name.
         */
        private fun entriesSourceMethod(): Method = cachedMember(957622957) {
            (ReflectionHelper.loadClass('\u0000', 5, 560) as Class<*>)
                .getMethod(tableFieldName(), intType, intType, intType)
        } as Method

        private fun valueOfMethod(): Method = cachedMember(1639551539) {
            (ReflectionHelper.loadClass('\u0000', 25, 2028) as Class<*>)
                .getMethod("valueOf", Array<Any>::class.java, intType, intType)
        } as Method

        private fun tableKeyConstructor(): Constructor<*> = cachedMember(-615151743) {
            (ReflectionHelper.loadClass('\u0000', 20, 619) as Class<*>).getDeclaredConstructor(intType)
        } as Constructor<*>

        private fun tableSourceMethod(): Method = cachedMember(-1135284399) {
            val owner = ReflectionHelper.loadClass(7643.toChar(), 72, 70968) as Class<*>
            owner.getMethod(
                decodeAlt(payloadBytesD[10].toInt(), payloadBytesD[9], payloadBytesD[41].toInt()),
                intType, intType, ReflectionHelper.loadClass(61939.toChar(), 43, 1826) as Class<*>, intType
            )
        } as Method

        private fun charMapMethod(): Method = cachedMember(-1045268735) {
            (ReflectionHelper.loadClass('\u0000', 96, 91472) as Class<*>).getMethod("", intType)
        } as Method

        /**
         * The 13-slot parameter list has to match the argument pattern in decodeCharString
         * exactly, with ints in the third, sixth, ninth and twelfth positions.
         */
        private fun pairCheckMethod(): Method = cachedMember(-1449363889) {
            (ReflectionHelper.loadClass('\u0000', 103, 90301) as Class<*>).getMethod(
                "", objectType, objectType, intType, objectType, objectType, intType, objectType, objectType,
                intType, objectType, objectType, intType, objectType
            )
        } as Method

        private fun pairIndexMethod(): Method = cachedMember(-2055468986) {
            (ReflectionHelper.loadClass(54147.toChar(), 103, 125898) as Class<*>).getMethod(
                "", objectType, objectType, intType, intType, objectType, objectType, intType, intType,
                objectType, intType, objectType
            )
        } as Method

        /**
         * Each decoder writes its result into a one-element array, and these wrappers unwrap it as
         * a String.
         */
        private fun decodeA(offsetKey: Int, startValue: Byte, sizeKey: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeBytes(offsetKey, startValue, sizeKey, out)
            return out[0] as String
        }

        private fun decodeAlt(sizeKey: Int, startValue: Byte, offsetKey: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeBytesAlt(sizeKey, startValue, offsetKey, out)
            return out[0] as String
        }

        private fun decodeText(key: Int, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeCharString(key.toByte(), charArrayOf(), length, out)
            return out[0] as String
        }

        // Each byte becomes the low byte of a char, as with the single-byte String constructor.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        private fun decodeBytes(offsetKey: Int, startValue: Byte, sizeKey: Int, out: Array<Any?>) {
            // Starts reading at 48 - 4 * offsetKey and builds 25 - 2 * sizeKey bytes. The first
            // byte is 118 - startValue, and each later byte adds the next payload byte plus 1 to
            // the running value. With offsetKey 2, sizeKey 10 and startValue 3, it reads from
            // index 40 and yields 5 bytes starting at 115.
            var position = 48 - offsetKey * 4
            var value = 118 - startValue
            val length = 25 - sizeKey * 2
            val buffer = ByteArray(length)
            var count = 0
            // The first byte is written before the length check, so the length must be at least 1.
            buffer[count++] = value.toByte()
            while (count != length) {
                value += payloadBytesA[position++] + 1
                buffer[count++] = value.toByte()
            }
            out[0] = asciiString(buffer)
        }

        private fun decodeBytesAlt(sizeKey: Int, startValue: Byte, offsetKey: Int, out: Array<Any?>) {
            var value = 118 - startValue
            // Builds sizeKey + 3 bytes and reads from offsetKey * 2 + 4. Each later byte is the
            // previous value minus 3 minus the next payload byte, so sizeKey 2 yields 5 bytes and
            // reads 4 payload bytes.
            var position = offsetKey * 2 + 4
            val length = sizeKey + 3
            val buffer = ByteArray(length)
            var count = 0
            do {
                // The do-while stores a byte before checking the length, so sizeKey must be at
                // least -2.
                buffer[count++] = value.toByte()
                if (count == length) {
                    out[0] = asciiString(buffer)
                    return
                }
                value += -3 - payloadBytesD[position++]
            } while (true)
        }

        // Decodes character pairs against a square lookup table, then applies a fixed XOR mask.
        private fun decodeCharString(key: Byte, chars: CharArray, length: Int, out: Array<Any?>) {
            // One shared state object carries the position, the current pair and their rows and
            // columns. It is passed repeatedly to the reflective helpers, which read and update
            // its fields.
            val pos = DecoderState()
            val mapped = CharArray(charTable.size)
            for (i in charTable.indices) {
                mapped[i] = rethrowingCause { charMapMethod().invoke(null, charTable[i].code) as Char }
            }
            val table = mapped
            val seed = rethrowingCause { charMapMethod().invoke(null, charSeed.code) as Char }.code
            val buffer = CharArray(length)

            // With an odd length, the last char is decoded on its own by subtracting the key. A
            // length of 15 decodes pairs at indices 0 through 13 and then index 14 alone.
            var pairedLength = length
            if (pairedLength % 2 != 0) {
                pairedLength = length - 1
                buffer[pairedLength] = (chars[pairedLength].code - key).toChar()
            }

            if (pairedLength > 1) {
                pos.position = 0
                while (pos.position < pairedLength) {
                    pos.firstChar = chars[pos.position]
                    pos.secondChar = chars[pos.position + 1]
                    // A pair of equal chars skips the table, and each char is shifted down by the
                    // key.
                    if (pos.firstChar == pos.secondChar) {
                        buffer[pos.position] = (pos.firstChar.code - key).toChar()
                        buffer[pos.position + 1] = (pos.secondChar.code - key).toChar()
                    } else {
                        val column = rethrowingCause {
                            pairCheckMethod().invoke(
                                null, pos, pos, seed, pos, pos, seed, pos, pos, seed, pos, pos, seed, pos
                            ) as Int
                        }
                        if (column == pos.secondColumn) {
                            val firstIndex = rethrowingCause {
                                pairIndexMethod().invoke(
                                    null, pos, pos, seed, seed, pos, pos, seed, seed, pos, seed, pos
                                ) as Int
                            }
                            // When the returned column equals the second column, only the first
                            // index comes from the helper; the second is rebuilt from the stored
                            // row and column.
                            val secondIndex = pos.secondRow * seed + pos.secondColumn
                            buffer[pos.position] = table[firstIndex]
                            buffer[pos.position + 1] = table[secondIndex]
                        } else if (pos.firstRow == pos.secondRow) {
                            // For a pair in the same row, each column steps one place left with
                            // wrap-around, so with a side of 5, column 0 becomes 4 and column 3
                            // becomes 2.
                            pos.firstColumn = (pos.firstColumn + seed - 1) % seed
                            pos.secondColumn = (pos.secondColumn + seed - 1) % seed
                            val firstIndex = pos.firstRow * seed + pos.firstColumn
                            val secondIndex = pos.secondRow * seed + pos.secondColumn
                            buffer[pos.position] = table[firstIndex]
                            buffer[pos.position + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two chars swap columns while keeping their own rows.
                            val firstIndex = pos.firstRow * seed + pos.secondColumn
                            val secondIndex = pos.secondRow * seed + pos.firstColumn
                            buffer[pos.position] = table[firstIndex]
                            buffer[pos.position + 1] = table[secondIndex]
                        }
                    }
                    pos.position += 2
                }
            }

            for (i in 0 until length) {
                // The mask is applied to every char, including an unpaired last one and equal
                // pairs.
                buffer[i] = (buffer[i].code xor 0x359a).toChar()
            }

            out[0] = String(buffer)
        }
    }
}

// Runs a reflective call and rethrows the underlying cause of any failure when there is one.
private inline fun <T> rethrowingCause(block: () -> T): T {
    try {
        return block()
    } catch (e: Throwable) {
        // For a reflective call the cause is the invoked method's own exception, while a failure
        // without a cause is rethrown unchanged.
        throw e.cause ?: e
    }
}
