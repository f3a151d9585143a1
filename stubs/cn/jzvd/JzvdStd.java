// Stands in for the app's fork of JiaoZiVideoPlayer (cn.jzvd): the standard player with a poster, a full-screen button and a replay label.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

public class JzvdStd extends Jzvd {
    public ImageView posterImageView;
    public ImageView fullscreenButton;
    public TextView replayTextView;

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        posterImageView = new ImageView(context);
        addView(posterImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        posterImageView.setOnClickListener(v -> startVideo());
        replayTextView = new TextView(context);
        replayTextView.setVisibility(GONE);
        addView(replayTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        // The full-screen button gets no click handler here, while the library's button switches
        // the player to full screen.
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        replayTextView.setVisibility(VISIBLE);
    }
}
