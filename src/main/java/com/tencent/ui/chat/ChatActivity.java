/*
 * Hosts the one-to-one chat screen opened through the "/im/ChatActivity" route. Each intent,
 * whether it arrives at creation or through onNewIntent, is turned into a new ChatFragment placed
 * in R.id.empty_view. The fragment gets the intent's extras as its arguments, and it is created
 * only when the IM SDK reports a logged-in status. The activity also fills its own mChatInfo and
 * askVideoInfo from getIntent(). A back press goes first to the fragment, then opens MainActivity
 * when BaseUtility.actCount is at most 1, and otherwise finishes as usual.
 */
package com.tencent.ui.chat;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.ui.BaseActivity;

import pro.calratra.model.AskVideoInfo;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;

@Route(path = "/im/ChatActivity")
public class ChatActivity extends BaseActivity {

    private static final String TAG = "ChatActivity";
    /**
     * Stays null until a fragment is attached, which needs both non-null extras and a logged-in
     * SDK; onBackPressed checks for null.
     */
    private ChatFragment mChatFragment;
    private ChatInfo mChatInfo;
    private AskVideoInfo askVideoInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before chat(), because the fragment transaction replaces into
        // R.id.empty_view inside it.
        setContentView(R.layout.chat_activity);
        chat(getIntent());
        SoftKeyBoardUtil.calculateHeight(this);
        // Stores the result in the static ScreenUtil.hasNavBar, so the value is shared with any
        // other code that reads it.
        ScreenUtil.hasNavBar = ScreenUtil.isNavigationBarShow(getWindowManager());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to an existing instance replaces the current fragment with one
        // built from this intent's extras.
        chat(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /***
     * 聊天
     * @param intent
     */
    private void chat(Intent intent) {
        Bundle extras = intent.getExtras();
        // With no extras, nothing is rebuilt and any fragment already shown stays in place.
        if (extras == null) return;
        // 单聊
        mChatInfo = new ChatInfo();
        mChatInfo.setChatName(getIntent().getStringExtra("name"));
        mChatInfo.setId(getIntent().getStringExtra("id"));
        mChatInfo.setIsFollowed(getIntent().getStringExtra("isFollowed"));
        mChatInfo.setUserid(getIntent().getStringExtra("userid"));
        // Falls back to type 1 when the extra is absent.
        mChatInfo.setType(getIntent().getIntExtra("type", 1));
        if(!BaseUtility.isNull(getIntent().getParcelableExtra("goods"))){
            askVideoInfo = getIntent().getParcelableExtra("goods");
        }
        if (mChatInfo == null) {
            return;
        }
        // When the SDK is not logged in, no fragment is attached, so the screen stays empty and
        // mChatFragment keeps its previous value.
        if( V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            mChatFragment = new ChatFragment();
            mChatFragment.setArguments(extras);
            // commitAllowingStateLoss lets the replace run even after the activity state is saved,
            // for example when a new intent arrives while the activity is stopped, instead of
            // throwing IllegalStateException.
            getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, mChatFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        if (mChatFragment != null && mChatFragment.onBackPressed()) {
            return;
        }
        // When BaseUtility.actCount is 1 or 0, MainActivity is opened instead of finishing, and
        // this activity stays in place.
        if(BaseUtility.actCount<=1){
            ARouterUtils.onpenActivity("/main/MainActivity");
            return;
        }
        super.onBackPressed();
    }
}
