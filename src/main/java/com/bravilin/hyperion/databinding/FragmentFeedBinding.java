/*
 * Binds the main feed layout, whose FrameLayout root holds the feed list with refresh and loading
 * indicators, an empty state, top controls and an included hint popup. The inflate methods and
 * bind follow the same path: inflate the fragment_feed layout, then resolve children by id in
 * order and throw on the first absent one. Two fields differ from plain lookups: rootViewFeed is
 * the root itself, and layoutGroupHint is a nested ViewPopupGroupHintBinding built from the
 * included view, so the popup's children are reached through that binding.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import im.ene.toro.widget.Container;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageButtonAddGroup;

  @NonNull
  public final ImageView imageViewIcoGroupBattle;

  @NonNull
  public final LinearLayout layoutButtonAddGroup;

  /**
   * Not a view but the binding of an included layout; its own fields expose the popup's children.
   */
  @NonNull
  public final ViewPopupGroupHintBinding layoutGroupHint;

  @NonNull
  public final FrameLayout layoutTopContainer;

  @NonNull
  public final LinearLayout llEmptyFeeds;

  @NonNull
  public final ProgressBar progressBarFeed;

  /**
   * Typed as Container from the im.ene.toro library, so the view under recyclerViewFeed must be
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Container recyclerViewFeed;

  /**
   * Same object as the private rootView; bind sets it by cast, not by id lookup.
   */
  @NonNull
  public final FrameLayout rootViewFeed;

  @NonNull
  public final SwipeRefreshLayout swipeContainerFeed;

  private FragmentFeedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageButtonAddGroup, @NonNull ImageView imageViewIcoGroupBattle,
      @NonNull LinearLayout layoutButtonAddGroup, @NonNull ViewPopupGroupHintBinding layoutGroupHint,
      @NonNull FrameLayout layoutTopContainer, @NonNull LinearLayout llEmptyFeeds,
      @NonNull ProgressBar progressBarFeed, @NonNull Container recyclerViewFeed,
      @NonNull FrameLayout rootViewFeed, @NonNull SwipeRefreshLayout swipeContainerFeed) {
    this.rootView = rootView;
    this.imageButtonAddGroup = imageButtonAddGroup;
    this.imageViewIcoGroupBattle = imageViewIcoGroupBattle;
    this.layoutButtonAddGroup = layoutButtonAddGroup;
    this.layoutGroupHint = layoutGroupHint;
    this.layoutTopContainer = layoutTopContainer;
    this.llEmptyFeeds = llEmptyFeeds;
    this.progressBarFeed = progressBarFeed;
    this.recyclerViewFeed = recyclerViewFeed;
    this.rootViewFeed = rootViewFeed;
    this.swipeContainerFeed = swipeContainerFeed;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the other inflate paths, parent only supplies layout params here, and attachment
    // happens separately through addView.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so that after a break the code below the block knows which view
    // was missing; the order follows the fields, with rootViewFeed taken by cast instead.
    missingId: {
      id = R.id.imageButtonAddGroup;
      ImageView imageButtonAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAddGroup == null) {
        break missingId;
      }

      id = R.id.imageViewIcoGroupBattle;
      ImageView imageViewIcoGroupBattle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcoGroupBattle == null) {
        break missingId;
      }

      id = R.id.layoutButtonAddGroup;
      LinearLayout layoutButtonAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonAddGroup == null) {
        break missingId;
      }

      id = R.id.layoutGroupHint;
      // The include is found as a generic View because the nested binding below, not this class,
      // resolves its inner views.
      View layoutGroupHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupHint == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind receives a present view; if
      // ViewPopupGroupHintBinding.bind throws, the exception leaves this method unchanged, since
      // nothing here catches it.
      ViewPopupGroupHintBinding binding_layoutGroupHint = ViewPopupGroupHintBinding.bind(layoutGroupHint);

      id = R.id.layoutTopContainer;
      FrameLayout layoutTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopContainer == null) {
        break missingId;
      }

      id = R.id.ll_empty_feeds;
      LinearLayout llEmptyFeeds = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyFeeds == null) {
        break missingId;
      }

      id = R.id.progressBarFeed;
      ProgressBar progressBarFeed = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFeed == null) {
        break missingId;
      }

      id = R.id.recyclerViewFeed;
      Container recyclerViewFeed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFeed == null) {
        break missingId;
      }

      // The cast needs no id and no null check, and the same FrameLayout is cast again when the
      // binding is constructed.
      FrameLayout rootViewFeed = (FrameLayout) rootView;

      id = R.id.swipeContainerFeed;
      SwipeRefreshLayout swipeContainerFeed = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerFeed == null) {
        break missingId;
      }

      // Both the root field and rootViewFeed receive the same FrameLayout, so either reference
      // reaches the root.
      return new FragmentFeedBinding((FrameLayout) rootView, imageButtonAddGroup,
          imageViewIcoGroupBattle, layoutButtonAddGroup, binding_layoutGroupHint, layoutTopContainer,
          llEmptyFeeds, progressBarFeed, recyclerViewFeed, rootViewFeed, swipeContainerFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name in the message is the id's name as declared, such as ll_empty_feeds, not
    // the camel-case field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
