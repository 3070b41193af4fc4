/*
 * Shows the conversation list with a top-right menu and runs a consultant-matching round. A
 * keyword event starts a ten-second countdown and a presenter search; results are kept in a list,
 * and when the countdown finishes the keyword is sent as a one-to-one text message to each
 * consultant in it. Approval status is fetched again on resume and whenever the tab is shown, and
 * it decides whether the menu's receipt entry opens. String events from the EventBus open
 * registration or a chat, depending on how many comma-separated fields they hold. Opening and
 * dismissing the menu each call the same dim toggle, so the two calls must stay paired.
 */
package com.tencent.ui.askteam;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.R2;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pro.calratra.common.db.GlobalCache;
import pro.calratra.model.AskCounselorState;
import pro.calratra.model.AskFansModel;
import pro.calratra.model.AskNoticeModel;
import pro.calratra.mvp.MVPBaseFragment;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.AnimUtil;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.ToastUtil;

public class AskTeamFragment extends MVPBaseFragment<AskTeamContract.View, AskTeamPresenter> implements AskTeamContract.View {

    // 扫码请求CODE
    public static final int REQUEST_CODE_SCAN = 1;
    // 图片选择请求CODE
    public static final int REQUEST_CODE_PHOTO = 2;
    @BindView(R2.id.conversation_layout)
    ConversationLayout mConversationLayout;
    /**
     * Holds the long-press menu actions. The list instance is kept and only its contents are
     * replaced, so the adapter built in showItemPopMenu always reads the current set.
     */
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    private ListView mConversationPopList;
    private PopDialogAdapter mConversationPopAdapter;
    private PopupWindow mConversationPopWindow;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ask_team;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration here is matched by the unregister in onDestroy. The popup and AnimUtil are
        // created before any click can reach showPop or toggleBright, both of which use them
        // without a null check.
        super.initData(savedInstanceState);
        EventBus.getDefault().register(this);
        mConversationLayout.getTitleBar().setVisibility(View.GONE);
        mPopupWindow = new PopupWindow(getActivity());
        animUtil = new AnimUtil();

        initView();
    }

    @BindView(R2.id.iv_add)
    ImageView ivAdd;
    @BindView(R2.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R2.id.ll_juece)
    LinearLayout llJuece;

    /**
     * The menu button both shows the popup and starts the dim animation; the popup's dismiss
     * listener runs the same toggle again to undo it.
     */
    @OnClick({R2.id.iv_add,R2.id.rl_search,R2.id.ll_juece})
    public void onclick(View v) {
        if (v.getId() == R.id.iv_add) {
            showPop();
            toggleBright();
        } else if (v.getId() == R.id.rl_search) {
            ARouterUtils.onpenActivity("/user/SearchFriendActivity");
        } else if (v.getId() == R.id.ll_juece) {
                ARouterUtils.onpenActivity("/user/SearchCounselorActivity");
        }
    }



    private void initView() {
        // 会话界面
        mConversationLayout.initDefault();
        // A tap opens the chat, and a long press opens the delete menu positioned at that row.
        mConversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                startChatActivity(conversationInfo);
            }
        });
        mConversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo conversationInfo) {
                startPopShow(view, position, conversationInfo);
            }
        });
        initPopMenuAction();
    }

    private void startChatActivity(ConversationInfo conversationInfo) {
        Bundle bundle=new Bundle();
        bundle.putString("id",conversationInfo.getId());
        bundle.putString("name",conversationInfo.getTitle());
        // Group conversations are sent as type 2 and all others as type 1, with the same id and
        // name keys that paySuccessEvent uses to open a chat.
        bundle.putInt("type",conversationInfo.isGroup()?2:1);
        ARouterUtils.onpenActivity("/im/ChatActivity",bundle);
    }

    private void initPopMenuAction() {
        // 设置长按conversation显示PopAction
        List<PopMenuAction> conversationPopActions = new ArrayList<>();
        PopMenuAction action = new PopMenuAction();
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.deleteConversation(position, (ConversationInfo) data);
            }
        });
        action.setActionName("删除");
        conversationPopActions.add(action);
        // Clearing before addAll replaces the previous actions, so calling this again does not add
        // a duplicate delete entry.
        mConversationPopActions.clear();
        mConversationPopActions.addAll(conversationPopActions);
    }


    /**
     * 长按ConversationList回调 展示Pop
     *
     * @param position 位置
     * @param data     会话数据
     */
    private void showItemPopMenu(final int position, final ConversationInfo data, float x, float y) {
        // With no actions there is nothing to show, so no popup is built.
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
            return;
        }
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu_layout, null);
        mConversationPopList = popView.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // The row index pos selects the action, while position and data are the
                // conversation captured when the long press happened.
                PopMenuAction popAction = mConversationPopActions.get(pos);
                if (popAction.getActionClickListener() != null) {
                    popAction.getActionClickListener().onActionClick(position, data);
                }
                mConversationPopWindow.dismiss();
            }
        });
        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);
        // A fresh popup is inflated on each long press and stored in the field that both the item
        // listener and the timer below dismiss.
        mConversationPopWindow = PopWindowUtil.popupWindow(popView, getmBaseView(), (int) x, (int) y);
        // Closes the menu automatically after 10000 ms (10 s) if the user has not chosen an
        // action.
        getmBaseView().postDelayed(new Runnable() {
            @Override
            public void run() {
                mConversationPopWindow.dismiss();
            }
        }, 10000);
    }

    private void startPopShow(View itemView, int position, ConversationInfo conversationInfo) {
        int[] location = new int[2];
        itemView.getLocationOnScreen(location);
        // Anchors the menu at the vertical middle of the pressed row: a row whose top is at y=400
        // with height 120 gives y=460.
        showItemPopMenu(position, conversationInfo, location[0], location[1] + itemView.getMeasuredHeight() / 2);
    }


    /**
     * One popup instance is reused; showPop replaces its content view on every open.
     */
    private PopupWindow mPopupWindow;
    private void showPop() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_more, null);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Drops down under the add icon, shifted 100 px to the left.
        mPopupWindow.showAsDropDown(ivAdd, -100, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleBright();
            }
        });
        // The scan entry first asks for the camera permission and opens the capture screen only
        // when it is granted; on denial it shows a toast and opens the system permission page.
        contentView.findViewById(R.id.tv_saoyisao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                XXPermissions.with(AskTeamFragment.this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // 扫码
                        ARouterUtils.onpenActivity("/user/EasyCaptureActivity");
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.releaseShow(getContext(), "请手动授予app所需的相机权限");
                        XXPermissions.startPermissionActivity(AskTeamFragment.this, permissions);
                    }
                });
            }
        });
        contentView.findViewById(R.id.tv_shoukuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // The receipt entry sends a user who is not logged in to login, and otherwise
                // opens only once canOpenFans has been set by a status response.
                if (BaseUtility.isNull(GlobalCache.getInstance(getActivity()).getUserMsg())) {
                    ARouterUtils.onpenActivity("/user/passwordlogin");
                } else {
                    if(canOpenFans) {
                        ARouterUtils.onpenActivity("/user/UserReceiptActivity");
                    }else{
                        BaseUtility.Toast(getActivity(),"请先完成顾问认证");
                    }
                }
            }
        });
        contentView.findViewById(R.id.tv_yaoqing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // The invite entry needs a logged-in user, but not approval.
                if (BaseUtility.isNull(GlobalCache.getInstance(getActivity()).getUserMsg())) {
                    ARouterUtils.onpenActivity("/user/passwordlogin");
                } else {
                    ARouterUtils.onpenActivity("/user/UserInviteCodeActivity");
                }
            }
        });

    }



    /**
     * Current window alpha, written by each animation frame.
     */
    private float bgAlpha = 1f;
    /**
     * False means the next toggle darkens the window, true means it restores it; the animation end
     * listener flips it.
     */
    private boolean bright = false;
    private static final long DURATION = 500;
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;
    private AnimUtil animUtil;
    /**
     * The animator runs over values from START_ALPHA to END_ALPHA across 500 ms. While darkening,
     * the value is mirrored, so 0.8 gives 1.7 − 0.8 = 0.9, and the alpha moves from 1.0 down to
     * 0.7. While restoring, the value is used as it is, from 0.7 up to 1.0.
     */
    private void toggleBright() {
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                bgAlpha = bright ? progress : (START_ALPHA + END_ALPHA - progress);
                backgroundAlpha(bgAlpha);
            }
        });

        // The flip happens only when the animation ends, so the next toggle runs in the opposite
        // direction.
        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                bright = !bright;

            }
        });

        animUtil.startAnimator();

    }

    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    private void backgroundAlpha(float bgAlpha) {
        // Alpha is applied to the whole activity window, not just this fragment, and
        // FLAG_DIM_BEHIND is added on every call.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1 is handled, and only a scan request that carries data gets as
        // far as logging its result.
        if (resultCode != 1) return;

        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            Log.v("userlogin", data.getStringExtra("SCAN_RESULT"));
        }
    }



    /**
     * Receives every String posted on the EventBus. It does nothing unless this tab is on show and
     * a user is logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(String message) {
        Log.v("userlogin", message);
        // Events are also delivered while this tab is hidden, so they are dropped then, as well as
        // when no user message is cached.
        if (isHidden() || BaseUtility.isNull(GlobalCache.getInstance(getActivity()).getUserMsg())) {
            return;
        }
        String[] fields = message.split(",");
        if (fields != null && fields.length > 0) {
            // A payload with no comma gives a single field, so the whole message is passed on as
            // the registration code.
            if (fields.length == 1) {
                Bundle bundle=new Bundle();
                bundle.putString("code",message);
                ARouterUtils.onpenActivity("/user/Register",bundle);
            } else if (fields.length > 2) {
                // With three or more fields, 1 is the name and 2 is the id, so "a,b,c" opens a
                // one-to-one chat with id c named b. Two fields are ignored.
                Bundle bundle=new Bundle();
                bundle.putString("id",fields[2]);
                bundle.putString("name",fields[1]);
                bundle.putInt("type",1);
                ARouterUtils.onpenActivity("/im/ChatActivity",bundle);
            }
        }
    }
    /**
     * The countdown now running, if any; keywordEvent cancels it before starting a new one.
     */
    CodeTimer codeTimer;
    /**
     * Kept in a field because the countdown's onFinish sends it as the message text after the
     * search has returned.
     */
    private String keyword;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void keywordEvent(AskNoticeModel model) {
        keyword = model.getTitle();
        if (BaseUtility.isNull(keyword))
            return;
        // 10 s total with a 1 ms tick interval. The label shows whole seconds, so 9500 ms
        // remaining displays "9". A new keyword cancels the running countdown and starts again.
        if (codeTimer != null) codeTimer.cancel();
        codeTimer = new CodeTimer(tvTimes, 1000 * 10, 1);
        codeTimer.start();
        Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ask_rotate);
        mIvAskLoading.setAnimation(operatingAnim);
        // Swaps the idle block for the in-progress block; onFinish swaps them back.
        llJuece.setVisibility(View.GONE);
        llJueceing.setVisibility(View.VISIBLE);
        // Asks for page 1 with up to 999 results, so one request covers the whole match list for
        // the round.
        mPresenter.searchSuitableConsultant(keyword,"1","999");
    }



    @BindView(R2.id.ll_jueceing)
    LinearLayout llJueceing;
    @BindView(R2.id.iv_ask_loading)
    ImageView mIvAskLoading;
    @BindView(R2.id.tv_times)
    TextView tvTimes;
    @Override
    public void searchSuitableConsultant(List<AskFansModel> list) {
        // A null or empty result leaves the list as it was, and an earlier result is replaced only
        // by a non-empty one.
        if(list!=null&&list.size()>0) {
            mAskFansList.clear();
            mAskFansList.addAll(list);
        }
    }

    /**
     * Buffer shared between the search callback and CodeTimer.onFinish, which sends to every entry
     * and then empties it.
     */
    private ArrayList<AskFansModel> mAskFansList = new ArrayList<>();
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Undoes the register in initData and stops the loading animation; any exception is
            // caught and printed so that teardown carries on.
            EventBus.getDefault().unregister(this);
            if (mIvAskLoading != null) {
                mIvAskLoading.clearAnimation();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches status again on every resume, so approval granted elsewhere shows up when the
        // user comes back.
        mPresenter.getConsultantApproveStatus();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A tab switch that shows this fragment fires no resume, so the status is fetched here as
        // well.
        if(!hidden){
            mPresenter.getConsultantApproveStatus();
        }
    }

    /**
     * False until the first status response arrives, so the receipt entry stays closed until then.
     */
    private boolean canOpenFans =false;
    @Override
    public void getConsultantApproveStatus(AskCounselorState data) {
        // Only status 2 opens the receipt entry; any other value closes it again.
        canOpenFans=(data.getStatus()==2);
    }


    /**
     * Counts down in tvTimes and, when the time runs out, ends the matching round by sending the
     * keyword to the consultants found.
     */
    class CodeTimer extends CountDownTimer {
        private TextView view;

        public CodeTimer(TextView view, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.view = view;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remaining time, so 9999 ms down to 9000 ms all show
            // "9", and the label is set not clickable.
            setViewInfo(millisUntilFinished / 1000 + "", false);
        }

        @Override
        public void onFinish() {
            // Restores the idle block, hides the progress block and stops the rotation that
            // keywordEvent started.
            llJuece.setVisibility(View.VISIBLE);
            llJueceing.setVisibility(View.GONE);
            mIvAskLoading.clearAnimation();
            // Reports failure when the search gave no consultant before time ran out.
            if(mAskFansList.size()==0){
                com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastShortMessage("匹配失败！");
                return;
            }
            for(AskFansModel fans:mAskFansList){
                MessageInfo info = MessageInfoUtil.buildTextMessage(keyword);
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setChatName(fans.getNickname());
                chatInfo.setId(fans.getCode());
                chatInfo.setType(1);
                // Sets each consultant as the current one-to-one chat before the send, so every
                // message goes to that consultant's code.
                C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
                C2CChatManagerKit.getInstance().sendMessage(info, true, null);
            }
            // Emptying the buffer keeps a later round from reaching this round's consultants.
            mAskFansList.clear();
        }

        private void setViewInfo(String text, boolean clickable) {

            view.setText(text);
            view.setClickable(clickable);
        }

        private void setViewInfo(String text, String color, boolean clickable) {
            view.setText(text);
            // Color.parseColor throws IllegalArgumentException when it does not recognise the
            // colour string.
            view.setBackgroundColor(Color.parseColor(color));
            view.setClickable(clickable);
        }
    }

}
