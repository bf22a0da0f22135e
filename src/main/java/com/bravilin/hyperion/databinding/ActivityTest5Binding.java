/*
 * Binds the views of the activity_test5 layout, a FrameLayout root with 37 required descendants,
 * into typed final fields. inflate builds the tree and passes its root to bind. bind checks each
 * id in a fixed order and throws a NullPointerException naming the first one it cannot find. One
 * descendant, my_toolbar, is not kept as a raw view: bind hands it to ToolbarBinding.bind and
 * stores what that returns. The private constructor only copies the found references into fields.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ActivityTest5Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout once for activityTest5 and again for
   * the constructor, and both casts yield this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both arguments.
   */
  @NonNull
  public final FrameLayout activityTest5;

  @NonNull
  public final Button button12;

  @NonNull
  public final Button button13;

  @NonNull
  public final Button button21;

  @NonNull
  public final Button button2Channel;

  @NonNull
  public final Button button31;

  @NonNull
  public final Button buttonBaseline;

  @NonNull
  public final Button buttonCancelDownload;

  @NonNull
  public final Button buttonChannel;

  @NonNull
  public final Button buttonCompress;

  @NonNull
  public final Button buttonCrop;

  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final Button buttonDownloadManager;

  @NonNull
  public final Button buttonDuration;

  @NonNull
  public final Button buttonFilter;

  @NonNull
  public final Button buttonLanso;

  @NonNull
  public final Button buttonMirror;

  @NonNull
  public final Button buttonPlug;

  @NonNull
  public final Button buttonShowDownload;

  @NonNull
  public final Button buttonTask15;

  @NonNull
  public final Button buttonTestId;

  @NonNull
  public final Button buttonUpload;

  @NonNull
  public final Button buttonUpload2;

  @NonNull
  public final Button buttonWatermark;

  @NonNull
  public final Button buttonYuv;

  @NonNull
  public final Button buttonYuvToMp4;

  @NonNull
  public final Button combine1;

  @NonNull
  public final Button combine2;

  @NonNull
  public final Button combine3;

  @NonNull
  public final Button combine4;

  @NonNull
  public final Button combine5;

  @NonNull
  public final Button combine6;

  /**
   * Typed as ImageButton. ImageButton extends ImageView, so ImageView calls apply, but the layout
   * element itself must be an ImageButton.
   */
  @NonNull
  public final ImageButton imageView;

  /**
   * A nested binding rather than a View. bind finds the my_toolbar view, passes it to
   * ToolbarBinding.bind, and this field keeps the result.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressbarTest;

  @NonNull
  public final TextView textViewLanso;

  @NonNull
  public final TextView textViewProcess;

  @NonNull
  public final TextView textViewTestTitle;

  /**
   * Takes 39 references positionally, 31 of them Buttons. bind must list them in exactly this
   * order, because swapping two Buttons compiles and silently crosses the fields.
   */
  private ActivityTest5Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout activityTest5,
      @NonNull Button button12, @NonNull Button button13, @NonNull Button button21,
      @NonNull Button button2Channel, @NonNull Button button31, @NonNull Button buttonBaseline,
      @NonNull Button buttonCancelDownload, @NonNull Button buttonChannel,
      @NonNull Button buttonCompress, @NonNull Button buttonCrop, @NonNull Button buttonDownload,
      @NonNull Button buttonDownloadManager, @NonNull Button buttonDuration,
      @NonNull Button buttonFilter, @NonNull Button buttonLanso, @NonNull Button buttonMirror,
      @NonNull Button buttonPlug, @NonNull Button buttonShowDownload,
      @NonNull Button buttonTask15, @NonNull Button buttonTestId, @NonNull Button buttonUpload,
      @NonNull Button buttonUpload2, @NonNull Button buttonWatermark, @NonNull Button buttonYuv,
      @NonNull Button buttonYuvToMp4, @NonNull Button combine1, @NonNull Button combine2,
      @NonNull Button combine3, @NonNull Button combine4, @NonNull Button combine5,
      @NonNull Button combine6, @NonNull ImageButton imageView, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressbarTest, @NonNull TextView textViewLanso,
      @NonNull TextView textViewProcess, @NonNull TextView textViewTestTitle) {
    // Plain assignments with no checks, since bind has already found each argument non-null.
    this.rootView = rootView;
    this.activityTest5 = activityTest5;
    this.button12 = button12;
    this.button13 = button13;
    this.button21 = button21;
    this.button2Channel = button2Channel;
    this.button31 = button31;
    this.buttonBaseline = buttonBaseline;
    this.buttonCancelDownload = buttonCancelDownload;
    this.buttonChannel = buttonChannel;
    this.buttonCompress = buttonCompress;
    this.buttonCrop = buttonCrop;
    this.buttonDownload = buttonDownload;
    this.buttonDownloadManager = buttonDownloadManager;
    this.buttonDuration = buttonDuration;
    this.buttonFilter = buttonFilter;
    this.buttonLanso = buttonLanso;
    this.buttonMirror = buttonMirror;
    this.buttonPlug = buttonPlug;
    this.buttonShowDownload = buttonShowDownload;
    this.buttonTask15 = buttonTask15;
    this.buttonTestId = buttonTestId;
    this.buttonUpload = buttonUpload;
    this.buttonUpload2 = buttonUpload2;
    this.buttonWatermark = buttonWatermark;
    this.buttonYuv = buttonYuv;
    this.buttonYuvToMp4 = buttonYuvToMp4;
    this.combine1 = combine1;
    this.combine2 = combine2;
    this.combine3 = combine3;
    this.combine4 = combine4;
    this.combine5 = combine5;
    this.combine6 = combine6;
    this.imageView = imageView;
    this.myToolbar = myToolbar;
    this.progressbarTest = progressbarTest;
    this.textViewLanso = textViewLanso;
    this.textViewProcess = textViewProcess;
    this.textViewTestTitle = textViewTestTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The narrower FrameLayout return type lets callers use FrameLayout methods without casting,
    // while the ViewBinding interface still sees a View.
    return rootView;
  }

  @NonNull
  public static ActivityTest5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes give no layout params until the
    // root is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own FrameLayout root, which
    // bind's cast requires. Attaching here would return parent instead.
    View root = inflater.inflate(R.layout.activity_test5, parent, false);
    // parent must be non-null in this branch, because the inflated view is added by hand rather
    // than by the inflate call above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold all 37 ids, provided the view itself is a FrameLayout.
   */
  @NonNull
  public static ActivityTest5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block. Any break skips the constructor and falls through to the error path, with
    // id still set to the lookup that failed.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than a missing-id message.
      FrameLayout activityTest5 = (FrameLayout) rootView;

      id = R.id.button12;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant carries the id.
      Button button12 = ViewBindings.findChildViewById(rootView, id);
      if (button12 == null) {
        break missingId;
      }

      // If button12 is found but button13 is not, id still holds R.id.button13 at the break. The
      // message names button13, and none of the remaining 35 lookups run.
      id = R.id.button13;
      Button button13 = ViewBindings.findChildViewById(rootView, id);
      if (button13 == null) {
        break missingId;
      }

      id = R.id.button21;
      Button button21 = ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.button2Channel;
      Button button2Channel = ViewBindings.findChildViewById(rootView, id);
      if (button2Channel == null) {
        break missingId;
      }

      id = R.id.button31;
      Button button31 = ViewBindings.findChildViewById(rootView, id);
      if (button31 == null) {
        break missingId;
      }

      id = R.id.buttonBaseline;
      Button buttonBaseline = ViewBindings.findChildViewById(rootView, id);
      if (buttonBaseline == null) {
        break missingId;
      }

      id = R.id.buttonCancelDownload;
      Button buttonCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelDownload == null) {
        break missingId;
      }

      id = R.id.buttonChannel;
      Button buttonChannel = ViewBindings.findChildViewById(rootView, id);
      if (buttonChannel == null) {
        break missingId;
      }

      id = R.id.buttonCompress;
      Button buttonCompress = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompress == null) {
        break missingId;
      }

      id = R.id.buttonCrop;
      Button buttonCrop = ViewBindings.findChildViewById(rootView, id);
      if (buttonCrop == null) {
        break missingId;
      }

      id = R.id.buttonDownload;
      Button buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.buttonDownloadManager;
      Button buttonDownloadManager = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloadManager == null) {
        break missingId;
      }

      id = R.id.buttonDuration;
      Button buttonDuration = ViewBindings.findChildViewById(rootView, id);
      if (buttonDuration == null) {
        break missingId;
      }

      id = R.id.buttonFilter;
      Button buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.buttonLanso;
      Button buttonLanso = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanso == null) {
        break missingId;
      }

      id = R.id.buttonMirror;
      Button buttonMirror = ViewBindings.findChildViewById(rootView, id);
      if (buttonMirror == null) {
        break missingId;
      }

      id = R.id.buttonPlug;
      Button buttonPlug = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlug == null) {
        break missingId;
      }

      id = R.id.buttonShowDownload;
      Button buttonShowDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowDownload == null) {
        break missingId;
      }

      id = R.id.buttonTask15;
      Button buttonTask15 = ViewBindings.findChildViewById(rootView, id);
      if (buttonTask15 == null) {
        break missingId;
      }

      id = R.id.buttonTestId;
      Button buttonTestId = ViewBindings.findChildViewById(rootView, id);
      if (buttonTestId == null) {
        break missingId;
      }

      id = R.id.buttonUpload;
      Button buttonUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpload == null) {
        break missingId;
      }

      id = R.id.buttonUpload2;
      Button buttonUpload2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpload2 == null) {
        break missingId;
      }

      id = R.id.buttonWatermark;
      Button buttonWatermark = ViewBindings.findChildViewById(rootView, id);
      if (buttonWatermark == null) {
        break missingId;
      }

      id = R.id.buttonYuv;
      Button buttonYuv = ViewBindings.findChildViewById(rootView, id);
      if (buttonYuv == null) {
        break missingId;
      }

      id = R.id.buttonYuvToMp4;
      Button buttonYuvToMp4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonYuvToMp4 == null) {
        break missingId;
      }

      id = R.id.combine1;
      Button combine1 = ViewBindings.findChildViewById(rootView, id);
      if (combine1 == null) {
        break missingId;
      }

      id = R.id.combine2;
      Button combine2 = ViewBindings.findChildViewById(rootView, id);
      if (combine2 == null) {
        break missingId;
      }

      id = R.id.combine3;
      Button combine3 = ViewBindings.findChildViewById(rootView, id);
      if (combine3 == null) {
        break missingId;
      }

      id = R.id.combine4;
      Button combine4 = ViewBindings.findChildViewById(rootView, id);
      if (combine4 == null) {
        break missingId;
      }

      id = R.id.combine5;
      Button combine5 = ViewBindings.findChildViewById(rootView, id);
      if (combine5 == null) {
        break missingId;
      }

      id = R.id.combine6;
      Button combine6 = ViewBindings.findChildViewById(rootView, id);
      if (combine6 == null) {
        break missingId;
      }

      // Fetched as ImageButton. A plain ImageView under this id makes the assignment throw
      // ClassCastException instead of taking the missing-id path.
      id = R.id.imageView;
      ImageButton imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Looked up as a plain View, because it is wrapped in ToolbarBinding below instead of being
      // stored directly.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // This nested call uses no break, so anything it throws passes straight out of this method
      // rather than through the missing-id message below.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // id moves on to progressbarTest only after the toolbar binding returns, so a later error
      // message names a view that was actually searched for.
      id = R.id.progressbarTest;
      ProgressBar progressbarTest = ViewBindings.findChildViewById(rootView, id);
      if (progressbarTest == null) {
        break missingId;
      }

      id = R.id.textViewLanso;
      TextView textViewLanso = ViewBindings.findChildViewById(rootView, id);
      if (textViewLanso == null) {
        break missingId;
      }

      id = R.id.textViewProcess;
      TextView textViewProcess = ViewBindings.findChildViewById(rootView, id);
      if (textViewProcess == null) {
        break missingId;
      }

      id = R.id.textViewTestTitle;
      TextView textViewTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTestTitle == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeed. binding_myToolbar, not the raw toolbar view,
      // fills the myToolbar slot.
      return new ActivityTest5Binding((FrameLayout) rootView, activityTest5, button12, button13,
          button21, button2Channel, button31, buttonBaseline, buttonCancelDownload, buttonChannel,
          buttonCompress, buttonCrop, buttonDownload, buttonDownloadManager, buttonDuration,
          buttonFilter, buttonLanso, buttonMirror, buttonPlug, buttonShowDownload, buttonTask15,
          buttonTestId, buttonUpload, buttonUpload2, buttonWatermark, buttonYuv, buttonYuvToMp4,
          combine1, combine2, combine3, combine4, combine5, combine6, imageView, binding_myToolbar,
          progressbarTest, textViewLanso, textViewProcess, textViewTestTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing button13 yields a
    // message ending in id/button13.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
