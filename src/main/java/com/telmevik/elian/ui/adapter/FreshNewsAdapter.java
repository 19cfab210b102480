/*
 * Binds news posts to item_freshnews rows through BaseQuickAdapter, which creates the holders and
 * calls convert once per item. Each row shows the post title, the author's name, a comment count
 * and a thumbnail.
 */
package com.telmevik.elian.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.FreshNewsBean;
import com.telmevik.elian.utils.ImageLoaderUtil;

import java.util.List;

public class FreshNewsAdapter extends BaseQuickAdapter<FreshNewsBean.PostsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private Context mContext;
    public FreshNewsAdapter(Context context, @Nullable List<FreshNewsBean.PostsBean> data) {
        // The row layout is passed to the base class, which inflates it for every holder.
        super(R.layout.item_freshnews, data);
        mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, FreshNewsBean.PostsBean item) {

        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        // The author object must be present, because its name is read without a check.
        baseViewHolder.setText(R.id.tv_info, item.getAuthor().getName());
        // The comment count is followed by the suffix "评论", e.g. 12 becomes "12评论".
        baseViewHolder.setText(R.id.tv_commnetsize, item.getComment_count() + "评论");
        // Only the first thumbnail URL of the post's custom fields is loaded into the logo view.
        ImageLoaderUtil.LoadImage(mContext, item.getCustom_fields().getThumb_c().get(0), (ImageView) baseViewHolder.getView(R.id.iv_logo));

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}
