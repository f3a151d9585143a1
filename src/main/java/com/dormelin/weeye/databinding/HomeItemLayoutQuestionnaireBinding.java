/*
 * Binds the required views of the home_item_layout_questionnaire layout: a delete image, a linear
 * container, and two text fields for the title and the fill-in action. inflate attaches the
 * layout's views to a supplied parent and then calls bind on that parent, making it the root. bind
 * checks each of the four ids in turn. It returns a populated instance, or throws naming the first
 * id it could not resolve.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivQuestionnaireDelete;

  @NonNull
  public final LinearLayout layoutQuestionnaire;

  @NonNull
  public final TextView tvFillInNow;

  @NonNull
  public final TextView tvQuestionnaireTitle;

  /**
   * Only bind constructs instances, and only after all four views have been found.
   */
  private HomeItemLayoutQuestionnaireBinding(@NonNull View rootView,
      @NonNull ImageView ivQuestionnaireDelete, @NonNull LinearLayout layoutQuestionnaire,
      @NonNull TextView tvFillInNow, @NonNull TextView tvQuestionnaireTitle) {
    this.rootView = rootView;
    this.ivQuestionnaireDelete = ivQuestionnaireDelete;
    this.layoutQuestionnaire = layoutQuestionnaire;
    this.tvFillInNow = tvFillInNow;
    this.tvQuestionnaireTitle = tvQuestionnaireTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check rejects null early with a clear
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views under parent and discards the returned view, since bind works from
    // parent.
    inflater.inflate(R.layout.home_item_layout_questionnaire, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutQuestionnaireBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks from this labeled block to the exception path, leaving id set to the
    // missing view's id.
    missingId: {
      id = R.id.ivQuestionnaireDelete;
      ImageView ivQuestionnaireDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionnaireDelete == null) {
        break missingId;
      }

      id = R.id.layoutQuestionnaire;
      LinearLayout layoutQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionnaire == null) {
        break missingId;
      }

      id = R.id.tvFillInNow;
      TextView tvFillInNow = ViewBindings.findChildViewById(rootView, id);
      if (tvFillInNow == null) {
        break missingId;
      }

      id = R.id.tvQuestionnaireTitle;
      TextView tvQuestionnaireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionnaireTitle == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded.
      return new HomeItemLayoutQuestionnaireBinding(rootView, ivQuestionnaireDelete,
          layoutQuestionnaire, tvFillInNow, tvQuestionnaireTitle);
    }
    // For example, if tvFillInNow is absent, id holds R.id.tvFillInNow here, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
