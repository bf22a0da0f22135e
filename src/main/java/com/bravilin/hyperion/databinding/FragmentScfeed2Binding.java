/*
 * Holds typed references to nine named views of the fragment_scfeed2 layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands it to bind, which looks up each id under the
 * root in a fixed order. It then either constructs the binding with all nine views or throws a
 * NullPointerException naming the first id not found.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import im.ene.toro.widget.Container;

public final class FragmentScfeed2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageButtonAddGroup;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewLogoMini;

  @NonNull
  public final LinearLayout layoutButtonAddGroup;

  @NonNull
  public final FrameLayout layoutTopContainer;

  /**
   * The field name is the camel-case form of the layout id ll_empty_feeds used in bind.
   */
  @NonNull
  public final LinearLayout llEmptyFeeds;

  /**
   * Typed as the Container class from the im.ene.toro widget package; a view of another class
   * under this id makes the assignment from the generic lookup in bind throw ClassCastException.
   */
  @NonNull
  public final Container recyclerViewFeeds;

  @NonNull
  public final SmartRefreshLayout refreshLayoutFeeds;

  @NonNull
  public final TextView textViewDate;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private FragmentScfeed2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageButtonAddGroup, @NonNull ImageView imageViewLogo,
      @NonNull ImageView imageViewLogoMini, @NonNull LinearLayout layoutButtonAddGroup,
      @NonNull FrameLayout layoutTopContainer, @NonNull LinearLayout llEmptyFeeds,
      @NonNull Container recyclerViewFeeds, @NonNull SmartRefreshLayout refreshLayoutFeeds,
      @NonNull TextView textViewDate) {
    this.rootView = rootView;
    this.imageButtonAddGroup = imageButtonAddGroup;
    this.imageViewLogo = imageViewLogo;
    this.imageViewLogoMini = imageViewLogoMini;
    this.layoutButtonAddGroup = layoutButtonAddGroup;
    this.layoutTopContainer = layoutTopContainer;
    this.llEmptyFeeds = llEmptyFeeds;
    this.recyclerViewFeeds = recyclerViewFeeds;
    this.refreshLayoutFeeds = refreshLayoutFeeds;
    this.textViewDate = textViewDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScfeed2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScfeed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root bind expects; when
    // attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_scfeed2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScfeed2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the view that is missing.
    int id;
    // One break from any failed lookup jumps past the return to the error path below the block.
    missingId: {
      id = R.id.imageButtonAddGroup;
      ImageView imageButtonAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAddGroup == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.imageViewLogoMini;
      ImageView imageViewLogoMini = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoMini == null) {
        break missingId;
      }

      id = R.id.layoutButtonAddGroup;
      LinearLayout layoutButtonAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonAddGroup == null) {
        break missingId;
      }

      id = R.id.layoutTopContainer;
      FrameLayout layoutTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopContainer == null) {
        break missingId;
      }

      id = R.id.ll_empty_feeds;
      LinearLayout llEmptyFeeds = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyFeeds == null) {
        break missingId;
      }

      id = R.id.recyclerViewFeeds;
      Container recyclerViewFeeds = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFeeds == null) {
        break missingId;
      }

      id = R.id.refreshLayoutFeeds;
      SmartRefreshLayout refreshLayoutFeeds = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutFeeds == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentScfeed2Binding((ConstraintLayout) rootView, imageButtonAddGroup,
          imageViewLogo, imageViewLogoMini, layoutButtonAddGroup, layoutTopContainer, llEmptyFeeds,
          recyclerViewFeeds, refreshLayoutFeeds, textViewDate);
    }
    // Example: with imageViewLogoMini missing, the first two lookups pass, id is left as
    // R.id.imageViewLogoMini, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
