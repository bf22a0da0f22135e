/*
 * Binds the views of the activity_sc_edit_broadcast layout to fifteen typed final fields so that
 * callers need no lookups of their own. Both inflate methods inflate the layout and then hand its
 * root to bind, and bind can also be called directly on a root that is already inflated. bind
 * looks up each id in a fixed order and throws a NullPointerException naming the first view that
 * is absent. The private constructor runs only when every lookup succeeds, so no public field is
 * ever null.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bravilin.hyperion.R;

public final class ActivityScEditBroadcastBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contaierInfo;

  @NonNull
  public final LinearLayout containerAreaTime;

  @NonNull
  public final MaterialCardView containerCover;

  @NonNull
  public final MaterialCardView containerTeaser;

  @NonNull
  public final EditText editTextInfoBroadCast;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final ImageView imageViewBtnPlay;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final ImageView imageViewVideoCover;

  @NonNull
  public final LinearLayout layoutButtonCancel;

  @NonNull
  public final LinearLayout layoutButtonSave;

  @NonNull
  public final View middleAnchor;

  @NonNull
  public final TextView textViewArea;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final View viewToolBar;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check;
   * the fields are final and do not change afterwards.
   */
  private ActivityScEditBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contaierInfo, @NonNull LinearLayout containerAreaTime,
      @NonNull MaterialCardView containerCover, @NonNull MaterialCardView containerTeaser,
      @NonNull EditText editTextInfoBroadCast, @NonNull EditText editTextTitle,
      @NonNull ImageView imageViewBtnPlay, @NonNull ImageView imageViewCover,
      @NonNull ImageView imageViewVideoCover, @NonNull LinearLayout layoutButtonCancel,
      @NonNull LinearLayout layoutButtonSave, @NonNull View middleAnchor,
      @NonNull TextView textViewArea, @NonNull TextView textViewTime, @NonNull View viewToolBar) {
    this.rootView = rootView;
    this.contaierInfo = contaierInfo;
    this.containerAreaTime = containerAreaTime;
    this.containerCover = containerCover;
    this.containerTeaser = containerTeaser;
    this.editTextInfoBroadCast = editTextInfoBroadCast;
    this.editTextTitle = editTextTitle;
    this.imageViewBtnPlay = imageViewBtnPlay;
    this.imageViewCover = imageViewCover;
    this.imageViewVideoCover = imageViewVideoCover;
    this.layoutButtonCancel = layoutButtonCancel;
    this.layoutButtonSave = layoutButtonSave;
    this.middleAnchor = middleAnchor;
    this.textViewArea = textViewArea;
    this.textViewTime = textViewTime;
    this.viewToolBar = viewToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScEditBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root gets no layout parameters from a parent, so
    // the caller must place getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScEditBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the parent only supplies
    // layout parameters and inflate returns the layout root rather than the parent; attachment is
    // done in the next step.
    View root = inflater.inflate(R.layout.activity_sc_edit_broadcast, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScEditBroadcastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming exactly the view that
    // was null; the block is left without a return only through such a break.
    missingId: {
      id = R.id.contaierInfo;
      // The lookup searches below rootView and casts to the type of the assignment, so a view with
      // this id but another class throws ClassCastException instead of reaching the null check.
      LinearLayout contaierInfo = ViewBindings.findChildViewById(rootView, id);
      if (contaierInfo == null) {
        break missingId;
      }

      id = R.id.containerAreaTime;
      LinearLayout containerAreaTime = ViewBindings.findChildViewById(rootView, id);
      if (containerAreaTime == null) {
        break missingId;
      }

      id = R.id.containerCover;
      MaterialCardView containerCover = ViewBindings.findChildViewById(rootView, id);
      if (containerCover == null) {
        break missingId;
      }

      id = R.id.containerTeaser;
      MaterialCardView containerTeaser = ViewBindings.findChildViewById(rootView, id);
      if (containerTeaser == null) {
        break missingId;
      }

      id = R.id.editTextInfoBroadCast;
      EditText editTextInfoBroadCast = ViewBindings.findChildViewById(rootView, id);
      if (editTextInfoBroadCast == null) {
        break missingId;
      }

      id = R.id.editTextTitle;
      EditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.imageViewBtnPlay;
      ImageView imageViewBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBtnPlay == null) {
        break missingId;
      }

      id = R.id.imageViewCover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.imageViewVideoCover;
      ImageView imageViewVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideoCover == null) {
        break missingId;
      }

      id = R.id.layoutButtonCancel;
      LinearLayout layoutButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonCancel == null) {
        break missingId;
      }

      id = R.id.layoutButtonSave;
      LinearLayout layoutButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonSave == null) {
        break missingId;
      }

      id = R.id.middleAnchor;
      View middleAnchor = ViewBindings.findChildViewById(rootView, id);
      if (middleAnchor == null) {
        break missingId;
      }

      id = R.id.textViewArea;
      TextView textViewArea = ViewBindings.findChildViewById(rootView, id);
      if (textViewArea == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.viewToolBar;
      View viewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast requires the layout root
      // itself to be a ConstraintLayout, otherwise ClassCastException is thrown here.
      return new ActivityScEditBroadcastBinding((ConstraintLayout) rootView, contaierInfo,
          containerAreaTime, containerCover, containerTeaser, editTextInfoBroadCast, editTextTitle,
          imageViewBtnPlay, imageViewCover, imageViewVideoCover, layoutButtonCancel,
          layoutButtonSave, middleAnchor, textViewArea, textViewTime, viewToolBar);
    }
    // Example: if contaierInfo and containerAreaTime exist but containerCover does not, the third
    // break leaves id as R.id.containerCover, and the message gets the full resource name ending
    // in id/containerCover; later views are never checked. The label and this local can share a
    // name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
