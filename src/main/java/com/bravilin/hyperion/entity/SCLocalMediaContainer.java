/*
 * Wraps a list of picker LocalMedia items so the whole list can be written to and rebuilt from a
 * Parcel. writeToParcel writes the list, the Parcel constructor reads it back into a fresh
 * ArrayList, and CREATOR is the hook Android calls to rebuild an instance.
 */
package com.bravilin.hyperion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SCLocalMediaContainer implements Parcelable {
    private List<LocalMedia> mediaList;

    public SCLocalMediaContainer(List<LocalMedia> list) {
        this.mediaList = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.mediaList);
    }

    protected SCLocalMediaContainer(Parcel in) {
        this.mediaList = new ArrayList<>();
        // The LocalMedia class loader lets readList recreate the element objects; the read must
        // mirror the single writeList call.
        in.readList(this.mediaList, LocalMedia.class.getClassLoader());
    }

    public static final Parcelable.Creator<SCLocalMediaContainer> CREATOR = new Parcelable.Creator<SCLocalMediaContainer>() {
        @Override
        public SCLocalMediaContainer createFromParcel(Parcel source) {
            return new SCLocalMediaContainer(source);
        }

        @Override
        public SCLocalMediaContainer[] newArray(int size) {
            return new SCLocalMediaContainer[size];
        }
    };

    public List<LocalMedia> getMediaList() {
        return mediaList;
    }
}
