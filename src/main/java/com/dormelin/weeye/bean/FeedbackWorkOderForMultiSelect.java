/*
 * Wraps a TopicMsgListBean in the multi-select base; its only constructor takes no checked flag
 * and leaves that to the base.
 */
package com.dormelin.weeye.bean;

import com.fenrofen.base.entity.app_bean.BaseMultiSelectBean;
import com.fenrofen.sdk.bean.TopicMsgListBean;

public class FeedbackWorkOderForMultiSelect extends BaseMultiSelectBean<TopicMsgListBean> {
    public FeedbackWorkOderForMultiSelect(TopicMsgListBean topicMsgListBean) {
        super(topicMsgListBean);
    }
}
