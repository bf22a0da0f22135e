/*
 * Lists hashtag search results under a fixed header with a footer row, built on
 * HeaderRecyclerViewAdapter with SCHashTag items. Each row is filled by the holder's setData, and
 * a tap opens the tapped hashtag by name through BAHashTagHelper.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCHashTag;
import com.bravilin.hyperion.utils.BAHashTagHelper;

public class AdapterSearchHashtags
    extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, String, SCHashTag, String> {
  private Context context;

  public AdapterSearchHashtags(Context context) {
    this.context = context;
  }

  @Override
  protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.cell_recyclerview_hashtags, parent, false);
    return new ViewholderSearchHashTags(view);
  }

  @Override protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Binding is skipped for holders of any other type.
    if (holder instanceof ViewholderSearchHashTags) {
      ViewholderSearchHashTags holderSearchHashTags = (ViewholderSearchHashTags)holder;
      SCHashTag scHashtag = getItem(position);
      holderSearchHashTags.setData(context, scHashtag);
      // The click handler reads the index back from this tag and looks the hashtag up with getItem
      // at tap time.
      holderSearchHashTags.layoutHashTags.setTag(position);
      holderSearchHashTags.layoutHashTags.setOnClickListener(v->{
        SCHashTag item = getItem((int)holderSearchHashTags.layoutHashTags.getTag());
        BAHashTagHelper.showHashTag(context, item.getName());

      });
    }
  }

  @Override protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent,
      int viewType) {
    // Reuses the same footer layout and holder as the friends search list.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.footer_profile, parent, false);
    return new ViewHolderFooterOpenBattle(context, view);
  }

  @Override protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    super.onBindFooterViewHolder(holder, position);
    if (holder instanceof ViewHolderFooterOpenBattle) {
      ((ViewHolderFooterOpenBattle) holder).setbackgroud();
    }
  }

  @Override protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent,
      int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.view_header_listview_search, parent, false);
    return new ViewholderHeaderSearch(view);
  }

  @Override protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    super.onBindHeaderViewHolder(holder, position);
    // The header label is fixed text here rather than the adapter's header value, unlike the
    // friends search adapter.
    if (holder instanceof ViewholderHeaderSearch) {
      ((ViewholderHeaderSearch) holder).textViewHeader.setText("SEARCH RESULTS");
    }
  }
}
