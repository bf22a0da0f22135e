/*
 * Holds references to an ImageView, two TextViews and a plain View found under a FrameLayout root
 * from the logcat_item_view layout. inflate creates the tree, and bind resolves the four ids in
 * order, throwing a NullPointerException for the first missing one. The holder keeps no state
 * beyond these final references, so one instance per inflated tree can be read repeatedly without
 * further lookups.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class LogcatItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogExpand;

  @NonNull
  public final TextView tvLogContent;

  @NonNull
  public final TextView tvLogIndex;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLogLine;

  /**
   * tvLogContent and tvLogIndex share the TextView type, so their positions here and in the call
   * inside bind must stay in step, or the two fields would silently swap.
   */
  private LogcatItemViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogExpand,
      @NonNull TextView tvLogContent, @NonNull TextView tvLogIndex, @NonNull View vLogLine) {
    this.rootView = rootView;
    this.ivLogExpand = ivLogExpand;
    this.tvLogContent = tvLogContent;
    this.tvLogIndex = tvLogIndex;
    this.vLogLine = vLogLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogcatItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as layout parameters, and the
    // view remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogcatItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. addView below does that only on request, and it throws if
    // parent is null.
    View root = inflater.inflate(R.layout.logcat_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogcatItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if tv_log_index is missing, the lookups for iv_log_expand and tv_log_content
    // succeed, id becomes R.id.tv_log_index, and v_log_line is never searched.
    missingId: {
      ImageView ivLogExpand = ViewBindings.findChildViewById(rootView, R.id.iv_log_expand);
      if (ivLogExpand == null) {
        id = R.id.iv_log_expand;
        break missingId;
      }
      TextView tvLogContent = ViewBindings.findChildViewById(rootView, R.id.tv_log_content);
      if (tvLogContent == null) {
        id = R.id.tv_log_content;
        break missingId;
      }
      TextView tvLogIndex = ViewBindings.findChildViewById(rootView, R.id.tv_log_index);
      if (tvLogIndex == null) {
        id = R.id.tv_log_index;
        break missingId;
      }
      View vLogLine = ViewBindings.findChildViewById(rootView, R.id.v_log_line);
      if (vLogLine == null) {
        id = R.id.v_log_line;
        break missingId;
      }
      // Reached only after all four lookups succeed. A root that is not a FrameLayout fails the
      // cast here with ClassCastException.
      return new LogcatItemViewBinding((FrameLayout) rootView, ivLogExpand, tvLogContent, tvLogIndex,
          vLogLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
