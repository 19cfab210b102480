/*
 * Supplies one DetailFragment page per video channel type, titled with the type's name. Each page
 * is keyed by "clientvideo_" followed by the type id, so id 7 gives "clientvideo_7", and
 * FragmentStatePagerAdapter creates pages on demand through getItem.
 */
package com.telmevik.elian.ui.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.telmevik.elian.bean.VideoChannelBean;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.ui.video.DetailFragment;

public class VideoPagerAdapter extends FragmentStatePagerAdapter {
    private VideoChannelBean videoChannelBean;

    public VideoPagerAdapter(FragmentManager fm, VideoChannelBean videoChannelBean) {
        super(fm);
        this.videoChannelBean = videoChannelBean;
    }

    @Override
    public BaseFragment getItem(int position) {
        return DetailFragment.newInstance("clientvideo_"+videoChannelBean.getTypes().get(position).getId());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return videoChannelBean.getTypes().get(position).getName();
    }

    @Override
    public int getCount() {
        // A null bean gives a count of zero, so the pager requests no pages or titles.
        return videoChannelBean != null ? videoChannelBean.getTypes().size() : 0;
    }

    // always recreate pages when the data set changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
