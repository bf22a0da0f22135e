/*
 * Gives typed, final access to the views of the activity_bablock_list layout, so callers avoid
 * repeated id lookups. An instance comes from inflate, which adds the layout's views to a given
 * parent and then binds against that parent, or from bind, given a tree that already holds the
 * views. bind looks up each required id in a fixed order and wraps the toolbar view in a
 * ToolbarBinding. It calls the private constructor only once all six views are found, and
 * otherwise throws naming the first id that came back null.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

/**
 * Every field is final and set once, so a binding keeps referring to the same view objects for as
 * long as it lives.
 */
public final class ActivityBablockListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button actionDoneBlock;

  @NonNull
  public final Button actionEditBlock;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarBlock;

  @NonNull
  public final RecyclerView recyclerViewBlock;

  @NonNull
  public final SwipeRefreshLayout swipeContainerBlock;

  private ActivityBablockListBinding(@NonNull View rootView, @NonNull Button actionDoneBlock,
      @NonNull Button actionEditBlock, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressBarBlock, @NonNull RecyclerView recyclerViewBlock,
      @NonNull SwipeRefreshLayout swipeContainerBlock) {
    this.rootView = rootView;
    this.actionDoneBlock = actionDoneBlock;
    this.actionEditBlock = actionEditBlock;
    this.myToolbar = myToolbar;
    this.progressBarBlock = progressBarBlock;
    this.recyclerViewBlock = recyclerViewBlock;
    this.swipeContainerBlock = swipeContainerBlock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBablockListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why the next line
    // can search parent for them.
    inflater.inflate(R.layout.activity_bablock_list, parent);
    return ActivityBablockListBinding.bind(parent);
  }

  @NonNull
  public static ActivityBablockListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this labelled block skips the constructor and falls through to the throw, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.action_done_block;
      Button actionDoneBlock = ViewBindings.findChildViewById(rootView, id);
      if (actionDoneBlock == null) {
        break missingId;
      }

      id = R.id.action_edit_block;
      Button actionEditBlock = ViewBindings.findChildViewById(rootView, id);
      if (actionEditBlock == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind always gets a found view; the
      // field keeps this wrapper, not the raw toolbar view.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarBlock;
      ProgressBar progressBarBlock = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBlock == null) {
        break missingId;
      }

      id = R.id.recyclerViewBlock;
      RecyclerView recyclerViewBlock = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBlock == null) {
        break missingId;
      }

      id = R.id.swipeContainerBlock;
      SwipeRefreshLayout swipeContainerBlock = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerBlock == null) {
        break missingId;
      }

      return new ActivityBablockListBinding(rootView, actionDoneBlock, actionEditBlock,
          binding_myToolbar, progressBarBlock, recyclerViewBlock, swipeContainerBlock);
    }
    // Example: if progressBarBlock and recyclerViewBlock are both absent, the progress bar check
    // breaks first, so only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
