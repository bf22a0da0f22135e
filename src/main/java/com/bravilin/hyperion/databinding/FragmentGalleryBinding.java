/*
 * Binds the gallery layout, whose ConstraintLayout root holds a photo ViewPager and an included
 * caption-and-buttons block exposed as a nested ViewStoryCaptionButtonsBinding. bind resolves and
 * wraps the include first, then finds the pager, throwing with the resource name of whichever view
 * is absent. Both inflate methods end in that bind, so an instance always carries both children.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravilin.hyperion.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStoryCaptionButtonsBinding captionAndButtons;

  @NonNull
  public final ViewPager photoViewPager;

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStoryCaptionButtonsBinding captionAndButtons,
      @NonNull ViewPager photoViewPager) {
    this.rootView = rootView;
    this.captionAndButtons = captionAndButtons;
    this.photoViewPager = photoViewPager;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use it as that layout
   * without a cast.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The include is checked before the pager, so when both are missing the message names
    // captionAndButtons.
    missingId: {
      id = R.id.captionAndButtons;
      View captionAndButtons = ViewBindings.findChildViewById(rootView, id);
      if (captionAndButtons == null) {
        break missingId;
      }
      // The include is bound before photo_view_pager is looked up, so an exception from
      // ViewStoryCaptionButtonsBinding.bind leaves this method before the pager is checked.
      ViewStoryCaptionButtonsBinding binding_captionAndButtons = ViewStoryCaptionButtonsBinding.bind(captionAndButtons);

      id = R.id.photo_view_pager;
      ViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // after both lookups have succeeded.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, binding_captionAndButtons,
          photoViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the id of the lookup that returned null, and its resource name completes the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
