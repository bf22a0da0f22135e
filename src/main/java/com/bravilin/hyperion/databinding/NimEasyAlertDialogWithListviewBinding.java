/*
 * Binds the nim_easy_alert_dialog_with_listview layout, a LinearLayout root holding a list view
 * and an included title section. bind finds the list view and then the title view. It wraps the
 * title view with NimEasyAlertDialogTitleBinding.bind, so the title's button and text view are
 * exposed through a nested binding.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimEasyAlertDialogWithListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned in bind from the root itself.
   */
  @NonNull
  public final LinearLayout easyAlertDialogLayout;

  @NonNull
  public final ListView easyDialogListView;

  /**
   * Reached through its own fields, for example easyDialogTitleView.easyDialogTitleTextView for
   * the title text.
   */
  @NonNull
  public final NimEasyAlertDialogTitleBinding easyDialogTitleView;

  private NimEasyAlertDialogWithListviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout easyAlertDialogLayout, @NonNull ListView easyDialogListView,
      @NonNull NimEasyAlertDialogTitleBinding easyDialogTitleView) {
    this.rootView = rootView;
    this.easyAlertDialogLayout = easyAlertDialogLayout;
    this.easyDialogListView = easyDialogListView;
    this.easyDialogTitleView = easyDialogTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyAlertDialogWithListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogWithListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_easy_alert_dialog_with_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyAlertDialogWithListviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before any child is searched.
      LinearLayout easyAlertDialogLayout = (LinearLayout) rootView;

      id = R.id.easy_dialog_list_view;
      ListView easyDialogListView = ViewBindings.findChildViewById(rootView, id);
      if (easyDialogListView == null) {
        break missingId;
      }

      id = R.id.easy_dialog_title_view;
      // Only presence is checked here; the title's inner views are checked by the nested bind on
      // the next statement.
      View easyDialogTitleView = ViewBindings.findChildViewById(rootView, id);
      if (easyDialogTitleView == null) {
        break missingId;
      }
      // A title missing its button or text view makes the nested bind throw, naming that inner id
      // rather than easy_dialog_title_view.
      NimEasyAlertDialogTitleBinding binding_easyDialogTitleView = NimEasyAlertDialogTitleBinding.bind(easyDialogTitleView);

      return new NimEasyAlertDialogWithListviewBinding((LinearLayout) rootView, easyAlertDialogLayout,
          easyDialogListView, binding_easyDialogTitleView);
    }
    // Translates the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
