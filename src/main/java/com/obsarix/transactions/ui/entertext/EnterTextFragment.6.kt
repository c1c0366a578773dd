/*
 * Shows one step of a transaction flow as a list of entries and passes the user's choices back to
 * the hosting activity. The host must implement EnterTextContainer; it is stored in onAttach and
 * cleared in onDetach. Clicks on entries, close, back and error actions go to the host through it,
 * usually with the view model's inputValuesCache. The view model is built from the fragment
 * arguments, the application's mpesaCore and the host's cache for the current index. Its screen
 * state drives the loading and error views. The list's adapter is attached during binding setup
 * and on every resume, and released in onDestroyView.
 */
package com.obsarix.transactions.ui.entertext

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.sharedui.databinding.FragmentEnterTextBinding
import com.obsarix.commons.TextResource
import com.obsarix.shared.IFragmentBackPressHandler

public class EnterTextFragment : Fragment(), IFragmentBackPressHandler {

    /**
     * The trailing block sets up the list, then reports the screen state's current textValue to
     * the view model as the original value.
     */
    private val binding: FragmentEnterTextBinding by fragmentViewBindingDelegate(
        DefaultPropertyViews,
        DefaultErrorView,
        DefaultLoadingView,
    ) {
        recyclerSetup()
        viewModel.processAction(EnterTextViewAction.UpdateOriginalValue(viewModel.screenState.value.textValue))
    }
    private var container: EnterTextContainer? = null
    /**
     * This is looked up again on every access. A thrown lookup, an application that is not an
     * MpesaGlobalProvider, or a null core all end in error(), which throws IllegalStateException.
     */
    private val mpesaTransactions: MpesaCoreImpl
        get() = runCatching { (activity?.application as? MpesaGlobalProvider)?.mpesaCore }
            .getOrNull() ?: error("Mpesa transactions mpesaCore for txBuilder not initialized")

    /**
     * An entry click goes straight to the host as a success result and does not pass through the
     * view model.
     */
    private val entriesAdapter: EntriesRecyclerAdapter by lazy {
        EntriesRecyclerAdapter(
            onEntryClicked = {
                container?.onContinueClicked(
                    stackResult = StackResult.Success(it),
                    inputValues = viewModel.inputValuesCache,
                )
            },
        )
    }

    /**
     * The factory reads the lazy argument properties, so arguments must be set before the view
     * model is first used. It passes the same stack frame list that onSaveInstanceState writes
     * out. inputValuesCache is null if no host is attached yet.
     */
    private val viewModel: EnterTextViewModel by viewModels {
        EnterTextViewModelProvider(
            inputMode = inputMode,
            mpesaTransactions = mpesaTransactions,
            txProcesses = txProcesses,
            currentTxProcessIndex = currentTxProcessIndex,
            stackFrames = stackFramesLazy.value,
            inputValuesCache = container?.onEnterTextRequest(currentTxProcessIndex)?.inputValuesCache,
        )
    }

    /**
     * Assigning a value disposes the previous one first, so setting null, as onDestroyView does,
     * disposes the current call.
     */
    private var callDisposable: Disposable? = null
        set(value) {
            field?.dispose()
            field = value
        }

    private val inputMode: Int by lazy {
        // Bundle.getInt returns 0 for a missing key, so this error only fires when arguments
        // itself is null.
        arguments?.getInt(PARAM_INPUT_MODE)
            ?: error("EnterTextFragment inputMode illegal state, please provide$PARAM_INPUT_MODE.")
    }

    private val txProcesses: List<TxProcess> by lazy {
        // getParcelableArrayList returns null for a missing key, so this error fires when the list
        // was not supplied.
        arguments?.getParcelableArrayList(PARAM_TX_PROCESSES)
            ?: error("EnterTextFragment txProcesses illegal state, please provide $PARAM_TX_PROCESSES.")
    }

    private val currentTxProcessIndex: Int by lazy {
        arguments?.getInt(PARAM_CURRENT_TX_PROCESS_INDEX)
            ?: error("EnterTextFragment currentTxProcessIndex illegal state, please provide $PARAM_CURRENT_TX_PROCESS_INDEX.")
    }

    /**
     * The list is saved as is when it is an ArrayList; otherwise an empty list is saved instead.
     */
    private val stackFramesLazy = lazy {
        mutableListOf<StackFrame>()
    }

    private var stepCount: Int = 0

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_enter_text, container, false)

        binding.ivClose.onClick {
            this.container?.backToSelectionClicked()
        }
        binding.ivArrowBack.onClick {
            this.container?.onBackClicked(viewModel.inputValuesCache)
        }

        // Continue wraps the event's entry as a success result. Skip passes the current process
        // index so the host can move past it.
        viewModel.viewEventLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is EnterTextViewEvent.OnContinueClicked -> this.container?.onContinueClicked(
                    stackResult = StackResult.Success(it.entry),
                    inputValues = viewModel.inputValuesCache,
                )

                EnterTextViewEvent.OnSkipClicked -> this.container?.onSkipClicked(
                    currentTxProcessIndex,
                    viewModel.inputValuesCache
                )
            }
        }
        // The screen state and the publish stream use the two render overloads, chosen by argument
        // type.
        viewModel.screenState.observe(viewLifecycleOwner) {
            render(it)
        }
        viewModel.publishStreams.observe(viewLifecycleOwner) {
            render(it)
        }

        return view
    }

    override fun onResume() {
        super.onResume()

        // Each resume rebuilds the layout manager, reattaches the adapter and reloads the view
        // model's entries.
        recyclerSetup()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement EnterTextContainer makes attach fail with
        // IllegalStateException.
        this.container = context as? EnterTextContainer
            ?: error("onAttach has failed, activity should implement EnterTextContainer")
    }

    override fun onDetach() {
        // Once this is cleared, host callbacks made through the safe calls do nothing.
        container = null

        super.onDetach()
    }

    override fun onDestroyView() {
        // The adapter is detached before the view goes away, and clearing callDisposable disposes
        // any pending call.
        recyclerSetup(true)
        callDisposable = null

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelableArrayList(
            STATE_STEP_FRAMES,
            (stackFramesLazy.value as? ArrayList) ?: arrayListOf(),
        )
        outState.putInt(STATE_STEP_FRAME_COUNT, stepCount)

        super.onSaveInstanceState(outState)
    }

    private fun selectItem(entry: Entry) {
        viewModel.processAction(EnterTextViewAction.ItemSelected(entry))
    }

    /**
     * The only stream case is currently ignored.
     */
    private fun render(renderData: EnterTextPublishStream) {
        when (renderData) {
            is EnterTextPublishStream.OnInteractionEnabled -> {
                // no-op
            }
        }
    }

    private fun render(screenState: EnterTextScreenState) {
        binding.loadingContent.root.render(screenState.isLoading)
        // Each error text falls back to a string resource when errorMessage or that field is null.
        // The action button sends the host back to selection.
        binding.errorLayout
            .root
            .render(
                ScreenRenderData(
                    visibility = screenState.isError,
                    title = screenState.errorMessage?.title?.invoke(
                        this,
                    ) ?: getString(R.string.something_went_wrong),
                    subTitle = screenState.errorMessage?.subTitle?.invoke(
                        this,
                    ) ?: getString(R.string.please_try_again),
                    actionLabel = screenState.errorMessage?.buttonLabel?.invoke(
                        this,
                    ) ?: getString(R.string.ok_cta),
                    listener = object : ErrorResponseListener {
                        override fun onActionButtonClicked() {
                            container?.backToSelectionClicked()
                        }
                    },
                ),
            )
    }

    /**
     * A vertical manager with stackFromEnd keeps the items anchored to the bottom. Fixed size is
     * switched on and then off, so it ends up false.
     */
    private fun RecyclerView.setup() {
        val layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false,
        ).apply {
            stackFromEnd = true
        }
        binding.rvEntries.setHasFixedSize(true)
        binding.rvEntries.layoutManager = layoutManager
        binding.rvEntries.setHasFixedSize(false)

        binding.rvEntries.adapter = entriesAdapter
        entriesAdapter.updateData(viewModel.entries)
    }

    /**
     * With release true the adapter is only detached; the default false runs the full setup.
     */
    private fun recyclerSetup(release: Boolean = false) {
        if (release) {
            binding.rvEntries.apply {
                adapter = null
            }
        } else {
            binding.rvEntries.apply {
                setup()
            }
        }
    }

    companion object {

        /**
         * Argument keys for the mode, the process list and the current index.
         */
        private const val PARAM_INPUT_MODE = "PARAM_INPUT_MODE"
        private const val PARAM_TX_PROCESSES = "PARAM_TX_PROCESSES"
        private const val PARAM_CURRENT_TX_PROCESS_INDEX = "PARAM_CURRENT_TX_PROCESS_INDEX"
        /**
         * Saved-state keys for the stack frames and the step count.
         */
        private const val STATE_STEP_FRAMES = "STATE_STEP_FRAMES"
        private const val STATE_STEP_FRAME_COUNT = "STATE_STEP_FRAME_COUNT"
    }

    /**
     * Parcelled by hand. Writing casts message to Parcelable, so a TextResource that is not
     * Parcelable throws ClassCastException.
     */
    data class ErrorMessage(val message: TextResource) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(message as Parcelable, flags)
        }

        class Creator : Parcelable.Creator<ErrorMessage> {

            override fun createFromParcel(parcel: Parcel): ErrorMessage {
                // The message is read back with ErrorMessage's class loader and cast back to
                // TextResource.
                return ErrorMessage(parcel.readParcelable<Parcelable>(ErrorMessage::class.java.classLoader) as TextResource)
            }

            override fun newArray(size: Int): Array<ErrorMessage?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorMessage> = Creator()
        }
    }
}
