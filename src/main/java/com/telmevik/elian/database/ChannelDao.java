/*
 * Stores the channel list in the LitePal-managed Channel table. Reads return every stored row.
 * Saving replaces the whole table asynchronously: it deletes all rows first and inserts the new
 * list only after that delete has finished, so the new rows cannot be removed by it.
 */
package com.telmevik.elian.database;

import com.telmevik.elian.bean.Channel;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.crud.callback.SaveCallback;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

/**
 * 功能描述：频道管理接口实现
 */
public class ChannelDao {

    public static List<Channel> getChannels(){
        List<Channel> channels = DataSupport.findAll(Channel.class);
        return channels;
    }
    /**
     * A null or empty list returns at once and leaves the stored channels as they were, so an
     * empty list does not clear the table.
     */
    public static void saveChannels(List<Channel> channels){
        if(channels==null) {
            return;
        }
        if(channels.size()>0) {
            // Copying into a new list means later changes to the caller's list do not change what
            // the callback saves.
            final List<Channel> channelList = new ArrayList<>();
            channelList.addAll(channels);
            // 先异步清空旧频道，完成后再保存新列表
            DataSupport.deleteAllAsync(Channel.class)
                    .listen(new UpdateOrDeleteCallback() {
                        @Override
                        public void onFinish(int rowsAffected) {
                            // Marks the objects as unsaved so LitePal inserts them as new rows
                            // instead of trying to update rows the delete just removed.
                            DataSupport.markAsDeleted(channelList);
                            DataSupport.saveAllAsync(channelList).
                                    listen(new SaveCallback() {
                                        @Override
                                        public void onFinish(boolean success) {
                                        }
                                    });
                        }
                    });
        }
    }

    public static void cleanChanels() {
        DataSupport.deleteAll(Channel.class);
    }
}
