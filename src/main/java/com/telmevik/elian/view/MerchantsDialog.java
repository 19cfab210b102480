package com.telmevik.elian.view;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.telmevik.elian.utils.Constans;

/**
 * The invite poster for merchants: its QR code carries the merchant registration link.
 */
@SuppressLint("ValidFragment")
public class MerchantsDialog extends InviteFriendsDialog {

    public MerchantsDialog(Activity activity, String inviteCode) {
        super(activity, inviteCode, "邀请商家入驻", Constans.SHOP_URL);
    }

    /** Used when the framework re-creates the dialog; the poster's text comes from the saved state. */
    public MerchantsDialog() {
    }
}
