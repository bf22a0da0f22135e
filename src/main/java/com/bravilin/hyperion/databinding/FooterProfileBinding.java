/*
 * Binds the footer_profile layout to typed references. The LinearLayout root is exposed twice, as
 * getRoot() and as loadMoreBG, alongside a ProgressBar inside it. inflate builds the tree and
 * calls bind, which requires the progress bar and throws a NullPointerException naming
 * progressBarFooter when it is missing.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class FooterProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadMoreBG;

  @NonNull
  public final ProgressBar progressBarFooter;

  private FooterProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadMoreBG, @NonNull ProgressBar progressBarFooter) {
    this.rootView = rootView;
    this.loadMoreBG = loadMoreBG;
    this.progressBarFooter = progressBarFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.footer_profile, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FooterProfileBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the load-more background.
    LinearLayout loadMoreBG = (LinearLayout) rootView;

    // Only one child is looked up, so id is set once before the search and reused for the error
    // message.
    int id = R.id.progressBarFooter;
    ProgressBar progressBarFooter = ViewBindings.findChildViewById(rootView, id);
    if (progressBarFooter == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // rootView is cast a second time for the root field, so loadMoreBG and getRoot() return the
    // same object. A change made through one, such as its background, shows on the other.
    return new FooterProfileBinding((LinearLayout) rootView, loadMoreBG, progressBarFooter);
  }
}
