/*
 * Wraps the edit-profile screen's view tree in one object whose final fields hold its buttons,
 * image, text inputs and their layouts, row layouts, text views and a nested toolbar binding.
 * Callers get an instance in one of two ways: inflate adds the layout to a given parent and then
 * binds that parent, and bind works on a view that already holds the layout. bind looks up each
 * child ID in a fixed order and stops at the first one that is absent, throwing an exception that
 * names it. Once built, an instance only hands out references and changes nothing in the views.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravilin.hyperion.R;

import java.util.Objects;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot; every field is final and set once in the private constructor, so a binding never
 * changes which views it points to.
 */
public final class ActivityBaeditProfileBinding implements ViewBinding {
  /**
   * The view that bind was called with; for an instance made by inflate this is the parent passed
   * there, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonCancelEditProfile;

  @NonNull
  public final Button buttonDoneEditProfile;

  @NonNull
  public final ImageView circleImageProfileEdit;

  /**
   * Each of the five TextInputEditText fields has a TextInputLayout field with the same suffix
   * (Bio, Email, FullName, Phone, UserName); bind looks up each half of a pair separately by its
   * own ID.
   */
  @NonNull
  public final TextInputEditText editTextEditProfileBio;

  @NonNull
  public final TextInputEditText editTextEditProfileEmail;

  @NonNull
  public final TextInputEditText editTextEditProfileFullName;

  @NonNull
  public final TextInputEditText editTextEditProfilePhone;

  @NonNull
  public final TextInputEditText editTextEditProfileUserName;

  @NonNull
  public final TextInputLayout inputLayoutEditProfileBio;

  @NonNull
  public final TextInputLayout inputLayoutEditProfileEmail;

  @NonNull
  public final TextInputLayout inputLayoutEditProfileFullName;

  @NonNull
  public final TextInputLayout inputLayoutEditProfilePhone;

  @NonNull
  public final TextInputLayout inputLayoutEditProfileUserName;

  @NonNull
  public final LinearLayout layoutInstagramProfile;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutShowProfileChoice;

  @NonNull
  public final LinearLayout layoutTikTokProfile;

  @NonNull
  public final LinearLayout layoutYouTube;

  /**
   * Unlike the other fields this is a binding, not a view: bind finds the view with ID my_toolbar
   * and passes it to ToolbarBinding.bind, so the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView textViewEditProfileTitle;

  @NonNull
  public final TextView textViewInstagramId;

  @NonNull
  public final TextView textViewProfileChoice;

  @NonNull
  public final TextView textViewTikTok;

  @NonNull
  public final TextView textViewYoutube;

  /**
   * Private so that instances come only from bind, which passes only views it has found; the body
   * just stores each argument in its field.
   */
  private ActivityBaeditProfileBinding(@NonNull View rootView, @NonNull Button buttonCancelEditProfile,
      @NonNull Button buttonDoneEditProfile, @NonNull ImageView circleImageProfileEdit,
      @NonNull TextInputEditText editTextEditProfileBio,
      @NonNull TextInputEditText editTextEditProfileEmail,
      @NonNull TextInputEditText editTextEditProfileFullName,
      @NonNull TextInputEditText editTextEditProfilePhone,
      @NonNull TextInputEditText editTextEditProfileUserName,
      @NonNull TextInputLayout inputLayoutEditProfileBio,
      @NonNull TextInputLayout inputLayoutEditProfileEmail,
      @NonNull TextInputLayout inputLayoutEditProfileFullName,
      @NonNull TextInputLayout inputLayoutEditProfilePhone,
      @NonNull TextInputLayout inputLayoutEditProfileUserName,
      @NonNull LinearLayout layoutInstagramProfile, @NonNull LinearLayout layoutPassword,
      @NonNull LinearLayout layoutShowProfileChoice, @NonNull LinearLayout layoutTikTokProfile,
      @NonNull LinearLayout layoutYouTube, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView textViewEditProfileTitle, @NonNull TextView textViewInstagramId,
      @NonNull TextView textViewProfileChoice, @NonNull TextView textViewTikTok,
      @NonNull TextView textViewYoutube) {
    this.rootView = rootView;
    this.buttonCancelEditProfile = buttonCancelEditProfile;
    this.buttonDoneEditProfile = buttonDoneEditProfile;
    this.circleImageProfileEdit = circleImageProfileEdit;
    this.editTextEditProfileBio = editTextEditProfileBio;
    this.editTextEditProfileEmail = editTextEditProfileEmail;
    this.editTextEditProfileFullName = editTextEditProfileFullName;
    this.editTextEditProfilePhone = editTextEditProfilePhone;
    this.editTextEditProfileUserName = editTextEditProfileUserName;
    this.inputLayoutEditProfileBio = inputLayoutEditProfileBio;
    this.inputLayoutEditProfileEmail = inputLayoutEditProfileEmail;
    this.inputLayoutEditProfileFullName = inputLayoutEditProfileFullName;
    this.inputLayoutEditProfilePhone = inputLayoutEditProfilePhone;
    this.inputLayoutEditProfileUserName = inputLayoutEditProfileUserName;
    this.layoutInstagramProfile = layoutInstagramProfile;
    this.layoutPassword = layoutPassword;
    this.layoutShowProfileChoice = layoutShowProfileChoice;
    this.layoutTikTokProfile = layoutTikTokProfile;
    this.layoutYouTube = layoutYouTube;
    this.myToolbar = myToolbar;
    this.textViewEditProfileTitle = textViewEditProfileTitle;
    this.textViewInstagramId = textViewInstagramId;
    this.textViewProfileChoice = textViewProfileChoice;
    this.textViewTikTok = textViewTikTok;
    this.textViewYoutube = textViewYoutube;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate with a non-null parent attaches the inflated views to
   * that parent, so the result is bound from parent rather than from a new root view.
   */
  @NonNull
  public static ActivityBaeditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" when parent is null, before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The returned view is not used, because after this call the layout's views sit under parent,
    // which is where bind searches.
    inflater.inflate(R.layout.activity_baedit_profile, parent);
    // If the layout lacks a required view, bind throws here, after the inflated views have already
    // been added to parent.
    return bind(parent);
  }

  /**
   * Checks the 24 required IDs in field declaration order and either returns a complete binding or
   * throws; it never returns one with a null field.
   */
  @NonNull
  public static ActivityBaeditProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID that was
    // not found.
    int id;
    // A labeled block rather than a loop: each lookup that returns null breaks out of it, skipping
    // the return and landing on the exception code below, while the normal path ends inside the
    // block with return.
    missingId: {
      id = R.id.buttonCancelEditProfile;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with this ID but of another class fails with ClassCastException instead
      // of reaching the null check.
      Button buttonCancelEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelEditProfile == null) {
        break missingId;
      }

      id = R.id.buttonDoneEditProfile;
      Button buttonDoneEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonDoneEditProfile == null) {
        // Worked case: if buttonCancelEditProfile is found but buttonDoneEditProfile is not, id
        // already equals R.id.buttonDoneEditProfile when this break runs, so the message names
        // that entry and no later lookup is attempted.
        break missingId;
      }

      id = R.id.circleImageProfileEdit;
      ImageView circleImageProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (circleImageProfileEdit == null) {
        break missingId;
      }

      id = R.id.editTextEditProfileBio;
      TextInputEditText editTextEditProfileBio = ViewBindings.findChildViewById(rootView, id);
      if (editTextEditProfileBio == null) {
        break missingId;
      }

      id = R.id.editTextEditProfileEmail;
      TextInputEditText editTextEditProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEditProfileEmail == null) {
        break missingId;
      }

      id = R.id.editTextEditProfileFullName;
      TextInputEditText editTextEditProfileFullName = ViewBindings.findChildViewById(rootView, id);
      if (editTextEditProfileFullName == null) {
        break missingId;
      }

      id = R.id.editTextEditProfilePhone;
      TextInputEditText editTextEditProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextEditProfilePhone == null) {
        break missingId;
      }

      id = R.id.editTextEditProfileUserName;
      TextInputEditText editTextEditProfileUserName = ViewBindings.findChildViewById(rootView, id);
      if (editTextEditProfileUserName == null) {
        break missingId;
      }

      id = R.id.inputLayoutEditProfileBio;
      TextInputLayout inputLayoutEditProfileBio = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEditProfileBio == null) {
        break missingId;
      }

      id = R.id.inputLayoutEditProfileEmail;
      TextInputLayout inputLayoutEditProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEditProfileEmail == null) {
        break missingId;
      }

      id = R.id.inputLayoutEditProfileFullName;
      TextInputLayout inputLayoutEditProfileFullName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEditProfileFullName == null) {
        break missingId;
      }

      id = R.id.inputLayoutEditProfilePhone;
      TextInputLayout inputLayoutEditProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEditProfilePhone == null) {
        break missingId;
      }

      id = R.id.inputLayoutEditProfileUserName;
      TextInputLayout inputLayoutEditProfileUserName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEditProfileUserName == null) {
        break missingId;
      }

      id = R.id.layoutInstagramProfile;
      LinearLayout layoutInstagramProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstagramProfile == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutShowProfileChoice;
      LinearLayout layoutShowProfileChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowProfileChoice == null) {
        break missingId;
      }

      id = R.id.layoutTikTokProfile;
      LinearLayout layoutTikTokProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutTikTokProfile == null) {
        break missingId;
      }

      id = R.id.layoutYouTube;
      LinearLayout layoutYouTube = ViewBindings.findChildViewById(rootView, id);
      if (layoutYouTube == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Kept as a plain View because only its presence is checked here; its own children are
      // resolved by ToolbarBinding.bind two lines down.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar is bound in the middle of the sequence, so this runs before the remaining five
      // text views are checked.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.textViewEditProfileTitle;
      TextView textViewEditProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditProfileTitle == null) {
        break missingId;
      }

      id = R.id.textViewInstagramId;
      TextView textViewInstagramId = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstagramId == null) {
        break missingId;
      }

      id = R.id.textViewProfileChoice;
      TextView textViewProfileChoice = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileChoice == null) {
        break missingId;
      }

      id = R.id.textViewTikTok;
      TextView textViewTikTok = ViewBindings.findChildViewById(rootView, id);
      if (textViewTikTok == null) {
        break missingId;
      }

      id = R.id.textViewYoutube;
      TextView textViewYoutube = ViewBindings.findChildViewById(rootView, id);
      if (textViewYoutube == null) {
        break missingId;
      }

      // Reached only when none of the 24 lookups returned null; the argument order must match the
      // constructor's parameter order, since many neighbouring parameters share a type and a swap
      // would still compile.
      return new ActivityBaeditProfileBinding(rootView, buttonCancelEditProfile,
          buttonDoneEditProfile, circleImageProfileEdit, editTextEditProfileBio,
          editTextEditProfileEmail, editTextEditProfileFullName, editTextEditProfilePhone,
          editTextEditProfileUserName, inputLayoutEditProfileBio, inputLayoutEditProfileEmail,
          inputLayoutEditProfileFullName, inputLayoutEditProfilePhone, inputLayoutEditProfileUserName,
          layoutInstagramProfile, layoutPassword, layoutShowProfileChoice, layoutTikTokProfile,
          layoutYouTube, binding_myToolbar, textViewEditProfileTitle, textViewInstagramId,
          textViewProfileChoice, textViewTikTok, textViewYoutube);
    }
    // Turns the numeric ID into its full resource name, for example
    // "com.bravilin.hyperion:id/layoutPassword", so the message names the layout entry rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this NullPointerException, carrying the resource name computed on
    // the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
