/*
 * Each test loads what it needs into Koin on top of the started app and builds a themed host
 * activity with hostActivity. It then inflates one layout or adds one fragment, and runs layOut so
 * posted work and measuring finish before assertShows checks text, visibility and width. Fragments
 * that look up their flow view model from the activity get one registered first through
 * ViewModelProvider, either a FlowFactory wrapping a delegating view model or a no-argument class.
 * startApp and stopApp bracket every test, so Koin and the static offline-toast flags do not carry
 * over from one test to the next.
 */
package com.pelravik.mpesa.orgapp

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.allViews
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.orgcore.databinding.FragmentStoresAmountBinding
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountFragment
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountFragmentNumpadListener
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountViewModel
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityPinBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivitySplashScreenBinding
import com.obsarix.commons.TextResource
import com.obsarix.preferences.AbstractAppPreferencesRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.customviews.CustomTextInputLayout
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.viewmodel.SingleInputViewViewModel
import com.pelravik.mpesa.analytics.AnalyticsScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The launcher's layout, a PIN pad screen and one transaction screen inflate under Robolectric with their
 * texts showing. Every test first runs the app's own start ([OrgAppStart], as the start command does); it stops at
 * a hidden string (the network configuration's) but leaves Koin started. The activities cannot be built from
 * there (their base class asks Koin for a repository that needs the storage, whose names are hidden too), so
 * each screen's own layout is inflated through its own view binding in an AppCompat activity themed with the
 * app's theme (Theme.BaseOrg), and its texts are set by the screen's own code where that code runs without the
 * storage. Each test prints the TextViews that show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreensInflateTest {

    @Before
    fun startApp() {
        val application = RuntimeEnvironment.getApplication()
        // What BaseApplication.onCreate does before the start: the app's theme, which AttributeManager reads the
        // theme attributes from (through the application context that Koin holds).
        application.setTheme(R.style.Theme_BaseOrg)
        try {
            // Any Throwable is caught and printed, so the test goes on with whatever Koin modules
            // the start registered before it stopped.
            OrgAppStart.start(application)
        } catch (e: Throwable) {
            println("The app's start stops at: $e")
        }
    }

    @After
    fun stopApp() {
        // The splash test sets this static flag to true; resetting it keeps later tests in the
        // same JVM from showing the toast.
        NetworkConnectionDelegate.shouldShowOfflineModeToast = false
        // Koin is global, so stopping it lets the next startApp start it again instead of failing
        // as already started.
        stopKoin()
    }

    /**
     * The launcher (SplashActivity): activity_splash_screen. Its only text is the offline-mode toast that its
     * NetworkConnectionDelegate shows when there is no connection (not on the app's first screen: the splash
     * allows it once it has moved on, so here as when it is opened again).
     */
    @Test
    fun splashScreenInflates() {
        val activity = hostActivity()
        val binding = ActivitySplashScreenBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        layOut(binding.root)
        assertTrue(binding.root.isShown)
        assertTrue(binding.splashLogo.isShown)
        // Before any NetworkConnectionDelegate exists, the toast stays GONE.
        assertEquals(View.GONE, binding.actionToast.visibility)

        // A null active network makes the device look offline to the ConnectivityManager shadow.
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        // Both flags are static: dismissed is cleared and shouldShowOfflineModeToast set so that
        // the delegate built next may show the toast.
        NetworkConnectionDelegate.dismissed = false
        NetworkConnectionDelegate.shouldShowOfflineModeToast = true
        // Built only for what its constructor does to the toast; the instance is not kept.
        NetworkConnectionDelegate(binding.actionToast, activity, activity)
        // Laid out again so the toast's new visibility and texts have real sizes before the width
        // checks.
        layOut(binding.root)
        printTree("activity_splash_screen (SplashActivity)", binding.root)

        assertTrue(binding.actionToast.isShown)
        assertShows(binding.actionToast.findViewById(R.id.contentText), activity.getString(R.string.offlineMode_toast_message))
        assertShows(binding.actionToast.findViewById(R.id.additionalActionText), activity.getString(R.string.offlineMode_toast_actionText))
    }

    /**
     * PinAuthenticationActivity's activity_pin: its header, close icon, the PIN pad's hint and its numpad digits.
     * The pad's dots read theme attributes through AttributeManager, which asks Koin for the LocaleRepository; the
     * app's definition of that needs the app preferences, kept in the storage that stops at a hidden string. So
     * this test alone puts an in-memory [TestAppPreferences] in their place (nothing of the storage is decoded).
     */
    @Test
    fun pinPadScreenInflates() {
        // Added after startApp, so this definition sits on top of the started app's modules for
        // this test only.
        loadKoinModules(module { single<AbstractAppPreferencesRepository> { TestAppPreferences() } })
        val activity = hostActivity()
        val binding = ActivityPinBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        // As PinAuthenticationActivity.onCreate does, with the header of its fallback data (PinDataLoader).
        binding.pinHeaderBar.setHeaderBarInfo(HeaderData())
        // The anonymous implementation overrides nothing, so the icon comes from the interface's
        // default getExitIcon.
        binding.pinCloseButton.setImageResource(object : ICloseButtonDefinition {}.getExitIcon(false))
        NetworkConnectionDelegate(binding.pinActionToast, activity, activity)
        // The hint the screen's pad listener (PinAuthenticationActivitySetupPinPad1) and the login PIN pad set. The
        // pad's reset() would set it too, but it also rewinds the dots' Lottie animation, whose parsing stops at the
        // protection check in the project's copy of Lottie's ScaleXYParser (a hidden class), which stays in force.
        binding.pinPadContainer.setHintMessage(TextResource(R.string.pinPad_hintEnterPin), R.color.default_hint_color)
        layOut(binding.root)
        printTree("activity_pin (PinAuthenticationActivity)", binding.root)

        assertTrue(binding.pinPadContainer.isShown)
        assertTrue(binding.pinCloseButton.isShown)
        assertShows(binding.root.findViewById(R.id.pinPadTextDescription), activity.getString(R.string.pinPad_hintEnterPin))
        // cell1 to cell9 then cell0, paired by position with the strings one to nine then zero;
        // zip would silently drop any extra entry if the lists differed in length.
        val cells = listOf(R.id.cell1, R.id.cell2, R.id.cell3, R.id.cell4, R.id.cell5, R.id.cell6, R.id.cell7, R.id.cell8, R.id.cell9, R.id.cell0)
        val digits = listOf(R.string.one, R.string.two, R.string.three, R.string.four, R.string.five, R.string.six, R.string.seven, R.string.eight, R.string.nine, R.string.zero)
        cells.zip(digits).forEach { (cell, digit) -> assertShows(binding.root.findViewById(cell), activity.getString(digit)) }
    }

    /**
     * A transaction screen: the amount step of the withdraw-to-owner flow. AmountFragment runs its own code
     * (onViewCreated) on fragment_amount, with the arguments WithdrawToOwnerActivity gives it and a container built
     * as WithdrawToOwnerViewModel builds its amount container, from the app's ConfigurationRepository. The container
     * brings its own balance (customBalance), as the stores' flows do: the account balance needs the storage.
     */
    @Test
    fun amountScreenInflates() {
        val activity = hostActivity()
        // Reads the repository from the Koin that startApp left running, so the limits and
        // currency are the app's own.
        val configuration = GlobalContext.get().get<ConfigurationRepository>()
        // The apply block runs before the container reaches the fragment, so customBalance is
        // already set when onViewCreated reads it.
        val container = AmountContainerImpl(
            maxAmount = configuration.getMaxAmountForTransaction(TransactionType.WITHDRAW_TO_OWNER, null),
            minAmount = configuration.getMinAmountForTransaction(TransactionType.WITHDRAW_TO_OWNER, null),
            enableOverdrawFeature = false,
            currency = TextResource(configuration.getDisplayCurrency()),
            continueButtonBackground = themeResource(activity, R.attr.buttonMainBackground),
        ).apply { customBalance = MutableLiveData() }
        // The result is discarded: the call only stores the AmountFlow in the activity's
        // ViewModelStore under TRANSACTION_TAG, where the fragment looks it up with the same key.
        // Under any other key the fragment would not find this container.
        ViewModelProvider(activity, FlowFactory { AmountFlow(container) })[TRANSACTION_TAG, AmountFlow::class.java]
        // The same TRANSACTION_TAG goes to the fragment, so its lookup matches the key registered
        // above.
        val fragment = AmountFragment.newInstance(
            AmountFragment.AmountData(
                headerType = AmountFragment.AmountInfoHeaderType.Title(TextResource(R.string.withdrawToOwner_title)),
                analyticsScreen = AnalyticsScreen.WithdrawOwner.EnterAmount,
                exitIcon = themeResource(activity, R.attr.closeIcon)
            ),
            TRANSACTION_TAG
        )
        // commitNow moves the fragment through its lifecycle synchronously, so requireView works
        // on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        layOut(root)
        printTree("fragment_amount (AmountFragment, withdraw to owner)", root)

        assertTrue(root.isShown)
        assertShows(root.findViewById(R.id.amountTitle), activity.getString(R.string.withdrawToOwner_title))
        assertShows(root.findViewById(R.id.continueButton), activity.getString(R.string.amountTransaction_continue))
        assertShows(root.findViewById(R.id.labelBalance), activity.getString(R.string.amountTransaction_balance))
        // The currency label is compared with the display currency string itself, not with a
        // string resource.
        assertShows(root.findViewById(R.id.labelCurrency), configuration.getDisplayCurrency())
        assertShows(root.findViewById(R.id.cell5), activity.getString(R.string.five))
        // The error container stays hidden for an untouched amount.
        assertFalse(root.findViewById<View>(R.id.errorContainer).isShown)
    }

    /**
     * The stores' amount screen (fragment_stores_amount) in a flow with decimal amounts: the numpad's delete key
     * removes the digit before the cursor and keeps the decimal point, so the amount keeps its size.
     */
    @Test
    fun storesAmountDeleteKeepsTheDecimalPoint() {
        loadKoinModules(module { single<AbstractAppPreferencesRepository> { TestAppPreferences() } })
        val activity = hostActivity()
        // The flow's view model that StoresAmountFragment finds as its container.
        ViewModelProvider(activity)["NAVIGABLE_VIEW_MODEL", StoresAmountFlow::class.java]
        val fragment = StoresAmountFragment()
        // Added without a container and capped at CREATED, so the fragment is attached to the
        // activity and its view model while none of its own view code runs.
        activity.supportFragmentManager.beginTransaction().add(fragment, "stores_amount")
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        // The binding is inflated apart from the fragment and handed to the listener, so the
        // listener edits this layout.
        val binding = FragmentStoresAmountBinding.inflate(activity.layoutInflater)
        val listener = StoresAmountFragmentNumpadListener(binding, fragment)

        binding.inputAmount.setText("1.25")
        // Cursor at the end of "1.25": delete removes the 5 and leaves "1.2".
        binding.inputAmount.setSelection(4)
        listener.onDeleteClicked()
        assertEquals("1.2", binding.inputAmount.text.toString())

        binding.inputAmount.setText("10.5")
        // Cursor after "10" in "10.5": delete removes the 0 and leaves "1.5", with the point kept.
        binding.inputAmount.setSelection(2)
        listener.onDeleteClicked()
        assertEquals("1.5", binding.inputAmount.text.toString())
    }

    /**
     * A text step (EnterTextFragment, as the add-favourite name step opens it: default prefix "") shows the text
     * its container already holds, e.g. when the user comes back to the step or the view is recreated. Its view
     * model is given in place, as the app's Koin module builds it (SingleInputViewViewModel()).
     */
    @Test
    fun enterTextScreenShowsTheTextAlreadyEntered() {
        loadKoinModules(module {
            single<AbstractAppPreferencesRepository> { TestAppPreferences() }
            // factory rather than single, so every request builds a new SingleInputViewViewModel.
            factory { SingleInputViewViewModel() }
        })
        val activity = hostActivity()
        // The text is set before the fragment exists, so whatever the field shows can only have
        // come from the container.
        val container = EnterTextContainerImpl().apply { text = "Mama Mboga" }
        // Registered before the fragment is added, because the fragment looks up its flow under
        // NAVIGABLE_VIEW_MODEL once it is running.
        ViewModelProvider(activity, FlowFactory { TextFlow(container) })["NAVIGABLE_VIEW_MODEL", TextFlow::class.java]
        val fragment = EnterTextFragment.newInstance(
            EnterTextFragment.EnterTextData(
                enterTextTitle = R.string.common_addFavorite,
                enterTextHintText = R.string.addFavorite_textInputHint,
                enterTextSubmit = R.string.common_continue,
                enterTextOptionalText = null,
                showProgressBar = false,
                startProgress = 0,
                endProgress = 0,
                showCloseButton = false,
                screen = AnalyticsScreen.ManageFavorite
            )
        )
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        layOut(root)

        val input = root.findViewById<CustomTextInputLayout>(R.id.inputCustomTextInputLayout).inputEditText
        assertEquals("Mama Mboga", input.text.toString())
        // The container still holds the same text afterwards, so showing it neither cleared nor
        // rewrote it.
        assertEquals("Mama Mboga", container.text)
    }

    /**
     * The layouts with CustomTextInputLayout tags inflate with the app's theme: each tag sets editTextSize and
     * hintTextSize, without which the view's init divides 0 by 0 ("Cannot round NaN value"). Its init reads a theme
     * attribute through AttributeManager, so the in-memory preferences stand in for the storage as in the PIN test.
     */
    @Test
    fun textInputLayoutsInflate() {
        loadKoinModules(module { single<AbstractAppPreferencesRepository> { TestAppPreferences() } })
        val activity = hostActivity()
        // Maps each layout to the number of CustomTextInputLayout views expected in it.
        mapOf(
            R.layout.activity_export_statements to 5, R.layout.activity_mock_mini_app to 1,
            R.layout.bottom_sheet_manage_favorite to 1, R.layout.custom_input to 1,
            R.layout.fragment_cash_up_report_date_range to 2, R.layout.fragment_cashier_mode_date_picker to 2,
            R.layout.fragment_overdraw_opt_out to 1, R.layout.fragment_schedule_time_picker to 2,
            R.layout.fragment_single_input to 1, R.layout.fragment_validate_id_input to 2,
        ).forEach { (layout, inputs) ->
            val root = activity.layoutInflater.inflate(layout, FrameLayout(activity), false)
            // The resource entry name is the assertion message, so a failure names the layout.
            val name = activity.resources.getResourceEntryName(layout)
            // Inflating each layout is itself the check against the NaN failure; the count
            // confirms that every expected tag became a view.
            assertEquals(name, inputs, root.allViews.count { it is CustomTextInputLayout })
        }
    }

    /** The flow's view model that AmountFragment finds under its transaction tag. */
    class AmountFlow(container: AmountFragment.AmountFragmentContainer) : ViewModel(),
        AmountFragment.AmountFragmentContainer by container

    /** Gives the flow view model that a step finds under its tag. */
    private class FlowFactory(private val flow: () -> ViewModel) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked: whatever the lambda builds is returned for any requested class,
         * so each caller must ask for the class its lambda produces.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = flow() as T
    }

    /** A stores flow with decimal amounts, as the stores' amount screen finds it (no store is read here). */
    class StoresAmountFlow : ViewModel(), StoresAmountFragment.StoresAmountFragmentContainer {
        override var amount = 0.0
        override val supportDecimalAmount = true
        /**
         * Two decimal places, enough for the delete test's amounts.
         */
        override val maxDecimalCases = 2
        override var minAmount = 0.0
        override var maxAmount = 0.0
        override val canChangeSender = false
        /**
         * Reading any store throws, so a code path that needs a store fails at once instead of
         * running on made-up data.
         */
        override val sender: ChildStore get() = throw UnsupportedOperationException()
        override val receiver: ChildStore get() = throw UnsupportedOperationException()
        /**
         * The setter ignores writes and the getter throws, like the other store accessors.
         */
        override var senderStore: ChildStore
            get() = throw UnsupportedOperationException()
            set(value) {}
        override var receiverStore: ChildStore
            get() = throw UnsupportedOperationException()
            set(value) {}
        override var transactionDirection = StoresAmountViewModel.StoreTransferDirection.DEFAULT
        override fun onAmountBackClick() = Unit
        override fun onAmountContinueClick() = Unit
        override fun saveInstanceStoresAmount(bundle: Bundle) = Unit
        override fun restoreInstanceStoresAmount(bundle: Bundle) = Unit
    }

    /** The flow's view model that EnterTextFragment finds under NAVIGABLE_VIEW_MODEL. */
    class TextFlow(container: EnterTextFragment.EnterTextContainer) : ViewModel(),
        EnterTextFragment.EnterTextContainer by container

    /** The app preferences held in memory, in place of the storage's (for the PIN pad test only). */
    private class TestAppPreferences : AbstractAppPreferencesRepository() {
        /**
         * Starts null; getLanguage returns it until saveLanguage stores a value.
         */
        private var language: String? = null
        /**
         * Starts at 0 and changes only through saveAppearanceMode.
         */
        private var appearanceMode = 0
        override fun getLanguage(): String? = language
        override fun saveLanguage(locale: String) { language = locale }
        override fun getAppearanceMode(): Int = appearanceMode
        override fun saveAppearanceMode(mode: Int) { appearanceMode = mode }
    }

    /** An AppCompat activity with the app's theme (Theme.BaseOrg), as the app's screens are. */
    private fun hostActivity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so onCreate already runs under Theme.BaseOrg.
        controller.get().setTheme(R.style.Theme_BaseOrg)
        return controller.setup().get()
    }

    /** The resource a theme attribute points at, as AttributeManager.getAttributeId reads it. */
    private fun themeResource(context: Context, attr: Int): Int {
        val value = TypedValue()
        // With resolveRefs true, references are followed to the final resource; the assertion
        // fails if the theme lacks the attribute, instead of returning id 0.
        assertTrue(context.theme.resolveAttribute(attr, value, true))
        return value.resourceId
    }

    /** Runs what the screen posted, then measures and lays the root out on a 1080x2340 screen. */
    private fun layOut(root: View) {
        // Advances the main looper by 500 ms, which runs posted runnables and short delayed ones
        // before measuring.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // EXACTLY specs force the root to 1080 by 2340, whatever its layout params say.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    }

    /**
     * Checks in order: the view exists, the expected string is non-empty (so an empty resource
     * cannot pass by matching an empty view), the text is equal, the view is shown, and its width
     * is above zero, which needs layOut to have run first.
     */
    private fun assertShows(view: TextView?, expected: String) {
        assertNotNull("view not found", view)
        assertTrue("empty resource string", expected.isNotEmpty())
        assertEquals(expected, view!!.text.toString())
        assertTrue("${name(view)} is not shown", view.isShown)
        assertTrue("${name(view)} has no width", view.width > 0)
    }

    private fun printTree(title: String, root: View) {
        // After layOut the root prints as 1080x2340.
        println("== $title: ${root.width}x${root.height}")
        printView(root, 1)
    }

    /**
     * Walks the tree depth first and prints only TextViews, which includes subclasses such as
     * buttons, indented two spaces per level, with their shown state and size.
     */
    private fun printView(view: View, depth: Int) {
        if (view is TextView) {
            val state = if (view.isShown) "shown" else "not shown (${visibilityName(view)})"
            println("  ".repeat(depth) + "${view.javaClass.simpleName} #${name(view)} \"${view.text}\" [$state, ${view.width}x${view.height}]")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printView(view.getChildAt(i), depth + 1)
    }

    /**
     * Views without an id print as "-"; an id with no resource entry falls back to its number.
     */
    private fun name(view: View): String =
        if (view.id == View.NO_ID) "-" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}")

    /**
     * isShown is false for a VISIBLE view when an ancestor is hidden, which is what the last case
     * covers.
     */
    private fun visibilityName(view: View) = when (view.visibility) {
        View.GONE -> "gone"
        View.INVISIBLE -> "invisible"
        else -> "a parent is hidden"
    }

    private companion object {
        /**
         * The key under which the amount flow is registered and under which the fragment looks it
         * up.
         */
        const val TRANSACTION_TAG = "WITHDRAW_TO_OWNER_AMOUNT"
    }
}
