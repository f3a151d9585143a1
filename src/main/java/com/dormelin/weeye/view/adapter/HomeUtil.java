/*
 * Static helpers for the home device list: they look up a camera's params, 4G status or cloud
 * support by matching serial, device ID or type, and they rebuild the list so that expanded NVR or
 * base parents are followed by their channels. Two more helpers run a slide-and-fade animation and
 * a two-step flip animation between images.
 */
package com.dormelin.weeye.view.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudInfoBean;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.Get4GStatusBean;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class HomeUtil {

    /**
     * Returns the first entry whose serial equals the camera's, or null if none matches; the
     * camera's serial must be non-null, since equals is called on it.
     */
    public static DeviceParams getDeviceParams(CameraInfo cameraInfo, List<DeviceParams> deviceParamsList) {
        if (deviceParamsList.size() > 0) {
            for (DeviceParams deviceParams : deviceParamsList) {
                if (cameraInfo.getSnNum().equals(deviceParams.getSnNum())) {
                    return deviceParams;
                }
            }
        }
        return null;
    }

    public static Get4GStatusBean.StatusListDTO getStatusList(CameraInfo cameraInfo, List<Get4GStatusBean.StatusListDTO> statusListDTOS) {
        if (statusListDTOS.size() > 0) {
            for (Get4GStatusBean.StatusListDTO statusListDTO : statusListDTOS) {
                if (cameraInfo.getDeviceID().equals(statusListDTO.getDeviceID())) {
                    return statusListDTO;
                }
            }
        }
        return null;
    }

    /**
     * Returns the cloud flag of the first entry with the same tp value, and false when no entry
     * matches.
     */
    public static boolean isSupportCloudExperience(CameraInfo cameraInfo, List<CloudInfoBean> cloudInfoBeans) {
        if (cloudInfoBeans.size() > 0) {
            for (CloudInfoBean cloudInfoBean : cloudInfoBeans) {
                if (cameraInfo.getTp().equals(cloudInfoBean.getTp())) {
                    return cloudInfoBean.getCloudOpen();
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds deviceList in place: it drops channel entries, then inserts each expanded parent's
     * active channels right after that parent. For example, [A, N, c, B], where c is a channel of
     * N, becomes [A, N, B]; if N's stored expand flag is set and its channel list holds c (status
     * 1) and d (status 0), only c goes back in, giving [A, N, c, B].
     */
    public static void dealNvrChannel(List<CameraInfo> deviceList, Context context) {
        if (deviceList != null && deviceList.size() > 0) {
            // A copy is taken because the same list is both the source read from and the target
            // rebuilt.
            List<CameraInfo> oldList = new ArrayList<>(deviceList);
            deviceList.clear();

            //过滤掉多余的通道
            for (CameraInfo cameraInfo : oldList) {
                if ((FenrofenDeviceUtil.isNvrOrBase(cameraInfo) && cameraInfo.getNvrChannelId() > 0)) {
                    continue;
                }
                deviceList.add(cameraInfo);
            }

            List<CameraInfo> nvrList = new ArrayList<>();
            for (int i = 0; i < deviceList.size(); i++) {
                CameraInfo cameraInfo = deviceList.get(i);
                if (FenrofenDeviceUtil.isNvrOrBase(cameraInfo) && cameraInfo.getNvrChannelId() < 1) {
                    if (cameraInfo.getNvrChannelList() != null && cameraInfo.getNvrChannelList().size() > 0) {
                        // The expand state is read per serial from stored preferences, so it
                        // carries over between rebuilds.
                        cameraInfo.setNvrExpand(PreferenceUtils.getInstance().init(context).getNvrExpand(cameraInfo.getSnNum()));
                        nvrList.add(cameraInfo);
                    }
                }
            }
            if (nvrList.size() > 0) {
                for (CameraInfo cameraInfo : nvrList) {
                    if (cameraInfo.isNvrExpand()) {//如果默认是展开的，就需要先判断通道
                        //在列表中找
                        int nvrPosition = getNvrPosition(deviceList, cameraInfo);
                        int nextPosition = nvrPosition + 1;
                        if (deviceList.size() > nextPosition && deviceList.get(nextPosition) != null && deviceList.get(nextPosition).getNvrChannelId() > 0) {//代表已经展开并且添加到其中
                            // Returning here also skips every remaining parent in nvrList, not
                            // just this one.
                            return;
                        }
                        //该nvr的channel列表
                        List<CameraInfo> nvrChannelList = filterHasDeviceChannel(cameraInfo.getNvrChannelList());
                        if (nvrChannelList.size() > 0) {
                            deviceList.addAll(nextPosition, nvrChannelList);
                        }
                    }
                }
            }
        }


    }

    /**
     * Finds the index of a parent entry with a non-empty channel list and the same serial; if
     * there is no match it returns the last index, or -1 for an empty list, so callers insert at
     * the end or at index 0.
     */
    public static int getNvrPosition(List<CameraInfo> deviceList, CameraInfo cameraInfo) {
        for (int i = 0; i < deviceList.size(); i++) {
            CameraInfo camera = deviceList.get(i);
            if (FenrofenDeviceUtil.isNvrOrBase(camera) && camera.getNvrChannelId() < 1) {
                if (camera.getNvrChannelList() != null && camera.getNvrChannelList().size() > 0) {
                    if (cameraInfo != null && cameraInfo.getSnNum().equals(camera.getSnNum())) {
                        return i;
                    }
                }
            }
        }
        return deviceList.size() - 1;
    }

    /**
     * Keeps only channels with an id and a status above zero; null or empty input gives a new
     * empty list.
     */
    public static List<CameraInfo> filterHasDeviceChannel(List<CameraInfo> cameraInfos) {
        List<CameraInfo> cameraInfoList = new ArrayList<>();
        if (cameraInfos != null && cameraInfos.size() > 0) {
            for (CameraInfo cameraInfo : cameraInfos) {
                if (cameraInfo.getNvrChannelId() > 0 && cameraInfo.getNvrChannelStatus() > 0) {
                    cameraInfoList.add(cameraInfo);
                }
            }
        }
        return cameraInfoList;
    }

    /**
     * With show, the view slides in from one width of itself to the right and fades in from 0 to
     * 1; without it, the motion runs in reverse. Both run together for 500 ms.
     */
    public static void startTranslateAnimation(View imageView, boolean show) {
        AnimationSet set = new AnimationSet(false);
        TranslateAnimation translateAnimation;
        AlphaAnimation alphaAnimation;
        if(show){
            translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1.0f,TranslateAnimation.RELATIVE_TO_SELF,  0,
                    TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0);
            alphaAnimation = new AlphaAnimation(0, 1.0f);
            AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
            alphaAnimation.setInterpolator(accelerateInterpolator);
        }else{
            translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,TranslateAnimation.RELATIVE_TO_SELF,  1.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0);
            alphaAnimation =new AlphaAnimation(1.0f, 0);
            DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
            alphaAnimation.setInterpolator(decelerateInterpolator);
        }
        LinearInterpolator lin = new LinearInterpolator();
        translateAnimation.setInterpolator(lin);
        // setFillAfter keeps the end position and alpha after the set finishes instead of snapping
        // back.
        set.setFillAfter(true);
        set.setDuration(500);
        set.addAnimation(translateAnimation);
        set.addAnimation(alphaAnimation);
        imageView.startAnimation(set);
    }

    /**
     * Plays the out animation on imageView; when it ends, imageView is hidden, ivRight is shown
     * and the in animation starts on ivRight, so the two never overlap.
     */
    public static void startFlipAnimation(ImageView imageView, ImageView ivRight, Context context) {
        AnimatorSet animatorSetOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.flip_left_out);
        AnimatorSet animatorSetIn = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.flip_left_in);

        // 设置动画的目标视图
        animatorSetOut.setTarget(imageView);
        animatorSetIn.setTarget(ivRight);
        animatorSetOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 切换图片
                imageView.setVisibility(View.GONE);
                ivRight.setVisibility(View.VISIBLE);

                // 开始第二个动画效果
                animatorSetIn.start();
            }
        });

        animatorSetIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });

        // 开始第一个动画效果
        animatorSetOut.start();
    }
}
