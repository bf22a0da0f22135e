/*
 * Binds the views of the activity_test3 layout, whose root is a LinearLayout, into typed final
 * fields. inflate creates the view tree and hands its root to bind. bind finds each of the eight
 * required children by id in a fixed order and builds the instance only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id. Five of the fields are
 * BAMarqueTextView instances from the app's own view package.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.BAMarqueTextView;

public final class ActivityTest3Binding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot. No separate public field exposes it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textViewMatch;

  /**
   * Declared as BAMarqueTextView, so the layout element with this id must be that class or a
   * subclass. A plain TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BAMarqueTextView textViewTest4;

  @NonNull
  public final BAMarqueTextView textViewTest5;

  @NonNull
  public final BAMarqueTextView textViewTestMarquee;

  @NonNull
  public final BAMarqueTextView textViewTestMarquee2;

  @NonNull
  public final BAMarqueTextView textViewTestMarquee3;

  /**
   * Private: only bind calls it, after all eight lookups succeed, so no field is ever null.
   */
  private ActivityTest3Binding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText editText, @NonNull TextView textViewMatch,
      @NonNull BAMarqueTextView textViewTest4, @NonNull BAMarqueTextView textViewTest5,
      @NonNull BAMarqueTextView textViewTestMarquee,
      @NonNull BAMarqueTextView textViewTestMarquee2,
      @NonNull BAMarqueTextView textViewTestMarquee3) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.textViewMatch = textViewMatch;
    this.textViewTest4 = textViewTest4;
    this.textViewTest5 = textViewTest5;
    this.textViewTestMarquee = textViewTestMarquee;
    this.textViewTestMarquee2 = textViewTestMarquee2;
    this.textViewTestMarquee3 = textViewTestMarquee3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTest3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, because
    // there is no container to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent and still
    // return the inflated root. Passing true would return parent instead, and bind would get the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_test3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTest3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block. Any break skips the constructor call and falls through to the error path
    // below, carrying the id last assigned.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textViewMatch;
      TextView textViewMatch = ViewBindings.findChildViewById(rootView, id);
      if (textViewMatch == null) {
        break missingId;
      }

      id = R.id.textViewTest4;
      BAMarqueTextView textViewTest4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTest4 == null) {
        break missingId;
      }

      id = R.id.textViewTest5;
      BAMarqueTextView textViewTest5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTest5 == null) {
        break missingId;
      }

      id = R.id.textViewTestMarquee;
      BAMarqueTextView textViewTestMarquee = ViewBindings.findChildViewById(rootView, id);
      if (textViewTestMarquee == null) {
        break missingId;
      }

      id = R.id.textViewTestMarquee2;
      BAMarqueTextView textViewTestMarquee2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTestMarquee2 == null) {
        break missingId;
      }

      id = R.id.textViewTestMarquee3;
      BAMarqueTextView textViewTestMarquee3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTestMarquee3 == null) {
        break missingId;
      }

      // Arguments are positional and five share the type BAMarqueTextView, so reordering them
      // still compiles but swaps the fields.
      return new ActivityTest3Binding((LinearLayout) rootView, button, editText, textViewMatch,
          textViewTest4, textViewTest5, textViewTestMarquee, textViewTestMarquee2,
          textViewTestMarquee3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
