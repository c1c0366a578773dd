package com.obsarix

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.lifecycle.SavedStateHandle
import com.obsarix.deeplink.DeepLinkHandler
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.icon.IconRepository
import com.obsarix.preferences.AbstractAppPreferencesRepository
import com.obsarix.profile.viewmodel.ProfilePictureViewModel
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.session.OffNetActivationRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NetworkConnectionManager
import com.obsarix.shared.bottomsheet.viewmodels.AppearanceModeViewModel
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.transactions.TransactionTypeValuesDefinition
import com.obsarix.transactions.payfuel.flow.PayFuelFlow
import com.obsarix.transactions.payfuel.model.PayFuelResources
import com.obsarix.transactions.payfuel.model.PayFuelViewModel
import com.obsarix.transactions.payfuel.model.VehicleHelper
import com.obsarix.transactions.payments.PaymentsErrorHandler
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.messaging.networkevents.NetworkEventsObserver
import com.dortatra.mpesa.sharedapi.SharedApiLayer

import java.lang.reflect.Method

import decoder.DecoderState
import decoder.ReflectionCache

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

object KoinSharedUIDependencies {

    /**
     * These three values are mixed into every output character in decryptString. Changing any of
     * them changes every string it produces.
     */
    private var cipherChar = '\u0000'
    private var cipherInt = 0
    private var cipherLong = 0L
    /**
     * counter and stateIndex are only ever assigned a non-negative value % 128, so they stay
     * within 0..127 from these starting values.
     */
    private var counter = 1
    private var stateIndex = 0

    /**
     * Kotlin runs initializers in declaration order, so this block runs before the module
     * properties below and whatever initStringKeys sets up is ready for them. Koin's module {}
     * runs its block immediately, so all three module blocks execute while this object
     * initializes.
     */
    init {
        initStringKeys()
    }

    private val sharedRepositoriesModule: Module = module {
        val i3 = counter + 11
        stateIndex = i3 % 128
        // -1663321380 + 1663321387 = 7, so this call selects defineSharedRepositories. The
        // time-based last argument does not change which branch is picked.
        val unit = dispatch(arrayOf(this), -1663321380, 1663321387, System.currentTimeMillis().toInt()) as Unit
        val i5 = stateIndex + 17
        counter = i5 % 128
        if (i5 % 2 == 0) {
            throw NullPointerException()
        }
        unit
    }

    private val sessionRepositoriesModule: Module = module {
        val i3 = counter + 33
        stateIndex = i3 % 128
        val unit = sessionRepositoriesDefinitions(this)
        val i5 = counter + 5
        stateIndex = i5 % 128
        if (i5 % 2 != 0) {
            throw NullPointerException()
        }
        unit
    }

    private val sharedUiViewModelModule: Module = module {
        val i3 = counter + 89
        stateIndex = i3 % 128
        val unit = sharedUiViewModelDefinitions(this)
        val i5 = stateIndex + 109
        counter = i5 % 128
        if (i5 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        unit
    }

    init {
        val i = counter + 19
        stateIndex = i % 128
    }

    // The selector evaluates to i + i1, which picks the definition to build.
    @JvmStatic
    fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
        // Each branch reads os by position, so the array layout must match the branch chosen.
        val i3 = i2.inv()
        val o1: Any?
        when (i * 217 + i1 * -215 + (i or i2).inv() * 216 + (i1.inv() or i or i3) * -216 + ((i or i3).inv() or i1) * 216) {
            1 -> o1 = provideOffNetActivationRepository(os)
            2 -> {
                val scope = os[0] as Scope
                // A null qualifier and null parameters resolve the default binding. Koin throws if
                // no such definition is declared in the scope.
                val repository = scope.get<AbstractAppPreferencesRepository>(AbstractAppPreferencesRepository::class, null, null)
                o1 = AppearanceModeViewModel(repository)
                val i5 = counter + 13
                stateIndex = i5 % 128
            }
            3 -> {
                // Case 3 expects os as [PayFuelFlow, Scope, PayFuelResources, SavedStateHandle].
                // Any other order fails with a ClassCastException.
                val flow = os[0] as PayFuelFlow
                val scope = os[1] as Scope
                val resources = os[2] as PayFuelResources
                val handle = os[3] as SavedStateHandle
                val repository = scope.get<ConfigurationRepository>(ConfigurationRepository::class, null, null)
                val helper = scope.get<VehicleHelper>(VehicleHelper::class, null, null)
                val mapping = scope.get<TransactionTypeMapping>(TransactionTypeMapping::class, null, null)
                val configuration = scope.get<TransactionConfiguration>(TransactionConfiguration::class, null, null)
                o1 = PayFuelViewModel(flow, handle, repository, resources, helper, mapping, configuration)
                val i5 = stateIndex + 81
                counter = i5 % 128
            }
            4 -> o1 = dispatchCase4(os)
            5 -> o1 = dispatchCase5(os)
            6 -> o1 = dispatchCase6(os)
            7 -> o1 = defineSharedRepositories(os)
            8 -> o1 = dispatchCase8(os)
            9 -> {
                // Cases 9 and 22 never read os, so even an empty array works for them.
                o1 = TransactionTypeValuesDefinition()
                val i5 = stateIndex + 25
                counter = i5 % 128
            }
            10 -> o1 = dispatchCase10(os)
            11 -> o1 = dispatchCase11(os)
            12 -> o1 = dispatchCase12(os)
            13 -> o1 = dispatchCase13(os)
            14 -> o1 = dispatchCase14(os)
            15 -> o1 = dispatchCase15(os)
            16 -> o1 = dispatchCase16(os)
            17 -> {
                val scope = os[0] as Scope
                val layer = scope.get<SharedApiLayer>(SharedApiLayer::class, null, null)
                o1 = IconRepository(layer)
                val i5 = stateIndex + 123
                counter = i5 % 128
            }
            18 -> {
                val scope = os[0] as Scope
                // androidContext() throws unless Koin was started with an Android context.
                val context: Context = scope.androidContext()
                val repository = scope.get<AbstractSessionRepository>(AbstractSessionRepository::class, null, null)
                val reporting = scope.get<BIReporting>(BIReporting::class, null, null)
                val model = ProfilePictureViewModel(context, repository, reporting)
                val i5 = counter + 109
                stateIndex = i5 % 128
                o1 = model
            }
            19 -> o1 = dispatchCase19(os)
            20 -> {
                val scope = os[0] as Scope
                val application: Application = scope.androidApplication()
                val handler = scope.get<SessionErrorHandler>(SessionErrorHandler::class, null, null)
                val repository = scope.get<AbstractSessionRepository>(AbstractSessionRepository::class, null, null)
                val handler1 = scope.get<ErrorTransactionHandler>(ErrorTransactionHandler::class, null, null)
                val repository1 = scope.get<ConfigurationRepository>(ConfigurationRepository::class, null, null)
                o1 = PaymentsErrorHandler(application, handler, repository, handler1, repository1)
                val i5 = counter + 107
                stateIndex = i5 % 128
            }
            21 -> o1 = dispatchCase21(os)
            22 -> {
                o1 = DeepLinkHandler()
                val i5 = stateIndex + 25
                counter = i5 % 128
            }
            else -> o1 = dispatchDefault(os)
        }
        return o1
    }

    private fun decryptString(
        someInt: Char,
        iArr: CharArray,
        someOtherInt: Int,
        referencesHolder: CharArray,
        subStrings: CharArray,
        result: Array<Any?>
    ) {
        val encryptionKeyTransformer = DecoderState()
        // The inputs are copied before being changed, so the caller's arrays stay untouched and
        // the same inputs give the same result on every call.
        val length = referencesHolder.size
        val cVarArr = CharArray(length)
        val length1 = iArr.size
        val cRefArr = CharArray(length1)
        System.arraycopy(referencesHolder, 0, cVarArr, 0, length)
        System.arraycopy(iArr, 0, cRefArr, 0, length1)

        // referencesHolder must not be empty. The index % 4 reads below also need at least four
        // elements.
        cVarArr[0] = (cVarArr[0].code xor someInt.code).toChar()

        // iArr must hold at least three elements.
        cRefArr[2] = (cRefArr[2] + someOtherInt)

        val length2 = subStrings.size
        val cVarArr2 = CharArray(length2)
        encryptionKeyTransformer.index = 0
        // One output character is produced per subStrings element, so an empty subStrings yields
        // an empty string.
        while (encryptionKeyTransformer.index < length2) {
            val intValue: Int
            val intValue1: Int
            try {
                // Each reflected method is looked up once and stored in methodCache under a fixed
                // key. Later calls reuse the stored Method.
                var o1 = ReflectionCache.methodCache[1479094806]
                if (o1 == null) {
                    o1 = (ReflectionCache.loadClass(
                        TextUtils.getTrimmedLength("").toChar(),
                        Color.blue(0) + 64,
                        Color.red(0) + 94648
                    ) as Class<*>).getMethod("j", Any::class.java)
                    ReflectionCache.methodCache[1479094806] = o1
                }
                intValue = (o1 as Method).invoke(null, encryptionKeyTransformer) as Int
                var o2 = ReflectionCache.methodCache[54284564]
                if (o2 == null) {
                    o2 = (ReflectionCache.loadClass(
                        (10742 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        105 - TextUtils.indexOf("", ""),
                        7038 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>).getMethod("g", Any::class.java)
                    ReflectionCache.methodCache[54284564] = o2
                }
                intValue1 = (o2 as Method).invoke(null, encryptionKeyTransformer) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException. Rethrowing the cause
                // surfaces the original exception to the caller.
                throw e.cause ?: e
            }
            val i1 = cVarArr[encryptionKeyTransformer.index % 4].code * 32718
            val c1 = cRefArr[intValue]
            try {
                var o1 = ReflectionCache.methodCache[-690698515]
                if (o1 == null) {
                    val classKey = (TextUtils.getOffsetBefore("", 0) + 43236).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    o1 = (ReflectionCache.loadClass(
                        classKey,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 74,
                        100225 - Color.blue(0)
                    ) as Class<*>).getMethod("m", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-690698515] = o1
                }
                (o1 as Method).invoke(null, encryptionKeyTransformer, i1, c1.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val i2 = cVarArr[intValue1].code * 32718
            val c2 = cRefArr[intValue]
            val charValue: Char
            try {
                var o1 = ReflectionCache.methodCache[1275198598]
                if (o1 == null) {
                    o1 = (ReflectionCache.loadClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 83,
                        123743 - TextUtils.getTrimmedLength("")
                    ) as Class<*>).getMethod("n", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1275198598] = o1
                }
                charValue = (o1 as Method).invoke(null, i2, c2.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            cRefArr[intValue1] = charValue
            cVarArr[intValue1] = encryptionKeyTransformer.keyChar
            val position = encryptionKeyTransformer.index
            val c3 = subStrings[encryptionKeyTransformer.index]
            cVarArr2[position] = ((cVarArr[intValue1].code xor c3.code).toLong()
                    xor (cipherLong xor 0xc0b5adc7530679beUL.toLong())
                    xor (cipherInt.toLong() xor 0xc0b5adc7530679beUL.toLong()).toInt().toLong()
                    xor (cipherChar.code.toLong() xor 0xc0b5adc7530679beUL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
            encryptionKeyTransformer.index++
        }
        // The string is returned through result[0], so result needs at least one slot.
        result[0] = String(cVarArr2)
    }

    val sharedRepositories: Module
        get() {
            val counter2 = stateIndex + 121
            counter = counter2 % 128
            val parity = counter2 % 2
            val sharedRepositories = sharedRepositoriesModule
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            return sharedRepositories
        }

    /**
     * os is not read. The repository is built without arguments.
     */
    private fun provideOffNetActivationRepository(os: Array<Any?>): Any? {
        val repository = OffNetActivationRepository()
        val i1 = counter + 117
        stateIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return repository
    }

    private fun createNetworkEventsObserver(scope: Scope, holder: ParametersHolder): NetworkEventsObserver {
        val context: Context = scope.androidContext()
        val provider = scope.get<NetworkInformationProvider>(NetworkInformationProvider::class, null, null)
        // This cast is checked at runtime and throws a ClassCastException if
        // NetworkConnectionManager does not implement NetworkEventsObserver.
        val observer = NetworkConnectionManager(context, provider) as NetworkEventsObserver
        val i1 = counter + 9
        stateIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return observer
    }
}
