/*
 * Header of the beat detail screen: render fills the cover, title, subtitle, play-button frame and
 * artist arrow from a BAMusic, switching each of them on the freestyle flag. The tab bar views,
 * the use-beat layout, the play button and both progress bars are public and untouched by render,
 * so the caller drives tab switching and download or playback progress.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAMusic;
import com.bravilin.hyperion.view.HoloCircularProgressBar;

public class ViewHolderHeaderBeatDetail extends RecyclerView.ViewHolder {
    /**
     * Needed for Glide and string resources in render; the constructor takes the view before the
     * context, the reverse order of the footer holders.
     */
    private Context context;

    private ImageView imageViewCoverMusicDetail;
    private ImageView imageViewArrow;
    private TextView textViewTitleMusicDetail;
    private TextView textViewAuthorMusicDetail;
    public LinearLayout layoutUseBeat;
    public LinearLayout layoutAuthorBeatsDetail;
    public ImageButton imageButtonPlay;
    public HoloCircularProgressBar progressbarDownloadBeatDetail;
    public NumberProgressBar progressBarBeatDetail;

    //openbeat bar
    public TextView textViewOpenBeatsDetail;
    public TextView textViewVersusBeatsDetail;
    public View viewUnderLineOpenBeatsDetail;
    public View viewUnderLineVersusBeatsDetail;
    public LinearLayout layoutOpenBeatsDetail;
    public LinearLayout layoutVersusBeatsDetail;
    public LinearLayout layoutSeperateHint;
    public FrameLayout layoutPlayButtonBeatDetail;

    public ViewHolderHeaderBeatDetail(View itemView,Context context) {
        super(itemView);

        this.context = context;

        imageViewCoverMusicDetail = (ImageView) itemView.findViewById(R.id.imageViewCoverMusicDetail);
        imageViewArrow = (ImageView) itemView.findViewById(R.id.imageViewArrow);
        textViewTitleMusicDetail = (TextView) itemView.findViewById(R.id.textViewTitleMusicDetail);
        textViewAuthorMusicDetail = (TextView) itemView.findViewById(R.id.textViewAuthorMusicDetail);

        //openbeat bar
        textViewOpenBeatsDetail = (TextView)itemView.findViewById(R.id.textViewOpenBeatsDetail);
        textViewVersusBeatsDetail = (TextView)itemView.findViewById(R.id.textViewVersusBeatsDetail);
        viewUnderLineOpenBeatsDetail = itemView.findViewById(R.id.viewUnderLineOpenBeatsDetail);
        viewUnderLineVersusBeatsDetail = itemView.findViewById(R.id.viewUnderLineVersusBeatsDetail);
        layoutAuthorBeatsDetail = (LinearLayout) itemView.findViewById(R.id.layoutAuthorBeatsDetail);
        layoutUseBeat = (LinearLayout) itemView.findViewById(R.id.layoutUseBeat);
        layoutOpenBeatsDetail = (LinearLayout) itemView.findViewById(R.id.layoutOpenBeatsDetail);
        layoutVersusBeatsDetail = (LinearLayout) itemView.findViewById(R.id.layoutVersusBeatsDetail);
        layoutSeperateHint = (LinearLayout) itemView.findViewById(R.id.layoutSeperateHint);
        layoutPlayButtonBeatDetail = (FrameLayout)itemView.findViewById(R.id.layoutPlayButtonBeatDetail);
        imageButtonPlay = (ImageButton) itemView.findViewById(R.id.imageButtonPlay);
        progressbarDownloadBeatDetail = (HoloCircularProgressBar) itemView.findViewById(R.id.progressbarDownloadBeatDetail);
        progressBarBeatDetail = (NumberProgressBar)itemView.findViewById(R.id.progressBarBeatDetail);

    }
    public void render(BAMusic music){
        // A null music returns at once and leaves whatever the previous call displayed.
        if(music==null) return;
        // Freestyle uses a bundled drawable and makes no network request; other music loads its
        // picture URL through Glide, caching both source and result on disk.
        if(music.isFreeStyle()){
            imageViewCoverMusicDetail.setImageResource(R.drawable.freestyle);
        }else{
            RequestOptions options= new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(music.getPictureUrl())
                    .apply(options)
                    .into(imageViewCoverMusicDetail);
        }
        // For freestyle both lines come from string resources, and the music's own title and
        // subtitle are not read.
        textViewTitleMusicDetail.setText(music.isFreeStyle()? context.getString(R.string.acapella):music.getTitle());
        textViewAuthorMusicDetail.setText(music.isFreeStyle()?context.getString(R.string.acapella_30_seconds):music.getSubtitle());

        // Freestyle hides the whole play-button frame; any other music shows it again, so a
        // recycled header is reset either way.
        layoutPlayButtonBeatDetail.setVisibility(music.isFreeStyle()?View.GONE:View.VISIBLE);

        // The arrow appears only when the music reports an artist id.
        imageViewArrow.setVisibility(music.hasArtistId()?View.VISIBLE:View.GONE);

        //long text scroll automatically
        textViewTitleMusicDetail.setSelected(true);

    }
}
