/*
 * Holds the single text view of a follow-list section header: setTitle shows any text the caller
 * gives, while setTitleFollowing always writes the fixed label "SUGGESTED".
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;

public class ViewHolderHeaderFollow extends RecyclerView.ViewHolder {
    private TextView textViewHeader;
    public ViewHolderHeaderFollow(@NonNull View itemView) {
        super(itemView);
        textViewHeader = itemView.findViewById(R.id.headerFollow);
    }
    public void setTitle(String title){
        textViewHeader.setText(title);
    }
    public void setTitleFollowing(){
        textViewHeader.setText("SUGGESTED");
    }
}
