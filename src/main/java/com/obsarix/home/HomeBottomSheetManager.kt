/*
 * Serves as the base for home bottom-sheet managers. init registers the manager as a lifecycle
 * observer, builds an AppRatingDelegate for the home tab and stores the action listener. After
 * that, ON_CREATE and ON_RESUME events go to the overridable onCreate and onResume hooks. init
 * must run before either lateinit property is read, or the read throws
 * UninitializedPropertyAccessException.
 */
package com.obsarix.home

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obsarix.apprating.AppRatingDelegate
import com.obsarix.apprating.AppRatingOriginScreen
import com.obsarix.home.model.HomeActionListener

abstract class HomeBottomSheetManager : LifecycleObserver {
    lateinit var appRatingDelegate: AppRatingDelegate
        protected set

    lateinit var homeActionListener: HomeActionListener
        protected set

    open fun init(lifecycle: Lifecycle, supportFragmentManager: FragmentManager, homeActionListener: HomeActionListener) {
        lifecycle.addObserver(this)
        appRatingDelegate = AppRatingDelegate(AppRatingOriginScreen.TAB_HOME, supportFragmentManager)
        this.homeActionListener = homeActionListener
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreateLifecycleEvent() {
        onCreate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumeLifecycleEvent() {
        onResume()
    }

    open fun onCreate() = Unit

    open fun onResume() = Unit
}
