/*
 * Declares an open activity built on BaseActivity whose only member is a private search-input
 * touch listener, which returns true for the MotionEvent.ACTION_DOWN code and false for any other
 * value.
 */
package com.obsarix.statements

import android.animation.Animator
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.TextResource
import com.obsarix.exportstatements.file.ExportStatementsByFileActivity
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.customviews.SearchView
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.fadeIn
import com.obsarix.shared.extensions.fadeOut
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.statements.adapter.TransactionsListAdapter
import com.obsarix.statements.model.StatementsScreen
import com.obsarix.transactions.ui.transactiondetails.TransactionDetailsActivity
import com.obsarix.utils.CenterSnapHelper
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

/**
 * Being open, the class can be extended, but the listener field is private, so subclasses cannot
 * reach it. The listener is created once for each instance, when the activity is constructed. Its
 * argument is compared straight against the ACTION_DOWN constant, so passing ACTION_UP or
 * ACTION_MOVE yields false.
 */
open class StatementsActivity :
    BaseActivity() {

    // Competing version of searchInputOnTouchListener (SearchView.OnTouchListener.onTouch takes no
    // event); the merged StatementsActivity keeps the one that calls updateTouchListener.
    private val searchInputOnTouchListener =
        SearchView.OnTouchListener { event -> event == MotionEvent.ACTION_DOWN }

}
