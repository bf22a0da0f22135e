/*
 * Wraps a broadcast cell: a ConstraintLayout root holding a card, a cover image and a title text.
 * Both inflate overloads lead to bind, which looks up the three children by id and creates the
 * binding only when each one is present. When one is missing, the block is left early and a
 * NullPointerException carries that view's resource name.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bravilin.hyperion.R;

public final class CellBroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewBroadcast;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final TextView textViewTitle;

  private CellBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewBroadcast, @NonNull ImageView imageViewCover,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardViewBroadcast = cardViewBroadcast;
    this.imageViewCover = imageViewCover;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params; the root is attached by hand below when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBroadcastBinding bind(@NonNull View rootView) {
    int id;
    // Before every lookup id is set to the view being sought, so a break leaves it pointing at the
    // missing one; if cardViewBroadcast is found but imageViewCover is not, textViewTitle is never
    // searched and imageViewCover is named in the error.
    missingId: {
      id = R.id.cardViewBroadcast;
      MaterialCardView cardViewBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBroadcast == null) {
        break missingId;
      }

      id = R.id.imageViewCover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new CellBroadcastBinding((ConstraintLayout) rootView, cardViewBroadcast, imageViewCover,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
