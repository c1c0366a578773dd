package com.dortatra.mpesa.orgstorage

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.security.EncryptionUtils
import com.dortatra.mpesa.orgstorage.core.migration.StorageRealmMigration
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.storage.IStorageConfigs
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.StorageLogger
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import decoder.IndexCursor
import decoder.ReflectiveMethodCache
import java.io.IOException
import java.lang.reflect.Method
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.NoSuchPaddingException

object RealmOrgStorageImplementation : IOrgStorage,
	AppPreferencesStorage, UserPreferencesStorage, PaymentGroupsStorage, IVehicleStorage,
	IOrganizationTillNumbersStorage, BundlesStorage {
	private lateinit var orgDbUtils: OrgDBUtils
	/**
	 * Both lateinit arrays must be assigned before either decode function reads them.
	 */
	private lateinit var encodedChars: CharArray

	private lateinit var lookupChars: CharArray
	private var defaultSideChannelSeed: Long = 0

	private var decodeCounter: Int = 0
	private var sideChannelSeed: Long = 0
	private var decodeStep: Int = 1
	private var branchCounter: Int = 0
	private var branchState: Int = 0
	private var currentVersion: Long = 0

	private var realmMigration: StorageRealmMigration? = null
	private lateinit var configs: IStorageConfigs
	private var orgStorageLogger: OrgStorageLogger? = null
	/**
	 * This logger overrides nothing, so Storage gets the StorageLogger interface's default
	 * behaviour.
	 */
	private val storageLogger: StorageLogger = object : StorageLogger {}

	// Builds a string from a slice of encodedChars; each char is transformed by reflectively
	// loaded helpers using its position, the seed and the given key.
	private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
		try {
			val cursor = IndexCursor()
			val values = LongArray(length)
			cursor.index = 0
			// This loop ends only because the reflective f call moves cursor.index forward. The
			// index is never incremented here, so if f stopped advancing it, the loop would never
			// end.
			while (cursor.index < length) {
				val next = decodeCounter + 101
				decodeStep = next % 128
				next % 2
				val position = cursor.index
				val encoded = encodedChars[offset + cursor.index]
				// The reflective helpers are cached under fixed integer keys, and
				// decodeLookupString uses the same keys. Whichever function runs first loads each
				// method, and later calls from either function reuse that cached Method.
				var charMethod = ReflectiveMethodCache.methodCache.get(-557190452)
				if (charMethod == null) {
					val classKey = (android.os.Process.myTid() shr 22).toChar()
					val classLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 55
					val elapsedRealtime = SystemClock.elapsedRealtime()
					charMethod = (ReflectiveMethodCache.loadClass(
						classKey,
						classLength,
						61222 - elapsedRealtime.compareTo(0L)
					) as Class<*>).getMethod("d", Int::class.javaPrimitiveType)
					ReflectiveMethodCache.methodCache.put(-557190452, charMethod)
				}
				val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
				val index = cursor.index.toLong()
				val seed = defaultSideChannelSeed
				var mixMethod = ReflectiveMethodCache.methodCache.get(-1442191299)
				if (mixMethod == null) {
					mixMethod = (ReflectiveMethodCache.loadClass(
						(TextUtils.getCapsMode("", 0, 0) + 7715).toChar(),
						53 - (ViewConfiguration.getJumpTapTimeout() shr 16),
						77927 - KeyEvent.getDeadChar(0, 0)
					) as Class<*>).getMethod(
						"e",
						Long::class.javaPrimitiveType,
						Long::class.javaPrimitiveType,
						Long::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					ReflectiveMethodCache.methodCache.put(-1442191299, mixMethod)
				}
				values[position] = (mixMethod as Method).invoke(null, charValue, index, seed, key.code) as Long
				var advanceMethod = ReflectiveMethodCache.methodCache.get(-1013946521)
				if (advanceMethod == null) {
					advanceMethod = (ReflectiveMethodCache.loadClass(
						(33201 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
						View.resolveSizeAndState(0, 0, 0) + 71,
						KeyEvent.getDeadChar(0, 0) + 61958
					) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
					ReflectiveMethodCache.methodCache.put(-1013946521, advanceMethod)
				}
				(advanceMethod as Method).invoke(null, cursor, cursor)
				val after = decodeCounter + 81
				decodeStep = after % 128
				after % 2
			}
			val chars = CharArray(length)
			cursor.index = 0
			while (cursor.index < length) {
				val next = decodeStep + 47
				decodeCounter = next % 128
				next % 2
				// Only the low 16 bits of each mixed value survive the narrowing. For example,
				// 0x10041 becomes 65601 as an Int and then 'A' (65) as a Char.
				chars[cursor.index] = values[cursor.index].toInt().toChar()
				var advanceMethod = ReflectiveMethodCache.methodCache.get(-1013946521)
				if (advanceMethod == null) {
					advanceMethod = (ReflectiveMethodCache.loadClass(
						(ExpandableListView.getPackedPositionType(0L) + 33201).toChar(),
						ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 70,
						ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 61957
					) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
					ReflectiveMethodCache.methodCache.put(-1013946521, advanceMethod)
				}
				(advanceMethod as Method).invoke(null, cursor, cursor)
			}
			out[0] = String(chars)
		} catch (e: Throwable) {
			// Reflective calls wrap failures; rethrow the underlying cause when there is one.
			throw e.cause ?: e
		}
	}

	// Same as decodeString, but reads from lookupChars and mixes with sideChannelSeed.
	private fun decodeLookupString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
		try {
			val cursor = IndexCursor()
			val values = LongArray(length)
			cursor.index = 0
			while (cursor.index < length) {
				val position = cursor.index
				val encoded = lookupChars[offset + cursor.index]
				var charMethod = ReflectiveMethodCache.methodCache.get(-557190452)
				if (charMethod == null) {
					charMethod = (ReflectiveMethodCache.loadClass(
						View.getDefaultSize(0, 0).toChar(),
						54 - ImageFormat.getBitsPerPixel(0),
						(ViewConfiguration.getMinimumFlingVelocity() shr 16) + 61221
					) as Class<*>).getMethod("d", Int::class.javaPrimitiveType)
					ReflectiveMethodCache.methodCache.put(-557190452, charMethod)
				}
				val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
				val index = cursor.index.toLong()
				val seed = sideChannelSeed
				var mixMethod = ReflectiveMethodCache.methodCache.get(-1442191299)
				if (mixMethod == null) {
					mixMethod = (ReflectiveMethodCache.loadClass(
						(TextUtils.lastIndexOf("", '0', 0) + 7716).toChar(),
						KeyEvent.getDeadChar(0, 0) + 53,
						(android.os.Process.myTid() shr 22) + 77927
					) as Class<*>).getMethod(
						"e",
						Long::class.javaPrimitiveType,
						Long::class.javaPrimitiveType,
						Long::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					ReflectiveMethodCache.methodCache.put(-1442191299, mixMethod)
				}
				values[position] = (mixMethod as Method).invoke(null, charValue, index, seed, key.code) as Long
				var advanceMethod = ReflectiveMethodCache.methodCache.get(-1013946521)
				if (advanceMethod == null) {
					advanceMethod = (ReflectiveMethodCache.loadClass(
						(Drawable.resolveOpacity(0, 0) + 33201).toChar(),
						70 - KeyEvent.getModifierMetaStateMask().toByte(),
						61958 - TextUtils.indexOf("", "")
					) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
					ReflectiveMethodCache.methodCache.put(-1013946521, advanceMethod)
				}
				(advanceMethod as Method).invoke(null, cursor, cursor)
			}
			val chars = CharArray(length)
			cursor.index = 0
			while (cursor.index < length) {
				chars[cursor.index] = values[cursor.index].toInt().toChar()
				var advanceMethod = ReflectiveMethodCache.methodCache.get(-1013946521)
				if (advanceMethod == null) {
					advanceMethod = (ReflectiveMethodCache.loadClass(
						(33201 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
						71 - TextUtils.getTrimmedLength(""),
						61958 - (ViewConfiguration.getTapTimeout() shr 16)
					) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
					ReflectiveMethodCache.methodCache.put(-1013946521, advanceMethod)
				}
				(advanceMethod as Method).invoke(null, cursor, cursor)
			}
			out[0] = String(chars)
		} catch (e: Throwable) {
			// Reflective calls wrap failures; rethrow the underlying cause when there is one.
			throw e.cause ?: e
		}
	}

	override fun markMiniAppFrequentAsDeleted(miniAppId: String) {
		val next = branchState + 81
		branchCounter = next % 128
		val parity = next % 2
		super<IOrgStorage>.markMiniAppFrequentAsDeleted(miniAppId)
		if (parity != 0) {
			throw NullPointerException()
		}
	}

	@Throws(
		IOException::class,
		InvalidAlgorithmParameterException::class,
		InvalidKeyException::class,
		KeyStoreException::class,
		NoSuchAlgorithmException::class,
		NoSuchProviderException::class,
		UnrecoverableKeyException::class,
		CertificateException::class,
		NoSuchPaddingException::class
	)
	/**
	 * Call this before any storage method, because orgDbUtils and configs are lateinit and are
	 * only assigned here. A second call replaces every stored reference and repeats the key and
	 * database steps.
	 */
	fun init(
		context: Context,
		realmMigrate: StorageRealmMigration,
		orgUtils: OrgDBUtils,
		storageConfigs: IStorageConfigs,
		orgStorageLogger: OrgStorageLogger? = null
	) {
		val next = branchCounter + 83
		branchState = next % 128
		next % 2
		// The version is read from the migration once. A migration passed in a later init call
		// replaces it.
		currentVersion = realmMigrate.realmCurrentVersion
		realmMigration = realmMigrate
		orgDbUtils = orgUtils
		configs = storageConfigs
		this.orgStorageLogger = orgStorageLogger
		// Storage.init runs before the key and database steps and receives this object as its
		// storage implementation. The org logger is not passed to Storage; it goes only to
		// createDB.
		Storage.init(context, this, storageLogger)
		// The key alias is decoded from a slice of encodedChars at runtime.
		val keyAlias = arrayOfNulls<Any>(1)
		decodeString(
			TextUtils.indexOf("", '0', 0) + 17,
			KeyEvent.getDeadChar(0, 0) + 6,
			(ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
			keyAlias
		)
		// intern() hands the key code the canonical String instance for the alias. The key is
		// created before createDB, so it already exists when the application database is set up.
		EncryptionUtils.createNewKey(context, (keyAlias[0] as String).intern())
		// The database name comes from the migration passed in, and this org database is always
		// created as DBType.APPLICATION.
		orgUtils.createDB(
			realmMigrate.applicationDatabaseName(),
			DBType.APPLICATION,
			realmMigration ?: run {
				val missing = branchCounter + 41
				branchState = missing % 128
				missing % 2
				throw UninitializedPropertyAccessException("")
			},
			storageConfigs,
			orgStorageLogger
		)
	}
}
