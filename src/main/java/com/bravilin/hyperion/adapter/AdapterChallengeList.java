/*
 * Binds each BAChallenge in the given list to a ViewHolderChallengeList, one row per challenge and
 * no separate footer row. While loading more, the last row renders its own loading footer, and
 * setLoadingMore redraws every row so that footer appears or disappears at once.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAChallenge;

import java.util.List;

/**
 * 챌린지 목록 Adapter
 */
public class AdapterChallengeList extends RecyclerView.Adapter<ViewHolderChallengeList> {

    private Context context;
    /**
     * The caller's list is used directly, so its size is the row count.
     */
    private List<BAChallenge> challengeList;
    private boolean isLoadingMore;

    /**
     * 생성자
     *
     * @param hashtags 해시태그 목록
     * @param context  context
     */
    public AdapterChallengeList(List<BAChallenge> hashtags, Context context) {
        this.challengeList = hashtags;
        this.context = context;
    }

    @Override
    public ViewHolderChallengeList onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cell_recyclerview_challenge_list, viewGroup, false);

        return new ViewHolderChallengeList(context, view);
    }


    @Override
    public void onBindViewHolder(ViewHolderChallengeList holder, int position) {
        // Only the last row shows the footer, and only while loading: with 10 challenges, position
        // 9 gives 9 + 1 == 10, so it is true if isLoadingMore is set.
        boolean isFooterShown = (position + 1 == getItemCount()) && isLoadingMore;
        holder.render(challengeList.get(position), isFooterShown);
    }


    @Override
    public int getItemCount() {
        return challengeList.size();
    }

    /**
     * 더 불러오기 설정
     *
     * @param loadingMore 더 불러오기 유무
     */
    public void setLoadingMore(boolean loadingMore) {
        this.isLoadingMore = loadingMore;
        // A full refresh is used because the footer state can move between rows as the list grows.
        this.notifyDataSetChanged();
    }
}
