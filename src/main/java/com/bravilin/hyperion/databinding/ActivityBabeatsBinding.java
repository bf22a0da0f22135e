/*
 * Binds the views of the activity_babeats layout, whose root is a RelativeLayout. Unlike the
 * parent-merging bindings, inflate builds a standalone root, optionally adds it to a parent, and
 * then binds that root. bind casts the root to RelativeLayout and uses it for both the root and
 * activityBatopBeat fields. It then resolves eight more ids in order and throws for the first
 * missing one.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ActivityBabeatsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so that callers can use getRoot's result without a cast.
   */
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root itself to this field.
   */
  public final RelativeLayout activityBatopBeat;

  public final Button buttonMusicBar;

  public final FrameLayout containerHotBeat;

  public final ImageView imageViewHintEmptyStarredBeats;

  public final ImageView imageViewMusicBar;

  public final LinearLayout layoutEmptyHintStarredBeats;

  /**
   * A plain Toolbar here, not a nested binding, so it is looked up and used as is.
   */
  public final Toolbar myToolbar;

  public final ProgressBar progressBarBeatsActivity;

  public final TextView textViewTitleBeatsActivity;

  private ActivityBabeatsBinding(RelativeLayout rootView, RelativeLayout activityBatopBeat,
      Button buttonMusicBar, FrameLayout containerHotBeat, ImageView imageViewHintEmptyStarredBeats,
      ImageView imageViewMusicBar, LinearLayout layoutEmptyHintStarredBeats, Toolbar myToolbar,
      ProgressBar progressBarBeatsActivity, TextView textViewTitleBeatsActivity) {
    this.rootView = rootView;
    this.activityBatopBeat = activityBatopBeat;
    this.buttonMusicBar = buttonMusicBar;
    this.containerHotBeat = containerHotBeat;
    this.imageViewHintEmptyStarredBeats = imageViewHintEmptyStarredBeats;
    this.imageViewMusicBar = imageViewMusicBar;
    this.layoutEmptyHintStarredBeats = layoutEmptyHintStarredBeats;
    this.myToolbar = myToolbar;
    this.progressBarBeatsActivity = progressBarBeatsActivity;
    this.textViewTitleBeatsActivity = textViewTitleBeatsActivity;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller decides where the root
   * goes.
   */
  public static ActivityBabeatsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBabeatsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. It
    // returns the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_babeats, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBabeatsBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if rootView is not a RelativeLayout. It sits inside the
      // block but does not lead to the missing-id path.
      RelativeLayout activityBatopBeat = (RelativeLayout) rootView;

      id = R.id.buttonMusicBar;
      Button buttonMusicBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonMusicBar == null) {
        break missingId;
      }

      id = R.id.containerHotBeat;
      FrameLayout containerHotBeat = ViewBindings.findChildViewById(rootView, id);
      if (containerHotBeat == null) {
        break missingId;
      }

      id = R.id.imageViewHintEmptyStarredBeats;
      ImageView imageViewHintEmptyStarredBeats = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHintEmptyStarredBeats == null) {
        break missingId;
      }

      id = R.id.imageViewMusicBar;
      ImageView imageViewMusicBar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMusicBar == null) {
        break missingId;
      }

      id = R.id.layoutEmptyHintStarredBeats;
      LinearLayout layoutEmptyHintStarredBeats = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyHintStarredBeats == null) {
        break missingId;
      }

      // The same my_toolbar id is used by the other bindings, but here it resolves to a Toolbar
      // directly.
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.progressBarBeatsActivity;
      ProgressBar progressBarBeatsActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBeatsActivity == null) {
        break missingId;
      }

      id = R.id.textViewTitleBeatsActivity;
      TextView textViewTitleBeatsActivity = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleBeatsActivity == null) {
        break missingId;
      }

      return new ActivityBabeatsBinding((RelativeLayout) rootView, activityBatopBeat,
          buttonMusicBar, containerHotBeat, imageViewHintEmptyStarredBeats, imageViewMusicBar,
          layoutEmptyHintStarredBeats, myToolbar, progressBarBeatsActivity,
          textViewTitleBeatsActivity);
    }
    // id still holds the last id assigned, which is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
