/*
 * Binds the activity_sc_create_product layout: it holds typed references to nineteen descendant
 * views. These include two plain EditText fields and a BAEditTextView, a SwitchButton, an
 * ImageView, eight LinearLayout containers and the toolbar held as a ToolbarBinding. Both inflate
 * methods inflate the layout and then hand its root to bind. Callers that already have a root call
 * bind directly. bind resolves each id in a fixed order and either returns a complete instance or
 * throws a NullPointerException naming the first id it could not find. The references are final
 * and set once in the private constructor, so an instance never points at a view outside the tree
 * it was bound to.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.kyleduo.switchbutton.SwitchButton;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.BAEditTextView;

public final class ActivityScCreateProductBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to ConstraintLayout only after all nineteen
   * lookups succeed, so a wrong root type surfaces as ClassCastException at the very end.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerToolBar;

  /**
   * Typed as BAEditTextView rather than EditText, so the lookup for this id succeeds only if the
   * layout declares that class or a subclass of it; any other class fails with ClassCastException
   * in bind.
   */
  @NonNull
  public final BAEditTextView editTextInfoProduct;

  @NonNull
  public final EditText editTextPriceProduct;

  @NonNull
  public final EditText editTextTitleProduct;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final LinearLayout layoutButtonCancel;

  @NonNull
  public final LinearLayout layoutButtonCategory;

  @NonNull
  public final LinearLayout layoutButtonDone;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutDeleteProduct;

  @NonNull
  public final LinearLayout layoutFeatured;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutPhoto;

  /**
   * A nested binding, not a view. bind finds the my_toolbar view and passes it to
   * ToolbarBinding.bind, and this field keeps the result.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarCreateProduct;

  /**
   * Typed as SwitchButton from the external library, so the view under switchButtonFeatured must
   * be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final SwitchButton switchButtonFeatured;

  @NonNull
  public final TextView textViewCategorySelected;

  @NonNull
  public final TextView textViewInfoFeatured;

  @NonNull
  public final TextView textViewTitleProduct;

  /**
   * Private, so instances come only from bind. The order of arguments mirrors the field order,
   * with binding_myToolbar taking the place of the raw toolbar view.
   */
  private ActivityScCreateProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerToolBar, @NonNull BAEditTextView editTextInfoProduct,
      @NonNull EditText editTextPriceProduct, @NonNull EditText editTextTitleProduct,
      @NonNull ImageView imageViewProduct, @NonNull LinearLayout layoutButtonCancel,
      @NonNull LinearLayout layoutButtonCategory, @NonNull LinearLayout layoutButtonDone,
      @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutDeleteProduct,
      @NonNull LinearLayout layoutFeatured, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutPhoto, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressBarCreateProduct, @NonNull SwitchButton switchButtonFeatured,
      @NonNull TextView textViewCategorySelected, @NonNull TextView textViewInfoFeatured,
      @NonNull TextView textViewTitleProduct) {
    this.rootView = rootView;
    this.containerToolBar = containerToolBar;
    this.editTextInfoProduct = editTextInfoProduct;
    this.editTextPriceProduct = editTextPriceProduct;
    this.editTextTitleProduct = editTextTitleProduct;
    this.imageViewProduct = imageViewProduct;
    this.layoutButtonCancel = layoutButtonCancel;
    this.layoutButtonCategory = layoutButtonCategory;
    this.layoutButtonDone = layoutButtonDone;
    this.layoutCategory = layoutCategory;
    this.layoutDeleteProduct = layoutDeleteProduct;
    this.layoutFeatured = layoutFeatured;
    this.layoutInfo = layoutInfo;
    this.layoutPhoto = layoutPhoto;
    this.myToolbar = myToolbar;
    this.progressBarCreateProduct = progressBarCreateProduct;
    this.switchButtonFeatured = switchButtonFeatured;
    this.textViewCategorySelected = textViewCategorySelected;
    this.textViewInfoFeatured = textViewInfoFeatured;
    this.textViewTitleProduct = textViewTitleProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScCreateProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes are not turned into
    // LayoutParams; prefer the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScCreateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to shape the root's LayoutParams. Attaching here
    // would make inflate return the parent instead of the layout root, which would break the bind
    // call below, so attachment happens separately.
    View root = inflater.inflate(R.layout.activity_sc_create_product, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent set to true with a null parent throws
      // NullPointerException here, before any view lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScCreateProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id just searched.
      // With twenty lookups here, the sequence also decides which id is named when more than one
      // view is missing.
      id = R.id.containerToolBar;
      // findChildViewById searches below rootView. Its generic return is cast to FrameLayout on
      // assignment, so a view of a different class under this id throws ClassCastException rather
      // than breaking out.
      FrameLayout containerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolBar == null) {
        break missingId;
      }

      id = R.id.editTextInfoProduct;
      BAEditTextView editTextInfoProduct = ViewBindings.findChildViewById(rootView, id);
      if (editTextInfoProduct == null) {
        break missingId;
      }

      id = R.id.editTextPriceProduct;
      EditText editTextPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (editTextPriceProduct == null) {
        break missingId;
      }

      id = R.id.editTextTitleProduct;
      EditText editTextTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitleProduct == null) {
        break missingId;
      }

      id = R.id.imageViewProduct;
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.layoutButtonCancel;
      LinearLayout layoutButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonCancel == null) {
        break missingId;
      }

      id = R.id.layoutButtonCategory;
      LinearLayout layoutButtonCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonCategory == null) {
        break missingId;
      }

      id = R.id.layoutButtonDone;
      LinearLayout layoutButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonDone == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layoutDeleteProduct;
      LinearLayout layoutDeleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteProduct == null) {
        break missingId;
      }

      id = R.id.layoutFeatured;
      LinearLayout layoutFeatured = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatured == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      LinearLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Looked up as a plain View, because the toolbar is kept as a binding rather than as a typed
      // widget.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Called only once the toolbar view is known to exist, so the toolbar binding is built from
      // a real view; any further checks are up to ToolbarBinding.bind.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarCreateProduct;
      ProgressBar progressBarCreateProduct = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCreateProduct == null) {
        break missingId;
      }

      id = R.id.switchButtonFeatured;
      SwitchButton switchButtonFeatured = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonFeatured == null) {
        break missingId;
      }

      id = R.id.textViewCategorySelected;
      TextView textViewCategorySelected = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategorySelected == null) {
        break missingId;
      }

      id = R.id.textViewInfoFeatured;
      TextView textViewInfoFeatured = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoFeatured == null) {
        break missingId;
      }

      id = R.id.textViewTitleProduct;
      TextView textViewTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleProduct == null) {
        break missingId;
      }

      // All nineteen views and the toolbar binding are non-null by this point; the cast to
      // ConstraintLayout is the last step that can still fail.
      return new ActivityScCreateProductBinding((ConstraintLayout) rootView, containerToolBar,
          editTextInfoProduct, editTextPriceProduct, editTextTitleProduct, imageViewProduct,
          layoutButtonCancel, layoutButtonCategory, layoutButtonDone, layoutCategory,
          layoutDeleteProduct, layoutFeatured, layoutInfo, layoutPhoto, binding_myToolbar,
          progressBarCreateProduct, switchButtonFeatured, textViewCategorySelected,
          textViewInfoFeatured, textViewTitleProduct);
    }
    // Only the first missing id is reported. For example, if both layoutInfo and layoutPhoto are
    // absent, the break after the layoutInfo lookup fires first, so the message names only
    // layoutInfo, using the package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
