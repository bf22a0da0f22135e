/*
 * Gives typed access to the 22 views of the header_discover_new layout. These include a BGABanner,
 * two GifImageView views and two project BAMarqueTextView views, alongside plain image, layout and
 * text views. Both inflate overloads create the tree from that layout and pass its root to bind.
 * bind finds each view by ID in declaration order, and it either builds the binding or throws a
 * NullPointerException naming the first ID it could not find. The root must be a LinearLayout and
 * is reachable only through getRoot, since no public field refers to it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.BAMarqueTextView;

import pl.droidsonroids.gif.GifImageView;

public final class HeaderDiscoverNewBinding implements ViewBinding {
  /**
   * Private root; each public field is a descendant found by ID, never the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleImageViewFirst;

  @NonNull
  public final ImageView circleImageViewSecond;

  @NonNull
  public final ImageView circleImageViewThird;

  /**
   * The type comes from the BGABanner library, so a view with this ID but another class makes the
   * lookup in bind throw ClassCastException.
   */
  @NonNull
  public final BGABanner convenientBanner;

  /**
   * Typed as GifImageView from the android-gif-drawable library; like every other field, it must
   * exist in the layout or bind throws.
   */
  @NonNull
  public final GifImageView gifImageViewBannerChallenge;

  @NonNull
  public final GifImageView gifImageViewDot;

  @NonNull
  public final ImageView imageViewMusic1;

  @NonNull
  public final ImageView imageViewMusic2;

  @NonNull
  public final ImageView imageViewMusic3;

  @NonNull
  public final ImageView imageViewOverlay;

  @NonNull
  public final FrameLayout layoutChallengeGif;

  @NonNull
  public final LinearLayout layoutLeaderBoard;

  @NonNull
  public final LinearLayout layoutMusicTrending;

  @NonNull
  public final LinearLayout layoutNowDisocver;

  @NonNull
  public final LinearLayout layoutOpen;

  @NonNull
  public final LinearLayout layoutVersus;

  @NonNull
  public final TextView textViewOpen;

  @NonNull
  public final BAMarqueTextView textViewTitleTrendingMusic;

  @NonNull
  public final BAMarqueTextView textViewTopBattlers;

  @NonNull
  public final TextView textViewVersus;

  /**
   * Declared only as View, so a view of any class with this ID satisfies the lookup in bind; the
   * same holds for viewUnderLineVersus.
   */
  @NonNull
  public final View viewUnderLineOpen;

  @NonNull
  public final View viewUnderLineVersus;

  /**
   * Private, so instances come only from bind. bind passes the cast root first, then the 22 found
   * views in field order.
   */
  private HeaderDiscoverNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleImageViewFirst, @NonNull ImageView circleImageViewSecond,
      @NonNull ImageView circleImageViewThird, @NonNull BGABanner convenientBanner,
      @NonNull GifImageView gifImageViewBannerChallenge, @NonNull GifImageView gifImageViewDot,
      @NonNull ImageView imageViewMusic1, @NonNull ImageView imageViewMusic2,
      @NonNull ImageView imageViewMusic3, @NonNull ImageView imageViewOverlay,
      @NonNull FrameLayout layoutChallengeGif, @NonNull LinearLayout layoutLeaderBoard,
      @NonNull LinearLayout layoutMusicTrending, @NonNull LinearLayout layoutNowDisocver,
      @NonNull LinearLayout layoutOpen, @NonNull LinearLayout layoutVersus,
      @NonNull TextView textViewOpen, @NonNull BAMarqueTextView textViewTitleTrendingMusic,
      @NonNull BAMarqueTextView textViewTopBattlers, @NonNull TextView textViewVersus,
      @NonNull View viewUnderLineOpen, @NonNull View viewUnderLineVersus) {
    this.rootView = rootView;
    this.circleImageViewFirst = circleImageViewFirst;
    this.circleImageViewSecond = circleImageViewSecond;
    this.circleImageViewThird = circleImageViewThird;
    this.convenientBanner = convenientBanner;
    this.gifImageViewBannerChallenge = gifImageViewBannerChallenge;
    this.gifImageViewDot = gifImageViewDot;
    this.imageViewMusic1 = imageViewMusic1;
    this.imageViewMusic2 = imageViewMusic2;
    this.imageViewMusic3 = imageViewMusic3;
    this.imageViewOverlay = imageViewOverlay;
    this.layoutChallengeGif = layoutChallengeGif;
    this.layoutLeaderBoard = layoutLeaderBoard;
    this.layoutMusicTrending = layoutMusicTrending;
    this.layoutNowDisocver = layoutNowDisocver;
    this.layoutOpen = layoutOpen;
    this.layoutVersus = layoutVersus;
    this.textViewOpen = textViewOpen;
    this.textViewTitleTrendingMusic = textViewTitleTrendingMusic;
    this.textViewTopBattlers = textViewTopBattlers;
    this.textViewVersus = textViewVersus;
    this.viewUnderLineOpen = viewUnderLineOpen;
    this.viewUnderLineVersus = viewUnderLineVersus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no container LayoutParams until the caller adds
   * it somewhere.
   */
  @NonNull
  public static HeaderDiscoverNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDiscoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent. The
    // parent, when given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.header_discover_new, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attaching, so a missing view still throws even though the tree
    // is already in the parent.
    return bind(root);
  }

  /**
   * Expects the root of a header_discover_new tree; each lookup searches rootView's descendants,
   * so a matching ID nested at any depth is accepted.
   */
  @NonNull
  public static HeaderDiscoverNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Any null lookup breaks out of this block to the throw below, and id still names the failed
    // lookup. If both gifImageViewDot and viewUnderLineOpen were missing, gifImageViewDot is
    // checked sixth and is the one reported.
    missingId: {
      id = R.id.circleImageViewFirst;
      // The expected class is inferred from the assignment; a view with the right ID but an
      // incompatible class throws ClassCastException rather than breaking out.
      ImageView circleImageViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewFirst == null) {
        break missingId;
      }

      id = R.id.circleImageViewSecond;
      ImageView circleImageViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewSecond == null) {
        break missingId;
      }

      id = R.id.circleImageViewThird;
      ImageView circleImageViewThird = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewThird == null) {
        break missingId;
      }

      id = R.id.convenientBanner;
      BGABanner convenientBanner = ViewBindings.findChildViewById(rootView, id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.gifImageViewBannerChallenge;
      GifImageView gifImageViewBannerChallenge = ViewBindings.findChildViewById(rootView, id);
      if (gifImageViewBannerChallenge == null) {
        break missingId;
      }

      id = R.id.gifImageViewDot;
      GifImageView gifImageViewDot = ViewBindings.findChildViewById(rootView, id);
      if (gifImageViewDot == null) {
        break missingId;
      }

      id = R.id.imageViewMusic1;
      ImageView imageViewMusic1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMusic1 == null) {
        break missingId;
      }

      id = R.id.imageViewMusic2;
      ImageView imageViewMusic2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMusic2 == null) {
        break missingId;
      }

      id = R.id.imageViewMusic3;
      ImageView imageViewMusic3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMusic3 == null) {
        break missingId;
      }

      id = R.id.imageViewOverlay;
      ImageView imageViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOverlay == null) {
        break missingId;
      }

      id = R.id.layoutChallengeGif;
      FrameLayout layoutChallengeGif = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallengeGif == null) {
        break missingId;
      }

      id = R.id.layoutLeaderBoard;
      LinearLayout layoutLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderBoard == null) {
        break missingId;
      }

      id = R.id.layoutMusicTrending;
      LinearLayout layoutMusicTrending = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicTrending == null) {
        break missingId;
      }

      id = R.id.layoutNowDisocver;
      LinearLayout layoutNowDisocver = ViewBindings.findChildViewById(rootView, id);
      if (layoutNowDisocver == null) {
        break missingId;
      }

      id = R.id.layoutOpen;
      LinearLayout layoutOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpen == null) {
        break missingId;
      }

      id = R.id.layoutVersus;
      LinearLayout layoutVersus = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersus == null) {
        break missingId;
      }

      id = R.id.textViewOpen;
      TextView textViewOpen = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpen == null) {
        break missingId;
      }

      id = R.id.textViewTitleTrendingMusic;
      BAMarqueTextView textViewTitleTrendingMusic = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleTrendingMusic == null) {
        break missingId;
      }

      id = R.id.textViewTopBattlers;
      BAMarqueTextView textViewTopBattlers = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopBattlers == null) {
        break missingId;
      }

      id = R.id.textViewVersus;
      TextView textViewVersus = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersus == null) {
        break missingId;
      }

      id = R.id.viewUnderLineOpen;
      View viewUnderLineOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderLineOpen == null) {
        break missingId;
      }

      id = R.id.viewUnderLineVersus;
      View viewUnderLineVersus = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderLineVersus == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new HeaderDiscoverNewBinding((LinearLayout) rootView, circleImageViewFirst,
          circleImageViewSecond, circleImageViewThird, convenientBanner,
          gifImageViewBannerChallenge, gifImageViewDot, imageViewMusic1, imageViewMusic2,
          imageViewMusic3, imageViewOverlay, layoutChallengeGif, layoutLeaderBoard,
          layoutMusicTrending, layoutNowDisocver, layoutOpen, layoutVersus, textViewOpen,
          textViewTitleTrendingMusic, textViewTopBattlers, textViewVersus, viewUnderLineOpen,
          viewUnderLineVersus);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix plus resource name gives a message that identifies the layout's missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
