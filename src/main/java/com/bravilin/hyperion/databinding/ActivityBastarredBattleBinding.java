/*
 * Binds the starred-battle list screen: a toolbar, a progress bar, a RecyclerView inside a
 * SwipeRefreshLayout, and a title. inflate adds the activity_bastarred_battle layout into a
 * caller-supplied parent and builds the binding over that parent, so getRoot returns the caller's
 * container. bind looks up five required children in a fixed order and throws on the first one
 * that is absent.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

@SuppressWarnings("deprecation")
public final class ActivityBastarredBattleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarStarredBattle;

  @NonNull
  public final RecyclerView recyclerViewStarredBattle;

  @NonNull
  public final SwipeRefreshLayout swipeContainerStarredBattle;

  @NonNull
  public final TextView textViewTitleStarredBattle;

  private ActivityBastarredBattleBinding(@NonNull View rootView,
      @NonNull ToolbarBinding myToolbar, @NonNull ProgressBar progressBarStarredBattle,
      @NonNull RecyclerView recyclerViewStarredBattle,
      @NonNull SwipeRefreshLayout swipeContainerStarredBattle,
      @NonNull TextView textViewTitleStarredBattle) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.progressBarStarredBattle = progressBarStarredBattle;
    this.recyclerViewStarredBattle = recyclerViewStarredBattle;
    this.swipeContainerStarredBattle = swipeContainerStarredBattle;
    this.textViewTitleStarredBattle = textViewTitleStarredBattle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBastarredBattleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front, because the inflate and bind steps below both use it
    // directly.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the new content to parent; the
    // returned view is not needed.
    inflater.inflate(R.layout.activity_bastarred_battle, parent);
    return bind(parent);
  }

  /**
   * Each id is searched beneath rootView, so this works on parent after inflate or on any view
   * that already holds this layout's children.
   */
  @NonNull
  public static ActivityBastarredBattleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar's binding is built before the remaining four lookups. If ToolbarBinding.bind
      // throws, the later children are never checked.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarStarredBattle;
      ProgressBar progressBarStarredBattle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStarredBattle == null) {
        break missingId;
      }

      id = R.id.recyclerViewStarredBattle;
      RecyclerView recyclerViewStarredBattle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStarredBattle == null) {
        break missingId;
      }

      id = R.id.swipeContainerStarredBattle;
      // Looked up independently of the RecyclerView even though it is likely the list's container;
      // each child must be found on its own id.
      SwipeRefreshLayout swipeContainerStarredBattle = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerStarredBattle == null) {
        break missingId;
      }

      id = R.id.textViewTitleStarredBattle;
      TextView textViewTitleStarredBattle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleStarredBattle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the toolbar is passed as its ToolbarBinding
      // wrapper, not as the raw view.
      return new ActivityBastarredBattleBinding(rootView, binding_myToolbar,
          progressBarStarredBattle, recyclerViewStarredBattle, swipeContainerStarredBattle,
          textViewTitleStarredBattle);
    }
    // Produces a name such as "…:id/recyclerViewStarredBattle" for the first id that was not
    // found. Any later missing ids are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
