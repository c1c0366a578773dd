/*
 * Applies Realm migration steps to a business database: it creates a feature class, a category
 * class and a root class that holds lists of them, adds a discovery category class, clears a field
 * on each operator object, and deletes duplicated application data rows. Field names are produced
 * at call time by private decoders, which write into a one-slot result array that the caller then
 * interns and passes to the schema call. The decoders read the shared tables filled in by
 * initDecodingTables, and they look up their reflective helpers once and keep them in
 * ReflectionLoader.methodCache under integer keys. Two pairs of counters advance mod 128
 * throughout, and in some places their parity picks between alternative decoder arguments.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.storage.addField
import decoding.BlockCipherState
import decoding.ReflectionLoader
import decoding.StringDecodeState
import io.realm.DynamicRealm
import io.realm.RealmSchema
import java.lang.reflect.Method

/**
 * As a Kotlin object, its tables and counters are shared across the process and initialised once,
 * on first access.
 */
object BusinessVersion180Migration {

    /**
     * Selects the char-index path in decodeString, but decodeString only checks it when
     * useByteIndices is false.
     */
    private var useCharIndices: Boolean = false
    /**
     * decodeString passes this through a reflective helper to get the shift that it subtracts from
     * every decoded character.
     */
    private var charKey: Int = 0
    /**
     * Source of the round keys for decodeIntArray, which reads it with !!, so a null value ends
     * that call with a NullPointerException.
     */
    private var blockKeys: IntArray? = null
    /**
     * When this is non-null, decodeString maps each entry through a helper into a fresh copy on
     * every call, and the field itself is left unchanged.
     */
    private var charTable: CharArray? = null
    /**
     * When true, decodeString reads indexBytes and adds the offset; the other two paths subtract
     * it.
     */
    private var useByteIndices: Boolean = false
    /**
     * Running deltas that decodeEncodedString subtracts after the first character.
     */
    private val nameBytes: ByteArray = byteArrayOf()
    /**
     * Decoder step counters, kept in 0..127 by % 128; in decodeIntArray the parity of a step
     * derived from the shadow picks the loader arguments and the round increment.
     */
    private var decodeCounter: Int = 0
    private var decodeCounterShadow: Int = 1
    /**
     * Flow counters for the public methods; where a method branches on a derived step, its parity
     * chooses which decoder arguments are used.
     */
    private var flowCounter: Int = 0
    private var flowCounterShadow: Int = 1

    init {
        // Must run first, because every decoder reads the tables it sets.
        initDecodingTables()
        // With flowCounterShadow at its initial 1, step is 96, so flowCounter becomes 96 and the
        // even step means no exception is thrown.
        val step = flowCounterShadow + 95
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Each of the three new classes gets its field names decoded immediately before the matching
     * schema call, and all of them share one result slot.
     */
    fun addClientSidePinValidationUserDatabase(schema: RealmSchema) {
        val startStep = flowCounter + 91
        flowCounterShadow = startStep % 128
        L.v("addClientSidePinValidation")

        val decoded = arrayOfNulls<Any>(1)

        val availableFeaturesFeatureSchema = schema.create("AvailableFeaturesFeatureRealm")
        // TextUtils.indexOf on an empty string returns -1, so the offset passed is 127.
        decodeString(byteArrayOf(), null, TextUtils.indexOf("", '0') + 128, null, decoded)
        availableFeaturesFeatureSchema.addField((decoded[0] as String).intern(), String::class.java, true)
        decodeIntArray(6 - KeyEvent.getModifierMetaStateMask().toByte(), intArrayOf(), decoded)
        availableFeaturesFeatureSchema.addField((decoded[0] as String).intern(), Boolean::class.java)
        // View.getDefaultSize(0, 0) returns 0, which again gives an offset of 127.
        decodeString(byteArrayOf(), null, 127 - View.getDefaultSize(0, 0), null, decoded)
        availableFeaturesFeatureSchema.addField((decoded[0] as String).intern(), Int::class.java)

        val availableFeaturesCategorySchema = schema.create("AvailableFeaturesCategoryRealm")
        decodeString(byteArrayOf(), null, 127 - View.combineMeasuredStates(0, 0), null, decoded)
        availableFeaturesCategorySchema.addField((decoded[0] as String).intern(), String::class.java, true)
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term below is 0 and the offset is
        // 127.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        decodeString(byteArrayOf(), null, (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 127, null, decoded)
        // Adds a list of primitive strings; the setRequired call that follows makes its elements
        // non-nullable.
        availableFeaturesCategorySchema.addRealmListField((decoded[0] as String).intern(), String::class.java)
        decodeString(byteArrayOf(), null, 127 - Color.alpha(0), null, decoded)
        availableFeaturesCategorySchema.setRequired((decoded[0] as String).intern(), true)
        decodeString(byteArrayOf(), null, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127, null, decoded)
        availableFeaturesCategorySchema.addField((decoded[0] as String).intern(), Int::class.java)

        val availableFeaturesSchema = schema.create("AvailableFeaturesRealm")
        // The only call here with non-empty index bytes; TextUtils.getCapsMode with zero requested
        // modes returns 0, so the offset is 127.
        decodeString(byteArrayOf(-116, -108), null, 127 - TextUtils.getCapsMode("", 0, 0), null, decoded)
        availableFeaturesSchema.addField((decoded[0] as String).intern(), String::class.java, true, true)
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        // compareTo gives 1 for a positive timeout, so the offset is 126 + 1 = 127.
        decodeString(byteArrayOf(), null, zoomTimeout.compareTo(0L) + 126, null, decoded)
        availableFeaturesSchema.addField((decoded[0] as String).intern(), String::class.java).isEmbedded
        decodeIntArray(12 - (ViewConfiguration.getLongPressTimeout() shr 16), intArrayOf(), decoded)
        availableFeaturesSchema.addRealmListField((decoded[0] as String).intern(), availableFeaturesCategorySchema)
        // Color.rgb(0, 0, 0) is -16777216, so -16777089 - (-16777216) = 127.
        decodeString(byteArrayOf(), null, -16777089 - Color.rgb(0, 0, 0), null, decoded)
        availableFeaturesSchema.addRealmListField((decoded[0] as String).intern(), availableFeaturesCategorySchema)
        decodeString(byteArrayOf(), null, -16777089 - Color.rgb(0, 0, 0), null, decoded)
        // A third list field, this one linking to the feature class instead of the category class.
        availableFeaturesSchema.addRealmListField((decoded[0] as String).intern(), availableFeaturesFeatureSchema)

        // Both classes are switched to embedded only after the root class holds list links to
        // them; because they were just created, they hold no objects that would lack a parent.
        availableFeaturesFeatureSchema.isEmbedded = true
        availableFeaturesCategorySchema.isEmbedded = true
        val endStep = flowCounterShadow + 57
        flowCounter = endStep % 128
    }

    /**
     * Sets one decoded field to null on every OperatorRealm object and leaves the objects
     * themselves in place.
     */
    fun clearStoredPinApplicationDatabase(realm: DynamicRealm) {
        L.v("clearStoredPinApplicationDatabase")

        val operators = realm.where("OperatorRealm")
            .findAll()
            .iterator()
        while (operators.hasNext()) {
            // The counter changes on each iteration, so the branch below can differ from one
            // object to the next.
            val step = flowCounterShadow + 11
            flowCounter = step % 128
            val operator = operators.next()
            val decoded = arrayOfNulls<Any>(1)
            if (step % 2 != 0) {
                // TextUtils.indexOf returns -1 because the start lies past the empty string, and
                // ushr masks a shift of -1 to 31, so 7028 ushr 31 gives an offset of 0; the other
                // branch passes 127.
                decodeString(byteArrayOf(), null, 7028 ushr TextUtils.indexOf("", '"', 1), null, decoded)
            } else {
                decodeString(byteArrayOf(), null, TextUtils.indexOf("", '0', 0) + 128, null, decoded)
            }
            // The field name is interned and then passed to setNull on the dynamic object.
            operator.setNull((decoded[0] as String).intern())
        }
        val endStep = flowCounter + 21
        flowCounterShadow = endStep % 128
    }

    /**
     * Does nothing when there are zero or one ApplicationDataRealm rows.
     */
    fun removeDuplicatedApplicationData(realm: DynamicRealm) {
        val results = realm
            .where("ApplicationDataRealm")
            .findAll()
        if (results.size > 1) {
            // filter returns a new list, so deleting objects later does not disturb the iteration;
            // the list keeps the rows whose decoded boolean field is true.
            val toDeleteList = results
                .filter {
                    val step = flowCounter + 81
                    flowCounterShadow = step % 128
                    val decoded = arrayOfNulls<Any>(1)
                    // The step's parity chooses which decodeIntArray length is used for the field
                    // name.
                    if (step % 2 == 0) {
                        decodeIntArray(60 shr KeyEvent.getDeadChar(0, 1), intArrayOf(), decoded)
                    } else {
                        decodeIntArray(KeyEvent.getDeadChar(0, 0) + 9, intArrayOf(), decoded)
                    }
                    it.getBoolean((decoded[0] as String).intern())
                }
            // Rows are deleted only if at least one row does not match, so a row always survives;
            // for example, with 3 rows and 2 matching, 2 are deleted, and with 3 matching, none
            // are.
            if (results.size != toDeleteList.size) {
                toDeleteList.forEach {
                    it.deleteFromRealm()
                    val step = flowCounter + 19
                    flowCounterShadow = step % 128
                }
            }
            // The count logged is the number of matching rows, whether or not they were deleted.
            L.v("removeDuplicatedApplicationData removedCount=${toDeleteList.size}")
            val endStep = flowCounterShadow + 55
            flowCounter = endStep % 128
        }
    }

    /**
     * Creates DiscoveryCategoryRealm with three string fields, then links it from MiniAppRealm
     * when that class exists.
     */
    fun addDiscoveryCategories(schema: RealmSchema) {
        val startStep = flowCounter + 25
        flowCounterShadow = startStep % 128

        val decoded = arrayOfNulls<Any>(1)

        val discoveryCategorySchema = schema.create("DiscoveryCategoryRealm")
        // TextUtils.lastIndexOf on an empty string returns -1, so the offset is 127.
        decodeString(byteArrayOf(), null, TextUtils.lastIndexOf("", '0', 0) + 128, null, decoded)
        discoveryCategorySchema.addField((decoded[0] as String).intern(), String::class.java, true, true)
        // indexOf of an empty needle at index 0 returns 0, so the length passed is 5.
        decodeIntArray(5 - TextUtils.indexOf("", "", 0), intArrayOf(), decoded)
        discoveryCategorySchema.addField((decoded[0] as String).intern(), String::class.java)
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // For a positive timeout compareTo gives 1, so the length passed is 7.
        decodeIntArray(8 - actionKeyTimeout.compareTo(0L), intArrayOf(), decoded)
        discoveryCategorySchema.addField((decoded[0] as String).intern(), String::class.java)

        val miniAppSchema = schema.get("MiniAppRealm")
        // schema.get returns null for an absent class, so the link is skipped on schemas without
        // MiniAppRealm.
        if (miniAppSchema != null) {
            val step = flowCounterShadow + 37
            flowCounter = step % 128
            if (step % 2 != 0) {
                decodeIntArray(Process.myTid() + 106, intArrayOf(), decoded)
            } else {
                decodeIntArray(17 - (Process.myTid() shr 22), intArrayOf(), decoded)
            }
            // Adds to MiniAppRealm a field typed with the new discovery category schema.
            miniAppSchema.addField((decoded[0] as String).intern(), discoveryCategorySchema)
        }
        val endStep = flowCounterShadow + 61
        flowCounter = endStep % 128
    }

    // Builds a string from the character table, indexed by whichever index array is active.
    private fun decodeString(indexBytes: ByteArray, indexInts: IntArray?, offset: Int, indexChars: CharArray?, result: Array<Any?>): Unit {
        // state carries position and length; in the char and byte paths only the reflective helper
        // invoked with state can advance position, so the loop ends only through that call.
        val state = StringDecodeState()
        var table = charTable
        if (table != null) {
            val base = decodeCounter
            val firstStep = base + 9
            decodeCounterShadow = firstStep % 128
            val length = table.size
            val transformed = CharArray(length)
            val secondStep = base + 79
            decodeCounterShadow = secondStep % 128
            for (i in 0 until length) {
                // Each table character is passed as an int code to a helper that returns a Char;
                // caching under key 1383774819 means the class load and name decoding happen once.
                transformed[i] = try {
                    var method = ReflectionLoader.methodCache.get(1383774819)
                    if (method == null) {
                        val type = ReflectionLoader.loadClass(
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 54638).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 15,
                            View.MeasureSpec.getMode(0) + 1248
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeEncodedString(1, 0, 0, methodName)
                        method = type.getMethod(methodName[0] as String, Int::class.java)
                        ReflectionLoader.methodCache.put(1383774819, method)
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (th: Throwable) {
                    // Rethrows the cause, so an exception raised inside the helper surfaces
                    // instead of the reflection wrapper.
                    throw th.cause ?: th
                }
            }
            table = transformed
        }

        val key = charKey
        // The shift comes from charKey through a second cached helper, under key -1364280498.
        val keyShift = try {
            var method = ReflectionLoader.methodCache.get(-1364280498)
            if (method == null) {
                val threadTime = SystemClock.currentThreadTimeMillis()
                method = (ReflectionLoader.loadClass(
                    (62495 - Color.green(0)).toChar(),
                    98 - TextUtils.indexOf("", '0', 0),
                    109592 - threadTime.compareTo(-1L)
                ) as Class<*>).getMethod("", Int::class.java)
                ReflectionLoader.methodCache.put(-1364280498, method)
            }
            (method as Method).invoke(null, key) as Int
        } catch (th: Throwable) {
            throw th.cause ?: th
        }

        // useByteIndices is checked first, so the byte path wins whenever it is true;
        // initDecodingTables sets it true.
        if (!useByteIndices) {
            if (useCharIndices) {
                state.length = indexChars!!.size
                val chars = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    val step = decodeCounterShadow + 109
                    decodeCounter = step % 128
                    // Indices are read in reverse: output position p uses index length-1-p, and
                    // subtracting offset picks the table entry; with offset 127, an index of 130
                    // selects table[3].
                    chars[state.position] = (table!![indexChars[state.length - 1 - state.position].code - offset].code - keyShift).toChar()
                    try {
                        var method = ReflectionLoader.methodCache.get(-1557063294)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionLoader.loadClass(
                                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 91,
                                KeyEvent.normalizeMetaState(0) + 26209
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                result[0] = String(chars)
                return
            }
            state.length = indexInts!!.size
            val chars = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                // This int path advances position itself instead of calling a helper.
                chars[state.position] = (table!![indexInts[state.length - 1 - state.position] - offset].code - keyShift).toChar()
                state.position++
            }
            result[0] = String(chars)
            return
        }

        state.length = indexBytes.size
        val chars = CharArray(state.length)
        state.position = 0
        while (true) {
            if (state.position >= state.length) {
                // Reached once position reaches length; the finished string goes into result[0].
                val str = String(chars)
                val step = decodeCounterShadow + 79
                decodeCounter = step % 128
                result[0] = str
                return
            }
            // Here the offset is added to the signed byte, so a byte of -120 with offset 127
            // selects table[7].
            chars[state.position] = (table!![indexBytes[state.length - 1 - state.position] + offset].code - keyShift).toChar()
            try {
                var method = ReflectionLoader.methodCache.get(-1557063294)
                if (method == null) {
                    method = (ReflectionLoader.loadClass(
                        Color.green(0).toChar(),
                        Color.alpha(0) + 91,
                        TextUtils.getOffsetBefore("", 0) + 26209
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionLoader.methodCache.put(-1557063294, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
    }

    // Deciphers pairs of packed ints into characters with a 16-round block cipher.
    private fun decodeIntArray(length: Int, blocks: IntArray, result: Array<Any?>): Unit {
        // state holds the two cipher halves and the pair index; block carries four 16-bit chars,
        // and decoded gets two chars per input int.
        val state = BlockCipherState()
        val block = CharArray(4)
        val decoded = CharArray(blocks.size * 2)

        // Each key is mapped through the helper cached under 1475278742, and this copy only
        // supplies keyCount.
        var keys = blockKeys
        if (keys != null) {
            val keyCount = keys.size
            val transformed = IntArray(keyCount)
            val step = decodeCounter + 37
            decodeCounterShadow = step % 128
            for (i in 0 until keyCount) {
                transformed[i] = try {
                    var method = ReflectionLoader.methodCache.get(1475278742)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionLoader.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            View.MeasureSpec.getMode(0) + 28,
                            threadTime.compareTo(-1L) + 819
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeEncodedString(0, 0, 0, methodName)
                        method = type.getMethod(methodName[0] as String, Int::class.java)
                        ReflectionLoader.methodCache.put(1475278742, method)
                    }
                    (method as Method).invoke(null, keys[i]) as Int
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            keys = transformed
        }

        // A null blockKeys fails here with a NullPointerException.
        val keyCount = keys!!.size
        val roundKeys = IntArray(keyCount)
        // blockKeys is transformed a second time, and this copy is what actually fills roundKeys.
        var sourceKeys = blockKeys
        if (sourceKeys != null) {
            val sourceCount = sourceKeys.size
            val transformed = IntArray(sourceCount)
            for (i in 0 until sourceCount) {
                transformed[i] = try {
                    var method = ReflectionLoader.methodCache.get(1475278742)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionLoader.loadClass(
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 28,
                            820 - Color.red(0)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeEncodedString(0, 0, 0, methodName)
                        method = type.getMethod(methodName[0] as String, Int::class.java)
                        ReflectionLoader.methodCache.put(1475278742, method)
                    }
                    (method as Method).invoke(null, sourceKeys[i]) as Int
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            sourceKeys = transformed
        }
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)

        state.index = 0
        val startStep = decodeCounter + 97
        decodeCounterShadow = startStep % 128
        // Each pass consumes blocks[index] and blocks[index + 1], so blocks must have an even
        // size.
        while (state.index < blocks.size) {
            // Each int is split into its high and low 16 bits and then recombined; for example,
            // 0x00410042 becomes chars 0x0041 and 0x0042, and left becomes 0x00410042 again.
            block[0] = (blocks[state.index] shr 16).toChar()
            block[1] = blocks[state.index].toChar()
            block[2] = (blocks[state.index + 1] shr 16).toChar()
            block[3] = blocks[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            BlockCipherState.prepareKeys(roundKeys)
            val blockStep = decodeCounterShadow + 17
            decodeCounter = blockStep % 128

            var round = 0
            // A Feistel round: left is XORed with its round key and mixed, the helper combines the
            // result into next, and then the halves rotate.
            while (round < 16) {
                val roundStep = decodeCounterShadow + 89
                decodeCounter = roundStep % 128
                state.left = state.left xor roundKeys[round]
                val mixed = BlockCipherState.mixHalf(state.left)
                val next = try {
                    var method = ReflectionLoader.methodCache.get(-1326162404)
                    if (method == null) {
                        // The step's parity only chooses the loader arguments on the first lookup,
                        // since the method is cached afterwards.
                        val type = if (roundStep % 2 != 0) {
                            ReflectionLoader.loadClass(
                                (View.MeasureSpec.getSize(0) + 46264).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 68,
                                81858 - ((Process.getThreadPriority(0) + 20) shr 6)
                            )
                        } else {
                            ReflectionLoader.loadClass(
                                (46264 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                68 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                81857 - Process.getGidForName("")
                            )
                        }
                        method = (type as Class<*>).getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(-1326162404, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                state.left = state.right
                state.right = next
                if (roundStep % 2 != 0) {
                    round += 96
                } else {
                    round++
                }
            }

            // After the rounds the halves are swapped back and whitened with roundKeys[16] and
            // roundKeys[17], so at least 18 keys are needed.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockCipherState.prepareKeys(roundKeys)
            // state.index is not changed here, so the loop ends only through the helper under key
            // 952260705.
            decoded[state.index * 2] = block[0]
            decoded[state.index * 2 + 1] = block[1]
            decoded[state.index * 2 + 2] = block[2]
            decoded[state.index * 2 + 3] = block[3]
            try {
                var method = ReflectionLoader.methodCache.get(952260705)
                if (method == null) {
                    method = (ReflectionLoader.loadClass(
                        (Color.red(0) + 30923).toChar(),
                        51 - KeyEvent.getModifierMetaStateMask().toByte(),
                        58770 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionLoader.methodCache.put(952260705, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        // Only the first length characters are kept, which drops any padding from the last block.
        result[0] = String(decoded, 0, length)
    }

    /**
     * Setting both flags true makes decodeString take the byte-index path.
     */
    internal fun initDecodingTables() {
        charTable = charArrayOf()
        charKey = -1831845382
        useCharIndices = true
        useByteIndices = true
        blockKeys = intArrayOf()
    }

    // Produces a reflective method name from the name byte deltas.
    private fun decodeEncodedString(seed: Int, start: Short, size: Short, result: Array<Any?>) {
        // Every caller passes 0 for start and size, which makes length 1 and index 3.
        var index = 3 - start * 4
        val length = 1 - size * 3
        var charCode = seed * 8 + 99
        val source = nameBytes
        val output = ByteArray(length)
        var position: Int
        // Both branches set position to 0; only the null branch changes charCode.
        if (source == null) {
            charCode = -charCode + length
            position = 0
        } else {
            position = 0
        }
        while (true) {
            index++
            val next = position + 1
            // The first character is always charCode, taken from the seed before any source byte
            // is read.
            output[position] = charCode.toByte()
            if (next == length) {
                // java.lang.String(bytes, 0) uses 0 as the high byte, so each byte becomes a char
                // with the same low eight bits.
                result[0] = java.lang.String(output, 0) as String
                return
            }
            // Each later character is the previous code minus the next delta byte.
            charCode = -source[index] + charCode
            position = next
        }
    }
}
