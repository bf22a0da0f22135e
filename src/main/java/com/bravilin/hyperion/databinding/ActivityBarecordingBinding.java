/*
 * Keeps typed references to the twelve views of the activity_barecording layout, whose top view is
 * a FrameLayout. Unlike the merge-into-parent pattern, inflate creates the layout's own root
 * without attaching it, adds it to the parent only when asked, and then binds against that new
 * root. bind treats the root itself as activityBarecording and looks up every other required view
 * by id in a fixed order, with the toolbar wrapped in a ToolbarBinding. The first view that is
 * missing stops the binding with an exception naming it.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ActivityBarecordingBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it receives, so getRoot can return a
   * FrameLayout without a cast by the caller.
   */
  private final FrameLayout rootView;

  /**
   * The same object as rootView, since bind passes the root itself here rather than a child found
   * by id.
   */
  public final FrameLayout activityBarecording;

  public final TextView buttonCancel;

  public final FrameLayout container;

  public final TextView done;

  public final LinearLayout layoutCancel;

  public final LinearLayout layoutDone;

  public final LinearLayout layoutNext;

  public final LinearLayout layoutSwitchCamera;

  public final ToolbarBinding myToolbar;

  public final TextView next;

  public final ImageView switchCamera;

  public final TextView textViewRecordTitle;

  private ActivityBarecordingBinding(FrameLayout rootView, FrameLayout activityBarecording,
      TextView buttonCancel, FrameLayout container, TextView done, LinearLayout layoutCancel,
      LinearLayout layoutDone, LinearLayout layoutNext, LinearLayout layoutSwitchCamera,
      ToolbarBinding myToolbar, TextView next, ImageView switchCamera,
      TextView textViewRecordTitle) {
    this.rootView = rootView;
    this.activityBarecording = activityBarecording;
    this.buttonCancel = buttonCancel;
    this.container = container;
    this.done = done;
    this.layoutCancel = layoutCancel;
    this.layoutDone = layoutDone;
    this.layoutNext = layoutNext;
    this.layoutSwitchCamera = layoutSwitchCamera;
    this.myToolbar = myToolbar;
    this.next = next;
    this.switchCamera = switchCamera;
    this.textViewRecordTitle = textViewRecordTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityBarecordingBinding inflate(LayoutInflater inflater) {
    // With no parent the inflated root is not attached to anything, and the inflater has no parent
    // from which to build its layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityBarecordingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // false here and done by hand below.
    View root = inflater.inflate(R.layout.activity_barecording, parent, false);
    // When attachToParent is true a non-null parent is required, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBarecordingBinding bind(View rootView) {
    int id;
    missingId: {
      // No id lookup is needed for the root; a root that is not a FrameLayout fails at this cast
      // with ClassCastException rather than with the missing-view error.
      FrameLayout activityBarecording = (FrameLayout) rootView;

      // From here each required child is checked in turn, and the first null sends control to the
      // error below with id set to that child.
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.layoutCancel;
      LinearLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layoutDone;
      LinearLayout layoutDone = ViewBindings.findChildViewById(rootView, id);
      if (layoutDone == null) {
        break missingId;
      }

      id = R.id.layoutNext;
      LinearLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.layoutSwitchCamera;
      LinearLayout layoutSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchCamera == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar view is bound only after it has been found, so ToolbarBinding.bind never gets
      // null.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.switchCamera;
      ImageView switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.textViewRecordTitle;
      TextView textViewRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecordTitle == null) {
        break missingId;
      }

      // The root appears twice, once as the binding root and once as activityBarecording, so both
      // fields point to the same FrameLayout.
      return new ActivityBarecordingBinding((FrameLayout) rootView, activityBarecording,
          buttonCancel, container, done, layoutCancel, layoutDone, layoutNext, layoutSwitchCamera,
          binding_myToolbar, next, switchCamera, textViewRecordTitle);
    }
    // Only reached through a break; getResourceName gives the id's resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
