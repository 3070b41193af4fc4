/*
 * Drives one C2C chat page. The host's arguments become a ChatInfo that configures a ChatLayout.
 * After that the fragment registers with EventBus, queries history, may send a goods card, and
 * fetches the partner's profile. Outgoing custom messages are JSON built from maps or
 * AskMessageCustom objects and passed to the input layout's message handler; they are triggered by
 * goods data, location events, sticky String events and sticky payment events. Input-bar actions
 * ask for permissions through XXPermissions, and after a refusal permissionType remembers which
 * action to retry when the settings screen returns. Rewards call the server, which answers either
 * with a payPath URL or with WeChat PayReq JSON.
 */
package com.tencent.ui.chat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.ui.chat.view.LikeUserPopup;
import com.tencent.ui.chat.view.SelectPayPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pro.calratra.model.AskFansModel;
import pro.calratra.model.AskMessageCustom;
import pro.calratra.model.AskVideoInfo;
import pro.calratra.model.NowLocationEvent;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.ToastUtil;

public class ChatFragment extends BaseFragment implements InputLayout.ActionClickLinstener {

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Holds the inflated view, so a second onCreateView call returns the same tree instead of
     * inflating again.
     */
    private View mBaseView;
    private ChatLayout mChatLayout;
    private ChatInfo mChatInfo;
    private IWXAPI api;
    private AskVideoInfo askVideoInfo;
    /**
     * Becomes true only after addRelation succeeds. Later incoming messages then skip the request,
     * while a failure leaves it false so the next message tries again.
     */
    private boolean huifu = false;
    private boolean isSendKeyword = false;
    /**
     * Filled asynchronously by getTargetUserInfo. It is null until the response arrives or when
     * the request fails, so an avatar tap in that case shows the "not a counselor" toast.
     */
    private AskFansModel counselorInfo;
    private boolean isCounselor = false;
    /**
     * Records which action waits on the settings screen: 0 none, 1 photo, 2 video, 3 location.
     * onActivityResult resets it to 0 after handling.
     */
    private int permissionType = 0;
    /**
     * Kept so that onDestroy removes the same listener instance it added.
     */
    private V2TIMAdvancedMsgListener mMsgListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created in onAttach so the WeChat API object exists before any reward payment flow needs
        // it.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (mBaseView == null) {
            mBaseView = inflater.inflate(R.layout.chat_fragment, container, false);
        }
        return mBaseView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ChatActivity creates this fragment only after checking that the intent extras are
        // non-null, so bundle is set on that path; a fragment added without arguments would throw
        // here.
        Bundle bundle = getArguments();
        mChatInfo = new ChatInfo();
        mChatInfo.setChatName(bundle.getString("name"));
        mChatInfo.setId(bundle.getString("id"));
        mChatInfo.setIsFollowed(bundle.getString("isFollowed"));
        mChatInfo.setUserid(bundle.getString("userid"));
        mChatInfo.setType(bundle.getInt("type", 1));
        // May be null. In that case sendWantByMsg skips the goods card and sendZanInfo falls back
        // to the chat name.
        askVideoInfo = bundle.getParcelable("goods");
        // Must run first, because sendWantByMsg and the sticky events delivered on registration
        // send through mChatLayout, which initView assigns.
        initView();
        // Registered once mChatLayout exists and unregistered in onDestroy. On registration,
        // EventBus immediately delivers the latest posted sticky String and AskMessageCustom to
        // updateGoods and paySuccessEvent, which send through mChatLayout.
        EventBus.getDefault().register(this);
        getMessageList();

        //首次主动发起聊天指令
        sendWantByMsg();

        getTargetUserInfo();
    }

    /**
     * 初始化默认布局
     */
    private void initView() {
        // 从布局文件中获取聊天面板组件
        mChatLayout = mBaseView.findViewById(R.id.chat_layout);
        mChatLayout.initDefault();
        // 传入聊天参数
        mChatLayout.setInputActionListener(this);
        mChatLayout.setChatInfo(mChatInfo);
        TitleBarLayout titleBarLayout = mChatLayout.getTitleBar();

        titleBarLayout.setLeftIcon(R.mipmap.hc_topback_icon);

        titleBarLayout.mRightIcon.setVisibility(View.VISIBLE);
        titleBarLayout.setRightIcon(R.mipmap.at_right_more_icon);

        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the host directly, bypassing ChatActivity.onBackPressed and its check
                // that opens MainActivity.
                getActivity().finish();
            }
        });
        titleBarLayout.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(getContext()).asBottomList("", new String[]{"拉黑", "举报"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Position 0 only shows a toast; any other position opens the
                                // /user/Feedback route.
                                if(position==0){
                                    ToastUtil.releaseShow(getContext(),"已拉黑");
                                }else{
                                    ARouterUtils.onpenActivity("/user/Feedback");
                                }
                            }
                        })
                        .show();
            }
        });
        // 新消息监听器，onDestroy 中移除。
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                Log.v("userlogin", "有信息来了");
                if(!huifu){
                    // Sends the partner's userid from the chat arguments. The response data is
                    // ignored, and only success flips huifu.
                    HttpProxy.getInstance(getActivity()).addRelation(mChatInfo.getUserid(), new HttpNetListener() {
                        @Override
                        public void netSuccess(String datas, String message) {
                            huifu = true;
                        }

                        @Override
                        public void netFail(String message) {
                        }

                        @Override
                        public void onNetError() {
                        }
                    });
                }

            }

            @Override
            public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
                C2CChatManagerKit.getInstance().onReadReport(receiptList);
            }

            @Override
            public void onRecvMessageRevoked(String msgID) {
                super.onRecvMessageRevoked(msgID);
            }
        });

        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // 因为adapter中第一条为空消息，因此实际消息的位置需要减1
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // Ignores a null message and taps on the user's own avatar.
                if(messageInfo!=null&&!messageInfo.isSelf()){
                    // Opens the profile only when the fetched profile has identity 1; otherwise a
                    // toast is shown.
                    if(counselorInfo!=null&&counselorInfo.getIdentity()==1){
                        Bundle bundle = new Bundle();
                        bundle.putString("userid", counselorInfo.getId() + "");
                        ARouterUtils.onpenActivity("/user/CounselorInfoActivity", bundle);
                    }else{
                        ToastUtil.releaseShow(getContext(),"他不是顾问！");
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message playback when the page leaves the foreground.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        // mChatLayout is set only once initView has run, so the SDK listener is removed only when
        // it was actually added.
        if (mChatLayout != null) {
            mChatLayout.exitChat();
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(mMsgListener);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public boolean onBackPressed() {
        // ChatActivity finishes or navigates only when this returns false.
        return mChatLayout.mInputLayout.onBackPressed();
    }

    /**
     * 对方主动发起
     */
    private void sendWantByMsg() {

        // Without goods data no card is sent.
        if (askVideoInfo == null) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        // Type "7" marks the goods card; the price is sent as its string form.
        map.put("type", "7");
        map.put("goodsName", askVideoInfo.getTitle());
        map.put("price", String.valueOf(askVideoInfo.getPrice()));
        // The map is serialized to JSON and wrapped as a custom message, the same path all custom
        // sends here use.
        MessageInfo info = MessageInfoUtil.buildCustomMessage(JSONObject.toJSONString(map));
        mChatLayout.mInputLayout.mMessageHandler.sendMessage(info);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void seletEvent(NowLocationEvent messageEvent) {
        Log.v("userlogin", "发送位置");
        // Uses an Object-valued map so that latitude and longitude keep the types returned by the
        // event; type "6" marks a location message.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "6");
        map.put("address", messageEvent.getAddress());
        map.put("latitude", messageEvent.getLat());
        map.put("longitude", messageEvent.getLng());
        map.put("mapname", messageEvent.getName());
        MessageInfo info = MessageInfoUtil.buildCustomMessage(JSONObject.toJSONString(map));
        mChatLayout.mInputLayout.mMessageHandler.sendMessage(info);
    }

    @Override
    public void startLocationCall() {
        // Asks for both coarse and fine location and opens the address picker only when both are
        // granted.
        XXPermissions.with(this)
                // 申请定位权限
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; a partial
                        // grant takes the settings-screen path below.
                        if (all) {
                            openLocation();
                        } else {
                            // Sets the flag before opening settings so that onActivityResult knows
                            // to retry the location picker.
                            permissionType = 3;
                            ToastUtil.releaseShow(getContext(), "请手动授予app所需的定位权限");
                            XXPermissions.startPermissionActivity(ChatFragment.this, permissions);
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        permissionType = 3;
                        ToastUtil.releaseShow(getContext(), "请手动授予app所需的定位权限");
                        XXPermissions.startPermissionActivity(ChatFragment.this, permissions);
                    }
                });
    }

    private void openLocation() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "发送位置");
        ARouterUtils.onpenActivity("/user/SelectAddress", bundle);
    }

    @Override
    public void onSendPhoto() {
        // Asks for storage and camera; only when both are granted does the input layout's photo
        // flow start.
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            mChatLayout.mInputLayout.sendPhoto();
                        } else {
                            // Sets flag 1, so the photo action is retried when the settings screen
                            // returns.
                            permissionType = 1;
                            ToastUtil.releaseShow(getContext(), "请手动授予app所需的读写权限");
                            XXPermissions.startPermissionActivity(ChatFragment.this, permissions);
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        permissionType = 1;
                        ToastUtil.releaseShow(getContext(), "请手动授予app所需的读写权限");
                        XXPermissions.startPermissionActivity(ChatFragment.this, permissions);
                    }
                });
    }

    @Override
    public void onStartVideoRecord() {
        // Video recording needs storage, camera and microphone; a refusal of any of them sets flag
        // 2.
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            mChatLayout.mInputLayout.videoRecord();
                        } else {
                            permissionType = 2;
                            ToastUtil.releaseShow(getContext(), "请手动授予app所需的相机、录音等权限");
                            XXPermissions.startPermissionActivity(ChatFragment.this, permissions);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        permissionType = 2;
                        ToastUtil.releaseShow(getContext(), "请手动授予app所需的相机、录音等权限");
                        XXPermissions.startPermissionActivity(ChatFragment.this, permissions);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings-screen result is handled. Each branch checks again the same permission
        // set its action asked for, then clears the flag whatever the outcome.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            if (permissionType == 1) {
                if (XXPermissions.isGranted(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && XXPermissions.isGranted(getContext(), Manifest.permission.CAMERA)
                ) {
                    mChatLayout.mInputLayout.sendPhoto();
                } else {
                    ToastUtil.releaseShow(getContext(), "请稍后手动授予app所需权限");
                }
                permissionType = 0;
            } else if (permissionType == 2) {
                if (XXPermissions.isGranted(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && XXPermissions.isGranted(getContext(), Manifest.permission.CAMERA)
                        && XXPermissions.isGranted(getContext(), Manifest.permission.RECORD_AUDIO)
                ) {
                    mChatLayout.mInputLayout.videoRecord();
                } else {
                    ToastUtil.releaseShow(getContext(), "请稍后手动授予app所需权限");
                }
                permissionType = 0;
            } else if (permissionType == 3) {
                if (XXPermissions.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        && XXPermissions.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    openLocation();
                } else {
                    ToastUtil.releaseShow(getContext(), "请稍后手动授予app所需权限");
                }
                permissionType = 0;
            }
        }
    }

    /**
     * 发起付费咨询
     */
    @Override
    public void startPayCall() {
        Log.v("userlogin", "回调成功");
        Bundle bundle = new Bundle();
        //如果没有商品信息就通过对方的userid 咨询
        if(BaseUtility.isNull(askVideoInfo)){
           askVideoInfo = new AskVideoInfo();
           askVideoInfo.setIdentifier(mChatInfo.getId());
        }
        bundle.putParcelable("goods", askVideoInfo);
        ARouterUtils.onpenActivity("/user/PayOneActivity", bundle);
    }

    @Override
    public void startLikeCall() {
        Log.v("userlogin", "回调成功");
        LikeUserPopup likePopup = new LikeUserPopup(getActivity());
        likePopup.showPopupWindow();
        // Tapping the popup's tvQueding view dismisses it and moves on to choosing a payment
        // method.
        likePopup.tvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likePopup.dismiss();
                likeUser();
            }
        });
    }

    private void likeUser() {
        SelectPayPopup payPopup = new SelectPayPopup(getActivity(), new SelectPayPopup.SharePopupListener() {
            @Override
            public void clickPay(int type) {
                // The chosen method is sent as a string. Type 3 answers with JSON whose payPath is
                // opened as a URL; every other type's response is treated as WeChat PayReq JSON.
                HttpProxy.getInstance(getActivity()).reward(mChatInfo.getId(), type + "", new HttpNetListener() {
                    @Override
                    public void netSuccess(String datas, String message) {
                        Log.v("userlogin", datas);
                        if (type == 3) {
                            JSONObject obj = JSONObject.parseObject(datas);
                            zhifubaoPay(obj.getString("payPath"));
                        } else {
                            weixinPay(datas);
                        }
                    }

                    @Override
                    public void netFail(String message) {

                    }

                    @Override
                    public void onNetError() {

                    }
                });
            }
        });
        payPopup.showPopupWindow();
    }

    private void zhifubaoPay(final String orderInfo) {
        // Opens the URL with whatever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(orderInfo)));
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };


    private boolean isWxAppInstalledAndSupported() {

        return api.isWXAppInstalled();
    }

    public void weixinPay(String order) {
        if (isWxAppInstalledAndSupported()) {
            // fastjson maps the server JSON fields onto PayReq by name, and the request is handed
            // to the installed WeChat app.
            api.sendReq(JSONObject.parseObject(order, com.tencent.mm.opensdk.modelpay.PayReq.class));
        } else {
            ToastUtil.releaseShow(getContext(), "未安装微信");
        }
    }

    private void getMessageList() {
        // Asks for up to 20 messages, with null as the last message so the query starts from the
        // newest. The result is only logged.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(mChatInfo.getId(), 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                Log.v("userlogin", "拉取失败");
            }

            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                if (v2TIMMessages.size() > 0) {
                    Log.v("userlogin", "有聊天信息");
                } else {
                    Log.v("userlogin", "没有聊天信息");
                }
            }
        });
    }

    /**
     * 获取聊天对象的信息
     */
    private void getTargetUserInfo() {
        // Looks the partner up by the chat id. Failures and network errors leave counselorInfo
        // null.
        HttpProxy.getInstance(getContext()).getUserByCode(mChatInfo.getId(), new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                counselorInfo = JSONObject.parseObject(datas, AskFansModel.class);
            }

            @Override
            public void netFail(String message) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateGoods(String messageEvent) {
        Log.v("userlogin", "更新数据");
        sendZanInfo();
    }

    private void sendUserInfo() {
        Map<String, String> map = new HashMap<>();
        if (askVideoInfo != null) {
            //type = 2的时候是用户的基础信息
            map.put("type", "2");
            map.put("nickname", askVideoInfo.getNickname());
            map.put("faceImage", askVideoInfo.getFaceImage());
            map.put("address", "");
            map.put("profession", askVideoInfo.getProfession());
            if (!BaseUtility.isNull(mChatInfo.getIsFollowed())) {
                map.put("isFollowed", mChatInfo.getIsFollowed());
            }
            if (!BaseUtility.isNull(mChatInfo.getUserid())) {
                map.put("userid", mChatInfo.getUserid());
            }
            MessageInfo info = MessageInfoUtil.buildCustomMessage(JSONObject.toJSONString(map));
            mChatLayout.mInputLayout.mMessageHandler.sendMessage(info);
        }
    }


    private void sendZanInfo() {
        // Type "5" carries a fixed reward of "0.1". The nickname and profession come from the
        // goods data when present; otherwise only the chat name is used.
        AskMessageCustom askMessageCustom = new AskMessageCustom();
        askMessageCustom.setType("5");
        if (askVideoInfo != null) {
            askMessageCustom.setNickname(askVideoInfo.getNickname());
            askMessageCustom.setProfession(askVideoInfo.getProfession());
        } else {
            askMessageCustom.setNickname(mChatInfo.getChatName());
        }

        askMessageCustom.setReward("0.1");
        MessageInfo info = MessageInfoUtil.buildCustomMessage(JSONObject.toJSONString(askMessageCustom));
        mChatLayout.mInputLayout.mMessageHandler.sendMessage(info);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(AskMessageCustom askMessageCustom) {
        // Sends the posted object exactly as serialized, so its type and fields are set by whoever
        // posts the event.
        MessageInfo info = MessageInfoUtil.buildCustomMessage(JSONObject.toJSONString(askMessageCustom));
        mChatLayout.mInputLayout.mMessageHandler.sendMessage(info);
    }
}
