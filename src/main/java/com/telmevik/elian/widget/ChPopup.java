/*
 * Shows the result of one lottery draw as a dialog whose layout and buttons depend on the prize's
 * goods type (1 to 5). The prize bean comes in through the constructor and is saved as JSON in
 * onSaveInstanceState. When the framework recreates the fragment through the no-argument
 * constructor, onCreate reads it back. onCreateView and initview switch on the same type values,
 * so each layout gets the listeners for its own buttons. Every handled click sets
 * TurntableActivity.isRuning to true and dismisses; two of them also post a marker bean to
 * TurntableActivity.liveData.
 */
package com.telmevik.elian.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.Lottery;
import com.telmevik.elian.ui.home.TurntableActivity;
import com.telmevik.elian.ui.base.BaseDialogFragment;

/**
 * 抽奖结果弹窗
 */
@SuppressLint("ValidFragment")
public class ChPopup extends BaseDialogFragment implements View.OnClickListener {
    private Context context;
    private View view;
    /**
     * The prize being shown; it stays null after recreation until onCreate restores it, and
     * onCreateView reads it, so restoring must happen first.
     */
    private Lottery.DataBean.GoodsListBean goodsListBean;
    public ChPopup(Context context, Lottery.DataBean.GoodsListBean goodsListBean) {
        this.context =context;
        this.goodsListBean =goodsListBean;
    }

    /**
     * Used when the framework re-creates the dialog; onCreate then takes the prize from the saved
     * state.
     */
    public ChPopup() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the constructor supplied nothing, so a live instance keeps its own
        // bean.
        if (goodsListBean == null && savedInstanceState != null) {
            goodsListBean = new Gson().fromJson(savedInstanceState.getString("goods"), Lottery.DataBean.GoodsListBean.class);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The whole bean is stored as a JSON string under "goods", the same key onCreate reads.
        outState.putString("goods", new Gson().toJson(goodsListBean));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = params.width;
        params.gravity = Gravity.CENTER;
        // Tapping outside closes the dialog directly, without going through onClick, so isRuning
        // is left unchanged on that path.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Types 1 and 2 share one layout and differ only in the text initview writes. For any
        // other type, view keeps its earlier value, which is null on a fresh fragment. initview
        // then matches no case, and that value is returned.
        switch (goodsListBean.getGoodsType()){
            case 1://可提易豆
                view = inflater.inflate(R.layout.lottery_easy_bean_layout, container, false);
                break;
            case 2://锁定易豆
                view = inflater.inflate(R.layout.lottery_easy_bean_layout, container, false);
                break;
            case 3://实物
                view = inflater.inflate(R.layout.shiwu_bean_layout, container, false);
                break;
            case 4://再抽一次
                view = inflater.inflate(R.layout.loser_easy_bean_layout, container, false);
                break;
            case 5://谢谢
                view = inflater.inflate(R.layout.no_easy_bean_layout, container, false);
                break;
        }
        setDialogSizeRatio(1, 1);
        initview(view);

        return view;
    }

    /**
     * The ids looked up here exist only in the layout chosen for the same type in onCreateView, so
     * both switches must keep the same case values.
     */
    private void initview(View mview) {
        switch (goodsListBean.getGoodsType()){
            case 1://可提易豆
                mview.findViewById(R.id.iv_sure_back).setOnClickListener(this);
                TextView tv_yidou_numss =mview.findViewById(R.id.tv_yidou_numss);
                // The count is concatenated with the label, e.g. a goods value of 20 shows
                // "20个可提易豆".
                tv_yidou_numss.setText(goodsListBean.getGoodsValue()+"个可提易豆");
                break;
            case 2://锁定易豆
                mview.findViewById(R.id.iv_sure_back).setOnClickListener(this);
                // Type 2 reuses the same TextView id because it inflated the same layout as type
                // 1.
                TextView tv_yidou_num =mview.findViewById(R.id.tv_yidou_numss);
                tv_yidou_num.setText(goodsListBean.getGoodsValue()+"个锁定易豆");
                break;
            case 3://实物
                TextView tv_shiwuyname_numss =mview.findViewById(R.id.tv_shiwuyname_numss);
                tv_shiwuyname_numss.setText(goodsListBean.getGoodsName());
                mview.findViewById(R.id.iv_tianxie_ss).setOnClickListener(this);
                break;
            case 4://再抽一次
                mview.findViewById(R.id.iv_again_chou).setOnClickListener(this);
                mview.findViewById(R.id.rl_hind_pop).setOnClickListener(this);
                break;
            case 5://谢谢
                mview.findViewById(R.id.iv_go_shop).setOnClickListener(this);
                mview.findViewById(R.id.iv_delected_back).setOnClickListener(this);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch sets isRuning before dismiss so the turntable state changes before the
        // dialog goes away.
        switch (v.getId()) {

            case R.id.iv_sure_back:
                TurntableActivity.isRuning =true;
                dismiss();
                break;

            case R.id.iv_again_chou://再抽一次
                // A fresh bean with only its goods type set, shadowing the field. postValue can be
                // called from any thread and hands the bean to TurntableActivity.liveData.
                Lottery.DataBean.GoodsListBean goodsListBean =new Lottery.DataBean.GoodsListBean();
                goodsListBean.setGoodsType(156);
                TurntableActivity.liveData.postValue(goodsListBean);
                TurntableActivity.isRuning =true;
                dismiss();
                break;

            case R.id.iv_tianxie_ss://填写信息
                TurntableActivity.isRuning =true;
                dismiss();
                break;

            case R.id.iv_go_shop:
                Lottery.DataBean.GoodsListBean goodsList =new Lottery.DataBean.GoodsListBean();
                // Same pattern as the draw-again button, with its own goods type as the marker.
                goodsList.setGoodsType(368);
                TurntableActivity.liveData.postValue(goodsList);
                TurntableActivity.isRuning =true;
                dismiss();
                break;
            case R.id.rl_hind_pop:
                TurntableActivity.isRuning =true;
                dismiss();
                break;

            case R.id.iv_delected_back:
                TurntableActivity.isRuning =true;
                dismiss();
                break;
        }
    }


}
