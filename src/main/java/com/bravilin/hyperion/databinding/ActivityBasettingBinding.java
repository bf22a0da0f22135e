/*
 * Binds the settings screen's views so callers can reach them as typed fields. inflate adds the
 * activity_basetting layout into a parent the caller supplies, then bind searches beneath that
 * parent for twenty-eight required children and stops at the first one it cannot find. Because the
 * binding is built over the parent rather than over a newly inflated view, getRoot returns the
 * caller's own container. The toolbar child is wrapped in its own ToolbarBinding during the same
 * pass. The constructor only ever receives views that bind has already found to be non-null.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.bravilin.hyperion.R;

import java.util.Objects;

@SuppressWarnings("deprecation")
public final class ActivityBasettingBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; when the binding comes from inflate this is the caller's
   * parent, so only the View type is assumed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutAudioOfVideo;

  /**
   * The only container typed RelativeLayout; the rest of the layout* fields are LinearLayout, and
   * bind's lookup must use the same type.
   */
  @NonNull
  public final RelativeLayout layoutCleanCache;

  @NonNull
  public final LinearLayout layoutDeleteAccount;

  @NonNull
  public final LinearLayout layoutDoNotWannaSee;

  @NonNull
  public final LinearLayout layoutLinkedPhone;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutManageNotifications;

  @NonNull
  public final LinearLayout layoutSettingBlockList;

  @NonNull
  public final LinearLayout layoutSettingChangePassword;

  @NonNull
  public final LinearLayout layoutSettingInstagram;

  @NonNull
  public final LinearLayout layoutSettingLib;

  @NonNull
  public final LinearLayout layoutSettingTerms;

  @NonNull
  public final LinearLayout layoutShareProfileUrl;

  @NonNull
  public final LinearLayout layoutStoryArchive;

  /**
   * A nested binding rather than a raw view; the toolbar's own children are reached through
   * ToolbarBinding's fields.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarCache;

  /**
   * Both switches are SwitchButton from the kyleduo library, so the layout must declare that class
   * under these ids.
   */
  @NonNull
  public final SwitchButton switchButtonMenu;

  @NonNull
  public final SwitchButton switchButtonNotification;

  @NonNull
  public final TextView textViewAudioOfVideo;

  @NonNull
  public final TextView textViewCache;

  @NonNull
  public final TextView textViewCacheSize;

  @NonNull
  public final TextView textViewFeedback;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewLogOut;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewShareBattleApp;

  @NonNull
  public final TextView textViewTitleSetting;

  @NonNull
  public final TextView textViewVersion;

  /**
   * Private, so instances come only from bind. Many parameters share the LinearLayout or TextView
   * type, so the argument order in bind's call must match this list exactly; swapping two of them
   * would still compile and would quietly attach the wrong view to a field.
   */
  private ActivityBasettingBinding(@NonNull View rootView, @NonNull LinearLayout layoutAudioOfVideo,
      @NonNull RelativeLayout layoutCleanCache, @NonNull LinearLayout layoutDeleteAccount,
      @NonNull LinearLayout layoutDoNotWannaSee, @NonNull LinearLayout layoutLinkedPhone,
      @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutManageNotifications,
      @NonNull LinearLayout layoutSettingBlockList,
      @NonNull LinearLayout layoutSettingChangePassword,
      @NonNull LinearLayout layoutSettingInstagram, @NonNull LinearLayout layoutSettingLib,
      @NonNull LinearLayout layoutSettingTerms, @NonNull LinearLayout layoutShareProfileUrl,
      @NonNull LinearLayout layoutStoryArchive, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressBarCache, @NonNull SwitchButton switchButtonMenu,
      @NonNull SwitchButton switchButtonNotification, @NonNull TextView textViewAudioOfVideo,
      @NonNull TextView textViewCache, @NonNull TextView textViewCacheSize,
      @NonNull TextView textViewFeedback, @NonNull TextView textViewLocation,
      @NonNull TextView textViewLogOut, @NonNull TextView textViewPhone,
      @NonNull TextView textViewShareBattleApp, @NonNull TextView textViewTitleSetting,
      @NonNull TextView textViewVersion) {
    this.rootView = rootView;
    this.layoutAudioOfVideo = layoutAudioOfVideo;
    this.layoutCleanCache = layoutCleanCache;
    this.layoutDeleteAccount = layoutDeleteAccount;
    this.layoutDoNotWannaSee = layoutDoNotWannaSee;
    this.layoutLinkedPhone = layoutLinkedPhone;
    this.layoutLocation = layoutLocation;
    this.layoutManageNotifications = layoutManageNotifications;
    this.layoutSettingBlockList = layoutSettingBlockList;
    this.layoutSettingChangePassword = layoutSettingChangePassword;
    this.layoutSettingInstagram = layoutSettingInstagram;
    this.layoutSettingLib = layoutSettingLib;
    this.layoutSettingTerms = layoutSettingTerms;
    this.layoutShareProfileUrl = layoutShareProfileUrl;
    this.layoutStoryArchive = layoutStoryArchive;
    this.myToolbar = myToolbar;
    this.progressBarCache = progressBarCache;
    this.switchButtonMenu = switchButtonMenu;
    this.switchButtonNotification = switchButtonNotification;
    this.textViewAudioOfVideo = textViewAudioOfVideo;
    this.textViewCache = textViewCache;
    this.textViewCacheSize = textViewCacheSize;
    this.textViewFeedback = textViewFeedback;
    this.textViewLocation = textViewLocation;
    this.textViewLogOut = textViewLogOut;
    this.textViewPhone = textViewPhone;
    this.textViewShareBattleApp = textViewShareBattleApp;
    this.textViewTitleSetting = textViewTitleSetting;
    this.textViewVersion = textViewVersion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no three-argument form: the content is always attached to parent, and the binding
   * then wraps parent itself.
   */
  @NonNull
  public static ActivityBasettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the next two steps both work on parent
    // directly.
    Objects.requireNonNull(parent, "parent");
    // The return value is ignored. With a non-null root, the two-argument LayoutInflater.inflate
    // adds the inflated content to that root.
    inflater.inflate(R.layout.activity_basetting, parent);
    // Lookups then run over parent's whole subtree, so the new children are found as descendants
    // of the container the caller passed in.
    return bind(parent);
  }

  /**
   * Accepts any view, including one inflated elsewhere. Each id is searched among rootView's
   * descendants through ViewBindings.findChildViewById, and the first null result ends the search.
   */
  @NonNull
  public static ActivityBasettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Control leaves this labelled block without returning only through break. Reaching the code
    // after it therefore means id still holds the resource id whose lookup failed; a complete
    // match returns from inside the block.
    missingId: {
      id = R.id.layoutAudioOfVideo;
      LinearLayout layoutAudioOfVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioOfVideo == null) {
        break missingId;
      }

      id = R.id.layoutCleanCache;
      // The generic lookup casts to the declared type. A view of another class under this id
      // therefore fails with ClassCastException instead of the missing-view error.
      RelativeLayout layoutCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (layoutCleanCache == null) {
        break missingId;
      }

      id = R.id.layoutDeleteAccount;
      LinearLayout layoutDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteAccount == null) {
        break missingId;
      }

      id = R.id.layoutDoNotWannaSee;
      LinearLayout layoutDoNotWannaSee = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoNotWannaSee == null) {
        break missingId;
      }

      id = R.id.layoutLinkedPhone;
      LinearLayout layoutLinkedPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinkedPhone == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutManageNotifications;
      LinearLayout layoutManageNotifications = ViewBindings.findChildViewById(rootView, id);
      if (layoutManageNotifications == null) {
        break missingId;
      }

      id = R.id.layoutSettingBlockList;
      LinearLayout layoutSettingBlockList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingBlockList == null) {
        break missingId;
      }

      id = R.id.layoutSettingChangePassword;
      LinearLayout layoutSettingChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingChangePassword == null) {
        break missingId;
      }

      id = R.id.layoutSettingInstagram;
      LinearLayout layoutSettingInstagram = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingInstagram == null) {
        break missingId;
      }

      id = R.id.layoutSettingLib;
      LinearLayout layoutSettingLib = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingLib == null) {
        break missingId;
      }

      id = R.id.layoutSettingTerms;
      LinearLayout layoutSettingTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingTerms == null) {
        break missingId;
      }

      id = R.id.layoutShareProfileUrl;
      LinearLayout layoutShareProfileUrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareProfileUrl == null) {
        break missingId;
      }

      id = R.id.layoutStoryArchive;
      LinearLayout layoutStoryArchive = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoryArchive == null) {
        break missingId;
      }

      // The resource id is the snake_case my_toolbar, while the field is named myToolbar.
      id = R.id.my_toolbar;
      // Fetched as a plain View because ToolbarBinding.bind does the typing for the toolbar's own
      // children.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Built straight away, before the remaining lookups. Anything ToolbarBinding.bind throws
      // therefore surfaces ahead of a missing-view error for any child checked after this point.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarCache;
      ProgressBar progressBarCache = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCache == null) {
        break missingId;
      }

      id = R.id.switchButtonMenu;
      SwitchButton switchButtonMenu = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonMenu == null) {
        break missingId;
      }

      id = R.id.switchButtonNotification;
      SwitchButton switchButtonNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonNotification == null) {
        break missingId;
      }

      id = R.id.textViewAudioOfVideo;
      TextView textViewAudioOfVideo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioOfVideo == null) {
        break missingId;
      }

      id = R.id.textViewCache;
      TextView textViewCache = ViewBindings.findChildViewById(rootView, id);
      if (textViewCache == null) {
        break missingId;
      }

      id = R.id.textViewCacheSize;
      TextView textViewCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewCacheSize == null) {
        break missingId;
      }

      id = R.id.textViewFeedback;
      TextView textViewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedback == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewLogOut;
      TextView textViewLogOut = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogOut == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textViewShareBattleApp;
      TextView textViewShareBattleApp = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareBattleApp == null) {
        break missingId;
      }

      id = R.id.textViewTitleSetting;
      TextView textViewTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSetting == null) {
        break missingId;
      }

      // This is the last check; getting past it means all twenty-eight children were found.
      id = R.id.textViewVersion;
      TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      // Every local passed here has been null-checked above. The one exception is the toolbar,
      // which is passed as the ToolbarBinding wrapper instead of the raw view.
      return new ActivityBasettingBinding(rootView, layoutAudioOfVideo, layoutCleanCache,
          layoutDeleteAccount, layoutDoNotWannaSee, layoutLinkedPhone, layoutLocation,
          layoutManageNotifications, layoutSettingBlockList, layoutSettingChangePassword,
          layoutSettingInstagram, layoutSettingLib, layoutSettingTerms, layoutShareProfileUrl,
          layoutStoryArchive, binding_myToolbar, progressBarCache, switchButtonMenu,
          switchButtonNotification, textViewAudioOfVideo, textViewCache, textViewCacheSize,
          textViewFeedback, textViewLocation, textViewLogOut, textViewPhone, textViewShareBattleApp,
          textViewTitleSetting, textViewVersion);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // "…:id/textViewVersion" when only the last lookup failed. This local missingId does not clash
    // with the label, because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a layout that lacks a required child. Only the first
    // missing id is named: if both layoutCleanCache and textViewVersion were absent, the message
    // would name layoutCleanCache.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
