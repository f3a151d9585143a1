/*
 * Fetches a camera's visitor messages page by page and keeps them in one shared list for the view.
 * getVisitorMessages requests page pageNum from FenrofenUser. On success it advances the page,
 * drops messages already held, reverses the page, filters it against the held list again, prepends
 * the result, flags which messages show a timestamp, then tells the view to update. getMessageList
 * returns messageList itself, so the view reads the very list this presenter mutates. Errors are
 * ignored and leave pageNum unchanged, so the next call asks for the same page again.
 */
package com.dormelin.weeye.presenter.device;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VisitorMessage;
import com.fenrofen.sdk.callback.IVisitorMessageCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class VisitorMessagePresenter implements VisitorMessageContract.Presenter {

    /**
     * Starts at 1 and changes only after a successful fetch.
     */
    private int pageNum = 1;
    VisitorMessageContract.View view;
    private List<VisitorMessage> messageList = new ArrayList<>();

    @Inject
    public VisitorMessagePresenter(VisitorMessageContract.View view) {
        this.view = view;
    }

    public void initData() {

    }

    /**
     * getVisitorMessages dereferences this, so FenrofenUser must hold a camera before a fetch.
     */
    public CameraInfo getCameraInfo() {
        return FenrofenUser.getInstance().getCameraInfo();
    }

    public List<VisitorMessage> getMessageList() {
        return messageList;
    }

    @Override
    public void getVisitorMessages() {
        FenrofenUser.getInstance().getVisitorMessages(getCameraInfo().getDeviceID(),pageNum,new IVisitorMessageCallback() {
            @Override
            public void onSuccess(ArrayList<VisitorMessage> arrayList) {
                // Advanced before any filtering, so a page whose messages are all duplicates still
                // moves the request on to the next page.
                pageNum++;
                removeRepeatMessage(arrayList);
                // Reversed before prepending, so the block is inserted in the opposite order from
                // the page; for example, a page of A, B, C goes in front of the list as C, B, A.
                Collections.reverse(arrayList);
                // Keeps only the messages whose id is not yet in messageList.
                List<VisitorMessage> messages = getUnaddMessage(arrayList);
                // Index 0 places each newly fetched block ahead of every block fetched before it.
                messageList.addAll(0, messages);
                //判断是否需要显示时间
                isShowTime(messages);
                view.updateList();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    private void removeRepeatMessage(List<VisitorMessage> visitorMessages) {
        //去掉重复的消息数据
        for (int i = 0; i < visitorMessages.size(); i++) {
            for (int j = 0; j < messageList.size(); j++) {
                if (visitorMessages.get(i).getMsgID() == messageList.get(j).getMsgID()) {
                    visitorMessages.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Flags are computed only within the new block, comparing each message with the one before it;
     * for example, createDate values 0, 100000 and 400000 give true, false, true, because only the
     * 300000 ms gap exceeds 180000.
     */
    private void isShowTime(List<VisitorMessage> visitorMessages) {
        int size = visitorMessages.size();

        //判断是否需要显示时间
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                visitorMessages.get(0).setShowTime(true);
            } else {
                // more than 3 minutes after the previous message
                visitorMessages.get(i).setShowTime((visitorMessages.get(i).getCreateDate() - visitorMessages.get(i - 1).getCreateDate()) > 180000L);
            }
        }
    }


    private List<VisitorMessage> getUnaddMessage(List<VisitorMessage> visitorMessages) {
        List<VisitorMessage> unaddMessageList = new ArrayList<>();
        // Null or empty input returns a new empty list, while an empty messageList returns the
        // input list itself rather than a copy.
        if (visitorMessages == null || visitorMessages.isEmpty()) return unaddMessageList;
        if (messageList==null ||messageList.size()==0)return visitorMessages;
        for (VisitorMessage message : visitorMessages) {
            boolean isAdd = false;
            for (int i = 0; i < messageList.size(); i++) {
                if (messageList.get(i).getMsgID() == message.getMsgID()) {
                    isAdd = true;
                }
            }
            if (!isAdd) {
                unaddMessageList.add(message);
            }
        }
        return unaddMessageList;
    }


}
