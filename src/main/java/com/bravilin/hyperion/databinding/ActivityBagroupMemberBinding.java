/*
 * Binds the activity_bagroup_member layout, whose views are inflated directly into a parent that
 * the caller supplies. inflate attaches the views to that parent and calls bind on it, so the
 * parent becomes the root that this binding returns. bind looks up the toolbar, progress bar,
 * member list and title text in a fixed order and calls the private constructor only when all four
 * are found.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ActivityBagroupMemberBinding implements ViewBinding {
  /**
   * The container supplied by the caller rather than a view that this layout creates, so it is
   * typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarGroupMember;

  @NonNull
  public final RecyclerView recyclerViewGroupMember;

  @NonNull
  public final TextView textViewTitleMembers;

  private ActivityBagroupMemberBinding(@NonNull View rootView, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressBarGroupMember,
      @NonNull RecyclerView recyclerViewGroupMember, @NonNull TextView textViewTitleMembers) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.progressBarGroupMember = progressBarGroupMember;
    this.recyclerViewGroupMember = recyclerViewGroupMember;
    this.textViewTitleMembers = textViewTitleMembers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBagroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because the annotation is not enforced at run time and
    // inflation needs somewhere to attach the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so bind can find them among the
    // parent's children.
    inflater.inflate(R.layout.activity_bagroup_member, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityBagroupMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the throw below; the success path returns from within the
    // block.
    missingId: {
      // my_toolbar is checked first. If both it and progressBarGroupMember are missing, id still
      // holds R.id.my_toolbar at the break, and that is the only name reported.
      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in its own binding only after the null check passes.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarGroupMember;
      ProgressBar progressBarGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGroupMember == null) {
        break missingId;
      }

      id = R.id.recyclerViewGroupMember;
      RecyclerView recyclerViewGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGroupMember == null) {
        break missingId;
      }

      id = R.id.textViewTitleMembers;
      TextView textViewTitleMembers = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMembers == null) {
        break missingId;
      }

      // Runs only once all four lookups have returned a view.
      return new ActivityBagroupMemberBinding(rootView, binding_myToolbar, progressBarGroupMember,
          recyclerViewGroupMember, textViewTitleMembers);
    }
    // Converts the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
