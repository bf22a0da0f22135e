/*
 * Binds the five views of the activity_babeat_search layout (a text input, a clear area, a
 * progress bar, a list and a cancel label) to fields. inflate adds the layout into a required
 * parent and binds that parent. bind either finds all five ids or throws for the first one
 * missing.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

public final class ActivityBabeatSearchBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or whatever view bind was called with.
   */
  private final View rootView;

  public final EditText editTextViewBeatSearch;

  public final LinearLayout layoutClearEditText;

  public final ProgressBar progressBarBeatSearch;

  public final RecyclerView recyclerViewBeatSearch;

  public final TextView textViewCancelBeatSearch;

  private ActivityBabeatSearchBinding(View rootView, EditText editTextViewBeatSearch,
      LinearLayout layoutClearEditText, ProgressBar progressBarBeatSearch,
      RecyclerView recyclerViewBeatSearch, TextView textViewCancelBeatSearch) {
    this.rootView = rootView;
    this.editTextViewBeatSearch = editTextViewBeatSearch;
    this.layoutClearEditText = layoutClearEditText;
    this.progressBarBeatSearch = progressBarBeatSearch;
    this.recyclerViewBeatSearch = recyclerViewBeatSearch;
    this.textViewCancelBeatSearch = textViewCancelBeatSearch;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the views always go into parent, so parent must not be null.
   */
  public static ActivityBabeatSearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_babeat_search, parent);
    return bind(parent);
  }

  /**
   * Callers may also bind an existing hierarchy directly. rootView must contain all five ids, or a
   * NullPointerException results.
   */
  public static ActivityBabeatSearchBinding bind(View rootView) {
    int id;
    // The running id lets the code after this block report which lookup failed without tracking a
    // separate flag.
    missingId: {
      id = R.id.editTextViewBeatSearch;
      EditText editTextViewBeatSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewBeatSearch == null) {
        break missingId;
      }

      id = R.id.layoutClearEditText;
      LinearLayout layoutClearEditText = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearEditText == null) {
        break missingId;
      }

      id = R.id.progressBarBeatSearch;
      ProgressBar progressBarBeatSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBeatSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewBeatSearch;
      RecyclerView recyclerViewBeatSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBeatSearch == null) {
        break missingId;
      }

      id = R.id.textViewCancelBeatSearch;
      TextView textViewCancelBeatSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelBeatSearch == null) {
        break missingId;
      }

      return new ActivityBabeatSearchBinding(rootView, editTextViewBeatSearch, layoutClearEditText,
          progressBarBeatSearch, recyclerViewBeatSearch, textViewCancelBeatSearch);
    }
    // For example, if recyclerViewBeatSearch is absent, the first three lookups succeed, the
    // fourth breaks, and the message names recyclerViewBeatSearch's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
