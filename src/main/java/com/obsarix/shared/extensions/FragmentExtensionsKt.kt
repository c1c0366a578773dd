package com.obsarix.shared.extensions

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.locale.ui.LanguageItem
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.actions.QuickActionType
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.customviews.LanguageToggleView
import com.obsarix.transactions.models.TransactionScreen
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import org.koin.android.ext.android.getKoinScope

/**
 * Use this function to set arguments into fragment in a more slick way.
 * You can set any object type as long as you can put it in a [Bundle]
 *
 * An example of creating a new bundle of a fragment:
 * LoginFragment().setArguments { bundle -> bundle.putString("KEY", "VALUE") }
 * or, with the bundle as receiver: LoginFragment().setArguments { putString("KEY", "VALUE") }
 */
fun <T : Fragment> T.setArguments(block: Bundle.(Bundle) -> Unit): T {
    val bundle = Bundle()
    bundle.block(bundle)
    arguments = bundle
    return this
}

/**
 * Use this function as a shortcut to observe LiveData Events quickly
 *
 * ```
 * observe(viewModel.myLiveData) {
 *      //notice the view lifecycle that is used!
 *      //do stuff here when data is emitted
 * }
 * ```.
 *
 * @param body gets executed with every emitted value
 */
fun <T> Fragment.observe(liveData: LiveData<T>, body: (T) -> Unit) =
    liveData.observe(viewLifecycleOwner, Observer { body(it) })

fun <T> Fragment.observe(liveData: LiveData<T>, observer: Observer<T>) {
    liveData.observe(viewLifecycleOwner, observer)
}

/**
 * Observes [liveData] with the view lifecycle owner and passes each emitted value to [body]
 */
fun <T> Fragment.nonNullObserve(liveData: LiveData<T>, body: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner, Observer {
        body(it)
    })
}

/**
 * Perform [FragmentTransaction] [animate] function to set animation into a fragmentTransaction
 * @param direction defines the direction in which a [Fragment] will enter
 * the [ScreenDirection.NONE] equals no animation is needed
 */
fun FragmentTransaction.animate(direction: ScreenDirection): FragmentTransaction {
    when (direction) {
        ScreenDirection.FORWARD -> {
            setCustomAnimations(
                R.anim.anim_in_left,
                R.anim.anim_out_right,
                R.anim.anim_in_right,
                R.anim.anim_out_left
            )
        }
        ScreenDirection.BACK -> setCustomAnimations(R.anim.anim_in_right, R.anim.anim_out_left)
        //Showing a fragment that is over the current one
        ScreenDirection.MODAL -> {
            setCustomAnimations(
                R.anim.slide_up,
                R.anim.no_anim,
                R.anim.no_anim,
                R.anim.slide_down
            )
        }
        //Dismissing fragment
        ScreenDirection.MODAL_DISMISS -> {
            setCustomAnimations(
                R.anim.no_anim,
                R.anim.slide_down,
                R.anim.no_anim,
                R.anim.no_anim
            )
        }
        ScreenDirection.MODAL_REPLACE -> {
            setCustomAnimations(
                R.anim.slide_up,
                R.anim.slide_down,
                R.anim.slide_up,
                R.anim.slide_down
            )
        }

        else -> L.d("do no animation")
    }
    return this
}

/**
 * Checks the fragment found in this [FragmentManager] by ID against [fragmentToTest]
 * @param fragmentToTest the fragment whose class is compared
 * @param containerID the id of the fragment container
 * @return true if no fragment is found or its class differs from the class of [fragmentToTest]
 */
fun FragmentManager.isFragmentDetached(fragmentToTest: Fragment, containerID: Int): Boolean {
    val found = findFragmentById(containerID)
    return found == null || fragmentToTest::class.java != found::class.java
}

/**
 * Shows a fragment in a [FragmentActivity] that this [FragmentManager] is associated with. Uses
 * [FragmentTransaction.commitNow()] and [FragmentTransaction.commit()] to display the [Fragment].
 *
 * @param screen The screen that is logged together with the tag.
 * @param direction The [ScreenDirection] to provide the right animations for the fragment transaction
 * @param container The Id of the fragment layout container
 * @param nextFragment the fragment to show.
 * @param screenTag The tag of the fragment.
 */
fun FragmentManager.showFragment(
    screen: TransactionScreen?,
    direction: ScreenDirection,
    nextFragment: Fragment,
    screenTag: String = screen?.tag ?: "",
    addModalToStack: Boolean = false,
    container: Int = R.id.container
) {
    L.d("Adding Screen $screen with tag $screenTag to supportFragmentManager")
    showFragment(
        direction,
        screenTag, nextFragment, addModalToStack, container
    ) {
        L.d("Screen $screen with tag $screenTag already exists in supportFragmentManager")
    }
}

fun FragmentManager.showFragment(
    direction: ScreenDirection,
    screenTag: String,
    nextFragment: Fragment,
    addModalToStack: Boolean,
    container: Int = R.id.container,
    doOnElse: (() -> Unit)? = null
) {
    when {
        (addModalToStack && direction == ScreenDirection.MODAL_DISMISS) -> {
            popBackStackImmediate()
        }
        (screenTag.isNotEmpty() && findFragmentByTag(screenTag) != null) -> doOnElse?.invoke()
        else -> beginTransaction()
            .animate(direction)
            .replace(container, nextFragment, screenTag)
            .apply {
                if (direction == ScreenDirection.MODAL && addModalToStack) {
                    addToBackStack(null)
                }
            }
            .run {
                if (direction == ScreenDirection.NONE) {
                    commitNow()
                } else {
                    commit()
                }
            }
    }

}



/**
 * Sets up the language selector view to show language items and handle the selection logic
 */
fun FragmentManager.setupLanguageSelector(
    languageToggle: LanguageToggleView,
    lightBackground: Boolean = true,
    hasCloseButton: Boolean = false,
    languageItems: List<LanguageItem>,
    selectedLocale: String,
    showFlags: Boolean,
    showIcon: Boolean,
    selectLanguage: (String) -> Unit,
    tag: String = "LANGUAGE_SELECTOR_TAG"
) {
    languageToggle.setVisibility(View.VISIBLE)
    languageToggle.setColors(lightBackground)

    if (hasCloseButton) {
        languageToggle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = languageToggle.resources.getDimension(R.dimen.dimen_56).toInt()
        }
    }

    languageToggle.setSingleClickListener { view ->

        val language = BottomSheetDialog.Builder()
            .showHandle()
            .setTitle(languageToggle.getString(R.string.choose_language_title))
            .setQuickOptions(
                languageItems.map {
                    QuickAction(
                        title = it.text,
                        icon = it.icon,
                        state = if (it.isSelected) QuickActionState.SELECTED else QuickActionState.DEFAULT,
                        quickActionType = QuickActionType.LanguageSelection(it.locale),
                        itemSelectedColor = R.color.selected_language_color,
                        color = R.color.primary_text_color
                    )
                }
            )
            .setQuickOptionsAction {
                val quickAction = (it.quickActionType as QuickActionType.LanguageSelection)
                selectLanguage(quickAction.locale)
            }
            .disableDialogRecreation()
            .build()
        language.show(this, tag)

    }

    languageToggle.setLanguage(
        LanguageItem(
            selectedLocale,
            false,
            showFlags, showIcon, lightBackground
        )
    )
}

/**
 * Safe lazy approach to retrieve Parcelable from Intents or savedInstanceBundle
 */
inline fun <reified T> Fragment.safeLazy(
    showError: Boolean = true,
    crossinline defaultValue: () -> T,
    crossinline initializer: () -> T?
): Lazy<T> = lazy {
    initializer() ?: defaultValue().also {
        val koin: RemoteLogger by lazy { getKoinScope().get() }
        koin.remoteLogMessage("Parcelable with null value of type [${T::class.java}]")
        L.e("Parcelable with null value of type [${T::class.java}]")
        if (showError) {
            activity?.apply {
                finish()
                this@safeLazy.startActivity(
                    GeneralErrorActivity.newInstance(
                        this,
                        TextResource(R.string.common_error_generic),
                        showCloseButton = true
                    )
                )
                overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        }
    }
}

/**
 * Lazily gets the navigable view model of the fragment's activity and checks
 * that it is an instance of [modelClass]
 */
fun <T> Fragment.getNavigableViewModel(modelClass: Class<T>): Lazy<T> = lazy {
    val vm = ViewModelProvider(requireActivity())["NAVIGABLE_VIEW_MODEL", ViewModel::class.java]
    if (!modelClass.isInstance(vm)) {
        throw RuntimeException("This fragment must have a navigable viewModel ${modelClass.name}")
    }
    @Suppress("UNCHECKED_CAST")
    vm as T
}

/**
 * Binds a LiveData<Boolean> to a view's visibility
 */
fun Fragment.bindVisibility(
    liveData: LiveData<Boolean>,
    view: View
) {
    liveData.observe(viewLifecycleOwner) { visible ->
        L.v("Visibility changed for $view visibility=$visible")
        view.visibility = if (!visible) View.GONE else View.VISIBLE
    }
}
