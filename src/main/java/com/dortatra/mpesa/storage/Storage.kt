/*
 * Wraps Realm access for databases keyed by DBType. Callers register a RealmConfiguration for each
 * type. Each read, write or delete then looks that configuration up, opens a fresh instance
 * through getSafelyRealmInstance, runs a caller-supplied query or write block, and closes the
 * instance in a finally block. init must run first, so that Realm is initialised and the optional
 * logger is set, and createDatabase must run for a type before operations on it do anything. When
 * no configuration is registered or the instance cannot be opened, reads fall back to empty lists,
 * null items or -1, and the Boolean writes report false; most failures are logged and swallowed,
 * while RealmExceptions picked out by the rethrow helpers reach the caller.
 */
package com.dortatra.mpesa.storage

import android.content.Context
import com.dortatra.mpesa.storage.error.RealmDatabaseNotFound
import com.dortatra.mpesa.storage.models.DBType
import io.realm.CompactOnLaunchCallback
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.exceptions.RealmException
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import java.util.HashMap

object Storage {

	/**
	 * Receives all log output; while it is null, every log helper below does nothing.
	 */
	private var logger: StorageLogger? = null

	/**
	 * Read by getSafelyRealmInstance; a type has an entry only between createDatabase and a
	 * deleteAll or a matching deleteDatabase call.
	 */
	private val realmConfigurations = HashMap<DBType, RealmConfiguration>()

	fun init(context: Context, storage: IStorage, storageLogger: StorageLogger? = null) {
		this.logger = storageLogger
		loggerVerbose("")
		// Realm.init has to precede any Realm.getInstance call, so init must run before any
		// registered configuration is opened.
		Realm.init(context)
	}

	fun createDatabase(dbType: DBType, realmConfiguration: RealmConfiguration?) {
		// A null configuration is ignored, and any earlier registration for the same type stays in
		// place.
		if (realmConfiguration == null) {
			return
		}
		// Registering again for the same DBType replaces the earlier configuration.
		realmConfigurations[dbType] = realmConfiguration
	}

	/**
	 * Opens the configuration passed in, not the registered one, so it also works for a type that
	 * was never registered; it returns false if opening fails or the delete-all transaction
	 * throws.
	 */
	fun deleteDatabase(dbType: DBType, realmConfiguration: RealmConfiguration): Boolean {
		val realm: Realm
		try {
			realm = Realm.getInstance(realmConfiguration)
		}
		catch (exception: Exception) {
			logErrorWithThrowable("", exception)
			return false
		}
		try {
			realm.executeTransaction { it.deleteAll() }
		}
		catch (exception: Exception) {
			logErrorWithThrowable("", exception)
			return false
		}
		finally {
			if (!realm.isClosed) {
				realm.close()
			}
			// This runs in finally, so it runs on failure too; the type is unregistered only when
			// its registered configuration equals the one just cleared, so a different
			// configuration registered for the type stays usable.
			if (realmConfigurations[dbType] == realmConfiguration) {
				realmConfigurations.remove(dbType)
			}
		}
		return true
	}

	// Compacts once the used data exceeds 80% of the file size
	val compactOnLaunch: CompactOnLaunchCallback = object : CompactOnLaunchCallback {
		override fun shouldCompact(totalBytes: Long, usedBytes: Long): Boolean {
			// Example: 90 of 100 bytes used gives 0.9, so compact; exactly 80 of 100 gives 0.8,
			// which does not. When both sizes are 0, the division yields NaN and the check is
			// false.
			val percentageUsed = usedBytes.toDouble() / totalBytes.toDouble()
			return percentageUsed > 0.8
		}
	}

	/**
	 * Clears every object in the registered database, then unregisters the type even if the clear
	 * failed or no instance opened. Later calls for this type then find no configuration until
	 * createDatabase runs again.
	 */
	fun deleteAll(dbType: DBType) {
		val realm = getSafelyRealmInstance(dbType)
		try {
			realm?.executeTransaction {
				clearRealm(it)
			}
		}
		catch (exception: Exception) {
			loggerDebug("" + exception)
		}
		finally {
			if (realm != null) {
				safelyCloseRealm(realm)
			}
			realmConfigurations.remove(dbType)
		}
	}

	private fun clearRealm(realm: Realm) {
		realm.deleteAll()
	}

	@Deprecated(
		"Do not use this since this will copy a realm object to another realm object",
		ReplaceWith("Storage.getMultipleItems(dbType = dbType, queryBlock = codeBlock, transform = { it },)")
	)
	suspend fun <E : RealmObject> databaseTransactionGetMultipleItems(
		dbType: DBType,
		codeBlock: ((Realm) -> RealmQuery<E>)
	): List<E> {
		return databaseTransactionToFetchMultipleItems(dbType, codeBlock)
	}

	/**
	 * copyFromRealm detaches the results, so they stay readable after the instance closes in
	 * finally. Exceptions from codeBlock are not caught here and reach the caller.
	 */
	private suspend fun <E : RealmObject> databaseTransactionToFetchMultipleItems(
		dbType: DBType,
		codeBlock: ((Realm) -> RealmQuery<E>)
	): List<E> = coroutineScope {
		val realm = getSafelyRealmInstance(dbType)
			?: return@coroutineScope emptyList<E>()
		try {
			realm.copyFromRealm(codeBlock(realm).findAll())
		}
		finally {
			safelyCloseRealm(realm)
		}
	}

	/**
	 * Unlike the copying variants, this hands live managed results to transform. transform must
	 * read all it needs before returning, because the instance is closed right after. It returns
	 * an empty list when the database is unavailable or a non-rethrown exception occurs.
	 */
	fun <E : RealmObject, T> getMultipleItems(
		dbType: DBType,
		queryBlock: ((Realm) -> RealmQuery<E>),
		transform: ((List<E>) -> (List<T>))
	): List<T> {
		val realm = getSafelyRealmInstance(dbType)
			?: return emptyList()
		var result: List<T> = emptyList()
		try {
			// refresh moves the instance to the latest committed data before the query runs.
			realm.refresh()
			val relationCongigs = queryBlock(realm).findAll()
			result = transform(relationCongigs)
		}
		catch (ex: Exception) {
			rethrowMatchingRealmException(ex)
			loggerDebug("" + ex)
		}
		finally {
			realm.close()
		}
		return result
	}

	@Deprecated(
		"Do not use this since this will copy a realm object to another realm object",
		ReplaceWith("Storage.getItem(dbType = dbType, queryBlock = codeBlock, transform = { it },)")
	)
	suspend fun <E : RealmObject> databaseTransactionGetItem(
		dbType: DBType,
		codeBlock: ((Realm) -> RealmQuery<E>)
	): E? {
		return databaseTransactionToFetchItem(dbType, codeBlock)
	}

	private suspend fun <E : RealmObject> databaseTransactionToFetchItem(
		dbType: DBType,
		codeBlock: ((Realm) -> RealmQuery<E>)
	): E? = coroutineScope {
		val realm = getSafelyRealmInstance(dbType)
			?: return@coroutineScope null
		try {
			codeBlock(realm).findFirst()?.let { realm.copyFromRealm(it) }
		}
		finally {
			safelyCloseRealm(realm)
		}
	}

	/**
	 * transform receives null both when the database is unavailable and when the query throws, so
	 * it must accept null. The managed item is valid only inside transform.
	 */
	fun <E : RealmObject, T> getItem(
		dbType: DBType,
		queryBlock: ((Realm) -> RealmQuery<E>),
		transform: ((E?) -> (T))
	): T {
		val realm = getSafelyRealmInstance(dbType)
		try {
			if (realm == null) {
				return transform(null)
			}
			realm.refresh()
			val query = queryBlock(realm)
			val relationConfig = query.findFirst()
			return transform(relationConfig)
		}
		catch (ex: Exception) {
			rethrowMatchingRealmException(ex)
			loggerDebug("" + ex)
			// If transform itself threw in the try block, it runs a second time here with null.
			return transform(null)
		}
		finally {
			realm?.close()
		}
	}


	/**
	 * Like [getItem], with the Realm the item was read from also passed to [transform] (null, like
	 * the item, when the database is not available).
	 */
	fun <E : RealmObject, T> getItem(
		dbType: DBType,
		queryBlock: ((Realm) -> RealmQuery<E>),
		transform: ((E?, Realm?) -> (T))
	): T {
		val realm = getSafelyRealmInstance(dbType)
		try {
			if (realm == null) {
				return transform(null, null)
			}
			realm.refresh()
			return transform(queryBlock(realm).findFirst(), realm)
		}
		catch (ex: Exception) {
			rethrowMatchingRealmException(ex)
			loggerDebug("" + ex)
			// The Realm is still passed here although the item is null; it is closed once
			// transform returns.
			return transform(null, realm)
		}
		finally {
			realm?.close()
		}
	}

	/**
	 * Runs any read on the instance without the refresh that getItem does first, and maps null
	 * into transform on the same failure paths.
	 */
	fun <E, T> getValue(
		dbType: DBType,
		queryBlock: ((Realm) -> (E)),
		transform: ((E?) -> (T))
	): T {
		val realm = getSafelyRealmInstance(dbType)
		try {
			if (realm == null) {
				return transform(null)
			}
			queryBlock(realm)
			return transform(queryBlock(realm))
		}
		catch (ex: Exception) {
			rethrowMatchingRealmException(ex)
			loggerDebug("" + ex)
			return transform(null)
		}
		finally {
			realm?.close()
		}
	}

	/**
	 * The result is -1 both when the database is unavailable and when codeBlock throws a
	 * non-rethrown exception.
	 */
	fun databaseGetItemCount(dbType: DBType, codeBlock: ((Realm) -> (Long))): Long {
		var result = -1L
		val realm = getSafelyRealmInstance(dbType) ?: return -1L
		try {
			result = codeBlock(realm)
		}
		catch (ex: Exception) {
			rethrowMatchingRealmException(ex)
			loggerDebug("" + ex)
		}
		finally {
			safelyCloseRealm(realm)
		}
		return result
	}

	/**
	 * A missing database is raised as RealmDatabaseNotFound, so it takes the same
	 * log-and-return-false path as a failed write.
	 */
	suspend fun <E : RealmObject> databaseInsertOrUpdateItem(dbType: DBType, value: E): Boolean = coroutineScope {
		val realm = getSafelyRealmInstance(dbType)
		try {
			if (realm == null) {
				throw RealmDatabaseNotFound()
			}
			// executeTransaction commits when the block returns and cancels the transaction when
			// it throws, so a failed write leaves the stored data unchanged.
			realm.executeTransaction { it.insertOrUpdate(value) }
			true
		}
		catch (ex: Exception) {
			throwExceptionIfWriteOnUiThreadException(ex)
			loggerDebug("" + dbType + "" + ex)
			false
		}
		finally {
			if (realm != null) {
				safelyCloseRealm(realm)
			}
		}
	}

	suspend fun <E : RealmObject> databaseInsertOrUpdateItems(
		dbType: DBType,
		value: List<E>,
		clearPreviousClass: Class<E>? = null
	): Boolean = coroutineScope {
		val realm = getSafelyRealmInstance(dbType)
		try {
			if (realm == null) {
				throw RealmDatabaseNotFound()
			}
			realm.executeTransaction {
				// The class is deleted and the new items inserted in one transaction, so readers
				// never see the class emptied without the new items.
				if (clearPreviousClass != null) {
					it.delete(clearPreviousClass)
				}
				it.insertOrUpdate(value)
			}
			true
		}
		catch (ex: Exception) {
			throwExceptionIfWriteOnUiThreadException(ex)
			loggerDebug("" + dbType + "" + ex)
			false
		}
		finally {
			if (realm != null) {
				safelyCloseRealm(realm)
			}
		}
	}

	suspend fun <E : RealmObject> databaseInsertOrUpdateItemsWithDelete(
		dbType: DBType,
		value: List<E>,
		itemsToDelete: ((Realm) -> RealmResults<E>)? = null
	): Boolean = suspendCoroutine { continuation ->
		val realm = getSafelyRealmInstance(dbType)
		try {
			loggerVerbose("" + value + "" + dbType + "")
			if (realm == null) {
				throw RealmDatabaseNotFound()
			}
			realm.executeTransaction {
				// When itemsToDelete is given, the rows it selects are removed in the same
				// transaction, before the insert.
				itemsToDelete?.invoke(it)?.deleteAllFromRealm()
				it.insertOrUpdate(value)
				continuation.resume(true)
			}
		}
		catch (ex: Exception) {
			throwExceptionIfWriteOnUiThreadException(ex)
			loggerDebug("" + dbType + "" + ex)
			continuation.resume(false)
		}
		finally {
			if (realm != null) {
				safelyCloseRealm(realm)
			}
		}
	}

	/**
	 * All listed classes are deleted before any inserts, inside a single transaction; a null
	 * delete list skips the deletes.
	 */
	suspend fun <E : RealmObject> databaseInsertOrUpdateMultipleItems(
		dbType: DBType,
		listOfClassesToInsertOrUpdate: List<List<E>>,
		listOfClassesToDelete: List<Class<out RealmObject>>? = null
	): Boolean = coroutineScope {
		val realm = getSafelyRealmInstance(dbType)
		try {
			if (realm == null) {
				throw RealmDatabaseNotFound()
			}
			realm.executeTransaction { transactionRealm ->
				listOfClassesToDelete?.forEach { clazz -> transactionRealm.delete(clazz) }
				listOfClassesToInsertOrUpdate.forEach { items -> transactionRealm.insertOrUpdate(items) }
			}
			true
		}
		catch (ex: Exception) {
			throwExceptionIfWriteOnUiThreadException(ex)
			loggerDebug("" + dbType + "" + ex)
			false
		}
		finally {
			if (realm != null) {
				safelyCloseRealm(realm)
			}
		}
	}

	suspend fun databaseDeleteMultipleItems(
		dbType: DBType,
		listOfClassesToDelete: List<Class<out RealmObject>>
	): Boolean = coroutineScope {
		val realm = getSafelyRealmInstance(dbType)
		try {
			if (realm == null) {
				throw RealmDatabaseNotFound()
			}
			realm.executeTransaction { transactionRealm ->
				listOfClassesToDelete.forEach { clazz -> transactionRealm.delete(clazz) }
			}
			true
		}
		catch (ex: Exception) {
			throwExceptionIfWriteOnUiThreadException(ex)
			loggerDebug("" + dbType + "" + ex)
			false
		}
		finally {
			if (realm != null) {
				safelyCloseRealm(realm)
			}
		}
	}

	/**
	 * Removes only objects of clazz, leaving other classes and the type's registration in place.
	 */
	suspend fun <E : RealmObject> deleteDatabase(clazz: Class<E>, dbType: DBType): Boolean = coroutineScope {
		val realm = getSafelyRealmInstance(dbType)
		try {
			if (realm == null) {
				throw RealmDatabaseNotFound()
			}
			realm.executeTransaction { it.delete(clazz) }
			true
		}
		catch (ex: Exception) {
			throwExceptionIfWriteOnUiThreadException(ex)
			loggerDebug("" + dbType + "" + ex)
			false
		}
		finally {
			if (realm != null) {
				safelyCloseRealm(realm)
			}
		}
	}

	/**
	 * Returns the flag that cascadeDelete sets inside the transaction. It stays false when the
	 * database is missing or the block throws before reaching the end.
	 */
	fun <E : RealmObject> deleteFromDatabaseWithCascadeDelete(dbType: DBType,
											codeBlock: ((Realm) -> RealmQuery<E>)): Boolean {
		val realm = getSafelyRealmInstance(dbType)
		// The BooleanRef lets the transaction lambda report back to this method; it starts as
		// false.
		val didUpdateRealmInstance = Ref.BooleanRef()
		try {

			if (realm == null) {
				throw RealmDatabaseNotFound()
			}
			realm.executeTransaction { cascadeDelete(codeBlock, didUpdateRealmInstance, it) }
		}
		catch (ex: Exception) {
			loggerDebug("" + ex)
		}
		finally {
			if (realm != null) {
				safelyCloseRealm(realm)
			}
		}
		val resultInTransaction = didUpdateRealmInstance.element
		return resultInTransaction
	}

	private fun cascadeDelete(codeBlock: ((Realm) -> (RealmQuery<out RealmObject>)),
							  didUpdateRealmInstance: Ref.BooleanRef,
							  it: Realm) {
		val list = codeBlock(it).findAll() ?: return {
			didUpdateRealmInstance.element = true
		}()
		for (each in list) {
			// Objects implementing ICascadeDelete are removed through their own cascadeDelete; all
			// others are removed with deleteFromRealm.
			if (each is ICascadeDelete) {
				loggerVerbose("" + each)
				each.cascadeDelete()
			}
			else {
				each.deleteFromRealm()
			}
		}
		didUpdateRealmInstance.element = true
	}

	/**
	 * Returns an open instance that the caller must close. It returns null when no configuration
	 * is registered for the type, or when getInstance throws, which is only logged.
	 */
	@Deprecated("Please don't use this, because this will not close the realm instance, this should only be used internally")
	fun getSafelyRealmInstance(dbType: DBType): Realm? {
		var realm: Realm? = null
		val realmConfiguration = realmConfigurations[dbType] ?: return null
		try {
			loggerVerbose("" + Thread.currentThread() + "" + realmConfiguration.realmFileName + "" + dbType)
			realm = Realm.getInstance(realmConfiguration)
		}
		catch (exception: Exception) {
			logErrorWithThrowable("", exception)
		}
		return realm
	}


	private fun logErrorWithThrowable(message: String, throwable: Throwable) {
		logger?.e(message, throwable)
	}

	private fun loggerVerbose(message: String) {
		logger?.v(message)
	}

	internal fun loggerDebug(message: String) {
		logger?.d(message)
	}

	/**
	 * Deletes only the first match. It returns true only when a match existed and deleteFirst
	 * removed it inside the transaction.
	 */
	fun <E : RealmObject> databaseTransactionToDeleteItem(
		dbType: DBType,
		codeBlock: ((Realm) -> RealmQuery<E>)
	): Boolean {
		val realm = getSafelyRealmInstance(dbType)
		val didUpdateRealmInstance = Ref.BooleanRef()
		try {
			if (realm == null) {
				throw RealmDatabaseNotFound()
			}
			realm.executeTransaction { deleteFirst(codeBlock, dbType, didUpdateRealmInstance, it) }
		}
		catch (ex: Exception) {
			loggerDebug("" + ex)
		}
		finally {
			if (realm != null) {
				safelyCloseRealm(realm)
			}
		}
		return didUpdateRealmInstance.element
	}

	private fun deleteFirst(codeBlock: ((Realm) -> RealmQuery<out RealmObject>),
							dbType: DBType,
							didUpdateRealmInstance: Ref.BooleanRef,
							realm: Realm) {
		val item = codeBlock(realm).findFirst()
		loggerVerbose("" + item + "" + dbType + "")
		item?.apply {
			this.deleteFromRealm()
			didUpdateRealmInstance.element = true
		}
	}

	/**
	 * Deletes every match and returns nothing, so failures show only in the debug log.
	 */
	fun <E : RealmObject> databaseTransactionToDeleteItems(
		dbType: DBType,
		codeBlock: ((Realm) -> RealmQuery<E>)
	) {
		val realm = getSafelyRealmInstance(dbType)
		try {
			if (realm == null) {
				throw RealmDatabaseNotFound()
			}
			realm.executeTransaction {
				deleteAllMatching(codeBlock, dbType, it)
			}
		}
		catch (ex: Exception) {
			loggerDebug("" + ex)
		}
		finally {
			if (realm != null) {
				safelyCloseRealm(realm)
			}
		}
	}


	private fun deleteAllMatching(codeBlock: ((Realm) -> RealmQuery<out RealmObject>),
								  dbType: DBType,
								  realm: Realm) {
		val items = codeBlock(realm).findAll()
		loggerVerbose("" + items + "" + dbType + "")
		items?.apply {
			this.deleteAllFromRealm()
		}
	}

	/**
	 * Empties each listed class and then inserts items, all inside one transaction.
	 */
	suspend fun <T : RealmObject> databaseDeleteAndInsertItems(
		dbType: DBType,
		items: List<T>,
		clearPreviousClass: Array<Class<out T>>
	): Boolean = suspendCoroutine { continuation ->
		val realm = getSafelyRealmInstance(dbType)
		try {
			loggerVerbose("" + items + "" + dbType + "")
			if (realm == null) {
				throw RealmDatabaseNotFound()
			}
			realm.executeTransaction { transactionRealm ->
				clearPreviousClass.forEach { clazz -> transactionRealm.delete(clazz) }
				transactionRealm.insertOrUpdate(items)
				continuation.resume(true)
			}
		}
		catch (ex: Exception) {
			throwExceptionIfWriteOnUiThreadException(ex)
			loggerDebug("" + dbType + "" + ex)
			continuation.resume(false)
		}
		finally {
			if (realm != null) {
				safelyCloseRealm(realm)
			}
		}
	}

	/**
	 * transform receives the live instance and the managed results. No transaction is opened here,
	 * so any write inside transform must open its own on the Realm it is given.
	 */
	fun <E : RealmObject> updateItems(
		dbType: DBType,
		queryBlock: ((Realm) -> RealmQuery<E>),
		transform: ((Pair<Realm, List<E>>) -> Unit)
	) {
		val realm = getSafelyRealmInstance(dbType)
			?: return
		try {
			val queryCongigs = queryBlock(realm).findAll()
			transform(Pair(realm, queryCongigs))
		}
		catch (ex: Exception) {
			throwExceptionIfWriteOnUiThreadException(ex)
			loggerDebug("" + ex)
		}
		finally {
			realm.close()
		}
	}


	/**
	 * Skips instances that are already closed, so it can be called after a path that closed the
	 * instance itself.
	 */
	private fun safelyCloseRealm(realm: Realm) {
		if (!realm.isClosed) {
			loggerVerbose("" + realm.configuration.realmFileName)
			realm.close()
		}
	}

	/**
	 * Writes a copy of the type's database into the app's files directory and returns that file's
	 * path. It returns null when no instance could be opened; an IOException is only printed, and
	 * the path is still returned.
	 */
	fun backup(type: DBType, context: Context): File? {
		val backupUri = context.filesDir.toString() + ""
		logger?.d("" + backupUri)
		val realm = getSafelyRealmInstance(type)
		val realmFileName = realm?.path?.split("")?.lastOrNull()
		val logMessage = "" + (realm?.path ?: "") + "" + realmFileName
		logger?.d(logMessage)
		if (realmFileName != null) {
			try {
				val folder = File(backupUri)
				if (!folder.exists()) {
					folder.mkdir()
				}
				val realmToBeBackedUpFile = File(folder, realmFileName)
				// Any earlier backup with the same name is removed first, because writeCopyTo
				// needs a destination file that does not exist yet.
				realmToBeBackedUpFile.delete()
				realm?.writeCopyTo(realmToBeBackedUpFile)
			}
			catch (e: IOException) {
				e.printStackTrace()
			}
			val logMessageTwo = "" + type + "" + backupUri
			logger?.d(logMessageTwo)
			realm?.close()
			return File(backupUri, realmFileName)
		}
		logger?.d("")
		return null
	}

	// Rethrows a realm error with a matching message instead of only logging it
	private fun throwExceptionIfWriteOnUiThreadException(exception: Exception) {
		if (exception is RealmException && exception.message == "") {
			throw exception
		}
	}

	// Rethrows a realm error with a matching message instead of only logging it
	private fun rethrowMatchingRealmException(exception: Exception) {
		if (exception is RealmException && exception.message == "") {
			throw exception
		}
	}

}
