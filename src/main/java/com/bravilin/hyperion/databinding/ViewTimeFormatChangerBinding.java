/*
 * Binds view_time_format_changer: a LinearLayout root with an ImageView and two TextViews whose
 * ids are textView12H and textView24H. inflate builds the tree and passes it to bind, which
 * resolves the three children in order and only then constructs the binding. Callers get either a
 * binding holding all three views or an exception.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewTimeFormatChangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSwitchTimeFormat;

  @NonNull
  public final TextView textView12H;

  @NonNull
  public final TextView textView24H;

  private ViewTimeFormatChangerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSwitchTimeFormat, @NonNull TextView textView12H,
      @NonNull TextView textView24H) {
    this.rootView = rootView;
    this.imageViewSwitchTimeFormat = imageViewSwitchTimeFormat;
    this.textView12H = textView12H;
    this.textView24H = textView24H;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeFormatChangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeFormatChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Adding the root to it happens here
    // when requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_time_format_changer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeFormatChangerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is reassigned
    // before each find, so after a break it holds the id that failed, for example textView24H when
    // only that view is absent.
    missingId: {
      id = R.id.imageViewSwitchTimeFormat;
      ImageView imageViewSwitchTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSwitchTimeFormat == null) {
        break missingId;
      }

      id = R.id.textView12H;
      TextView textView12H = ViewBindings.findChildViewById(rootView, id);
      if (textView12H == null) {
        break missingId;
      }

      id = R.id.textView24H;
      TextView textView24H = ViewBindings.findChildViewById(rootView, id);
      if (textView24H == null) {
        break missingId;
      }

      return new ViewTimeFormatChangerBinding((LinearLayout) rootView, imageViewSwitchTimeFormat,
          textView12H, textView24H);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
