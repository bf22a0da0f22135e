// Stand-in for LiTr's TrackTransformationInfo (com.linkedin.android.litr.analytics): the app only passes the lists on.
package com.linkedin.android.litr.analytics;

public class TrackTransformationInfo {
}
