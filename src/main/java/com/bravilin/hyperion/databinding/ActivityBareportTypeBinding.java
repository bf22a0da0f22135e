/*
 * Keeps typed references to the four option rows and the toolbar of the activity_bareport_type
 * layout. inflate puts the layout's views into a required parent and binds against that parent,
 * which becomes the root. bind finds each view by id in a fixed order, wraps the toolbar in a
 * ToolbarBinding, and throws naming the first view it cannot find.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

public final class ActivityBareportTypeBinding implements ViewBinding {
  private final View rootView;

  public final LinearLayout layoutBugReport;

  public final LinearLayout layoutOther;

  public final LinearLayout layoutQuestion;

  public final LinearLayout layoutRequest;

  public final ToolbarBinding myToolbar;

  private ActivityBareportTypeBinding(View rootView, LinearLayout layoutBugReport,
      LinearLayout layoutOther, LinearLayout layoutQuestion, LinearLayout layoutRequest,
      ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.layoutBugReport = layoutBugReport;
    this.layoutOther = layoutOther;
    this.layoutQuestion = layoutQuestion;
    this.layoutRequest = layoutRequest;
    this.myToolbar = myToolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityBareportTypeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent cannot be null because the inflated views are added into it and then searched
    // from it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_bareport_type, parent);
    return bind(parent);
  }

  public static ActivityBareportTypeBinding bind(View rootView) {
    int id;
    // If all four rows exist but the toolbar does not, the loop-free sequence still runs to the
    // toolbar check and reports my_toolbar, since each check runs only after the previous one
    // passed.
    missingId: {
      id = R.id.layoutBugReport;
      LinearLayout layoutBugReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutBugReport == null) {
        break missingId;
      }

      id = R.id.layoutOther;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layoutQuestion;
      LinearLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.layoutRequest;
      LinearLayout layoutRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequest == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Only a found toolbar view is wrapped; its own binding handles the views inside it.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      return new ActivityBareportTypeBinding(rootView, layoutBugReport, layoutOther, layoutQuestion,
          layoutRequest, binding_myToolbar);
    }
    // id holds the failing lookup at this point, and its resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
