/*
 * Gives typed access to the views of the activity_babattlecodegroup layout, whose views are
 * inflated directly into a caller's parent. inflate adds the layout to that parent and calls bind
 * on the parent, so the parent is the root this binding reports. bind resolves seven required ids
 * in turn, wraps the toolbar in a ToolbarBinding, and fails fast with the first missing id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.gridImageView.LQRNineGridImageView;

import java.util.Objects;

public final class ActivityBabattlecodegroupBinding implements ViewBinding {
  /**
   * Root reported by getRoot. When the binding is created through inflate, this is the caller's
   * parent view.
   */
  private final View rootView;

  public final LQRNineGridImageView gridImageViewQRImage;

  public final ImageView imageViewMoreGroupBattleCode;

  public final ImageView imageViewQRImage;

  public final LinearLayout layoutBattleCode;

  public final LinearLayout layoutMoreGroupBattleCode;

  /**
   * Wraps the included toolbar view rather than exposing it directly.
   */
  public final ToolbarBinding myToolbar;

  public final TextView textViewNameGroupQRImage;

  private ActivityBabattlecodegroupBinding(View rootView, LQRNineGridImageView gridImageViewQRImage,
      ImageView imageViewMoreGroupBattleCode, ImageView imageViewQRImage,
      LinearLayout layoutBattleCode, LinearLayout layoutMoreGroupBattleCode, ToolbarBinding myToolbar,
      TextView textViewNameGroupQRImage) {
    this.rootView = rootView;
    this.gridImageViewQRImage = gridImageViewQRImage;
    this.imageViewMoreGroupBattleCode = imageViewMoreGroupBattleCode;
    this.imageViewQRImage = imageViewQRImage;
    this.layoutBattleCode = layoutBattleCode;
    this.layoutMoreGroupBattleCode = layoutMoreGroupBattleCode;
    this.myToolbar = myToolbar;
    this.textViewNameGroupQRImage = textViewNameGroupQRImage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityBabattlecodegroupBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent fails here with a message naming parent, before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_babattlecodegroup, parent);
    // Binding against parent works because the inflated views now sit beneath it.
    return bind(parent);
  }

  public static ActivityBabattlecodegroupBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it holds the one that failed. Views
    // are checked in declaration order, so the grid view is reported first if several are absent.
    missingId: {
      id = R.id.gridImageViewQRImage;
      LQRNineGridImageView gridImageViewQRImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImageViewQRImage == null) {
        break missingId;
      }

      id = R.id.imageViewMoreGroupBattleCode;
      ImageView imageViewMoreGroupBattleCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoreGroupBattleCode == null) {
        break missingId;
      }

      id = R.id.imageViewQRImage;
      ImageView imageViewQRImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQRImage == null) {
        break missingId;
      }

      id = R.id.layoutBattleCode;
      LinearLayout layoutBattleCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBattleCode == null) {
        break missingId;
      }

      id = R.id.layoutMoreGroupBattleCode;
      LinearLayout layoutMoreGroupBattleCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreGroupBattleCode == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Built only after the toolbar view is confirmed present, so ToolbarBinding.bind never
      // receives null from this method.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.textViewNameGroupQRImage;
      TextView textViewNameGroupQRImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameGroupQRImage == null) {
        break missingId;
      }

      // All seven views are non-null at this point, so none of the binding's fields are null.
      return new ActivityBabattlecodegroupBinding(rootView, gridImageViewQRImage,
          imageViewMoreGroupBattleCode, imageViewQRImage, layoutBattleCode,
          layoutMoreGroupBattleCode, binding_myToolbar, textViewNameGroupQRImage);
    }
    // Converts the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
