/*
 * Binds R.layout.main_tab_fragment_container, a LinearLayout root whose one required child is
 * itself wrapped by NimContactLoadingFrameBinding. inflate feeds the inflated root to bind. bind
 * finds the contact_loading_frame view and hands it to that nested binding's bind before
 * constructing this object.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class MainTabFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the contact_loading_frame view rather than the view
   * itself.
   */
  @NonNull
  public final NimContactLoadingFrameBinding contactLoadingFrame;

  private MainTabFragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull NimContactLoadingFrameBinding contactLoadingFrame) {
    this.rootView = rootView;
    this.contactLoadingFrame = contactLoadingFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_tab_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabFragmentContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.contact_loading_frame;
      // Found as a plain View; the null check happens before any nested binding work.
      View contactLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (contactLoadingFrame == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; anything it throws
      // propagates out of this method, since nothing here catches it.
      NimContactLoadingFrameBinding binding_contactLoadingFrame = NimContactLoadingFrameBinding.bind(contactLoadingFrame);

      // The cast requires the container layout's top element to be a LinearLayout.
      return new MainTabFragmentContainerBinding((LinearLayout) rootView,
          binding_contactLoadingFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
