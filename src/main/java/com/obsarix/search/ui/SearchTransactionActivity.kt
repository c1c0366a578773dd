/*
 * Hosts the transaction search fragment in a single container and attaches the session, network
 * and shake-to-report delegates on every creation. Back presses reach the fragment first and fall
 * through to the default only when the fragment does not consume them. Closing the screen plays
 * the slide-down animation.
 */
package com.obsarix.search.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.report.ShakeToReportDelegate
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.commons.model.login.TransactionTypeReversalTypeValidator
import org.koin.android.ext.android.inject

/**
 * Search and filter of the stored transactions: hosts [SearchTransactionFragment] and lets it
 * handle the back press first (e.g. to close its filters).
 */
class SearchTransactionActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * Resolved lazily from Koin, so it is looked up only when the fragment is first created.
     */
    private val reversalValidator: TransactionTypeReversalTypeValidator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        // On recreation the fragment manager restores the fragment, so no second copy is added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SearchTransactionFragment.newInstance(reversalValidator))
                .commit()
        }
        // Built on every onCreate, recreation included, and not kept in fields.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // A fragment that does not implement the handler, or that returns false, lets the activity
        // close normally.
        if (fragment is IFragmentBackPressHandler && fragment.onFragmentBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    companion object {
        fun newInstance(context: Context): Intent = Intent(context, SearchTransactionActivity::class.java)
    }
}
