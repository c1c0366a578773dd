package com.dortatra.mpesa.orgcore.home.transaction

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.StatementsOperation
import com.obsarix.home.model.StatementsRequestInitiationType
import com.obsarix.home.model.TransactionInfo
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.cashiermode.ICashierModeApi
import com.dortatra.mpesa.orgcore.appproperties.OrgAppPropertiesRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.shared.TransactionsRealm
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import loader.ReflectionLoader

open class OrgTransactionsInfoRepository (
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val appPropertiesRepository: OrgAppPropertiesRepository,
    private val cashierModeApi: ICashierModeApi
)  : AbstractTransactionsInfoRepository() {
    private var storeTransactions: MutableList<TransactionInfo> = ArrayList()
    private val statementsManager = RequestStatementsManager()
    private var accountTypeRequestStates: MutableMap<String, Boolean> = LinkedHashMap()


    private fun hasEmptyDetails(realm: TransactionsRealm?): Boolean {
        val entry = flowCounter + 29
        flowState = entry % 128
        var isDetailsEmpty = false

        if (realm != null) {
            val fieldKey = 33
            // Entries stay cached while the stored stamp plus 1886 is not behind the current one;
            // otherwise they are rebuilt and stored together with a new stamp.
            val lastStamp: Long = try {
                val holder = ReflectionLoader.resolveClass(
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    TextUtils.getTrimmedLength("") + 560
                ) as Class<*>
                val nameKey = lookupData[21]
                val name = arrayOfNulls<Any>(1)
                decodeStringA(fieldKey, nameKey.toInt(), nameKey.toShort(), name)
                holder.getField(name[0] as String).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }

            val cachedEntries: Array<Any?>? = if (lastStamp != -1L) {
                val step = flowCounter + 123
                flowState = step % 128
                val validUntil = lastStamp + 1886L
                val current: Long = try {
                    val className = arrayOfNulls<Any>(1)
                    decodeXorString(View.MeasureSpec.getSize(0) + 22, charArrayOf(), className)
                    val source = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeXorString(Color.alpha(0) + 15, charArrayOf(), methodName)
                    source.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (validUntil >= current) {
                    val holder = ReflectionLoader.resolveClass(
                        View.getDefaultSize(0, 0).toChar(),
                        5 - TextUtils.getTrimmedLength(""),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 560
                    ) as Class<*>
                    val nameKey = (-lookupData[6]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeStringA(53, nameKey.toInt(), (nameKey + 4).toByte().toShort(), name)
                    val cached = holder.getField(name[0] as String).get(null)
                    try {
                        var method = ReflectionLoader.methodCache.get(-561354510)
                        if (method == null) {
                            method = (ReflectionLoader.resolveClass(
                                (56571 - (android.os.Process.myPid() shr 22)).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 19,
                                AndroidCharacter.getMirror('0').code + 1918
                            ) as Class<*>).getMethod(
                                "getEntries", Array<Any>::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionLoader.methodCache.put(-561354510, method)
                        }
                        (method as Method).invoke(null, cached, -683303439, 0) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    null
                }
            } else {
                null
            }

            val entries: Array<Any?> = cachedEntries ?: run {
                val className = arrayOfNulls<Any>(1)
                decodeXorString((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16, charArrayOf(), className)
                val hasher = Class.forName(className[0] as String)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val methodName = arrayOfNulls<Any>(1)
                decodeXorString(
                    17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    charArrayOf(), methodName
                )
                val hash = hasher.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
                val rebuilt = try {
                    var method = ReflectionLoader.methodCache.get(957622957)
                    if (method == null) {
                        val holderKey = TextUtils.indexOf("", "").toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val holder = ReflectionLoader.resolveClass(
                            holderKey,
                            6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            ImageFormat.getBitsPerPixel(0) + 561
                        ) as Class<*>
                        val nameKey = (-lookupData[6]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeStringA(53, nameKey.toInt(), (nameKey + 4).toByte().toShort(), name)
                        method = holder.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionLoader.methodCache.put(957622957, method)
                    }
                    (method as Method).invoke(null, hash, 0, -683303439) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val targetKey = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                val targetSize = TextUtils.indexOf("", '0') + 6
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val target = ReflectionLoader.resolveClass(
                    targetKey, targetSize,
                    561 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                ) as Class<*>
                val entriesKey = (-lookupData[6]).toByte()
                val entriesName = arrayOfNulls<Any>(1)
                decodeStringA(53, entriesKey.toInt(), (entriesKey + 4).toByte().toShort(), entriesName)
                target.getField(entriesName[0] as String).set(null, rebuilt)

                val current: Long = try {
                    val sourceName = arrayOfNulls<Any>(1)
                    decodeXorString(21 - ExpandableListView.getPackedPositionChild(0L), charArrayOf(), sourceName)
                    val source = Class.forName(sourceName[0] as String)
                    val currentName = arrayOfNulls<Any>(1)
                    decodeXorString(Color.blue(0) + 15, charArrayOf(), currentName)
                    source.getDeclaredMethod(currentName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = ReflectionLoader.resolveClass(
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    5 - ExpandableListView.getPackedPositionType(0L),
                    559 - TextUtils.lastIndexOf("", '0')
                ) as Class<*>
                val stampKey = lookupData[21]
                val stampName = arrayOfNulls<Any>(1)
                decodeStringA(fieldKey, stampKey.toInt(), stampKey.toShort(), stampName)
                stampHolder.getField(stampName[0] as String).set(null, current)
                val step = flowCounter + 109
                flowState = step % 128
                rebuilt
            }

            val expected = (entries[1] as IntArray)[0]
            val actual = (entries[0] as IntArray)[0]
            if (actual == expected) {
                val step = flowState + 45
                flowCounter = step % 128
                if (step % 2 != 0) {
                    val index = (entries[41] as IntArray)[0]
                    try {
                        var method = ReflectionLoader.methodCache.get(-561354510)
                        if (method == null) {
                            method = (ReflectionLoader.resolveClass(
                                (View.MeasureSpec.getSize(0) + 56571).toChar(),
                                18 - KeyEvent.getModifierMetaStateMask().toByte(),
                                Gravity.getAbsoluteGravity(0, 0) + 1966
                            ) as Class<*>).getMethod(
                                "getEntries", Array<Any>::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionLoader.methodCache.put(-561354510, method)
                        }
                        (method as Method).invoke(null, entries, index, 0)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = (entries[9] as IntArray)[0]
                    try {
                        var method = ReflectionLoader.methodCache.get(-561354510)
                        if (method == null) {
                            val classKey = (View.MeasureSpec.getSize(0) + 56571).toChar()
                            val classSize = 18 - TextUtils.indexOf("", '0')
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionLoader.resolveClass(
                                classKey, classSize,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1965
                            ) as Class<*>).getMethod(
                                "getEntries", Array<Any>::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionLoader.methodCache.put(-561354510, method)
                        }
                        (method as Method).invoke(null, entries, index, 0)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                val values = ArrayList<String>()
                values.add(entries[2] as String)
                values.add(entries[3] as String)
                values.add(entries[4] as String)
                values.add(entries[5] as String)
                values.add(entries[6] as String)
                values.add(entries[7] as String)
                values.add(entries[8] as String)
                val mismatch = (expected xor actual).toLong() xor -0x48bfb8000000000L
                try {
                    val data = encodedData
                    val classKey = (-data[7]).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeStringB(classKey.toShort(), data[41], data[54].toInt(), className)
                    val reporter = Class.forName(className[0] as String)
                    val methodKey = data[9]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringB(methodKey.toShort(), data[54], methodKey.toInt(), methodName)
                    reporter.getMethod(
                        methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                    ).invoke(null, mismatch, -76282751L)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = (entries[9] as IntArray)[0]
                try {
                    var method = ReflectionLoader.methodCache.get(-561354510)
                    if (method == null) {
                        method = (ReflectionLoader.resolveClass(
                            (TextUtils.getCapsMode("", 0, 0) + 56571).toChar(),
                            18 - TextUtils.indexOf("", '0'),
                            1966 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>).getMethod(
                            "getEntries", Array<Any>::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionLoader.methodCache.put(-561354510, method)
                    }
                    (method as Method).invoke(null, entries, index, 0)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val details = realm.details
            if (details != null) {
                val step = flowCounter + 43
                flowState = step % 128
                if (details.isEmpty()) {
                    val check = flowCounter + 47
                    flowState = check % 128
                    if (check % 2 == 0) {
                        return isDetailsEmpty
                    }
                    return true
                }
            }
        }

        return isDetailsEmpty
    }

    fun getStoreStatements(
        statementsOperation: StatementsOperation,
        shortCode : String,
        accountType : String? = null,
        isInitialLoad : Boolean = false,
        initiationType: StatementsRequestInitiationType = StatementsRequestInitiationType.REQUEST
    ) :Flow<Resource<List<TransactionInfo>>> {
        // The flow body is a class resolved at runtime and built with the call's arguments
        val block: Any = try {
            var constructor = ReflectionLoader.methodCache.get(-854457549)
            if (constructor == null) {
                constructor = (ReflectionLoader.resolveClass(
                    (ExpandableListView.getPackedPositionGroup(0L) + 61699).toChar(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 86,
                    Color.red(0) + 79671
                ) as Class<*>).getDeclaredConstructor(
                    String::class.java, OrgTransactionsInfoRepository::class.java, Boolean::class.javaPrimitiveType,
                    StatementsOperation::class.java, StatementsRequestInitiationType::class.java, String::class.java,
                    Continuation::class.java
                )
                ReflectionLoader.methodCache.put(-854457549, constructor)
            }
            (constructor as Constructor<*>).newInstance(
                accountType, this, isInitialLoad, statementsOperation, initiationType, shortCode, null
            )
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        @Suppress("UNCHECKED_CAST")
        val statementsFlow = flow(block as suspend FlowCollector<Resource<List<TransactionInfo>>>.() -> Unit)
        val step = flowState + 99
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return statementsFlow
    }

    private fun hasTransactionForAccountType(accountType: String): Boolean {
        val iterator = storeTransactions.iterator()
        var element: Any?
        do {
            if (!iterator.hasNext()){
                element = null
                break
            }
            val step = flowState + 69
            flowCounter = step % 128
            element = iterator.next()
        } while ((element as TransactionInfo).accountType != accountType)
        val found: Boolean
        if (element != null) {
            val step = flowCounter + 109
            flowState = step % 128
            found = true
        } else {
            found = false
        }
        val step = flowCounter + 51
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return found
    }

    fun clearStoreTransactionCache(){
        val entry = flowState + 87
        flowCounter = entry % 128
        storeTransactions.clear()

        statementsManager.resetManager()
        accountTypeRequestStates.clear()
        val exit = flowCounter + 107
        flowState = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun hasStatementsInCache(): Boolean {
        val entry = flowCounter + 39
        flowState = entry % 128
        val hasStatements = if (entry % 2 == 0) storeTransactions.isEmpty() else !storeTransactions.isEmpty()
        val exit = flowState + 23
        flowCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return hasStatements
    }

    fun setupStoreStatementsManager(accountTypes: List<String>){
        val entry = flowState + 1
        flowCounter = entry % 128
        if (entry % 2 != 0) {
            statementsManager.setupManager(accountTypes)
            throw NullPointerException()
        }
        statementsManager.setupManager(accountTypes)
    }

    fun shouldRequestStatementsForStoreAccountType(
        accountType: String?
    ):Boolean{
        val entry = flowCounter + 117
        flowState = entry % 128
        if (entry % 2 == 0) {
            statementsManager.shouldRequestStatementsForAccountType(accountType)
            throw NullPointerException()
        }
        return  statementsManager.shouldRequestStatementsForAccountType(accountType)
    }

    fun isRequestingStoreStatements(
        accountType: String?
    ):Boolean{
        val entry = flowCounter + 45
        flowState = entry % 128
        val requestingStatements = statementsManager.isRequestingStatements(accountType)
        val exit = flowState + 125
        flowCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return requestingStatements
    }

    companion object {
        private var decodeSeed: Char = '\u0000'
        private lateinit var lookupData: ByteArray
        internal var flowCounter = 0
        internal var flowState = 0
    }
}
