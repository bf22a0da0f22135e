/*
 * Binds the activity_sc_menu layout to fourteen typed fields: an add button, a toolbar container
 * with a nested ToolbarBinding, four image views, three linear layouts, a progress bar, a tab
 * layout, a title and a ViewPager2. Callers get an instance from inflate, which inflates the
 * layout and calls bind, or from bind on an existing root. bind resolves the ids one at a time in
 * declaration order. It stops at the first absent view with a NullPointerException carrying that
 * view's resource name, and only a complete set reaches the private constructor, so no public
 * field is null.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravilin.hyperion.R;

public final class ActivityScMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddProduct;

  @NonNull
  public final FrameLayout containerToolBar;

  @NonNull
  public final ImageView imageViewEmptyMenu;

  @NonNull
  public final ImageView imageViewPencil;

  @NonNull
  public final ImageView imageViewProfileMenu;

  @NonNull
  public final ImageView imageViewVerified;

  @NonNull
  public final LinearLayout layoutEditMenu;

  @NonNull
  public final LinearLayout layoutEmptyMenu;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Unlike the other fields this is a binding wrapped around the view with id my_toolbar, built
   * inside bind before the remaining lookups continue.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarMenu;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewTitleMenu;

  @NonNull
  public final ViewPager2 viewPagerMenu;

  /**
   * Private so that only bind, after all its checks, can create an instance; every field is final
   * and set once here.
   */
  private ActivityScMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddProduct, @NonNull FrameLayout containerToolBar,
      @NonNull ImageView imageViewEmptyMenu, @NonNull ImageView imageViewPencil,
      @NonNull ImageView imageViewProfileMenu, @NonNull ImageView imageViewVerified,
      @NonNull LinearLayout layoutEditMenu, @NonNull LinearLayout layoutEmptyMenu,
      @NonNull LinearLayout linearLayout2, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressBarMenu, @NonNull TabLayout tabLayout,
      @NonNull TextView textViewTitleMenu, @NonNull ViewPager2 viewPagerMenu) {
    this.rootView = rootView;
    this.buttonAddProduct = buttonAddProduct;
    this.containerToolBar = containerToolBar;
    this.imageViewEmptyMenu = imageViewEmptyMenu;
    this.imageViewPencil = imageViewPencil;
    this.imageViewProfileMenu = imageViewProfileMenu;
    this.imageViewVerified = imageViewVerified;
    this.layoutEditMenu = layoutEditMenu;
    this.layoutEmptyMenu = layoutEmptyMenu;
    this.linearLayout2 = linearLayout2;
    this.myToolbar = myToolbar;
    this.progressBarMenu = progressBarMenu;
    this.tabLayout = tabLayout;
    this.textViewTitleMenu = textViewTitleMenu;
    this.viewPagerMenu = viewPagerMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment the root gets no parent layout parameters, so the
    // caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns this layout's root; the parent contributes
    // only layout parameters.
    View root = inflater.inflate(R.layout.activity_sc_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check; bind then runs on a root that is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every exit from this block other than the return goes through a break, which lands on the
    // throw below with id still set to the failing lookup.
    missingId: {
      id = R.id.buttonAddProduct;
      Button buttonAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddProduct == null) {
        break missingId;
      }

      id = R.id.containerToolBar;
      FrameLayout containerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolBar == null) {
        break missingId;
      }

      id = R.id.imageViewEmptyMenu;
      ImageView imageViewEmptyMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmptyMenu == null) {
        break missingId;
      }

      id = R.id.imageViewPencil;
      ImageView imageViewPencil = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPencil == null) {
        break missingId;
      }

      id = R.id.imageViewProfileMenu;
      ImageView imageViewProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfileMenu == null) {
        break missingId;
      }

      id = R.id.imageViewVerified;
      ImageView imageViewVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerified == null) {
        break missingId;
      }

      id = R.id.layoutEditMenu;
      LinearLayout layoutEditMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditMenu == null) {
        break missingId;
      }

      id = R.id.layoutEmptyMenu;
      LinearLayout layoutEmptyMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyMenu == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs only after the null check passes; the constructor receives this nested binding, not
      // the raw view.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarMenu;
      ProgressBar progressBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMenu == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewTitleMenu;
      TextView textViewTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMenu == null) {
        break missingId;
      }

      id = R.id.viewPagerMenu;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // ViewPager2 throws ClassCastException instead of being reported as missing.
      ViewPager2 viewPagerMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMenu == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityScMenuBinding((ConstraintLayout) rootView, buttonAddProduct,
          containerToolBar, imageViewEmptyMenu, imageViewPencil, imageViewProfileMenu,
          imageViewVerified, layoutEditMenu, layoutEmptyMenu, linearLayout2, binding_myToolbar,
          progressBarMenu, tabLayout, textViewTitleMenu, viewPagerMenu);
    }
    // Example: with the first eight views present but linearLayout2 absent, id holds
    // R.id.linearLayout2 at the break and the message ends with that id's full resource name;
    // my_toolbar and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
