/*
 * Binds the fragment_scactivity layout, whose FrameLayout root holds two ImageViews, a
 * FrameLayout, two LinearLayouts, a ProgressBar, a RecyclerView, a SmartRefreshLayout, two
 * TextViews and one included view. The included view is wrapped in its own
 * ViewEmptyActivityBinding. Both inflate overloads produce the root view and pass it to bind. bind
 * looks up the eleven ids in field order, builds the nested binding from the last view it finds,
 * and only then constructs this object. If an id is absent, bind throws a NullPointerException
 * naming the first id it could not find.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentScactivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewCateGoryIcon;

  @NonNull
  public final ImageView imageViewTitleCategoryArrow;

  @NonNull
  public final FrameLayout layoutCustomActionBar;

  @NonNull
  public final LinearLayout layoutRefresh;

  @NonNull
  public final LinearLayout layoutTitleActivity;

  @NonNull
  public final ProgressBar progressBarActivity;

  @NonNull
  public final RecyclerView recyclerViewActivity;

  @NonNull
  public final SmartRefreshLayout smartRefreshActivity;

  @NonNull
  public final TextView textViewCategoryActivities;

  @NonNull
  public final TextView textViewTitleActivity;

  @NonNull
  public final ViewEmptyActivityBinding viewEmptyActivity;

  private FragmentScactivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewCateGoryIcon, @NonNull ImageView imageViewTitleCategoryArrow,
      @NonNull FrameLayout layoutCustomActionBar, @NonNull LinearLayout layoutRefresh,
      @NonNull LinearLayout layoutTitleActivity, @NonNull ProgressBar progressBarActivity,
      @NonNull RecyclerView recyclerViewActivity,
      @NonNull SmartRefreshLayout smartRefreshActivity,
      @NonNull TextView textViewCategoryActivities, @NonNull TextView textViewTitleActivity,
      @NonNull ViewEmptyActivityBinding viewEmptyActivity) {
    this.rootView = rootView;
    this.imageViewCateGoryIcon = imageViewCateGoryIcon;
    this.imageViewTitleCategoryArrow = imageViewTitleCategoryArrow;
    this.layoutCustomActionBar = layoutCustomActionBar;
    this.layoutRefresh = layoutRefresh;
    this.layoutTitleActivity = layoutTitleActivity;
    this.progressBarActivity = progressBarActivity;
    this.recyclerViewActivity = recyclerViewActivity;
    this.smartRefreshActivity = smartRefreshActivity;
    this.textViewCategoryActivities = textViewCategoryActivities;
    this.textViewTitleActivity = textViewTitleActivity;
    this.viewEmptyActivity = viewEmptyActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attach is false here, and the addView
    // below attaches the view when requested.
    View root = inflater.inflate(R.layout.fragment_scactivity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScactivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // The order of the checks decides which id is reported. For example, if only
    // smartRefreshActivity and viewEmptyActivity are absent, the break happens at
    // smartRefreshActivity and viewEmptyActivity is never looked up.
    missingId: {
      id = R.id.imageViewCateGoryIcon;
      ImageView imageViewCateGoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCateGoryIcon == null) {
        break missingId;
      }

      id = R.id.imageViewTitleCategoryArrow;
      ImageView imageViewTitleCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitleCategoryArrow == null) {
        break missingId;
      }

      id = R.id.layoutCustomActionBar;
      FrameLayout layoutCustomActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomActionBar == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      LinearLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layoutTitleActivity;
      LinearLayout layoutTitleActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleActivity == null) {
        break missingId;
      }

      id = R.id.progressBarActivity;
      ProgressBar progressBarActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarActivity == null) {
        break missingId;
      }

      id = R.id.recyclerViewActivity;
      RecyclerView recyclerViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewActivity == null) {
        break missingId;
      }

      id = R.id.smartRefreshActivity;
      SmartRefreshLayout smartRefreshActivity = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshActivity == null) {
        break missingId;
      }

      id = R.id.textViewCategoryActivities;
      TextView textViewCategoryActivities = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryActivities == null) {
        break missingId;
      }

      id = R.id.textViewTitleActivity;
      TextView textViewTitleActivity = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleActivity == null) {
        break missingId;
      }

      id = R.id.viewEmptyActivity;
      // Looked up as a plain View because the field keeps a binding built over this view, not a
      // typed widget.
      View viewEmptyActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyActivity == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives a non-null
      // view, and it finishes before the outer object is created.
      ViewEmptyActivityBinding binding_viewEmptyActivity = ViewEmptyActivityBinding.bind(viewEmptyActivity);

      // Every lookup has succeeded by this point. The cast expects the layout's root to be a
      // FrameLayout, and any other root type raises ClassCastException.
      return new FragmentScactivityBinding((FrameLayout) rootView, imageViewCateGoryIcon,
          imageViewTitleCategoryArrow, layoutCustomActionBar, layoutRefresh, layoutTitleActivity,
          progressBarActivity, recyclerViewActivity, smartRefreshActivity,
          textViewCategoryActivities, textViewTitleActivity, binding_viewEmptyActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, so it identifies the missing
    // view by name rather than by its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
