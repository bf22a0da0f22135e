/*
 * Wraps the stars layout: a LinearLayout root holding a RatingBar and a TextView. inflate() builds
 * the tree and passes it to bind(). bind() looks up ratingBar and then text_content and throws on
 * the first one it cannot find, so a returned binding always has both fields set.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

@Keep
public final class StarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textContent;

  private StarsBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @Keep
  public static StarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Keep
  public static StarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.stars, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Keep
  public static StarsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    @NonNull RatingBar ratingBar;
    @NonNull TextView textContent;
    int id;
    missingId: {
      id = R.id.ratingBar;
      ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Only reached once ratingBar was found, so a layout missing both views reports ratingBar.
      id = R.id.text_content;
      textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new StarsBinding((LinearLayout) rootView, ratingBar, textContent);
    }
    // id names the lookup that failed; for example, a missing text view gives a message ending in
    // "id/text_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
