/*
 * Gathers typed references to nine views under a LinearLayout root built from the
 * logcat_float_window layout: four ImageViews, an ImageButton, an AppCompatSpinner, a
 * RecyclerView, a CheckBox and a RelativeLayout. inflate builds the tree and forwards it to bind.
 * bind resolves each id in a fixed order and constructs the holder only when every one is found.
 * Nothing is cached between calls, so each inflate or bind returns a new holder pointing at that
 * tree's views.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class LogcatFloatWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageButton downBtn;

  @NonNull
  public final AppCompatSpinner logLevelSpinner;

  @NonNull
  public final RecyclerView logListView;

  @NonNull
  public final CheckBox logSwitch;

  @NonNull
  public final ImageView moveBtn;

  @NonNull
  public final ImageView saveBtn;

  /**
   * This field is a RelativeLayout, not a Toolbar widget. bind assigns whatever view carries
   * R.id.toolbar to this type.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The constructor is private, so instances come only from bind, which passes each argument only
   * after checking that it is non-null.
   */
  private LogcatFloatWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearBtn,
      @NonNull ImageView closeBtn, @NonNull ImageButton downBtn,
      @NonNull AppCompatSpinner logLevelSpinner, @NonNull RecyclerView logListView,
      @NonNull CheckBox logSwitch, @NonNull ImageView moveBtn, @NonNull ImageView saveBtn,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.closeBtn = closeBtn;
    this.downBtn = downBtn;
    this.logLevelSpinner = logLevelSpinner;
    this.logListView = logListView;
    this.logSwitch = logSwitch;
    this.moveBtn = moveBtn;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogcatFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogcatFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The view is attached by addView
    // below when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.logcat_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogcatFloatWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order clear_btn, close_btn, down_btn, log_level_spinner, log_list_view,
    // log_switch, move_btn, save_btn, toolbar. The first null result sets id and jumps past the
    // return. For example, if both close_btn and save_btn are missing, the message names only
    // close_btn.
    missingId: {
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, R.id.clear_btn);
      if (clearBtn == null) {
        id = R.id.clear_btn;
        break missingId;
      }
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, R.id.close_btn);
      if (closeBtn == null) {
        id = R.id.close_btn;
        break missingId;
      }
      ImageButton downBtn = ViewBindings.findChildViewById(rootView, R.id.down_btn);
      if (downBtn == null) {
        id = R.id.down_btn;
        break missingId;
      }
      // findChildViewById is generic, so its result is cast to AppCompatSpinner on assignment. A
      // view of another type under this id throws ClassCastException instead of being reported as
      // missing.
      AppCompatSpinner logLevelSpinner = ViewBindings.findChildViewById(rootView,
          R.id.log_level_spinner);
      if (logLevelSpinner == null) {
        id = R.id.log_level_spinner;
        break missingId;
      }
      RecyclerView logListView = ViewBindings.findChildViewById(rootView, R.id.log_list_view);
      if (logListView == null) {
        id = R.id.log_list_view;
        break missingId;
      }
      CheckBox logSwitch = ViewBindings.findChildViewById(rootView, R.id.log_switch);
      if (logSwitch == null) {
        id = R.id.log_switch;
        break missingId;
      }
      ImageView moveBtn = ViewBindings.findChildViewById(rootView, R.id.move_btn);
      if (moveBtn == null) {
        id = R.id.move_btn;
        break missingId;
      }
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, R.id.save_btn);
      if (saveBtn == null) {
        id = R.id.save_btn;
        break missingId;
      }
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The argument order must match the constructor's parameter order. Several arguments share
      // the ImageView type, so swapping them would still compile but would wire the wrong views to
      // the fields.
      return new LogcatFloatWindowBinding((LinearLayout) rootView, clearBtn, closeBtn, downBtn,
          logLevelSpinner, logListView, logSwitch, moveBtn, saveBtn, toolbar);
    }
    // Resolves the failing id to its resource name for the message. Nothing is returned, because
    // the throw always follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
