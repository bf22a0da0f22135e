/*
 * Binds the view_popup_info layout, a LinearLayout root whose twelve children include a close
 * Button, two user ImageViews, follow and report ImageButtons, a VS image and hint, a response
 * RelativeLayout, several TextViews and a divider View. The inflate overloads create the view tree
 * and pass its root to bind. bind looks up the twelve children in the order the fields are
 * declared and builds the binding only when every lookup succeeds; the first miss ends the search
 * and throws with that view's resource name.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewPopupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCloseInfo;

  /**
   * Typed as a plain ImageView, so any ImageView subclass declared in the layout under this id is
   * accepted; the same holds for circleImageViewUser2Info.
   */
  @NonNull
  public final ImageView circleImageViewUser1Info;

  @NonNull
  public final ImageView circleImageViewUser2Info;

  /**
   * The follow and report controls are ImageButtons, unlike the user images, so the layout has to
   * declare them as ImageButton or a subclass for the lookup to return them as that type.
   */
  @NonNull
  public final ImageButton imageButtonFollowInfo;

  @NonNull
  public final ImageButton imageButtonReport;

  @NonNull
  public final ImageView imageViewVS;

  @NonNull
  public final RelativeLayout relativeLayoutResponse;

  @NonNull
  public final TextView textViewBattleOut;

  @NonNull
  public final TextView textViewHintVS;

  @NonNull
  public final TextView textViewResponses;

  @NonNull
  public final TextView textViewTitleInfo;

  /**
   * Typed as plain View, so a view of any type declared under viewEmptyDivider satisfies the
   * lookup.
   */
  @NonNull
  public final View viewEmptyDivider;

  private ViewPopupInfoBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCloseInfo,
      @NonNull ImageView circleImageViewUser1Info, @NonNull ImageView circleImageViewUser2Info,
      @NonNull ImageButton imageButtonFollowInfo, @NonNull ImageButton imageButtonReport,
      @NonNull ImageView imageViewVS, @NonNull RelativeLayout relativeLayoutResponse,
      @NonNull TextView textViewBattleOut, @NonNull TextView textViewHintVS,
      @NonNull TextView textViewResponses, @NonNull TextView textViewTitleInfo,
      @NonNull View viewEmptyDivider) {
    this.rootView = rootView;
    this.buttonCloseInfo = buttonCloseInfo;
    this.circleImageViewUser1Info = circleImageViewUser1Info;
    this.circleImageViewUser2Info = circleImageViewUser2Info;
    this.imageButtonFollowInfo = imageButtonFollowInfo;
    this.imageButtonReport = imageButtonReport;
    this.imageViewVS = imageViewVS;
    this.relativeLayoutResponse = relativeLayoutResponse;
    this.textViewBattleOut = textViewBattleOut;
    this.textViewHintVS = textViewHintVS;
    this.textViewResponses = textViewResponses;
    this.textViewTitleInfo = textViewTitleInfo;
    this.viewEmptyDivider = viewEmptyDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added to parent only when attachToParent is
    // true; a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_popup_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // The twelve lookups share one pattern: set id, look it up, break on null. For example, if the
    // first five children are found but imageViewVS is missing, id holds R.id.imageViewVS, the
    // remaining six lookups are skipped, and the error names imageViewVS.
    missingId: {
      // Order matters only for which id the error reports: the close button is checked first, so a
      // layout missing several views reports buttonCloseInfo if it is among them.
      id = R.id.buttonCloseInfo;
      Button buttonCloseInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseInfo == null) {
        break missingId;
      }

      id = R.id.circleImageViewUser1Info;
      ImageView circleImageViewUser1Info = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewUser1Info == null) {
        break missingId;
      }

      id = R.id.circleImageViewUser2Info;
      ImageView circleImageViewUser2Info = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewUser2Info == null) {
        break missingId;
      }

      id = R.id.imageButtonFollowInfo;
      ImageButton imageButtonFollowInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonFollowInfo == null) {
        break missingId;
      }

      id = R.id.imageButtonReport;
      ImageButton imageButtonReport = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonReport == null) {
        break missingId;
      }

      id = R.id.imageViewVS;
      ImageView imageViewVS = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVS == null) {
        break missingId;
      }

      id = R.id.relativeLayoutResponse;
      RelativeLayout relativeLayoutResponse = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutResponse == null) {
        break missingId;
      }

      id = R.id.textViewBattleOut;
      TextView textViewBattleOut = ViewBindings.findChildViewById(rootView, id);
      if (textViewBattleOut == null) {
        break missingId;
      }

      id = R.id.textViewHintVS;
      TextView textViewHintVS = ViewBindings.findChildViewById(rootView, id);
      if (textViewHintVS == null) {
        break missingId;
      }

      id = R.id.textViewResponses;
      TextView textViewResponses = ViewBindings.findChildViewById(rootView, id);
      if (textViewResponses == null) {
        break missingId;
      }

      id = R.id.textViewTitleInfo;
      TextView textViewTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleInfo == null) {
        break missingId;
      }

      id = R.id.viewEmptyDivider;
      View viewEmptyDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here, even when all twelve children were found.
      return new ViewPopupInfoBinding((LinearLayout) rootView, buttonCloseInfo,
          circleImageViewUser1Info, circleImageViewUser2Info, imageButtonFollowInfo,
          imageButtonReport, imageViewVS, relativeLayoutResponse, textViewBattleOut, textViewHintVS,
          textViewResponses, textViewTitleInfo, viewEmptyDivider);
    }
    // getResourceName converts the int id of the failed lookup into a readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
