/*
 * Binds the fragment_baactivity_container layout: inflate builds it from
 * R.layout.fragment_baactivity_container and passes the root to bind. bind requires an
 * ImageButton, a SmartTabLayout and a ViewPager under that root before calling the private
 * constructor. The first id bind cannot find is reported in a NullPointerException, and no binding
 * is returned.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravilin.hyperion.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class FragmentBaactivityContainerBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one or binding fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonAddFriendActivity;

  @NonNull
  public final SmartTabLayout tabLayoutActivity;

  @NonNull
  public final ViewPager viewPagerActivity;

  private FragmentBaactivityContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButtonAddFriendActivity,
      @NonNull SmartTabLayout tabLayoutActivity, @NonNull ViewPager viewPagerActivity) {
    this.rootView = rootView;
    this.imageButtonAddFriendActivity = imageButtonAddFriendActivity;
    this.tabLayoutActivity = tabLayoutActivity;
    this.viewPagerActivity = viewPagerActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaactivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaactivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root so bind searches the right tree; parent, if
    // any, only supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_baactivity_container, parent, false);
    // true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaactivityContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The check order decides which id is reported: with both the tab layout and the pager
      // absent, the break comes at tabLayoutActivity and id keeps that value.
      id = R.id.imageButtonAddFriendActivity;
      ImageButton imageButtonAddFriendActivity = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAddFriendActivity == null) {
        break missingId;
      }

      id = R.id.tabLayoutActivity;
      SmartTabLayout tabLayoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutActivity == null) {
        break missingId;
      }

      id = R.id.viewPagerActivity;
      ViewPager viewPagerActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerActivity == null) {
        break missingId;
      }

      return new FragmentBaactivityContainerBinding((LinearLayout) rootView,
          imageButtonAddFriendActivity, tabLayoutActivity, viewPagerActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
