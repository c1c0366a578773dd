/*
 * Defines Realm migration steps that create the StoryActionRealm, StoryRealm, AnnouncementsRealm,
 * TillNumbersRealm, MiniAppCategoryRealm and MiniAppRealm tables, add one String field each to
 * FavoriteRealm and FrequentRealm, and rebuild FrequentRealm's compound keys while deleting
 * duplicate rows. No field name appears as a literal. Each name is produced by decodeName or
 * decodeChars into a one-element array, then cast to String, interned and passed to the schema
 * call. Both decoders run their mixing steps through static methods found by reflection and stored
 * in ReflectionCache.methods under fixed int keys, so later calls reuse a cached Method.
 * decodeBytes supplies the reflected method name used by decodeName's key mapping. A table must be
 * created before another table's list field can be given its schema object.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.obsarix.utils.MsisdnHelper
import com.dortatra.mpesa.shared.FrequentRealm
import com.dortatra.mpesa.storage.addArrayField
import com.dortatra.mpesa.storage.addField

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmSchema

import java.lang.reflect.Method
import java.util.Date

import kotlin.math.sign

import cipher.CharCipherState
import cipher.FeistelState
import cipher.ReflectionCache

/**
 * Realm schema migration steps of business version 140
 */
object BusinessVersion140Migration {

    /**
     * Folded into every character decodeChars emits: it is XORed with SEED_MASK and then with the
     * data and mask chars, and only the low 16 bits of the combined value survive the final
     * toChar.
     */
    private const val LONG_SEED = -3370725148489311759L

    /**
     * Combined the same way as LONG_SEED, except that the result is truncated to an Int after the
     * XOR with SEED_MASK.
     */
    private const val INT_SEED = 1392933310

    /**
     * Widened to Long, XORed with SEED_MASK and cut back to a Char, so only the low 16 bits of the
     * masked value reach the output.
     */
    private const val CHAR_SEED = '\u79be'

    // Mask applied to the three seeds above when decoding characters
    private const val SEED_MASK = -0x3f4a5238acf98642L

    /**
     * Source of decodeName's round keys: each entry is mapped through the reflected Int method,
     * and the size of the mapped array decides how many round keys are copied.
     */
    private val keyTable = intArrayOf()

    /**
     * Delta stream for decodeBytes; each byte after the first is the previous byte minus the next
     * entry read from here.
     */
    private val byteTable = byteArrayOf()

    /**
     * The list fields take the schema objects returned by earlier create calls, so
     * StoryActionRealm must be created before StoryRealm and StoryRealm before AnnouncementsRealm.
     */
    fun addAnnouncementRealm(schema: RealmSchema) {
        /**
         * Creates the StoryActionRealm, StoryRealm and AnnouncementsRealm tables.
         * StoryRealm holds a list of StoryActionRealm and
         * AnnouncementsRealm holds a list of StoryRealm.
         *
         * @param schema RealmSchema
         */
        val storyActionSchema = schema.create("StoryActionRealm")
        // One flag is reused for most String and Date fields; fields added without it go through
        // the addField overload that takes only a name and a type. The first field of each table
        // also gets a trailing true, which is passed nowhere else in this method.
        val nullable = true
        // The decoders return through this one-slot array instead of a return value; slot 0 must
        // be filled before the cast, or casting null to String throws.
        val name1 = arrayOfNulls<Any>(1)
        // The same two-int block is the input for the first field of StoryActionRealm, StoryRealm,
        // AnnouncementsRealm and MiniAppRealm. Two ints form one block, which yields four chars,
        // so the first argument, the count of chars kept, must be at most four here.
        decodeName(TextUtils.indexOf("", "", 0) + 2, intArrayOf(421617012, -1801522294), name1)
        // Each decoded String is a new instance; intern returns the canonical instance with the
        // same contents.
        storyActionSchema.addField((name1[0] as String).intern(), String::class.java, nullable, true)
        val name2 = arrayOfNulls<Any>(1)
        // decodeChars returns exactly data.size chars. Its first argument is XORed into the first
        // mask char, and its last argument is added to the third table char.
        decodeChars((57849 - TextUtils.indexOf("", '0', 0)).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
            KeyEvent.getDeadChar(0, 0), name2)
        storyActionSchema.addField((name2[0] as String).intern(), String::class.java, nullable)
        val name3 = arrayOfNulls<Any>(1)
        decodeChars(Gravity.getAbsoluteGravity(0, 0).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
            -1213069658 - KeyEvent.getDeadChar(0, 0), name3)
        storyActionSchema.addField((name3[0] as String).intern(), String::class.java, nullable)

        val storySchema = schema.create("StoryRealm")
        val name4 = arrayOfNulls<Any>(1)
        decodeName(2 - (ViewConfiguration.getLongPressTimeout() shr 16), intArrayOf(421617012, -1801522294), name4)
        storySchema.addField((name4[0] as String).intern(), String::class.java, nullable, true)
        val name5 = arrayOfNulls<Any>(1)
        decodeChars((Process.myTid() shr 22).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
            TextUtils.getTrimmedLength(""), name5)
        storySchema.addField((name5[0] as String).intern(), String::class.java, nullable)
        val name6 = arrayOfNulls<Any>(1)
        decodeChars((14042 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(), charArrayOf(), charArrayOf(),
            charArrayOf(), TextUtils.indexOf("", '0') + 1105757359, name6)
        storySchema.addField((name6[0] as String).intern(), String::class.java, nullable)
        val name7 = arrayOfNulls<Any>(1)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        decodeChars((KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(), charArrayOf(), charArrayOf(),
            charArrayOf(), globalActionKeyTimeout.sign + 1955681339, name7)
        storySchema.addField((name7[0] as String).intern(), String::class.java, nullable)
        val name8 = arrayOfNulls<Any>(1)
        decodeChars((TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
            39251399 + (ViewConfiguration.getDoubleTapTimeout() shr 16), name8)
        storySchema.addField((name8[0] as String).intern(), String::class.java, nullable)
        val name9 = arrayOfNulls<Any>(1)
        decodeChars((52527 - KeyEvent.keyCodeFromString("")).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
            View.MeasureSpec.makeMeasureSpec(0, 0) - 15339019, name9)
        storySchema.addField((name9[0] as String).intern(), String::class.java, nullable)
        val name10 = arrayOfNulls<Any>(1)
        decodeChars((31936 - TextUtils.getTrimmedLength("")).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
            -1 - TextUtils.lastIndexOf("", '0', 0, 0), name10)
        // No nullable flag is passed, so this field goes through the two-argument overload of
        // addField rather than the nullable one.
        storySchema.addField((name10[0] as String).intern(), String::class.java)
        val name11 = arrayOfNulls<Any>(1)
        decodeName(25 - TextUtils.getOffsetAfter("", 0), intArrayOf(), name11)
        // Links each StoryRealm row to a list of StoryActionRealm rows through the schema object
        // created above.
        storySchema.addArrayField((name11[0] as String).intern(), storyActionSchema)

        val announcementsSchema = schema.create("AnnouncementsRealm")
        val name12 = arrayOfNulls<Any>(1)
        decodeName(KeyEvent.normalizeMetaState(0) + 2, intArrayOf(421617012, -1801522294), name12)
        announcementsSchema.addField((name12[0] as String).intern(), String::class.java, nullable, true)
        val name13 = arrayOfNulls<Any>(1)
        val maxVolume = AudioTrack.getMaxVolume()
        decodeChars((TextUtils.getCapsMode("", 0, 0) + 14042).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
            1105757357 + (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), name13)
        announcementsSchema.addField((name13[0] as String).intern(), String::class.java, nullable)
        val name14 = arrayOfNulls<Any>(1)
        decodeChars((ExpandableListView.getPackedPositionChild(0L) + 1).toChar(), charArrayOf(), charArrayOf(),
            charArrayOf(), 39251398 - TextUtils.lastIndexOf("", '0', 0), name14)
        announcementsSchema.addField((name14[0] as String).intern(), String::class.java, nullable)
        val name15 = arrayOfNulls<Any>(1)
        decodeChars((12970 - KeyEvent.getDeadChar(0, 0)).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
            TextUtils.indexOf("", ""), name15)
        announcementsSchema.addField((name15[0] as String).intern(), String::class.java, nullable)
        val name16 = arrayOfNulls<Any>(1)
        decodeName(6 - (ViewConfiguration.getFadingEdgeLength() shr 16), intArrayOf(), name16)
        announcementsSchema.addField((name16[0] as String).intern(), String::class.java, nullable)
        val name17 = arrayOfNulls<Any>(1)
        decodeName(12 - ViewConfiguration.getZoomControlsTimeout().sign, intArrayOf(), name17)
        // The two Boolean fields and the Int field below are added without the nullable flag,
        // while the two Date fields pass it.
        announcementsSchema.addField((name17[0] as String).intern(), Boolean::class.java)
        val name18 = arrayOfNulls<Any>(1)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        decodeChars((ImageFormat.getBitsPerPixel(0) + 1).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
            -5543737 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), name18)
        announcementsSchema.addField((name18[0] as String).intern(), Boolean::class.java)
        val name19 = arrayOfNulls<Any>(1)
        decodeName((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10, intArrayOf(), name19)
        announcementsSchema.addField((name19[0] as String).intern(), Date::class.java, nullable)
        val name20 = arrayOfNulls<Any>(1)
        decodeName(TextUtils.indexOf("", '0', 0, 0) + 9, intArrayOf(), name20)
        announcementsSchema.addField((name20[0] as String).intern(), Date::class.java, nullable)
        val name21 = arrayOfNulls<Any>(1)
        decodeChars(ExpandableListView.getPackedPositionGroup(0L).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
            Color.blue(0) + 1625399020, name21)
        // AnnouncementsRealm rows hold a list of StoryRealm rows, which in turn hold
        // StoryActionRealm lists, giving three levels of nesting.
        announcementsSchema.addArrayField((name21[0] as String).intern(), storySchema)
        val name22 = arrayOfNulls<Any>(1)
        decodeName(4 - TextUtils.lastIndexOf("", '0', 0, 0), intArrayOf(), name22)
        announcementsSchema.addField((name22[0] as String).intern(), Int::class.java)
        val name23 = arrayOfNulls<Any>(1)
        decodeChars(((Process.myPid() shr 22) + 8262).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
            Gravity.getAbsoluteGravity(0, 0), name23)
        announcementsSchema.addField((name23[0] as String).intern(), String::class.java, nullable)
    }

    /**
     * Creates one table with three String fields; only the first field gets the nullable flag and
     * the trailing true.
     */
    fun addTillNumbersRealm(schema: RealmSchema) {
        /**
         * Adds the TillNumbersRealm table to the Realm schema.
         *
         * @param schema RealmSchema
         */
        val realmObjectSchema = schema.create("TillNumbersRealm")
        val name1 = arrayOfNulls<Any>(1)
        decodeChars((Process.myPid() shr 22).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
            TextUtils.indexOf("", '0', 0) + 1, name1)
        realmObjectSchema.addField((name1[0] as String).intern(), String::class.java, true, true)
        val name2 = arrayOfNulls<Any>(1)
        decodeName(10 - KeyEvent.keyCodeFromString(""), intArrayOf(), name2)
        realmObjectSchema.addField((name2[0] as String).intern(), String::class.java)
        val name3 = arrayOfNulls<Any>(1)
        decodeChars((20350 - TextUtils.getTrimmedLength("")).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
            View.getDefaultSize(0, 0), name3)
        realmObjectSchema.addField((name3[0] as String).intern(), String::class.java)
    }

    /**
     * Skips silently when FavoriteRealm is absent from the schema, so on such a schema this step
     * changes nothing.
     */
    fun addCountryCodeToFavouritesRealm(schema: RealmSchema) {
        /**
         * Adds a String field to FavoriteRealm and sets it to an empty
         * string on every existing row.
         */
        val schema2 = schema["FavoriteRealm"]
        if (schema2 != null) {
            val name = arrayOfNulls<Any>(1)
            decodeName(ExpandableListView.getPackedPositionForChild(0, 0).sign + 12, intArrayOf(), name)
            schema2.addField((name[0] as String).intern(), String::class.java, true)
            // transform calls clearNameField once for each existing row, so every existing row
            // ends up holding an empty string in the new field.
            schema2.transform { clearNameField(it) }
        }
    }

    /**
     * Decodes the field name again for every row and writes "" into it. The decoded name must
     * match the field added by addCountryCodeToFavouritesRealm.
     */
    private fun clearNameField(dynamicRealmObject: DynamicRealmObject) {
        val length = PointF.length(0.0f, 0.0f)
        val field = arrayOfNulls<Any>(1)
        decodeName(11 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), intArrayOf(), field)
        dynamicRealmObject.setString((field[0] as String).intern(), "")
    }

    /**
     * Same pattern as the FavoriteRealm step, applied to FrequentRealm; a missing table means no
     * change.
     */
    fun addCountryCodeToFrequentsRealm(schema: RealmSchema) {
        /**
         * Adds a String field to FrequentRealm and sets it to an empty
         * string on every existing row.
         */
        val schema2 = schema["FrequentRealm"]
        if (schema2 != null) {
            val name = arrayOfNulls<Any>(1)
            decodeName(TextUtils.lastIndexOf("", '0', 0) + 12, intArrayOf(), name)
            schema2.addField((name[0] as String).intern(), String::class.java, true)
            schema2.transform { clearStringField(it) }
        }
    }

    /**
     * Row callback for addCountryCodeToFrequentsRealm; like clearNameField, it decodes the name
     * per row and stores "".
     */
    private fun clearStringField(dynamicRealmObject: DynamicRealmObject) {
        val field = arrayOfNulls<Any>(1)
        decodeName((ViewConfiguration.getWindowTouchSlop() shr 8) + 11, intArrayOf(), field)
        dynamicRealmObject.setString((field[0] as String).intern(), "")
    }

    /**
     * Creates MiniAppCategoryRealm before MiniAppRealm because MiniAppRealm's last field links to
     * categorySchema. Int fields pass intNullable, and String fields pass nullable or nothing.
     */
    fun addMiniApps(schema: RealmSchema) {
        val categorySchema = schema.create("MiniAppCategoryRealm")
        val nullable = true
        val name1 = arrayOfNulls<Any>(1)
        decodeChars((20293 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(), charArrayOf(),
            charArrayOf(), charArrayOf(), View.combineMeasuredStates(0, 0), name1)
        categorySchema.addField((name1[0] as String).intern(), String::class.java, nullable)
        // Passed to every Int field in this method.
        val intNullable = false
        val name2 = arrayOfNulls<Any>(1)
        decodeName(Color.rgb(0, 0, 0) + 16777221, intArrayOf(), name2)
        categorySchema.addField((name2[0] as String).intern(), Int::class.java, intNullable)
        val name3 = arrayOfNulls<Any>(1)
        decodeName(13 - KeyEvent.keyCodeFromString(""), intArrayOf(), name3)
        categorySchema.addField((name3[0] as String).intern(), Int::class.java, intNullable)

        val miniAppSchema = schema.create("MiniAppRealm")
        val name4 = arrayOfNulls<Any>(1)
        decodeName(View.resolveSizeAndState(0, 0, 0) + 2, intArrayOf(421617012, -1801522294), name4)
        // The first MiniAppRealm field is decoded from the same encoded block as the first field
        // of each announcement table, and it gets the same trailing true.
        miniAppSchema.addField((name4[0] as String).intern(), String::class.java, nullable, true)
        val name5 = arrayOfNulls<Any>(1)
        decodeChars((17520 - TextUtils.indexOf("", '0')).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
            -741928318 - (ViewConfiguration.getScrollBarSize() shr 8), name5)
        miniAppSchema.addField((name5[0] as String).intern(), String::class.java, nullable)
        val name6 = arrayOfNulls<Any>(1)
        decodeChars((TextUtils.getTrimmedLength("") + 20293).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
            Color.red(0), name6)
        miniAppSchema.addField((name6[0] as String).intern(), String::class.java, nullable)
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val name7 = arrayOfNulls<Any>(1)
        decodeChars((1 - elapsedCpuTime.sign).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
            39251399 - TextUtils.getOffsetAfter("", 0), name7)
        miniAppSchema.addField((name7[0] as String).intern(), String::class.java)
        val name8 = arrayOfNulls<Any>(1)
        decodeName(5 - (ViewConfiguration.getPressedStateDuration() shr 16), intArrayOf(), name8)
        miniAppSchema.addField((name8[0] as String).intern(), Int::class.java, intNullable)
        val name9 = arrayOfNulls<Any>(1)
        decodeChars((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), charArrayOf(), charArrayOf(),
            charArrayOf(), 1086575754 + (ViewConfiguration.getTapTimeout() shr 16), name9)
        miniAppSchema.addField((name9[0] as String).intern(), String::class.java)
        val name10 = arrayOfNulls<Any>(1)
        decodeName(11 - KeyEvent.normalizeMetaState(0), intArrayOf(), name10)
        miniAppSchema.addField((name10[0] as String).intern(), String::class.java)
        val name11 = arrayOfNulls<Any>(1)
        decodeName(View.MeasureSpec.getMode(0) + 10, intArrayOf(), name11)
        // Uses addRealmListField rather than the addArrayField used in addAnnouncementRealm; both
        // take a field name and the target schema.
        miniAppSchema.addRealmListField((name11[0] as String).intern(), categorySchema)
    }

    /**
     * Recomputes the compound key of every FrequentRealm row, deletes the rows
     * left out of a distinct query on it and sets the primary key again.
     */
    fun fixFrequentsMsisdn(schema: RealmSchema, dynamicRealm: DynamicRealm) {
        // Does nothing when FrequentRealm is missing from the schema.
        val schema2 = schema["FrequentRealm"]
        if (schema2 != null) {
            // The primary key is dropped first, so transform may rewrite the key field and rows
            // may share a value until duplicates are deleted. Realm does not allow an existing
            // object's primary key value to change.
            schema2.removePrimaryKey()
            schema2.transform { migrateCompoundKey(it) }
            // Queried after transform, so every row already carries its recomputed key.
            val findAll = dynamicRealm.where("FrequentRealm").findAll()
            val where = dynamicRealm.where("FrequentRealm")
            val distinctName = arrayOfNulls<Any>(1)
            decodeChars((ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), charArrayOf(), charArrayOf(),
                charArrayOf(), -469094326 - ExpandableListView.getPackedPositionForGroup(0).sign, distinctName)
            // distinct keeps one row per distinct value of the named field; when several rows are
            // equal, Realm decides which one is kept.
            val distinct = where.distinct((distinctName[0] as String).intern()).findAll()
            // Example: rows with keys A, A and B give a distinct result of one A and one B, so the
            // filter leaves the other A. contains is checked for every row, so the cost grows with
            // rows times distinct rows. filter builds a separate list, so the deletions below do
            // not disturb the list being walked.
            val duplicates = findAll.filter { !distinct.contains(it) }
            for (duplicate in duplicates) {
                duplicate.deleteFromRealm()
            }
            val primaryKeyName = arrayOfNulls<Any>(1)
            decodeChars((ViewConfiguration.getEdgeSlop() shr 16).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
                Process.getElapsedCpuTime().sign - 469094327, primaryKeyName)
            // Restoring the primary key needs unique values in that field, which is why the
            // duplicates are deleted first.
            schema2.addPrimaryKey((primaryKeyName[0] as String).intern())
        }
    }

    /**
     * Row callback for fixFrequentsMsisdn. It reads two Strings and an Int, passes the first
     * String through MsisdnHelper.formatMsisdnToE164 with two empty strings and true, and combines
     * the three values with FrequentRealm.getCompoundKey. It then writes the result back into a
     * String field.
     */
    private fun migrateCompoundKey(dynamicRealmObject: DynamicRealmObject) {
        val array = arrayOfNulls<Any>(1)
        decodeName(View.combineMeasuredStates(0, 0) + 6, intArrayOf(), array)
        val string = dynamicRealmObject.getString((array[0] as String).intern())
        val array2 = arrayOfNulls<Any>(1)
        decodeName(14 - MotionEvent.axisFromString(""), intArrayOf(), array2)
        val string2 = dynamicRealmObject.getString((array2[0] as String).intern())
        val array3 = arrayOfNulls<Any>(1)
        decodeName((Process.myTid() shr 22) + 13, intArrayOf(), array3)
        val int = dynamicRealmObject.getInt((array3[0] as String).intern())
        val compundKey = FrequentRealm.getCompoundKey(
            MsisdnHelper.formatMsisdnToE164(string, "", "", true),
            string2,
            int
        )
        val array4 = arrayOfNulls<Any>(1)
        decodeChars((ViewConfiguration.getEdgeSlop() shr 16).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
            -469094326 + (Process.myTid() shr 22), array4)
        dynamicRealmObject.setString((array4[0] as String).intern(), compundKey)
    }

    // Decodes a string that is stored as pairs of ints run through a 16 round Feistel cipher
    private fun decodeName(length: Int, data: IntArray, result: Array<Any?>) {
        // Holds the two 32-bit halves and the int index, and is passed to the reflected methods
        // below.
        val state = FeistelState()
        val block = CharArray(4)
        // Two chars per input int, so the output always has an even length.
        val output = CharArray(data.size * 2)
        var keys = keyTable
        val decodedKeys = IntArray(keys.size)
        // Maps each keyTable entry through a static Int method found by reflection. The Method is
        // cached under 1475278742, so the class load and the decodeBytes name decode run only
        // while that slot is empty.
        for (i in keys.indices) {
            decodedKeys[i] = try {
                var method = ReflectionCache.methods[1475278742]
                if (method == null) {
                    val keyClass = ReflectionCache.loadClass(
                        (TextUtils.indexOf("", '0') + 1).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 28,
                        820 - View.resolveSize(0, 0)
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, methodName)
                    method = keyClass.getMethod(methodName[0] as String, Int::class.java)
                    ReflectionCache.methods[1475278742] = method
                }
                (method as Method).invoke(null, keys[i]) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException;
                // rethrowing its cause surfaces the original exception, and errors without a cause
                // are rethrown unchanged.
                throw e.cause ?: e
            }
        }
        // After this assignment, keys is used only for its size.
        keys = decodedKeys
        val keyCount = keys.size
        val roundKeys = IntArray(keyCount)
        // Second pass over keyTable with the same mapping; the method is normally cached by now,
        // so only invoke runs. This pass, not the first, supplies the round keys.
        var sourceKeys = keyTable
        val decodedSource = IntArray(sourceKeys.size)
        for (i in sourceKeys.indices) {
            decodedSource[i] = try {
                var method = ReflectionCache.methods[1475278742]
                if (method == null) {
                    val keyClass = ReflectionCache.loadClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 28,
                        Color.alpha(0) + 820
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, methodName)
                    method = keyClass.getMethod(methodName[0] as String, Int::class.java)
                    ReflectionCache.methods[1475278742] = method
                }
                (method as Method).invoke(null, sourceKeys[i]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        sourceKeys = decodedSource
        // Copies keyCount entries, so roundKeys is as long as keyTable; the rounds and the final
        // step read indices 0 through 17.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
        state.index = 0
        // data is read two ints per block, so its size must be even, or data[index + 1] throws.
        // This body never changes state.index itself; each pass ends with the reflected call on
        // state. Output lands at index * 2, so the index must advance two ints per block for the
        // four chars to line up.
        while (state.index < data.size) {
            // Splits each int into its high and low 16-bit chars and rebuilds it. For example,
            // 0x00010002 gives chars 0x0001 and 0x0002 and recombines to 0x00010002, so left and
            // right equal the two input ints.
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // roundKeys is handed to FeistelState.rotateKeys before and after each block, so the
            // same array carries over from block to block.
            FeistelState.rotateKeys(roundKeys)
            // Each round XORs left with that round's key and runs it through roundFunction. It
            // then gets the new value from the reflected method cached under -1326162404, moves
            // right into left and puts the new value into right.
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = FeistelState.roundFunction(state.left)
                val next = try {
                    var method = ReflectionCache.methods[-1326162404]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (46264 - View.MeasureSpec.getSize(0)).toChar(),
                            68 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            81858 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1326162404] = method
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            // After 16 rounds, the halves are swapped back and XORed with keys 16 and 17 as a
            // final step.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            // ushr takes the top 16 bits without sign fill, and toChar keeps the low 16 bits of
            // each half.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            FeistelState.rotateKeys(roundKeys)
            output[state.index * 2] = block[0]
            output[state.index * 2 + 1] = block[1]
            output[state.index * 2 + 2] = block[2]
            output[state.index * 2 + 3] = block[3]
            try {
                var method = ReflectionCache.methods[952260705]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30923).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 52,
                        (ViewConfiguration.getScrollBarSize() shr 8) + 58770
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[952260705] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Keeps only the first length chars; a length above data.size * 2 makes this constructor
        // throw.
        result[0] = String(output, 0, length)
    }

    // Decodes a string from char tables that are mixed by the seed, the offset and the seeds of this class
    private fun decodeChars(key: Char, table: CharArray, data: CharArray, mask: CharArray, offset: Int, result: Array<Any?>) {
        // Holds position and currentChar and is passed to each reflected step.
        val state = CharCipherState()
        val maskLength = mask.size
        // Works on copies, so the caller's table and mask arrays are not changed by the mixing
        // below.
        val maskCopy = CharArray(maskLength)
        val tableLength = table.size
        val tableCopy = CharArray(tableLength)
        System.arraycopy(mask, 0, maskCopy, 0, maskLength)
        System.arraycopy(table, 0, tableCopy, 0, tableLength)
        // Needs mask to have at least one char and table at least three, since slots 0 and 2 are
        // written unconditionally.
        maskCopy[0] = (maskCopy[0].code xor key.code).toChar()
        // Char plus Int stays a Char and wraps modulo 65536; offset.toChar keeps its low 16 bits,
        // so an offset of 0x00010005 adds 5.
        tableCopy[2] = tableCopy[2] + offset.toChar().code
        val dataLength = data.size
        val output = CharArray(dataLength)
        state.position = 0
        // For each data char, two reflected methods derive the indices first and second from
        // state. Both index tableCopy and maskCopy, so they must fall inside those arrays.
        while (state.position < dataLength) {
            val first = try {
                var method = ReflectionCache.methods[1479094806]
                if (method == null) {
                    val opacity = Drawable.resolveOpacity(0, 0).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ReflectionCache.loadClass(
                        opacity,
                        65 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 94648
                    ) as Class<*>).getMethod("", Any::class.java)
                    ReflectionCache.methods[1479094806] = method
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val second = try {
                var method = ReflectionCache.methods[54284564]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 10742).toChar(),
                        105 - View.combineMeasuredStates(0, 0),
                        TextUtils.getOffsetBefore("", 0) + 7039
                    ) as Class<*>).getMethod("", Any::class.java)
                    ReflectionCache.methods[54284564] = method
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // position % 4 cycles from 0 to 3, so mask needs at least four chars. The product
            // stays inside Int range: 65535 * 32718 = 2144174130, below 2^31.
            val scaledMask = maskCopy[state.position % 4].code * 32718
            val tableChar = tableCopy[first]
            // The result of this call is discarded; only what it does with state can matter.
            try {
                var method = ReflectionCache.methods[-690698515]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (43236 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        Color.green(0) + 74,
                        100225 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methods[-690698515] = method
                }
                (method as Method).invoke(null, state, scaledMask, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val scaledMask2 = maskCopy[second].code * 32718
            val tableChar2 = tableCopy[first]
            val mixed = try {
                var method = ReflectionCache.methods[1275198598]
                if (method == null) {
                    val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectionCache.loadClass(
                        measureSpec,
                        84 - elapsedRealtime.sign,
                        123744 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                    ReflectionCache.methods[1275198598] = method
                }
                (method as Method).invoke(null, scaledMask2, tableChar2.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Feeds results back: the mixed char replaces tableCopy[second] and state.currentChar
            // replaces maskCopy[second], so later positions see the updated arrays.
            tableCopy[second] = mixed
            maskCopy[second] = state.currentChar
            val position = state.position
            val dataChar = data[state.position]
            // The output char XORs the updated mask char with the data char and the three seed
            // terms; the final toChar keeps only the low 16 bits of the combined Long.
            output[position] = ((maskCopy[second].code xor dataChar.code).toLong()
                    xor (LONG_SEED xor SEED_MASK)
                    xor (INT_SEED.toLong() xor SEED_MASK).toInt().toLong()
                    xor (CHAR_SEED.code.toLong() xor SEED_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            // Position advances here once per output char, which ends the loop after data.size
            // chars.
            state.position++
        }
        result[0] = String(output)
    }

    /**
     * Rebuilds a byte sequence from startSeed and the deltas in byteTable, then turns each byte
     * into one char.
     */
    private fun decodeBytes(offset: Int, countSeed: Byte, startSeed: Byte, result: Array<Any?>) {
        // Uses Int arithmetic, so a startSeed of 0 gives 99 as the first byte.
        var current = startSeed * 4 + 99
        // index starts at 3 - offset * 2 and is incremented before each read, so the first delta
        // comes from 4 - offset * 2.
        var index = 3 - offset * 2
        // countSeed 0 gives one byte and -1 gives three. A positive countSeed always makes count
        // negative, and ByteArray then throws.
        val count = 1 - countSeed * 2
        val source = byteTable
        val bytes = ByteArray(count)
        var written = 0
        // The loop ends by return once count bytes exist. With all-zero arguments, as in
        // decodeName's calls, count is 1 and the single byte 99 is returned before byteTable is
        // read.
        while (true) {
            val next = written + 1
            bytes[written] = current.toByte()
            index++
            if (next == count) {
                // Every byte becomes one char with a zero high byte
                result[0] = String(CharArray(count) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = source[index]
            written = next
            // Each step subtracts the delta; toByte on store keeps only the low 8 bits, so a value
            // outside byte range wraps.
            current += -delta
        }
    }
}
