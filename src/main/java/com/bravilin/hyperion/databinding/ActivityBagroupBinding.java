/*
 * Keeps a typed, final reference to each view this class looks up in the activity_bagroup layout,
 * so that callers do not repeat findViewById calls. A caller either inflates the layout with one
 * of the two inflate overloads, both of which end in bind, or passes an already inflated root to
 * bind directly. bind resolves each id under that root in a fixed order and wraps the toolbar and
 * join-hint views in their own binding classes. It reaches the private constructor only when every
 * lookup succeeds, so a returned instance never holds a null field.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ActivityBagroupBinding implements ViewBinding {
  /**
   * The layout's own top view. bind casts it to FrameLayout only after all lookups succeed, so a
   * root of another type fails with a ClassCastException at that point.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerMood;

  @NonNull
  public final ImageView imageViewBattleGroup;

  @NonNull
  public final ImageView imageViewGroupDetail;

  @NonNull
  public final ImageView imageViewNew;

  @NonNull
  public final ImageView imageViewUserGroup;

  @NonNull
  public final LinearLayout layoutAccept;

  @NonNull
  public final LinearLayout layoutBattleGroup;

  @NonNull
  public final FrameLayout layoutButtonSettingGroup;

  @NonNull
  public final LinearLayout layoutGroupAcceptIgnor;

  @NonNull
  public final LinearLayout layoutGroupBattleMood;

  @NonNull
  public final LinearLayout layoutHideEmoji;

  @NonNull
  public final LinearLayout layoutIgnor;

  @NonNull
  public final LinearLayout layoutMood;

  @NonNull
  public final LinearLayout layoutStartBattleGroup;

  @NonNull
  public final RelativeLayout layoutTitleShareMood;

  /**
   * A nested binding rather than a raw view: bind finds the view with id my_toolbar (note the
   * underscore, unlike the field name) and wraps it in ToolbarBinding, so the toolbar's children
   * are reached through this field.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarGroupItem;

  @NonNull
  public final RecyclerView recyclerViewGroupItem;

  @NonNull
  public final TextView textViewTitleGroup;

  @NonNull
  public final View viewBlackMask;

  /**
   * Also a nested binding, built by bind from the view with id viewJoinGroupHint.
   */
  @NonNull
  public final ViewPopupJoinGroupHintBinding viewJoinGroupHint;

  /**
   * Private, so bind is the only way to build an instance; it receives views that have already
   * been null-checked and does no lookups of its own.
   */
  private ActivityBagroupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerMood, @NonNull ImageView imageViewBattleGroup,
      @NonNull ImageView imageViewGroupDetail, @NonNull ImageView imageViewNew,
      @NonNull ImageView imageViewUserGroup, @NonNull LinearLayout layoutAccept,
      @NonNull LinearLayout layoutBattleGroup, @NonNull FrameLayout layoutButtonSettingGroup,
      @NonNull LinearLayout layoutGroupAcceptIgnor, @NonNull LinearLayout layoutGroupBattleMood,
      @NonNull LinearLayout layoutHideEmoji, @NonNull LinearLayout layoutIgnor,
      @NonNull LinearLayout layoutMood, @NonNull LinearLayout layoutStartBattleGroup,
      @NonNull RelativeLayout layoutTitleShareMood, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressBarGroupItem, @NonNull RecyclerView recyclerViewGroupItem,
      @NonNull TextView textViewTitleGroup, @NonNull View viewBlackMask,
      @NonNull ViewPopupJoinGroupHintBinding viewJoinGroupHint) {
    this.rootView = rootView;
    this.containerMood = containerMood;
    this.imageViewBattleGroup = imageViewBattleGroup;
    this.imageViewGroupDetail = imageViewGroupDetail;
    this.imageViewNew = imageViewNew;
    this.imageViewUserGroup = imageViewUserGroup;
    this.layoutAccept = layoutAccept;
    this.layoutBattleGroup = layoutBattleGroup;
    this.layoutButtonSettingGroup = layoutButtonSettingGroup;
    this.layoutGroupAcceptIgnor = layoutGroupAcceptIgnor;
    this.layoutGroupBattleMood = layoutGroupBattleMood;
    this.layoutHideEmoji = layoutHideEmoji;
    this.layoutIgnor = layoutIgnor;
    this.layoutMood = layoutMood;
    this.layoutStartBattleGroup = layoutStartBattleGroup;
    this.layoutTitleShareMood = layoutTitleShareMood;
    this.myToolbar = myToolbar;
    this.progressBarGroupItem = progressBarGroupItem;
    this.recyclerViewGroupItem = recyclerViewGroupItem;
    this.textViewTitleGroup = textViewTitleGroup;
    this.viewBlackMask = viewBlackMask;
    this.viewJoinGroupHint = viewJoinGroupHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout created by inflation or passed to bind, never the parent given to
    // inflate.
    return rootView;
  }

  @NonNull
  public static ActivityBagroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes have no parent to turn them
    // into LayoutParams and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBagroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout root rather than
    // the parent; the parent is used only to build the root's LayoutParams. Attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_bagroup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so in both cases the lookups run on the newly inflated root.
    return bind(root);
  }

  @NonNull
  public static ActivityBagroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after the block, and the success
    // path returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in this order and stop at the first null, so only the first missing view is
      // reported. For example, if containerMood is found but imageViewBattleGroup is not, id still
      // holds R.id.imageViewBattleGroup at the break, and that name goes into the message.
      id = R.id.containerMood;
      FrameLayout containerMood = ViewBindings.findChildViewById(rootView, id);
      if (containerMood == null) {
        break missingId;
      }

      id = R.id.imageViewBattleGroup;
      ImageView imageViewBattleGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBattleGroup == null) {
        break missingId;
      }

      id = R.id.imageViewGroupDetail;
      ImageView imageViewGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGroupDetail == null) {
        break missingId;
      }

      id = R.id.imageViewNew;
      ImageView imageViewNew = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNew == null) {
        break missingId;
      }

      id = R.id.imageViewUserGroup;
      ImageView imageViewUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserGroup == null) {
        break missingId;
      }

      id = R.id.layoutAccept;
      LinearLayout layoutAccept = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccept == null) {
        break missingId;
      }

      id = R.id.layoutBattleGroup;
      LinearLayout layoutBattleGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutBattleGroup == null) {
        break missingId;
      }

      id = R.id.layoutButtonSettingGroup;
      FrameLayout layoutButtonSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonSettingGroup == null) {
        break missingId;
      }

      id = R.id.layoutGroupAcceptIgnor;
      LinearLayout layoutGroupAcceptIgnor = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupAcceptIgnor == null) {
        break missingId;
      }

      id = R.id.layoutGroupBattleMood;
      LinearLayout layoutGroupBattleMood = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupBattleMood == null) {
        break missingId;
      }

      id = R.id.layoutHideEmoji;
      LinearLayout layoutHideEmoji = ViewBindings.findChildViewById(rootView, id);
      if (layoutHideEmoji == null) {
        break missingId;
      }

      id = R.id.layoutIgnor;
      LinearLayout layoutIgnor = ViewBindings.findChildViewById(rootView, id);
      if (layoutIgnor == null) {
        break missingId;
      }

      id = R.id.layoutMood;
      LinearLayout layoutMood = ViewBindings.findChildViewById(rootView, id);
      if (layoutMood == null) {
        break missingId;
      }

      id = R.id.layoutStartBattleGroup;
      LinearLayout layoutStartBattleGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartBattleGroup == null) {
        break missingId;
      }

      id = R.id.layoutTitleShareMood;
      RelativeLayout layoutTitleShareMood = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleShareMood == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Looked up as a plain View; typed access comes from the ToolbarBinding built on it after
      // the null check.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check has passed, so ToolbarBinding.bind is never handed null
      // from here.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarGroupItem;
      ProgressBar progressBarGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGroupItem == null) {
        break missingId;
      }

      id = R.id.recyclerViewGroupItem;
      RecyclerView recyclerViewGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGroupItem == null) {
        break missingId;
      }

      id = R.id.textViewTitleGroup;
      TextView textViewTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleGroup == null) {
        break missingId;
      }

      id = R.id.viewBlackMask;
      View viewBlackMask = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackMask == null) {
        break missingId;
      }

      id = R.id.viewJoinGroupHint;
      // Handled like my_toolbar: found as a plain View, checked for null, then wrapped in its own
      // binding.
      View viewJoinGroupHint = ViewBindings.findChildViewById(rootView, id);
      if (viewJoinGroupHint == null) {
        break missingId;
      }
      ViewPopupJoinGroupHintBinding binding_viewJoinGroupHint = ViewPopupJoinGroupHintBinding.bind(viewJoinGroupHint);

      // Reached only when all lookups have succeeded; the cast is the one point where the root's
      // concrete type matters.
      return new ActivityBagroupBinding((FrameLayout) rootView, containerMood,
          imageViewBattleGroup, imageViewGroupDetail, imageViewNew, imageViewUserGroup,
          layoutAccept, layoutBattleGroup, layoutButtonSettingGroup, layoutGroupAcceptIgnor,
          layoutGroupBattleMood, layoutHideEmoji, layoutIgnor, layoutMood, layoutStartBattleGroup,
          layoutTitleShareMood, binding_myToolbar, progressBarGroupItem, recyclerViewGroupItem,
          textViewTitleGroup, viewBlackMask, binding_viewJoinGroupHint);
    }
    // Turns the numeric id recorded last into its package:type/name form, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers need no try/catch, but the layout must define
    // each id that this class looks up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
