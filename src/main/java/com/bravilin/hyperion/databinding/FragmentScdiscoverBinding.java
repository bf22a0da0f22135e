/*
 * Holds typed references to the sixteen named views of the fragment_scdiscover layout, whose root
 * is a RelativeLayout. Both inflate overloads end in bind, which finds each view by id under the
 * root and passes them all to the private constructor, so a returned binding has every field set.
 * If any id is not found, bind throws instead of returning a partial binding. The fields are
 * final, so one binding reflects one inflated tree, and a fresh inflate or bind is needed for
 * another.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.IconCenterEditText;
import com.bravilin.hyperion.view.materialSearchView.MaterialSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentScdiscoverBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as RelativeLayout rather than
   * as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView containerSearch;

  @NonNull
  public final IconCenterEditText editTextDiscover;

  @NonNull
  public final ImageButton imageButtonAddFriendDiscover;

  @NonNull
  public final ImageView imageViewBackToTop;

  @NonNull
  public final ImageView imageViewLogoMini;

  @NonNull
  public final LinearLayout layoutAddFriendDiscover;

  @NonNull
  public final LinearLayout layoutBulb;

  @NonNull
  public final LinearLayout layoutClearEditText;

  @NonNull
  public final FrameLayout layoutMiniBar;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ProgressBar progressBarDiscover;

  @NonNull
  public final RecyclerView recyclerViewOpenBattle;

  @NonNull
  public final MaterialSearchView searchViewDiscover;

  @NonNull
  public final SmartRefreshLayout srlDiscover;

  @NonNull
  public final TextView textViewDate;

  /**
   * Typed as plain View, so whatever view class carries this id is accepted without a narrower
   * type.
   */
  @NonNull
  public final View viewButtonSearch;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument is null; the
   * parameter order must match the call at the end of bind.
   */
  private FragmentScdiscoverBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView containerSearch,
      @NonNull IconCenterEditText editTextDiscover,
      @NonNull ImageButton imageButtonAddFriendDiscover,
      @NonNull ImageView imageViewBackToTop, @NonNull ImageView imageViewLogoMini,
      @NonNull LinearLayout layoutAddFriendDiscover, @NonNull LinearLayout layoutBulb,
      @NonNull LinearLayout layoutClearEditText, @NonNull FrameLayout layoutMiniBar,
      @NonNull ConstraintLayout layoutSearch, @NonNull ProgressBar progressBarDiscover,
      @NonNull RecyclerView recyclerViewOpenBattle,
      @NonNull MaterialSearchView searchViewDiscover, @NonNull SmartRefreshLayout srlDiscover,
      @NonNull TextView textViewDate, @NonNull View viewButtonSearch) {
    this.rootView = rootView;
    this.containerSearch = containerSearch;
    this.editTextDiscover = editTextDiscover;
    this.imageButtonAddFriendDiscover = imageButtonAddFriendDiscover;
    this.imageViewBackToTop = imageViewBackToTop;
    this.imageViewLogoMini = imageViewLogoMini;
    this.layoutAddFriendDiscover = layoutAddFriendDiscover;
    this.layoutBulb = layoutBulb;
    this.layoutClearEditText = layoutClearEditText;
    this.layoutMiniBar = layoutMiniBar;
    this.layoutSearch = layoutSearch;
    this.progressBarDiscover = progressBarDiscover;
    this.recyclerViewOpenBattle = recyclerViewOpenBattle;
    this.searchViewDiscover = searchViewDiscover;
    this.srlDiscover = srlDiscover;
    this.textViewDate = textViewDate;
    this.viewButtonSearch = viewButtonSearch;
  }

  /**
   * Returns the same root object on every call; the binding inflates nothing itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout parameters from, so the root's
   * layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentScdiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScdiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root, which bind
    // needs; with true it would return the parent instead. The parent, when given, only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.fragment_scdiscover, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, such as a root inflated elsewhere; the
   * root itself must be a RelativeLayout for the cast at the end to succeed.
   */
  @NonNull
  public static FragmentScdiscoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the view that is missing.
    int id;
    // The labelled block lets every failed lookup leave by a single break that skips the return
    // and lands on the shared error path with id still set.
    missingId: {
      id = R.id.containerSearch;
      // findChildViewById searches the views below the root, not the root itself.
      FragmentContainerView containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.editTextDiscover;
      IconCenterEditText editTextDiscover = ViewBindings.findChildViewById(rootView, id);
      if (editTextDiscover == null) {
        break missingId;
      }

      id = R.id.imageButtonAddFriendDiscover;
      ImageButton imageButtonAddFriendDiscover = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAddFriendDiscover == null) {
        break missingId;
      }

      id = R.id.imageViewBackToTop;
      ImageView imageViewBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackToTop == null) {
        break missingId;
      }

      id = R.id.imageViewLogoMini;
      ImageView imageViewLogoMini = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoMini == null) {
        break missingId;
      }

      id = R.id.layoutAddFriendDiscover;
      LinearLayout layoutAddFriendDiscover = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFriendDiscover == null) {
        break missingId;
      }

      id = R.id.layoutBulb;
      LinearLayout layoutBulb = ViewBindings.findChildViewById(rootView, id);
      if (layoutBulb == null) {
        break missingId;
      }

      id = R.id.layoutClearEditText;
      LinearLayout layoutClearEditText = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearEditText == null) {
        break missingId;
      }

      id = R.id.layoutMiniBar;
      FrameLayout layoutMiniBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiniBar == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.progressBarDiscover;
      ProgressBar progressBarDiscover = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDiscover == null) {
        break missingId;
      }

      id = R.id.recyclerViewOpenBattle;
      RecyclerView recyclerViewOpenBattle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOpenBattle == null) {
        break missingId;
      }

      id = R.id.searchViewDiscover;
      MaterialSearchView searchViewDiscover = ViewBindings.findChildViewById(rootView, id);
      if (searchViewDiscover == null) {
        break missingId;
      }

      id = R.id.srlDiscover;
      SmartRefreshLayout srlDiscover = ViewBindings.findChildViewById(rootView, id);
      if (srlDiscover == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.viewButtonSearch;
      View viewButtonSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonSearch == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; a root of another type makes the cast
      // throw ClassCastException.
      return new FragmentScdiscoverBinding((RelativeLayout) rootView, containerSearch,
          editTextDiscover, imageButtonAddFriendDiscover, imageViewBackToTop, imageViewLogoMini,
          layoutAddFriendDiscover, layoutBulb, layoutClearEditText, layoutMiniBar, layoutSearch,
          progressBarDiscover, recyclerViewOpenBattle, searchViewDiscover, srlDiscover,
          textViewDate, viewButtonSearch);
    }
    // Example: if layoutBulb is absent, the six lookups before it succeed, the break leaves id as
    // R.id.layoutBulb, and getResourceName turns it into its full package:id/layoutBulb name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so when several views are missing only the first one in that
    // order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
