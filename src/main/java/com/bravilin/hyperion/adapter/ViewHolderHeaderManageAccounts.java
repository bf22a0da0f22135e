/*
 * Holder for the manage-accounts list header that wraps the inflated view and binds no data.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderHeaderManageAccounts extends RecyclerView.ViewHolder {
    public ViewHolderHeaderManageAccounts(@NonNull View itemView) {
        super(itemView);
    }
}
