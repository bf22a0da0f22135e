/*
 * Binds the fragment_test layout to typed fields: a FrameLayout root holding an AspectFrameLayout,
 * a Button and a SurfaceView. inflate builds the view tree and passes it to bind, which looks up
 * the three ids in order. bind throws a NullPointerException naming the first id not found;
 * otherwise every field is set.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.AspectFrameLayout;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AspectFrameLayout aspectFrameLayoutTest;

  @NonNull
  public final Button buttonRecord;

  @NonNull
  public final SurfaceView surfaceViewTest;

  private FragmentTestBinding(@NonNull FrameLayout rootView,
      @NonNull AspectFrameLayout aspectFrameLayoutTest, @NonNull Button buttonRecord,
      @NonNull SurfaceView surfaceViewTest) {
    this.rootView = rootView;
    this.aspectFrameLayoutTest = aspectFrameLayoutTest;
    this.buttonRecord = buttonRecord;
    this.surfaceViewTest = surfaceViewTest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. The parent, which must be
    // non-null when attachToParent is true, only gets the view through addView afterwards.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the view that is missing.
    int id;
    missingId: {
      id = R.id.aspectFrameLayoutTest;
      AspectFrameLayout aspectFrameLayoutTest = ViewBindings.findChildViewById(rootView, id);
      if (aspectFrameLayoutTest == null) {
        break missingId;
      }

      id = R.id.buttonRecord;
      Button buttonRecord = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecord == null) {
        break missingId;
      }

      id = R.id.surfaceViewTest;
      SurfaceView surfaceViewTest = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewTest == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the three child types are checked only when
      // the generic lookups are assigned.
      return new FragmentTestBinding((FrameLayout) rootView, aspectFrameLayoutTest, buttonRecord,
          surfaceViewTest);
    }
    // For example, if surfaceViewTest is absent, the first two lookups pass and id still holds
    // R.id.surfaceViewTest when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
