/*
 * Shows starred battles as Feed items in a grid with a footer row, built on
 * HeaderRecyclerViewAdapter. Each cell's height is set when it is created to a third of point.x
 * less a small gap, and its holder renders the Feed. Taps and long presses go to a delegate, which
 * is the context the adapter was built with.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.utils.BADensityUtil;

public class AdapterStarredBattle
    extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, String, Feed, String> {

  private AdapterStarredBattleDelegate delegate;
  private Context context;
  private Point point;

  public AdapterStarredBattle(Context context) {
    this.context = context;
    // The context must implement AdapterStarredBattleDelegate, or this cast throws
    // ClassCastException during construction.
    this.delegate = (AdapterStarredBattleDelegate) context;
    // The point is read once here, so every cell created later uses this size.
    this.point = MyApplication.getMyApplication().getPointSize();
  }

  @Override
  protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    View view = getLayoutInflater(parent).inflate(R.layout.cell_recyclerview_starred_battle, parent, false);
    FrameLayout layoutStarredBattle = view.findViewById(R.id.layoutStarredBattle);
    GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) layoutStarredBattle.getLayoutParams();
    // Integer division of point.x minus 3dp by three; for example with point.x 1080 and 3dp
    // converting to 9px, the height is (1080 - 9) / 3 = 357.
    layoutParams.height = (point.x - BADensityUtil.dip2px(context, 3.0f)) / 3;
    layoutStarredBattle.setLayoutParams(layoutParams);
    return new ViewHolderStarredBattle(view);
  }

  /**
   * position is captured at bind time, so a click reports that index even if items move later
   * without a rebind.
   */
  @Override protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    final Feed feed = getItem(position);
    if (viewHolder instanceof ViewHolderStarredBattle) {
      final ViewHolderStarredBattle holder = (ViewHolderStarredBattle) viewHolder;
      holder.render(feed, context);
      holder.layoutStarredBattle.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (delegate != null)
            delegate.showSelectedVideo(position, holder.layoutStarredBattle);
        }
      });
      holder.layoutStarredBattle.setOnLongClickListener(new View.OnLongClickListener() {
        @Override public boolean onLongClick(View v) {
          if (delegate != null)
            delegate.handleStarIcon(feed, holder.imageViewStarStarredBattle);
          // Returning true consumes the long press, so no normal click follows it.
          return true;
        }
      });
    }
  }

  @Override protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent,
      int viewType) {
    View view = getLayoutInflater(parent).inflate(R.layout.footer_profile, parent, false);

    return new ViewHolderFooterOpenBattle(context, view);
  }

  @Override
  protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ViewHolderFooterOpenBattle) {
      ((ViewHolderFooterOpenBattle) holder).setbackgroud();
    }
  }

  private LayoutInflater getLayoutInflater(ViewGroup parent) {
    return LayoutInflater.from(parent.getContext());
  }

  /**
   * Implemented by the hosting context: showSelectedVideo receives the tapped index and cell,
   * handleStarIcon the Feed and its star image view.
   */
  public interface AdapterStarredBattleDelegate {
    void showSelectedVideo(int position, View cellStarredBattle);
    void handleStarIcon(Feed feed, View imageViewStar);
  }
}
