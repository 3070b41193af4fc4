/*
 * Collects slash-separated route path strings as public compile-time constants, loosely grouped by
 * feature. Each value starts with a group segment (shopping, video, user, im, main or guide)
 * followed by a page name. The group in a path does not always match the constant's name or the
 * comment above it. Refer to the constant instead of retyping its string, and keep every value
 * distinct so no two pages share a route.
 */
package pro.calratra.common;

public class ARouterPath {
    /**
     * Shopping pages use the /shopping group with PascalCase page names.
     */
    public static final String GOODS_DETAIL_ACTIVITY="/shopping/GoodsDetail"; //商品详情
    public static final String PLACE_ORDER_ACTIVITY="/shopping/PlaceOrder";//下单
    public static final String VIDEO_DETAIL_ACTIVITY="/video/VideoDetail";//视频详情
    /**
     * Shares the comment of the line above, but the path is distinct: /video/MyVideoDetail.
     */
    public static final String MY_VIDEO_DETAIL_ACTIVITY="/video/MyVideoDetail";//视频详情
    public static final String SEARCH_GOODS_ACTIVITY="/shopping/SearchGoods";//搜索
    public static final String SEARCH_VIDEO_ACTIVITY="/video/SearchVideo";//搜索视频

    /**
     * These account paths use lowercase page names, unlike most later /user entries, which end in
     * a class-style name.
     */
    public static final String USER_INFO_ACTIVITY="/user/userinfo";
    public static final String USER_LOGIN_ACTIVITY="/user/userlogin";
    public static final String USER_CENTER_FRAGMENT="/user/usercenter";
    public static final String ACCOUNT_SETTING_ACTIVITY="/user/accountsetting";
    public static final String BING_PHONE_ACTIVITY="/user/bingphone";
    public static final String CODE_LOGIN_ACTIVITY="/user/codelogin";
    public static final String PASSWORD_LOGIN_ACTIVITY="/user/passwordlogin";
    public static final String PASSWORD_INTRODUCE_ACTIVITY="/user/passwordintroduce";
    public static final String SET_PASSWORD_ACTIVITY="/user/setpassword";
    /**
     * Distinct from SEARCH_COUNSELOR_ACTIVITY further down, whose path lacks the List part.
     */
    public static final String SEARCH_COUNSELOR_LIST_ACTIVITY="/user/SearchCounselorListActivity";
    public static final String CIRCLE_LIST_ACTIVITY="/user/CircleListActivity";
    /**
     * Video publishing and playback routes sit in the /user group, not /video.
     */
    public static final String PUBLISH_VIDEO_ACTIVITY="/user/PublishVideoActivity";
    public static final String VIDEO_PLAY_ACTIVITY="/user/VideoPlayActivity";
    public static final String USER_ADDRESS_ACTIVITY="/user/UserAddress";
    public static final String ADD_ADDRESS_ACTIVITY="/user/AddAddress";
    public static final String SELECT_ADDRESS_ACTIVITY="/user/SelectAddress";
    public static final String FAQ_LIST_ACTIVITY="/user/FaqList";
    public static final String FEEDBACK_ACTIVITY="/user/Feedback";
    public static final String USER_RECEIPT_ACTIVITY="/user/UserReceiptActivity";
    public static final String EASY_CAPTURE_ACTIVITY="/user/EasyCaptureActivity";
    public static final String APP_SETTING_ACTIVITY="/user/AppSetting";
    public static final String USER_INVITE_CODE_ACTIVITY="/user/UserInviteCodeActivity";
    public static final String UPDATE_USER_IMAGE_ACTIVITY="/user/UpdateUserImageActivity";
    public static final String UPDATE_USER_NICK_ACTIVITY="/user/UpdateUserNickActivity";
    public static final String UPDATE_USER_SEX_ACTIVITY="/user/UpdateUserSexActivity";
    public static final String PROTOCOL_ACTIVITY="/user/ProtocolActivity";

    /**
     * Order list and detail stay in /user, while placing an order uses /shopping/PlaceOrder.
     */
    public static final String MY_ORDER_ACTIVITY="/user/MyOrder";
    public static final String ORDER_DETAIL_ACTIVITY="/user/OrderDetail";

    //我的视频
    public static final String MY_VIDEO_ACTIVITY="/user/MyVideo";
    //咨询师详情
    public static final String COUNSELOR_INFO_ACTIVITY="/user/CounselorInfoActivity";
    //审核状态
    public static final String COUNSELOR_STATE_ACTIVITY="/user/CounselorStateActivity";
    //申请入驻
    public static final String APPLY_COUNSELOR_ACTIVITY="/user/ApplyCounselorActivity";

    //搜索咨询师
    public static final String SEARCH_COUNSELOR_ACTIVITY="/user/SearchCounselorActivity";

    //我的嘤询师
    public static final String COUNSELOR_FRAGMENT="/user/CounselorFragment";
    //我的咨询师列表
    public static final String COUNSELOR_LIST_ACTIVITY="/user/CounselorListActivity";

    //定位
    public static final String LOCATION_ACTIVITY="/im/LocationActivity";
    //指定聊天页面
    public static final String CHAT_ACTIVITY="/im/ChatActivity";

    //逗圈
    public static final String ASK_TEAM_FRAGMENT="/im/AskTeamFragment";//服务群组fragment
    /**
     * Sits in /user, though ASK_TEAM_FRAGMENT just above, under the same heading, uses /im.
     */
    public static final String COUNSELOR_CORCLE_FRAGMENT="/user/CounselorCorcleFragment";//服务嘤询师列表
    public static final String SEARCH_FRIEND_ACTIVITY="/user/SearchFriendActivity";//搜索逗圈好友


    //推荐
    public static final String RECOMMEND_ACTIVITY="/video/Recommend";

    /**
     * The only /main route; GUIDE_ACTIVITY at the end is the only /guide route.
     */
    public static final String MAIN_ACTIVITY="/main/MainActivity";
    public static final String USER_FANS_ACTIVITY="/user/UserFansActivity";

    //购物
    public static final String SHOPPING_FRAGMENT="/shopping/home";//首页
    /**
     * The shopping home and its sub-category fragment use lowercase page names within /shopping.
     */
    public static final String SHOPPING_ITEM_FRAGMENT="/shopping/shoppingitem";//首页子分类
    public static final String ALL_CATE_ACTIVITY="/shopping/AllCate";//全部分类
    public static final String CATE_GOODS_ACTIVITY="/shopping/CateGoods";//分类下mall

    public static final String SHOP_DETAIL_ACTIVITY="/shopping/ShopDetail";//店铺
    public static final String SHOP_LICENSE_ACTIVITY="/shopping/ShopLicense";//营业执照

    public static final String ORDER_REMARK_ACTIVITY="/shopping/OrderRemark";//订单备注

    //短视频
    public static final String SHORT_VIDEO_FRAGMENT="/video/shortvideo";


    //支付
    public static final String PAY_ONE_ACTIVITY="/user/PayOneActivity";
    /**
     * The payment routes all live in the /user group.
     */
    public static final String PAY_TWO_ACTIVITY="/user/PayTwoActivity";

    public static final String PAY_LIST_ACTIVITY="/user/PayListActivity";
    public static final String PAY_MANAGE_ACTIVITY="/user/PayManageActivity";

    /**
     * Any lookup must use this exact string, P1ayOrder included; the constant keeps callers from
     * retyping it.
     */
    public static final String PAY_ORDER_ACTIVITY="/user/P1ayOrder";


    public static final String UPDATE_PHONE_ONE_ACTIVITY="/user/UpdatePhoneOne";
    /**
     * The second phone-update step's path has no Two suffix, unlike UPDATE_PASSWORD_TWO_ACTIVITY
     * below.
     */
    public static final String UPDATE_PHONE_TWO_ACTIVITY="/user/UpdatePhone";

    public static final String UPDATE_PASSWORD_ONE_ACTIVITY="/user/UpdatePasswordOne";
    public static final String UPDATE_PASSWORD_TWO_ACTIVITY="/user/UpdatePasswordTwo";

    /**
     * Lowercase page name, like the account paths near the top.
     */
    public static final String AGREEMENT_ACTIVITY="/user/agreement";
    public static final String USER_WALLET_ACTIVITY="/user/UserWalletActivity";
    public static final String USER_WALLET_DETAIL_ACTIVITY="/user/UserWalletDetailActivity";
    /**
     * Recording and preview sit in /video, unlike the video publish and play routes in /user.
     */
    public static final String TC_VIDEO_RECORD_ACTIVITY ="/video/TCVideoRecord";
    public static final String TC_RECORD_PREVIEW_ACTIVITY ="/video/TCRecordPreview";

    /**
     * Separate from USER_INFO_ACTIVITY: this one is in /video, while that one is /user/userinfo.
     */
    public static final String VIDEO_USER_INFO_ACTIVITY="/video/VideoUserInfo";

    public static final String GUIDE_ACTIVITY="/guide/GuideActivity";
}
