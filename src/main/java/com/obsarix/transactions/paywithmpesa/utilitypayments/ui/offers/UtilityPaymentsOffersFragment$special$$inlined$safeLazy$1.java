/*
 * Produces the fragment's UtilityPaymentsOffersData from its arguments bundle under the key
 * "utility_packages_data", and never returns null. When the bundle or the entry is missing, it
 * substitutes the INVALID instance and reports the gap through both RemoteLogger and the local
 * logger. If finishOnMissing is set, it also closes the host activity and opens a generic error
 * screen. The bundle is read only when invoke runs, so the arguments must be attached before that
 * first call.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.obsarix.commons.TextResource;
import com.obsarix.error.GeneralErrorActivity;
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger;
import com.pelravik.mpesa.logging.L;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UtilityPaymentsOffersFragment$special$$inlined$safeLazy$1 extends Lambda implements Function0<UtilityPaymentsOffersFragment.UtilityPaymentsOffersData> {
    /**
     * When true, a missing argument also closes the host activity and shows the error screen; when
     * false, the caller only receives INVALID.
     */
    final boolean $finishOnMissing;
    /**
     * Fragment used as the Koin component, for getActivity and for startActivity; the arguments
     * themselves are read from this$0.
     */
    final Fragment $this_ifEmpty;
    final UtilityPaymentsOffersFragment this$0;

    public UtilityPaymentsOffersFragment$special$$inlined$safeLazy$1(Fragment fragment, boolean z, UtilityPaymentsOffersFragment utilityPaymentsOffersFragment) {
        super(0);
        this.$this_ifEmpty = fragment;
        this.$finishOnMissing = z;
        this.this$0 = utilityPaymentsOffersFragment;
    }

    @Override
    public final UtilityPaymentsOffersFragment.UtilityPaymentsOffersData invoke() {
        Lazy<RemoteLogger> lazy;
        Bundle arguments = this.this$0.getArguments();
        // On API 33 and later, the class-checked getParcelable overload is used, while older
        // releases fall back to the untyped call, hence the cast below. A null bundle also yields
        // null.
        Parcelable parcelable = arguments != null ? Build.VERSION.SDK_INT >= 33 ? arguments.getParcelable("utility_packages_data", UtilityPaymentsOffersFragment.UtilityPaymentsOffersData.class) : arguments.getParcelable("utility_packages_data") : null;
        UtilityPaymentsOffersFragment.UtilityPaymentsOffersData data = (UtilityPaymentsOffersFragment.UtilityPaymentsOffersData) parcelable;
        // Missing argument: fall back to INVALID, report it and optionally leave the screen with an error
        if (data == null) {
            data = UtilityPaymentsOffersFragment.UtilityPaymentsOffersData.Companion.getINVALID();
            ComponentCallbacks componentCallbacks = this.$this_ifEmpty;
            UtilityPaymentsOffersFragment$special$$inlined$safeLazy$1$1 remoteLoggerLambda = new UtilityPaymentsOffersFragment$special$$inlined$safeLazy$1$1(componentCallbacks, null, null);
            // The logger is resolved only on this failure path, so a normal read never touches
            // Koin.
            lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, remoteLoggerLambda);
            RemoteLogger remoteLogger = lazy.getValue();
            // The Class toString, for example "class
            // com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers.UtilityPaymentsOffersFragment$UtilityPaymentsOffersData",
            // names the missing type in both messages.
            remoteLogger.remoteLogMessage("Parcelable with null value of type [" + UtilityPaymentsOffersFragment.UtilityPaymentsOffersData.class + "]");
            L.INSTANCE.e("Parcelable with null value of type [" + UtilityPaymentsOffersFragment.UtilityPaymentsOffersData.class + "]");

            if (this.$finishOnMissing) {
                Activity activity = this.$this_ifEmpty.getActivity();
                // Without an attached activity, nothing is finished or started, but INVALID is
                // still returned.
                if (activity != null) {
                    // finish only requests closing, so the fragment can still start the error
                    // screen immediately after.
                    activity.finish();
                    this.$this_ifEmpty.startActivity(GeneralErrorActivity.Companion.newInstance$default(GeneralErrorActivity.Companion, activity,
                            TextResource.Companion.invoke$default(TextResource.Companion, com.ixvoza.mpesa.sharedui.R.string.common_error_generic, false, 2, null),
                            null, null, null, false, false, null, null, null, false, false, true, false, false, false, 0, 0, null,
                            null, false, false, null, null, 16773116, null));

                    // Placed right after startActivity so that the slide-up and no-animation pair
                    // applies to this transition rather than the default one.
                    activity.overridePendingTransition(com.ixvoza.mpesa.sharedui.R.anim.slide_up, com.ixvoza.mpesa.sharedui.R.anim.no_anim);
                }
            }
        }
        // The result is either the parsed argument or INVALID, so INVALID is the only sign that
        // the argument was missing.
        return data;
    }
}
