/*
 * Wraps a dial-in cell: a ConstraintLayout root with a profile image, name texts, a spacer view
 * and a button row with accept and close controls. bind fetches seven children by id in fixed
 * order and treats the root itself as cellContainer, so the binding exposes eight views plus the
 * root. The first lookup to return null ends the labeled block and a NullPointerException names
 * that id; otherwise the private constructor stores every view once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CellDialInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonAccept;

  @NonNull
  public final LinearLayout buttonClose;

  /**
   * Same object as rootView; bind assigns both from the root view rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout cellContainer;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView textViewFullName;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final View viewMiddel;

  private CellDialInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonAccept,
      @NonNull LinearLayout buttonClose, @NonNull ConstraintLayout cellContainer,
      @NonNull CircleImageView circleImage, @NonNull LinearLayout layoutButtons,
      @NonNull TextView textViewFullName, @NonNull TextView textViewUserName,
      @NonNull View viewMiddel) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonClose = buttonClose;
    this.cellContainer = cellContainer;
    this.circleImage = circleImage;
    this.layoutButtons = layoutButtons;
    this.textViewFullName = textViewFullName;
    this.textViewUserName = textViewUserName;
    this.viewMiddel = viewMiddel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDialInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDialInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false takes the parent's layout params without adding
    // the view; addView below attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_dial_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDialInBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the view sought, so after a break it names the missing one;
    // e.g. with buttonAccept and buttonClose present and circleImage missing, the error names
    // circleImage and the four later lookups are skipped.
    missingId: {
      id = R.id.buttonAccept;
      ImageView buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      LinearLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // No id is involved here; the cast runs only once the first two lookups have succeeded, and
      // a root that is not a ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout cellContainer = (ConstraintLayout) rootView;

      id = R.id.circleImage;
      CircleImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.textViewFullName;
      TextView textViewFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullName == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.viewMiddel;
      View viewMiddel = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddel == null) {
        break missingId;
      }

      return new CellDialInBinding((ConstraintLayout) rootView, buttonAccept, buttonClose,
          cellContainer, circleImage, layoutButtons, textViewFullName, textViewUserName,
          viewMiddel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
