/*
 * Binds the views of the activity_sc_liveroom layout to typed final fields, so callers reach each
 * view without repeated lookups. An instance comes only from bind: either bind is called directly
 * on an existing view tree, or one of the two inflate methods inflates the layout and hands its
 * root to bind. bind looks up every id in a fixed order and stops at the first one that is absent.
 * It then throws a NullPointerException naming that id, so a binding that bind returns has every
 * field set. The fields point at views inside the tree returned by getRoot, and the nested
 * ViewLeaveRoomBinding wraps one subtree of that same tree.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.ChatRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds one reference per required view id of the layout. All fields are final and assigned once
 * in the private constructor, so a binding cannot be repointed at another view tree after bind
 * returns; to use a different tree, call bind again and keep the new instance.
 */
public final class ActivityScLiveroomBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout before storing it here, so a root of any other class fails at that cast with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView aiv1;

  @NonNull
  public final CircleImageView aiv2;

  @NonNull
  public final CircleImageView aiv3;

  @NonNull
  public final CircleImageView ciAvatarCard;

  @NonNull
  public final CircleImageView circleImageHost;

  @NonNull
  public final CircleImageView circleImageUserComment;

  @NonNull
  public final CircleImageView circleImageUserCommentFake;

  /**
   * containerAudienceCount and layoutAudienceCount are both LinearLayouts but come from two
   * distinct ids, and bind requires each one separately; removing either from the layout makes
   * bind throw.
   */
  @NonNull
  public final LinearLayout containerAudienceCount;

  /**
   * Typed as MaterialCardView, so the view under this id must be that class or a subclass. A plain
   * CardView or FrameLayout in the layout fails the lookup's cast with ClassCastException.
   */
  @NonNull
  public final MaterialCardView containerProfile;

  @NonNull
  public final EditText editTextComment;

  /**
   * Typed as TextView, not EditText, so only TextView methods are reachable through this field.
   * The lookup in bind casts to TextView, which accepts an EditText or any other TextView subclass
   * under this id.
   */
  @NonNull
  public final TextView editTextCommentFake;

  @NonNull
  public final GifImageView gifImageViewCallGive;

  @NonNull
  public final GifImageView gifImageViewCallReceive;

  @NonNull
  public final CircleImageView giv1;

  @NonNull
  public final CircleImageView giv2;

  @NonNull
  public final CircleImageView giv3;

  /**
   * The three Guideline fields are ConstraintLayout helpers that bind treats like any other
   * required view. A layout change that drops one of them breaks bind even though the guideline
   * only positions other views.
   */
  @NonNull
  public final Guideline guidelineGold;

  @NonNull
  public final Guideline guidelineGoldLeft;

  @NonNull
  public final Guideline guidelineProfile;

  @NonNull
  public final ImageView imageBtnInviteOrAccept;

  @NonNull
  public final ImageView imageBtnMute;

  @NonNull
  public final ImageView imageViewBtnClose;

  @NonNull
  public final ImageView imageViewCamera;

  @NonNull
  public final ImageView imageViewDial;

  @NonNull
  public final ImageView imageViewRole;

  @NonNull
  public final ImageView ivFollowStatus;

  @NonNull
  public final LinearLayout layoutAudienceCount;

  @NonNull
  public final LinearLayout layoutAudienceDetail;

  @NonNull
  public final LinearLayout layoutBtnClose;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutCaption;

  /**
   * layoutCardProfile, layoutComment and layoutCommentFake are ConstraintLayouts nested somewhere
   * below the root ConstraintLayout. Each is its own required id, and each is looked up against
   * the whole tree, not against its parent.
   */
  @NonNull
  public final ConstraintLayout layoutCardProfile;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final ConstraintLayout layoutCommentFake;

  @NonNull
  public final LinearLayout layoutGivingInfo;

  @NonNull
  public final LinearLayout layoutGuestCount;

  @NonNull
  public final LinearLayout layoutGuestDetail;

  @NonNull
  public final LinearLayout layoutHostHint1;

  @NonNull
  public final LinearLayout layoutHostHint2;

  @NonNull
  public final LinearLayout layoutHostHint3;

  @NonNull
  public final LinearLayout layoutMaxChar;

  @NonNull
  public final LinearLayout layoutReceivingInfo;

  @NonNull
  public final LinearLayout layoutRoleCard;

  @NonNull
  public final LinearLayout layoutUserInfoCard;

  @NonNull
  public final LinearLayout layoutUserInfoCardWrapper;

  /**
   * A TextureView whose surface becomes usable only after the view is attached and its
   * SurfaceTextureListener reports the texture available. Callers must wait for that before
   * rendering into it; holding this field does not mean a surface exists yet.
   */
  @NonNull
  public final TextureView previewView;

  @NonNull
  public final RecyclerView rvAudienceList;

  /**
   * Declared with the app's ChatRecyclerView class rather than plain RecyclerView, so the view
   * under this id must be that class or a subclass. Otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final ChatRecyclerView rvCommentLive;

  @NonNull
  public final RecyclerView rvGiving;

  @NonNull
  public final RecyclerView rvGuestList;

  @NonNull
  public final RecyclerView rvReceiving;

  /**
   * Despite the name, these are TextureView fields, each paired with a FrameLayout card field
   * declared after it. All six ids are looked up separately, so removing a card from the layout
   * breaks bind even if its TextureView stays.
   */
  @NonNull
  public final TextureView surfaceViewGuest1;

  @NonNull
  public final FrameLayout surfaceViewGuest1Card;

  @NonNull
  public final TextureView surfaceViewGuest2;

  @NonNull
  public final FrameLayout surfaceViewGuest2Card;

  @NonNull
  public final TextureView surfaceViewGuest3;

  @NonNull
  public final FrameLayout surfaceViewGuest3Card;

  @NonNull
  public final TextView textViewCaption;

  @NonNull
  public final TextView textViewDialHintDisable;

  @NonNull
  public final TextView textViewDialHintEnable;

  @NonNull
  public final TextView textViewDialStatus;

  @NonNull
  public final TextView textViewGivingInfo;

  @NonNull
  public final TextView textViewHintAccept;

  @NonNull
  public final TextView textViewMaxChar;

  @NonNull
  public final TextView textViewNameCard;

  @NonNull
  public final TextView textViewNameHost;

  @NonNull
  public final TextView textViewPreview;

  @NonNull
  public final TextView textViewReceivingInfo;

  @NonNull
  public final TextView textViewRole;

  @NonNull
  public final TextView tvAudienceCount;

  @NonNull
  public final TextView tvAudienceListCount;

  @NonNull
  public final TextView tvAudienceTotal;

  @NonNull
  public final TextView tvGuestList;

  /**
   * viewBGBlack, viewDummyGuide and viewStatusBar are plain View fields. bind only requires that
   * some view exists under each id, so any View subclass in the layout satisfies them.
   */
  @NonNull
  public final View viewBGBlack;

  @NonNull
  public final View viewDummyGuide;

  /**
   * Not a raw view but a nested binding, built by ViewLeaveRoomBinding.bind on the subtree found
   * under the viewLeaveRoom id. That subtree's own child views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final ViewLeaveRoomBinding viewLeaveRoom;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself does no checks; its parameter order must match the argument order of
   * the single call in bind.
   */
  private ActivityScLiveroomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView aiv1, @NonNull CircleImageView aiv2, @NonNull CircleImageView aiv3,
      @NonNull CircleImageView ciAvatarCard, @NonNull CircleImageView circleImageHost,
      @NonNull CircleImageView circleImageUserComment,
      @NonNull CircleImageView circleImageUserCommentFake,
      @NonNull LinearLayout containerAudienceCount, @NonNull MaterialCardView containerProfile,
      @NonNull EditText editTextComment, @NonNull TextView editTextCommentFake,
      @NonNull GifImageView gifImageViewCallGive, @NonNull GifImageView gifImageViewCallReceive,
      @NonNull CircleImageView giv1, @NonNull CircleImageView giv2, @NonNull CircleImageView giv3,
      @NonNull Guideline guidelineGold, @NonNull Guideline guidelineGoldLeft,
      @NonNull Guideline guidelineProfile, @NonNull ImageView imageBtnInviteOrAccept,
      @NonNull ImageView imageBtnMute, @NonNull ImageView imageViewBtnClose,
      @NonNull ImageView imageViewCamera, @NonNull ImageView imageViewDial,
      @NonNull ImageView imageViewRole, @NonNull ImageView ivFollowStatus,
      @NonNull LinearLayout layoutAudienceCount, @NonNull LinearLayout layoutAudienceDetail,
      @NonNull LinearLayout layoutBtnClose, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutCaption, @NonNull ConstraintLayout layoutCardProfile,
      @NonNull ConstraintLayout layoutComment, @NonNull ConstraintLayout layoutCommentFake,
      @NonNull LinearLayout layoutGivingInfo, @NonNull LinearLayout layoutGuestCount,
      @NonNull LinearLayout layoutGuestDetail, @NonNull LinearLayout layoutHostHint1,
      @NonNull LinearLayout layoutHostHint2, @NonNull LinearLayout layoutHostHint3,
      @NonNull LinearLayout layoutMaxChar, @NonNull LinearLayout layoutReceivingInfo,
      @NonNull LinearLayout layoutRoleCard, @NonNull LinearLayout layoutUserInfoCard,
      @NonNull LinearLayout layoutUserInfoCardWrapper, @NonNull TextureView previewView,
      @NonNull RecyclerView rvAudienceList, @NonNull ChatRecyclerView rvCommentLive,
      @NonNull RecyclerView rvGiving, @NonNull RecyclerView rvGuestList,
      @NonNull RecyclerView rvReceiving, @NonNull TextureView surfaceViewGuest1,
      @NonNull FrameLayout surfaceViewGuest1Card, @NonNull TextureView surfaceViewGuest2,
      @NonNull FrameLayout surfaceViewGuest2Card, @NonNull TextureView surfaceViewGuest3,
      @NonNull FrameLayout surfaceViewGuest3Card, @NonNull TextView textViewCaption,
      @NonNull TextView textViewDialHintDisable, @NonNull TextView textViewDialHintEnable,
      @NonNull TextView textViewDialStatus, @NonNull TextView textViewGivingInfo,
      @NonNull TextView textViewHintAccept, @NonNull TextView textViewMaxChar,
      @NonNull TextView textViewNameCard, @NonNull TextView textViewNameHost,
      @NonNull TextView textViewPreview, @NonNull TextView textViewReceivingInfo,
      @NonNull TextView textViewRole, @NonNull TextView tvAudienceCount,
      @NonNull TextView tvAudienceListCount, @NonNull TextView tvAudienceTotal,
      @NonNull TextView tvGuestList, @NonNull View viewBGBlack, @NonNull View viewDummyGuide,
      @NonNull ViewLeaveRoomBinding viewLeaveRoom, @NonNull View viewStatusBar) {
    // Plain reference assignments with no copying. Each field refers to a view object living in
    // rootView's tree, so changes made through a field show in that tree.
    this.rootView = rootView;
    this.aiv1 = aiv1;
    this.aiv2 = aiv2;
    this.aiv3 = aiv3;
    this.ciAvatarCard = ciAvatarCard;
    this.circleImageHost = circleImageHost;
    this.circleImageUserComment = circleImageUserComment;
    this.circleImageUserCommentFake = circleImageUserCommentFake;
    this.containerAudienceCount = containerAudienceCount;
    this.containerProfile = containerProfile;
    this.editTextComment = editTextComment;
    this.editTextCommentFake = editTextCommentFake;
    this.gifImageViewCallGive = gifImageViewCallGive;
    this.gifImageViewCallReceive = gifImageViewCallReceive;
    this.giv1 = giv1;
    this.giv2 = giv2;
    this.giv3 = giv3;
    this.guidelineGold = guidelineGold;
    this.guidelineGoldLeft = guidelineGoldLeft;
    this.guidelineProfile = guidelineProfile;
    this.imageBtnInviteOrAccept = imageBtnInviteOrAccept;
    this.imageBtnMute = imageBtnMute;
    this.imageViewBtnClose = imageViewBtnClose;
    this.imageViewCamera = imageViewCamera;
    this.imageViewDial = imageViewDial;
    this.imageViewRole = imageViewRole;
    this.ivFollowStatus = ivFollowStatus;
    this.layoutAudienceCount = layoutAudienceCount;
    this.layoutAudienceDetail = layoutAudienceDetail;
    this.layoutBtnClose = layoutBtnClose;
    this.layoutButtons = layoutButtons;
    this.layoutCaption = layoutCaption;
    this.layoutCardProfile = layoutCardProfile;
    this.layoutComment = layoutComment;
    this.layoutCommentFake = layoutCommentFake;
    this.layoutGivingInfo = layoutGivingInfo;
    this.layoutGuestCount = layoutGuestCount;
    this.layoutGuestDetail = layoutGuestDetail;
    this.layoutHostHint1 = layoutHostHint1;
    this.layoutHostHint2 = layoutHostHint2;
    this.layoutHostHint3 = layoutHostHint3;
    this.layoutMaxChar = layoutMaxChar;
    this.layoutReceivingInfo = layoutReceivingInfo;
    this.layoutRoleCard = layoutRoleCard;
    this.layoutUserInfoCard = layoutUserInfoCard;
    this.layoutUserInfoCardWrapper = layoutUserInfoCardWrapper;
    this.previewView = previewView;
    this.rvAudienceList = rvAudienceList;
    this.rvCommentLive = rvCommentLive;
    this.rvGiving = rvGiving;
    this.rvGuestList = rvGuestList;
    this.rvReceiving = rvReceiving;
    this.surfaceViewGuest1 = surfaceViewGuest1;
    this.surfaceViewGuest1Card = surfaceViewGuest1Card;
    this.surfaceViewGuest2 = surfaceViewGuest2;
    this.surfaceViewGuest2Card = surfaceViewGuest2Card;
    this.surfaceViewGuest3 = surfaceViewGuest3;
    this.surfaceViewGuest3Card = surfaceViewGuest3Card;
    this.textViewCaption = textViewCaption;
    this.textViewDialHintDisable = textViewDialHintDisable;
    this.textViewDialHintEnable = textViewDialHintEnable;
    this.textViewDialStatus = textViewDialStatus;
    this.textViewGivingInfo = textViewGivingInfo;
    this.textViewHintAccept = textViewHintAccept;
    this.textViewMaxChar = textViewMaxChar;
    this.textViewNameCard = textViewNameCard;
    this.textViewNameHost = textViewNameHost;
    this.textViewPreview = textViewPreview;
    this.textViewReceivingInfo = textViewReceivingInfo;
    this.textViewRole = textViewRole;
    this.tvAudienceCount = tvAudienceCount;
    this.tvAudienceListCount = tvAudienceListCount;
    this.tvAudienceTotal = tvAudienceTotal;
    this.tvGuestList = tvGuestList;
    this.viewBGBlack = viewBGBlack;
    this.viewDummyGuide = viewDummyGuide;
    this.viewLeaveRoom = viewLeaveRoom;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout stored by bind. The ViewBinding interface exposes the root
    // through this method, and every field of this class refers to a view found below it.
    return rootView;
  }

  @NonNull
  public static ActivityScLiveroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams from a
    // parent. The caller must place the returned root itself, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and attachToParent
   * true, parent.addView below throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityScLiveroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested. With a non-null
    // parent, the inflater still uses it to build the root's LayoutParams. The attach is then done
    // by hand so that the inflated root, and not the parent that inflate would otherwise return,
    // is what goes on to bind.
    View root = inflater.inflate(R.layout.activity_sc_liveroom, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. If a required view is missing, the new root is therefore
      // already a child of parent when bind throws, and the caller must remove it if it wants to
      // recover.
      parent.addView(root);
    }
    // The root is passed to bind whether or not it was attached. The lookups search below this
    // view, so the result is the same either way.
    return bind(root);
  }

  /**
   * Searches below rootView for each required id with ViewBindings.findChildViewById and returns a
   * binding only when every lookup finds a view. It never returns null: a missing view ends in
   * NullPointerException and a view of the wrong class in ClassCastException.
   */
  @NonNull
  public static ActivityScLiveroomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for all failures. Each failed lookup breaks out of it,
    // skipping the constructor call at its end and landing on the error path after it, with id
    // still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, and the first absent id ends the search. When several
      // views are missing only the earliest is reported: if both giv1 and tvGuestList are absent,
      // the message names giv1 and tvGuestList is never searched for.
      id = R.id.aiv1;
      // findChildViewById returns its result already cast to the declared local type. A view of an
      // unrelated class under this id therefore throws ClassCastException here, rather than the
      // lookup yielding null and taking the missing-view path.
      CircleImageView aiv1 = ViewBindings.findChildViewById(rootView, id);
      if (aiv1 == null) {
        break missingId;
      }

      // Every lookup follows the same three steps: record the id, search, break on null. Assigning
      // id before the search is what lets the error path name the view that failed; a new lookup
      // added without that assignment would report the previous id instead.
      id = R.id.aiv2;
      CircleImageView aiv2 = ViewBindings.findChildViewById(rootView, id);
      if (aiv2 == null) {
        break missingId;
      }

      id = R.id.aiv3;
      CircleImageView aiv3 = ViewBindings.findChildViewById(rootView, id);
      if (aiv3 == null) {
        break missingId;
      }

      id = R.id.ciAvatarCard;
      CircleImageView ciAvatarCard = ViewBindings.findChildViewById(rootView, id);
      if (ciAvatarCard == null) {
        break missingId;
      }

      id = R.id.circleImageHost;
      CircleImageView circleImageHost = ViewBindings.findChildViewById(rootView, id);
      if (circleImageHost == null) {
        break missingId;
      }

      id = R.id.circleImageUserComment;
      CircleImageView circleImageUserComment = ViewBindings.findChildViewById(rootView, id);
      if (circleImageUserComment == null) {
        break missingId;
      }

      id = R.id.circleImageUserCommentFake;
      CircleImageView circleImageUserCommentFake = ViewBindings.findChildViewById(rootView, id);
      if (circleImageUserCommentFake == null) {
        break missingId;
      }

      id = R.id.containerAudienceCount;
      LinearLayout containerAudienceCount = ViewBindings.findChildViewById(rootView, id);
      if (containerAudienceCount == null) {
        break missingId;
      }

      id = R.id.containerProfile;
      MaterialCardView containerProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerProfile == null) {
        break missingId;
      }

      id = R.id.editTextComment;
      EditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.editTextCommentFake;
      TextView editTextCommentFake = ViewBindings.findChildViewById(rootView, id);
      if (editTextCommentFake == null) {
        break missingId;
      }

      id = R.id.gifImageViewCallGive;
      GifImageView gifImageViewCallGive = ViewBindings.findChildViewById(rootView, id);
      if (gifImageViewCallGive == null) {
        break missingId;
      }

      id = R.id.gifImageViewCallReceive;
      GifImageView gifImageViewCallReceive = ViewBindings.findChildViewById(rootView, id);
      if (gifImageViewCallReceive == null) {
        break missingId;
      }

      id = R.id.giv1;
      CircleImageView giv1 = ViewBindings.findChildViewById(rootView, id);
      if (giv1 == null) {
        break missingId;
      }

      id = R.id.giv2;
      CircleImageView giv2 = ViewBindings.findChildViewById(rootView, id);
      if (giv2 == null) {
        break missingId;
      }

      id = R.id.giv3;
      CircleImageView giv3 = ViewBindings.findChildViewById(rootView, id);
      if (giv3 == null) {
        break missingId;
      }

      id = R.id.guidelineGold;
      Guideline guidelineGold = ViewBindings.findChildViewById(rootView, id);
      if (guidelineGold == null) {
        break missingId;
      }

      id = R.id.guidelineGoldLeft;
      Guideline guidelineGoldLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineGoldLeft == null) {
        break missingId;
      }

      id = R.id.guidelineProfile;
      Guideline guidelineProfile = ViewBindings.findChildViewById(rootView, id);
      if (guidelineProfile == null) {
        break missingId;
      }

      id = R.id.imageBtnInviteOrAccept;
      ImageView imageBtnInviteOrAccept = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnInviteOrAccept == null) {
        break missingId;
      }

      id = R.id.imageBtnMute;
      ImageView imageBtnMute = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnMute == null) {
        break missingId;
      }

      id = R.id.imageViewBtnClose;
      ImageView imageViewBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBtnClose == null) {
        break missingId;
      }

      id = R.id.imageViewCamera;
      ImageView imageViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCamera == null) {
        break missingId;
      }

      id = R.id.imageViewDial;
      ImageView imageViewDial = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDial == null) {
        break missingId;
      }

      id = R.id.imageViewRole;
      ImageView imageViewRole = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRole == null) {
        break missingId;
      }

      id = R.id.ivFollowStatus;
      ImageView ivFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowStatus == null) {
        break missingId;
      }

      id = R.id.layoutAudienceCount;
      LinearLayout layoutAudienceCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudienceCount == null) {
        break missingId;
      }

      id = R.id.layoutAudienceDetail;
      LinearLayout layoutAudienceDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudienceDetail == null) {
        break missingId;
      }

      id = R.id.layoutBtnClose;
      LinearLayout layoutBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnClose == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutCaption;
      LinearLayout layoutCaption = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaption == null) {
        break missingId;
      }

      id = R.id.layoutCardProfile;
      ConstraintLayout layoutCardProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardProfile == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      ConstraintLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layoutCommentFake;
      ConstraintLayout layoutCommentFake = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentFake == null) {
        break missingId;
      }

      id = R.id.layoutGivingInfo;
      LinearLayout layoutGivingInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGivingInfo == null) {
        break missingId;
      }

      id = R.id.layoutGuestCount;
      LinearLayout layoutGuestCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestCount == null) {
        break missingId;
      }

      id = R.id.layoutGuestDetail;
      LinearLayout layoutGuestDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestDetail == null) {
        break missingId;
      }

      id = R.id.layoutHostHint1;
      LinearLayout layoutHostHint1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHostHint1 == null) {
        break missingId;
      }

      id = R.id.layoutHostHint2;
      LinearLayout layoutHostHint2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHostHint2 == null) {
        break missingId;
      }

      id = R.id.layoutHostHint3;
      LinearLayout layoutHostHint3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHostHint3 == null) {
        break missingId;
      }

      id = R.id.layoutMaxChar;
      LinearLayout layoutMaxChar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaxChar == null) {
        break missingId;
      }

      id = R.id.layoutReceivingInfo;
      LinearLayout layoutReceivingInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceivingInfo == null) {
        break missingId;
      }

      id = R.id.layoutRoleCard;
      LinearLayout layoutRoleCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoleCard == null) {
        break missingId;
      }

      id = R.id.layoutUserInfoCard;
      LinearLayout layoutUserInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfoCard == null) {
        break missingId;
      }

      id = R.id.layoutUserInfoCardWrapper;
      LinearLayout layoutUserInfoCardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfoCardWrapper == null) {
        break missingId;
      }

      // Only the presence and class of the TextureView are checked here. Its surface state plays
      // no part in bind.
      id = R.id.previewView;
      TextureView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rvAudienceList;
      RecyclerView rvAudienceList = ViewBindings.findChildViewById(rootView, id);
      if (rvAudienceList == null) {
        break missingId;
      }

      // The cast target here is ChatRecyclerView, matching the field type, so the layout must
      // declare that class under rvCommentLive.
      id = R.id.rvCommentLive;
      ChatRecyclerView rvCommentLive = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentLive == null) {
        break missingId;
      }

      id = R.id.rvGiving;
      RecyclerView rvGiving = ViewBindings.findChildViewById(rootView, id);
      if (rvGiving == null) {
        break missingId;
      }

      id = R.id.rvGuestList;
      RecyclerView rvGuestList = ViewBindings.findChildViewById(rootView, id);
      if (rvGuestList == null) {
        break missingId;
      }

      id = R.id.rvReceiving;
      RecyclerView rvReceiving = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiving == null) {
        break missingId;
      }

      // The guest TextureViews and their FrameLayout cards alternate in the lookup order. If both
      // guest 2 views are absent, surfaceViewGuest2 is the one reported.
      id = R.id.surfaceViewGuest1;
      TextureView surfaceViewGuest1 = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewGuest1 == null) {
        break missingId;
      }

      id = R.id.surfaceViewGuest1Card;
      FrameLayout surfaceViewGuest1Card = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewGuest1Card == null) {
        break missingId;
      }

      id = R.id.surfaceViewGuest2;
      TextureView surfaceViewGuest2 = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewGuest2 == null) {
        break missingId;
      }

      id = R.id.surfaceViewGuest2Card;
      FrameLayout surfaceViewGuest2Card = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewGuest2Card == null) {
        break missingId;
      }

      id = R.id.surfaceViewGuest3;
      TextureView surfaceViewGuest3 = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewGuest3 == null) {
        break missingId;
      }

      id = R.id.surfaceViewGuest3Card;
      FrameLayout surfaceViewGuest3Card = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewGuest3Card == null) {
        break missingId;
      }

      id = R.id.textViewCaption;
      TextView textViewCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaption == null) {
        break missingId;
      }

      id = R.id.textViewDialHintDisable;
      TextView textViewDialHintDisable = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialHintDisable == null) {
        break missingId;
      }

      id = R.id.textViewDialHintEnable;
      TextView textViewDialHintEnable = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialHintEnable == null) {
        break missingId;
      }

      id = R.id.textViewDialStatus;
      TextView textViewDialStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialStatus == null) {
        break missingId;
      }

      id = R.id.textViewGivingInfo;
      TextView textViewGivingInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewGivingInfo == null) {
        break missingId;
      }

      id = R.id.textViewHintAccept;
      TextView textViewHintAccept = ViewBindings.findChildViewById(rootView, id);
      if (textViewHintAccept == null) {
        break missingId;
      }

      id = R.id.textViewMaxChar;
      TextView textViewMaxChar = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxChar == null) {
        break missingId;
      }

      id = R.id.textViewNameCard;
      TextView textViewNameCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameCard == null) {
        break missingId;
      }

      id = R.id.textViewNameHost;
      TextView textViewNameHost = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameHost == null) {
        break missingId;
      }

      id = R.id.textViewPreview;
      TextView textViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreview == null) {
        break missingId;
      }

      id = R.id.textViewReceivingInfo;
      TextView textViewReceivingInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivingInfo == null) {
        break missingId;
      }

      id = R.id.textViewRole;
      TextView textViewRole = ViewBindings.findChildViewById(rootView, id);
      if (textViewRole == null) {
        break missingId;
      }

      id = R.id.tvAudienceCount;
      TextView tvAudienceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceCount == null) {
        break missingId;
      }

      id = R.id.tvAudienceListCount;
      TextView tvAudienceListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceListCount == null) {
        break missingId;
      }

      id = R.id.tvAudienceTotal;
      TextView tvAudienceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceTotal == null) {
        break missingId;
      }

      // Example of the failure path: if the layout lacks tvGuestList but has every earlier view,
      // id is set to R.id.tvGuestList, the search returns null, and the break skips the remaining
      // lookups and the constructor.
      id = R.id.tvGuestList;
      TextView tvGuestList = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestList == null) {
        break missingId;
      }

      // Only existence under the id is checked. Because the local is typed View, no view class can
      // fail this cast.
      id = R.id.viewBGBlack;
      View viewBGBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBGBlack == null) {
        break missingId;
      }

      id = R.id.viewDummyGuide;
      View viewDummyGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewDummyGuide == null) {
        break missingId;
      }

      // This lookup only checks that the container for the nested layout exists. Its inner views
      // are handled by the nested bind on the next line.
      id = R.id.viewLeaveRoom;
      View viewLeaveRoom = ViewBindings.findChildViewById(rootView, id);
      if (viewLeaveRoom == null) {
        break missingId;
      }
      // ViewLeaveRoomBinding.bind receives the subtree just found. Nothing here catches an
      // exception from it, so if it throws, that exception leaves this method unchanged and
      // viewStatusBar is never looked up.
      ViewLeaveRoomBinding binding_viewLeaveRoom = ViewLeaveRoomBinding.bind(viewLeaveRoom);

      // Last lookup. Control reaches the constructor call only after this one succeeds.
      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null. The cast of
      // rootView is not covered by the lookups above and fails with ClassCastException if the
      // tree's root is not a ConstraintLayout. The nested binding is passed in place of the raw
      // viewLeaveRoom view.
      return new ActivityScLiveroomBinding((ConstraintLayout) rootView, aiv1, aiv2, aiv3,
          ciAvatarCard, circleImageHost, circleImageUserComment, circleImageUserCommentFake,
          containerAudienceCount, containerProfile, editTextComment, editTextCommentFake,
          gifImageViewCallGive, gifImageViewCallReceive, giv1, giv2, giv3, guidelineGold,
          guidelineGoldLeft, guidelineProfile, imageBtnInviteOrAccept, imageBtnMute,
          imageViewBtnClose, imageViewCamera, imageViewDial, imageViewRole, ivFollowStatus,
          layoutAudienceCount, layoutAudienceDetail, layoutBtnClose, layoutButtons, layoutCaption,
          layoutCardProfile, layoutComment, layoutCommentFake, layoutGivingInfo, layoutGuestCount,
          layoutGuestDetail, layoutHostHint1, layoutHostHint2, layoutHostHint3, layoutMaxChar,
          layoutReceivingInfo, layoutRoleCard, layoutUserInfoCard, layoutUserInfoCardWrapper,
          previewView, rvAudienceList, rvCommentLive, rvGiving, rvGuestList, rvReceiving,
          surfaceViewGuest1, surfaceViewGuest1Card, surfaceViewGuest2, surfaceViewGuest2Card,
          surfaceViewGuest3, surfaceViewGuest3Card, textViewCaption, textViewDialHintDisable,
          textViewDialHintEnable, textViewDialStatus, textViewGivingInfo, textViewHintAccept,
          textViewMaxChar, textViewNameCard, textViewNameHost, textViewPreview,
          textViewReceivingInfo, textViewRole, tvAudienceCount, tvAudienceListCount,
          tvAudienceTotal, tvGuestList, viewBGBlack, viewDummyGuide, binding_viewLeaveRoom,
          viewStatusBar);
    }
    // Reached only by a break out of missingId, so id holds the failed lookup's id.
    // getResourceName returns the full package:type/entry form, so in the tvGuestList example the
    // name ends in ":id/tvGuestList".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the single exception type this method uses for any missing view.
    // Callers that want to handle a layout lacking a required view must catch it rather than test
    // the result for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
