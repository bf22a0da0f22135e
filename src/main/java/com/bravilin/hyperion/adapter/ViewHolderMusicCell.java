/*
 * Holds the views of one music list row and exposes them as public fields, so the adapter that
 * builds this holder can fill them in and attach listeners itself. The constructor only looks up
 * each view by id and stores the position it was given; it sets no text, images, visibility or
 * listeners. The row contains a title and subtitle, album and artist images, star and info
 * buttons, a play button with a status overlay and mask, a circular download progress bar and a
 * load-more footer. Which of these are shown, and when, is left entirely to the code that binds
 * the row. Because every field is public, any change to the layout ids used here directly affects
 * that calling code.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.HoloCircularProgressBar;

public class ViewHolderMusicCell extends RecyclerView.ViewHolder {

    public TextView textViewTitle;
    public TextView textViewSubtitle;
    public ImageView imageViewStarBeat;
    public ImageView imageViewAlbum;
    public ImageView imageViewProfileArtist;
    public ImageView imageViewArtistDetail;
    public ImageView imageViewStarBeatRight;

    public HoloCircularProgressBar progressbarDownload;

    public LinearLayout layoutProfileArtist;
    public LinearLayout layoutArtistDetailButton;
    public LinearLayout layoutStarBeatButton;
    public LinearLayout layoutInfoButton;
    public LinearLayout layoutTitle;
    public LinearLayout linearLayoutCellMusic;
    public LinearLayout layoutLoadMoreMusic;

    public RelativeLayout relativeLayoutMusic;
    public FrameLayout layoutMusicDetail;
    public ImageButton imageButtonPlay;
    public ImageView imageViewPlayStatus;
    public ImageView imageViewMusicBarListCell;
    public View viewPlayStatusMask;

    /**
     * Holds the position passed at construction; nothing in this class updates it afterwards.
     */
    public int position;

    /**
     * currentPosition is copied into position before the view lookups; it plays no part in them.
     */
    public ViewHolderMusicCell(View itemView, int currentPosition) {
        super(itemView);

        position = currentPosition;

        textViewTitle = (TextView) itemView.findViewById(R.id.textViewMusicTitle);
        textViewSubtitle = (TextView) itemView.findViewById(R.id.textViewSubtitle);
        viewPlayStatusMask = itemView.findViewById(R.id.viewPlayStatusMask);
        linearLayoutCellMusic = (LinearLayout) itemView.findViewById(R.id.linearLayoutCellMusic);

        layoutProfileArtist = (LinearLayout) itemView.findViewById(R.id. layoutProfileArtist);
        layoutArtistDetailButton = (LinearLayout) itemView.findViewById(R.id.layoutArtistDetailButton);
        layoutStarBeatButton = (LinearLayout) itemView.findViewById(R.id.layoutStarBeatButton);
        layoutInfoButton = (LinearLayout) itemView.findViewById(R.id.layoutInfoButton);
        layoutMusicDetail = (FrameLayout) itemView.findViewById(R.id.layoutMusicDetail);
        relativeLayoutMusic = (RelativeLayout) itemView.findViewById(R.id.relativeLayoutMusic);

        imageButtonPlay = (ImageButton) itemView.findViewById(R.id.imageButtonPlay);

        layoutTitle = (LinearLayout) itemView.findViewById(R.id.layoutTitle);
        layoutLoadMoreMusic = (LinearLayout) itemView.findViewById(R.id.layoutLoadMoreMusic);
        imageViewPlayStatus = (ImageView) itemView.findViewById(R.id.imageViewPlayStatus);
        imageViewMusicBarListCell = (ImageView) itemView.findViewById(R.id.imageViewMusicBarListCell);

        imageViewAlbum = (ImageView) itemView.findViewById(R.id.imageViewAlbum);
        imageViewStarBeat = (ImageView) itemView.findViewById(R.id.imageViewStarBeat);
        imageViewProfileArtist = (ImageView) itemView.findViewById(R.id.imageViewProfileArtist);
        imageViewArtistDetail = (ImageView) itemView.findViewById(R.id.imageViewArtistDetail);
        imageViewStarBeatRight = (ImageView) itemView.findViewById(R.id.imageViewStarBeatRight);

        // Custom circular progress view shown on the row, presumably for download progress; it is
        // only looked up here.
        progressbarDownload = (HoloCircularProgressBar) itemView.findViewById(R.id.progressbarDownload);
   }
}
