/*
 * Binds view_popup_audio_invitation, a LinearLayout root, to eleven public final fields: three
 * numbered avatar image views, an icon, two layouts, a button and a hint text view, and three
 * numbered user-name text views. Instances come only from bind, reached directly or through the
 * inflate overloads. bind checks that every child id resolves before the private constructor runs.
 * Lookups follow the constructor's field order, and the first absent id stops the search and is
 * reported by name in a NullPointerException. getRoot hands back the root that was passed to bind.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewPopupAudioInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so a binding keeps pointing
   * at the views of the tree it was bound to.
   */
  @NonNull
  public final ImageView imageViewAvatar1;

  @NonNull
  public final ImageView imageViewAvatar2;

  @NonNull
  public final ImageView imageViewAvatar3;

  @NonNull
  public final ImageView imageViewIco;

  @NonNull
  public final LinearLayout layoutButtonAudioInvite;

  @NonNull
  public final LinearLayout layoutFriends;

  @NonNull
  public final TextView textViewButton;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewUserName1;

  @NonNull
  public final TextView textViewUserName2;

  @NonNull
  public final TextView textViewUserName3;

  /**
   * Private, so a binding can only be made by bind, which passes only non-null views.
   */
  private ViewPopupAudioInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAvatar1, @NonNull ImageView imageViewAvatar2,
      @NonNull ImageView imageViewAvatar3, @NonNull ImageView imageViewIco,
      @NonNull LinearLayout layoutButtonAudioInvite, @NonNull LinearLayout layoutFriends,
      @NonNull TextView textViewButton, @NonNull TextView textViewHint,
      @NonNull TextView textViewUserName1, @NonNull TextView textViewUserName2,
      @NonNull TextView textViewUserName3) {
    this.rootView = rootView;
    this.imageViewAvatar1 = imageViewAvatar1;
    this.imageViewAvatar2 = imageViewAvatar2;
    this.imageViewAvatar3 = imageViewAvatar3;
    this.imageViewIco = imageViewIco;
    this.layoutButtonAudioInvite = layoutButtonAudioInvite;
    this.layoutFriends = layoutFriends;
    this.textViewButton = textViewButton;
    this.textViewHint = textViewHint;
    this.textViewUserName1 = textViewUserName1;
    this.textViewUserName2 = textViewUserName2;
    this.textViewUserName3 = textViewUserName3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupAudioInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached tree with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupAudioInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view; the adding happens separately below.
    View root = inflater.inflate(R.layout.view_popup_audio_invitation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    // Any missing required id surfaces here as a NullPointerException from bind, before the caller
    // gets a binding.
    return bind(root);
  }

  @NonNull
  public static ViewPopupAudioInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Setting id before each lookup means that after a break it still names the view just searched
    // for. If both imageViewAvatar3 and textViewHint are missing, imageViewAvatar3 is reported,
    // because it is checked earlier.
    missingId: {
      id = R.id.imageViewAvatar1;
      // findChildViewById searches the views below rootView and returns null when nothing matches;
      // a match of the wrong class throws ClassCastException on assignment.
      ImageView imageViewAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar1 == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar2;
      ImageView imageViewAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar2 == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar3;
      ImageView imageViewAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar3 == null) {
        break missingId;
      }

      id = R.id.imageViewIco;
      ImageView imageViewIco = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIco == null) {
        break missingId;
      }

      id = R.id.layoutButtonAudioInvite;
      LinearLayout layoutButtonAudioInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonAudioInvite == null) {
        break missingId;
      }

      id = R.id.layoutFriends;
      LinearLayout layoutFriends = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriends == null) {
        break missingId;
      }

      id = R.id.textViewButton;
      TextView textViewButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewButton == null) {
        break missingId;
      }

      id = R.id.textViewHint;
      TextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      id = R.id.textViewUserName1;
      TextView textViewUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName1 == null) {
        break missingId;
      }

      id = R.id.textViewUserName2;
      TextView textViewUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName2 == null) {
        break missingId;
      }

      id = R.id.textViewUserName3;
      TextView textViewUserName3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though all eleven
      // children were found.
      return new ViewPopupAudioInvitationBinding((LinearLayout) rootView, imageViewAvatar1,
          imageViewAvatar2, imageViewAvatar3, imageViewIco, layoutButtonAudioInvite, layoutFriends,
          textViewButton, textViewHint, textViewUserName1, textViewUserName2, textViewUserName3);
    }
    // getResourceName gives the id's full resource name for the message; an id these resources do
    // not know throws Resources.NotFoundException in its place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
