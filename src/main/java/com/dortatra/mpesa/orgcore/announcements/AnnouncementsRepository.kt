/*
 * Keeps a list of announcements in sync between the server, local Realm storage and observers.
 * fetchAnnouncements pulls the list from the network API, maps it to OrgAnnouncement and writes it
 * to storage through persistOnDB. Observers see that list only when storage is read again by
 * observeStoredAnnouncements or triggerAnnouncementRefresh. Both readers pass the list through
 * emitAnnouncements, which filters it by the current time, keeps the result in
 * currentAnnouncementList and pushes it to announcementsChangeFlow. Dismiss and seen actions
 * change storage first and then report the change to the server.
 */
package com.dortatra.mpesa.orgcore.announcements

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.widget.ExpandableListView
import com.obsarix.announcements.repository.AbstractAnnouncementsRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.announcement.Announcement
import com.dortatra.mpesa.commons.model.announcement.AnnouncementStatus
import com.dortatra.mpesa.commons.model.announcement.Story
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgapi.announcements.UpdateOption
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import com.dortatra.mpesa.shared.AnnouncementsRealm
import com.dortatra.mpesa.shared.StoryRealm
import io.realm.RealmList
import java.lang.reflect.Method
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import cipher.CipherState
import cipher.ReflectionCache

class AnnouncementsRepository(
  private val storage: RealmOrgStorageImplementation,
  private val networkApi: IOrgApiLayer,
  private val configurationRepository: ConfigurationRepository,
  private val orgSessionRepository: OrgSessionRepository
) : AbstractAnnouncementsRepository(orgSessionRepository) {

  /**
   * Holds the last filtered list. emitAnnouncements replaces it as a whole, and it stays empty
   * until the first emit.
   */
  private var currentAnnouncementList: List<OrgAnnouncement> = emptyList()

  /**
   * With no replay and one buffer slot that drops the oldest value, emit never suspends. A slow
   * collector sees only the latest list, and a new collector gets nothing until the next emit.
   */
  @SuppressWarnings("kotlin:S6312")
  private val announcementsChangeFlow = MutableSharedFlow<List<OrgAnnouncement>>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  @SuppressWarnings("kotlin:S6312")
  val announcementsChangeObserver: SharedFlow<List<OrgAnnouncement>> =
    announcementsChangeFlow.asSharedFlow()

  override val currentAnnouncements: List<OrgAnnouncement>
    get() = currentAnnouncementList

  /**
   * Each stored snapshot is parsed and then sent through emitAnnouncements as a side effect, so
   * collecting this flow also updates currentAnnouncements and announcementsChangeFlow. flowOn
   * moves the storage read, the parsing and the emit onto the IO dispatcher. If parseAnnouncement
   * throws on an unknown status name, the flow ends with that exception.
   */
  fun observeStoredAnnouncements(): Flow<List<OrgAnnouncement>> {
    return storage.getStoredAnnouncementsAsFlow()
      .mapNotNull { announcements -> announcements.map { parseAnnouncement(it) } }
      .onEach { emitAnnouncements(it) }
      .flowOn(Dispatchers.IO)
  }

  /**
   * Emits SYNCING before the request and SYNCED after it, whether or not the request succeeded. If
   * getAnnouncements throws, SYNCED is never emitted. Returns true only when the response succeeds
   * and carries data. In that case the list goes to storage, not straight to observers.
   */
  suspend fun fetchAnnouncements(
    shortCode: String,
    operator: Operator
  ): Boolean {
    _onAnnouncementsSyncState.emit(AnnouncementsSyncState.SYNCING)

    // The MSISDN is sent in E.164 form without the plus sign. The configured country code serves
    // as both the country code and the default region.
    val response = networkApi.getAnnouncements(
      shortCode = shortCode,
      operatorId = operator.operatorId,
      msisdn = MsisdnHelper.formatMsisdnToE164(
        msisdn = operator.msisdn,
        countryCode = configurationRepository.countryCode,
        defaultRegion = configurationRepository.countryCode,
        removePlusSign = true
      ),
      mapper = {
        announcementsDto -> announcementsDto.announcements?.map { announcement ->
          val startDate = DateUtils.parseDateTimeOffsetDate(announcement.startSate) ?: Date()
          // A date that can't be parsed falls back to the fetch time. With a missing end date, a
          // later filterAnnouncements call finds now >= endDate and drops the announcement.
          val endDate = DateUtils.parseDateTimeOffsetDate(announcement.endDate) ?: Date()

          // Stories keep the server's order here. persistOnDB then stores each story's position as
          // its index.
          val stories = announcement.stories.map { story ->
            Story(
              id = story.id,
              backgroundImageUrl = story.backgroundImageURL,
              title = story.title.text,
              titleColor = story.title.backgroundColor,
              description = story.description.text,
              descriptionColor = story.description.backgroundColor,
              callToAction = story.callToAction,
              callToActionParameters = story.callToActionParameters
            )
          }

          OrgAnnouncement(
            id = announcement.id,
            title = announcement.title,
            description = announcement.description,
            backgroundColor = announcement.backgroundColor,
            icon = announcement.icon,
            status = announcement.status,
            dismissible = announcement.dismissible,
            watched = announcement.watched,
            startDate = startDate,
            endDate = endDate,
            stories = ArrayList(stories),
            thumbnailImageUrl = announcement.thumbnailImageUrl,
            thumbnailImageCarouselUrl = announcement.thumbnailImageCarouselUrl
          )
        }
      }
    )

    _onAnnouncementsSyncState.emit(AnnouncementsSyncState.SYNCED)

    // data is checked for null and then read again with a safe call, so persistOnDB only runs with
    // a non-null list.
    if (response.isSuccess && response.data != null) {
      response.data?.let { persistOnDB(it) }
      return true
    } else {
      return false
    }
  }

  private suspend fun persistOnDB(announcementsList: List<OrgAnnouncement>) {
    // The position of each announcement in the server list becomes its stored index, and null
    // titles and descriptions are stored as empty strings.
    val realmAnnouncements = announcementsList.mapIndexed { announcementIndex, orgAnnouncement ->
      // The status name is read through reflection, using an encrypted method name
      val statusName = try {
        val nameLength = (KeyEvent.getMaxKeyCode() shr 16) + 4
        val encryptedName = intArrayOf(-1910248665, -1489883623)
        val decrypted = arrayOfNulls<Any>(1)
        decryptString(nameLength, encryptedName, decrypted)
        Enum::class.java.getMethod(decrypted[0] as String).invoke(orgAnnouncement.status) as String
      } catch (e: Throwable) {
        // Exceptions from the reflective call are unwrapped to their cause and rethrown. One
        // failing announcement aborts the whole persist, so nothing is added to storage.
        throw e.cause ?: e
      }

      // parseAnnouncement turns the stored status string back with AnnouncementStatus.valueOf.
      // statusName must therefore be an exact constant name for the round trip to work.
      AnnouncementsRealm(
        id = orgAnnouncement.id,
        title = orgAnnouncement.title ?: "",
        description = orgAnnouncement.description ?: "",
        backgroundColor = orgAnnouncement.backgroundColor,
        icon = orgAnnouncement.icon,
        status = statusName,
        dismissible = orgAnnouncement.dismissible,
        watched = orgAnnouncement.watched,
        startDate = orgAnnouncement.startDate,
        endDate = orgAnnouncement.endDate,
        stories = RealmList<StoryRealm>().apply {
          addAll(orgAnnouncement.stories.mapIndexed { index, story ->
            StoryRealm.from(story, index)
          })
        },
        index = announcementIndex,
        thumbnailImageUrl = orgAnnouncement.thumbnailImageUrl,
        thumbnailImageCarouselUrl = orgAnnouncement.thumbnailImageCarouselUrl
      )
    }

    // The whole mapped list goes to storage in one call, after every item has been mapped.
    storage.addAnnouncementsList(realmAnnouncements)
  }

  /**
   * Does nothing for a null announcement or when no operator is in session. The local copy is
   * removed before the server call, and a failed server update doesn't restore it.
   */
  override suspend fun dismissAnnouncement(announcement: Announcement?) {
    announcement ?: return
    val currentOperator = orgSessionRepository.currentOperator ?: return

    storage.removeAnnouncement(announcement.id)

    updateAnnouncement(
      shortCode = currentOperator.shortCode,
      operatorId = currentOperator.operatorId,
      msisdn = currentOperator.msisdn,
      announcementId = announcement.id,
      option = UpdateOption.DISMISSED
    )
  }

  /**
   * Re-reads storage and filters it again with the current time. Announcements that started or
   * expired since the last emit are picked up without a network fetch.
   */
  override suspend fun triggerAnnouncementRefresh() {
    val announcements = storage.getAnnouncements { storedAnnouncements ->
      storedAnnouncements.map { parseAnnouncement(it) }
    }
    emitAnnouncements(announcements)
  }

  /**
   * Fires and forgets on GlobalScope. The Boolean result of fetchAnnouncements is discarded, and
   * nothing is fetched when getCurrentOperatorWithoutLogout returns null.
   */
  override fun updateAnnouncements() {
    GlobalScope.launch(Dispatchers.IO) {
      orgSessionRepository.getCurrentOperatorWithoutLogout()?.let { operator ->
        fetchAnnouncements(
          shortCode = operator.shortCode,
          operator = operator
        )
      }
    }
  }

  /**
   * Returns false when no operator is in session. Otherwise the server is told WATCHED only when
   * storage returns false, and the method returns the negation of what storage returned.
   */
  override suspend fun markAnnouncementAsSeen(announcement: Announcement): Boolean {
    val currentOperator = orgSessionRepository.currentOperator ?: return false

    val announcementStrictlyUnseen = storage.markAnnouncementAsSeen(announcement)

    if (!announcementStrictlyUnseen) {
      updateAnnouncement(
        shortCode = currentOperator.shortCode,
        operatorId = currentOperator.operatorId,
        msisdn = currentOperator.msisdn,
        announcementId = announcement.id,
        option = UpdateOption.WATCHED
      )
    }

    return !announcementStrictlyUnseen
  }

  /**
   * The field is set before emit, so a collector that reads currentAnnouncements during collection
   * sees the same list it received.
   */
  private suspend fun emitAnnouncements(announcementList: List<OrgAnnouncement>) {

    currentAnnouncementList = filterAnnouncements(announcementList)
    announcementsChangeFlow.emit(currentAnnouncementList)
  }

  /**
   * Failures are only logged, never thrown. A list of failed entries is logged only when the
   * response is successful and the list is not empty. An unsuccessful response is ignored.
   */
  private suspend fun updateAnnouncement(
    shortCode: String,
    operatorId: String,
    msisdn: String,
    announcementId: String,
    option: UpdateOption
  ) {
    val updateResponse = networkApi.updateAnnouncement(
      shortCode = shortCode,
      operatorId = operatorId,
      msisdn = msisdn,
      announcementId = announcementId,
      option = option
    )

    updateResponse.data?.let { failedAnnouncements ->
      if (updateResponse.isSuccess && failedAnnouncements.isNotEmpty()) {
        failedAnnouncements.forEach { failedAnnouncement ->
          val (id, shortCode, message) = failedAnnouncement
          L.e("Announcement [$id] has failed to be updated ($shortCode) - $message")
        }
      }
    }
  }

  /**
   * Sorts by start date, newest first, with ties broken by id. It keeps announcements that are
   * active now, where the start is inclusive and the end exclusive. It also finds the earliest
   * moment the result will change: the end of an active announcement or the start of a waiting
   * one. Example: at 10:00, A runs 9:00–12:00, B runs 11:00–13:00 and C runs 8:00–9:30. The result
   * is [A], and the alarm is set for 11:00, B's start.
   */
  private fun filterAnnouncements(announcementList: List<OrgAnnouncement>): List<OrgAnnouncement> {
    var smallestEndDate: Date? = null

    val announcements = announcementList
      .sortedWith(compareByDescending<OrgAnnouncement> { it.startDate }.thenBy { it.id })
      .mapNotNull { announcement ->
        val now = Date()

        if (now >= announcement.startDate && now < announcement.endDate) {
          L.d("Valid Announcement: ${announcement} | current time: ${now}")

          if (smallestEndDate == null || announcement.endDate < smallestEndDate!!) {
            smallestEndDate = announcement.endDate
          }

          announcement
        } else if (now < announcement.startDate) {
          L.d("Waiting Announcement: ${announcement} | current time: $now")

          if (smallestEndDate == null || announcement.startDate < smallestEndDate!!) {
            smallestEndDate = announcement.startDate
          }
          null
        } else {
          L.d("Announcement is not valid $announcement | current time: $now")
          null
        }
      }.take(5)

    // Nothing is posted when no announcement is active or waiting, so no alarm is requested for a
    // list that is only expired.
    smallestEndDate?.let {
      _requestAlarm.postValue(it)
    }

    return announcements
  }

  /**
   * Stories are ordered by their stored index, and null entries are dropped. valueOf throws
   * IllegalArgumentException for a status string that isn't a constant name.
   */
  internal fun parseAnnouncement(announcement: AnnouncementsRealm): OrgAnnouncement {
    return OrgAnnouncement(
      id = announcement.id,
      title = announcement.title,
      description = announcement.description,
      backgroundColor = announcement.backgroundColor,
      icon = announcement.icon,
      status = AnnouncementStatus.valueOf(announcement.status),
      dismissible = announcement.dismissible,
      watched = announcement.watched,
      startDate = announcement.startDate,
      endDate = announcement.endDate,
      stories = ArrayList(
        announcement.stories
          .sortedWith { story1, story2 -> compareValues(story1?.getIndex(), story2?.getIndex()) }
          .mapNotNull { it?.toStory() }),
      thumbnailImageUrl = announcement.thumbnailImageUrl,
      thumbnailImageCarouselUrl = announcement.thumbnailImageCarouselUrl
    )
  }

  /**
   * Pairs a list of announcements with a flag that says whether to jump to the first one.
   */
  data class AnnouncementData(
    val shouldJumpToFirstAnnouncement: Boolean,
    val announcements: List<OrgAnnouncement>
  )

  companion object {
    private val stringTable = byteArrayOf()
    private const val STRING_TABLE_SEED = 164
    private var cipherKeys: IntArray? = intArrayOf()

    // Decrypts the given blocks into a string of the given length, stored in out[0]
    private fun decryptString(length: Int, encrypted: IntArray, out: Array<Any?>) {
      // Works on pairs of ints. Each pair gives four chars that form a left and a right 32-bit
      // half. The halves go through 16 rounds, each XORing the left half with a round key, mixing
      // it and swapping the halves. A final swap is followed by XORs with round keys 16 and 17.
      // Each block writes four chars to the output.
      val state = CipherState()
      val block = CharArray(4)
      val chars = CharArray(encrypted.size * 2)
      var keys = cipherKeys
      val keyCacheId = 1475278742
      if (keys != null) {
        val keyCount = keys.size
        val transformedKeys = IntArray(keyCount)
        for (keyIndex in 0 until keyCount) {
          val key = keys[keyIndex]
          val transformed = try {
            val args = arrayOf<Any?>(key)
            // Reflective methods are cached in ReflectionCache.methods under a fixed integer id,
            // so each lookup runs only once per id.
            var method = ReflectionCache.methods.get(keyCacheId)
            if (method == null) {
              val typeChar = TextUtils.indexOf("", "", 0).toChar()
              val threadTime = SystemClock.currentThreadTimeMillis()
              val elapsed = SystemClock.elapsedRealtimeNanos()
              val cls = ReflectionCache.resolveClass(
                typeChar,
                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 27,
                821 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
              ) as Class<*>
              val first: Byte = -1
              val second = (first + 1).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeString(first.toShort(), second.toInt(), second.toShort(), name)
              method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(keyCacheId, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          transformedKeys[keyIndex] = transformed
        }
        // This transformed array only supplies keyCount. The round keys come from the second pass
        // over cipherKeys below.
        keys = transformedKeys
      }
      val keyCount = keys!!.size
      val roundKeys = IntArray(keyCount)
      var sourceKeys = cipherKeys
      if (sourceKeys != null) {
        val sourceCount = sourceKeys.size
        val transformedKeys = IntArray(sourceCount)
        for (keyIndex in 0 until sourceCount) {
          val key = sourceKeys[keyIndex]
          val transformed = try {
            val args = arrayOf<Any?>(key)
            var method = ReflectionCache.methods.get(keyCacheId)
            if (method == null) {
              val cls = ReflectionCache.resolveClass(
                KeyEvent.normalizeMetaState(0).toChar(),
                TextUtils.getOffsetAfter("", 0) + 28,
                ExpandableListView.getPackedPositionType(0L) + 820
              ) as Class<*>
              val first: Byte = -1
              val second = (first + 1).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeString(first.toShort(), second.toInt(), second.toShort(), name)
              method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(keyCacheId, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          transformedKeys[keyIndex] = transformed
        }
        sourceKeys = transformedKeys
      }
      // keyCount comes from the first pass, and it limits how many transformed keys are copied
      // into roundKeys.
      System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
      state.index = 0
      // Nothing in this loop advances state.index except possibly the reflective call at the end
      // of each block. Each block reads two ints and writes chars from index*2 to index*2+3.
      while (state.index < encrypted.size) {
        block[0] = (encrypted[state.index] shr 16).toChar()
        block[1] = encrypted[state.index].toChar()
        block[2] = (encrypted[state.index + 1] shr 16).toChar()
        block[3] = encrypted[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // The round keys are permuted before and after each block, so every block runs against a
        // different key arrangement.
        CipherState.permuteKeys(roundKeys)
        for (round in 0 until 16) {
          state.left = state.left xor roundKeys[round]
          val mixed = CipherState.mix(state.left)
          val next = try {
            val args = arrayOf<Any?>(state, mixed, state, state)
            var method = ReflectionCache.methods.get(-1326162404)
            if (method == null) {
              method = (ReflectionCache.resolveClass(
                (46264 - Color.red(0)).toChar(),
                68 - (android.os.Process.myPid() shr 22),
                81858 - Gravity.getAbsoluteGravity(0, 0)
              ) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1326162404, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          state.left = state.right
          state.right = next
        }
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        CipherState.permuteKeys(roundKeys)
        chars[state.index * 2] = block[0]
        chars[state.index * 2 + 1] = block[1]
        chars[state.index * 2 + 2] = block[2]
        chars[state.index * 2 + 3] = block[3]
        try {
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionCache.methods.get(952260705)
          if (method == null) {
            method = (ReflectionCache.resolveClass(
              (-16746293 - Color.rgb(0, 0, 0)).toChar(),
              100 - AndroidCharacter.getMirror('0').code,
              ExpandableListView.getPackedPositionGroup(0L) + 58770
            ) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(952260705, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The output is cut to length, so any chars past it that the last block wrote are dropped.
      out[0] = String(chars, 0, length)
    }

    // Builds a string from the byte table, stored in out[0]
    private fun decodeString(start: Short, count: Int, seed: Short, out: Array<Any?>) {
      // Each output byte is the previous byte plus the next table byte. The first byte is
      // seed*3+99, and table reads start at start+5.
      val table = stringTable
      var position = start + 4
      val last = count * 4
      var current = seed * 3 + 99
      // count*4+1 bytes are produced, and the loop returns once the byte at index count*4 is
      // written.
      val bytes = ByteArray(last + 1)
      var index: Int
      if (table == null) {
        index = 0
        current = position + current
      } else {
        index = 0
      }
      while (true) {
        position++
        bytes[index] = current.toByte()
        val nextIndex = index + 1
        if (index == last) {
          // This String constructor makes each byte one char with a zero high byte. No charset
          // decoding takes place.
          out[0] = java.lang.String(bytes, 0).toString()
          return
        }
        val value = table[position]
        index = nextIndex
        current = value + current
      }
    }
  }
}
