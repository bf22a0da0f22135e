/*
 * Binds view_search_index: a LinearLayout root holding two button layouts, two text views and two
 * indicator views, one of each for friends and one for hashtags. inflate builds the tree and calls
 * bind, which looks up all six children by id in a fixed order. The private constructor stores
 * them only after every lookup has succeeded. A missing view aborts binding with
 * NullPointerException, so a caller never gets a binding with a null field.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewSearchIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutButtonFriends;

  @NonNull
  public final LinearLayout layoutButtonHashtags;

  @NonNull
  public final TextView textViewFriends;

  @NonNull
  public final TextView textViewHashtags;

  /**
   * Both indicators are typed as plain View, so any widget class with these ids is accepted and no
   * cast can fail for them.
   */
  @NonNull
  public final View viewIndicatorFriends;

  @NonNull
  public final View viewIndicatorHashtags;

  private ViewSearchIndexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutButtonFriends, @NonNull LinearLayout layoutButtonHashtags,
      @NonNull TextView textViewFriends, @NonNull TextView textViewHashtags,
      @NonNull View viewIndicatorFriends, @NonNull View viewIndicatorHashtags) {
    this.rootView = rootView;
    this.layoutButtonFriends = layoutButtonFriends;
    this.layoutButtonHashtags = layoutButtonHashtags;
    this.textViewFriends = textViewFriends;
    this.textViewHashtags = textViewHashtags;
    this.viewIndicatorFriends = viewIndicatorFriends;
    this.viewIndicatorHashtags = viewIndicatorHashtags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it by hand when attachToParent
    // is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_search_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break at any point leaves id naming the
    // missing view. For example, if textViewFriends and viewIndicatorHashtags are both absent, the
    // message names textViewFriends, because it is checked third and the block exits there.
    missingId: {
      id = R.id.layoutButtonFriends;
      LinearLayout layoutButtonFriends = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonFriends == null) {
        break missingId;
      }

      id = R.id.layoutButtonHashtags;
      LinearLayout layoutButtonHashtags = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonHashtags == null) {
        break missingId;
      }

      id = R.id.textViewFriends;
      TextView textViewFriends = ViewBindings.findChildViewById(rootView, id);
      if (textViewFriends == null) {
        break missingId;
      }

      id = R.id.textViewHashtags;
      TextView textViewHashtags = ViewBindings.findChildViewById(rootView, id);
      if (textViewHashtags == null) {
        break missingId;
      }

      id = R.id.viewIndicatorFriends;
      View viewIndicatorFriends = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorFriends == null) {
        break missingId;
      }

      id = R.id.viewIndicatorHashtags;
      View viewIndicatorHashtags = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorHashtags == null) {
        break missingId;
      }

      return new ViewSearchIndexBinding((LinearLayout) rootView, layoutButtonFriends,
          layoutButtonHashtags, textViewFriends, textViewHashtags, viewIndicatorFriends,
          viewIndicatorHashtags);
    }
    // The id becomes a resource name only on this failure path. A successful bind does no resource
    // lookups beyond the finds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
