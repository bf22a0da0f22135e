/*
 * Binds the R.layout.activity_bamusic views: a Button, a ViewPager, two ImageViews, a
 * LinearLayout, an included toolbar as a ToolbarBinding, a BATabLayout and a TextView. inflate
 * adds the layout's views into the caller's parent and then binds that parent, so the parent is
 * the root. bind looks up eight ids in field order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. Otherwise it passes every found view to the
 * private constructor, whose fields are final.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.BATabLayout;

import java.util.Objects;

public final class ActivityBamusicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonMusicBar;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final ImageView imageViewMusicBar;

  @NonNull
  public final ImageView imageViewMusicSearch;

  @NonNull
  public final LinearLayout layoutStarBeatButton;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final BATabLayout tabLayout;

  @NonNull
  public final TextView textViewMusicTitle;

  /**
   * Only bind calls this constructor, so each of the eight fields is non-null in any instance.
   */
  private ActivityBamusicBinding(@NonNull View rootView, @NonNull Button buttonMusicBar,
      @NonNull ViewPager container, @NonNull ImageView imageViewMusicBar,
      @NonNull ImageView imageViewMusicSearch, @NonNull LinearLayout layoutStarBeatButton,
      @NonNull ToolbarBinding myToolbar, @NonNull BATabLayout tabLayout,
      @NonNull TextView textViewMusicTitle) {
    this.rootView = rootView;
    this.buttonMusicBar = buttonMusicBar;
    this.container = container;
    this.imageViewMusicBar = imageViewMusicBar;
    this.imageViewMusicSearch = imageViewMusicSearch;
    this.layoutStarBeatButton = layoutStarBeatButton;
    this.myToolbar = myToolbar;
    this.tabLayout = tabLayout;
    this.textViewMusicTitle = textViewMusicTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This returns the parent passed to inflate, or the view passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityBamusicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before any inflation is attempted.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, the inflater attaches the layout's views to it, and bind then
    // searches parent.
    inflater.inflate(R.layout.activity_bamusic, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityBamusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Eight lookups run in this block, and any null result breaks to the throw. For example, if
    // my_toolbar is missing, the five views found before it are discarded, and the message names
    // my_toolbar.
    missingId: {
      id = R.id.buttonMusicBar;
      Button buttonMusicBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonMusicBar == null) {
        break missingId;
      }

      id = R.id.container;
      // The field is named container, but it is typed ViewPager, and the lookup result is cast to
      // that class.
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageViewMusicBar;
      ImageView imageViewMusicBar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMusicBar == null) {
        break missingId;
      }

      id = R.id.imageViewMusicSearch;
      ImageView imageViewMusicSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMusicSearch == null) {
        break missingId;
      }

      id = R.id.layoutStarBeatButton;
      LinearLayout layoutStarBeatButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarBeatButton == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs only after the toolbar view was found. The two lookups after it
      // run only when this call returns.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tabLayout;
      // The result is cast to BATabLayout, so a view of another class under this id throws
      // ClassCastException rather than the missing-view message.
      BATabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewMusicTitle;
      TextView textViewMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMusicTitle == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters; binding_myToolbar is the
      // ToolbarBinding, not the raw toolbar view.
      return new ActivityBamusicBinding(rootView, buttonMusicBar, container, imageViewMusicBar,
          imageViewMusicSearch, layoutStarBeatButton, binding_myToolbar, tabLayout,
          textViewMusicTitle);
    }
    // getResourceName maps the failing id to package:id/name. It is called only on this failure
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
