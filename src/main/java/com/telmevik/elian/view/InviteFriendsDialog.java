/*
 * Builds an invite poster dialog: a title, a QR code that encodes urlHead followed by the invite
 * code, and the code in orange text, above a row with cancel and save buttons. The public
 * constructor fixes the title and link head, and the package-private one lets a subclass supply
 * its own. The four text fields are written to the saved state and read back in onCreate, so a
 * dialog that the framework re-creates through the empty constructor can still draw the same
 * poster. Saving renders the poster view into a bitmap and inserts it into the media store.
 */
package com.telmevik.elian.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevik.elian.ui.base.BaseDialogFragment;
import com.telmevik.elian.utils.Constans;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.ZXingUtils;

/**
 * Invite poster: the invite code and a QR code of the registration link that carries it.
 * "保存图片" saves the poster to the photo album.
 */
@SuppressLint("ValidFragment")
public class InviteFriendsDialog extends BaseDialogFragment {
    private Activity activity;
    private String inviteCode;
    private String title;
    private String urlHead;

    public InviteFriendsDialog(Activity activity, String inviteCode) {
        this(activity, inviteCode, "邀请好友注册", Constans.USER_URL);
    }

    /**
     * Takes the title and urlHead as given; the public constructor and MerchantsDialog call this
     * with their own title and link constant.
     */
    InviteFriendsDialog(Activity activity, String inviteCode, String title, String urlHead) {
        this.activity = activity;
        this.inviteCode = inviteCode;
        this.title = title;
        this.urlHead = urlHead;
    }

    /**
     * Used when the framework re-creates the dialog; onCreate then takes the host activity and the
     * poster's code, title and link from the saved state.
     */
    public InviteFriendsDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null inviteCode marks an instance built by the empty constructor; an instance built
        // with a code keeps its own fields and ignores the saved state.
        if (inviteCode == null && savedInstanceState != null) {
            activity = getActivity();
            inviteCode = savedInstanceState.getString("inviteCode");
            title = savedInstanceState.getString("title");
            urlHead = savedInstanceState.getString("urlHead");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("inviteCode", inviteCode);
        outState.putString("title", title);
        outState.putString("urlHead", urlHead);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setDialogWidthSizeRatio(0.8);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        final LinearLayout poster = SuccessfulSubmissionDialog.panel(activity);
        poster.addView(SuccessfulSubmissionDialog.text(activity, title, 18, Color.BLACK));
        // The QR side is 180 dp in pixels, for example 360 px at density 2, and is used for both
        // the bitmap and the view so the image is not scaled.
        int size = (int) (180 * activity.getResources().getDisplayMetrics().density);
        ImageView qr = new ImageView(activity);
        qr.setImageBitmap(ZXingUtils.createQRImage(urlHead + inviteCode, size, size));
        poster.addView(qr, new LinearLayout.LayoutParams(size, size));
        poster.addView(SuccessfulSubmissionDialog.text(activity, "邀请码：" + inviteCode, 16, 0xFFFF5A28));
        root.addView(poster);
        LinearLayout buttons = new LinearLayout(activity);
        TextView cancel = SuccessfulSubmissionDialog.text(activity, "取消", 16, Color.WHITE);
        TextView save = SuccessfulSubmissionDialog.text(activity, "保存图片", 16, Color.WHITE);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(save, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renders the poster as it is currently laid out, at its measured width and
                // height, so the saved image matches what is on screen without the button row.
                Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
                poster.draw(new Canvas(bitmap));
                // insertImage returns the new image's URI string, or null when the insert fails,
                // and that result picks the toast text.
                String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, inviteCode);
                T.showShort(activity, uri != null ? "保存成功" : "保存失败");
            }
        });
        return root;
    }
}
