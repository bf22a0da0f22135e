/*
 * Binds one selectable category row: the constructor finds the name, checkbox and container views,
 * and onBindViewHolder copies the category's title and isSelected flag into them.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCCategory;

public class ViewHolderChooseCategory extends RecyclerView.ViewHolder{

    private TextView textViewName;
    private CheckBox checkboxCategory;
    public ConstraintLayout containerChooseCategory;
    public ViewHolderChooseCategory(View itemView)
    {
        super(itemView);

        textViewName =  itemView.findViewById(R.id.textViewName);
        checkboxCategory = itemView.findViewById(R.id.checkboxCategory);
        containerChooseCategory = itemView.findViewById(R.id.containerChooseCategory);

    }
    public void onBindViewHolder(SCCategory scCategory){
        textViewName.setText(scCategory.getTitle());
        // The checkbox only mirrors the model here; nothing in this holder writes a change back to
        // the category.
        checkboxCategory.setChecked(scCategory.isSelected());
    }
}
