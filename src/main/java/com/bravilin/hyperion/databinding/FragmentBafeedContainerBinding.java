/*
 * Wraps the feed-container layout so a fragment can reach its pager, top bar and add-group
 * controls without its own findViewById calls. A caller either inflates the layout through one of
 * the two inflate methods, both of which end in bind, or passes an already inflated root straight
 * to bind. bind looks up the five child views in a fixed order and builds the instance only if all
 * of them are present; otherwise it throws before any object exists.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravilin.hyperion.R;

public final class FragmentBafeedContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager containerFeed;

  @NonNull
  public final ImageView imageButtonAddGroup;

  @NonNull
  public final ImageView imageViewIcoGroupBattle;

  @NonNull
  public final LinearLayout layoutButtonAddGroup;

  @NonNull
  public final FrameLayout layoutTopContainer;

  private FragmentBafeedContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager containerFeed, @NonNull ImageView imageButtonAddGroup,
      @NonNull ImageView imageViewIcoGroupBattle, @NonNull LinearLayout layoutButtonAddGroup,
      @NonNull FrameLayout layoutTopContainer) {
    this.rootView = rootView;
    this.containerFeed = containerFeed;
    this.imageButtonAddGroup = imageButtonAddGroup;
    this.imageViewIcoGroupBattle = imageViewIcoGroupBattle;
    this.layoutButtonAddGroup = layoutButtonAddGroup;
    this.layoutTopContainer = layoutTopContainer;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBafeedContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflater has no parent to build
    // layout params for the root, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBafeedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the root
    // from parent while leaving attachment to the step below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bafeed_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBafeedContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with id still naming the missing
    // view, and the first absent view in this order is the one reported; with containerFeed
    // present and imageButtonAddGroup absent, the message names imageButtonAddGroup.
    missingId: {
      id = R.id.containerFeed;
      ViewPager containerFeed = ViewBindings.findChildViewById(rootView, id);
      if (containerFeed == null) {
        break missingId;
      }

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

      id = R.id.layoutTopContainer;
      FrameLayout layoutTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so binding a root of another type fails with
      // ClassCastException instead of the missing-view error.
      return new FragmentBafeedContainerBinding((FrameLayout) rootView, containerFeed,
          imageButtonAddGroup, imageViewIcoGroupBattle, layoutButtonAddGroup, layoutTopContainer);
    }
    // Reached only through a break, so id names the view that was not found; getResourceName turns
    // it into the readable package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
