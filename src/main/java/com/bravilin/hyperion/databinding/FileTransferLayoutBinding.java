/*
 * Binds the file_transfer_layout layout to typed references under a RelativeLayout root. There are
 * six children: for download and for upload each, a Button, a LinearLayout and a status TextView.
 * inflate creates the tree and calls bind, which looks up the six children in turn and stops at
 * the first absent one, throwing a NullPointerException naming it. A returned binding therefore
 * has all seven fields non-null.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class FileTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView downloadStatus;

  @NonNull
  public final Button uploadBtn;

  @NonNull
  public final LinearLayout uploadLayout;

  @NonNull
  public final TextView uploadStatus;

  private FileTransferLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button downloadBtn, @NonNull LinearLayout downloadLayout,
      @NonNull TextView downloadStatus, @NonNull Button uploadBtn,
      @NonNull LinearLayout uploadLayout, @NonNull TextView uploadStatus) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.downloadLayout = downloadLayout;
    this.downloadStatus = downloadStatus;
    this.uploadBtn = uploadBtn;
    this.uploadLayout = uploadLayout;
    this.uploadStatus = uploadStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated layout's own root comes back because attach is false here. A true attachToRoot
    // adds it to root afterwards and then needs root to be non-null.
    View view = inflater.inflate(R.layout.file_transfer_layout, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FileTransferLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // The checks run in the order download_btn, download_layout, download_status, upload_btn,
    // upload_layout, upload_status. For example, if only upload_status and download_layout are
    // missing, the message names download_layout, the earlier of the two.
    missingId: {
      id = R.id.download_btn;
      Button downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.download_layout;
      // Lookups search every descendant of the root, so each view is found whether it sits inside
      // download_layout, upload_layout or elsewhere under the root.
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.download_status;
      TextView downloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      Button uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      LinearLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.upload_status;
      TextView uploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (uploadStatus == null) {
        break missingId;
      }

      // The constructor's argument order matches the lookup order. Swapping two same-typed
      // arguments, such as the two buttons, would still compile but bind the wrong views.
      return new FileTransferLayoutBinding((RelativeLayout) rootView, downloadBtn, downloadLayout,
          downloadStatus, uploadBtn, uploadLayout, uploadStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
