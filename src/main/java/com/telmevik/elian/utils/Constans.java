/*
 * Holds the app's server addresses as public static String fields: API endpoints on one host, H5
 * page links, CDN image prefixes, share-link heads, and a few IDs and keys. Callers read the
 * fields directly and append an id, invite code or file name to those that end in "=" or "/". Some
 * endpoints are built as BASEHOST_NEW plus a path and others spell the whole host out, so moving
 * the API host means editing both kinds. Every field except HX_Appkey is final with a constant
 * initializer. javac therefore copies these values into the classes that use them, and those
 * classes must be recompiled when a value changes.
 */
package com.telmevik.elian.utils;

/**
 * 网络地址配置类
 */


public class Constans {
    //公共部分
    public static final String BASEHOST_NEW = "http://api.shop.example";

    public static final String BASEHOST_H5 = "h5.shop.example";//H5域名
    public static final String IMAGEPATH = "http://cdn.shop.example/";
    /**
     * A full image URL on the same CDN host. Its value equals IMAGEPATH + "register/icon_gwc.png".
     */
    public static final String SHAREPIC = "http://cdn.shop.example/register/icon_gwc.png";
    /**
     * Points at /echain/userAgreement as a plain path. USERXIEYIORZHENGCE reaches an agreement
     * page through the "#/" route of the h5echain app instead, so the two strings are different
     * URLs.
     */
    public static final String USER_INFO = "http://h5.shop.example/echain/userAgreement";

    /**
     * The "?id=" sits after "#", so it is part of the URL fragment. Browsers do not send the
     * fragment to the server; the H5 page's own router reads the id that callers append here.
     */
    public static final String WEICHATLIAN = "http://h5.shop.example/h5echain/#/gift?id=";//微信分享连接头部

    /**
     * Same fragment layout as WEICHATLIAN, but it routes to goodsDetails and expects a goodsId
     * value appended after "=".
     */
    public static final String WEICHATLIAN1 = "http://h5.shop.example/h5echain/#/goodsDetails?goodsId=";//微信分享连接头部

    /**
     * Kept as a String, so the leading zero is preserved; a numeric type would drop it.
     */
    public static final String CALLPHONE = "02700000000";


    /**
     * The only field here that is not final. Its initializer is therefore not inlined into
     * callers: each read sees the current value, and any code may reassign it at run time.
     */
    public static  String HX_Appkey = "YOUR_HX_APPKEY";

    /**
     * Final, unlike HX_Appkey, so callers get this value copied in at compile time.
     */
    public static final String HX_ID = "YOUR_HX_TENANT_ID";

    /**
     * Same string as IMAGEPATH, trailing slash included, so either prefix yields identical URLs.
     */
    public static final String BASEHOST_IMG = "http://cdn.shop.example/";

    //银行图片路径
    public static final String IMAGEPATHBANK = "http://cdn.shop.example/BankImage/";


    /**
     * Ends with "inviteCode=", so callers append the code directly. Its string is identical to
     * INVENSCDJHFCODE; as both are compile-time constants they are interned, and both equals and
     * == between them are true.
     */
    public static final String  USER_URL="http://h5.shop.example/userReg/user-register?inviteCode="; //注册用户分享头部

    /**
     * Same string as USER_URL; a change to one does not carry over to the other.
     */
    public static final String  INVENSCDJHFCODE="http://h5.shop.example/userReg/user-register?inviteCode="; //邀请码注册头部

    /**
     * Same inviteCode= layout as USER_URL, but under the merchantReg path, so the appended code
     * lands on the merchant registration page instead.
     */
    public static final String  SHOP_URL="http://h5.shop.example/merchantReg/merchant?inviteCode="; //注册商家分享头部

    /**
     * Held as the String "1", not a number, so comparisons must use string equality.
     */
    public static final String ISANDROIDIOS="1";//android 或者 ios的标示

    /**
     * A hash route with no query, used as-is without appending anything.
     */
    public static final String H5_USER_HELP = "http://h5.shop.example/h5echain/#/guide";//帮助页面链接
    /**
     * Hash-routed agreement page under h5echain; USER_INFO targets a different, non-fragment path.
     */
    public static final String USERXIEYIORZHENGCE = "http://h5.shop.example/h5echain/#/userAgreement";//规则/注册协议
    /**
     * A plain identifier string kept alongside the URLs; nothing here derives or checks it.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    //微信登录
    public static final String WEICHATLOGIN  = "http://api.shop.example/authentication/wechat";
    //解绑微信
    public static final String UNBINDWECHAT  = "http://api.shop.example/user/unbindWeChat";
    //关联受权的支付宝
    public static final String ZHIFUBAOSHOUQUANTIXIAN   = "http://api.shop.example/exchange/aliBingExchange";

    //推送绑定
    public static final String JIPUSHCILENTBIND  = "http://api.shop.example/user/jiPushCilentBind";

      /**
       * Targets /exchange/aliUserIdBind. ADDPAYWAY uses a separate endpoint,
       * /userBankCard/installAliPayWay, so the two are not interchangeable.
       */
      public static final String BINDZHIFUPAY = "http://api.shop.example/exchange/aliUserIdBind";  //绑定支付宝

    //检测是否绑定了支付宝账户
        public static final String CHECKEDISBINDPAY = "http://api.shop.example/exchange/checkAliBind";

    //用户申请提现
    public static final String APPLYWITHAWMONEY = "http://api.shop.example/exchange/userApplyExchange";

    //获取用户拼购订单数
    public static final String GETUSERPINGORDERNUM = "http://api.shop.example/pgOrder/getSpellNum";

    //获取用户拼中订单
    public static final String GETUSERPINZHONGNUM = "http://api.shop.example/pgOrder/getPgSuccessNum";

   //获取拼规则
    public static final String GETPINGGOUROTE = "http://api.shop.example/pgOrder/getPgRule";

    //客服电话
    public static final String GETSERVICEPHONE = "http://api.shop.example/pgOrder/getConsumerPhone";

    //修改订单收货地址
    public static final String UPDATEORDERADDRESS = "http://api.shop.example/pgOrder/updateOrderAddress";

    //编辑推荐(苏宁)
    public static final String EDITORSRECOMMEND = "http://api.shop.example/suning/goods/editorsRecommend";
    //查看活动列表
    public static final String ACTIVITYLIST = "http://api.shop.example/activity/class/list";
    //公告列表
    public static final String ACTIVITYLISTG = "http://api.shop.example/activity/list";

    //积分提现
    public static final String APPLYEXCHANGE = BASEHOST_NEW+"/exchange/applyExchange";

    //绑定银行卡
    public static final String ADDBANKCARDWAY = BASEHOST_NEW+"/userBankCard/installBankWay";

    //绑定支付宝
    public static final String ADDPAYWAY = BASEHOST_NEW+"/userBankCard/installAliPayWay";


  //参与拼购
    public static final String PARTICIPATESPELL = "http://api.shop.example/pgOrder/joinBuy";

    //查看认证结果
    public static final String CHECKEDCERTIFICATION = "http://api.shop.example/user/queryCertifyResult";

    //实名认证
    public static final String CERTIFICATION = "http://api.shop.example/user/certify";

    //支付方式下单购买普通商品
    public static final String BUYCOMMONGOODS  = "http://api.shop.example/order/buyCommonGoods";

    //积分兑换 -->申请退款
    public static final String APPLYREFUNDORDER = "http://api.shop.example/order/applyRefund";

    //查看直接兑换
    public static final String DIRECTPAYORDER = "http://api.shop.example/order/directPayOrder";

    //兑换成商品
    public static final String PAYCOMMONGOODSORDER   = "http://api.shop.example/order/payCommonGoodsOrder";

    //商品订单列表
    public static final String CHECHORSERLIST = "http://api.shop.example/order/getGoodsOrders";

    //订单统计
    public static final String GETORDERSTATISTICS = "http://api.shop.example/order/getOrderStatistics";

    //查看物流信息
    public static final String GETORDERWULIUMESSAGE = "http://api.shop.example/pgOrder/getOrderLogisticsInfo";

    //参与拼购的用户数
    public static final String GETPINGOUUSERINFO  ="http://api.shop.example/pgOrder/getParticipationUser";

    //获取物流信息确认码
    public static final String GETORDERRECEIVECODE = "http://api.shop.example/pgOrder/getOrderReceiveCode";

    //获取所有地址
    public static final String GETUSERADDRESSLIST ="http://api.shop.example/pgAddress/getUserAddress";

    //查看店铺详情
    public static final String DETAIL = "http://api.shop.example/store/detail";

    //获取默认地址
    public static final String GETUSERDEFAULTADDRESS = "http://api.shop.example/pgAddress/getDefaultAddress";

    //设置默认银行卡
    public static final String SETDEFAULTBANKCARD = BASEHOST_NEW+"/userBankCard/setDefaultBankCard";

    //设置地址界面是删除地址
    public static final String DELECTEDADDRESS = BASEHOST_NEW+"/pgAddress/delUserAddress";

    //更新或者添新地址 addOrUpdateUserAddress
    public static final String UPDATAADDSETINGADDRESS = BASEHOST_NEW+"/pgAddress/addOrUpdateUserAddress";

    //修改用户基本信息
    public static final String UPDATEUSERBASICINFO = BASEHOST_NEW+"/user/updateUserBasicInfo";

    //获取用户信息
    public static final String USERMESSAGED  = BASEHOST_NEW+"/user/getUserInfo";

    //修改手机号前校验
    public static final String PREUPDATEUSERPHONE = BASEHOST_NEW+"/user/preUpdateUserPhone";

    //修改手机号
    public static final String UPDATEUSERPHONE = BASEHOST_NEW+"/user/updateUserPhone";

    //获取订单二维码
    public static final String GETORDERQRCODE = BASEHOST_NEW+"/order/getOrderQRCode";

    //拼购列表 拼购商品
    public static final String GETSHOPTYPELIST = "http://api.shop.example/pg/goods/class/list";

    //拼购商品列表
    public static final String GETSHOPGROUPLIST = "http://api.shop.example/pg/goods/list";

    //今日限时拼购商品
    public static final String GETTIMETODAYLIST = "http://api.shop.example/pg/goods/time/listByToday";

    //查看商品详情
    public static final String GETSHOPDETAILE = "http://api.shop.example/pg/goods/info";

    //查看某用户自购订单和团队订单的购物信息
    public static final String GETCHILEDORDERNUM  = "http://api.shop.example/pgOrder/getTeamUserPgOrder";

    //获取店铺信息
    public static final String GETSTOREINFO="http://api.shop.example/store/info";

    //获取七牛云上传token
    public static final String Qiniuyun_Token= "http://api.shop.example/qiniu/getToken";

    //APP版更新检查
    public static final String CHECK = BASEHOST_NEW+"/version/check";

    //设置中奖收货地址
    public static final String SETZHONGJIANGADDRESS = BASEHOST_NEW+"/lottery/record/setDeliveryAddress";

    //获取指定订单的详细信息
    public static final String GETZHIDINGORDERDETAIL = "http://api.shop.example/pgOrder/getOrderInfo";

    //获取直推和间推节点数量
    public static final String GETDIRECTANDSECONDCOUNT = "http://api.shop.example/user/getDirectAndSecondNodeCount";

    //获取默认银行卡
    public static final String USERDEFAULTPAYMENTMETHOD  = "http://api.shop.example/userBankCard/getDefaultBankCard";

    //删除绑定银行卡
    public static final String DELBANKCARD = BASEHOST_NEW+"/userBankCard/delBankCard";

    //查看所有的支付银行卡
    public static final String USERALLBANKLIST  = "http://api.shop.example/userBankCard/getBankCardList";

    //查看所有的支付方式
    public static final String GETUSERPAYORBANKCARD  = "http://api.shop.example/userBankCard/getUserWithdrawalWay";

    //添加银行卡
    public static final String USERADDBANKCARD = BASEHOST_NEW+"/userBankCard/addBankCard";

    //查看自己的拼购
    public static final String GETUSERORDERLISTS = "http://api.shop.example/pgOrder/getOrderList";

    //获取余额流水
    public static final String GETBALANCEDETAILE = "http://api.shop.example/asset/getBalanceDetail";

    //获取用户资产
    public static final String GETUSERZICHAN = "http://api.shop.example/asset/getUserAsset";

    //获取用户余额
    public static final String GETUSERASSETBALANCE = "http://api.shop.example/asset/getUserBalance";

    //获取提现比例
    public static final String GETWITHDRAWTATE = "http://api.shop.example/asset/getWithdrawRate";

    //获取支出流水
    public static final String GETEXPENSEDETAIL = "http://api.shop.example/asset/getExpenseDetail";

    //获取首页的界面展示
    public static final String GETHOMEASSET = "http://api.shop.example/asset/getHomeAsset";

    //消息列表
    public static final String GETUSERMSGLIST = "http://api.shop.example/pgOrder/getMessageList";


    /**
     * A full literal not built on BASEHOST_NEW. It shares the /user/ prefix with
     * UPDATELOGINPASSWORD and differs only in the last segment.
     */
    public static final String UPDATEPAYPASSWORD  = "http://api.shop.example/user/updatePayPassword"; //原密码修改支付密码

    /**
     * Sibling of UPDATEPAYPASSWORD. Both are absolute URLs, so a host change must edit each
     * literal.
     */
    public static final String UPDATELOGINPASSWORD = "http://api.shop.example/user/updateLoginPassword";  //原密码修改登陆密码

    //请求获取验证码
    public static final String GETMESSAGECODE  = "http://api.shop.example/code/sms";

    //请求获取验证码
    public static final String UPGETMESSAGECODE = "http://api.shop.example/code/sms2";

    //根据验证码更改登陆密码
    public static final String FORGOTLOGINPASSWORD  = "http://api.shop.example/user/updateLoginPasswordBySmsCodeNotLogin";


    //查看用户是否设置支付密码
    public static final String QUERYPAYPASSWORDSETTED  = "http://api.shop.example/user/queryPayPasswordSetted";

    //查看用户是否设置了登陆密码
    public static final String QUERYLOGINPASSSETED  = "http://api.shop.example/user/queryLoginPasswordSetted";

    //店铺提交投诉
    public static final String STORECOMMIT = BASEHOST_NEW+"/store/complaint/commit";

    //店铺信息提交
    public static final String INCORRECTCOMMIT = BASEHOST_NEW+"/store/incorrect/commit";

    //反馈提交
    public static final String FEEDBACKCOMMIT = BASEHOST_NEW+"/store/feedback/commit";

    //提交建议
    public static final String SubmitRecommenDations = BASEHOST_NEW+"/suggestion/add";



    //获取店铺主页的所有大类分类
    public static final String STORELIST = BASEHOST_NEW+"/store/class/list";

    //获取唯品会商品列表
    public static final String GETSHOPLIST ="http://api.shop.example/vop/goods/list";

    //获取唯品会商品的分类
    public static final String GETSHOPTYPE = "http://api.shop.example/vop/goods/class/list";

    //唯品会商品详情
    public static final String GETSHOPDETAILSSHOP = "http://api.shop.example/vop/goods/info";

    //获取关键字热搜
    public static final String GETHOTKEYWORDS = "http://api.shop.example/search/getHotKeywords";

    //根据商品的Id
    public static final String GOODSDETAILS = BASEHOST_NEW+"/suning/goods/details";

    //追加推荐
    public static final String MORERECOMMEND = BASEHOST_NEW+"/suning/goods/morerecommend";

    //查看商品订单的页面
    public static final String SUNINGDETAILS = BASEHOST_NEW+"/suning/order/list";

    //苏宁商品搜索
    public static final String SUNINGGOODSSEARCH = BASEHOST_NEW+"/suning/goods/search";

    //苏宁 根据Id来查询商品
    public static final String SUNINGGOODSINFO = "http://api.shop.example/suning/goods/info";

    //查苏宁分类页面
    public static final String SUNINGLIST = "http://api.shop.example/suning/goods/class/list";

    //苏宁商品列表
    public static final String SUNINGGOODSLIST = BASEHOST_NEW+"/suning/goods/list";


    //根据店铺Id获取优惠商品列表
    public static final String LISTBYSTOREID = BASEHOST_NEW+"/store/goods/disc/listByStoreId";

    //根据店铺Id获取商品列表
    public static final String LISTBYSTOREIDSTORE = BASEHOST_NEW +"/store/goods/listByStoreId";

    //登陆输入密码
    public static final String LOGINENTERPASS = BASEHOST_NEW+"/authentication/form";

    //手机验证码登陆
    public static final String PHONELOGINCODE = BASEHOST_NEW+"/authentication/mobile";

    //获取token
    public static final  String REFRE = BASEHOST_NEW+"/oauth/token";

    //查看自己的预约活动数量
    public static final String QUERYACTIVITY = "http://api.shop.example/activity/queryActivity";

    //检索店铺
     public static final String SEARCHSTORE = "http://api.shop.example/search/store";

    /**
     * Sits beside STORELIST (/store/class/list) under /store/class. It is written with the host
     * spelled out rather than from BASEHOST_NEW.
     */
    public static final String DISC = "http://api.shop.example/store/class/disc";


    //查看店铺详情
    public static final String GETSHOPDETAILES = "http://api.shop.example/store/goods/disc/detail";
    /**
     * Holds exactly the same URL as GETSHOPDETAILES, so both names reach one endpoint.
     */
    public static final String GOODDETAIL = "http://api.shop.example/store/goods/disc/detail";

    public static final String STORELISTALL = BASEHOST_NEW+"/store/class/all";
    /**
     * Built the same way and resolves to ".../store/goods/disc/list". Compare STORELISTALL_B,
     * whose path stops at /store/list.
     */
    public static final String STORE_LIST = BASEHOST_NEW+"/store/goods/disc/list";
    /**
     * Lists from /store/list, one level above the class and goods paths used by STORELISTALL and
     * STORE_LIST.
     */
    public static final String STORELISTALL_B = BASEHOST_NEW+"/store/list";


    //获取下级节点的用户详情
    public static final String GETLEVELSONNODEINFO="http://api.shop.example/user/getDirectAndSecondLevelSonNodesInfo";

    // 获取订单
    public static final String GETUSERORDERS="http://api.shop.example/tbkOrder/getUserOrder";
    //获取订单个数
    public static final String GETTBORDERSRARISTCS="http://api.shop.example/tbkOrder/statisticsOrder";
    //绑定淘宝
    public static final String BINGTAOBAO="http://api.shop.example/tbk/bingTaoBao";
    //检测是否绑定了淘宝
    public static final String CHECKBINDTAOBAO="http://api.shop.example/tbk/checkBindTaoBao";
    //获取首页下半部份推广显示
    public static final String GETSTOREBROKERAGE="http://api.shop.example/tbkStore/getStoreBrokerage";
    //获取首页的好友的登陆情况
    public static final String GERTODAYYESTERDAYNODECOUNT="http://api.shop.example/user/getTodayAndYesterdayNodeCount";
    //邀请好友
    public static final String GETTBSTOREINVITE="http://api.shop.example/tbkStore/getInviteStore";
    //团队订单
    public static final String GETTEAMUSERORDER="http://api.shop.example/tbkOrder/getTeamUserOrder";

    //抽奖信息
    public static final String GETCHOUJIANGMESS =  "http://api.shop.example/echain/lottery/info";
    //抽奖
    public static final String CHOUJIANG = "http://api.shop.example/lottery/draw";

    //淘宝返利显示
    public static final String GETPURCHASEPRODUCT = "http://api.shop.example/tbk/getPurchaseProduct";
    //淘宝排行商品
    public static final String GETRANKPRODUCT = "http://api.shop.example/tbk/getRankProduct";


    //查看用户直推的节点信息
    public static final String GETDIRECTSONNODESTORE="http://api.shop.example/user/getDirectSonNodeStore";
    //商品搜索
    public static final String SEARCHPRODUCT = "http://api.shop.example/tbk/searchProduct";

    //店铺商品列表(淘宝)
    public static final String GETSTOREPRODUCTLIST = "http://api.shop.example/tbk/getStoreProductList";


    //查看淘宝的类别名
    public static final String GETCLASSIFY = "http://api.shop.example/tbk/getClassify";


    //普通订单
    public static final String GETJDORDERLIST = "http://api.shop.example/jd/getJdOrderList"; //京东
    /**
     * The order-list endpoints differ only by module segment (/jd, /tmall, /order). The segment
     * picks which backend module answers.
     */
    public static final String GETTMALLORDER = "http://api.shop.example/tmall/getTmallOrder"; //天猫
    /**
     * Lives under the general /order module, not a platform prefix, unlike its jd and tmall
     * neighbours.
     */
    public static final String GETSONNODEORDERS= "http://api.shop.example/order/getSonNodeOrders"; //歌尚

    /**
     * Search endpoints follow the same per-module split as the order lists above them. The module
     * segment fixes which catalogue is searched.
     */
    public static final String SEARCHJDPRODUCT = "http://api.shop.example/jd/searchJDProduct"; //京东搜索
    /**
     * Tmall counterpart of SEARCHJDPRODUCT, under the /tmall module.
     */
    public static final String SEARCHTMALLPRODUCT = "http://api.shop.example/tmall/searchTmallProduct"; //天猫搜索
    /**
     * Uses /vop/goods/search, the same /vop/goods prefix as GETSHOPLIST and GETSHOPDETAILSSHOP.
     */
    public static final String SEARCHSHOP = "http://api.shop.example/vop/goods/search"; //歌尚搜索


    /**
     * Paired with TMALLGETSIMILARBYID. The two differ only in the /jd versus /tmall segment.
     */
    public static final String GETSIMILARBYID = "http://api.shop.example/jd/getSimilarById";      //京东猜你喜欢的商品
    /**
     * One of three generateUrl endpoints (vop, suning, ddk). The prefix selects the platform, so
     * using the wrong constant sends the request to another module.
     */
    public static final String GETTUIGUANGPATH = "http://api.shop.example/vop/goods/generateUrl";      //生成推广地址

    /**
     * Tmall half of the getSimilarById pair declared with GETSIMILARBYID.
     */
    public static final String TMALLGETSIMILARBYID = "http://api.shop.example/tmall/getSimilarById";  //天猫猜你喜欢的商品



    /**
     * The ddk endpoints share the prefix /ddk/goods or /ddk/order. Goods lookups and order lookups
     * sit in separate sub-paths.
     */
    public static final String DDKGOODSLIST = "http://api.shop.example/ddk/goods/list";      //热卖搜索(拼多多)
    /**
     * Detail lookup under /ddk/goods, the counterpart of /vop/goods/info and /suning/goods/info.
     */
    public static final String DDKGOODSINFO = "http://api.shop.example/ddk/goods/info";      //商品详情(拼多多)
    /**
     * Order listing under /ddk/order; DELECTEDPINGDUODUO deletes under the same sub-path.
     */
    public static final String DDKORDERLIST = "http://api.shop.example/ddk/order/list";      //订单列表(拼多多)
    /**
     * Suning generateUrl, distinct from the vop and ddk variants.
     */
    public static final String SUNGENERATEURL = "http://api.shop.example/suning/goods/generateUrl";      //苏宁生成推广地址
    /**
     * ddk generateUrl; the only difference from the other two is the module prefix.
     */
    public static final String GENERATEURL = "http://api.shop.example/ddk/goods/generateUrl";      //生成推广地址(拼多多)
    /**
     * Category list under /ddk/goods/class, matching the /class/list layout used by the vop, pg
     * and suning prefixes.
     */
    public static final String GOODSCLASSLIST = "http://api.shop.example/ddk/goods/class/list";      //商品分类(拼多多)

    /**
     * The jd module's product detail. TMALLGETPRODUCTDETAIL repeats the same final segment under
     * /tmall.
     */
    public static final String GETPRODUCTDETAIL = "http://api.shop.example/jd/getProductDetail";      //商品详情分享返利

    /**
     * The delete paths are not uniform: pgOrder uses deleteOrderById, jd and tmall use
     * deleteOrder, and vop, ddk and suning use order/delete. Each constant must be kept with its
     * own module.
     */
    public static final String DELECTEDORDER = "http://api.shop.example/pgOrder/deleteOrderById";      //删除订单
    /**
     * Deletes under /vop/order, beside CHECKEDORDER's /vop/order/list.
     */
    public static final String DELECTEDVIP = "http://api.shop.example/vop/order/delete";      //删除订单(唯品会)
    /**
     * jd uses the single segment deleteOrder directly under the module.
     */
    public static final String DELECTEDJIDONG = "http://api.shop.example/jd/deleteOrder";      //删除订单(京东)
    /**
     * Same final segment as DELECTEDJIDONG, under /tmall.
     */
    public static final String DELECTEDTIANMAO = "http://api.shop.example/tmall/deleteOrder";      //删除订单(天猫)
    /**
     * Under /ddk/order, next to DDKORDERLIST.
     */
    public static final String DELECTEDPINGDUODUO = "http://api.shop.example/ddk/order/delete";      //删除订单(拼多多)

    /**
     * Under /suning/order, whose list endpoint is SUNINGDETAILS built from BASEHOST_NEW.
     */
    public static final String DELECTEDSUNING = "http://api.shop.example/suning/order/delete";      //删除订单(苏宁)

    /**
     * Despite its name, the value is the vop order list endpoint.
     */
    public static final String CHECKEDORDER = "http://api.shop.example/vop/order/list";      //唯品会订单

    /**
     * The lottery/record endpoints split into info (one record), user/list and home/list.
     * SETZHONGJIANGADDRESS also sits under /lottery/record but is built from BASEHOST_NEW.
     */
    public static final String CHECKEDZHJONGDERAILE = "http://api.shop.example/lottery/record/info";      //查看中奖详细

    /**
     * Lists records under /lottery/record/user, as opposed to the home-page list below.
     */
    public static final String GETMYZHONGLIST = "http://api.shop.example/lottery/record/user/list";      //我的中大奖

    /**
     * The home variant of the lottery record list.
     */
    public static final String GETFIRSTHOMPAGE = "http://api.shop.example/lottery/record/home/list";      //获取首页中奖列表

    /**
     * Another tbk endpoint; every URL containing /tbk/ goes to that one module.
     */
    public static final String GETCLASSIFYPRODUCTLIST = "http://api.shop.example/tbk/getClassifyProductList";      //类别商品搜搜(淘宝)

    //首页搜索推荐
    public static final String GETPRODUCTINFO = "http://api.shop.example/tbk/getProductInfo";      //常用分类
    /**
     * Like its neighbours on 431 to 435, this lives under /tbk, so a change to that module's path
     * affects all of them.
     */
    public static final String GETLIKEPRODUCTLIST = "http://api.shop.example/tbk/getLikeProductList";      //猜你喜欢
    /**
     * tbk home-page feed, next to GETLIKEPRODUCTLIST and GETPRODUCTSEARCHRANK.
     */
    public static final String GETHOMETBKPRODUCT = "http://api.shop.example/tbk/getHomeTbkProduct";      //首页实时销量
    /**
     * Last of the tbk home recommendation group.
     */
    public static final String GETPRODUCTSEARCHRANK = "http://api.shop.example/tbk/getProductSearchRank";      //总销量推荐

    /**
     * Recommendation list under /ddk/goods/recommend, parallel to SUCCESSYOUILIKE's
     * /vop/goods/recommend.
     */
    public static final String DDKGOODSRECOMMENDLIST = "http://api.shop.example/ddk/goods/recommend/list";      //拼多多推荐商品

    /**
     * The jd and tmall endpoints that follow come in parallel pairs: getAll…Classify,
     * getEliteProduct, get…ProductByClassifyId and getProductInfoById.
     */
    public static final String GETALLJDCLASSIFY = "http://api.shop.example/jd/getAllJdClassify";      //获取京东所有分类信息
    /**
     * Its tmall twin is TMALLGETELITEPRODUCT, with the same final segment.
     */
    public static final String GETELITEPRODUCT = "http://api.shop.example/jd/getEliteProduct";      //获取百亿补贴
    /**
     * Expects a classify id, as fetched from GETALLJDCLASSIFY.
     */
    public static final String GETJDPRODUCTBYCLASSIFYID = "http://api.shop.example/jd/getJdProductByClassifyId";      //获取分类商品信息
    /**
     * Same final segment as GETPRODUCTDETAIL, under /tmall.
     */
    public static final String TMALLGETPRODUCTDETAIL = "http://api.shop.example/tmall/getProductDetail";      //天猫商品详情
    /**
     * Tmall twin of GETPRODUCTINFOBYID.
     */
    public static final String TMALLGETPRODUCTINFOBYID = "http://api.shop.example/tmall/getProductInfoById";      //天猫商品详情信息
    /**
     * Tmall counterpart of GETALLJDCLASSIFY.
     */
    public static final String GETALLTMALLCLASSIFY = "http://api.shop.example/tmall/getAllTmallClassify";      //获取所有天猫分类列表
    /**
     * Paired with GETELITEPRODUCT under /jd.
     */
    public static final String TMALLGETELITEPRODUCT = "http://api.shop.example/tmall/getEliteProduct";      //获取天猫哥表补贴
    /**
     * Tmall version of GETJDPRODUCTBYCLASSIFYID.
     */
    public static final String  GETTMALLPRODUCTBYCLASSIFYID= "http://api.shop.example/tmall/getTmallProductByClassifyId";      //根据分类Id获取天猫商品信息
    /**
     * jd version of TMALLGETPRODUCTINFOBYID.
     */
    public static final String  GETPRODUCTINFOBYID= "http://api.shop.example/jd/getProductInfoById";      //根据Id获取京东商品信息


    /**
     * Both of the next tbk endpoints are complete URLs used without appended path segments.
     */
    public static final String  GETLIMITTIME= "http://api.shop.example/tbk/getLimitTime";      //获取限时抢购
    /**
     * Sibling of GETLIMITTIME in the tbk module.
     */
    public static final String  GETNEWPRODUCTDAY= "http://api.shop.example/tbk/getNewProductDay";      //获取每日上新
    /**
     * Shares the /vop/goods prefix with the other vop catalogue endpoints.
     */
    public static final String  SUCCESSYOUILIKE = "http://api.shop.example/vop/goods/recommend";      //深处你心（和款推荐）


    /**
     * Another /user endpoint, next to GETDIRECTANDSECONDCOUNT and GETLEVELSONNODEINFO.
     */
    public static final String CHECKEDUSERLEVELCE= "http://api.shop.example/user/getNodeGrade";  //获取节点等级



}
