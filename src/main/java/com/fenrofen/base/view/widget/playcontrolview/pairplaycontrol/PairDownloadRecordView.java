/*
 * Builds a paired button, named "DownloadSdRecordView" in the base, that asks the PlayControlImp
 * to open the download flow. The constructor styles it once with the video-download label,
 * CommonUtils colour list 3 and a themed download icon, whatever the view style. invalidView and
 * activationView let the base act first, then set the button to 30% or full opacity.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

//录像下载
public class PairDownloadRecordView extends BasePairPlayControlView {
	public PairDownloadRecordView(Context context, BasePlayControlView.ViewStyle viewStyleType, PlayControlImp playControlImp) {
		super(context, "DownloadSdRecordView",viewStyleType, playControlImp);
		initView();
	}
	/**
	 * The style is not checked here, so every ViewStyle gets the same colour and icon.
	 */
	public void initView() {
		int pairDrawable = R.drawable.btn_download_pair;
		ColorStateList textColor= CommonUtils.getColorStateList(getContext(), 3);
		tvPlayControl.setText(getContext().getString(R.string.cloud_service_video_download));
		tvPlayControl.setTextColor(textColor);
		Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), pairDrawable, getContext().getTheme());
		tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable,null,null);
		// The click is ignored when no PlayControlImp is attached.
		tvPlayControl.setOnClickListener(v ->{
			if (getPlayControlImp()!=null){
				getPlayControlImp().showDownload();
			}
		});
	}
	@Override
	public void invalidView() {
		super.invalidView();
		tvPlayControl.setAlpha(0.3f);
	}
	@Override
	public void activationView() {
		super.activationView();
		tvPlayControl.setAlpha(1.0f);
	}
}
