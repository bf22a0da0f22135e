/*
 * Wraps the contact list screen: a ListView, a letter index with its hit-letter image and text,
 * and the loading frame, which is wrapped in its own NimContactLoadingFrameBinding. inflate
 * creates the layout and hands it to bind. bind checks each child in turn, reuses the root as
 * rlRoot, and throws NullPointerException naming the first missing id. Renaming an id in the
 * layout without changing bind makes every bind of this layout fail.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;

public final class NimContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView contactListView;

  /**
   * A nested binding over the included loading frame; its root is the view found under
   * R.id.contact_loading_frame.
   */
  @NonNull
  public final NimContactLoadingFrameBinding contactLoadingFrame;

  @NonNull
  public final ImageView imgHitLetter;

  @NonNull
  public final LetterIndexView livIndex;

  /**
   * The same object as the root that getRoot returns; bind assigns it from the cast root rather
   * than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvHitLetter;

  private NimContactsBinding(@NonNull RelativeLayout rootView, @NonNull ListView contactListView,
      @NonNull NimContactLoadingFrameBinding contactLoadingFrame,
      @NonNull ImageView imgHitLetter, @NonNull LetterIndexView livIndex,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvHitLetter) {
    this.rootView = rootView;
    this.contactListView = contactListView;
    this.contactLoadingFrame = contactLoadingFrame;
    this.imgHitLetter = imgHitLetter;
    this.livIndex = livIndex;
    this.rlRoot = rlRoot;
    this.tvHitLetter = tvHitLetter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so the parent supplies layout params but the
    // layout root is returned; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout rlRoot;

    int id;
    missingId: {
      id = R.id.contact_list_view;
      ListView contactListView = ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.contact_loading_frame;
      View contactLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (contactLoadingFrame == null) {
        break missingId;
      }
      // The nested bind runs only after the frame view is found, so a missing frame is reported
      // here under R.id.contact_loading_frame.
      NimContactLoadingFrameBinding binding_contactLoadingFrame = NimContactLoadingFrameBinding.bind(contactLoadingFrame);

      id = R.id.img_hit_letter;
      ImageView imgHitLetter = ViewBindings.findChildViewById(rootView, id);
      if (imgHitLetter == null) {
        break missingId;
      }

      id = R.id.liv_index;
      LetterIndexView livIndex = ViewBindings.findChildViewById(rootView, id);
      if (livIndex == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a RelativeLayout, before
      // tv_hit_letter has been checked.
      rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_hit_letter;
      TextView tvHitLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvHitLetter == null) {
        break missingId;
      }

      return new NimContactsBinding((RelativeLayout) rootView, contactListView,
          binding_contactLoadingFrame, imgHitLetter, livIndex, rlRoot, tvHitLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
