/*
 * Maps the activity_bapost_battle layout to a binding whose root is a FrameLayout. inflate builds
 * the layout either detached or added to a parent, then passes the inflated root to bind. bind
 * fetches each other view by id in a fixed order and wraps two of them in their own binding
 * classes. It also reuses the root itself as layoutPostBattle. Only when every lookup succeeds
 * does the private constructor run; the first missing id stops the scan and is reported in a
 * NullPointerException, so a returned binding never has null fields.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.bravilin.hyperion.view.BAContactsCompletionView;
import com.bravilin.hyperion.view.BAEditTextView;

public final class ActivityBapostBattleBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return it without a cast; it is the same object stored in
   * layoutPostBattle.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BAContactsCompletionView autoCompletePeople;

  @NonNull
  public final BAContactsCompletionView autoCompletePeopleBattleOut;

  @NonNull
  public final CheckBox checkboxPrivatePost;

  @NonNull
  public final View dividerPrivateSwitch;

  @NonNull
  public final BAEditTextView editTextCaption;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final ImageView imageViewPrivate;

  @NonNull
  public final LinearLayout layoutBattleOut;

  @NonNull
  public final LinearLayout layoutChallangeTitlePost;

  @NonNull
  public final FrameLayout layoutCheckboxPost;

  /**
   * Holds a nested binding: bind finds the layoutGroup view and wraps it in
   * ViewGroupPostBattleBinding, so that view's contents are reached through this object.
   */
  @NonNull
  public final ViewGroupPostBattleBinding layoutGroup;

  @NonNull
  public final LinearLayout layoutHide;

  @NonNull
  public final FrameLayout layoutHintIconPrivacy;

  @NonNull
  public final LinearLayout layoutPick;

  @NonNull
  public final LinearLayout layoutPost;

  /**
   * Never looked up by id; bind fills it with the root view cast to FrameLayout, so this field and
   * getRoot return the same instance.
   */
  @NonNull
  public final FrameLayout layoutPostBattle;

  @NonNull
  public final LinearLayout layoutPrivateSwitch;

  @NonNull
  public final LinearLayout layoutTitlePrivateSwitch;

  /**
   * Like layoutGroup, this is a nested ToolbarBinding built from the my_toolbar view, not the
   * toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView post;

  @NonNull
  public final ProgressBar progressBarRecent;

  @NonNull
  public final RecyclerView recyclerViewRecent;

  @NonNull
  public final TextView textViewHintPublic;

  @NonNull
  public final TextView textViewPostBattleTitle;

  @NonNull
  public final TextView textViewSubtitleChallangePost;

  @NonNull
  public final TextView textViewTitleChallangePost;

  @NonNull
  public final ImageView viewDetailHint;

  @NonNull
  public final LinearLayout viewDivider;

  @NonNull
  public final View viewDividerBelowRecyclerView;

  @NonNull
  public final View viewMaskClick;

  private ActivityBapostBattleBinding(@NonNull FrameLayout rootView,
      @NonNull BAContactsCompletionView autoCompletePeople,
      @NonNull BAContactsCompletionView autoCompletePeopleBattleOut,
      @NonNull CheckBox checkboxPrivatePost, @NonNull View dividerPrivateSwitch,
      @NonNull BAEditTextView editTextCaption, @NonNull ImageView imageViewCover,
      @NonNull ImageView imageViewPrivate, @NonNull LinearLayout layoutBattleOut,
      @NonNull LinearLayout layoutChallangeTitlePost, @NonNull FrameLayout layoutCheckboxPost,
      @NonNull ViewGroupPostBattleBinding layoutGroup, @NonNull LinearLayout layoutHide,
      @NonNull FrameLayout layoutHintIconPrivacy, @NonNull LinearLayout layoutPick,
      @NonNull LinearLayout layoutPost, @NonNull FrameLayout layoutPostBattle,
      @NonNull LinearLayout layoutPrivateSwitch, @NonNull LinearLayout layoutTitlePrivateSwitch,
      @NonNull ToolbarBinding myToolbar, @NonNull TextView post,
      @NonNull ProgressBar progressBarRecent, @NonNull RecyclerView recyclerViewRecent,
      @NonNull TextView textViewHintPublic, @NonNull TextView textViewPostBattleTitle,
      @NonNull TextView textViewSubtitleChallangePost, @NonNull TextView textViewTitleChallangePost,
      @NonNull ImageView viewDetailHint, @NonNull LinearLayout viewDivider,
      @NonNull View viewDividerBelowRecyclerView, @NonNull View viewMaskClick) {
    this.rootView = rootView;
    this.autoCompletePeople = autoCompletePeople;
    this.autoCompletePeopleBattleOut = autoCompletePeopleBattleOut;
    this.checkboxPrivatePost = checkboxPrivatePost;
    this.dividerPrivateSwitch = dividerPrivateSwitch;
    this.editTextCaption = editTextCaption;
    this.imageViewCover = imageViewCover;
    this.imageViewPrivate = imageViewPrivate;
    this.layoutBattleOut = layoutBattleOut;
    this.layoutChallangeTitlePost = layoutChallangeTitlePost;
    this.layoutCheckboxPost = layoutCheckboxPost;
    this.layoutGroup = layoutGroup;
    this.layoutHide = layoutHide;
    this.layoutHintIconPrivacy = layoutHintIconPrivacy;
    this.layoutPick = layoutPick;
    this.layoutPost = layoutPost;
    this.layoutPostBattle = layoutPostBattle;
    this.layoutPrivateSwitch = layoutPrivateSwitch;
    this.layoutTitlePrivateSwitch = layoutTitlePrivateSwitch;
    this.myToolbar = myToolbar;
    this.post = post;
    this.progressBarRecent = progressBarRecent;
    this.recyclerViewRecent = recyclerViewRecent;
    this.textViewHintPublic = textViewHintPublic;
    this.textViewPostBattleTitle = textViewPostBattleTitle;
    this.textViewSubtitleChallangePost = textViewSubtitleChallangePost;
    this.textViewTitleChallangePost = textViewTitleChallangePost;
    this.viewDetailHint = viewDetailHint;
    this.viewDivider = viewDivider;
    this.viewDividerBelowRecyclerView = viewDividerBelowRecyclerView;
    this.viewMaskClick = viewMaskClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBapostBattleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBapostBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for the root's layout
    // parameters without adding it. The explicit addView below is then the only place the root is
    // attached, so it is added at most once.
    View root = inflater.inflate(R.layout.activity_bapost_battle, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the binding's root is the layout's own top
    // view.
    return bind(root);
  }

  @NonNull
  public static ActivityBapostBattleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. For example, if editTextCaption is absent, the
    // first four lookups succeed and id is left as R.id.editTextCaption. The break then skips the
    // remaining lookups and the constructor, and the message names that id.
    missingId: {
      id = R.id.autoCompletePeople;
      BAContactsCompletionView autoCompletePeople = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePeople == null) {
        break missingId;
      }

      id = R.id.autoCompletePeopleBattleOut;
      BAContactsCompletionView autoCompletePeopleBattleOut = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePeopleBattleOut == null) {
        break missingId;
      }

      id = R.id.checkboxPrivatePost;
      CheckBox checkboxPrivatePost = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivatePost == null) {
        break missingId;
      }

      id = R.id.dividerPrivateSwitch;
      View dividerPrivateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrivateSwitch == null) {
        break missingId;
      }

      id = R.id.editTextCaption;
      BAEditTextView editTextCaption = ViewBindings.findChildViewById(rootView, id);
      if (editTextCaption == null) {
        break missingId;
      }

      id = R.id.imageViewCover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.imageViewPrivate;
      ImageView imageViewPrivate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrivate == null) {
        break missingId;
      }

      id = R.id.layoutBattleOut;
      LinearLayout layoutBattleOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutBattleOut == null) {
        break missingId;
      }

      id = R.id.layoutChallangeTitlePost;
      LinearLayout layoutChallangeTitlePost = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallangeTitlePost == null) {
        break missingId;
      }

      id = R.id.layoutCheckboxPost;
      FrameLayout layoutCheckboxPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckboxPost == null) {
        break missingId;
      }

      id = R.id.layoutGroup;
      View layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }
      // The wrap happens right after the lookup and before any later id is searched;
      // ViewGroupPostBattleBinding.bind receives only the found subtree.
      ViewGroupPostBattleBinding binding_layoutGroup = ViewGroupPostBattleBinding.bind(layoutGroup);

      id = R.id.layoutHide;
      LinearLayout layoutHide = ViewBindings.findChildViewById(rootView, id);
      if (layoutHide == null) {
        break missingId;
      }

      id = R.id.layoutHintIconPrivacy;
      FrameLayout layoutHintIconPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutHintIconPrivacy == null) {
        break missingId;
      }

      id = R.id.layoutPick;
      LinearLayout layoutPick = ViewBindings.findChildViewById(rootView, id);
      if (layoutPick == null) {
        break missingId;
      }

      id = R.id.layoutPost;
      LinearLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      // The root itself stands for layoutPostBattle, so no lookup is made for it. The cast throws
      // ClassCastException if bind is given a root that is not a FrameLayout. Because it runs
      // after the earlier lookups, a missing earlier id is reported before a wrong root type would
      // be.
      FrameLayout layoutPostBattle = (FrameLayout) rootView;

      id = R.id.layoutPrivateSwitch;
      LinearLayout layoutPrivateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivateSwitch == null) {
        break missingId;
      }

      id = R.id.layoutTitlePrivateSwitch;
      LinearLayout layoutTitlePrivateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlePrivateSwitch == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped right after it is found, as with layoutGroup.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.progressBarRecent;
      ProgressBar progressBarRecent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRecent == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecent;
      RecyclerView recyclerViewRecent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecent == null) {
        break missingId;
      }

      id = R.id.textViewHintPublic;
      TextView textViewHintPublic = ViewBindings.findChildViewById(rootView, id);
      if (textViewHintPublic == null) {
        break missingId;
      }

      id = R.id.textViewPostBattleTitle;
      TextView textViewPostBattleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPostBattleTitle == null) {
        break missingId;
      }

      id = R.id.textViewSubtitleChallangePost;
      TextView textViewSubtitleChallangePost = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitleChallangePost == null) {
        break missingId;
      }

      id = R.id.textViewTitleChallangePost;
      TextView textViewTitleChallangePost = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleChallangePost == null) {
        break missingId;
      }

      id = R.id.viewDetailHint;
      ImageView viewDetailHint = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailHint == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      LinearLayout viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDividerBelowRecyclerView;
      View viewDividerBelowRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBelowRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewMaskClick;
      View viewMaskClick = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskClick == null) {
        break missingId;
      }

      // layoutPostBattle is passed twice, once as rootView and once as its own field, because both
      // name the same FrameLayout. Arguments must follow the constructor's parameter order
      // exactly; many neighbours share a type, so a swap would still compile and silently bind the
      // wrong view.
      return new ActivityBapostBattleBinding(layoutPostBattle, autoCompletePeople,
          autoCompletePeopleBattleOut, checkboxPrivatePost, dividerPrivateSwitch, editTextCaption,
          imageViewCover, imageViewPrivate, layoutBattleOut, layoutChallangeTitlePost,
          layoutCheckboxPost, binding_layoutGroup, layoutHide, layoutHintIconPrivacy, layoutPick,
          layoutPost, layoutPostBattle, layoutPrivateSwitch, layoutTitlePrivateSwitch,
          binding_myToolbar, post, progressBarRecent, recyclerViewRecent, textViewHintPublic,
          textViewPostBattleTitle, textViewSubtitleChallangePost, textViewTitleChallangePost,
          viewDetailHint, viewDivider, viewDividerBelowRecyclerView, viewMaskClick);
    }
    // getResourceName gives the package-qualified name, of the form package:id/viewMaskClick,
    // which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
