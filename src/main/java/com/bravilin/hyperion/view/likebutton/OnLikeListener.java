package com.bravilin.hyperion.view.likebutton;

/**
 * Hears a LikeButton toggled by the user (not by setLiked).
 */
public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
