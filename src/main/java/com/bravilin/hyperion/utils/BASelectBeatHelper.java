/*
 * Shows a battle-type dialog and routes the choice to BAMusicActivity. showPopupMusicType builds
 * and shows the dialog and keeps it in a field, so each click handler can dismiss it. The rap,
 * hip-hop and dance buttons open the music screen with type index 0, 1 or 2, while free style only
 * closes the dialog. When a battle is requested, battle type and opponent extras are added to the
 * launch intent.
 */
package com.bravilin.hyperion.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAMusicActivity;
import com.bravilin.hyperion.interfaces.BADialog;
import com.bravilin.hyperion.view.BADialogBattleType;

public class BASelectBeatHelper {
    private Context context;
    /**
     * Holds the dialog from the latest showPopupMusicType call. Each call replaces it, and
     * dismissBADialogBattleType acts on it.
     */
    private BADialog baDialogBattleType;

    public BASelectBeatHelper(Context context) {
        this.context = context;
    }

    public void showPopupMusicType(final boolean isReqestBattle, final String userId, final String userName) {
        baDialogBattleType = new BADialogBattleType(context).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        baDialogBattleType.show();

        baDialogBattleType.findViewById(R.id.layoutFreeStyle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissBADialogBattleType();
            }
        });

        baDialogBattleType.findViewById(R.id.imageButtonRap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissBADialogBattleType();
                showMusicWithIndex(0, isReqestBattle, userId, userName);
            }
        });

        baDialogBattleType.findViewById(R.id.imageButtonHipHop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissBADialogBattleType();
                showMusicWithIndex(1, isReqestBattle, userId, userName);
            }
        });

        baDialogBattleType.findViewById(R.id.imageButtonDance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissBADialogBattleType();
                showMusicWithIndex(2, isReqestBattle, userId, userName);
            }
        });
    }

    /**
     * Example: hip-hop with isRequestBattle true puts BA_INTENT_BATTLE_TYPE 515, the user id and
     * name, and BA_INTENT_MUSIC_TYPE 1. With the flag false, only the music type is set.
     */
    private void showMusicWithIndex(int index, boolean isRequestBattle, final String userId, final String userName) {
        Intent intent = new Intent(context, BAMusicActivity.class);
        if (isRequestBattle) {
            intent.putExtra("BA_INTENT_BATTLE_TYPE", 515);
            intent.putExtra("BA_INTENT_RECORDING_VIDEO_USER1ID", userId);
            intent.putExtra("BA_INTENT_RECORDING_VIDEO_USER1USERNAME", userName);
        }
        intent.putExtra("BA_INTENT_MUSIC_TYPE", index);
        context.startActivity(intent);
    }

    /**
     * Must only be called after showPopupMusicType has set the field.
     */
    private void dismissBADialogBattleType() {
        baDialogBattleType.dismiss();
    }

}
