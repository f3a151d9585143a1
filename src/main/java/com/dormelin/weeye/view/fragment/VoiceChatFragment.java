/*
 * Shows the call-screen controls for a VoiceBellCallPresenter's camera as pages of buttons in a
 * ViewPager. initFeaturesView gets the control views from PlayControlViewUtil, pads them to whole
 * rows of three with blanks, and spreads them over pages of six, placing three in each row.
 * initIndicatorView then adds one dot per page, and the pager's listener keeps the dot for the
 * current page highlighted. Voice changer, talk, recording and microphone callbacks are sent to
 * the presenter, and the image, light and alarm callbacks do nothing. The presenter is not kept in
 * the arguments, so it must be set through newInstance or setPresenter before the view is created.
 */
package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.ChimeReminderView;
import com.fenrofen.base.view.widget.playcontrolview.EmptyFeatureView;
import com.fenrofen.base.view.widget.playcontrolview.MicrophoneView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.RecordVoiceView;
import com.fenrofen.base.view.widget.playcontrolview.VoiceChangerView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.VoiceBellCallPresenter;

import java.util.ArrayList;

public class VoiceChatFragment extends BasePlayFragment {

    private VoiceBellCallPresenter presenter;

    LinearLayout indicatorLayout;

    private ArrayList<ImageView> indicators = new ArrayList<>();

    /**
     * Kept from onCreateView so initFeaturesView can inflate one page layout per page.
     */
    private LayoutInflater inflater;

    private View fragmentView;

    /**
     * The presenter is passed as an object reference, and the argument Bundle stays empty.
     */
    public static VoiceChatFragment newInstance(VoiceBellCallPresenter presenter) {
        VoiceChatFragment fragment = new VoiceChatFragment();
        fragment.setPresenter(presenter);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_voice_chat, container, false);
        fragmentView = view;
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initData() {

    }

    /**
     * initFeaturesView has to run first because it fills views, whose size sets how many indicator
     * dots there are and how many pages the pager has.
     */
    public void initView() {
        initFeaturesView();
        if(views != null){
            initIndicatorView(views.size());
        }
        initViewPager();
    }

    public void setPresenter(VoiceBellCallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void invalidAllView(){
        // The known view types are redrawn with invalidate(), and then invalidView() is called on
        // every control, whatever its type.
        for(BasePlayControlView view : featuresViews){
            if(view instanceof RecordVoiceView){
                ((RecordVoiceView) view).invalidate();
            }
            if(view instanceof MicrophoneView){
                ((MicrophoneView) view).invalidate();
            }
            if(view instanceof VoiceChangerView){
                ((VoiceChangerView) view).invalidate();
            }
            if(view instanceof ChimeReminderView){
                ((ChimeReminderView) view).invalidate();
            }
            if(view instanceof VoiceChangerView){
                ((VoiceChangerView) view).invalidate();
            }
            view.invalidView();
        }

    }

    @Override
    public void activationAllView(){
        PlayControlViewUtil.activationAllView(featuresViews);
    }

    @Override
    public void activationCommonView(){

    }

    @Override
    public void startVoiceChanger(){
        presenter.startChangeVoice(2);
    }

    @Override
    public void stopVoiceChanger(){
        presenter.stopChangeVoice();
    }

    @Override
    public void stopVoiceTalk(){
        presenter.stopVoiceTalk();
    }

    @Override
    public void startRecordVoice() {
        presenter.startRecordVoice();
    }

    @Override
    public void stopRecordVoice() {
        presenter.stopRecordVoice();
    }

    @Override
    public void setMicrophoneEnable(int value) {
        presenter.setMicrophoneEnable(value);
    }

    /**
     * This only ever turns the microphone control on, and only while the presenter reports
     * talking. When not talking, nothing is changed.
     */
    @Override
    public void updateControlView(){
        for(BasePlayControlView view : featuresViews){
            if(view instanceof MicrophoneView){
                if(presenter.isTalking()){
                    ((MicrophoneView) view).showCheckView(true,true);
                }
            }
        }
    }

    private void initFeaturesView(){
        // Without a presenter no controls or pages are built.
        if (presenter == null) return;
        featuresViews = PlayControlViewUtil.getPlayLiveControlView(getContext(), presenter.getCameraInfo(), this);
        views = new ArrayList<>();
        // With no controls, views stays an empty list, so the pager shows no pages and no dots are
        // added.
        if(featuresViews == null || featuresViews.size() == 0) return;
        // pad to full rows of three
        int emptySize = featuresViews.size() % 3 == 0 ? 0 : 3 - (featuresViews.size() % 3);
        for(int i = 0; i < emptySize; i++){
            featuresViews.add(new EmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL, this));
        }
        // six controls per page
        int pageSize = (featuresViews.size() + 5) / 6;
        for (int i = 0; i < pageSize; i++){
            views.add(inflater.inflate(R.layout.layout_play_control, null));
        }
        for(int i = 0; i < featuresViews.size(); i++){
            int temp = i / 6;
            if(temp >= views.size()) continue;
            View view = views.get(temp);
            LinearLayout llCommonFeatures = (LinearLayout) view.findViewById(R.id.ll_common_features);
            LinearLayout llOtherFeatures = (LinearLayout) view.findViewById(R.id.ll_other_features);
            BasePlayControlView featuresView = featuresViews.get(i);
            // Weight 1 with full size makes the three controls in a row share its width equally.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.weight = 1f;
            featuresView.setLayoutParams(layoutParams);
            // The first three slots of each page go into the common row and the last three into
            // the other row. For example, control 7 lands on page 1 in slot 1, which is in the
            // common row.
            if(i % 6 < 3){
                llCommonFeatures.addView(featuresView);
            }else {
                llOtherFeatures.addView(featuresView);
            }
        }
    }

    /**
     * A single page gets no dots and leaves indicators empty. The first dot starts green and the
     * rest gray. All dots are 7 dp square, and every dot after the first has a 7 pixel left
     * margin, since setMargins takes pixels.
     */
    public void initIndicatorView(int size) {
        indicatorLayout = fragmentView.findViewById(R.id.indicator);
        if (size == 1) {
            return;
        }
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(getContext());
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.shap_oval_gree);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = DisplayUtil.dip2px(getContext(), 7);
                params.height = params.width;
                imageView.setLayoutParams(params);
            } else {
                imageView.setBackgroundResource(R.drawable.shape_oval_gray);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = DisplayUtil.dip2px(getContext(), 7);
                params.height = params.width;
                params.setMargins(7,0,0,0);
                imageView.setLayoutParams(params);
            }
            indicators.add(imageView);
            if (indicatorLayout != null) {
                indicatorLayout.addView(imageView);
            }
        }
    }

    public void initViewPager() {
        PagerAdapter adapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // The page view itself serves as the key that instantiateItem returns, so
                // comparing by reference is enough.
                return arg0 == arg1;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are inflated once in initFeaturesView and reused here. destroyItem only
                // detaches a page, so the control views inside it keep their state while the user
                // swipes.
                View mView = views.get(position);
                container.addView(mView);
                return mView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
                View mView = (View) object;
                container.removeView(mView);
            }
        };
        ViewPager viewPager = (ViewPager) fragmentView.findViewById(R.id.vp_play);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (indicators.size() == 1) {
                    return;
                }
                // Every dot is made green and then each one except the selected page is turned
                // gray, so only the dot at position stays green.
                for (int i = 0; i < indicators.size(); i++) {
                    indicators.get(i).setBackgroundResource(R.drawable.shap_oval_gree);
                    if (position != i) {
                        indicators.get(i).setBackgroundResource(R.drawable.shape_oval_gray);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onPictureVideoViewClick() {

    }

    @Override
    public void setRgbLightSwitch(boolean isOpen) {

    }

    @Override
    public void setNightColorSwitchView() {

    }

    @Override
    public void setSoundLightAlarmSwitch(boolean isOpen) {

    }

}
