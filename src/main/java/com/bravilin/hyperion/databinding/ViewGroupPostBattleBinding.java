/*
 * Exposes the view_group_post_battle layout through three typed fields: an LQRNineGridImageView,
 * an ImageView and a TextView, under a LinearLayout root. The inflate methods create the layout
 * and pass its root to bind. bind looks up the three children by id, in order, and throws a
 * NullPointerException naming the first one missing. The constructor is private, so an instance
 * exists only once all three views have been found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.gridImageView.LQRNineGridImageView;

public final class ViewGroupPostBattleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the project's own view class, so the view with this id must be that class, or
   * the lookup's assignment throws a ClassCastException.
   */
  @NonNull
  public final LQRNineGridImageView gridImageViewPost;

  @NonNull
  public final ImageView imageView1V1Post;

  @NonNull
  public final TextView textViewNameGroupPost;

  /**
   * Private. It only stores views that bind has already found.
   */
  private ViewGroupPostBattleBinding(@NonNull LinearLayout rootView,
      @NonNull LQRNineGridImageView gridImageViewPost, @NonNull ImageView imageView1V1Post,
      @NonNull TextView textViewNameGroupPost) {
    this.rootView = rootView;
    this.gridImageViewPost = gridImageViewPost;
    this.imageView1V1Post = imageView1V1Post;
    this.textViewNameGroupPost = textViewNameGroupPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupPostBattleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupPostBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_group_post_battle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupPostBattleBinding bind(@NonNull View rootView) {
    // Keeps the id being searched, so the error can name it.
    int id;
    missingId: {
      id = R.id.gridImageViewPost;
      LQRNineGridImageView gridImageViewPost = ViewBindings.findChildViewById(rootView, id);
      if (gridImageViewPost == null) {
        break missingId;
      }

      id = R.id.imageView1V1Post;
      ImageView imageView1V1Post = ViewBindings.findChildViewById(rootView, id);
      if (imageView1V1Post == null) {
        break missingId;
      }

      id = R.id.textViewNameGroupPost;
      TextView textViewNameGroupPost = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameGroupPost == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed. A non-LinearLayout root throws
      // here.
      return new ViewGroupPostBattleBinding((LinearLayout) rootView, gridImageViewPost,
          imageView1V1Post, textViewNameGroupPost);
    }
    // Only after a break. The id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
