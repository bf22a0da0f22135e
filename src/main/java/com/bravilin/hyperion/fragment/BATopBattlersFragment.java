/*
 * Shows the leaderboard of a BABoard in a vertical list, with an index passed on to
 * AdapterTopBattlers. The board and index sit only in fields, not in the arguments, so
 * setBaBoardAndIndex must run before onCreateView builds the list.
 */
package com.bravilin.hyperion.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterTopBattlers;
import com.bravilin.hyperion.entity.BABoard;
import com.bravilin.hyperion.entity.BALeader;

import java.util.ArrayList;
import java.util.List;

public class BATopBattlersFragment extends Fragment {

    private RecyclerView recyclerViewTopBattlers;
    private BABoard baBoard;
    private int index;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_batop_battlers, container, false);

        recyclerViewTopBattlers = (RecyclerView) view.findViewById(R.id.recyclerViewTopBattlers);
        recyclerViewTopBattlers.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewTopBattlers.setLayoutManager(linearLayoutManager);
        ArrayList<BALeader> leaderList = new ArrayList<>();
        // With no board set, the list starts empty.
        if (baBoard != null) {
            leaderList.addAll(baBoard.getLeaderboard());
        }
        AdapterTopBattlers adapterTopBattlers = new AdapterTopBattlers(getActivity(), leaderList);
        // The index is passed through unchanged, and its meaning is decided by AdapterTopBattlers.
        adapterTopBattlers.setIndex(index);
        recyclerViewTopBattlers.setAdapter(adapterTopBattlers);

        return view;
    }

    /**
     * The fields are read only in onCreateView, so calling this after the view exists does not
     * change the list shown.
     */
    public void setBaBoardAndIndex(BABoard baBoard, int index) {
        this.baBoard = baBoard;
        this.index = index;
    }

}
