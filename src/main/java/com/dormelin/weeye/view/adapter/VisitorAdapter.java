/*
 * Lists a device's visitor call records as two kinds of chat-style rows: call messages and voice
 * messages. getItemViewType picks the row kind from each record's msgType. onCreateViewHolder
 * inflates the matching layout into a MessageHolder or a VoiceHolder, and onBindViewHolder fills
 * it from messageList, the caller's list held by reference. Both kinds show the device icon when
 * cameraInfo is set and an optional time stamp from formatTime; a long press opens a small popup
 * through showDeletePop, and clicking a voice row of type "3" marks it as type "4" in the list.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.widget.CommonPopupWindow;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VisitorMessage;
import com.dormelin.weeye.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VisitorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The caller's list, kept by reference; getItemCount and every bind read it directly, so
     * changes to it need a matching notify call on the adapter.
     */
    private List<VisitorMessage> messageList;
    private View view;
    /**
     * Source of the device icon URI; it may stay null, and then binds load no icon. setCameraInfo
     * requests no redraw, so rows already bound keep their current icon until they are rebound.
     */
    private CameraInfo cameraInfo;
    /**
     * Reassigned on each showDeletePop call.
     */
    private CommonPopupWindow.LayoutGravity layoutGravity;

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    private int ITEM_TYPE_MESSAGE = 1;
    private int ITEM_TYPE_VOICE = 2;

    public VisitorAdapter(Context context, List<VisitorMessage> messageList) {
        this.context = context;
        this.messageList = messageList;
    }

    public VisitorAdapter(Context context, CameraInfo cameraInfo, List<VisitorMessage> messageList) {
        this(context, messageList);
        this.cameraInfo = cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    /**
     * Returns null for any view type other than the two ids, which getItemViewType never produces.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == ITEM_TYPE_MESSAGE) {
            return new MessageHolder(LayoutInflater.from(context).inflate(R.layout.item_visitor_msg, parent, false));
        } else if (viewType == ITEM_TYPE_VOICE) {
            return new VoiceHolder(LayoutInflater.from(context).inflate(R.layout.item_visitor_voice, parent, false));
        }
        return null;
    }

    /**
     * Holders are matched by class, not by view type, and every field is read from messageList at
     * position. isShowTime decides whether tv_time is shown with formatTime's text, and msgType
     * "1" or "2" picks the unanswered or answered call text and icon.
     */
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MessageHolder) {
            if (null != cameraInfo) {
                ((MessageHolder) holder).sdv_icon.setImageURI(Uri.parse(cameraInfo.getDeviceIcon()));
            }
            // 是否显示时间显示
            if (messageList.get(position).isShowTime()) {
                ((MessageHolder) holder).tv_time.setVisibility(View.VISIBLE);
                ((MessageHolder) holder).tv_time.setText(formatTime(messageList.get(position).getCreateDate()));
            } else {
                ((MessageHolder) holder).tv_time.setVisibility(View.GONE);
            }

            // 文本消息
            if (messageList.get(position).getMsgType().equals("1")) {
                ((MessageHolder) holder).tv_msg.setText("呼叫了您一次，未接听");
                ((MessageHolder) holder).iv_msg.setImageResource(R.drawable.img_visitor_msg_unaccept);
            } else if (messageList.get(position).getMsgType().equals("2")) {
                ((MessageHolder) holder).tv_msg.setText("呼叫了您一次，已接听");
                ((MessageHolder) holder).iv_msg.setImageResource(R.drawable.img_visitor_msg_accept);
            }
            // 长按删除视图
            ((MessageHolder) holder).ll_msg.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    // position is the value captured when the row was bound.
                    showDeletePop(v, position);
                    return true;
                }
            });
        }

        // 语音消息
        if (holder instanceof VoiceHolder) {
            if (null != cameraInfo) {
                ((VoiceHolder) holder).sdv_icon.setImageURI(Uri.parse(cameraInfo.getDeviceIcon()));
            }
            // 是否显示时间显示
            if (messageList.get(position).isShowTime()) {
                ((VoiceHolder) holder).tv_time.setVisibility(View.VISIBLE);
                ((VoiceHolder) holder).tv_time.setText(formatTime(messageList.get(position).getCreateDate()));
            } else {
                ((VoiceHolder) holder).tv_time.setVisibility(View.GONE);
            }

            if (messageList.get(position).isPlayAnimation()) {
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).setUri(Uri.parse("res://" + context.getPackageName() + "/" + R.drawable.gif_voice)).build();
                ((VoiceHolder) holder).gif_voice.setController(controller);
            } else {
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(false).setUri(Uri.parse("res://" + context.getPackageName() + "/" + R.drawable.img_visitor_voice)).build();
                ((VoiceHolder) holder).gif_voice.setController(controller);
            }

            ((VoiceHolder) holder).iv_voice.setBackgroundResource(R.drawable.bg_visitor_voice_msg_check);
            // The background is first reset to the checked look, then msgType "3" switches it to
            // the unchecked look, so a reused holder keeps no stale background; msgType "4" keeps
            // the reset.
            if (messageList.get(position).getMsgType().equals("4")) {
                ((VoiceHolder) holder).iv_voice.setBackgroundResource(R.drawable.bg_visitor_voice_msg_check);
            } else if (messageList.get(position).getMsgType().equals("3")) {
                ((VoiceHolder) holder).iv_voice.setBackgroundResource(R.drawable.bg_visitor_voice_msg_uncheck);
            }
            ((VoiceHolder) holder).tv_voice.setText(messageList.get(position).getVoiceDuration() + "s");
            // 长按删除视图
            ((VoiceHolder) holder).iv_voice.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    showDeletePop(v, position);
                    return true;
                }
            });

            // 点击后标记为已听
            ((VoiceHolder) holder).iv_voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only type "3" changes: the record itself becomes "4" and the background
                    // switches, so the new state holds when the row is rebound. The click does not
                    // notify the adapter.
                    if (messageList.get(position).getMsgType().equals("3")) {
                        messageList.get(position).setMsgType("4");
                        ((VoiceHolder) holder).iv_voice.setBackgroundResource(R.drawable.bg_visitor_voice_msg_check);
                    }
                }
            });
        }
    }

    /**
     * Builds an 80 by 50 dp popup from item_pop_delete, converted to pixels with DisplayUtil, and
     * shows it anchored to the long-pressed view at zero offset with the gravity set below.
     * Clicking the popup's content view hides that view.
     */
    private void showDeletePop(View itemView, int position) {
        CommonPopupWindow window = new CommonPopupWindow(context, R.layout.item_pop_delete, DisplayUtil.dpToPx(context, 80), DisplayUtil.dpToPx(context, 50)) {
            @Override
            protected void initView() {
                getContentView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            protected void initEvent() {

            }
        };
        // The gravity numbers go straight to CommonPopupWindow.LayoutGravity, which decides the
        // placement they produce.
        layoutGravity = new CommonPopupWindow.LayoutGravity(129);
        layoutGravity.setHoriGravity(256);
        layoutGravity.setVertGravity(32);
        window.showBashOfAnchor(itemView, layoutGravity, 0, 0);
    }

    @Override
    public int getItemViewType(int position) {
        // msgType "3" or "4" gives a voice row; every other value, including "1" and "2", gives a
        // call-message row.
        if (messageList.get(position).getMsgType().equals("3") || messageList.get(position).getMsgType().equals("4")) {
            return ITEM_TYPE_VOICE;
        } else {
            return ITEM_TYPE_MESSAGE;
        }
    }

    /**
     * Holds the call-message row's views, found once in the constructor, so binds skip
     * findViewById.
     */
    class MessageHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tv_time, tv_msg;
        LinearLayout ll_msg;
        SimpleDraweeView sdv_icon;
        ImageView iv_msg;

        MessageHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            sdv_icon = (SimpleDraweeView) itemView.findViewById(R.id.sdv_icon);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            ll_msg = (LinearLayout) itemView.findViewById(R.id.ll_msg);
            tv_msg = (TextView) itemView.findViewById(R.id.tv_msg);
            iv_msg = (ImageView) itemView.findViewById(R.id.iv_msg);
        }
    }

    /**
     * Holds the voice row's views: the icon, the time, the clickable bubble, the animated
     * indicator and the duration text.
     */
    class VoiceHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tv_time;
        SimpleDraweeView sdv_icon;
        ImageView iv_voice;
        SimpleDraweeView gif_voice;
        TextView tv_voice;

        VoiceHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            sdv_icon = (SimpleDraweeView) itemView.findViewById(R.id.sdv_icon);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            iv_voice = (ImageView) itemView.findViewById(R.id.iv_voice);
            gif_voice = (SimpleDraweeView) itemView.findViewById(R.id.gif_voice);
            tv_voice = (TextView) itemView.findViewById(R.id.tv_voice);
        }
    }

    public int getItemCount() {
        return messageList.size();
    }

    /**
     * 格式化时间
     */
    private String formatTime(long createDate) {
        // A record counts as today when its yyyyMMdd string equals the current time's, both
        // formatted in the default time zone. Today's records get the literal 今天 prefix with hours
        // and minutes; all others get the full yyyy/MM/dd HH:mm form. For example, a record
        // created today at 09:05 gives "今天 09:05". New formatters are built on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat simpleDateFormatToday = new SimpleDateFormat("'今天' HH:mm");
        SimpleDateFormat simpleDateFormatWeek = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date date = new Date(createDate);
        String day = simpleDateFormat.format(new Date());
        String day1 = simpleDateFormat.format(date);
        if (day.equals(day1)) {
            return simpleDateFormatToday.format(date);
        } else {
            return simpleDateFormatWeek.format(date);
        }
    }
}
