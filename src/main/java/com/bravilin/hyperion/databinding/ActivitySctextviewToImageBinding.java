/*
 * Binds the activity_sctextview_to_image layout: inflate builds the tree and hands its root to
 * bind. bind fetches twelve child views by id in a fixed order and packs them, with the root, into
 * the public final fields. The first id that finds nothing ends the lookups and becomes a
 * NullPointerException naming that id, so no partly filled binding is returned.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SquareFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySctextviewToImageBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Unlike the other fields, it is private and is not found by id but
   * cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCreateImage;

  @NonNull
  public final EmojiEditText editTextToImageView;

  @NonNull
  public final CircleImageView imageViewProfileBattleCode;

  @NonNull
  public final ImageView imageViewQRImage;

  @NonNull
  public final LinearLayout layoutButtonLeft;

  @NonNull
  public final LinearLayout layoutButtonMiddle;

  @NonNull
  public final LinearLayout layoutButtonRight;

  @NonNull
  public final LinearLayout layoutClose;

  @NonNull
  public final SquareFrameLayout layoutEditText;

  @NonNull
  public final LinearLayout layoutbuttons;

  /**
   * Plain FrameLayout for the my_toolbar id; ActivitySignUpBinding binds the same id name into a
   * nested ToolbarBinding instead.
   */
  @NonNull
  public final FrameLayout myToolbar;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Only bind calls this, after all twelve lookups succeed, so every field it stores is non-null.
   */
  private ActivitySctextviewToImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCreateImage, @NonNull EmojiEditText editTextToImageView,
      @NonNull CircleImageView imageViewProfileBattleCode, @NonNull ImageView imageViewQRImage,
      @NonNull LinearLayout layoutButtonLeft, @NonNull LinearLayout layoutButtonMiddle,
      @NonNull LinearLayout layoutButtonRight, @NonNull LinearLayout layoutClose,
      @NonNull SquareFrameLayout layoutEditText, @NonNull LinearLayout layoutbuttons,
      @NonNull FrameLayout myToolbar, @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.buttonCreateImage = buttonCreateImage;
    this.editTextToImageView = editTextToImageView;
    this.imageViewProfileBattleCode = imageViewProfileBattleCode;
    this.imageViewQRImage = imageViewQRImage;
    this.layoutButtonLeft = layoutButtonLeft;
    this.layoutButtonMiddle = layoutButtonMiddle;
    this.layoutButtonRight = layoutButtonRight;
    this.layoutClose = layoutClose;
    this.layoutEditText = layoutEditText;
    this.layoutbuttons = layoutbuttons;
    this.myToolbar = myToolbar;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySctextviewToImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the layout root that bind casts,
   * while passing parent still lets the inflater give that root layout params from parent. parent
   * must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivitySctextviewToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sctextview_to_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById and run in field order. A view of the wrong class
   * for its field fails with ClassCastException at the assignment, not with the missing-view
   * message.
   */
  @NonNull
  public static ActivitySctextviewToImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.buttonCreateImage;
      Button buttonCreateImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateImage == null) {
        break missingId;
      }

      id = R.id.editTextToImageView;
      EmojiEditText editTextToImageView = ViewBindings.findChildViewById(rootView, id);
      if (editTextToImageView == null) {
        break missingId;
      }

      id = R.id.imageViewProfileBattleCode;
      CircleImageView imageViewProfileBattleCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfileBattleCode == null) {
        break missingId;
      }

      id = R.id.imageViewQRImage;
      ImageView imageViewQRImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQRImage == null) {
        break missingId;
      }

      id = R.id.layoutButtonLeft;
      LinearLayout layoutButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonLeft == null) {
        break missingId;
      }

      id = R.id.layoutButtonMiddle;
      LinearLayout layoutButtonMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonMiddle == null) {
        break missingId;
      }

      id = R.id.layoutButtonRight;
      LinearLayout layoutButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonRight == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      LinearLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layoutEditText;
      SquareFrameLayout layoutEditText = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditText == null) {
        break missingId;
      }

      id = R.id.layoutbuttons;
      LinearLayout layoutbuttons = ViewBindings.findChildViewById(rootView, id);
      if (layoutbuttons == null) {
        break missingId;
      }

      // The id resource is named my_toolbar; only the field uses the camel-case form myToolbar.
      id = R.id.my_toolbar;
      FrameLayout myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even when every child was found.
      return new ActivitySctextviewToImageBinding((ConstraintLayout) rootView, buttonCreateImage,
          editTextToImageView, imageViewProfileBattleCode, imageViewQRImage, layoutButtonLeft,
          layoutButtonMiddle, layoutButtonRight, layoutClose, layoutEditText, layoutbuttons,
          myToolbar, textViewUserName);
    }
    // id still holds the value set just before the failing lookup. If both layoutClose and
    // textViewUserName are absent, the message names layoutClose because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
