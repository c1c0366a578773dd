/*
 * Binds the dialog_choose_account layout. The layout is inflated on request, and bind then finds
 * its seven required child views by id and holds them, with the RelativeLayout root, in final
 * fields. Inflation always goes through bind, so a binding exists only once every view has been
 * found. A missing view stops the lookup at that view and raises NullPointerException naming its
 * resource.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.sharedui.R;

/**
 * View binding of the layout {@code dialog_choose_account}.
 */
public final class DialogChooseAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addAccount;

  @NonNull
  public final LinearLayout addAccountContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView doneEditing;

  @NonNull
  public final TextView manageAccount;

  @NonNull
  public final LinearLayout manageAccountContainer;

  @NonNull
  public final RecyclerView userList;

  private DialogChooseAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addAccount,
      @NonNull LinearLayout addAccountContainer,
      @NonNull LinearLayout container,
      @NonNull TextView doneEditing,
      @NonNull TextView manageAccount,
      @NonNull LinearLayout manageAccountContainer,
      @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.addAccount = addAccount;
    this.addAccountContainer = addAccountContainer;
    this.container = container;
    this.doneEditing = doneEditing;
    this.manageAccount = manageAccount;
    this.manageAccountContainer = manageAccountContainer;
    this.userList = userList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, the view bind expects. parent,
    // when given, only supplies layout parameters until addView attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAccountBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing one can be named.
    int id;
    // Each lookup first stores its id, and break missingId skips the return and reaches the code
    // below, so id always names the view that was not found. With addAccount and
    // addAccountContainer present but container absent, the message names container's resource.
    missingId: {
      id = R.id.addAccount;
      // Lookups run in field order and stop at the first missing view, so only that one is
      // reported.
      TextView addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.addAccountContainer;
      LinearLayout addAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (addAccountContainer == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.doneEditing;
      TextView doneEditing = ViewBindings.findChildViewById(rootView, id);
      if (doneEditing == null) {
        break missingId;
      }

      id = R.id.manageAccount;
      TextView manageAccount = ViewBindings.findChildViewById(rootView, id);
      if (manageAccount == null) {
        break missingId;
      }

      id = R.id.manageAccountContainer;
      LinearLayout manageAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountContainer == null) {
        break missingId;
      }

      id = R.id.userList;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // Reached only after all seven views were found; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new DialogChooseAccountBinding((RelativeLayout) rootView,
          addAccount,
          addAccountContainer,
          container,
          doneEditing,
          manageAccount,
          manageAccountContainer,
          userList);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Hidden: the obfuscation runtime gave this class a static that builds an integrity check's state (the Realm
   * proxy of BundlePaymentInfoRealm calls it); its body is not in the source, so the check stops here.
   */
  public static Object[] buildIntegrityState(int value, int key) {
    throw guard.RuntimeStandIn.hiddenClass("DialogChooseAccountBinding.buildIntegrityState", value, key);
  }
}
