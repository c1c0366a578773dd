/*
 * A SharingStarted policy whose command flow emits a single START and ignores the subscriber
 * count, so sharing begins at once and this policy never stops it.
 */
package common;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class EagerSharingStarted implements SharingStarted {
    @Override
    public final String toString() {
       return "SharingStarted.Eagerly";
    }

    @Override
    public final Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
       return FlowKt.flowOf(SharingCommand.START);
    }
 }
