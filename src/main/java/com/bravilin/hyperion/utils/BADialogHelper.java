/*
 * Builds and shows the app's dialogs and popups: XPopup input, custom and anchored popups,
 * iOS-style AlertDialog prompts, update and password dialogs, and a report flow that sends the
 * user's text to the server. Most helpers are static and only configure and show a dialog from the
 * arguments given. An instance is needed only for reporting: the constructor caches the current
 * user's id and token, showReportWithType stores per-target ids in instance fields, and the Report
 * button's callback later reads those fields to build the request. While that request runs, the
 * instance shows one reusable progress HUD.
 */
package com.bravilin.hyperion.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.entity.SCCategory;
import com.bravilin.hyperion.entity.SCComment;
import com.bravilin.hyperion.entity.SCStory;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.view.SCCategoryPopup;
import com.bravilin.hyperion.view.SCProfileManagePopup;
import com.bravilin.hyperion.view.iOSDialog.AlertDialog;
import com.bravilin.hyperion.view.iOSDialog.SCAddCategoryDialog;
import com.bravilin.hyperion.view.iOSDialog.SCReportProductDialog;

import java.util.ArrayList;

import rx.Subscriber;

public class BADialogHelper {
    private final String TAG = "BADialogHelper";

    private Context context;
    /**
     * userId and token are read once in the constructor; the other ids and type are rewritten on
     * every showReportWithType call and read only when Report is tapped, so they hold the values
     * from the latest call.
     */
    private String userId, token, battleId, commentId, abuserId, type, storyId;
    /**
     * The success dialog's title and message are picked in the same switch as the report prompt
     * and read later in the subscriber's onNext.
     */
    private String titleConfirm;
    private String hintConfirm;

    /**
     * Created lazily on the first showDialog call and then reused, so at most one HUD exists per
     * helper instance.
     */
    private KProgressHUD kProgressHUD;

    /**
     * Taking the id and token here means a report sent later by this instance uses the account
     * that was current when the helper was built, not when Report was tapped.
     */
    public BADialogHelper(Context context) {
        this.context = context;
        userId = SCMultiUserHelper.getUserId(context);
        token = SCMultiUserHelper.getToken(context);
    }

    /**
     * Show an input popup to rename the given category
     *
     * @param renameCategoryListener called with the entered name on confirm
     */
    public static void showEditCategoryDialog(Context context, SCCategory category,
                                              OnInputConfirmListener renameCategoryListener) {
        // The input starts pre-filled with the category's current title. The popup is destroyed on
        // dismiss, so each call builds a fresh one. The listener receives the entered text.
        new XPopup.Builder(context)
                .hasStatusBarShadow(false)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .asInputConfirm("Rename CATEGORY", "Please input the new category's name",
                        category.getTitle(), "", renameCategoryListener)
                .show();
    }

    /**
     * Show category popup
     */
    public static void showCategoriesDialog(Context context, ArrayList<SCCategory> categories, SCCategoryPopup categoryPopup) {
        // The caller builds categoryPopup with its own content and handlers; this only shows it,
        // keeps the keyboard closed and lets a tap outside dismiss it.
        new XPopup.Builder(context).autoOpenSoftInput(false)
                .dismissOnTouchOutside(true)
                .asCustom(categoryPopup)
                .show();

    }

    /**
     * Show profile manage popup anchored at the given view
     */
    public static void showProfileManageDialog(Context context, View viewAnchor, SCProfileManagePopup profileManagePopup, SimpleCallback simpleCallback) {
        // The popup is positioned relative to viewAnchor and centred horizontally on it, and
        // simpleCallback receives the popup's show and dismiss events.
        new XPopup.Builder(context).autoOpenSoftInput(false)
                .dismissOnTouchOutside(true)
                .atView(viewAnchor)
                .isCenterHorizontal(true)
                .setPopupCallback(simpleCallback)
                .asCustom(profileManagePopup)
                .show();
    }

    public static void showNetworkNotAvailableHint(final Context context) {
        // showIOSDialog adds a button only when its listener is non-null, so the empty listener
        // below is what makes the "Gotcha" button appear.
        showIOSDialog(context, false, "Oops!", context.getString(R.string.message_internet_failed), "Gotcha", null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, null);
    }

    /**
     * Same as the five-argument form with no story and no dismiss listener.
     */
    public void showReportWithType(int typeReport, final User user, final Post post,
                                    final SCComment comment) {
        showReportWithType(typeReport, user, post, comment, null);
    }

    /**
     * Forwards with no dismiss listener, so the dialog's dismiss behaviour is left as the builder
     * sets it.
     */
    public void showReportWithType(int typeReport, final User user, final Post post,
                                    final SCComment comment,
                                    final SCStory story) {
        showReportWithType(typeReport, user, post, comment, story, null);
    }

    /**
     * Picks texts and target ids from typeReport, then shows a prompt with a report text field. On
     * Report, the typed text is sent through HttpMethods.report, and a success or error dialog
     * follows. Only the object that matches the type is dereferenced: 256 needs user, 257 needs
     * post, 258 and 259 need comment, 260 needs story, and any other code touches none of them.
     */
    public void showReportWithType(int typeReport, final User user, final Post post,
                                   final SCComment comment,
                                   final SCStory story,
                                   AlertDialog.AlertDialogOnDismissListener listener) {
        String title;
        String message;
        // Each branch clears the ids that do not apply, so values left over from an earlier report
        // on the same instance never leak into this one's request.
        switch (typeReport) {
            // user
            case 256: {
                title = context.getString(R.string.title_report_user);
                message = context.getString(R.string.hint_report_user);
                titleConfirm = context.getString(R.string.tile_report_success);
                hintConfirm = context.getString(R.string.hint_report_success_user);
                battleId = null;
                commentId = null;
                storyId = null;
                abuserId = user.getId();
                type = "user";
            }
            break;
            // battle
            case 257: {
                title = context.getString(R.string.title_report_battle);
                message = context.getString(R.string.hint_report_battle);
                titleConfirm = context.getString(R.string.tile_report_success_battle);
                hintConfirm = context.getString(R.string.hint_report_success_battle);
                battleId = post.getId();
                commentId = null;
                storyId = null;
                User postAuthor = post.getUser();
                // A post without an author is still reportable; abuserId is then sent as null.
                abuserId = postAuthor != null ? postAuthor.getId() : null;
                type = "post";
            }
            break;
            // comment
            case 258: {
                title = context.getString(R.string.title_report_comment);
                message = context.getString(R.string.hint_report_comment);
                titleConfirm = context.getString(R.string.tile_report_success_comment);
                hintConfirm = context.getString(R.string.hint_report_success_comment);
                battleId = null;
                commentId = comment.getId();
                storyId = null;
                abuserId = comment.getUserId();
                type = "comment";
            }
            break;
            // battle caption comment
            case 259:
                title = context.getString(R.string.title_report_comment);
                message = context.getString(R.string.hint_report_comment);
                titleConfirm = context.getString(R.string.tile_report_success_comment);
                hintConfirm = context.getString(R.string.hint_report_success_comment);
                // Unlike case 258, a caption report sends the comment's battle id and leaves
                // commentId null, with type "caption".
                battleId = comment.getBattleId();
                commentId = null;
                storyId = null;
                abuserId = comment.getUserId();
                type = "caption";
                break;
            // story
            case 260: {
                title = context.getString(R.string.title_report_story);
                message = context.getString(R.string.hint_report_story);
                titleConfirm = context.getString(R.string.tile_report_success_story);
                hintConfirm = context.getString(R.string.hint_report_success_story);
                battleId = null;
                commentId = null;
                storyId = story.getId();
                abuserId = story.getUserId();
                type = "story";
            }
            break;

            // An unknown code reuses the user-report texts with type "user" but no abuser id.
            // Because user is not read here, null arguments are acceptable.
            default: {
                title = context.getString(R.string.title_report_user);
                message = context.getString(R.string.hint_report_user);
                titleConfirm = context.getString(R.string.tile_report_success);
                hintConfirm = context.getString(R.string.hint_report_success_user);
                battleId = null;
                commentId = null;
                storyId = null;
                abuserId = null;
                type = "user";
            }
        }
        AlertDialog dialog = new AlertDialog(context).builder()
                .setTitle(title)
                .setMsg(message)
                .setReport()
                .setPositiveButton("Report", new AlertDialog.ReportListener() {
                    @Override
                    public void onReport(String text) {
                        // onStart runs when the request is subscribed, so the HUD appears before
                        // any network work. Both onCompleted and onError hide it again.
                        Subscriber<BAHttpResponse> subscriber = new Subscriber<BAHttpResponse>() {

                            @Override
                            public void onStart() {
                                super.onStart();
                                // The label is null here; it only matters if this call is the one
                                // that creates the HUD.
                                showDialog(null);
                            }

                            @Override
                            public void onCompleted() {
                                dismissDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissDialog();
                                Log.d(TAG, "report error:" + e.toString());
                                // The error hint joins a fixed message with the throwable's
                                // message, for example a fixed prefix followed by "timeout".
                                showHintDialog(context, context.getString(R.string.msg_shit_happened) + e.getMessage());
                            }

                            @Override
                            public void onNext(BAHttpResponse baHttpResponse) {
                                // Reads titleConfirm and hintConfirm at response time, so they
                                // reflect the most recent showReportWithType call on this
                                // instance.
                                new AlertDialog(context).builder()
                                        .setTitle(titleConfirm)
                                        .setMsg(hintConfirm)
                                        .setPositiveButton("OK", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        })
                                        .show();
                            }
                        };
                        // The ids and type are read from the fields when Report is tapped, not
                        // when the dialog was built.
                        HttpMethods.getInstance().report(subscriber, userId, battleId, commentId, storyId, abuserId, type, text, token);
                    }
                }).setNegativeButton("Cancel", view -> {

                });
        // Without a listener, the dialog keeps whatever dismiss handling AlertDialog has by
        // default.
        if (listener != null) {
            dialog.setOnDismissListener(listener);
        }
        dialog.show();
    }


    /**
     * The label, style and dim amount are fixed the first time the HUD is created; later calls
     * only show it again, so a different message passed later is ignored.
     */
    public void showDialog(String message) {
        if (kProgressHUD == null) {
            kProgressHUD = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(message)
                    .setCornerRadius(0)
                    .setDimAmount(0.5f);
        }
        kProgressHUD.show();

    }

    public void dismissDialog() {
        // Safe to call before showDialog or twice in a row, because it does nothing unless a HUD
        // exists and is visible.
        if (kProgressHUD != null && kProgressHUD.isShowing()) {
            kProgressHUD.dismiss();
        }
    }

    /**
     * Not cancelable, so one of the two buttons must be tapped. Both buttons record versionCode as
     * ignored through PreferenceUtil, so the prompt for this version is marked handled whichever
     * choice the user makes.
     */
    public static void showUpdateDialog(final Context context, ArrayList<String> versionDescription, final int versionCode) {
        new AlertDialog(context).builder()
                .setTitle(context.getString(R.string.title_update))
                .setCancelable(false)
                .setMsg(context.getString(R.string.message_update))
                .setMsgDetail(formatMessageUpdate(versionDescription))
                .setNegativeButton("Not Now", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PreferenceUtil preferenceUtil = new PreferenceUtil(context);
                        preferenceUtil.setVersionCodeIgnored(versionCode);
                    }
                })
                .setPositiveButtonBold()
                .setPositiveButton("Update Now", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PreferenceUtil preferenceUtil = new PreferenceUtil(context);
                        preferenceUtil.setVersionCodeIgnored(versionCode);
                        final String appPackageName = context.getPackageName();
                        try {
                            // First tries the store app's market URI for this package. If no
                            // activity handles it, the catch opens the store's web page for the
                            // same package id instead.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                })
                .show();
    }

    /**
     * Returns an empty string for a null or empty list. Otherwise it builds a bullet list under a
     * header; for example, ["Fix A", "Fix B"] becomes "NEW UPDATES:\n• Fix A\n• Fix B".
     */
    private static String formatMessageUpdate(ArrayList<String> message) {
        if (message == null || message.size() == 0) {
            return "";
        }
        String messageUpdate = "NEW UPDATES:\n";
        StringBuilder messageUpdateBuilder = new StringBuilder(messageUpdate);
        for (String item : message) {
            messageUpdateBuilder.append("\u2022 ").append(item).append("\n");
        }
        // Drops the final newline added after the last item; the list is non-empty here, so at
        // least one character follows the header.
        return messageUpdateBuilder.substring(0, messageUpdateBuilder.length() - 1);
    }

    /**
     * Show an iOS style dialog; a button is added only when its listener is set
     *
     * @param title                dialog title
     * @param message              hint message
     * @param textButtonPositive   text for positive button
     * @param clickListenerNegtive click listener for negative button
     */
    public static AlertDialog showIOSDialog(Context context, boolean cancelable,
                                            CharSequence title, CharSequence message, String textButtonPositive, String textButtonNegtive,
                                            View.OnClickListener clickListenerPositive, View.OnClickListener clickListenerNegtive) {

        // An empty or null title or message is simply not set. Each button exists only if its
        // listener is non-null, so passing null for both listeners gives a dialog with no buttons.
        AlertDialog dialog = new AlertDialog(context).builder();
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            dialog.setMsg(message);
        }
        if (clickListenerPositive != null) {
            // The positive button is styled bold whenever it is shown; the negative one keeps the
            // default style.
            dialog.setPositiveButtonBold();
            dialog.setPositiveButton(textButtonPositive, clickListenerPositive);
        }
        if (clickListenerNegtive != null) {
            dialog.setNegativeButton(textButtonNegtive, clickListenerNegtive);
        }
        // Applied after the content, and the built dialog is returned so callers can dismiss it or
        // change it further.
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    /**
     * Show an iOS style dialog with a bold negative button; a button is added only when its listener is set
     *
     * @param title                dialog title
     * @param message              hint message
     * @param textButtonPositive   text for positive button
     * @param clickListenerNegtive click listener for negative button
     */
    public static AlertDialog showIOSDialogWithNegtiveBold(Context context, boolean cancelable, String title, CharSequence message, String textButtonPositive, String textButtonNegtive,
                                                           View.OnClickListener clickListenerPositive, View.OnClickListener clickListenerNegtive) {

        // Same rules as showIOSDialog, except the negative button is the bold one and the title is
        // a String rather than a CharSequence.
        AlertDialog dialog = new AlertDialog(context).builder();
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            dialog.setMsg(message);
        }
        if (clickListenerPositive != null) {
            dialog.setPositiveButton(textButtonPositive, clickListenerPositive);
        }
        if (clickListenerNegtive != null) {

            dialog.setNegativeButtonBold();
            dialog.setNegativeButton(textButtonNegtive, clickListenerNegtive);
        }

        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    // message default alert dialog
    public static void showHintDialog(Context context, String message) {
        // The empty listener is required so the "OK" button is added; tapping it only closes the
        // dialog.
        showIOSDialog(context, false, context.getString(R.string.title_error), message, "OK", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, null);
    }

    // message default alert dialog without title
    public static void showHintDialogWithoutTitle(Context context, String message) {
        // A null title makes showIOSDialog skip setTitle, so only the message and "OK" are shown.
        showIOSDialog(context, false, null, message, "OK", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, null);
    }

    // message default alert dialog with callback
    public static AlertDialog showHintDialog(Context context, String message, View.OnClickListener clickListenerPositive) {
        // Returns the dialog; the caller's listener runs when "OK" is tapped.
        return showIOSDialog(context, false, context.getString(R.string.title_error), message, "OK", null, clickListenerPositive, null);
    }

    // message default alert dialog with callback
    public static void showShitHappened(Context context, String codeError, View.OnClickListener clickListenerPositive) {
        // The message is the fixed error text followed directly by codeError with no separator,
        // for example the prefix followed by "500".
        showIOSDialog(context, false, context.getString(R.string.title_error), String.format("%s%s", context.getString(R.string.msg_shit_happened), codeError), "Lol", null, clickListenerPositive, null);
    }

    public static void showResetPassword(Activity activity, AlertDialog.AlertDialogOnDismissListener dismissListener, AlertDialog.ResetListener resetListener) {
        // Not cancelable; the message is bolded by StringHelper, and resetListener receives the
        // positive button's action.
        AlertDialog dialog = new AlertDialog(activity).builder()
                .setCancelable(false)
                .setResetPassword()
                .setTitle(activity.getString(R.string.title_setup_password))
                .setMsg(StringHelper.getBoldFormatSetPasswordMessage(activity.getString(R.string.message_setup_password)))
                .setResetHint(activity.getString(R.string.message_reset_password_hint))
                .setPositiveButtonBold()
                .setOnDismissListener(dismissListener)
                .setPositiveButton("Set Up Password", resetListener);
        dialog.show();
        // Focus is requested only after show(), because the edit field belongs to the dialog's
        // view.
        dialog.requestResetEdittextFocus();
    }

    public static void showConfirmDeletion(Activity activity, AlertDialog.AlertDialogOnDismissListener dismissListener, AlertDialog.ResetListener resetListener) {
        // Reuses AlertDialog's delete-account layout. The bold button here is Cancel, and Confirm
        // goes to resetListener.
        AlertDialog dialog = new AlertDialog(activity).builder()
                .setCancelable(false)
                .setDeleteAccount()
                .setTitle(activity.getString(R.string.title_confirm_delete_account))
                .setMsg(activity.getString(R.string.msg_confirm_delete_account))
                .setNegativeButtonBold()
                .setOnDismissListener(dismissListener)
                .setPositiveButton(activity.getString(R.string.btn_confirm), resetListener)
                .setNegativeButton(activity.getString(R.string.btn_cancel), view -> {

                });
        dialog.show();
        dialog.requestResetEdittextFocus();
    }

    //add dialog category
    public static void showAddCategoryDialog(Context context, String editCategory, SCAddCategoryDialog.onAddCategoryListener onAddCategoryListener) {
        // Pre-fills the field with editCategory; Confirm is bold and passes the entered name to
        // onAddCategoryListener.
        SCAddCategoryDialog dialog = new SCAddCategoryDialog(context).builder()
                .setCancelable(false)
                .setTitle("New Category")
                .setMsg("Please enter the name of the new category.")
                .setResetHint("New Category")
                .setEditCategory(editCategory)
                .setPositiveButton("Confirm", onAddCategoryListener)
                .setPositiveButtonBold()
                .setNegativeButton(context.getString(R.string.title_button_cancel), view -> {

                });
        dialog.show();
        dialog.requestEditTextFocus();
    }

    //rename dialog category
    public static void showRenameCategoryDialog(Context context, String editCategory, SCAddCategoryDialog.onAddCategoryListener onAddCategoryListener) {
        // Same dialog type and listener as showAddCategoryDialog, but with rename texts and the
        // bold style moved to Cancel.
        SCAddCategoryDialog dialog = new SCAddCategoryDialog(context).builder()
                .setCancelable(false)
                .setTitle("Rename Category?")
                .setMsg("Please enter a new title, for the category.")
                .setResetHint("new title")
                .setEditCategory(editCategory)
                .setPositiveButton("Rename", onAddCategoryListener)
                .setNegativeButtonBold()
                .setNegativeButton(context.getString(R.string.title_button_cancel), view -> {

                });
        dialog.show();
        dialog.requestEditTextFocus();
    }

    //report product dialog
    public static void showReportDialogForProduct(Context context, SCReportProductDialog.OnReportProductListener onReportProductListener) {
        // Starts with an empty details field; Cancel is bold and Report passes the details to
        // onReportProductListener.
        SCReportProductDialog dialog = new SCReportProductDialog(context).builder()
                .setCancelable(false)
                .setTitle("Report Product?")
                .setMsg("Are you trying to report this product?\nPlease let us know the details.")
                .setResetHint("Please provide the details here.")
                .setEditCategory("")
                .setPositiveButton("Report", onReportProductListener)
                .setNegativeButtonBold()
                .setNegativeButton(context.getString(R.string.title_button_cancel), view -> {

                });
        dialog.show();
        dialog.requestEditTextFocus();
    }
}
