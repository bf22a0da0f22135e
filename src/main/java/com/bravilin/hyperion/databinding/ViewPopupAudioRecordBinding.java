/*
 * Binds view_popup_audio_record, whose root is a ConstraintLayout, to a custom SCAudioWaveView,
 * three LinearLayouts, a NumberProgressBar and a TextView. The inflate overloads inflate the
 * layout and call bind. bind looks up the six children by id in order and throws
 * NullPointerException naming the first one missing, so a returned binding never holds a null
 * view.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SCAudioWaveView;

public final class ViewPopupAudioRecordBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SCAudioWaveView audioWaveView;

  @NonNull
  public final LinearLayout layoutButtonsRecord;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final LinearLayout layoutSend;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final TextView textViewCount;

  private ViewPopupAudioRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SCAudioWaveView audioWaveView, @NonNull LinearLayout layoutButtonsRecord,
      @NonNull LinearLayout layoutCancel, @NonNull LinearLayout layoutSend,
      @NonNull NumberProgressBar numberProgressBar, @NonNull TextView textViewCount) {
    this.rootView = rootView;
    this.audioWaveView = audioWaveView;
    this.layoutButtonsRecord = layoutButtonsRecord;
    this.layoutCancel = layoutCancel;
    this.layoutSend = layoutSend;
    this.numberProgressBar = numberProgressBar;
    this.textViewCount = textViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent layout params; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this inflate call. A true attachToParent adds root to parent
    // afterwards, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_popup_audio_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupAudioRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id always holds the id searched for last, so a break leaves it naming the absent view.
    missingId: {
      id = R.id.audioWaveView;
      // The target class comes from the variable type, so a view with this id that is not an
      // SCAudioWaveView throws ClassCastException.
      SCAudioWaveView audioWaveView = ViewBindings.findChildViewById(rootView, id);
      if (audioWaveView == null) {
        break missingId;
      }

      id = R.id.layoutButtonsRecord;
      LinearLayout layoutButtonsRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsRecord == null) {
        break missingId;
      }

      id = R.id.layoutCancel;
      LinearLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layoutSend;
      LinearLayout layoutSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSend == null) {
        break missingId;
      }

      id = R.id.numberProgressBar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.textViewCount;
      TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewPopupAudioRecordBinding((ConstraintLayout) rootView, audioWaveView,
          layoutButtonsRecord, layoutCancel, layoutSend, numberProgressBar, textViewCount);
    }
    // Example: a layout without numberProgressBar clears four checks, breaks at the fifth, and the
    // exception text names numberProgressBar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
