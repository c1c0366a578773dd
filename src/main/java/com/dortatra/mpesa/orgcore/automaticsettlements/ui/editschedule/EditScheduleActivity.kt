/*
 * Hosts the schedule picker fragment in a single container and wires an EditScheduleViewModel,
 * stored under the navigable key, to the window. A loading value toggles a full-screen dialog,
 * finished sets the result and closes, insets move the action toast and errors go to the common
 * error handler. Back press is routed to the view model, so every exit without saving passes
 * through finished=false. The EditScheduleData extra is required, and newIntent is how it is put
 * in.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.editschedule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.BaseViewModelFactory
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker.ScheduleTimePickerFragment
import com.dortatra.mpesa.orgcore.login.OrgCommonErrorHandlingObserver
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Changes the schedule of the current automatic settlement: shows the schedule picker with the
 * current schedule and, once the new one is saved, closes with RESULT_OK (RESULT_CANCELED when
 * the user leaves without saving).
 */
class EditScheduleActivity : BaseActivity() {

    /**
     * Created on first access in onCreate on the main thread, so the lazy needs no locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * Resolved from Koin with this activity passed as its parameter.
     */
    private val errorHandler: OrgCommonErrorHandlingObserver by inject { parametersOf(this) }

    /**
     * Lazy, so the intent is read only after the activity exists; without the extra,
     * requireNotNull throws IllegalArgumentException on first access, which is inside onCreate.
     */
    private val editScheduleData: EditScheduleData by lazy {
        requireNotNull(intent.getParcelableExtra<EditScheduleData>(EXTRA_EDIT_SCHEDULE_DATA))
    }

    private var dialog: FullscreenLoadingDialog? = null

    /**
     * Assigned in onCreate before any observer or onBackPressed can use it.
     */
    private lateinit var viewModel: EditScheduleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidUtils.setWhiteStatusBar(this)
        setContentView(binding.root)

        // The picker fragment looks its bridge up under the navigable key of this activity.
        val factory = BaseViewModelFactory { EditScheduleViewModel(get(), get(), editScheduleData) }
        // After recreation the same instance comes back from the store, so the factory and its
        // editScheduleData run only on first creation.
        viewModel = ViewModelProvider(this, factory)
            .get(NavigableViewModel.NAVIGABLE_VIEW_MODEL_KEY, EditScheduleViewModel::class.java)

        nonNullObserve(viewModel.showLoading, ::showLoading)
        // true (edit saved) gives RESULT_OK; false (back or empty button) gives RESULT_CANCELED.
        nonNullObserve(viewModel.finished) { saved ->
            setResult(if (saved) RESULT_OK else RESULT_CANCELED)
            finish()
        }
        // Only the bottom inset is used: it is added to the base margin so the toast sits above
        // the system bar.
        nonNullObserve(viewModel.onInsetsReceived) { (_, bottom) ->
            (binding.actionToast.layoutParams as FrameLayout.LayoutParams).bottomMargin =
                resources.getDimensionPixelOffset(R.dimen.dimen_22) + bottom
        }
        observe(viewModel.errorState, errorHandler)

        // After recreation the fragment manager restores the picker itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.showFragment(
                ScreenDirection.NONE,
                SCREEN_TAG,
                ScheduleTimePickerFragment.newInstance(editScheduleData.scheduleTimePickerData),
                false
            )
        }

        // These delegates are only constructed, not kept in fields.
        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)
        NetworkConnectionDelegate(binding.actionToast, this, this)
    }

    /**
     * super is not called: the view model answers with finished=false, and its observer sets the
     * result and finishes.
     */
    override fun onBackPressed() {
        viewModel.onScheduleTimePickerTimeBackClick()
    }

    /**
     * Every close, including the one the finished observer triggers, plays the slide-down exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    /**
     * Dismissing first keeps a showing dialog from outliving its window.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun isAuthenticatedActivity(): Boolean = true

    /**
     * The dialog is created once on first show and reused; hiding before any show is a no-op.
     */
    private fun showLoading(shouldShow: Boolean) {
        if (!shouldShow) {
            dialog?.dismiss()
        } else {
            if (dialog == null) {
                dialog = FullscreenLoadingDialog(this)
            }
            dialog?.show()
        }
    }

    companion object {
        private const val EXTRA_EDIT_SCHEDULE_DATA = "edit_schedule_data"
        private const val SCREEN_TAG = "EditScheduleTime"

        fun newIntent(context: Context, data: EditScheduleData): Intent =
            Intent(context, EditScheduleActivity::class.java).putExtra(EXTRA_EDIT_SCHEDULE_DATA, data)
    }
}
