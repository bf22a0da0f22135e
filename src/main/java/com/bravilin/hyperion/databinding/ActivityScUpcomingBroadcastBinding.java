/*
 * Binds the views of the activity_sc_upcoming_broadcast layout to typed fields, including a nested
 * ToolbarWhiteBinding for the toolbar. Both inflate overloads end in bind, which looks up seven
 * IDs in a fixed order and throws on the first one that is missing. The private constructor runs
 * only after all seven succeed, so every field is non-null, and getRoot returns the
 * ConstraintLayout root.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityScUpcomingBroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerToolBar;

  @NonNull
  public final LinearLayout layoutBtnBack;

  /**
   * Holds a binding object, not a view; it is built by passing the view found under
   * R.id.my_toolbar to ToolbarWhiteBinding.bind.
   */
  @NonNull
  public final ToolbarWhiteBinding myToolbar;

  @NonNull
  public final RecyclerView recyclerViewUCBroadCasts;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewWeek;

  private ActivityScUpcomingBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerToolBar, @NonNull LinearLayout layoutBtnBack,
      @NonNull ToolbarWhiteBinding myToolbar, @NonNull RecyclerView recyclerViewUCBroadCasts,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textViewDate,
      @NonNull TextView textViewWeek) {
    this.rootView = rootView;
    this.containerToolBar = containerToolBar;
    this.layoutBtnBack = layoutBtnBack;
    this.myToolbar = myToolbar;
    this.recyclerViewUCBroadCasts = recyclerViewUCBroadCasts;
    this.refreshLayout = refreshLayout;
    this.textViewDate = textViewDate;
    this.textViewWeek = textViewWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScUpcomingBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScUpcomingBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to the parent afterwards, so bind receives the layout
    // root in both cases. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_sc_upcoming_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScUpcomingBroadcastBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.containerToolBar;
      FrameLayout containerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolBar == null) {
        break missingId;
      }

      id = R.id.layoutBtnBack;
      LinearLayout layoutBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBack == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Typed only as View because it is handed to the nested binding rather than stored; the
      // field name myToolbar differs from the snake_case resource ID.
      View my_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (my_toolbar == null) {
        break missingId;
      }
      // The nested bind runs between lookups, so any exception it throws surfaces before the
      // recycler, refresh and text views are checked.
      ToolbarWhiteBinding binding_myToolbar = ToolbarWhiteBinding.bind(my_toolbar);

      id = R.id.recyclerViewUCBroadCasts;
      RecyclerView recyclerViewUCBroadCasts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUCBroadCasts == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Found by ID and cast on assignment like the others, so a view of a different class under
      // refreshLayout throws ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewWeek;
      TextView textViewWeek = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeek == null) {
        break missingId;
      }

      return new ActivityScUpcomingBroadcastBinding((ConstraintLayout) rootView, containerToolBar,
          layoutBtnBack, binding_myToolbar, recyclerViewUCBroadCasts, refreshLayout, textViewDate,
          textViewWeek);
    }
    // id still holds the lookup that broke out, for example R.id.textViewDate if that view is
    // absent, and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
