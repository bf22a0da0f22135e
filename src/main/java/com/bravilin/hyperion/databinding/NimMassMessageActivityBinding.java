/*
 * Holds typed references to the views of the nim_mass_message_activity layout so callers can use
 * them without repeated lookups. Callers get an instance either from inflate, which builds the
 * layout and then hands its root to bind, or from bind directly on a view tree inflated elsewhere.
 * bind looks up twelve required views by id in a fixed order and fails on the first one not found,
 * so every public field of a built instance is non-null. The root must be a LinearLayout, since
 * bind casts it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;

/**
 * Instances are made only through bind, because the constructor is private; the fields are final
 * and never reassigned after construction.
 */
public final class NimMassMessageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountLog;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button clearBtn;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final Button saveToLocalBtn;

  @NonNull
  public final Button sendToOthersBtn;

  @NonNull
  public final EditText sessionId;

  @NonNull
  public final Button stopBtn;

  @NonNull
  public final EditText timeEdit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views bind has already found and null-checked; it does no checks of its own.
   */
  private NimMassMessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountLog, @NonNull Button addBtn, @NonNull AppBarLayout appBarLayout,
      @NonNull Button clearBtn, @NonNull Button deleteBtn, @NonNull EditText numberEdit,
      @NonNull Button saveToLocalBtn, @NonNull Button sendToOthersBtn,
      @NonNull EditText sessionId, @NonNull Button stopBtn, @NonNull EditText timeEdit,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountLog = accountLog;
    this.addBtn = addBtn;
    this.appBarLayout = appBarLayout;
    this.clearBtn = clearBtn;
    this.deleteBtn = deleteBtn;
    this.numberEdit = numberEdit;
    this.saveToLocalBtn = saveToLocalBtn;
    this.sendToOthersBtn = sendToOthersBtn;
    this.sessionId = sessionId;
    this.stopBtn = stopBtn;
    this.timeEdit = timeEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMassMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no LayoutParams from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMassMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for LayoutParams but always false for attaching, so inflate returns the
    // layout's own root rather than the parent; attaching is done by hand below. Example:
    // inflate(inflater, container, true) adds the root to container and still binds the root, not
    // container.
    View root = inflater.inflate(R.layout.nim_mass_message_activity, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMassMessageActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    missingId: {
      id = R.id.account_log;
      // findChildViewById searches below rootView; a null result means the layout has no view with
      // this id.
      TextView accountLog = ViewBindings.findChildViewById(rootView, id);
      if (accountLog == null) {
        break missingId;
      }

      id = R.id.add_btn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      Button clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.number_edit;
      EditText numberEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.save_to_local_btn;
      Button saveToLocalBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveToLocalBtn == null) {
        break missingId;
      }

      id = R.id.send_to_others_btn;
      Button sendToOthersBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendToOthersBtn == null) {
        break missingId;
      }

      id = R.id.session_id;
      EditText sessionId = ViewBindings.findChildViewById(rootView, id);
      if (sessionId == null) {
        break missingId;
      }

      id = R.id.stop_btn;
      Button stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.time_edit;
      EditText timeEdit = ViewBindings.findChildViewById(rootView, id);
      if (timeEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new NimMassMessageActivityBinding((LinearLayout) rootView, accountLog, addBtn,
          appBarLayout, clearBtn, deleteBtn, numberEdit, saveToLocalBtn, sendToOthersBtn, sessionId,
          stopBtn, timeEdit, toolbar);
    }
    // Turns the numeric id into its full resource name; for example, a missing add_btn gives a
    // message ending in com.bravilin.hyperion:id/add_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a required view; nothing here catches
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
