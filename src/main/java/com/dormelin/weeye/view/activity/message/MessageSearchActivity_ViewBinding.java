/*
 * ButterKnife view binding for MessageSearchActivity. The constructor finds each annotated field's
 * view by ID under the given root and casts it to the field's type. findRequiredViewAsType fails,
 * naming the field, when a view is missing or has another type. unbind clears the same fields and
 * keeps no reference to the activity.
 */
package com.dormelin.weeye.view.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.dormelin.weeye.R;

public class MessageSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessageSearchActivity target;

  public MessageSearchActivity_ViewBinding(MessageSearchActivity target) {
    // Uses the window's decor view as root, so every ID is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MessageSearchActivity_ViewBinding(MessageSearchActivity target, View source) {
    // The base activity's own views are bound first.
    super(target, source);

    this.target = target;

    target.recyclerViewExample = Utils.findRequiredViewAsType(source, R.id.recyclerView_example, "field 'recyclerViewExample'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.et_ai_search, "field 'searchEditText'", AppCompatEditText.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.tv_ai_search_button, "field 'searchButton'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'ivEdit'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    target.ivSelectDevice = Utils.findRequiredViewAsType(source, R.id.iv_select_device, "field 'ivSelectDevice'", AppCompatImageView.class);
    target.layoutSearchEmpty = Utils.findRequiredViewAsType(source, R.id.layout_search_empty, "field 'layoutSearchEmpty'", ConstraintLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_view, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageSearchActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewExample = null;
    target.searchEditText = null;
    target.searchButton = null;
    target.ivEdit = null;
    target.ivClose = null;
    target.ivSelectDevice = null;
    target.layoutSearchEmpty = null;
    target.swipeRefreshLayout = null;
    target.pullToRefreshRecyclerView = null;

    // Base-class fields are released after this class's fields.
    super.unbind();
  }
}
