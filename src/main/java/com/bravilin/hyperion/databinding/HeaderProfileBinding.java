/*
 * Connects the views of the header_profile layout to typed fields, so callers avoid repeated
 * findViewById calls and casts. Callers get an instance in one of two ways: inflate the layout
 * with inflate, which hands the new root to bind, or call bind on a root they already have. bind
 * looks up each required child by ID in a fixed order and wraps the two included sub-layouts in
 * their own binding objects. It then passes everything to the private constructor, which stores it
 * in final fields. If any lookup comes back empty, bind stops and throws, naming the ID it was
 * looking for.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SCImageViewHoloCircle;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds one reference per required view of the layout. Because the only constructor is private and
 * bind supplies only non-null views, every field of an instance that exists is set and never
 * changes.
 */
public final class HeaderProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type comes from the banner library, and the generic lookup infers it from this
   * declaration. If the layout puts a different view class under this ID, bind fails with a
   * ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final BannerViewPager bannerViewPagerMenu;

  @NonNull
  public final Button buttonProfileEdit;

  @NonNull
  public final TextView buttonProfileEnterGroup;

  @NonNull
  public final TextView buttonProfileFollow;

  @NonNull
  public final LinearLayout containerMenu;

  /**
   * Holds the binding of an included sub-layout, not a raw view. Reach the included layout's own
   * children through this object, and reach its root through its getRoot.
   */
  @NonNull
  public final ViewBannerMenuEpmptyBinding emptyMenuView;

  @NonNull
  public final ImageButton imageButtonFAVORITE;

  @NonNull
  public final ImageButton imageButtonTIMELINE;

  /**
   * Declared with the app's own circular image view class, so the layout must use that class for
   * this ID or the cast inside bind fails.
   */
  @NonNull
  public final SCImageViewHoloCircle imageViewHoloCircle;

  @NonNull
  public final ImageView imageViewInstagramProfile;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewTiktokProfile;

  @NonNull
  public final ImageView imageViewYouTubeProfile;

  @NonNull
  public final ImageView ivFollowIc;

  @NonNull
  public final ImageView ivNewPost;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutEnterGroupProfile;

  @NonNull
  public final RelativeLayout layoutFavorite;

  @NonNull
  public final LinearLayout layoutFollowProfile;

  @NonNull
  public final LinearLayout layoutFollowers;

  @NonNull
  public final LinearLayout layoutFollowing;

  @NonNull
  public final LinearLayout layoutProfileChoice;

  @NonNull
  public final RelativeLayout layoutTimeLine;

  @NonNull
  public final LinearLayout layoutViews;

  @NonNull
  public final RelativeLayout llAniContainer;

  @NonNull
  public final LinearLayout llMessageProfile;

  @NonNull
  public final TextView textViewProfileBio;

  @NonNull
  public final TextView textViewProfileChoice;

  @NonNull
  public final TextView textViewProfileFollowers;

  @NonNull
  public final TextView textViewProfileFollowersNum;

  @NonNull
  public final TextView textViewProfileFollowing;

  @NonNull
  public final TextView textViewProfileFollowingNum;

  @NonNull
  public final TextView textViewProfileName;

  @NonNull
  public final TextView textViewProfileViews;

  @NonNull
  public final TextView textViewProfileViewsNum;

  @NonNull
  public final TextView textViewTitleShowCase;

  /**
   * Like emptyMenuView, this is the nested binding of an included layout, built by that layout's
   * own bind method inside this class's bind.
   */
  @NonNull
  public final ViewPopupEmptyTimelineBinding viewEmptyTimeLine;

  /**
   * Private, so bind is the single place where instances are made. The argument order must match
   * the call at the end of bind exactly; several neighbouring parameters share a type, so a
   * swapped pair would still compile and would silently bind the wrong views.
   */
  private HeaderProfileBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerViewPagerMenu, @NonNull Button buttonProfileEdit,
      @NonNull TextView buttonProfileEnterGroup, @NonNull TextView buttonProfileFollow,
      @NonNull LinearLayout containerMenu, @NonNull ViewBannerMenuEpmptyBinding emptyMenuView,
      @NonNull ImageButton imageButtonFAVORITE, @NonNull ImageButton imageButtonTIMELINE,
      @NonNull SCImageViewHoloCircle imageViewHoloCircle,
      @NonNull ImageView imageViewInstagramProfile, @NonNull ImageView imageViewProfile,
      @NonNull ImageView imageViewTiktokProfile, @NonNull ImageView imageViewYouTubeProfile,
      @NonNull ImageView ivFollowIc, @NonNull ImageView ivNewPost,
      @NonNull FrameLayout layoutAvatar, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutEnterGroupProfile, @NonNull RelativeLayout layoutFavorite,
      @NonNull LinearLayout layoutFollowProfile, @NonNull LinearLayout layoutFollowers,
      @NonNull LinearLayout layoutFollowing, @NonNull LinearLayout layoutProfileChoice,
      @NonNull RelativeLayout layoutTimeLine, @NonNull LinearLayout layoutViews,
      @NonNull RelativeLayout llAniContainer, @NonNull LinearLayout llMessageProfile,
      @NonNull TextView textViewProfileBio, @NonNull TextView textViewProfileChoice,
      @NonNull TextView textViewProfileFollowers, @NonNull TextView textViewProfileFollowersNum,
      @NonNull TextView textViewProfileFollowing, @NonNull TextView textViewProfileFollowingNum,
      @NonNull TextView textViewProfileName, @NonNull TextView textViewProfileViews,
      @NonNull TextView textViewProfileViewsNum, @NonNull TextView textViewTitleShowCase,
      @NonNull ViewPopupEmptyTimelineBinding viewEmptyTimeLine) {
    this.rootView = rootView;
    this.bannerViewPagerMenu = bannerViewPagerMenu;
    this.buttonProfileEdit = buttonProfileEdit;
    this.buttonProfileEnterGroup = buttonProfileEnterGroup;
    this.buttonProfileFollow = buttonProfileFollow;
    this.containerMenu = containerMenu;
    this.emptyMenuView = emptyMenuView;
    this.imageButtonFAVORITE = imageButtonFAVORITE;
    this.imageButtonTIMELINE = imageButtonTIMELINE;
    this.imageViewHoloCircle = imageViewHoloCircle;
    this.imageViewInstagramProfile = imageViewInstagramProfile;
    this.imageViewProfile = imageViewProfile;
    this.imageViewTiktokProfile = imageViewTiktokProfile;
    this.imageViewYouTubeProfile = imageViewYouTubeProfile;
    this.ivFollowIc = ivFollowIc;
    this.ivNewPost = ivNewPost;
    this.layoutAvatar = layoutAvatar;
    this.layoutButtons = layoutButtons;
    this.layoutEnterGroupProfile = layoutEnterGroupProfile;
    this.layoutFavorite = layoutFavorite;
    this.layoutFollowProfile = layoutFollowProfile;
    this.layoutFollowers = layoutFollowers;
    this.layoutFollowing = layoutFollowing;
    this.layoutProfileChoice = layoutProfileChoice;
    this.layoutTimeLine = layoutTimeLine;
    this.layoutViews = layoutViews;
    this.llAniContainer = llAniContainer;
    this.llMessageProfile = llMessageProfile;
    this.textViewProfileBio = textViewProfileBio;
    this.textViewProfileChoice = textViewProfileChoice;
    this.textViewProfileFollowers = textViewProfileFollowers;
    this.textViewProfileFollowersNum = textViewProfileFollowersNum;
    this.textViewProfileFollowing = textViewProfileFollowing;
    this.textViewProfileFollowingNum = textViewProfileFollowingNum;
    this.textViewProfileName = textViewProfileName;
    this.textViewProfileViews = textViewProfileViews;
    this.textViewProfileViewsNum = textViewProfileViewsNum;
    this.textViewTitleShowCase = textViewTitleShowCase;
    this.viewEmptyTimeLine = viewEmptyTimeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding to LinearLayout, so callers can use
    // layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. LayoutInflater then has no parent to build layout
    // params from, so the root's layout_width and layout_height from the XML are not applied until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when attachToParent is true. A non-null parent
    // still lets the inflater build matching layout params for the root, and the root stays the
    // object returned here rather than the parent.
    View root = inflater.inflate(R.layout.header_profile, parent, false);
    // Here parent is dereferenced, so callers must pass a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the fields point at the same view objects that now sit
    // in the parent's hierarchy.
    return bind(root);
  }

  /**
   * Usable on any view already inflated from header_profile, for example a root that a list
   * adapter or another component created. It repeats every lookup on each call, so callers that
   * bind the same root often should keep the returned object.
   */
  @NonNull
  public static HeaderProfileBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress. When a check fails, the block exits with this value
    // still set, and it becomes the name in the exception message.
    int id;
    // A labelled block acts as a single exit for failure: each break skips the return and lands at
    // the throw after the block. The lookups run in field order, and only the first failure is
    // reported. If both iv_follow_ic and textViewProfileBio were absent, the error would name
    // iv_follow_ic, since the lookups never reach the later ID.
    missingId: {
      // The IDs are read from R.id, so any view renamed in the layout must keep a matching entry
      // there, or this lookup fails at runtime.
      id = R.id.bannerViewPagerMenu;
      // ViewBindings.findChildViewById searches the children of rootView, and their descendants,
      // for the ID. It returns null when rootView is not a ViewGroup, and it never matches
      // rootView itself.
      BannerViewPager bannerViewPagerMenu = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPagerMenu == null) {
        break missingId;
      }

      id = R.id.buttonProfileEdit;
      Button buttonProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfileEdit == null) {
        break missingId;
      }

      id = R.id.buttonProfileEnterGroup;
      TextView buttonProfileEnterGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfileEnterGroup == null) {
        break missingId;
      }

      id = R.id.buttonProfileFollow;
      TextView buttonProfileFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfileFollow == null) {
        break missingId;
      }

      id = R.id.containerMenu;
      LinearLayout containerMenu = ViewBindings.findChildViewById(rootView, id);
      if (containerMenu == null) {
        break missingId;
      }

      id = R.id.emptyMenuView;
      // Found as a plain View because only the included layout's own binding knows its inner
      // structure; the null check here covers only the include's root.
      View emptyMenuView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMenuView == null) {
        break missingId;
      }
      // The nested bind does its own lookups. A view missing inside the included layout therefore
      // throws from that class, with an ID belonging to the sub-layout.
      ViewBannerMenuEpmptyBinding binding_emptyMenuView = ViewBannerMenuEpmptyBinding.bind(emptyMenuView);

      id = R.id.imageButtonFAVORITE;
      ImageButton imageButtonFAVORITE = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonFAVORITE == null) {
        break missingId;
      }

      id = R.id.imageButtonTIMELINE;
      ImageButton imageButtonTIMELINE = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonTIMELINE == null) {
        break missingId;
      }

      id = R.id.imageViewHoloCircle;
      SCImageViewHoloCircle imageViewHoloCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHoloCircle == null) {
        break missingId;
      }

      id = R.id.imageViewInstagramProfile;
      ImageView imageViewInstagramProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInstagramProfile == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.imageViewTiktokProfile;
      ImageView imageViewTiktokProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTiktokProfile == null) {
        break missingId;
      }

      id = R.id.imageViewYouTubeProfile;
      ImageView imageViewYouTubeProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewYouTubeProfile == null) {
        break missingId;
      }

      // Layout IDs in snake case, such as iv_follow_ic, map to camelCase field names such as
      // ivFollowIc. When searching the layout XML, use the R.id name, not the field name.
      id = R.id.iv_follow_ic;
      ImageView ivFollowIc = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowIc == null) {
        break missingId;
      }

      id = R.id.iv_new_post;
      ImageView ivNewPost = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPost == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutEnterGroupProfile;
      LinearLayout layoutEnterGroupProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterGroupProfile == null) {
        break missingId;
      }

      id = R.id.layoutFavorite;
      RelativeLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.layoutFollowProfile;
      LinearLayout layoutFollowProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowProfile == null) {
        break missingId;
      }

      id = R.id.layoutFollowers;
      LinearLayout layoutFollowers = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowers == null) {
        break missingId;
      }

      id = R.id.layoutFollowing;
      LinearLayout layoutFollowing = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowing == null) {
        break missingId;
      }

      id = R.id.layoutProfileChoice;
      LinearLayout layoutProfileChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileChoice == null) {
        break missingId;
      }

      id = R.id.layoutTimeLine;
      RelativeLayout layoutTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeLine == null) {
        break missingId;
      }

      id = R.id.layoutViews;
      LinearLayout layoutViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutViews == null) {
        break missingId;
      }

      // Another snake-case ID. The RelativeLayout type in the declaration has to match the element
      // in the XML, or the inferred cast fails here.
      id = R.id.ll_ani_container;
      RelativeLayout llAniContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAniContainer == null) {
        break missingId;
      }

      id = R.id.ll_message_profile;
      LinearLayout llMessageProfile = ViewBindings.findChildViewById(rootView, id);
      if (llMessageProfile == null) {
        break missingId;
      }

      id = R.id.textViewProfileBio;
      TextView textViewProfileBio = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileBio == null) {
        break missingId;
      }

      id = R.id.textViewProfileChoice;
      TextView textViewProfileChoice = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileChoice == null) {
        break missingId;
      }

      id = R.id.textViewProfileFollowers;
      TextView textViewProfileFollowers = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileFollowers == null) {
        break missingId;
      }

      id = R.id.textViewProfileFollowersNum;
      TextView textViewProfileFollowersNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileFollowersNum == null) {
        break missingId;
      }

      id = R.id.textViewProfileFollowing;
      TextView textViewProfileFollowing = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileFollowing == null) {
        break missingId;
      }

      id = R.id.textViewProfileFollowingNum;
      TextView textViewProfileFollowingNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileFollowingNum == null) {
        break missingId;
      }

      id = R.id.textViewProfileName;
      TextView textViewProfileName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileName == null) {
        break missingId;
      }

      id = R.id.textViewProfileViews;
      TextView textViewProfileViews = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileViews == null) {
        break missingId;
      }

      id = R.id.textViewProfileViewsNum;
      TextView textViewProfileViewsNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileViewsNum == null) {
        break missingId;
      }

      id = R.id.textViewTitleShowCase;
      TextView textViewTitleShowCase = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleShowCase == null) {
        break missingId;
      }

      id = R.id.viewEmptyTimeLine;
      // This is the last required lookup; once it succeeds, the only remaining step that can fail
      // is the nested bind on the next line.
      View viewEmptyTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyTimeLine == null) {
        break missingId;
      }
      // Built after all plain lookups have passed, so a failure inside this included layout is
      // reported only when every view of the outer layout is present.
      ViewPopupEmptyTimelineBinding binding_viewEmptyTimeLine = ViewPopupEmptyTimelineBinding.bind(viewEmptyTimeLine);

      // Reached only when every check has passed. The cast of rootView to LinearLayout throws a
      // ClassCastException if bind is given a root of another class, even when all the IDs are
      // found.
      return new HeaderProfileBinding((LinearLayout) rootView, bannerViewPagerMenu,
          buttonProfileEdit, buttonProfileEnterGroup, buttonProfileFollow, containerMenu,
          binding_emptyMenuView, imageButtonFAVORITE, imageButtonTIMELINE, imageViewHoloCircle,
          imageViewInstagramProfile, imageViewProfile, imageViewTiktokProfile,
          imageViewYouTubeProfile, ivFollowIc, ivNewPost, layoutAvatar, layoutButtons,
          layoutEnterGroupProfile, layoutFavorite, layoutFollowProfile, layoutFollowers,
          layoutFollowing, layoutProfileChoice, layoutTimeLine, layoutViews, llAniContainer,
          llMessageProfile, textViewProfileBio, textViewProfileChoice, textViewProfileFollowers,
          textViewProfileFollowersNum, textViewProfileFollowing, textViewProfileFollowingNum,
          textViewProfileName, textViewProfileViews, textViewProfileViewsNum,
          textViewTitleShowCase, binding_viewEmptyTimeLine);
    }
    // The failing ID is turned into its full resource name in the form package:id/entry, for
    // example a name ending in id/layoutAvatar, so the message is readable. A raw integer would
    // not be.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a checked exception. Code
    // that wants to recover from a layout that lacks a view has to catch that type around bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
