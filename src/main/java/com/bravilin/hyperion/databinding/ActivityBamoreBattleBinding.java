/*
 * Binds the R.layout.activity_bamore_battle hierarchy: a FrameLayout, an included toolbar as a
 * ToolbarBinding, and a TextView. inflate adds the layout's views into a required parent and binds
 * that parent, so the parent is the root. bind finds the three ids in order and throws, naming the
 * first one missing; otherwise it builds an instance with final fields.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

public final class ActivityBamoreBattleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerMoreBattle;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView textViewMoreBattle;

  /**
   * Reached only from bind, after each lookup has returned non-null.
   */
  private ActivityBamoreBattleBinding(@NonNull View rootView,
      @NonNull FrameLayout containerMoreBattle, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView textViewMoreBattle) {
    this.rootView = rootView;
    this.containerMoreBattle = containerMoreBattle;
    this.myToolbar = myToolbar;
    this.textViewMoreBattle = textViewMoreBattle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBamoreBattleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_bamore_battle, parent);
    // The lookups run on parent, because the layout's views were added there.
    return bind(parent);
  }

  @NonNull
  public static ActivityBamoreBattleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If only textViewMoreBattle is missing, the container and toolbar binding built earlier are
    // dropped, and the throw names that id.
    missingId: {
      id = R.id.containerMoreBattle;
      FrameLayout containerMoreBattle = ViewBindings.findChildViewById(rootView, id);
      if (containerMoreBattle == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Binding the toolbar happens between lookups, so it runs only when the container was found.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.textViewMoreBattle;
      TextView textViewMoreBattle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreBattle == null) {
        break missingId;
      }

      return new ActivityBamoreBattleBinding(rootView, containerMoreBattle, binding_myToolbar,
          textViewMoreBattle);
    }
    // id still holds the failed lookup's value when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
