/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * serves as root and holds the CircleView, DotsView and ImageView children. The only inflate
 * overload requires a parent. It attaches the content to that parent and then passes the parent to
 * bind. bind finds the three children in order and fails on the first one that is absent.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.likebutton.CircleView;
import com.bravilin.hyperion.view.likebutton.DotsView;

public final class LikeviewBinding implements ViewBinding {
  /**
   * Typed as View rather than a concrete layout, because it is whatever parent the caller gave to
   * inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleView circle;

  @NonNull
  public final DotsView dots;

  @NonNull
  public final ImageView icon;

  private LikeviewBinding(@NonNull View rootView, @NonNull CircleView circle,
      @NonNull DotsView dots, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.circle = circle;
    this.dots = dots;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with a named message before inflation, instead
    // of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. Its return value is ignored because
    // bind searches parent directly.
    inflater.inflate(R.layout.likeview, parent);
    return bind(parent);
  }

  @NonNull
  public static LikeviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      CircleView circle = ViewBindings.findChildViewById(rootView, R.id.circle);
      if (circle == null) {
        id = R.id.circle;
        break missingId;
      }
      DotsView dots = ViewBindings.findChildViewById(rootView, R.id.dots);
      if (dots == null) {
        id = R.id.dots;
        break missingId;
      }
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      // rootView is stored without a cast, so any view containing the three ids is accepted as
      // root.
      return new LikeviewBinding(rootView, circle, dots, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
