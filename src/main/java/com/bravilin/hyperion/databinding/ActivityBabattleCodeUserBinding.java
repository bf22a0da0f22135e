/*
 * Binds the views of the activity_babattle_code_user layout to typed fields. inflate adds the
 * layout's views directly into a caller-supplied parent and then calls bind on that parent, so the
 * parent becomes the binding's root. bind looks up each required id in a fixed order and wraps the
 * toolbar view in its own ToolbarBinding. It either builds the binding with every view found or
 * throws, naming the first id it could not find.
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
import com.bravilin.hyperion.view.SquareFrameLayout;

import java.util.Objects;

public final class ActivityBabattleCodeUserBinding implements ViewBinding {
  /**
   * Holds the view that bind was given. After inflate, this is the parent the layout was added
   * into, not a view from the layout itself.
   */
  private final View rootView;

  public final ImageView imageViewMoreUserBattleCode;

  public final ImageView imageViewProfileBattleCode;

  public final ImageView imageViewQRImage;

  public final LinearLayout layoutBattleCodeUser;

  public final LinearLayout layoutMoreGroupBattleCode;

  public final LinearLayout layoutShareQrCode;

  /**
   * Nested binding for the toolbar sub-layout, so its inner views are reached through this object
   * rather than as direct fields here.
   */
  public final ToolbarBinding myToolbar;

  public final SquareFrameLayout squareBattleCodeUser;

  public final TextView textViewUserNameQRImage;

  private ActivityBabattleCodeUserBinding(View rootView, ImageView imageViewMoreUserBattleCode,
      ImageView imageViewProfileBattleCode, ImageView imageViewQRImage,
      LinearLayout layoutBattleCodeUser, LinearLayout layoutMoreGroupBattleCode,
      LinearLayout layoutShareQrCode, ToolbarBinding myToolbar,
      SquareFrameLayout squareBattleCodeUser, TextView textViewUserNameQRImage) {
    this.rootView = rootView;
    this.imageViewMoreUserBattleCode = imageViewMoreUserBattleCode;
    this.imageViewProfileBattleCode = imageViewProfileBattleCode;
    this.imageViewQRImage = imageViewQRImage;
    this.layoutBattleCodeUser = layoutBattleCodeUser;
    this.layoutMoreGroupBattleCode = layoutMoreGroupBattleCode;
    this.layoutShareQrCode = layoutShareQrCode;
    this.myToolbar = myToolbar;
    this.squareBattleCodeUser = squareBattleCodeUser;
    this.textViewUserNameQRImage = textViewUserNameQRImage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout's views are attached directly to it, and the returned
   * binding's root is that parent.
   */
  public static ActivityBabattleCodeUserBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // so bind can then find them beneath it.
    inflater.inflate(R.layout.activity_babattle_code_user, parent);
    return bind(parent);
  }

  public static ActivityBabattleCodeUserBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // names the view that was missing. Lookups stop at the first absent view.
    missingId: {
      id = R.id.imageViewMoreUserBattleCode;
      ImageView imageViewMoreUserBattleCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoreUserBattleCode == null) {
        break missingId;
      }

      id = R.id.imageViewProfileBattleCode;
      ImageView imageViewProfileBattleCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfileBattleCode == null) {
        break missingId;
      }

      id = R.id.imageViewQRImage;
      ImageView imageViewQRImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQRImage == null) {
        break missingId;
      }

      id = R.id.layoutBattleCodeUser;
      LinearLayout layoutBattleCodeUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutBattleCodeUser == null) {
        break missingId;
      }

      id = R.id.layoutMoreGroupBattleCode;
      LinearLayout layoutMoreGroupBattleCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreGroupBattleCode == null) {
        break missingId;
      }

      id = R.id.layoutShareQrCode;
      LinearLayout layoutShareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareQrCode == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then handed to ToolbarBinding.bind, which builds
      // the nested binding from it.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.squareBattleCodeUser;
      SquareFrameLayout squareBattleCodeUser = ViewBindings.findChildViewById(rootView, id);
      if (squareBattleCodeUser == null) {
        break missingId;
      }

      id = R.id.textViewUserNameQRImage;
      TextView textViewUserNameQRImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserNameQRImage == null) {
        break missingId;
      }

      return new ActivityBabattleCodeUserBinding(rootView, imageViewMoreUserBattleCode,
          imageViewProfileBattleCode, imageViewQRImage, layoutBattleCodeUser,
          layoutMoreGroupBattleCode, layoutShareQrCode, binding_myToolbar, squareBattleCodeUser,
          textViewUserNameQRImage);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message, so a missing textViewUserNameQRImage is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
