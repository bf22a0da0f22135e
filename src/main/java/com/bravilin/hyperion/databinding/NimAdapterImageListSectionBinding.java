/*
 * Gives typed references to the views of a section header in an image list: a CheckBox under
 * choose_all and a TextView under section_title. inflate reads the layout resource and hands the
 * root to bind, and bind can also be called directly on an existing view. bind looks up both
 * children and throws a NullPointerException naming the first absent one. On success both fields
 * are non-null, and the root must be a RelativeLayout.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimAdapterImageListSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chooseAll;

  @NonNull
  public final TextView sectionTitle;

  private NimAdapterImageListSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chooseAll, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.chooseAll = chooseAll;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdapterImageListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdapterImageListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; the view is attached below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_adapter_image_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdapterImageListSectionBinding bind(@NonNull View rootView) {
    int id;
    // choose_all is checked before section_title, so when both are absent choose_all is the one
    // reported.
    missingId: {
      id = R.id.choose_all;
      CheckBox chooseAll = ViewBindings.findChildViewById(rootView, id);
      if (chooseAll == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type is.
      return new NimAdapterImageListSectionBinding((RelativeLayout) rootView, chooseAll,
          sectionTitle);
    }
    // Only reached through a break; the id left by the failed lookup is turned into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
