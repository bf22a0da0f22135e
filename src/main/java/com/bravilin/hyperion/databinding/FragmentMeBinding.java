/*
 * Binds the fragment_me layout, whose root is a FrameLayout, to fourteen public final fields; one
 * of them, rootViewMe, is that root itself. inflate inflates without attaching, optionally adds
 * the root to a parent, and hands it to bind. bind fills the other thirteen fields one id at a
 * time. At the first id that resolves to null it skips construction and throws
 * NullPointerException with that id's resource name. Apart from these references the binding keeps
 * no state.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * The same object as rootViewMe: this private copy is reached through getRoot, the other is
   * public.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewBackToTopMe;

  @NonNull
  public final ImageView imageViewProfileArrow;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final LinearLayout layoutButtonBattleCode;

  @NonNull
  public final LinearLayout layoutButtonSetting;

  @NonNull
  public final LinearLayout layoutProfileManager;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final ProgressBar progressBarProfile;

  @NonNull
  public final ProgressBar progressBarProfileBattle;

  @NonNull
  public final RecyclerView recyclerViewProfile;

  /**
   * Filled in bind by casting the root rather than by a lookup, so it never causes the
   * missing-view error and always equals getRoot().
   */
  @NonNull
  public final FrameLayout rootViewMe;

  @NonNull
  public final SwipeRefreshLayout swipeContainerMe;

  @NonNull
  public final TextView textViewHintEmptyTimelineFavorite;

  @NonNull
  public final TextView textViewTitleProfile;

  /**
   * Only bind calls this, after all thirteen lookups returned non-null.
   */
  private FragmentMeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewBackToTopMe,
      @NonNull ImageView imageViewProfileArrow, @NonNull ImageView ivVerified,
      @NonNull LinearLayout layoutButtonBattleCode, @NonNull LinearLayout layoutButtonSetting,
      @NonNull LinearLayout layoutProfileManager, @NonNull LinearLayout layoutToolbar,
      @NonNull ProgressBar progressBarProfile, @NonNull ProgressBar progressBarProfileBattle,
      @NonNull RecyclerView recyclerViewProfile, @NonNull FrameLayout rootViewMe,
      @NonNull SwipeRefreshLayout swipeContainerMe,
      @NonNull TextView textViewHintEmptyTimelineFavorite, @NonNull TextView textViewTitleProfile) {
    this.rootView = rootView;
    this.imageViewBackToTopMe = imageViewBackToTopMe;
    this.imageViewProfileArrow = imageViewProfileArrow;
    this.ivVerified = ivVerified;
    this.layoutButtonBattleCode = layoutButtonBattleCode;
    this.layoutButtonSetting = layoutButtonSetting;
    this.layoutProfileManager = layoutProfileManager;
    this.layoutToolbar = layoutToolbar;
    this.progressBarProfile = progressBarProfile;
    this.progressBarProfileBattle = progressBarProfileBattle;
    this.recyclerViewProfile = recyclerViewProfile;
    this.rootViewMe = rootViewMe;
    this.swipeContainerMe = swipeContainerMe;
    this.textViewHintEmptyTimelineFavorite = textViewHintEmptyTimelineFavorite;
    this.textViewTitleProfile = textViewTitleProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params. The addView
    // below attaches the view when asked, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, so the error names the earliest missing view. For
    // example, if both layoutButtonSetting and textViewTitleProfile were absent, the break at
    // layoutButtonSetting leaves id on it and only that name reaches the message.
    missingId: {
      id = R.id.imageViewBackToTopMe;
      ImageView imageViewBackToTopMe = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackToTopMe == null) {
        break missingId;
      }

      id = R.id.imageViewProfileArrow;
      ImageView imageViewProfileArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfileArrow == null) {
        break missingId;
      }

      // The field is ivVerified but the resource id is iv_verified. Renaming the id in the layout
      // means changing this constant, while the field name stays as it is.
      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.layoutButtonBattleCode;
      LinearLayout layoutButtonBattleCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonBattleCode == null) {
        break missingId;
      }

      id = R.id.layoutButtonSetting;
      LinearLayout layoutButtonSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonSetting == null) {
        break missingId;
      }

      id = R.id.layoutProfileManager;
      LinearLayout layoutProfileManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileManager == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.progressBarProfile;
      ProgressBar progressBarProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressBarProfile == null) {
        break missingId;
      }

      id = R.id.progressBarProfileBattle;
      ProgressBar progressBarProfileBattle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarProfileBattle == null) {
        break missingId;
      }

      id = R.id.recyclerViewProfile;
      RecyclerView recyclerViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProfile == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a FrameLayout therefore throws
      // ClassCastException here, before the last three ids are checked, instead of the
      // missing-view error.
      FrameLayout rootViewMe = (FrameLayout) rootView;

      id = R.id.swipeContainerMe;
      SwipeRefreshLayout swipeContainerMe = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerMe == null) {
        break missingId;
      }

      id = R.id.textViewHintEmptyTimelineFavorite;
      TextView textViewHintEmptyTimelineFavorite = ViewBindings.findChildViewById(rootView, id);
      if (textViewHintEmptyTimelineFavorite == null) {
        break missingId;
      }

      id = R.id.textViewTitleProfile;
      TextView textViewTitleProfile = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleProfile == null) {
        break missingId;
      }

      // rootView is cast again for the private field, giving two references to one FrameLayout.
      return new FragmentMeBinding((FrameLayout) rootView, imageViewBackToTopMe,
          imageViewProfileArrow, ivVerified, layoutButtonBattleCode, layoutButtonSetting,
          layoutProfileManager, layoutToolbar, progressBarProfile, progressBarProfileBattle,
          recyclerViewProfile, rootViewMe, swipeContainerMe, textViewHintEmptyTimelineFavorite,
          textViewTitleProfile);
    }
    // Only reached after a break. getResourceName returns a name like
    // "com.bravilin.hyperion:id/layoutToolbar" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
