/*
 * View binding for about_layout, with typed references to its RelativeLayout root and seven child
 * views. The inflate overloads always inflate without attaching, add the root to the parent only
 * when asked, and then call bind. bind looks up each child by id in a fixed order and stops at the
 * first one that is missing, reporting that view's resource name.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;

public final class AboutLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, i.e. the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionDetail;

  @NonNull
  public final TextView versionDetailDate;

  @NonNull
  public final TextView versionDetailGit;

  private AboutLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView copyright, @NonNull ImageView image, @NonNull Toolbar toolbar,
      @NonNull TextView versionDetail, @NonNull TextView versionDetailDate,
      @NonNull TextView versionDetailGit) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.copyright = copyright;
    this.image = image;
    this.toolbar = toolbar;
    this.versionDetail = versionDetail;
    this.versionDetailDate = versionDetailDate;
    this.versionDetailGit = versionDetailGit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params; the root is
    // then added by hand. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so after a break it names the first missing view;
    // later views are not looked up.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version_detail;
      TextView versionDetail = ViewBindings.findChildViewById(rootView, id);
      if (versionDetail == null) {
        break missingId;
      }

      id = R.id.version_detail_date;
      TextView versionDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (versionDetailDate == null) {
        break missingId;
      }

      id = R.id.version_detail_git;
      TextView versionDetailGit = ViewBindings.findChildViewById(rootView, id);
      if (versionDetailGit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new AboutLayoutBinding((RelativeLayout) rootView, appBarLayout, copyright, image,
          toolbar, versionDetail, versionDetailDate, versionDetailGit);
    }
    // The id is turned into its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
