/*
 * Resolves a RemoteLogger from Koin only when invoke runs, so it can be handed to a Lazy. It
 * stores the Android component whose Koin scope is used, plus an optional qualifier and an
 * optional parameter supplier that are passed through unchanged.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers;

import android.content.ComponentCallbacks;

import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class UtilityPaymentsOffersFragment$special$$inlined$safeLazy$1$1 extends Lambda implements Function0<RemoteLogger> {
    final ComponentCallbacks $this_inject;
    final Function0 $parameters;
    final Qualifier $qualifier;

    public UtilityPaymentsOffersFragment$special$$inlined$safeLazy$1$1(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final RemoteLogger invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        // The lookup goes through the component's own Koin scope. A null qualifier picks the
        // unqualified RemoteLogger definition, and null parameters supply no injection arguments.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(RemoteLogger.class), qualifier, this.$parameters);
    }
}
