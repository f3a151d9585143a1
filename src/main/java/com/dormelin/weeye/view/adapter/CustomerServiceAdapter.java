/*
 * Renders a list of customer-service chat records in a RecyclerView, inflating a receive or send
 * row per record and, inside each row, a sub-layout chosen by message type. The list-changing
 * methods lock on the adapter, re-sort through the records' natural order and redraw, while
 * refreshRecord patches a single status in place. onBindViewHolder does all rendering: it hides a
 * row's time label when the row is under five minutes after the row above, wires taps to the four
 * listener interfaces or to the presenter, and sizes images from their file bounds. Video taps go
 * through onVideoClick, which asks the presenter to download when no local file exists. Image taps
 * go through startPreview, which collects media paths from the whole list for the preview screen.
 */
package com.dormelin.weeye.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CustomerMsgType;
import com.fenrofen.sdk.bean.CustomerRecord;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IDownloadCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.entity.AutoReceiveListBean;
import com.dormelin.weeye.presenter.ICustomerServiceContract;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomerServiceAdapter extends RecyclerView.Adapter<CustomerServiceAdapter.BaseCustomerHolder> {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder inflates the receive layout
     * only for TYPE_RECEIVE and the send layout for anything else.
     */
    private static final int TYPE_RECEIVE = 0;
    private static final int TYPE_SEND = 1;

    //5分钟内的聊天记录，只显示一个时间
    private static final int intervalShowTime = 5;

    private Context context;
    /**
     * Backing records in display order. setList adopts the caller's list by reference, and
     * sortList swaps in a new ArrayList on every add, so a reference taken from getList earlier
     * stops tracking the adapter after any add.
     */
    private List<CustomerRecord> list;
    private OnAutoItemClickListener onAutoItemClickListener;
    private OnFeedBackItemClickListener onFeedBackItemClickListener;
    private OnSolvedItemClickListener onSolvedItemClickListener;
    private OnNoInterestClickListener onNoInterestClickListener;
    private String msgId;
    /**
     * Message id of the send row that shows the "feedback accessed" tip under it; only the
     * two-argument addRecord sets it.
     */
    private String firstMsgId;
    private ICustomerServiceContract.Presenter presenter;
    /**
     * Read only when the feedback button on a list_text row is tapped, to decide whether that
     * row's tip is shown; starts as true.
     */
    private boolean isOnline = true;
    /**
     * Screen width in pixels, captured once in the constructor; image bubbles are capped at half
     * or a third of it.
     */
    private int widthPixels;

    /**
     * Takes an Activity rather than a plain Context because the screen width is read through its
     * window manager.
     */
    public CustomerServiceAdapter(Activity context, ICustomerServiceContract.Presenter presenter) {
        list = new ArrayList<>();
        this.context = context;
        this.presenter = presenter;
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        widthPixels = dm.widthPixels;
    }

    public void setOnAutoItemClickListener(
            OnAutoItemClickListener onAutoItemClickListener) {
        this.onAutoItemClickListener = onAutoItemClickListener;
    }

    public void setOnFeedBackItemClickListener(OnFeedBackItemClickListener onFeedBackItemClickListener) {
        this.onFeedBackItemClickListener = onFeedBackItemClickListener;
    }

    public void setOnSolvedItemClickListener(OnSolvedItemClickListener onSolvedItemClickListener) {
        this.onSolvedItemClickListener = onSolvedItemClickListener;
    }

    public void setOnNoInterestClickListener(OnNoInterestClickListener onNoInterestClickListener) {
        this.onNoInterestClickListener = onNoInterestClickListener;
    }

    /**
     * Returns the live backing list, not a copy; changes made to it bypass sorting and
     * notifications.
     */
    public List<CustomerRecord> getList() {
        return list;
    }

    /**
     * Adopts the given list without sorting it, so the caller's order is shown as is and the
     * five-minute time check compares neighbours in that order.
     */
    public void setList(List<CustomerRecord> list) {
        // The adapter instance is the lock shared by setList, addRecord, addRecords and
        // refreshRecord.
        synchronized (CustomerServiceAdapter.this) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    public void setIsOnLine(boolean isOnLine) {
        this.isOnline = isOnLine;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * Re-sorts after every add because the new record may belong before existing ones, then
     * redraws every row, since a neighbour's time label can change too.
     */
    public void addRecord(final CustomerRecord customerRecord) {
        synchronized (CustomerServiceAdapter.this) {
            list.add(customerRecord);
            sortList();
            notifyDataSetChanged();
        }
    }

    /**
     * Sets firstMsgId before adding, so the redraw that follows already shows the tip on the
     * matching send row.
     */
    public void addRecord(final CustomerRecord customerRecord, String firstMsgId) {
        synchronized (CustomerServiceAdapter.this) {
            this.firstMsgId = firstMsgId;
            list.add(customerRecord);
            sortList();
            notifyDataSetChanged();
        }
    }

    /**
     * ArrayList.addAll throws on a null argument; an empty list still triggers a sort and a full
     * redraw.
     */
    public void addRecords(List<CustomerRecord> customerRecord) {
        synchronized (CustomerServiceAdapter.this) {
            list.addAll(customerRecord);
            sortList();
            notifyDataSetChanged();
        }
    }

    /**
     * Arrays.sort on objects needs CustomerRecord to be Comparable and throws ClassCastException
     * otherwise; the order comes from its compareTo, and equal records keep their relative order
     * because the object sort is stable. The result replaces the field with a fresh ArrayList.
     */
    private void sortList() {
        CustomerRecord[] cs = list.toArray(new CustomerRecord[list.size()]);
        Arrays.sort(cs);
        list = new ArrayList<>(Arrays.asList(cs));
    }

    /**
     * Finds the first record whose msgId equals the given one, copies only its status, and redraws
     * just that row; if no record matches, nothing happens.
     */
    public void refreshRecord(CustomerRecord customerRecord) {
        synchronized (CustomerServiceAdapter.this) {
            for (int i = 0; i < list.size(); i++) {
                CustomerRecord record = list.get(i);
                if (record.getMsgId().equals(customerRecord.getMsgId())) {
                    record.setStatus(customerRecord.getStatus());
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public BaseCustomerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseCustomerHolder holder;
        View view;
        if (viewType == TYPE_RECEIVE) {
            view = LayoutInflater.from(context).inflate(R.layout.item_customer_service_receive, parent, false);
            holder = new ReceiveViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_customer_service_send, parent, false);
            holder = new SendViewHolder(view);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Records with isSend() true get the send layout; all others are shown as received.
        return list.get(position).isSend() ? TYPE_SEND : TYPE_RECEIVE;
    }

    @Override
    public void onBindViewHolder(BaseCustomerHolder baseHolder, int position) {
        // pre is 0 for the first row, so with epoch-millisecond times the first row shows its
        // time. Example: with a previous time of 1000000 and a current time of 1200000 the gap is
        // 200000 < 300000, so the label is hidden; a gap of 300000 or more shows it.
        long pre = (position == 0) ? 0:list.get(position - 1).getTime();
        final CustomerRecord record = list.get(position);
        Logger.d("getCustomerAdvert---", record.getContent() + "--" + record.getType() + "---" + record.getStatus());
        
        if (record.getTime() - pre < intervalShowTime * 60 * 1000) { // 不显示时间
            baseHolder.timeTv.setVisibility(View.GONE);
        } else {
            baseHolder.timeTv.setVisibility(View.VISIBLE);
            baseHolder.timeTv.setText(TimeUtil.getCustomerHisTimeDesc(record.getTime(), context));
        }

        // Received rows: the choice is made first on status, then on message type.
        if (baseHolder instanceof ReceiveViewHolder) {
            final ReceiveViewHolder holder = (ReceiveViewHolder) baseHolder;
            // Status 4 hides the avatar, the bubble and all extras, leaving only tv_recall and the
            // time label. For promote and promote_image records those two are hidden as well, so
            // nothing in the row stays visible.
            if (record.getStatus() == 4) {
                holder.tv_recall.setVisibility(View.VISIBLE);
                holder.iv_header.setVisibility(View.GONE);
                holder.contentTv.setVisibility(View.GONE);
                holder.triangle.setVisibility(View.GONE);
                baseHolder.contentTv.setVisibility(View.GONE);
                baseHolder.contentImg.setVisibility(View.GONE);
                baseHolder.mediaLayout.setVisibility(View.GONE);
                baseHolder.rv_auto.setVisibility(View.GONE);
                holder.ll_select.setVisibility(View.GONE);
                holder.tv_tip.setVisibility(View.GONE);
                baseHolder.videoPlayImage.setVisibility(View.GONE);
                holder.tv_advert_no_interest.setVisibility(View.GONE);
                if (record.getType() == CustomerMsgType.promote || record.getType() == CustomerMsgType.promote_image) {
                    holder.tv_recall.setVisibility(View.GONE);
                    holder.tv_advert_no_interest.setVisibility(View.GONE);
                    holder.timeTv.setVisibility(View.GONE);
                }
            } else {
                // Clears any click listener a recycled holder carried over from an earlier branch
                // before the type-specific code attaches its own.
                holder.tv_recall.setVisibility(View.GONE);
                holder.iv_header.setVisibility(View.VISIBLE);
                baseHolder.contentTv.setOnClickListener(null);
                if (record.getType() == CustomerMsgType.text) {
                    holder.triangle.setVisibility(View.VISIBLE);
                    // Matches the content exactly against the offline-tips string resource; only
                    // that text gets the grey bubble and the clickable feedback link.
                    if (record.getContent().equals(context.getResources().getString(R.string.user_help_feedback_offline_tips))) {
                        holder.contentTv.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_gray_radius5));
                        holder.triangle.setImageResource(R.drawable.triangle_left_gray);
                        String string = context.getResources().getString(R.string.user_help_feedback);
                        // The content acts as a format pattern whose placeholder is filled with
                        // the feedback label, so the resource must contain exactly one string
                        // placeholder.
                        String format = String.format(record.getContent(), string);
                        // Tapping the label span calls the feedback listener with the position
                        // captured at bind time, ignoring double taps and doing nothing when no
                        // listener is set.
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (!NoDoubleClickUtil.isDoubleClick()) {
                                    if (onFeedBackItemClickListener != null){
                                        onFeedBackItemClickListener.onFeedBackItemClick(position);
                                    }
                                }
                            }
                        };

                        // Text before the first occurrence of the label; the formatted text must
                        // contain the label, because indexOf returning -1 would make substring
                        // throw.
                        String formatStart = format.substring(0, format.indexOf(string));
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        // Rebuilds the same text in two pieces so that the span range is known.
                        // Example: if the text before the label is 6 characters and the label is
                        // 4, both spans cover [6, 10).
                        spannableStringBuilder.append(formatStart).append(format.substring(format.indexOf(string)));
                        spannableStringBuilder.setSpan(clickableSpan, formatStart.length(), formatStart.length() + string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        baseHolder.contentTv.setText(spannableStringBuilder);
                        // Colours the same range; setText is called again below so that the
                        // displayed text carries both the click span and the colour span.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#EB443F")), formatStart.length(), formatStart.length() + string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // A ClickableSpan only receives taps when the TextView uses
                        // LinkMovementMethod.
                        baseHolder.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
                        baseHolder.contentTv.setText(spannableStringBuilder);
                    }else {
                        holder.contentTv.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_white_radius5));
                        holder.triangle.setImageResource(R.drawable.triangle_left);
                        holder.contentTv.setText(record.getContent());
                        // Turns web URLs in the displayed text into URLSpans, which getUrls
                        // returns in the click handler below.
                        Linkify.addLinks(holder.contentTv, Linkify.WEB_URLS);
                        baseHolder.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
                        // Tapping the bubble starts one ACTION_VIEW activity for each URL found in
                        // the text; text without URLs does nothing.
                        baseHolder.contentTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                URLSpan[] urlSpans = baseHolder.contentTv.getUrls();
                                if (urlSpans != null && urlSpans.length>0) {
                                    for (int i=0; i<urlSpans.length; i++) {
                                        Uri content_url = Uri.parse(urlSpans[i].getURL());
                                        Intent intent = new Intent("android.intent.action.VIEW", content_url);
                                        context.startActivity(intent);
                                    }
                                }
                            }
                        });
                    }

                    baseHolder.contentTv.setVisibility(View.VISIBLE);
                    baseHolder.contentTv.setTextColor(context.getResources().getColor(R.color.text_title));
                    baseHolder.contentImg.setVisibility(View.GONE);
                    baseHolder.mediaLayout.setVisibility(View.GONE);
                    baseHolder.rv_auto.setVisibility(View.GONE);
                    holder.ll_select.setVisibility(View.GONE);
                    holder.tv_tip.setVisibility(View.GONE);
                    holder.tv_advert_no_interest.setVisibility(View.GONE);
                } else if (record.getType() == CustomerMsgType.promote) {
                    holder.triangle.setVisibility(View.VISIBLE);
                    holder.contentTv.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_white_radius5));
                    holder.triangle.setImageResource(R.drawable.triangle_left);
                    holder.contentTv.setText(record.getContent());
                    baseHolder.contentTv.setVisibility(View.VISIBLE);
                    baseHolder.contentTv.setTextColor(context.getResources().getColor(R.color.text_title));
                    baseHolder.contentImg.setVisibility(View.GONE);
                    baseHolder.mediaLayout.setVisibility(View.GONE);
                    baseHolder.rv_auto.setVisibility(View.GONE);
                    holder.ll_select.setVisibility(View.GONE);
                    holder.tv_tip.setVisibility(View.GONE);
                    holder.tv_advert_no_interest.setVisibility(View.VISIBLE);
                    // The no-interest tap only acts when a listener is set. It sets status 4 on
                    // the record, writes it back at the bound position and redraws, so the row is
                    // rebound through the status-4 path, and only then informs the listener.
                    holder.tv_advert_no_interest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!NoDoubleClickUtil.isDoubleClick()) {
                                if (onNoInterestClickListener != null) {
                                    record.setStatus(4);
                                    list.set(position,record);
                                    notifyDataSetChanged();
                                    onNoInterestClickListener.onNoInterestItemClick(record,position);
                                }
                            }
                        }
                    });
                } else if (record.getType() == CustomerMsgType.list_text) {
                    holder.triangle.setVisibility(View.VISIBLE);
                    baseHolder.contentTv.setText(record.getContent());
                    baseHolder.contentTv.setVisibility(View.VISIBLE);
                    baseHolder.contentTv.setTextColor(context.getResources().getColor(R.color.text_title));
                    baseHolder.contentImg.setVisibility(View.GONE);
                    baseHolder.mediaLayout.setVisibility(View.GONE);
                    baseHolder.rv_auto.setVisibility(View.GONE);
                    holder.ll_select.setVisibility(View.VISIBLE);
                    holder.tv_tip.setVisibility(View.GONE);
                    holder.tv_advert_no_interest.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(record.getSolvedStatus())) {
                        if (record.getSolvedStatus().equals("1")) {
                            unSloved(holder);
                        } else if (record.getSolvedStatus().equals("2")) {
                            solved(holder);
                        }
                    } else {
                        // No answer recorded yet: both buttons are reset to grey, unselected and
                        // clickable, so a recycled holder does not show another row's choice.
                        holder.tv_solved.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_line_gray_radius14));
                        holder.tv_solved.setTextColor(context.getResources().getColor(R.color.color_gray99));
                        holder.tv_solved.setClickable(true);
                        GeneralGlideShowUtil.toImgTextViewDrwableLeft(holder.tv_solved, R.drawable.ic_customer_solve_un_select);
                        holder.tv_feedback.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_line_gray_radius14));
                        holder.tv_feedback.setTextColor(context.getResources().getColor(R.color.color_gray99));
                        GeneralGlideShowUtil.toImgTextViewDrwableLeft(holder.tv_feedback, R.drawable.ic_customer_unsolve_un_select);
                        holder.tv_feedback.setClickable(true);
                        // The solved tap redraws the buttons, stores "2" in the record and list,
                        // then informs the listener; solved() also disables both buttons, so only
                        // one choice is made per bind.
                        holder.tv_solved.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!NoDoubleClickUtil.isDoubleClick()) {
                                    if (onSolvedItemClickListener != null) {
                                        solved(holder);
                                        record.setSolvedStatus("2");
                                        list.set(position,record);
                                        onSolvedItemClickListener.onSolvedItemClick(record,position);
                                    }
                                }
                            }
                        });
                        // The not-solved tap stores "1" and redraws the buttons. The "accessed"
                        // tip appears only while isOnline is true, since unSloved does not touch
                        // tv_tip, and then the same solved listener is informed.
                        holder.tv_feedback.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!NoDoubleClickUtil.isDoubleClick()) {
                                    if (onSolvedItemClickListener != null) {
                                        record.setSolvedStatus("1");
                                        list.set(position,record);
                                        unSloved(holder);
                                        if (isOnline) {
                                            holder.tv_tip.setVisibility(View.VISIBLE);
                                            holder.tv_tip.setText(context.getResources().getString(R.string.user_help_feedback_accessed));
                                        }
                                        onSolvedItemClickListener.onSolvedItemClick(record,position);
                                    }
                                }
                            }
                        });
                    }
                } else if (record.getType() == CustomerMsgType.list_web) {
                    holder.triangle.setVisibility(View.VISIBLE);
                    baseHolder.contentTv.setText(record.getContent());
                    baseHolder.contentTv.setVisibility(View.VISIBLE);
                    baseHolder.contentTv.setTextColor(context.getResources().getColor(R.color.color_main));
                    baseHolder.contentImg.setVisibility(View.GONE);
                    baseHolder.mediaLayout.setVisibility(View.GONE);
                    baseHolder.rv_auto.setVisibility(View.GONE);
                    holder.ll_select.setVisibility(View.GONE);
                    holder.tv_tip.setVisibility(View.GONE);
                    holder.tv_advert_no_interest.setVisibility(View.GONE);
                    baseHolder.contentTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonWebViewActivity.createWebView(context, record.getContent(), context.getResources().getString(R.string.com_customer_msg), 1);
                        }
                    });
                } else if (record.getType() == CustomerMsgType.list_video) {
                    holder.triangle.setVisibility(View.VISIBLE);
                    baseHolder.contentTv.setText(record.getContent());
                    baseHolder.contentTv.setVisibility(View.VISIBLE);
                    baseHolder.contentTv.setTextColor(context.getResources().getColor(R.color.color_main));
                    baseHolder.contentImg.setVisibility(View.GONE);
                    baseHolder.mediaLayout.setVisibility(View.GONE);
                    baseHolder.rv_auto.setVisibility(View.GONE);
                    holder.ll_select.setVisibility(View.GONE);
                    holder.tv_tip.setVisibility(View.GONE);
                    holder.tv_advert_no_interest.setVisibility(View.GONE);
                    baseHolder.contentTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String videoAdress = record.getContent();
                            Intent it = new Intent();
                            it.setAction(Intent.ACTION_VIEW);
                            Uri uri = Uri.parse(videoAdress);
                            it.setDataAndType(uri, "video/*");
                            context.startActivity(it);
                        }
                    });
                } else if (record.getType() == CustomerMsgType.list) {
                    holder.triangle.setVisibility(View.VISIBLE);
                    baseHolder.contentTv.setVisibility(View.GONE);
                    baseHolder.contentImg.setVisibility(View.GONE);
                    baseHolder.mediaLayout.setVisibility(View.GONE);
                    baseHolder.rv_auto.setVisibility(View.VISIBLE);
                    holder.tv_tip.setVisibility(View.GONE);
                    holder.ll_select.setVisibility(View.GONE);
                    holder.tv_advert_no_interest.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(record.getContent())) {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic
                        // List<AutoReceiveListBean> type, which Gson needs in order to build the
                        // element objects.
                        List<AutoReceiveListBean> autoReceiveListBeanList = gson.fromJson(record.getContent(), new TypeToken<List<AutoReceiveListBean>>() {
                        }.getType());
                        final AutoReceiveAdapter autoReceiveAdapter = new AutoReceiveAdapter(context, autoReceiveListBeanList);
                        baseHolder.rv_auto.setLayoutManager(new LinearLayoutManager(context));
                        baseHolder.rv_auto.setAdapter(autoReceiveAdapter);
                        autoReceiveAdapter.setOnItemClickListener(new AutoReceiveAdapter.OnRecyclerViewItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if (onAutoItemClickListener != null) {
                                    onAutoItemClickListener.onAutoItemClick(autoReceiveListBeanList.get(position).getIssueDesc());
                                }
                            }
                        });
                    }

                } else if (record.getType() == CustomerMsgType.promote_image) {
                    holder.triangle.setVisibility(View.GONE);
                    baseHolder.contentTv.setVisibility(View.GONE);
                    baseHolder.contentImg.setVisibility(View.VISIBLE);
                    baseHolder.mediaLayout.setVisibility(View.VISIBLE);
                    baseHolder.rv_auto.setVisibility(View.GONE);
                    holder.ll_select.setVisibility(View.GONE);
                    holder.tv_tip.setVisibility(View.GONE);
                    holder.tv_advert_no_interest.setVisibility(View.VISIBLE);
                    holder.tv_advert_no_interest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!NoDoubleClickUtil.isDoubleClick()) {
                                if (onNoInterestClickListener != null) {
                                    record.setStatus(4);
                                    list.set(position,record);
                                    notifyDataSetChanged();
                                    onNoInterestClickListener.onNoInterestItemClick(record,position);
                                }
                            }
                        }
                    });
                    String path;
                    if (record.getType() == CustomerMsgType.video) {
                        baseHolder.videoPlayImage.setVisibility(View.VISIBLE);
                        baseHolder.videoPlayImage.setOnClickListener(view -> onVideoClick(record, baseHolder, position));
                        path = record.getFirstFrame();
                    } else {
                        path = record.getLocalPath();
                        baseHolder.videoPlayImage.setVisibility(View.GONE);
                    }
                    // With inJustDecodeBounds, decodeFile reads only the header and fills outWidth
                    // and outHeight without allocating pixels; if decoding fails, the documented
                    // outWidth is -1, which as a layout width equals MATCH_PARENT.
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;// 只读取图片尺寸
                    BitmapFactory.decodeFile(path,opts);
                    int imgw = opts.outWidth;
                    int imgh = opts.outHeight;
                    ViewGroup.LayoutParams lp = baseHolder.contentImg.getLayoutParams();
                    // Width rule, worked for a 1080-pixel screen: an image 400 wide keeps 400; a
                    // 1200x800 landscape image gets 540; a 1200x1600 portrait image gets 360. The
                    // height wraps, so the displayed aspect depends on the ImageView's scale
                    // settings.
                    if(imgw < widthPixels/2){
                        lp.width = imgw;
                    }else{
                        if(imgw >= imgh){
                            lp.width = widthPixels/2;
                        }else{
                        lp.width = widthPixels/3;
                        }
                    }
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    baseHolder.contentImg.setLayoutParams(lp);
                    Glide.with(context).load(path).into(baseHolder.contentImg);
                    // Tapping the image opens video records through onVideoClick, which may
                    // download first, and all other records in the preview screen.
                    baseHolder.contentImg.setOnClickListener(view -> {
                        if (record.getType() == CustomerMsgType.video) {
                            onVideoClick(record, baseHolder, position);
                        } else {
                            startPreview(record);
                        }
                    });
                } else {
                    holder.triangle.setVisibility(View.GONE);
                    baseHolder.contentTv.setVisibility(View.GONE);
                    baseHolder.contentImg.setVisibility(View.VISIBLE);
                    baseHolder.mediaLayout.setVisibility(View.VISIBLE);
                    baseHolder.rv_auto.setVisibility(View.GONE);
                    holder.ll_select.setVisibility(View.GONE);
                    holder.tv_tip.setVisibility(View.GONE);
                    holder.tv_advert_no_interest.setVisibility(View.GONE);
                    String path;
                    // A video shows its first-frame image, because its local file may not exist
                    // until onVideoClick downloads it.
                    if (record.getType() == CustomerMsgType.video) {
                        baseHolder.videoPlayImage.setVisibility(View.VISIBLE);
                        baseHolder.videoPlayImage.setOnClickListener(view -> onVideoClick(record, baseHolder, position));
                        path = record.getFirstFrame();
                    } else {
                        path = record.getLocalPath();
                        baseHolder.videoPlayImage.setVisibility(View.GONE);
                    }
                    // The same bounds-only decode and width rule as the other media branches.
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;// 只读取图片尺寸
                    BitmapFactory.decodeFile(path,opts);
                    int imgw = opts.outWidth;
                    int imgh = opts.outHeight;
                    ViewGroup.LayoutParams lp = baseHolder.contentImg.getLayoutParams();
                    if(imgw < widthPixels/2){
                        lp.width = imgw;
                    }else{
                        if(imgw >= imgh){
                            lp.width = widthPixels/2;
                        }else{
                            lp.width = widthPixels/3;
                        }
                    }
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    baseHolder.contentImg.setLayoutParams(lp);
                    Glide.with(context).load(path).into(baseHolder.contentImg);
                    baseHolder.contentImg.setOnClickListener(view -> {
                        if (record.getType() == CustomerMsgType.video) {
                            onVideoClick(record, baseHolder, position);
                        } else {
                            startPreview(record);
                        }
                    });
                }
            }
        } else {
            // Sent rows: status indicators first, then the avatar, then text or media, then the
            // tip.
            SendViewHolder holder = (SendViewHolder) baseHolder;
            showStatus(holder, record.getStatus());
            // Tapping the error icon hands the whole record back to the presenter for resending.
            holder.errorImg.setOnClickListener(view -> {
                presenter.resendMsg(record);
            });
            // The avatar comes from the current user's info and loads only when an image URL
            // exists; otherwise the drawee keeps what the recycled holder last showed.
            UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
            if (userInfo != null && userInfo.getImageUrl() != null) {
                // Circular crop with a 2-pixel padding ring; on a load failure the default
                // personal-head image is drawn, stretched with FIT_XY.
                RoundingParams roundingParams = new RoundingParams();
                roundingParams.setRoundAsCircle(true);
                roundingParams.setPadding(2);//边界宽度
                holder.simple_drawee_view_head.getHierarchy().setRoundingParams(roundingParams);
                holder.simple_drawee_view_head.getHierarchy().setFailureImage(R.mipmap.personalhead, ScalingUtils.ScaleType.FIT_XY);//加载图片失败的图片
                Uri uri = Uri.parse(userInfo.getImageUrl());
                holder.simple_drawee_view_head.setImageURI(uri);
            }
            // Sent text is white on the bubble, so the links are recoloured white as well.
            if (record.getType() == CustomerMsgType.text){
                holder.ll_content_text.setVisibility(View.VISIBLE);
                baseHolder.contentTv.setTextColor(Color.WHITE);
                baseHolder.contentImg.setVisibility(View.GONE);
                baseHolder.mediaLayout.setVisibility(View.GONE);
                baseHolder.rv_auto.setVisibility(View.GONE);

                SpannableString ss = new SpannableString(record.getContent());
                Linkify.addLinks(ss, Linkify.WEB_URLS);
                // Collects the URLSpans that Linkify added across the whole content, then lays a
                // white colour span over each link's exact range.
                URLSpan[] spans = ss.getSpans(0, record.getContent().length(), URLSpan.class);
                for (URLSpan span:spans){
                    int start = ss.getSpanStart(span);
                    int end = ss.getSpanEnd(span);
                    int color = Color.WHITE;
                    ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                baseHolder.contentTv.setText(ss);
                baseHolder.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
                // Like the received text bubble, a tap opens every URL in the text, one
                // ACTION_VIEW activity per URL.
                baseHolder.contentTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        URLSpan[] urlSpans = baseHolder.contentTv.getUrls();
                        if (urlSpans != null && urlSpans.length>0) {
                            for (int i=0; i<urlSpans.length; i++) {
                                Uri content_url = Uri.parse(urlSpans[i].getURL());
                                Intent intent = new Intent("android.intent.action.VIEW", content_url);
                                context.startActivity(intent);
                            }
                        }
                    }
                });
            } else {
                // Sent media reuse the receive-side media rules: a first-frame thumbnail for
                // video, the local file otherwise, and the same width caps.
                holder.ll_content_text.setVisibility(View.GONE);
                baseHolder.contentImg.setVisibility(View.VISIBLE);
                baseHolder.mediaLayout.setVisibility(View.VISIBLE);
                baseHolder.rv_auto.setVisibility(View.GONE);
                String path;
                if (record.getType() == CustomerMsgType.video) {
                    baseHolder.videoPlayImage.setVisibility(View.VISIBLE);
                    baseHolder.videoPlayImage.setOnClickListener(view -> onVideoClick(record, baseHolder, position));
                    path = record.getFirstFrame();
                } else {
                    path = record.getLocalPath();
                    baseHolder.videoPlayImage.setVisibility(View.GONE);
                }
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;// 只读取图片尺寸
                BitmapFactory.decodeFile(path,opts);
                int imgw = opts.outWidth;
                int imgh = opts.outHeight;
                ViewGroup.LayoutParams lp = baseHolder.contentImg.getLayoutParams();
                if(imgw < widthPixels/2){
                    lp.width = imgw;
                }else{
                    if(imgw >= imgh){
                        lp.width = widthPixels/2;
                    }else{
                        lp.width = widthPixels/3;
                    }
                }
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                baseHolder.contentImg.setLayoutParams(lp);
                Glide.with(context).load(path).into(baseHolder.contentImg);
                baseHolder.contentImg.setOnClickListener(view -> {
                    if (record.getType() == CustomerMsgType.video) {
                        onVideoClick(record, baseHolder, position);
                    } else {
                        startPreview(record);
                    }
                });
            }
            // The record's msgId must be non-null; when firstMsgId was never set, equals(null) is
            // false and the tip stays hidden.
            if (record.getMsgId().equals(firstMsgId)){
                holder.tv_tip.setVisibility(View.VISIBLE);
                holder.tv_tip.setText(context.getResources().getString(R.string.user_help_feedback_accessed));
            }else {
                holder.tv_tip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Draws the "solved" choice: the solved button is filled and white, the feedback button is
     * grey, both stop being clickable, and the thanks tip is shown.
     */
    private void solved(ReceiveViewHolder holder){
        holder.tv_solved.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_main_color_radius14));
        holder.tv_solved.setTextColor(Color.WHITE);
        holder.tv_solved.setClickable(false);
        GeneralGlideShowUtil.toImgTextViewDrwableLeft(holder.tv_solved, R.drawable.ic_customer_solve_already_select);
        holder.tv_feedback.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_line_gray_radius14));
        holder.tv_feedback.setTextColor(context.getResources().getColor(R.color.color_gray99));
        GeneralGlideShowUtil.toImgTextViewDrwableLeft(holder.tv_feedback, R.drawable.ic_customer_unsolve_un_select);
        holder.tv_feedback.setClickable(false);
        holder.tv_tip.setVisibility(View.VISIBLE);
        holder.tv_tip.setText(context.getResources().getString(R.string.user_help_feedback_thanks));
    }

    /**
     * Draws the "not solved" choice: the feedback button is red and white, the solved button is
     * grey, and both stop being clickable; the tip is left to the caller.
     */
    private void unSloved(ReceiveViewHolder holder){
        holder.tv_solved.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_line_gray_radius14));
        holder.tv_solved.setTextColor(context.getResources().getColor(R.color.color_gray99));
        holder.tv_solved.setClickable(false);
        GeneralGlideShowUtil.toImgTextViewDrwableLeft(holder.tv_solved, R.drawable.ic_customer_solve_un_select);
        holder.tv_feedback.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_red_radius14));
        holder.tv_feedback.setTextColor(Color.WHITE);
        GeneralGlideShowUtil.toImgTextViewDrwableLeft(holder.tv_feedback, R.drawable.ic_customer_unsolve_already_select);
        holder.tv_feedback.setClickable(false);
    }

    /**
     * A local path that is null, empty or the literal text "null" counts as not downloaded. In
     * that case the play icon is swapped for the progress bar and the presenter downloads the
     * record's content; otherwise the file opens in the preview at once.
     */
    private void onVideoClick(CustomerRecord record, BaseCustomerHolder holder, int position) {
        if (record.getLocalPath() == null || record.getLocalPath().isEmpty() || record.getLocalPath().equals("null")) {
            holder.videoPlayImage.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
            presenter.downloadOssImage(record.getContent(), new IDownloadCallback() {
                @Override
                public void onFinish(String path) {
                    // The holder may have been recycled for another row while downloading, so the
                    // play icon and progress bar are restored only if the holder still sits at
                    // this record's index.
                    int index = list.indexOf(record);
                    if (index >= 0 && holder.getAdapterPosition() == index) {
                        holder.videoPlayImage.setVisibility(View.VISIBLE);
                        holder.progressBar.setVisibility(View.GONE);
                    }
                    // The path is stored on the record and persisted through the presenter, but
                    // the row is not redrawn here; the next tap finds the local path and opens the
                    // preview.
                    record.setLocalPath(path);
                    presenter.updateCustomer(record);
                }

                @Override
                public void onProgress(int progress) {
                    // Progress goes to the captured holder without a position check.
                    holder.progressBar.setProgress(progress);
                }

                @Override
                public void onFailed(int code, String errorMsg) {
                    int index = list.indexOf(record);
                    if (index >= 0 && holder.getAdapterPosition() == index) {
                        holder.videoPlayImage.setVisibility(View.VISIBLE);
                        holder.progressBar.setVisibility(View.GONE);
                    }
                    // Status 0 is set and the row redrawn; for a send row, showStatus then shows
                    // the error icon, whose tap resends.
                    record.setStatus(0);
                    if (index >= 0) {
                        notifyItemChanged(index);
                    }
                }
            });
        } else {
            startPreview(record);
        }
    }

    /**
     * The local variable list shadows the field, which is read as this.list. Because && binds
     * tighter than ||, the non-null path check applies only to video records; image and
     * promote_image records are added whatever their path.
     */
    private void startPreview(CustomerRecord record) {
        List<FileInfo> list = new ArrayList<>();
        for (CustomerRecord customerRecord : this.list) {
            if (customerRecord.getType() == CustomerMsgType.image || customerRecord.getType() == CustomerMsgType.promote_image
                    || customerRecord.getType() == CustomerMsgType.video && customerRecord.getLocalPath() != null) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.setPath(customerRecord.getLocalPath());
                list.add(fileInfo);
            }
        }

        // Starts the preview at the first entry whose path equals the tapped record's local path,
        // falling back to index 0 when none matches.
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPath().equals(record.getLocalPath())) {
                index = i;
                break;
            }
        }
        ScreenPreviewActivity.newInstance(context, list, index, false);
    }

    /**
     * Maps a send status to the indicators: -1 and 4 hide all of them, 0 shows the error icon, 1
     * shows and starts the loading animation, 2 shows the unread text in the main colour, and 3
     * shows the read text in a light colour. Any other value leaves the views as they were.
     */
    private void showStatus(SendViewHolder holder, int status) {
        switch (status) {
            case -1:
                holder.errorImg.setVisibility(View.GONE);
                // The animation is stopped in every branch that hides it, so a recycled holder
                // does not keep animating off screen.
                holder.loadingDrawable.stop();
                holder.loadingImg.setVisibility(View.GONE);
                holder.msgStatusTv.setVisibility(View.GONE);

                break;
            case 2:
                holder.errorImg.setVisibility(View.GONE);
                holder.loadingDrawable.stop();
                holder.loadingImg.setVisibility(View.GONE);
                holder.msgStatusTv.setVisibility(View.VISIBLE);
                holder.msgStatusTv.setText(R.string.com_customer_unread);
                holder.msgStatusTv.setTextColor(context.getResources().getColor(R.color.color_main));
                break;
            case 3:
                holder.errorImg.setVisibility(View.GONE);
                holder.loadingDrawable.stop();
                holder.loadingImg.setVisibility(View.GONE);
                holder.msgStatusTv.setVisibility(View.VISIBLE);
                holder.msgStatusTv.setText(R.string.com_customer_read);
                holder.msgStatusTv.setTextColor(context.getResources().getColor(R.color.font_light));
                break;
            case 1:
                holder.errorImg.setVisibility(View.GONE);
                holder.loadingImg.setVisibility(View.VISIBLE);
                holder.loadingDrawable.start();
                holder.msgStatusTv.setVisibility(View.GONE);
                break;
            case 0:
                holder.errorImg.setVisibility(View.VISIBLE);
                holder.loadingDrawable.stop();
                holder.loadingImg.setVisibility(View.GONE);
                holder.msgStatusTv.setVisibility(View.GONE);
                break;
            case 4:
                holder.errorImg.setVisibility(View.GONE);
                holder.loadingDrawable.stop();
                holder.loadingImg.setVisibility(View.GONE);
                holder.msgStatusTv.setVisibility(View.GONE);

                break;
            default:
                break;
        }
        // When CommonFunction.SOURCEAPP is 82, the read/unread text is hidden whatever the status.
        if (CommonFunction.SOURCEAPP == 82) {
            holder.msgStatusTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the current field, so after an add it reflects the newly sorted list.
        return list.size();
    }

    /**
     * Views shared by both row layouts; findViewById returns null for an id that a layout lacks.
     */
    public class BaseCustomerHolder extends RecyclerView.ViewHolder {
        TextView nickNameTv;
        TextView contentTv;
        TextView timeTv;
        ImageView contentImg;
        View mediaLayout;
        ImageView videoPlayImage;
        RoundProgressBar progressBar;
        RecyclerView rv_auto;

        public BaseCustomerHolder(View itemView) {
            super(itemView);
            nickNameTv = itemView.findViewById(R.id.nick_name);
            contentTv = itemView.findViewById(R.id.content);
            timeTv = itemView.findViewById(R.id.time);
            contentImg = itemView.findViewById(R.id.content_image);
            mediaLayout = itemView.findViewById(R.id.layout_media);
            videoPlayImage = itemView.findViewById(R.id.video_play);
            progressBar = itemView.findViewById(R.id.progress_bar);
            rv_auto = itemView.findViewById(R.id.rv_auto);
        }
    }

    /**
     * Adds the received-only views: the answer buttons and their tip, tv_recall, the bubble
     * triangle, the agent avatar and the no-interest button.
     */
    public class ReceiveViewHolder extends BaseCustomerHolder {
        LinearLayout ll_select;
        TextView tv_solved;
        TextView tv_feedback;
        TextView tv_tip;
        TextView tv_recall;
        ImageView triangle;
        ImageView iv_header;
        TextView tv_advert_no_interest;

        public ReceiveViewHolder(View itemView) {
            super(itemView);
            ll_select = itemView.findViewById(R.id.ll_select);
            tv_solved = itemView.findViewById(R.id.tv_solved);
            tv_feedback = itemView.findViewById(R.id.tv_feedback);
            tv_tip = itemView.findViewById(R.id.tv_tip);
            tv_recall = itemView.findViewById(R.id.tv_recall);
            triangle = itemView.findViewById(R.id.triangle);
            iv_header = itemView.findViewById(R.id.iv_header);
            tv_advert_no_interest = itemView.findViewById(R.id.tv_advert_no_interest);
        }
    }

    /**
     * Adds the sent-only views: the status text, the error and loading icons, the tip, the user
     * avatar and the text container.
     */
    public class SendViewHolder extends BaseCustomerHolder {
        TextView msgStatusTv;
        ImageView errorImg;
        ImageView loadingImg;
        AnimationDrawable loadingDrawable;
        TextView tv_tip;
        SimpleDraweeView simple_drawee_view_head;
        ImageView triangle;
        LinearLayout ll_content_text;

        public SendViewHolder(View itemView) {
            super(itemView);
            msgStatusTv = itemView.findViewById(R.id.msg_status);
            errorImg = itemView.findViewById(R.id.img_send_err);
            loadingImg = itemView.findViewById(R.id.img_loading);
            // The loading image's drawable must be an AnimationDrawable, or creating the holder
            // throws ClassCastException; showStatus starts and stops it.
            loadingDrawable = (AnimationDrawable) loadingImg.getDrawable();
            tv_tip = itemView.findViewById(R.id.tv_tip);
            simple_drawee_view_head = itemView.findViewById(R.id.simple_drawee_view_head);
            triangle = itemView.findViewById(R.id.triangle);
            ll_content_text = itemView.findViewById(R.id.ll_content_text);
        }
    }

    /**
     * Receives the tapped quick question's issueDesc from a list-type row.
     */
    public interface OnAutoItemClickListener {
        void onAutoItemClick(String title);
    }

    /**
     * Receives the adapter position captured when the offline-tips row was bound.
     */
    public interface OnFeedBackItemClickListener {
        void onFeedBackItemClick(int position);
    }

    /**
     * Called after the record's solved status is set to "1" or "2" and written back at position.
     */
    public interface OnSolvedItemClickListener {
        void onSolvedItemClick(CustomerRecord customerRecord, int position);
    }

    /**
     * Called after the record's status is set to 4 and the list redrawn.
     */
    public interface OnNoInterestClickListener {
        void onNoInterestItemClick(CustomerRecord customerRecord, int position);
    }
}
