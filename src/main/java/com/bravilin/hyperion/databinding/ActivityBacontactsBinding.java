/*
 * Maps the activity_bacontacts layout onto typed fields for a pager, an image, a layout container,
 * a toolbar binding, a SwitchButton, a BATabLayout and a title text. inflate attaches the layout
 * to a given parent and then binds that parent; bind works on any tree that already holds these
 * views. Each id is searched in a set order, and the binding is built only if all seven are
 * present. If one is missing the method throws, naming the first id found missing.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.kyleduo.switchbutton.SwitchButton;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.BATabLayout;

import java.util.Objects;

/**
 * The only route to an instance is bind, directly or through inflate, because the constructor is
 * private.
 */
public final class ActivityBacontactsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as the androidx ViewPager, so paging methods can be called on it without a cast.
   */
  @NonNull
  public final ViewPager containerContacts;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final LinearLayout layoutShareBattleAppContacts;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final SwitchButton switchButtonContact;

  @NonNull
  public final BATabLayout tabLayoutContacts;

  @NonNull
  public final TextView textViewTitleContacts;

  private ActivityBacontactsBinding(@NonNull View rootView,
      @NonNull ViewPager containerContacts, @NonNull ImageView imageViewToolbar,
      @NonNull LinearLayout layoutShareBattleAppContacts, @NonNull ToolbarBinding myToolbar,
      @NonNull SwitchButton switchButtonContact, @NonNull BATabLayout tabLayoutContacts,
      @NonNull TextView textViewTitleContacts) {
    this.rootView = rootView;
    this.containerContacts = containerContacts;
    this.imageViewToolbar = imageViewToolbar;
    this.layoutShareBattleAppContacts = layoutShareBattleAppContacts;
    this.myToolbar = myToolbar;
    this.switchButtonContact = switchButtonContact;
    this.tabLayoutContacts = tabLayoutContacts;
    this.textViewTitleContacts = textViewTitleContacts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBacontactsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_bacontacts, parent);
    return ActivityBacontactsBinding.bind(parent);
  }

  @NonNull
  public static ActivityBacontactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.containerContacts;
      // findChildViewById is generic, so the result is cast to the declared type here; a view
      // found under this id but of another class fails with ClassCastException rather than the
      // missing-view message.
      ViewPager containerContacts = ViewBindings.findChildViewById(rootView, id);
      if (containerContacts == null) {
        break missingId;
      }

      id = R.id.imageViewToolbar;
      ImageView imageViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolbar == null) {
        break missingId;
      }

      id = R.id.layoutShareBattleAppContacts;
      LinearLayout layoutShareBattleAppContacts = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareBattleAppContacts == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and only then wrapped, because the field is a
      // ToolbarBinding, not a widget type.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.switchButtonContact;
      // SwitchButton comes from an external library; the lookup and the null check work as they do
      // for the platform widgets.
      SwitchButton switchButtonContact = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonContact == null) {
        break missingId;
      }

      id = R.id.tabLayoutContacts;
      // A BATabLayout found under this id is stored as the tabLayoutContacts field.
      BATabLayout tabLayoutContacts = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContacts == null) {
        break missingId;
      }

      id = R.id.textViewTitleContacts;
      TextView textViewTitleContacts = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleContacts == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is also the order in which the
      // lookups ran.
      return new ActivityBacontactsBinding(rootView, containerContacts, imageViewToolbar,
          layoutShareBattleAppContacts, binding_myToolbar, switchButtonContact, tabLayoutContacts,
          textViewTitleContacts);
    }
    // Shared failure path for all seven lookups: the message gives the resource name of the id
    // that was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
