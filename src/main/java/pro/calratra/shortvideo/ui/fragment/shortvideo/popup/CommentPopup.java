/*
 * A popup that lists the comments on one video and lets the user post a new one. The constructor
 * finds the views in the content layout, sets up close, send and keyboard-done handlers, and
 * builds the list adapter. The caller must set videoId before calling getCommentList or before
 * anything is posted, because both requests send it. After a successful post addComment reloads
 * the list. The reload replaces the adapter's rows, updates the optional count label, and reveals
 * the close bar.
 */
package pro.calratra.shortvideo.ui.fragment.shortvideo.popup;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.adapter.ItemListener;
import pro.calratra.adapter.VBaseAdapter;
import pro.calratra.common.db.GlobalCache;
import pro.calratra.model.CommentBean;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.shortvideo.R;
import pro.calratra.shortvideo.ui.fragment.shortvideo.adapter.VideoCommentHolder;
import pro.calratra.utils.BaseUtility;

import razerdp.basepopup.BasePopupWindow;

public class CommentPopup extends BasePopupWindow {
    private Context context;
    private VBaseAdapter commentAdapter;
    private RecyclerView listView;
    private EditText etComment;
    /**
     * Sent with both the comment list and the add-comment requests. It stays null until setVideoId
     * is called.
     */
    private String videoId;
    /**
     * Optional label that shows the comment total. It stays null when the one-argument constructor
     * is used.
     */
    private TextView commentCount;
    private RelativeLayout rlClose;
    private LinearLayout llCommentView;
    private View vClose;

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
    /**
     * Hides the whole input row, so the popup only displays comments.
     */
    public void setHidenCommentEdit(){
        llCommentView.setVisibility(View.GONE);
    }

    public CommentPopup(final Context context) {
        this(context,null);
    }

    public CommentPopup(final Context context,  TextView commentCount) {
        // getContentView is read right after super(context), so the layout from
        // onCreateContentView must already exist by then.
        super(context);
        if (commentCount!=null){
            this.commentCount=commentCount;
        }
        this.context=context;
        listView=getContentView().findViewById(R.id.rl_listview);
        etComment=getContentView().findViewById(R.id.et_comment_content);
        vClose=getContentView().findViewById(R.id.v_close);
        rlClose=getContentView().findViewById(R.id.rl_close);
        llCommentView=getContentView().findViewById(R.id.ll_comment_view);
        vClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentPopup.this.dismiss();
            }
        });
        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentPopup.this.dismiss();
            }
        });
        // The close bar stays hidden until getCommentList first succeeds. That method makes it
        // visible.
        this.rlClose.setVisibility(View.GONE);
        getContentView().findViewById(R.id.tv_push).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The send button shows a toast for empty input and posts otherwise. It does not
                // check login, and it hides the keyboard in both cases.
                if (BaseUtility.isNull(etComment.getText().toString())){
                    BaseUtility.Toast(context,"请输入内容");
                }else{
                    addComment();
                }
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
                }
            }
        });
        etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's Done action is handled here. Without a stored user,
                // returning false leaves the event to the default handling and posts nothing.
                if ((actionId == EditorInfo.IME_ACTION_DONE)) {
                    // only logged-in users may comment
                    if (BaseUtility.isNull(GlobalCache.getInstance(context).getUserMsg())){
                        return false;
                    }

                    if (BaseUtility.isNull(etComment.getText().toString())){
                        BaseUtility.Toast(context,"请输入内容");
                    }else{
                        addComment();
                    }
                    InputMethodManager imm = (InputMethodManager) context
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
                    }
                    // Returning true consumes Done, so the editor applies no default action after
                    // the post.
                    return true;
                }
                return false;
            }
        });
        initRecycler();
    }
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_video_comment);
    }

    private void addComment() {
        // The trimmed text is posted. On failure or error nothing happens, so the input keeps its
        // text.
        HttpProxy.getInstance(context).addComment(videoId, etComment.getText().toString().trim(), new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                BaseUtility.Toast(context,"评论成功");
                // The list is reloaded before the input is cleared. The new comment therefore
                // appears after a second round trip, not from local data.
                getCommentList();
                etComment.setText("");
            }

            @Override
            public void netFail(String message) {

            }

            @Override
            public void onNetError() {

            }
        });
    }
    private void initRecycler() {
        // The list uses a VirtualLayoutManager with a DelegateAdapter that holds one VBaseAdapter.
        // commentAdapter is assigned only here, so this must run before getCommentList delivers a
        // result.
        VirtualLayoutManager layoutManager =  new VirtualLayoutManager(context);
        listView.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        StickyLayoutHelper itemHelper = new StickyLayoutHelper();
        itemHelper.setStickyStart(true);
        itemHelper.setOffset(0);
        delegateAdapter.addAdapter(commentAdapter=new VBaseAdapter(context).setData(new ArrayList()).setHolder(VideoCommentHolder.class).setLayout(R.layout.item_video_comment).setListener(new ItemListener() {
            @Override
            public void onItemClick(View v, int position, Object item) {
            }
        }));
        listView.setAdapter(delegateAdapter);
    }
    public void getCommentList(){
        // Requests page "1" with a size of "1000", so at most a thousand comments are loaded in
        // one go and there is no further paging.
        HttpProxy.getInstance(context).getCommentList("1","1000",videoId, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                Log.v("userlogin",datas);
                List<CommentBean> list= JSONArray.parseArray(JSONObject.parseObject(datas).getString("content"),CommentBean.class);
                // The count is taken before the blank bean is appended. For example, with 3
                // comments the label shows bigNumToString(3) and the adapter holds 4 rows, the
                // last of which VideoCommentHolder hides.
                if (commentCount!=null){
                    commentCount.setText(BaseUtility.bigNumToString(list.size()));
                }
                list.add(new CommentBean());
                // clear followed by addAllData replaces the rows rather than appending, so a
                // reload after posting does not duplicate earlier comments.
                commentAdapter.clear();
                commentAdapter.addAllData(list);
                commentAdapter.notifyDataSetChanged();
                rlClose.setVisibility(View.VISIBLE);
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
