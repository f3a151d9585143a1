/*
 * Binds each feedback choice into a row with its icon, its text and a check mark. The item's type
 * decides which text view holds the content and whether the mark is shown, and the item's check
 * flag decides which mark drawable is used.
 */
package com.dormelin.weeye.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.dormelin.weeye.R;

import java.util.List;

public class ImageFeedbackAdapter extends BaseQuickAdapter<BaseItemInfo, BaseViewHolder> {


    public ImageFeedbackAdapter() {
        super(R.layout.item_image_feedback);
    }

    /**
     * Starts with the given list as the adapter's data; the other constructor supplies none.
     */
    public ImageFeedbackAdapter(List<BaseItemInfo> data) {
        super(R.layout.item_image_feedback, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseItemInfo item) {
        baseViewHolder.setImageResource(R.id.ivType, item.getIconRes());
        // Type 0 shows the text in tvContent with a check mark, and type 1 shows the same text
        // without the mark. Any other value moves the text into tvAi and keeps the mark.
        if(item.getType() == 0){
            baseViewHolder.setVisible(R.id.tvContent,true);
            baseViewHolder.setGone(R.id.tvAi,true);
            baseViewHolder.setVisible(R.id.ivCheck,true);
            baseViewHolder.setText(R.id.tvContent, item.getContent());
        }else if(item.getType() == 1){
            baseViewHolder.setVisible(R.id.tvContent,true);
            baseViewHolder.setGone(R.id.tvAi,true);
            baseViewHolder.setGone(R.id.ivCheck,true);
            baseViewHolder.setText(R.id.tvContent, item.getContent());
        }else{
            baseViewHolder.setGone(R.id.tvContent,true);
            baseViewHolder.setVisible(R.id.tvAi,true);
            baseViewHolder.setVisible(R.id.ivCheck,true);
            baseViewHolder.setText(R.id.tvAi, item.getContent());
        }

        // The mark image is set on every bind, even for type 1 where it is hidden, so a recycled
        // row always reflects this item's check flag.
        if(item.isCheck()){
            baseViewHolder.setImageResource(R.id.ivCheck, R.drawable.ic_mode_selected);
        }else{
            baseViewHolder.setImageResource(R.id.ivCheck, R.drawable.ic_mode_select);
        }

    }
}
