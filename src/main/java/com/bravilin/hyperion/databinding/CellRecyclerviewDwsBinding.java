/*
 * Binds one list row whose root is a LinearLayout to two ImageViews, a nested LinearLayout, a
 * ProgressBar and a TextView. The root is also exposed as layoutDWS. Either inflate overload
 * creates the row and passes its root to bind. bind finds each child by id in a fixed order and
 * either returns a fully populated instance or throws, naming the first id it could not find. An
 * instance is immutable once built.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

/**
 * A view binding describing the "cell_recyclerview_dws" layout file, as well as a couple of
 * inflation methods to create and bind instances to the layout.
 */
public final class CellRecyclerviewDwsBinding implements ViewBinding {
  /**
   * This is returned by getRoot and is the same object as layoutDWS.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain ImageView, so only ImageView members are available through this field.
   */
  @NonNull
  public final ImageView circleImageViewDWS;

  @NonNull
  public final ImageView imageViewDeleteDWS;

  @NonNull
  public final LinearLayout layoutDWS;

  @NonNull
  public final LinearLayout layoutLoadMoreDWS;

  @NonNull
  public final ProgressBar progressBarDWS;

  @NonNull
  public final TextView textViewNameDWS;

  /**
   * Private, and reached only from bind after every lookup has returned a non-null view.
   */
  private CellRecyclerviewDwsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleImageViewDWS, @NonNull ImageView imageViewDeleteDWS,
      @NonNull LinearLayout layoutDWS, @NonNull LinearLayout layoutLoadMoreDWS,
      @NonNull ProgressBar progressBarDWS, @NonNull TextView textViewNameDWS) {
    this.rootView = rootView;
    this.circleImageViewDWS = circleImageViewDWS;
    this.imageViewDeleteDWS = imageViewDeleteDWS;
    this.layoutDWS = layoutDWS;
    this.layoutLoadMoreDWS = layoutLoadMoreDWS;
    this.progressBarDWS = progressBarDWS;
    this.textViewNameDWS = textViewNameDWS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The row is built without a parent, so no container layout params are applied to its root.
   */
  @NonNull
  public static CellRecyclerviewDwsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is a separate addView step that runs only when attachToParent is true, so parent
   * must then be non-null. If bind later throws, the row stays added to parent.
   */
  @NonNull
  public static CellRecyclerviewDwsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_recyclerview_dws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, and id records which one failed. For example, if
   * layoutLoadMoreDWS is absent, id is R.id.layoutLoadMoreDWS at the break, while progressBarDWS
   * and textViewNameDWS go unchecked.
   */
  @NonNull
  public static CellRecyclerviewDwsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.circleImageViewDWS;
      ImageView circleImageViewDWS = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewDWS == null) {
        break missingId;
      }

      id = R.id.imageViewDeleteDWS;
      ImageView imageViewDeleteDWS = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeleteDWS == null) {
        break missingId;
      }

      // The root is taken as layoutDWS by casting, not by lookup, and throws ClassCastException if
      // the row root is not a LinearLayout.
      LinearLayout layoutDWS = (LinearLayout) rootView;

      id = R.id.layoutLoadMoreDWS;
      LinearLayout layoutLoadMoreDWS = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadMoreDWS == null) {
        break missingId;
      }

      id = R.id.progressBarDWS;
      ProgressBar progressBarDWS = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDWS == null) {
        break missingId;
      }

      id = R.id.textViewNameDWS;
      TextView textViewNameDWS = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameDWS == null) {
        break missingId;
      }

      return new CellRecyclerviewDwsBinding((LinearLayout) rootView, circleImageViewDWS,
          imageViewDeleteDWS, layoutDWS, layoutLoadMoreDWS, progressBarDWS, textViewNameDWS);
    }
    // This line runs only when the labelled block was left by a break; the id of the missing child
    // becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
