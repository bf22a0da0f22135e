/*
 * Binds the cell_guest layout to typed fields for its ConstraintLayout root and seven children.
 * inflate builds the tree from the resource and passes it to bind, which looks up each child by id
 * in a fixed order and throws on the first one missing. Only when all are found does the private
 * constructor run, so every field is non-null.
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

public final class CellGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under a second name: bind fills it by casting rootView, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout cellGuest;

  /**
   * Typed as CircleImageView from the circleimageview library, so the view under R.id.cvImage must
   * be that class or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView cvImage;

  @NonNull
  public final ImageView iButtonFollow;

  @NonNull
  public final ImageView imageViewHangUp;

  @NonNull
  public final LinearLayout layoutBtnMore;

  @NonNull
  public final LinearLayout layoutBtns;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  private CellGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cellGuest, @NonNull CircleImageView cvImage,
      @NonNull ImageView iButtonFollow, @NonNull ImageView imageViewHangUp,
      @NonNull LinearLayout layoutBtnMore, @NonNull LinearLayout layoutBtns,
      @NonNull TextView tvUserInfo, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cellGuest = cellGuest;
    this.cvImage = cvImage;
    this.iButtonFollow = iButtonFollow;
    this.imageViewHangUp = imageViewHangUp;
    this.layoutBtnMore = layoutBtnMore;
    this.layoutBtns = layoutBtns;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The parent is still passed to the inflater so the
   * root gets LayoutParams for that container.
   */
  @NonNull
  public static CellGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGuestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout cellGuest = (ConstraintLayout) rootView;

      // Every lookup sets id first. If cvImage and tvUserName were both absent, the error would
      // name cvImage, the earlier check.
      id = R.id.cvImage;
      CircleImageView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iButtonFollow;
      ImageView iButtonFollow = ViewBindings.findChildViewById(rootView, id);
      if (iButtonFollow == null) {
        break missingId;
      }

      id = R.id.imageViewHangUp;
      ImageView imageViewHangUp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHangUp == null) {
        break missingId;
      }

      id = R.id.layoutBtnMore;
      LinearLayout layoutBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnMore == null) {
        break missingId;
      }

      id = R.id.layoutBtns;
      LinearLayout layoutBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new CellGuestBinding((ConstraintLayout) rootView, cellGuest, cvImage, iButtonFollow,
          imageViewHangUp, layoutBtnMore, layoutBtns, tvUserInfo, tvUserName);
    }
    // Only a break lands here, with id holding the resource whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
