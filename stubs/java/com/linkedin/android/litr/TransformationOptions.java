// Stand-in for LiTr's TransformationOptions (com.linkedin.android.litr): the app only passes null.
package com.linkedin.android.litr;

public class TransformationOptions {
}
