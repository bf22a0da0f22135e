/*
 * Keeps the rows in a list until show(), which rebuilds the content layout from that list on every
 * call. builder() inflates the binding and creates the Dialog, and setTitle, setCancelable,
 * setCanceledOnTouchOutside and setOnDismissListener write straight to those objects, so each of
 * them needs builder() to have run first. The Cancel text and every row close the same Dialog
 * through dismiss().
 */
package com.bravilin.hyperion.view.iOSDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.databinding.ViewActionsheetBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * iOS-style action sheet sliding up from the bottom: an optional title, one row per
 * addSheetItem in the order added, and Cancel. A tap on a row closes the sheet and then calls that
 * row's listener with the row's index (0 for the first item added). Call builder() first.
 */
public class ActionSheetDialog {

    /**
     * Receives the row's position in sheetItems, which matches the order of the addSheetItem
     * calls.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * ARGB colour ints that setTextColor applies directly; they are not resource ids.
     */
    public enum SheetItemColor {
        Blue(0xFF037BFF), Red(0xFFFD4A2E);

        private final int color;

        SheetItemColor(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }

    private static class SheetItem {
        final CharSequence name;
        final SheetItemColor color;
        final OnSheetItemClickListener listener;

        SheetItem(CharSequence name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }

    private final Context context;
    private final Display display;
    private Dialog dialog;
    private ViewActionsheetBinding binding;
    /**
     * Only ever appended to and never cleared, so an index handed to a listener stays the same
     * across repeated show() calls.
     */
    private final List<SheetItem> sheetItems = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Calling this again replaces the binding and the dialog, which drops an earlier title and
     * dismiss listener, but the rows already added are kept.
     */
    public ActionSheetDialog builder() {
        binding = ViewActionsheetBinding.inflate(LayoutInflater.from(context));
        // Stretches the sheet to the full display width.
        binding.getRoot().setMinimumWidth(display.getWidth());
        binding.txtTitle.setVisibility(View.GONE);
        // The lambda reads the dialog field only when it is clicked, so it doesn't matter that
        // dialog is assigned a few lines below.
        binding.txtCancel.setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero x and y offsets, together with the minimum width set
        // above, puts the sheet flush against the bottom edge.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        binding.txtTitle.setText(title);
        binding.txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * A null color shows the row in blue.
     */
    public ActionSheetDialog addSheetItem(CharSequence name, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItems.add(new SheetItem(name, color == null ? SheetItemColor.Blue : color, listener));
        return this;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public void show() {
        // The rows are built here rather than in addSheetItem, so whether the title is visible at
        // show time decides if the first row gets a divider.
        setSheetItems();
        dialog.show();
    }

    private void setSheetItems() {
        LinearLayout content = binding.lLayoutContent;
        content.removeAllViews();
        content.setOrientation(LinearLayout.VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < sheetItems.size(); i++) {
            // Copied into final locals so that each row's click lambda captures its own index and
            // item.
            final int index = i;
            final SheetItem item = sheetItems.get(i);
            // A divider sits between rows and below a visible title. When there is no title, the
            // first row has none.
            if (i > 0 || binding.txtTitle.getVisibility() == View.VISIBLE) {
                View line = new View(context);
                line.setBackgroundColor(ContextCompat.getColor(context, R.color.colorLightGray));
                content.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.max(1, (int) (0.5f * density))));
            }
            TextView row = new TextView(context);
            row.setText(item.name);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            row.setGravity(Gravity.CENTER);
            row.setTextColor(item.color.getColor());
            row.setOnClickListener(v -> {
                // A row added with a null listener only closes the sheet.
                dialog.dismiss();
                if (item.listener != null) {
                    item.listener.onClick(index);
                }
            });
            content.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        }
        // Long lists scroll instead of running off the screen.
        int maxHeight = display.getHeight() / 2;
        // Example: at density 3, eight rows need 8*50*3 = 1200 px. On a 2000 px tall display
        // maxHeight is 1000, so the scroll container is capped at 1000 px. Divider heights are not
        // counted.
        if (sheetItems.size() * 50 * density > maxHeight) {
            binding.sLayoutContent.getLayoutParams().height = maxHeight;
        }
    }
}
