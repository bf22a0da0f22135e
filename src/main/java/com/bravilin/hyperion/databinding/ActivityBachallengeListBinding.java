/*
 * Binds the activity_bachallenge_list layout's image view, toolbar, progress bar, list and title
 * text to typed public fields. inflate attaches the layout to a parent and binds that parent,
 * while bind can be used on an existing tree. Lookups run in a fixed order, and the first missing
 * id ends the process with a NullPointerException naming that id. The toolbar is exposed as a
 * nested ToolbarBinding rather than a plain view.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

/**
 * All fields are assigned once in the private constructor, which only bind calls, so each one
 * holds a view that was found.
 */
public final class ActivityBachallengeListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageViewAddChallenge;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarChallengList;

  @NonNull
  public final RecyclerView recyclerViewChallenges;

  @NonNull
  public final TextView textViewTitleSetting;

  private ActivityBachallengeListBinding(@NonNull View rootView,
      @NonNull ImageView imageViewAddChallenge, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressBarChallengList, @NonNull RecyclerView recyclerViewChallenges,
      @NonNull TextView textViewTitleSetting) {
    this.rootView = rootView;
    this.imageViewAddChallenge = imageViewAddChallenge;
    this.myToolbar = myToolbar;
    this.progressBarChallengList = progressBarChallengList;
    this.recyclerViewChallenges = recyclerViewChallenges;
    this.textViewTitleSetting = textViewTitleSetting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBachallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the views are attached to parent and parent then becomes
    // the root that bind searches; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_bachallenge_list, parent);
    return ActivityBachallengeListBinding.bind(parent);
  }

  @NonNull
  public static ActivityBachallengeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block the id names
    // the view that was not found.
    missingId: {
      id = R.id.imageViewAddChallenge;
      ImageView imageViewAddChallenge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddChallenge == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ToolbarBinding.bind is never handed null.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarChallengList;
      ProgressBar progressBarChallengList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChallengList == null) {
        break missingId;
      }

      id = R.id.recyclerViewChallenges;
      RecyclerView recyclerViewChallenges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChallenges == null) {
        break missingId;
      }

      id = R.id.textViewTitleSetting;
      TextView textViewTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSetting == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the order of the arguments must match
      // the constructor's parameter order.
      return new ActivityBachallengeListBinding(rootView, imageViewAddChallenge, binding_myToolbar,
          progressBarChallengList, recyclerViewChallenges, textViewTitleSetting);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
