// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.trade.biz.login.AlibcLogin). Taobao is not
// installed here, so a login fails through onFailure and there is never a session.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (callback != null) callback.onFailure(-1, "未安装淘宝客户端");
    }

    /** The logged-in session: none. */
    public Object getSession() {
        return null;
    }
}
