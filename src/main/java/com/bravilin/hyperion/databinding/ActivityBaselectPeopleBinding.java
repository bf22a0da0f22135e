package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.BAContactsCompletionView;

import java.util.Objects;

/**
 * Keeps typed references to the nine required views of the activity_baselect_people layout,
 * including two lists, a BAContactsCompletionView and a toolbar binding. inflate attaches the
 * layout's views into a required parent and binds against that parent, which serves as the root.
 * bind finds every view by id in a fixed order, starting with a LinearLayout found as a child
 * rather than taken from the root. Binding succeeds only when all lookups succeed; otherwise it
 * throws with the resource name of the first view that is missing.
 */
public final class ActivityBaselectPeopleBinding implements ViewBinding {
  /**
   * The container the views were bound under, which is distinct from activityBaselectPeople found
   * below it.
   */
  private final View rootView;

  /**
   * Found by id as a descendant of rootView, unlike a binding that uses its own root view for this
   * role.
   */
  public final LinearLayout activityBaselectPeople;

  public final Button buttonCancelSelect;

  public final ToolbarBinding myToolbar;

  public final ProgressBar progressBarPeople;

  public final RecyclerView recyclerViewSelectPeople;

  public final RecyclerView rvFollowAndFollowing;

  /**
   * Typed as the app's own BAContactsCompletionView, so the lookup below returns that class and
   * callers can use its methods directly.
   */
  public final BAContactsCompletionView searchView;

  public final TextView textViewDoneSelect;

  public final TextView textViewTitleSelectPeople;

  private ActivityBaselectPeopleBinding(View rootView, LinearLayout activityBaselectPeople,
      Button buttonCancelSelect, ToolbarBinding myToolbar, ProgressBar progressBarPeople,
      RecyclerView recyclerViewSelectPeople, RecyclerView rvFollowAndFollowing,
      BAContactsCompletionView searchView, TextView textViewDoneSelect,
      TextView textViewTitleSelectPeople) {
    this.rootView = rootView;
    this.activityBaselectPeople = activityBaselectPeople;
    this.buttonCancelSelect = buttonCancelSelect;
    this.myToolbar = myToolbar;
    this.progressBarPeople = progressBarPeople;
    this.recyclerViewSelectPeople = recyclerViewSelectPeople;
    this.rvFollowAndFollowing = rvFollowAndFollowing;
    this.searchView = searchView;
    this.textViewDoneSelect = textViewDoneSelect;
    this.textViewTitleSelectPeople = textViewTitleSelectPeople;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityBaselectPeopleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent must be non-null because the inflated views are added into it and it is returned
    // as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_baselect_people, parent);
    return bind(parent);
  }

  public static ActivityBaselectPeopleBinding bind(View rootView) {
    int id;
    missingId: {
      // This is the first check, so a root lacking every view reports activity_baselect_people in
      // the exception.
      id = R.id.activity_baselect_people;
      LinearLayout activityBaselectPeople = ViewBindings.findChildViewById(rootView, id);
      if (activityBaselectPeople == null) {
        break missingId;
      }

      id = R.id.buttonCancelSelect;
      Button buttonCancelSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelSelect == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Wrapping happens only once the toolbar view is known to exist, giving callers typed access
      // to its inner views.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarPeople;
      ProgressBar progressBarPeople = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPeople == null) {
        break missingId;
      }

      id = R.id.recyclerViewSelectPeople;
      RecyclerView recyclerViewSelectPeople = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectPeople == null) {
        break missingId;
      }

      id = R.id.rvFollowAndFollowing;
      RecyclerView rvFollowAndFollowing = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowAndFollowing == null) {
        break missingId;
      }

      id = R.id.searchView;
      // A null here means no view with that id was found under rootView, and the block is left
      // without building a binding.
      BAContactsCompletionView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textViewDoneSelect;
      TextView textViewDoneSelect = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoneSelect == null) {
        break missingId;
      }

      id = R.id.textViewTitleSelectPeople;
      TextView textViewTitleSelectPeople = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSelectPeople == null) {
        break missingId;
      }

      // Every field is filled only on this path, so a returned binding never holds a null view.
      return new ActivityBaselectPeopleBinding(rootView, activityBaselectPeople, buttonCancelSelect,
          binding_myToolbar, progressBarPeople, recyclerViewSelectPeople, rvFollowAndFollowing,
          searchView, textViewDoneSelect, textViewTitleSelectPeople);
    }
    // id still holds the lookup that failed, and getResourceName turns it into readable text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
