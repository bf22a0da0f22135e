/*
 * Wraps the setting_item_base layout, whose root must be a RelativeLayout. The binding holds typed
 * references to fourteen child views: text labels, a HeadImageView, a divider-like View, three
 * RadioButtons, a RadioGroup, an indicator ImageView, a SwitchButton and an icon. inflate() builds
 * the tree and passes it to bind(). bind() resolves every child in a fixed order and stops at the
 * first absent ID, so a returned binding has all fourteen fields set. A layout variant that leaves
 * out any one of these views cannot be bound at all.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;

@Keep
public final class SettingItemBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final TextView headDetailLabel;

  @NonNull
  public final HeadImageView headImage;

  @NonNull
  public final TextView headTitleLabel;

  /**
   * Typed as plain View, so any view class with the ID line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbContact;

  @NonNull
  public final RadioButton rbExpand;

  @NonNull
  public final RadioButton rbFold;

  /**
   * Declared separately from the three RadioButtons, so each of the four is resolved by its own ID
   * and none is derived from another.
   */
  @NonNull
  public final RadioGroup rgThreeChooseOne;

  @NonNull
  public final ImageView settingItemIndicator;

  @NonNull
  public final SwitchButton settingItemToggle;

  @NonNull
  public final ImageView settingsItemIcon;

  @NonNull
  public final TextView tipLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Private, so instances come only from bind(), which passes non-null views only.
   */
  private SettingItemBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView detailLabel, @NonNull TextView headDetailLabel,
      @NonNull HeadImageView headImage, @NonNull TextView headTitleLabel, @NonNull View line,
      @NonNull RadioButton rbContact, @NonNull RadioButton rbExpand, @NonNull RadioButton rbFold,
      @NonNull RadioGroup rgThreeChooseOne, @NonNull ImageView settingItemIndicator,
      @NonNull SwitchButton settingItemToggle, @NonNull ImageView settingsItemIcon,
      @NonNull TextView tipLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.detailLabel = detailLabel;
    this.headDetailLabel = headDetailLabel;
    this.headImage = headImage;
    this.headTitleLabel = headTitleLabel;
    this.line = line;
    this.rbContact = rbContact;
    this.rbExpand = rbExpand;
    this.rbFold = rbFold;
    this.rgThreeChooseOne = rgThreeChooseOne;
    this.settingItemIndicator = settingItemIndicator;
    this.settingItemToggle = settingItemToggle;
    this.settingsItemIcon = settingsItemIcon;
    this.tipLabel = tipLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @Keep
  public static SettingItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned RelativeLayout is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Keep
  public static SettingItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.setting_item_base, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Keep
  public static SettingItemBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    @NonNull TextView detailLabel;
    @NonNull TextView headDetailLabel;
    @NonNull HeadImageView headImage;
    @NonNull TextView headTitleLabel;
    @NonNull View line;
    @NonNull RadioButton rbContact;
    @NonNull RadioButton rbExpand;
    @NonNull RadioButton rbFold;
    @NonNull RadioGroup rgThreeChooseOne;
    @NonNull ImageView settingItemIndicator;
    @NonNull SwitchButton settingItemToggle;
    @NonNull ImageView settingsItemIcon;
    @NonNull TextView tipLabel;
    @NonNull TextView titleLabel;
    int id;
    missingId: {
      // Lookups run in declaration order, so an earlier miss masks later ones. For example, if
      // both detail_label and title_label are absent, the message names only detail_label.
      id = R.id.detail_label;
      detailLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.head_detail_label;
      headDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (headDetailLabel == null) {
        break missingId;
      }

      id = R.id.head_image;
      // The lookup result is cast on assignment, so a view with this ID that is not a
      // HeadImageView throws ClassCastException here rather than a NullPointerException.
      headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.head_title_label;
      headTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (headTitleLabel == null) {
        break missingId;
      }

      id = R.id.line;
      line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_contact;
      rbContact = ViewBindings.findChildViewById(rootView, id);
      if (rbContact == null) {
        break missingId;
      }

      id = R.id.rb_expand;
      rbExpand = ViewBindings.findChildViewById(rootView, id);
      if (rbExpand == null) {
        break missingId;
      }

      id = R.id.rb_fold;
      rbFold = ViewBindings.findChildViewById(rootView, id);
      if (rbFold == null) {
        break missingId;
      }

      id = R.id.rg_three_choose_one;
      rgThreeChooseOne = ViewBindings.findChildViewById(rootView, id);
      if (rgThreeChooseOne == null) {
        break missingId;
      }

      id = R.id.setting_item_indicator;
      settingItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (settingItemIndicator == null) {
        break missingId;
      }

      id = R.id.setting_item_toggle;
      // As with head_image, the view found under this ID must be a SwitchButton, or the assignment
      // throws ClassCastException.
      settingItemToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingItemToggle == null) {
        break missingId;
      }

      id = R.id.settings_item_icon;
      settingsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemIcon == null) {
        break missingId;
      }

      id = R.id.tip_label;
      tipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tipLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // If bind() is given a root that is not a RelativeLayout, this cast throws
      // ClassCastException.
      return new SettingItemBaseBinding((RelativeLayout) rootView, detailLabel, headDetailLabel,
          headImage, headTitleLabel, line, rbContact, rbExpand, rbFold, rgThreeChooseOne,
          settingItemIndicator, settingItemToggle, settingsItemIcon, tipLabel, titleLabel);
    }
    // id always holds the ID of the lookup that just failed, because each lookup assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
