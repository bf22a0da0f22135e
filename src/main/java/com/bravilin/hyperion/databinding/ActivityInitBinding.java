/*
 * Gives typed, final references to the views of the init screen layout. This layout has a video
 * PlayerView, log-in and sign-up text buttons, a terms checkbox with its text views, and two
 * containers. inflate builds the tree from R.layout.activity_init and passes the root to bind.
 * bind looks up each child by ID in a fixed order. The first lookup that fails ends the lookup and
 * raises a NullPointerException naming that ID. The root must be a FrameLayout and is kept as both
 * rootView and activityInit. The private constructor means inflate and bind are the only ways to
 * get an instance.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bravilin.hyperion.R;

public final class ActivityInitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed under the layout root's ID name.
   */
  @NonNull
  public final FrameLayout activityInit;

  @NonNull
  public final TextView buttonLogIn;

  @NonNull
  public final TextView buttonSignUp;

  @NonNull
  public final CheckBox cbTerm;

  @NonNull
  public final LinearLayout layoutBG;

  @NonNull
  public final LinearLayout layoutTerms;

  @NonNull
  public final TextView textViewTerm;

  @NonNull
  public final TextView textViewTermCover;

  @NonNull
  public final PlayerView videoView;

  private ActivityInitBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout activityInit,
      @NonNull TextView buttonLogIn, @NonNull TextView buttonSignUp, @NonNull CheckBox cbTerm,
      @NonNull LinearLayout layoutBG, @NonNull LinearLayout layoutTerms,
      @NonNull TextView textViewTerm, @NonNull TextView textViewTermCover,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.activityInit = activityInit;
    this.buttonLogIn = buttonLogIn;
    this.buttonSignUp = buttonSignUp;
    this.cbTerm = cbTerm;
    this.layoutBG = layoutBG;
    this.layoutTerms = layoutTerms;
    this.textViewTerm = textViewTerm;
    this.textViewTermCover = textViewTermCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself only when asked. With attachToParent
    // true and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitBinding bind(@NonNull View rootView) {
    // Remembers which ID is being looked up so a missing view can be reported.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below, using the id set just
    // before it. A full pass returns inside the block.
    missingId: {
      id = R.id.buttonLogIn;
      TextView buttonLogIn = ViewBindings.findChildViewById(rootView, R.id.buttonLogIn);
      if (buttonLogIn == null) {
        break missingId;
      }

      id = R.id.buttonSignUp;
      TextView buttonSignUp = ViewBindings.findChildViewById(rootView, R.id.buttonSignUp);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.cb_term;
      CheckBox cbTerm = ViewBindings.findChildViewById(rootView, R.id.cb_term);
      if (cbTerm == null) {
        break missingId;
      }

      id = R.id.layoutBG;
      LinearLayout layoutBG = ViewBindings.findChildViewById(rootView, R.id.layoutBG);
      if (layoutBG == null) {
        break missingId;
      }

      id = R.id.layoutTerms;
      LinearLayout layoutTerms = ViewBindings.findChildViewById(rootView, R.id.layoutTerms);
      if (layoutTerms == null) {
        break missingId;
      }

      id = R.id.textViewTerm;
      TextView textViewTerm = ViewBindings.findChildViewById(rootView, R.id.textViewTerm);
      if (textViewTerm == null) {
        break missingId;
      }

      id = R.id.textViewTermCover;
      TextView textViewTermCover = ViewBindings.findChildViewById(rootView, R.id.textViewTermCover);
      if (textViewTermCover == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The lookup's generic return type is inferred from the PlayerView variable, so a view of
      // another type under this ID fails with ClassCastException, not with the missing-view error.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // Casts the root itself. A layout whose root is not a FrameLayout fails here.
      FrameLayout activityInit = (FrameLayout) rootView;

      return new ActivityInitBinding((FrameLayout) rootView, activityInit, buttonLogIn,
          buttonSignUp, cbTerm, layoutBG, layoutTerms, textViewTerm, textViewTermCover, videoView);
    }
    // Converts the numeric ID into its resource name, so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
