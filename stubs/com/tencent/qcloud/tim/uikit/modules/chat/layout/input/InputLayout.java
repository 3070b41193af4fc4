/*
 * Builds only a text box, a "+" action panel and a send button. The kit's voice and emoji inputs
 * are absent in this stub.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/**
 * Stand-in for TUIKit's InputLayout (see com.tencent.qcloud.tim.uikit.TUIKit), with the app's
 * more-panel actions: a text box with "+" and 发送; "+" opens the panel of actions, which the
 * ActionClickLinstener handles. Photos and videos are picked with the platform picker
 * (ACTION_GET_CONTENT) and sent when the pick returns.
 */
public class InputLayout extends LinearLayout {

    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_VIDEO = 2;
    private static final String[] ACTIONS = {"照片", "视频", "位置", "付费咨询", "打赏"};

    public MessageHandler mMessageHandler;
    private ActionClickLinstener mActionClickListener;
    private final EditText mTextInput;
    private final LinearLayout mMorePanel;

    public InputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        mTextInput = new EditText(context);
        bar.addView(mTextInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button more = new Button(context);
        more.setText("+");
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mMorePanel.setVisibility(mMorePanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        bar.addView(more, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mTextInput.getText().toString();
                if (text.trim().isEmpty()) {
                    return;
                }
                mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
                mTextInput.setText("");
            }
        });
        bar.addView(send, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(bar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mMorePanel = new LinearLayout(context);
        mMorePanel.setVisibility(GONE);
        for (int i = 0; i < ACTIONS.length; i++) {
            TextView action = new TextView(context);
            action.setText(ACTIONS[i]);
            action.setPadding(24, 24, 24, 24);
            final int which = i;
            action.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMorePanel.setVisibility(GONE);
                    onAction(which);
                }
            });
            mMorePanel.addView(action);
        }
        addView(mMorePanel, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private void onAction(int which) {
        if (mActionClickListener == null) {
            return;
        }
        if (which == 0) {
            mActionClickListener.onSendPhoto();
        } else if (which == 1) {
            mActionClickListener.onStartVideoRecord();
        } else if (which == 2) {
            mActionClickListener.startLocationCall();
        } else if (which == 3) {
            mActionClickListener.startPayCall();
        } else {
            mActionClickListener.startLikeCall();
        }
    }

    public void setActionClickListener(ActionClickLinstener listener) {
        mActionClickListener = listener;
    }

    public void sendPhoto() {
        pick("image/*", REQUEST_PHOTO);
    }

    public void videoRecord() {
        pick("video/*", REQUEST_VIDEO);
    }

    /**
     * Back closes the open action panel first.
     */
    public boolean onBackPressed() {
        if (mMorePanel.getVisibility() == VISIBLE) {
            mMorePanel.setVisibility(GONE);
            return true;
        }
        return false;
    }

    private void pick(String type, int requestCode) {
        Context context = getContext();
        while (!(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        MediaPicker picker = (MediaPicker) fm.findFragmentByTag(MediaPicker.TAG);
        if (picker == null) {
            picker = new MediaPicker();
            fm.beginTransaction().add(picker, MediaPicker.TAG).commitNow();
        }
        picker.mInputLayout = this;
        picker.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(type), requestCode);
    }

    /**
     * A fragment without a view that receives the picker's result.
     */
    public static class MediaPicker extends Fragment {
        static final String TAG = "imkit_media_picker";
        InputLayout mInputLayout;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null || mInputLayout == null) {
                return;
            }
            // A picked video is sent with an empty snapshot path and zero width, height and
            // duration. The kit's video recording fills these in from the captured clip.
            MessageInfo info = requestCode == REQUEST_PHOTO
                    ? MessageInfoUtil.buildImageMessage(data.getData(), true)
                    : MessageInfoUtil.buildVideoMessage("", data.getData().toString(), 0, 0, 0);
            mInputLayout.mMessageHandler.sendMessage(info);
        }
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    public interface ActionClickLinstener {
        void startLocationCall();

        void onSendPhoto();

        void onStartVideoRecord();

        void startPayCall();

        void startLikeCall();
    }
}
