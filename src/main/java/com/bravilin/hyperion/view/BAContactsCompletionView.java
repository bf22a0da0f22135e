/*
 * Token input field whose tokens are User objects, built on the TokenCompleteTextView library.
 * Each chosen user is drawn as a contact_token chip showing the username.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.User;
import com.tokenautocomplete.TokenCompleteTextView;

public class BAContactsCompletionView extends TokenCompleteTextView<User> {
    public BAContactsCompletionView(Context context) {
        super(context);
    }

    public BAContactsCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BAContactsCompletionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getViewForObject(User user) {

        LayoutInflater l = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated against the parent only to get layout params and not attached, because the
        // library places the returned view itself.
        LinearLayout view = (LinearLayout)l.inflate(R.layout.contact_token, (ViewGroup)getParent(), false);
        ((TextView)view.findViewById(R.id.name)).setText(user.getUsername());

        return view;
    }

    @Override
    protected User defaultObject(String completionText) {
        return null;
    }
}
