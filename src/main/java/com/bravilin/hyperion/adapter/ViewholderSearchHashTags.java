/*
 * Shows one hashtag search result as the tag name with a leading "#" and a post count with a
 * singular or plural noun. The row layout is a public field that setData leaves untouched.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCHashTag;

public class ViewholderSearchHashTags extends RecyclerView.ViewHolder {

    private TextView textViewHashtag, textViewPosts;
    public ConstraintLayout layoutHashTags;

    public ViewholderSearchHashTags(@NonNull View itemView) {
        super(itemView);

        textViewHashtag = itemView.findViewById(R.id.textViewHashtag);
        textViewPosts = itemView.findViewById(R.id.textViewPosts);
        layoutHashTags = itemView.findViewById(R.id.layoutHashTags);
    }

    /**
     * context is not read here. The name is shown exactly as the object returns it, after the
     * added "#".
     */
    public void setData(Context context, SCHashTag hashTag){
        textViewHashtag.setText("#" + hashTag.getName());
        textViewPosts.setText(formatStringInfo(hashTag.getPostsCount()));
    }

    /**
     * Only counts above one get the plural. For example, 2 gives "2 posts", while 1 gives "1 post"
     * and 0 gives "0 post".
     */
    private String formatStringInfo(int count){
        if(count > 1)
            return count + " posts";
        else
            return count + " post";
    }
}
