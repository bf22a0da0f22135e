/*
 * Binds the views of the header_group_detail_selector layout to typed fields. inflate builds the
 * tree from that layout and passes it to bind. bind looks up four children by id, takes the root
 * itself as layoutButtonsGroupDetail, and constructs the binding. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class HeaderGroupDetailSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonFAVORITE;

  @NonNull
  public final ImageButton imageButtonTIMELINE;

  @NonNull
  public final LinearLayout layoutButtonsGroupDetail;

  @NonNull
  public final RelativeLayout layoutFavorite;

  @NonNull
  public final RelativeLayout layoutTimeLine;

  private HeaderGroupDetailSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButtonFAVORITE, @NonNull ImageButton imageButtonTIMELINE,
      @NonNull LinearLayout layoutButtonsGroupDetail, @NonNull RelativeLayout layoutFavorite,
      @NonNull RelativeLayout layoutTimeLine) {
    this.rootView = rootView;
    this.imageButtonFAVORITE = imageButtonFAVORITE;
    this.imageButtonTIMELINE = imageButtonTIMELINE;
    this.layoutButtonsGroupDetail = layoutButtonsGroupDetail;
    this.layoutFavorite = layoutFavorite;
    this.layoutTimeLine = layoutTimeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGroupDetailSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGroupDetailSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout parameters. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_group_detail_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGroupDetailSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing child. For example, if imageButtonTIMELINE is absent,
    // layoutFavorite and layoutTimeLine are never searched and the message names
    // imageButtonTIMELINE.
    missingId: {
      id = R.id.imageButtonFAVORITE;
      ImageButton imageButtonFAVORITE = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonFAVORITE == null) {
        break missingId;
      }

      id = R.id.imageButtonTIMELINE;
      ImageButton imageButtonTIMELINE = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonTIMELINE == null) {
        break missingId;
      }

      // No lookup here: this field refers to the root view itself. id is not updated, and getRoot
      // and layoutButtonsGroupDetail return the same object.
      LinearLayout layoutButtonsGroupDetail = (LinearLayout) rootView;

      id = R.id.layoutFavorite;
      RelativeLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.layoutTimeLine;
      RelativeLayout layoutTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeLine == null) {
        break missingId;
      }

      // The root is cast once for the field above and again for rootView. Either cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new HeaderGroupDetailSelectorBinding((LinearLayout) rootView, imageButtonFAVORITE,
          imageButtonTIMELINE, layoutButtonsGroupDetail, layoutFavorite, layoutTimeLine);
    }
    // id still holds the id of the lookup that failed, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
