/*
 * Binds the R.layout.activity_bahash_tag_battle views: an included toolbar, a ProgressBar, a
 * RecyclerView and three TextViews. inflate puts the layout's views straight into the caller's
 * parent, and bind then searches that parent, so the parent serves as the root. bind checks the
 * six ids in the order the fields are declared. The first missing id ends the lookups with a
 * NullPointerException; if none is missing, it builds an instance whose fields are final and
 * non-null.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

public final class ActivityBahashTagBattleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar pbHashtag;

  @NonNull
  public final RecyclerView rvHashtag;

  @NonNull
  public final TextView textViewTitleHashTag;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvHashTagPost;

  /**
   * Only bind calls this constructor, after confirming each argument was found.
   */
  private ActivityBahashTagBattleBinding(@NonNull View rootView,
      @NonNull ToolbarBinding myToolbar, @NonNull ProgressBar pbHashtag,
      @NonNull RecyclerView rvHashtag, @NonNull TextView textViewTitleHashTag,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvHashTagPost) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.pbHashtag = pbHashtag;
    this.rvHashtag = rvHashtag;
    this.textViewTitleHashTag = textViewTitleHashTag;
    this.tvEmptyHint = tvEmptyHint;
    this.tvHashTagPost = tvHashTagPost;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBahashTagBattleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Requiring parent here fails fast with a clear message, because bind(parent) below would
    // otherwise receive null.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_bahash_tag_battle, parent);
    // Passing parent, not the inflater's return value, makes parent the root stored in the
    // binding.
    return bind(parent);
  }

  @NonNull
  public static ActivityBahashTagBattleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Several ids use snake_case while the fields use camelCase. If R.id.rv_hashtag is absent, the
    // error names "rv_hashtag", not rvHashtag, because the message comes from the resource, not
    // the field.
    missingId: {
      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the other five lookups run. If one of them fails later, this
      // ToolbarBinding is discarded.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.pb_hashtag;
      ProgressBar pbHashtag = ViewBindings.findChildViewById(rootView, id);
      if (pbHashtag == null) {
        break missingId;
      }

      id = R.id.rv_hashtag;
      RecyclerView rvHashtag = ViewBindings.findChildViewById(rootView, id);
      if (rvHashtag == null) {
        break missingId;
      }

      id = R.id.textViewTitleHashTag;
      TextView textViewTitleHashTag = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleHashTag == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_hash_tag_post;
      // tv_hash_tag_post is the last lookup, so reaching the return below means all six ids were
      // found.
      TextView tvHashTagPost = ViewBindings.findChildViewById(rootView, id);
      if (tvHashTagPost == null) {
        break missingId;
      }

      return new ActivityBahashTagBattleBinding(rootView, binding_myToolbar, pbHashtag, rvHashtag,
          textViewTitleHashTag, tvEmptyHint, tvHashTagPost);
    }
    // id holds the value stored just before the break, which is the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
