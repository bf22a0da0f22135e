/*
 * Binds the chatroom_rock_paper_scissors layout, a LinearLayout root around a single ImageView.
 * bind finds that image, casts the root and returns the pair; if the image is absent it throws an
 * exception carrying the image's resource name. Both inflate overloads funnel into bind.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ChatroomRockPaperScissorsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child the binding exposes; which drawable it shows is left to callers.
     */
    @NonNull
    public final ImageView messageRockPaperScissorsBody;

    private ChatroomRockPaperScissorsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView messageRockPaperScissorsBody) {
        this.rootView = rootView;
        this.messageRockPaperScissorsBody = messageRockPaperScissorsBody;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatroomRockPaperScissorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatroomRockPaperScissorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false regardless of attachToParent, so attachment happens once,
        // through addView.
        View root = inflater.inflate(R.layout.chatroom_rock_paper_scissors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatroomRockPaperScissorsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is stored before the search so the error path can report it if the lookup
            // returns null.
            id = R.id.message_rock_paper_scissors_body;
            ImageView messageRockPaperScissorsBody = ViewBindings.findChildViewById(rootView, id);
            if (messageRockPaperScissorsBody == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after the image is found; a different root type
            // would then fail with ClassCastException.
            return new ChatroomRockPaperScissorsBinding((LinearLayout) rootView, messageRockPaperScissorsBody);
        }
        // With a single lookup, id here can only be the image's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
