/*
 * Builds one expand-button preference that represents a list of hidden preferences, summarising
 * their titles and carrying an id derived from a base id.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceViewHolder;
import androidx.preference.R;

import java.util.ArrayList;
import java.util.List;

public final class CollapsibleSummaryPreference extends Preference {
    private long sortKey;

    public CollapsibleSummaryPreference(Context context, List<Preference> list, long j) {
        super(context);
        setLayoutResource(R.layout.expand_button);
        setIcon(R.drawable.ic_arrow_down_24dp);
        setTitle(R.string.expand_button_title);
        setOrder(999);
        ArrayList<PreferenceGroup> arrayList = new ArrayList<>();
        CharSequence charSequence2 = null;
        // Groups must come before their children in the list, because a child is skipped only when
        // its parent was collected earlier. For example, titled A, then titled group G, then C (a
        // child of G) gives a summary built from A and G but not C.
        for (Preference next : list) {
            CharSequence title = next.getTitle();
            boolean z = next instanceof PreferenceGroup;
            if (z && !TextUtils.isEmpty(title)) {
                arrayList.add((PreferenceGroup) next);
            }
            // children of a titled group are summarised by the group's title
            if (arrayList.contains(next.getParent())) {
                // Untitled nested groups are collected too, so their descendants are also left out
                // of the summary.
                if (z) {
                    arrayList.add((PreferenceGroup) next);
                }
            } else if (!TextUtils.isEmpty(title)) {
                if (charSequence2 == null) {
                    charSequence2 = title;
                } else {
                    charSequence2 = getContext().getString(R.string.summary_collapsed_preference_list, new Object[]{charSequence2, title});
                }
            }
        }
        // The summary stays null when no uncollected item has a title.
        setSummary(charSequence2);
        // getId returns the base id plus one million, so a base id of 5 gives 1000005.
        this.sortKey = j + 1000000L;
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        super.onBindViewHolder(preferenceViewHolder);
        preferenceViewHolder.setDividerAllowedAbove(false);
    }

    @Override
    public final long getId() {
        return this.sortKey;
    }
}
