/*
 * A dead-end screen that replaces the app's whole task and closes the app when the user presses
 * back. It extends AppCompatActivity directly, so none of BaseActivity's device check or
 * interaction listeners run here.
 */
package com.obsarix.root

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * Shown when the device is compromised (rooted, tampered, hooked...): the app stays locked on this
 * screen; leaving it closes the app.
 */
class DeviceLockedActivity : AppCompatActivity() {

    private val binding by lazy(DeviceLockedActivityViewBinding(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        })
    }

    companion object {
        fun newInstance(context: Context): Intent =
            Intent(context, DeviceLockedActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
