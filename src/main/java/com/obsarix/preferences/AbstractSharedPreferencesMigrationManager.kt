/*
 * Re-encrypts Realm database files from an old key to a new key, records each file's progress in a
 * SharedPreferences file, and once every pending file is done clears that bookkeeping and removes
 * the preferences file. changeDatabasesEncryption is the entry point. It reads a stored IV, gets
 * both keys from the abstract hooks, selects Realm files in filesDir by name suffix, and passes
 * each unmigrated one to migrateFile. Subclasses supply the keys, the Realm configurations and the
 * preference-migration hooks. The preference keys, file suffix and preferences name all come from
 * decodeString, which runs characters through reflectively loaded methods.
 */
package com.obsarix.preferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.storage.models.DBType
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmFileException
import java.io.File
import java.lang.reflect.Method
import kotlin.math.sign
import decoder.DecodeCursor
import decoder.DecoderRuntime

/**
 * helper class to re-encrypt the realm databases with a new key, tracking the progress in shared preferences,
 * and to delete the shared preferences once everything is migrated
 */
abstract class AbstractSharedPreferencesMigrationManager(
    private val application: Application,
    private val remoteLogger: RemoteLogger
) {

    /**
     * Opened on first access, so constructing the manager does not touch storage; every method
     * here reads and writes through this one instance.
     */
    protected val sharedPreferences: SharedPreferences by lazy { openSharedPreferences() }

    /**
     * get the new key the realm databases are encrypted with
     */
    abstract fun getNewKey(): ByteArray

    /**
     * get the old key, given its [iv]
     *
     * @see getNewKey
     */
    abstract fun getOldKey(iv: String): ByteArray

    /**
     * get the realm configuration
     *
     * @param dbType the [DBType]
     * @param storageName the storageName of the realm database
     * @param key the key to encrypt the realm database with
     *
     * @return RealmConfiguration
     *
     * @see getNewKey
     */
    abstract fun getRealmConfiguration(
        dbType: DBType,
        storageName: String,
        key: ByteArray
    ): RealmConfiguration?

    /**
     * migrate the [appPreferencesDynamicRealm]
     *
     * @param appPreferencesDynamicRealm the dynamic realm will be of [DBType.APPLICATION]
     */
    abstract fun migrateAppPreferences(appPreferencesDynamicRealm: DynamicRealm)

    /**
     * migrate the [userPreferencesDynamicRealm]
     *
     * @param userPreferencesDynamicRealm the dynamic realm will be of [DBType.USER]
     */
    abstract fun migrateUserPreferences(userPreferencesDynamicRealm: DynamicRealm)

    /**
     * Uses commit rather than apply, so the removal is written before returning; the boolean
     * result is ignored.
     */
    protected fun deletePreference(preferenceKey: String) {
        sharedPreferences
            .edit()
            .remove(preferenceKey)
            .commit()
    }

    /**
     * deletes the shared preferences file if empty
     */
    fun deleteSharedPreferencesFileIfEmpty() {
        // Any entry left by subclasses or other code keeps the file in place.
        if (sharedPreferences.all.isEmpty()) {
            deleteSharedPreferencesFile()
        }
    }

    /**
     * deletes the shared preference file
     */
    fun deleteSharedPreferencesFile() {
        // Context.deleteSharedPreferences exists from API 24; older releases delete the XML file
        // under the app's data directory directly.
        if (Build.VERSION.SDK_INT >= 24) {
            application.deleteSharedPreferences(
                decodeString(Color.alpha(0) + 33049, charArrayOf()).intern()
            )
        } else {
            val dir = File(ContextCompat.getDataDir(application), "shared_prefs")
            val file = File(dir, "SAFARICOM_SHARED_PREF.xml")
            if (file.exists()) file.delete()
        }
    }

    /**
     * looks for realm database files that were not migrated yet and re-encrypts them with the new key
     */
    fun changeDatabasesEncryption() {
        // The IV is looked up under one key and, if absent, under a second one; without either
        // there is nothing to migrate, so the method returns before Realm is initialised.
        val prefsIvText = sharedPreferences.getString(
            decodeString((ViewConfiguration.getScrollBarSize() shr 8) + 14197, charArrayOf()).intern(),
            null
        ) ?: sharedPreferences.getString(
            decodeString(63299 - Color.green(0), charArrayOf()).intern(),
            null
        )
        if (prefsIvText == null) {
            L.v("No shared preferences migration will occur")
            return
        }

        @Suppress("SpellCheckingInspection")
        remoteLogger.remoteLogMessage("Shared preferences migration")
        L.v("Starting Shared preferences migration")

        // Realm must be initialised before migrateFile opens any configuration.
        Realm.init(application)

        // The old key depends on the stored IV; the new key does not.
        val oldKey = getOldKey(prefsIvText)
        val newKey = getNewKey()

        // listFiles returns null if filesDir cannot be listed, and then the whole migration and
        // cleanup below is skipped.
        val realmFiles = application.filesDir.listFiles()?.filterTo(mutableListOf()) { file ->
            file.name.endsWith(
                decodeString(48781 - AudioTrack.getMinVolume().sign.toInt(), charArrayOf()).intern()
            )
        }

        if (realmFiles != null) {
            // Each file's status is a boolean stored under its own file name, so files marked true
            // by an earlier run are skipped and an interrupted run resumes with the rest.
            val files = realmFiles.filter { file ->
                !sharedPreferences.getBoolean(file.name, false)
            }

            files.forEach { realmFile ->
                migrateFile(realmFile, oldKey, newKey)
            }

            // confirm all files were migrated
            files.forEach { file ->
                if (!sharedPreferences.getBoolean(file.name, false)) {
                    // A false or missing flag means migrateFile failed or could not open the file;
                    // returning leaves every flag and the IV in place, so the next call retries
                    // only those files.
                    L.v("Migrations not concluded, will not delete nothing")
                    return
                }
            }

            // One editor clears, in a single commit, the flags of all Realm files found (including
            // those skipped as already migrated) plus both IV entries, so a later call finds no IV
            // and returns early.
            val editor = sharedPreferences.edit()
            realmFiles.forEach { file ->
                editor.remove(file.name)
            }
            editor.remove(decodeString(View.getDefaultSize(0, 0) + 14197, charArrayOf()).intern())
            editor.remove(decodeString(KeyEvent.getDeadChar(0, 0) + 63299, charArrayOf()).intern())
            editor.commit()

            deleteSharedPreferencesFileIfEmpty()
        }
    }

    /**
     * Copies one Realm file into a temporary file encrypted with newKey, deletes the original and
     * its lock file, then renames the copy onto the original path and records the outcome under
     * the file name. A RealmFileException on opening is recorded as migrated; any other opening
     * failure records nothing, so the file is tried again next run.
     */
    private fun migrateFile(
        file: File,
        oldKey: ByteArray,
        newKey: ByteArray
    ) {
        val dbType: DBType
        val fileName = file.name

        // Names containing an underscore are treated as user databases, all others as application
        // ones; for example a_b gives USER and ab gives APPLICATION.
        if (fileName.contains("_")) {
            dbType = DBType.USER
        } else {
            dbType = DBType.APPLICATION
        }
        L.v("changing Database Encryption for file=$fileName")
        // The cast throws if the subclass returns null, and that exception is not caught in this
        // method.
        val oldRealmConfig = getRealmConfiguration(dbType, fileName, oldKey) as RealmConfiguration
        val oldRealmFilePath = oldRealmConfig.path

        // temp file realm configuration
        val tempFileName = "temp.realm"
        // The temporary file has a fixed name, so every file is copied through the same path and
        // files must be handled one at a time.
        val tempRealmConfig = getRealmConfiguration(dbType, tempFileName, newKey) as RealmConfiguration

        val oldRealmInstance: Realm = try {
            Realm.getInstance(oldRealmConfig)
        } catch (e: RealmFileException) {
            L.v("Exception: $e caught for file=$fileName")
            @Suppress("SpellCheckingInspection")
            remoteLogger.remoteLogMessage("Exception: $e caught for file=$fileName. Assuming file as migrated")
            // Marking true lets the cleanup in changeDatabasesEncryption proceed even though this
            // file was not re-encrypted.
            val commitResult = sharedPreferences.edit().putBoolean(fileName, true).commit()
            L.v("$fileName will have shared preference edited to true, commitResult: $commitResult")
            return
        } catch (e: Exception) {
            remoteLogger.remoteLogMessage("Exception: $e caught for file=$fileName")
            L.v("Exception: $e caught for file=$fileName")
            return
        }

        try {
            // The copy must finish and the instance be closed before deleteRealm, because the
            // original is deleted next.
            oldRealmInstance.writeEncryptedCopyTo(File(tempRealmConfig.path), tempRealmConfig.encryptionKey)
            oldRealmInstance.close()
            Realm.deleteRealm(oldRealmConfig)

            // Removes the lock file beside the original path before the temporary file takes that
            // path.
            val oldFile = File("${oldRealmFilePath}.lock")
            oldFile.delete()

            // Move the temp realm file into the place of the old one
            val tempFile = File(tempRealmConfig.path)
            val oldFile1 = File(oldRealmConfig.path)
            // renameTo reports failure by returning false rather than throwing, and that value
            // becomes the file's flag, so a failed rename counts as not migrated and blocks
            // cleanup.
            val moved = tempFile.renameTo(oldFile1)

            val commitResult = sharedPreferences.edit().putBoolean(fileName, moved).commit()
            L.v("$fileName will have shared preference edited to $moved, commitResult: $commitResult")
        } catch (e: Exception) {
            // Closing the instance and deleting the temporary copy frees the shared temporary path
            // for the next file; the false flag keeps this file in the retry set.
            oldRealmInstance.close()

            // Delete temp realm file
            val tempFile = File(tempRealmConfig.path)
            tempFile.delete()

            val commitResult = sharedPreferences.edit().putBoolean(fileName, false).commit()
            L.v("$fileName will have shared preference edited to false, commitResult: $commitResult")

            remoteLogger.remoteLogMessage(
                "Shared preferences migration unsuccessful for fileName: $fileName"
            )
            remoteLogger.remoteLogException(e)
        }
    }

    /**
     * Opened in private mode under a name produced by decodeString; the lazy property above is its
     * only caller.
     */
    private fun openSharedPreferences(): SharedPreferences =
        application.getSharedPreferences(
            decodeString(33050 - Process.getElapsedCpuTime().sign, charArrayOf()).intern(),
            Context.MODE_PRIVATE
        )

    companion object {
        // XORed with a second fixed constant to form the mask applied to every transformed value.
        private const val DECODE_KEY = -7760605810417773990L

        /**
         * Decodes [encoded] with the given [seed] through the reflectively loaded decoder methods.
         */
        private fun decodeString(seed: Int, encoded: CharArray): String {
            try {
                // The cursor carries the seed and the current index and is passed to every
                // reflective call.
                val cursor = DecodeCursor()
                cursor.seed = seed
                val length = encoded.size
                val transformedValues = LongArray(length)
                cursor.index = 0
                // Nothing in this loop body changes cursor.index except the advance method, so the
                // loop ends only because that call moves the index forward.
                while (cursor.index < encoded.size) {
                    val position = cursor.index
                    val character = encoded[cursor.index]
                    // Each reflective Method is looked up once and cached in
                    // DecoderRuntime.methodCache under a fixed integer id; later characters and
                    // later strings reuse it.
                    var transform: Any? = DecoderRuntime.methodCache.get(122266030)
                    if (transform == null) {
                        transform = (DecoderRuntime.loadClass(
                            (ExpandableListView.getPackedPositionGroup(0L) + 29451).toChar(),
                            50 - Process.getElapsedCpuTime().sign,
                            55746 - TextUtils.getTrimmedLength("")
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(122266030, transform)
                    }
                    val transformed = (transform as Method).invoke(null, character.code, cursor, cursor) as Long
                    // Stores the transformed Long XORed with the combined mask; the second pass
                    // turns it into a character.
                    transformedValues[position] = transformed xor (DECODE_KEY xor 0xc8080e7a6cec0080uL.toLong())

                    var advance: Any? = DecoderRuntime.methodCache.get(-2007556291)
                    if (advance == null) {
                        advance = (DecoderRuntime.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            71 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            44431 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-2007556291, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }

                val decoded = CharArray(length)
                cursor.index = 0
                // toInt().toChar() keeps only the low 16 bits of each stored Long.
                while (cursor.index < encoded.size) {
                    decoded[cursor.index] = transformedValues[cursor.index].toInt().toChar()
                    // Uses the same cache id as the first pass, so the lookup below normally runs
                    // only if the first pass never loaded the method.
                    var advance: Any? = DecoderRuntime.methodCache.get(-2007556291)
                    if (advance == null) {
                        advance = (DecoderRuntime.loadClass(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            72 - SystemClock.elapsedRealtimeNanos().sign,
                            44430 - ExpandableListView.getPackedPositionForChild(0, 0).sign
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-2007556291, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                return String(decoded)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException; rethrowing the cause
                // surfaces the underlying exception, while errors without a cause are rethrown
                // unchanged.
                throw e.cause ?: e
            }
        }
    }
}
