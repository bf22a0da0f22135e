/*
 * Manages one large host TextureView and three guest TextureViews, each guest inside a card with
 * its own host-hint layout, by storing the occupying user ID in each view's tag. A null tag marks
 * a free guest slot. setUpSurfaceViewForStream claims the first free slot in the order guest 1, 2,
 * 3, and resetSurfaceViewToDeleteByUserId frees it again. The host view's tag names whoever is on
 * the big screen, and the host's own ID is kept so it can be put back. All views are supplied
 * through the nested builder before build.
 */
package com.bravilin.hyperion.utils;

import android.graphics.Outline;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bravilin.hyperion.MyApplication;

import im.zego.zegoexpress.entity.ZegoStream;

import java.util.ArrayList;

public class SCSurfaceViewHelper {
    private TextureView textureViewHost;
    private TextureView textureViewGuest1;
    private TextureView textureViewGuest2;
    private TextureView textureViewGuest3;
    private FrameLayout textureViewGuest1Card;
    private FrameLayout textureViewGuest2Card;
    private FrameLayout textureViewGuest3Card;
    private LinearLayout layoutHostHint1;
    private LinearLayout layoutHostHint2;
    private LinearLayout layoutHostHint3;
    /**
     * Guest views and cards are kept in the same order, so index i in each list is the same slot.
     */
    private ArrayList<TextureView> textureViewsGuest;
    private ArrayList<FrameLayout> textureViewCardsGuest;
    private String hostUserId;

    /**
     * Collects the views for SCSurfaceViewHelper. Each setter overwrites its whole group and
     * returns the builder for chaining.
     */
    public static class SCVideoHelperBuilder {
        private TextureView textureViewHost;
        private TextureView textureViewGuest1;
        private TextureView textureViewGuest2;
        private TextureView textureViewGuest3;
        private FrameLayout textureViewGuest1Card;
        private FrameLayout textureViewGuest2Card;
        private FrameLayout textureViewGuest3Card;
        private LinearLayout layoutHostHint1;
        private LinearLayout layoutHostHint2;
        private LinearLayout layoutHostHint3;

        public SCVideoHelperBuilder() {
        }

        public SCVideoHelperBuilder setTextureViews(TextureView host, TextureView guest1, TextureView guest2, TextureView guest3) {
            textureViewHost = host;
            textureViewGuest1 = guest1;
            textureViewGuest2 = guest2;
            textureViewGuest3 = guest3;
            return this;
        }

        public SCVideoHelperBuilder setGuestCards(FrameLayout guest1Card, FrameLayout guest2Card, FrameLayout guest3Card) {
            textureViewGuest1Card = guest1Card;
            textureViewGuest2Card = guest2Card;
            textureViewGuest3Card = guest3Card;
            return this;
        }

        public SCVideoHelperBuilder setUpLayoutHostHint(LinearLayout guest1HostHint, LinearLayout guest2HostHint, LinearLayout guest3HostHint) {
            layoutHostHint1 = guest1HostHint;
            layoutHostHint2 = guest2HostHint;
            layoutHostHint3 = guest3HostHint;
            return this;
        }

        /**
         * setGuestCards must have been given three non-null cards first, because the constructor
         * calls methods on each card.
         */
        public SCSurfaceViewHelper build() {

            return new SCSurfaceViewHelper(this);
        }
    }

    private SCSurfaceViewHelper(SCVideoHelperBuilder builder) {
        textureViewHost = builder.textureViewHost;
        textureViewGuest1 = builder.textureViewGuest1;
        textureViewGuest2 = builder.textureViewGuest2;
        textureViewGuest3 = builder.textureViewGuest3;
        textureViewGuest1Card = builder.textureViewGuest1Card;
        textureViewGuest2Card = builder.textureViewGuest2Card;
        textureViewGuest3Card = builder.textureViewGuest3Card;
        layoutHostHint1 = builder.layoutHostHint1;
        layoutHostHint2 = builder.layoutHostHint2;
        layoutHostHint3 = builder.layoutHostHint3;


        // List order sets slot priority, so every scan below checks guest 1 first.
        textureViewsGuest = new ArrayList<>();
        textureViewsGuest.add(textureViewGuest1);
        textureViewsGuest.add(textureViewGuest2);
        textureViewsGuest.add(textureViewGuest3);

        textureViewCardsGuest = new ArrayList<>();
        textureViewCardsGuest.add(textureViewGuest1Card);
        textureViewCardsGuest.add(textureViewGuest2Card);
        textureViewCardsGuest.add(textureViewGuest3Card);

        // The outline is recomputed from the card's current size whenever it is requested, giving
        // a 10 dp corner radius. setClipToOutline then clips the card's content to that rounded
        // rectangle.
        textureViewGuest1Card.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), BADensityUtil.dip2px(MyApplication.getMyApplicaionContext(), 10.0F));

            }
        });

        textureViewGuest1Card.setClipToOutline(true);

        textureViewGuest2Card.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), BADensityUtil.dip2px(MyApplication.getMyApplicaionContext(), 10.0F));

            }
        });

        textureViewGuest2Card.setClipToOutline(true);

        textureViewGuest3Card.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), BADensityUtil.dip2px(MyApplication.getMyApplicaionContext(), 10.0F));

            }
        });

        textureViewGuest3Card.setClipToOutline(true);
    }

    /**
     * Tags the big screen with the host and remembers the ID, so restoreHostIdOnBigScreen can
     * reapply it after another user has taken the tag.
     */
    public void setHostUserId(String userId) {
        textureViewHost.setTag(userId);
        hostUserId = userId;
    }

    public boolean isStreamOnBigScreen(ZegoStream stream) {
        // A null host tag yields false, while a null userID in the stream would throw.
        return stream.user.userID.equals(textureViewHost.getTag());
    }

    public boolean isPreViewOnBigScreen(String userId) {
        return userId.equals(textureViewHost.getTag());
    }

    public void restoreHostIdOnBigScreen() {
        textureViewHost.setTag(hostUserId);
    }

    /**
     * Finds the guest view tagged with userId, hides its card and clears the tag. An unknown ID
     * changes nothing.
     */
    public void resetSurfaceViewToDeleteByUserId(String userId) {
        TextureView textureView = null;
        // There is no break, so if two views carry the same ID, the last one in list order is
        // freed.
        for (TextureView view : textureViewsGuest) {
            if (userId.equals(view.getTag())) {
                textureView = view;
            }
        }

        if (textureView == null) {
            return;
        }

        setVisibility(textureView, View.INVISIBLE);
        // Clearing the tag makes this slot available again to setUpSurfaceViewForStream and
        // getEmptySurfaceViewForGuest.
        textureView.setTag(null);

    }


    /**
     * Claims the first untagged guest view for the stream's user and shows its card. It returns
     * null when all three slots are taken, leaving every view unchanged.
     */
    public TextureView setUpSurfaceViewForStream(ZegoStream stream) {
        TextureView textureView = null;
        for (TextureView view : textureViewsGuest) {
            if (view.getTag() == null) {
                textureView = view;
                break;
            }
        }

        if (textureView == null) {
            return null;
        }

        textureView.setTag(stream.user.userID);


        setVisibility(textureView, View.VISIBLE);

        return textureView;
    }

    /**
     * Uses the same scan but does not tag or show the view, so two calls in a row return the same
     * view.
     */
    public TextureView getEmptySurfaceViewForGuest() {
        for (TextureView textureView : textureViewsGuest) {
            if (textureView.getTag() == null) {
                return textureView;
            }
        }
        return null;
    }

    /**
     * Stacks the cards in a column at x, starting 42 dp below y, with each card one hight plus 10
     * dp below the previous one. For example, with hight 200 and the offsets converting to 10 and
     * 42 pixels, the third card (i = 2) lands at y + 2 × 210 + 42 = y + 462.
     */
    public void resetViewsPosition(float x, float y, float hight) {
        for (int i = 0; i < textureViewCardsGuest.size(); i++) {
            FrameLayout view = textureViewCardsGuest.get(i);
            view.setX(x);
            view.setY(y + i * (hight + BADensityUtil.dip2px(10.0F)) + BADensityUtil.dip2px(42.0F));
        }
    }

    /**
     * Applies the visibility to the matching guest's card and always hides that slot's host hint,
     * whatever value is passed. Any other view, such as the host view, is ignored.
     */
    public void setVisibility(TextureView surfaceView, int visiblility) {
        if (surfaceView == textureViewGuest1) {
            textureViewGuest1Card.setVisibility(visiblility);
            layoutHostHint1.setVisibility(View.INVISIBLE);
        } else if (surfaceView == textureViewGuest2) {
            textureViewGuest2Card.setVisibility(visiblility);
            layoutHostHint2.setVisibility(View.INVISIBLE);
        } else if (surfaceView == textureViewGuest3) {
            textureViewGuest3Card.setVisibility(visiblility);
            layoutHostHint3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * At most one hint is visible at a time: showing a slot's hint hides the other two, while
     * hiding touches only that slot. A view that is not a guest view is only logged.
     */
    public void showHostHintForTextureView(boolean isShow, TextureView textureViewGuest) {
        if (textureViewGuest == textureViewGuest1) {
            if (isShow) {
                layoutHostHint1.setVisibility(View.VISIBLE);
                layoutHostHint2.setVisibility(View.INVISIBLE);
                layoutHostHint3.setVisibility(View.INVISIBLE);
            } else {
                layoutHostHint1.setVisibility(View.INVISIBLE);
            }
        } else if (textureViewGuest == textureViewGuest2) {
            if (isShow) {
                layoutHostHint1.setVisibility(View.INVISIBLE);
                layoutHostHint2.setVisibility(View.VISIBLE);
                layoutHostHint3.setVisibility(View.INVISIBLE);
            } else {
                layoutHostHint2.setVisibility(View.INVISIBLE);
            }
        } else if (textureViewGuest == textureViewGuest3) {
            if (isShow) {
                layoutHostHint1.setVisibility(View.INVISIBLE);
                layoutHostHint2.setVisibility(View.INVISIBLE);
                layoutHostHint3.setVisibility(View.VISIBLE);
            } else {
                layoutHostHint3.setVisibility(View.INVISIBLE);
            }
        } else {
            Log.d("SCSurfaceViewHelper", "textureView host ??? no need to show host hint");
            return;
        }
    }

}
