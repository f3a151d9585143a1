/*
 * Plain holder of a channel id and a play model, with channel kept as the id's decimal text; for
 * example, id 3 gives "3".
 */
package com.dormelin.weeye.view.adapter;

import android.widget.TextView;

public class ItemOperate {
    public int id;
    public int position;
    public String channel = "";
    public TextView name;
    public int channelId;
    public int playModel;

    public ItemOperate(int channelId, int playModel) {
        this.channelId = channelId;
        this.playModel = playModel;
        this.channel = String.valueOf(channelId);
    }
}
