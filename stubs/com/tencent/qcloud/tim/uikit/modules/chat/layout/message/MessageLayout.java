/*
 * Each row here is only an avatar, the text from getExtra and, for an image, its picture. The
 * kit's per-type message bubbles, sender names, times and sending-status marks are absent in this
 * stub.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit's MessageLayout (see com.tencent.qcloud.tim.uikit.TUIKit): the chat's
 * messages, each an avatar and what it shows (an image message also its picture), own messages on
 * the right. A tap on a location message (custom, type "6") opens /im/LocationActivity at its
 * latitude and longitude. As in the kit, adapter position 0 is an empty header, so message i sits
 * at position i + 1.
 */
public class MessageLayout extends RecyclerView {

    private final List<MessageInfo> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MessageLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return position == 0 ? 0 : 1;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                if (viewType == 1) {
                    int padding = (int) (8 * getResources().getDisplayMetrics().density);
                    row.setPadding(padding, padding, padding, padding);
                    row.setGravity(Gravity.CENTER_VERTICAL);
                    ImageView icon = new ImageView(parent.getContext());
                    // Every avatar is the fixed imkit_head image. The kit loads the sender's face
                    // URL instead.
                    icon.setImageResource(R.mipmap.imkit_head);
                    row.addView(icon, padding * 5, padding * 5);
                    TextView text = new TextView(parent.getContext());
                    text.setPadding(padding, padding, padding, padding);
                    row.addView(text, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ImageView picture = new ImageView(parent.getContext());
                    picture.setAdjustViewBounds(true);
                    picture.setMaxHeight(padding * 20);
                    row.addView(picture, padding * 15, LinearLayout.LayoutParams.WRAP_CONTENT);
                }
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                if (position == 0) {
                    return;
                }
                final MessageInfo info = mData.get(position - 1);
                LinearLayout row = (LinearLayout) holder.itemView;
                row.setLayoutDirection(info.isSelf() ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
                TextView text = (TextView) row.getChildAt(1);
                text.setText(String.valueOf(info.getExtra()));
                final V2TIMMessage message = info.getTimMessage();
                ImageView picture = (ImageView) row.getChildAt(2);
                boolean image = message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE && message.getPath() != null;
                picture.setVisibility(image ? VISIBLE : GONE);
                if (image) {
                    Glide.with(picture).load(Uri.parse(message.getPath())).into(picture);
                } else {
                    Glide.with(picture).clear(picture);
                }
                text.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                            return;
                        }
                        JSONObject data = JSON.parseObject(String.valueOf(info.getExtra()));
                        if ("6".equals(data.getString("type"))) {
                            ARouter.getInstance().build("/im/LocationActivity")
                                    .withDouble("latitude", data.getDoubleValue("latitude"))
                                    .withDouble("longitude", data.getDoubleValue("longitude"))
                                    .navigation();
                        }
                    }
                });
                row.getChildAt(0).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onUserIconClick(v, holder.getAdapterPosition(), info);
                        }
                    }
                });
                text.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onMessageLongClick(v, holder.getAdapterPosition(), info);
                        }
                        return true;
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mData.size() + 1;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 消息长按菜单：复制、删除
     */
    public void showItemPopMenu(final int index, final MessageInfo messageInfo, View view) {
        // This stub offers copy and delete for every message, and copy takes the getExtra text, so
        // an image copies "[图片]". The kit shows copy only for text messages and adds a revoke
        // item.
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("复制");
        menu.getMenu().add("删除");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if ("复制".equals(item.getTitle().toString())) {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
                } else {
                    V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(messageInfo.getTimMessage(), new V2TIMCallback() {
                        @Override
                        public void onError(int code, String desc) {
                            ToastUtil.toastShortMessage(desc);
                        }

                        @Override
                        public void onSuccess() {
                            mData.remove(messageInfo);
                            getAdapter().notifyDataSetChanged();
                        }
                    });
                }
                return true;
            }
        });
        menu.show();
    }

    /**
     * Shows these messages, oldest first, and scrolls to the newest.
     */
    public void setDataSource(List<MessageInfo> data) {
        mData.clear();
        mData.addAll(data);
        getAdapter().notifyDataSetChanged();
        scrollToPosition(mData.size());
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }
}
