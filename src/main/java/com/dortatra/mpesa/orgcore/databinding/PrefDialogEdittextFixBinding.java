/*
 * Binds a ScrollView holding an EditText and a TextView that use the platform ids
 * android.R.id.edit and android.R.id.message rather than app ids. bind looks both up under the
 * root and throws naming whichever is missing first; the inflate overloads create the ScrollView
 * and feed it to bind.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatra.mpesa.orgcore.R;

public final class PrefDialogEdittextFixBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText edit;

    @NonNull
    public final TextView message;

    private PrefDialogEdittextFixBinding(@NonNull ScrollView rootView, @NonNull EditText edit,
            @NonNull TextView message) {
        this.rootView = rootView;
        this.edit = edit;
        this.message = message;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PrefDialogEdittextFixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent because addView is called on it.
     */
    @NonNull
    public static PrefDialogEdittextFixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pref_dialog_edittext_fix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrefDialogEdittextFixBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the error.
        int id;
        // If edit is absent the message view is never looked up, so only edit is reported.
        missingId: {
            // These are android.R ids, so the missing-view message names them in the android
            // package, for example android:id/edit.
            id = android.R.id.edit;
            EditText edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = android.R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ScrollView.
            return new PrefDialogEdittextFixBinding((ScrollView) rootView, edit, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
