package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.obsarix.transactions.flows.WithdrawToOwnerFlow
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.obsarix.home.model.IOnUnavailableActionClicked
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.safeLazy
import com.obsarix.transactions.ICloseButtonDefinition
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import loader.HiddenClasses
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.lang.reflect.Constructor

class WithdrawToOwnerActivity : BaseActivity(), ICloseButtonDefinition,
    IOnUnavailableActionClicked {

    private lateinit var viewModel: WithdrawToOwnerViewModel

    private lateinit var loadingDialog: FullscreenLoadingDialog

    // The observer gets the activity and an argument object built from a class loaded at runtime
    private val errorHandlingObserver: CommonErrorHandlingObserver by inject {
        val observerArgument = try {
            var constructor = HiddenClasses.constructorCache[-163552617]
            if (constructor == null) {
                val character = (43349 - View.resolveSizeAndState(0, 0, 0)).toChar()
                val offset = KeyEvent.normalizeMetaState(0) + 81
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                constructor = (HiddenClasses.loadClass(
                    character, offset,
                    119651 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                HiddenClasses.constructorCache[-163552617] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val holder = parametersOf(this, observerArgument, null)
        val next = branchCounter + 115
        branchStep = next % 128
        holder
    }

    private val networkInformationProvider: NetworkInformationProvider by inject()

    private val launchExtras by safeLazy(false) { intent.extras }

    // Result callbacks are instances of classes loaded at runtime; their constructors are cached by key
    private val validateTransactionLauncher: ActivityResultLauncher<Intent> = run {
        val callback = try {
            var constructor = HiddenClasses.constructorCache[393787208]
            if (constructor == null) {
                constructor = (HiddenClasses.loadClass(
                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                    99 - ExpandableListView.getPackedPositionChild(0L),
                    119731 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                ) as Class<*>).getDeclaredConstructor(WithdrawToOwnerActivity::class.java)
                HiddenClasses.constructorCache[393787208] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            callback as ActivityResultCallback<ActivityResult>
        )
    }

    private val overdrawLauncher: ActivityResultLauncher<Intent> = run {
        val callback = try {
            var constructor = HiddenClasses.constructorCache[1583483639]
            if (constructor == null) {
                constructor = (HiddenClasses.loadClass(
                    (33940 - View.combineMeasuredStates(0, 0)).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 84,
                    120656 - MotionEvent.axisFromString("")
                ) as Class<*>).getDeclaredConstructor(WithdrawToOwnerActivity::class.java)
                HiddenClasses.constructorCache[1583483639] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            callback as ActivityResultCallback<ActivityResult>
        )
    }

    private val generalErrorLauncher: ActivityResultLauncher<Intent> = run {
        val callback = try {
            var constructor = HiddenClasses.constructorCache[-925977772]
            if (constructor == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                constructor = (HiddenClasses.loadClass(
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 62143).toChar(),
                    81 - TextUtils.indexOf("", ""),
                    (android.os.Process.myPid() shr 22) + 120576
                ) as Class<*>).getDeclaredConstructor(WithdrawToOwnerActivity::class.java)
                HiddenClasses.constructorCache[-925977772] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            callback as ActivityResultCallback<ActivityResult>
        )
    }

    private val offlineErrorLauncher: ActivityResultLauncher<Intent> = run {
        val callback = try {
            var constructor = HiddenClasses.constructorCache[-363967158]
            if (constructor == null) {
                val character = View.MeasureSpec.getMode(0).toChar()
                val offset = 95 - TextUtils.indexOf("", '0', 0, 0)
                val complexToFloat = TypedValue.complexToFloat(0)
                constructor = (HiddenClasses.loadClass(
                    character, offset,
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 119831
                ) as Class<*>).getDeclaredConstructor(WithdrawToOwnerActivity::class.java)
                HiddenClasses.constructorCache[-363967158] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            callback as ActivityResultCallback<ActivityResult>
        )
    }

    private val offlinePermissionsErrorLauncher: ActivityResultLauncher<Intent> = run {
        val callback = try {
            var constructor = HiddenClasses.constructorCache[-1153302156]
            if (constructor == null) {
                val character = TextUtils.getOffsetBefore("", 0).toChar()
                val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                constructor = (HiddenClasses.loadClass(
                    character,
                    85 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1),
                    119927 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ) as Class<*>).getDeclaredConstructor(WithdrawToOwnerActivity::class.java)
                HiddenClasses.constructorCache[-1153302156] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            callback as ActivityResultCallback<ActivityResult>
        )
    }

    private val viewBinding: ActivityFragmentContainerBinding by
        lazy(mode = LazyThreadSafetyMode.NONE) {
            ActivityFragmentContainerBinding.inflate(layoutInflater)
        }

    companion object {
        private var decodeCounter = 0
        private var decodeCounterSeed = 1
        private var cipherIndex = 0
        private var cipherChar = 0.toChar()
        private var cipherShorts: ShortArray? = null
        private var cipherBytes: ByteArray? = null
        private var cipherOffset = 0
        private var cipherLength = 0
        private var cipherChars: CharArray? = null
        private val decodeTable = byteArrayOf()
        private val decodeTableKey = 65
        private val decodeTableAlt = byteArrayOf()
        private val decodeTableAltKey = 59
        private var branchCounter = 0
        private var branchStep = 1

        init {
            initCipherTables()
            initCipherKeys()
            val next = branchStep + 83
            branchCounter = next % 128
        }

        /** The intent that opens this flow; the flow travels under "withdraw_to_owner_flow_key". */
        fun createIntent(
            context: Context,
            withdrawToOwnerFlow: WithdrawToOwnerFlow? = WithdrawToOwnerFlow.RegularFlow()
        ): Intent = Intent(context, WithdrawToOwnerActivity::class.java)
            .putExtra("withdraw_to_owner_flow_key", withdrawToOwnerFlow as Parcelable?)

        // Selects one of the outlined calls by the sum of keyPart and keyOffset
        @JvmStatic
        fun dispatch(args: Array<Any?>, keyPart: Int, keyOffset: Int, hash: Int): Any? {
            val notKey = keyPart.inv()
            val notKeyOrOffset = notKey or keyOffset
            val notHash = hash.inv()
            val selector = keyPart * 755 + keyOffset * -753 +
                (notKeyOrOffset.inv() or (notKey or hash).inv() or (keyOffset or hash).inv()) * -754 +
                ((keyPart or notHash or keyOffset).inv() or (notKeyOrOffset or hash).inv()) * -754 +
                (notKey or notHash) * 754
            return when (selector) {
                1 -> dispatchOverdrawResult(args)
                2 -> dispatchSecondary(args)
                3 -> dispatchChangeScreen(args)
                4 -> dispatchGeneralErrorResult(args)
                else -> dispatchFallback(args)
            }
        }
    }
}
