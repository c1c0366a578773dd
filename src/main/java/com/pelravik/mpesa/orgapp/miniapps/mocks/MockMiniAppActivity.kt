/*
 * Lets a developer call any registered mini app API without the container. The actions come from
 * dependency injection, and picking one loads its first preset as the request. Execute parses the
 * edited JSON and calls the action's handler with this activity and a fixed mini app id, then
 * shows the answer as text. Results of activities the handlers start come back through
 * onActivityResult to the mini apps activity helper.
 */
package com.pelravik.mpesa.orgapp.miniapps.mocks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.customviews.CustomTextInputLayout
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.databinding.ActivityMockMiniAppBinding
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsActivityHelper
import com.pelravik.mpesa.orgapp.miniapps.handlers.MiniAppAPIHandler

/**
 * The mini app the developer settings open instead of the container's (mocked mini apps): picks
 * one of the app's mini app APIs ([MockMiniAppAction]), edits its JSON request (or applies one of
 * its presets), calls the API as a mini app would and shows the answer.
 */
class MockMiniAppActivity : BaseActivity() {

    /**
     * One API of the app a mini app can call: its [name], example requests ([presets], name to
     * JSON) and the [handler] that answers it.
     */
    class MockMiniAppAction(
        val name: String,
        val presets: List<Pair<String, String>>,
        val handler: MiniAppAPIHandler,
    )

    /**
     * Built on first read, with no locking.
     */
    private val binding: ActivityMockMiniAppBinding by lazy(LazyThreadSafetyMode.NONE, MockMiniAppActivityBindingLambda(this))

    /**
     * Only the injected entries that are MockMiniAppAction instances are kept, in their injected
     * order. That order decides which action is picked first and which action each picker index
     * maps to.
     */
    private val actions: List<MockMiniAppAction> by lazy(LazyThreadSafetyMode.NONE) {
        MockMiniAppActivityListInject(this, null, null).invoke().filterIsInstance<MockMiniAppAction>()
    }

    private val miniAppsActivityHelper: MiniAppsActivityHelper by lazy(
        LazyThreadSafetyMode.NONE,
        MockMiniAppActivityHelperInject(this, null, null)
    )

    /**
     * Null until an action is picked; while it is null, Execute and the preset picker do nothing.
     */
    private var selectedAction: MockMiniAppAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.closeButton.setOnClickListener(MockMiniAppActivityLambda5(this))
        binding.appyDefaultButton.setOnClickListener(MockMiniAppActivityLambda2(this))
        binding.executeButton.setOnClickListener(MockMiniAppActivityLambda4(this, binding))
        // Posted to the picker so it runs after the view is attached and laid out, not during
        // onCreate.
        binding.flowPicker.post(MockMiniAppActivityLambda3(this, binding, binding.flowPicker))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result. The helper's return value is ignored, so a result no handler
        // waits for is only logged by the helper.
        miniAppsActivityHelper.onActivityResult(requestCode, resultCode, data)
    }

    private fun showActionPicker(binding: ActivityMockMiniAppBinding, layout: CustomTextInputLayout) {
        // The option of the current action is marked selected. Options follow the order of
        // actions, so the index given back matches an entry in actions.
        BottomSheetDialog.Builder()
            .setOptions(actions.map { BottomSheetDialog.BottomSheetOption(it.name, isSelected = it == selectedAction) })
            .setOptionsAction(MockMiniAppActivityLambda0(this, binding, layout))
            .build()
            .show(supportFragmentManager, TAG_ACTIONS)
    }

    private fun showPresetPicker(binding: ActivityMockMiniAppBinding) {
        val action = selectedAction ?: return
        BottomSheetDialog.Builder()
            .setOptions(action.presets.map { BottomSheetDialog.BottomSheetOption(it.first) })
            .setOptionsAction(MockMiniAppActivityLambda1(this, binding))
            .build()
            .show(supportFragmentManager, TAG_PRESETS)
    }

    /**
     * Choosing an action replaces the request with its first preset, or with empty text when it
     * has none. It also clears the last answer so that answer is not taken for the new action's.
     */
    private fun selectAction(binding: ActivityMockMiniAppBinding, layout: CustomTextInputLayout, action: MockMiniAppAction) {
        selectedAction = action
        layout.inputEditText.setText(action.name)
        binding.requestInput.editText.setText(action.presets.firstOrNull()?.second.orEmpty())
        binding.requestOutput.text = ""
    }

    private fun execute(binding: ActivityMockMiniAppBinding) {
        val action = selectedAction ?: return
        val request = try {
            // On a parse error the exception message replaces the output and the handler is not
            // called.
            JSON.parseObject(binding.requestInput.editText.text.toString())
        } catch (e: Exception) {
            L.d("MockMiniAppActivity invalid request: $e")
            binding.requestOutput.text = e.message
            return
        }
        val nativeCallback = MockMiniAppActivityLambda6(this)
        // There is no container page, so page is null, and this activity stands in for the mini
        // app's activity.
        action.handler.onMiniAppAPICall(
            null,
            this,
            request,
            object : BridgeCallback {
                override fun sendJSONResponse(response: JSONObject) {
                    // Every answer, error answers included, reaches the callback with success
                    // true.
                    nativeCallback.onCallback(response, true)
                }
            },
            MOCK_MINI_APP_ID
        )
    }

    companion object {
        private const val TAG_ACTIONS = "MOCK_MINI_APP_ACTIONS"
        private const val TAG_PRESETS = "MOCK_MINI_APP_PRESETS"

        /** The id the mock mini app calls the APIs with. */
        private const val MOCK_MINI_APP_ID = "mock-mini-app"

        fun newIntent(context: Context): Intent = Intent(context, MockMiniAppActivity::class.java)

        /** An API was picked: it becomes the one called, with its first preset as the request. */
        @JvmStatic
        fun handleOptionSelected(
            activity: MockMiniAppActivity,
            binding: ActivityMockMiniAppBinding,
            layout: CustomTextInputLayout,
            index: Int,
            option: BottomSheetDialog.BottomSheetOption,
        ) {
            // An index beyond the list is ignored.
            activity.actions.getOrNull(index)?.let { activity.selectAction(binding, layout, it) }
        }

        /** A preset of the picked API was chosen: its request replaces the one being edited. */
        @JvmStatic
        fun handleOptionAction(
            activity: MockMiniAppActivity,
            binding: ActivityMockMiniAppBinding,
            index: Int,
            option: BottomSheetDialog.BottomSheetOption,
        ) {
            // Nothing happens if no action is picked or the index has no preset.
            val preset = activity.selectedAction?.presets?.getOrNull(index) ?: return
            binding.requestInput.editText.setText(preset.second)
        }

        /** "Apply default": the presets of the picked API are offered. */
        @JvmStatic
        fun handleViewClick(activity: MockMiniAppActivity, view: View) {
            activity.showPresetPicker(activity.binding)
        }

        /** The screen is laid out: the first API is picked, and tapping the picker offers them all. */
        @JvmStatic
        fun onLayoutReady(activity: MockMiniAppActivity, binding: ActivityMockMiniAppBinding, layout: CustomTextInputLayout) {
            // Each tap on the picker opens the action list again.
            layout.spinnerOnClickListener = { activity.showActionPicker(binding, layout) }
            // With no injected actions nothing is selected, and Execute stays a no-op.
            activity.actions.firstOrNull()?.let { activity.selectAction(binding, layout, it) }
        }

        /** "Execute": the picked API is called with the request. */
        @JvmStatic
        fun handleButtonClick(activity: MockMiniAppActivity, binding: ActivityMockMiniAppBinding, view: View) {
            activity.execute(binding)
        }

        /** The close button. */
        @JvmStatic
        fun handleClick(activity: MockMiniAppActivity, view: View) {
            activity.finish()
        }

        /** The API answered: its JSON is shown. */
        @JvmStatic
        fun handleNativeCallback(activity: MockMiniAppActivity, data: JSONObject?, success: Boolean) {
            L.v("MockMiniAppActivity answer success=$success data=$data")
            // A null answer clears the output.
            activity.binding.requestOutput.text = data?.toJSONString().orEmpty()
        }
    }
}
