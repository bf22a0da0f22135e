/*
 * Wraps one inflated header layout and exposes 31 of its descendant views as final fields, along
 * with the root LinearLayout. Callers either call inflate, which reads
 * R.layout.header_recyclerview_discover, optionally adds the result to a parent and hands it to
 * bind, or call bind directly on a view they already have. bind looks each view up by id in a
 * fixed order. It builds the object only after every lookup has succeeded, so a constructed
 * instance never holds a null field. The fields are set once in the private constructor and never
 * reassigned.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SCTimeFormatChangerView;

/**
 * Instances come only from bind, because the constructor is private; each public field refers to a
 * view found below the view that getRoot returns.
 */
public final class HeaderRecyclerviewDiscoverBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; it is private and reached through getRoot, as
   * the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerBroadcast;

  @NonNull
  public final ConstraintLayout containerBubble;

  @NonNull
  public final ImageView imageViewBubble;

  @NonNull
  public final ImageView imageViewCity;

  @NonNull
  public final ImageView imageViewCopy;

  @NonNull
  public final ImageView imageViewLocal;

  @NonNull
  public final ImageView imageViewNew3Miles;

  @NonNull
  public final ImageView imageViewNew6Miles;

  @NonNull
  public final ImageView imageViewReset;

  @NonNull
  public final ImageView ivBroadcasting;

  @NonNull
  public final LinearLayout layoutBtnCity;

  @NonNull
  public final LinearLayout layoutButton3Miles;

  @NonNull
  public final LinearLayout layoutButton6Miles;

  @NonNull
  public final LinearLayout layoutButtonEarth;

  @NonNull
  public final LinearLayout layoutButtonTeleport;

  @NonNull
  public final LinearLayout layoutCityArea;

  @NonNull
  public final ConstraintLayout layoutTeleportDisplay;

  @NonNull
  public final ConstraintLayout layoutTitleMyBroadCasts;

  /**
   * Three separate lists sit in this header; this binding attaches no adapter or layout manager to
   * any of them, so that is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final RecyclerView recyclerViewLocal;

  @NonNull
  public final RecyclerView recyclerViewMine;

  @NonNull
  public final TextView textView3Miles;

  @NonNull
  public final TextView textView6Miles;

  @NonNull
  public final TextView textViewCity;

  @NonNull
  public final TextView textViewEarth;

  @NonNull
  public final TextView textViewLocal;

  @NonNull
  public final TextView textViewMyBroadCasts;

  @NonNull
  public final TextView textViewTeleLocation;

  /**
   * Typed as ImageView: the view found for R.id.textViewTeleport must be an ImageView or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView textViewTeleport;

  /**
   * bind only requires that the view with this id be an SCTimeFormatChangerView; nothing here
   * configures it.
   */
  @NonNull
  public final SCTimeFormatChangerView timeFormatChanger;

  /**
   * Held as a plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View viewKonfetti;

  /**
   * Only stores its arguments. The parameter order matches the single call in bind, and many
   * parameters share a type, so swapping two of the same type would still compile but would wire
   * the wrong views to the fields.
   */
  private HeaderRecyclerviewDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerBroadcast, @NonNull ConstraintLayout containerBubble,
      @NonNull ImageView imageViewBubble, @NonNull ImageView imageViewCity,
      @NonNull ImageView imageViewCopy, @NonNull ImageView imageViewLocal,
      @NonNull ImageView imageViewNew3Miles, @NonNull ImageView imageViewNew6Miles,
      @NonNull ImageView imageViewReset, @NonNull ImageView ivBroadcasting,
      @NonNull LinearLayout layoutBtnCity, @NonNull LinearLayout layoutButton3Miles,
      @NonNull LinearLayout layoutButton6Miles, @NonNull LinearLayout layoutButtonEarth,
      @NonNull LinearLayout layoutButtonTeleport, @NonNull LinearLayout layoutCityArea,
      @NonNull ConstraintLayout layoutTeleportDisplay,
      @NonNull ConstraintLayout layoutTitleMyBroadCasts, @NonNull RecyclerView recyclerViewCity,
      @NonNull RecyclerView recyclerViewLocal, @NonNull RecyclerView recyclerViewMine,
      @NonNull TextView textView3Miles, @NonNull TextView textView6Miles,
      @NonNull TextView textViewCity, @NonNull TextView textViewEarth,
      @NonNull TextView textViewLocal, @NonNull TextView textViewMyBroadCasts,
      @NonNull TextView textViewTeleLocation, @NonNull ImageView textViewTeleport,
      @NonNull SCTimeFormatChangerView timeFormatChanger, @NonNull View viewKonfetti) {
    this.rootView = rootView;
    this.containerBroadcast = containerBroadcast;
    this.containerBubble = containerBubble;
    this.imageViewBubble = imageViewBubble;
    this.imageViewCity = imageViewCity;
    this.imageViewCopy = imageViewCopy;
    this.imageViewLocal = imageViewLocal;
    this.imageViewNew3Miles = imageViewNew3Miles;
    this.imageViewNew6Miles = imageViewNew6Miles;
    this.imageViewReset = imageViewReset;
    this.ivBroadcasting = ivBroadcasting;
    this.layoutBtnCity = layoutBtnCity;
    this.layoutButton3Miles = layoutButton3Miles;
    this.layoutButton6Miles = layoutButton6Miles;
    this.layoutButtonEarth = layoutButtonEarth;
    this.layoutButtonTeleport = layoutButtonTeleport;
    this.layoutCityArea = layoutCityArea;
    this.layoutTeleportDisplay = layoutTeleportDisplay;
    this.layoutTitleMyBroadCasts = layoutTitleMyBroadCasts;
    this.recyclerViewCity = recyclerViewCity;
    this.recyclerViewLocal = recyclerViewLocal;
    this.recyclerViewMine = recyclerViewMine;
    this.textView3Miles = textView3Miles;
    this.textView6Miles = textView6Miles;
    this.textViewCity = textViewCity;
    this.textViewEarth = textViewEarth;
    this.textViewLocal = textViewLocal;
    this.textViewMyBroadCasts = textViewMyBroadCasts;
    this.textViewTeleLocation = textViewTeleLocation;
    this.textViewTeleport = textViewTeleport;
    this.timeFormatChanger = timeFormatChanger;
    this.viewKonfetti = viewKonfetti;
  }

  /**
   * Returns the same LinearLayout that was passed to bind; callers who inflated without attaching
   * place this view in their own hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no LayoutParams from a parent and
   * nothing is attached; the caller must add the root somewhere itself.
   */
  @NonNull
  public static HeaderRecyclerviewDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecyclerviewDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attaching is wanted. With a
    // non-null parent, the inflater still builds LayoutParams from it, and it returns the layout's
    // own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.header_recyclerview_discover, parent, false);
    // Attaching is done by hand afterwards; with a true flag and a null parent this line throws
    // NullPointerException, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not guarantee success: bind still throws if the layout lacks any
    // required id.
    return bind(root);
  }

  /**
   * Checks all 31 ids one after another against views below rootView and throws on the first
   * absent one. rootView must also be a LinearLayout, or the cast at construction throws
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  public static HeaderRecyclerviewDiscoverBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A labelled block used as a forward jump: each failed lookup breaks out to the error path
    // below, while full success returns from inside the block. The code after the block therefore
    // runs only on failure.
    missingId: {
      // id is set before the lookup, not after, so the value read on failure belongs to the lookup
      // that failed. For example, if containerBroadcast and containerBubble are found but
      // imageViewBubble is not, id is R.id.imageViewBubble when the break happens.
      id = R.id.containerBroadcast;
      // The result type is inferred from the variable, so a view with this id but of another class
      // throws ClassCastException at this assignment instead of yielding null.
      LinearLayout containerBroadcast = ViewBindings.findChildViewById(rootView, R.id.containerBroadcast);
      if (containerBroadcast == null) {
        break missingId;
      }

      id = R.id.containerBubble;
      ConstraintLayout containerBubble = ViewBindings.findChildViewById(rootView, R.id.containerBubble);
      if (containerBubble == null) {
        break missingId;
      }

      id = R.id.imageViewBubble;
      ImageView imageViewBubble = ViewBindings.findChildViewById(rootView, R.id.imageViewBubble);
      if (imageViewBubble == null) {
        break missingId;
      }

      id = R.id.imageViewCity;
      ImageView imageViewCity = ViewBindings.findChildViewById(rootView, R.id.imageViewCity);
      if (imageViewCity == null) {
        break missingId;
      }

      id = R.id.imageViewCopy;
      ImageView imageViewCopy = ViewBindings.findChildViewById(rootView, R.id.imageViewCopy);
      if (imageViewCopy == null) {
        break missingId;
      }

      id = R.id.imageViewLocal;
      ImageView imageViewLocal = ViewBindings.findChildViewById(rootView, R.id.imageViewLocal);
      if (imageViewLocal == null) {
        break missingId;
      }

      id = R.id.imageViewNew3Miles;
      ImageView imageViewNew3Miles = ViewBindings.findChildViewById(rootView, R.id.imageViewNew3Miles);
      if (imageViewNew3Miles == null) {
        break missingId;
      }

      id = R.id.imageViewNew6Miles;
      ImageView imageViewNew6Miles = ViewBindings.findChildViewById(rootView, R.id.imageViewNew6Miles);
      if (imageViewNew6Miles == null) {
        break missingId;
      }

      id = R.id.imageViewReset;
      ImageView imageViewReset = ViewBindings.findChildViewById(rootView, R.id.imageViewReset);
      if (imageViewReset == null) {
        break missingId;
      }

      id = R.id.ivBroadcasting;
      ImageView ivBroadcasting = ViewBindings.findChildViewById(rootView, R.id.ivBroadcasting);
      if (ivBroadcasting == null) {
        break missingId;
      }

      id = R.id.layoutBtnCity;
      LinearLayout layoutBtnCity = ViewBindings.findChildViewById(rootView, R.id.layoutBtnCity);
      if (layoutBtnCity == null) {
        break missingId;
      }

      id = R.id.layoutButton3Miles;
      LinearLayout layoutButton3Miles = ViewBindings.findChildViewById(rootView, R.id.layoutButton3Miles);
      if (layoutButton3Miles == null) {
        break missingId;
      }

      id = R.id.layoutButton6Miles;
      LinearLayout layoutButton6Miles = ViewBindings.findChildViewById(rootView, R.id.layoutButton6Miles);
      if (layoutButton6Miles == null) {
        break missingId;
      }

      id = R.id.layoutButtonEarth;
      LinearLayout layoutButtonEarth = ViewBindings.findChildViewById(rootView, R.id.layoutButtonEarth);
      if (layoutButtonEarth == null) {
        break missingId;
      }

      id = R.id.layoutButtonTeleport;
      LinearLayout layoutButtonTeleport = ViewBindings.findChildViewById(rootView, R.id.layoutButtonTeleport);
      if (layoutButtonTeleport == null) {
        break missingId;
      }

      id = R.id.layoutCityArea;
      LinearLayout layoutCityArea = ViewBindings.findChildViewById(rootView, R.id.layoutCityArea);
      if (layoutCityArea == null) {
        break missingId;
      }

      id = R.id.layoutTeleportDisplay;
      ConstraintLayout layoutTeleportDisplay = ViewBindings.findChildViewById(rootView, R.id.layoutTeleportDisplay);
      if (layoutTeleportDisplay == null) {
        break missingId;
      }

      id = R.id.layoutTitleMyBroadCasts;
      ConstraintLayout layoutTitleMyBroadCasts = ViewBindings.findChildViewById(rootView, R.id.layoutTitleMyBroadCasts);
      if (layoutTitleMyBroadCasts == null) {
        break missingId;
      }

      id = R.id.recyclerViewCity;
      RecyclerView recyclerViewCity = ViewBindings.findChildViewById(rootView, R.id.recyclerViewCity);
      if (recyclerViewCity == null) {
        break missingId;
      }

      id = R.id.recyclerViewLocal;
      RecyclerView recyclerViewLocal = ViewBindings.findChildViewById(rootView, R.id.recyclerViewLocal);
      if (recyclerViewLocal == null) {
        break missingId;
      }

      id = R.id.recyclerViewMine;
      RecyclerView recyclerViewMine = ViewBindings.findChildViewById(rootView, R.id.recyclerViewMine);
      if (recyclerViewMine == null) {
        break missingId;
      }

      id = R.id.textView3Miles;
      TextView textView3Miles = ViewBindings.findChildViewById(rootView, R.id.textView3Miles);
      if (textView3Miles == null) {
        break missingId;
      }

      id = R.id.textView6Miles;
      TextView textView6Miles = ViewBindings.findChildViewById(rootView, R.id.textView6Miles);
      if (textView6Miles == null) {
        break missingId;
      }

      id = R.id.textViewCity;
      TextView textViewCity = ViewBindings.findChildViewById(rootView, R.id.textViewCity);
      if (textViewCity == null) {
        break missingId;
      }

      id = R.id.textViewEarth;
      TextView textViewEarth = ViewBindings.findChildViewById(rootView, R.id.textViewEarth);
      if (textViewEarth == null) {
        break missingId;
      }

      id = R.id.textViewLocal;
      TextView textViewLocal = ViewBindings.findChildViewById(rootView, R.id.textViewLocal);
      if (textViewLocal == null) {
        break missingId;
      }

      id = R.id.textViewMyBroadCasts;
      TextView textViewMyBroadCasts = ViewBindings.findChildViewById(rootView, R.id.textViewMyBroadCasts);
      if (textViewMyBroadCasts == null) {
        break missingId;
      }

      id = R.id.textViewTeleLocation;
      TextView textViewTeleLocation = ViewBindings.findChildViewById(rootView, R.id.textViewTeleLocation);
      if (textViewTeleLocation == null) {
        break missingId;
      }

      id = R.id.textViewTeleport;
      ImageView textViewTeleport = ViewBindings.findChildViewById(rootView, R.id.textViewTeleport);
      if (textViewTeleport == null) {
        break missingId;
      }

      id = R.id.timeFormatChanger;
      SCTimeFormatChangerView timeFormatChanger = ViewBindings.findChildViewById(rootView, R.id.timeFormatChanger);
      if (timeFormatChanger == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      View viewKonfetti = ViewBindings.findChildViewById(rootView, R.id.viewKonfetti);
      if (viewKonfetti == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned views. The cast of rootView is the last check,
      // and the argument order must match the constructor's parameter list exactly.
      return new HeaderRecyclerviewDiscoverBinding((LinearLayout) rootView, containerBroadcast,
          containerBubble, imageViewBubble, imageViewCity, imageViewCopy, imageViewLocal,
          imageViewNew3Miles, imageViewNew6Miles, imageViewReset, ivBroadcasting, layoutBtnCity,
          layoutButton3Miles, layoutButton6Miles, layoutButtonEarth, layoutButtonTeleport,
          layoutCityArea, layoutTeleportDisplay, layoutTitleMyBroadCasts, recyclerViewCity,
          recyclerViewLocal, recyclerViewMine, textView3Miles, textView6Miles, textViewCity,
          textViewEarth, textViewLocal, textViewMyBroadCasts, textViewTeleLocation, textViewTeleport,
          timeFormatChanger, viewKonfetti);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout that lacks any required view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
