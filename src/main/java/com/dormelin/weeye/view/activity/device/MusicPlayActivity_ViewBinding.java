/*
 * Connects the views of a MusicPlayActivity layout to the activity's fields and routes four
 * buttons to their handlers, then undoes it in unbind. Each view is found by id in the source view
 * and checked against its field type. The mode, left, right and play buttons also get debouncing
 * listeners, and those views are stored in separate fields so that unbind can detach them. Only
 * onPlayClick receives the clicked view; the other handlers take no argument. unbind clears every
 * field and throws IllegalStateException if it is called twice.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class MusicPlayActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; the guard in unbind relies on this.
   */
  private MusicPlayActivity target;

  private View btnSongModeView;

  private View btnLeftClickView;

  private View btnRightClickView;

  private View btnPlayClickView;

  public MusicPlayActivity_ViewBinding(MusicPlayActivity target) {
    // Searches the whole window, so setContentView must already have run; a missing required id
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public MusicPlayActivity_ViewBinding(final MusicPlayActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.song_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextSeek = Utils.findRequiredViewAsType(source, R.id.text_sound_bar, "field 'mTextSeek'", TextView.class);
    // The field and the click handler share one lookup, and the view is then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.btn_song_mode, "field 'mModeImage' and method 'onSongModeClick'");
    target.mModeImage = Utils.castView(view, R.id.btn_song_mode, "field 'mModeImage'", ImageView.class);
    btnSongModeView = view;
    // Calls onSongModeClick without the view; the image stays reachable through mModeImage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSongModeClick();
      }
    });
    target.mImg_sound = Utils.findRequiredViewAsType(source, R.id.img_sound, "field 'mImg_sound'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.sound_bar, "field 'mSeekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_left_click, "field 'mBtnLeft' and method 'onBtnLeftClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_left_click, "field 'mBtnLeft'", ImageView.class);
    btnLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right_click, "field 'mBtnNext' and method 'onBtnRightClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_right_click, "field 'mBtnNext'", ImageView.class);
    btnRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRightClick();
      }
    });
    // Unlike the other three handlers, onPlayClick is passed the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_play_click, "field 'mBtnPlay' and method 'onPlayClick'");
    target.mBtnPlay = Utils.castView(view, R.id.btn_play_click, "field 'mBtnPlay'", ImageView.class);
    btnPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick(p0);
      }
    });
    // Plain field bindings with no listener, so unbind has nothing to detach for them.
    target.btn_cyclical = Utils.findRequiredViewAsType(source, R.id.btn_cyclical, "field 'btn_cyclical'", ImageView.class);
    target.btn_time = Utils.findRequiredViewAsType(source, R.id.btn_time, "field 'btn_time'", ImageView.class);
    target.mSongName = Utils.findRequiredViewAsType(source, R.id.btn_song_name, "field 'mSongName'", TextView.class);
  }

  @Override
  public void unbind() {
    MusicPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind throws at the guard.
    this.target = null;

    target.mRecyclerView = null;
    target.mTextSeek = null;
    target.mModeImage = null;
    target.mImg_sound = null;
    target.mSeekBar = null;
    target.mBtnLeft = null;
    target.mBtnNext = null;
    target.mBtnPlay = null;
    target.btn_cyclical = null;
    target.btn_time = null;
    target.mSongName = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    btnSongModeView.setOnClickListener(null);
    btnSongModeView = null;
    btnLeftClickView.setOnClickListener(null);
    btnLeftClickView = null;
    btnRightClickView.setOnClickListener(null);
    btnRightClickView = null;
    btnPlayClickView.setOnClickListener(null);
    btnPlayClickView = null;

    // Base-class bindings are released after this class's own.
    super.unbind();
  }
}
