/*
 * Shows one user's profile header and a two-column, paged grid of that user's videos, and toggles
 * the ivGuanzhu state. initData reads the user from the intent, fills the header and requests page
 * 1. Pull-to-refresh and load-more also go through the presenter, whose callbacks videoList,
 * allVideoCount, likeUser and geterror update the grid, the count and the spinners. nowpage and
 * currentLike are shared between these callbacks and the click handler.
 */
package pro.calratra.shortvideo.ui.activity.videouserinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.adapter.ItemListener;
import pro.calratra.adapter.VBaseAdapter;
import pro.calratra.common.db.GlobalCache;
import pro.calratra.model.UserBean;
import pro.calratra.model.VideoBean;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.shortvideo.R;
import pro.calratra.shortvideo.R2;
import pro.calratra.shortvideo.ui.activity.videouserinfo.adapter.UserVideoHolder;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.ImageUtils;

@Route(path = "/video/VideoUserInfo")
public class VideoUserInfoActivity extends MVPBaseActivity<VideoUserInfoContract.View, VideoUserInfoPresenter> implements VideoUserInfoContract.View {


    @BindView(R2.id.topback)
    ImageView topback;
    @BindView(R2.id.top_title)
    TextView topTitle;
    @BindView(R2.id.top_right)
    TextView topRight;

    @BindView(R2.id.recycler)
    RecyclerView mRecycler;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R2.id.riv_userimage)
    RoundedImageView rivUserimage;
    @BindView(R2.id.tv_userid)
    TextView tvUserid;
    @BindView(R2.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R2.id.iv_guanzhu)
    ImageView ivGuanzhu;
    @BindView(R2.id.iv_user_sex)
    ImageView ivUserSex;

    /**
     * Set once in initData from the "user" intent extra; every request uses its id.
     */
    private UserBean userBean;
    /**
     * The 1-based page number sent with each request; loadMore advances it and onrefresh resets
     * it.
     */
    private int nowpage = 1;

    private VBaseAdapter videoAdapter;
    /**
     * Decides which ivGuanzhu image is shown; it is seeded from the intent, then overwritten by
     * list responses and flipped by likeUser.
     */
    private boolean currentLike;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_user_info;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The launching intent must carry this parcelable, because the header reads from it right
        // away.
        userBean = getIntent().getParcelableExtra("user");
        currentLike = getIntent().getBooleanExtra("currentLike", false);
        topTitle.setText(userBean.getName());
        // When the head image is empty, no image load starts.
        if (!BaseUtility.isNull(userBean.getHeadImg())) {
            ImageUtils.showImage(this, rivUserimage, pro.calratra.net.ServerSetting.url("http://images.example/api/") + userBean.getHeadImg(), R.mipmap.hc_df_user_head);
        }
        tvUserid.setText("ID:" + userBean.getId());
        // Only sex 1 selects the first icon; any other value, including 0, gets the second.
        if(userBean.getSex() == 1){
            ivUserSex.setImageResource(R.mipmap.hc_video_nan);
        }else{
            ivUserSex.setImageResource(R.mipmap.hc_video_nv);
        }
        //初始的时候界面显示正确的关注状态
        if (currentLike){
            ivGuanzhu.setImageResource(R.mipmap.hc_video_yiguanzhu);
        }else {
            ivGuanzhu.setImageResource(R.mipmap.hc_video_weiguanzhu);
        }
        initRecycler();
        // The page size is fixed at 9 here and in onrefresh and loadMore.
        mPresenter.videoList(nowpage + "", "9", userBean.getId() + "");
    }

    @Override
    public void likeUser() {
        //关注用户成功后修改界面状态和控制状态
        if (currentLike){
            currentLike = false;
        }else{
            currentLike = true;
        }
        //将修改的状态让个人界面的关注按钮也修改
        if (currentLike){
            ivGuanzhu.setImageResource(R.mipmap.hc_video_yiguanzhu);
        }else {
            ivGuanzhu.setImageResource(R.mipmap.hc_video_weiguanzhu);
        }
    }

    @OnClick({R2.id.topback,R2.id.iv_guanzhu})
    public void onlcick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        }else if (view.getId() == R.id.iv_guanzhu){
            // With no cached user message, the login route opens and no request is sent.
            if (BaseUtility.isNull(GlobalCache.getInstance(this).getUserMsg())){
                ARouterUtils.onpenActivity("/user/userlogin");
                return;
            }
            mPresenter.likeUser(userBean.getId() + "");
        }
    }

    /**
     * 设置视频列表
     */
    private void initRecycler() {
        //构建VirtualLayoutManager，提供给RecyclerView
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecycler.setLayoutManager(layoutManager);
        //在这里一次性setAdapter
        DelegateAdapter adapter = new DelegateAdapter(layoutManager, false);
        videoAdapter = new VBaseAdapter(this)
                .setData(new ArrayList())
                .setHolder(UserVideoHolder.class)
                .setLayout(R.layout.item_my_video)
                .setLayoutHelper(initGridManager())
                .setListener(new ItemListener() {
                    @Override
                    public void onItemClick(final View view, int position, Object item) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("item", position);
                        // Passes the tapped index together with the whole loaded list, so the
                        // detail screen gets every video loaded so far; the cast requires getDatas
                        // to return an ArrayList.
                        bundle.putParcelableArrayList("data", (ArrayList<VideoBean>) videoAdapter.getDatas());
                        ARouterUtils.onpenActivity("/video/VideoDetail", bundle);
                    }
                });
        adapter.addAdapter(videoAdapter);
        mRecycler.setAdapter(adapter);
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadmore(true);
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                onrefresh();
            }
        });
    }

    private void onrefresh() {
        nowpage = 1;
        // The grid is emptied before the reply arrives, so page 1 then fills it from scratch.
        videoAdapter.clear();
        mPresenter.videoList(nowpage + "", "9", userBean.getId() + "");
    }

    private void loadMore() {
        // Incremented before the request; for example, after pages 1 and 2 this asks for page 3,
        // and geterror steps back to 2 if that fails.
        nowpage++;
        mPresenter.videoList(nowpage + "", "9", userBean.getId() + "");
    }

    private GridLayoutHelper initGridManager() {
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        // Two columns separated by 1.5 dp vertically and horizontally; setAutoExpand(false) keeps
        // a short last row from stretching to fill the width.
        gridLayoutHelper.setAutoExpand(false);

        gridLayoutHelper.setVGap(BaseUtility.dpToPx(getContext(), 1.5f));
        gridLayoutHelper.setHGap(BaseUtility.dpToPx(getContext(), 1.5f));
        return gridLayoutHelper;
    }

    @Override
    public void videoList(List<VideoBean> listBean) {
        // Appends rather than replaces; the clear in onrefresh is what stops page 1 from being
        // duplicated.
        videoAdapter.addAllData(listBean);
        videoAdapter.notifyDataSetChanged();
        // Both spinners are stopped, whichever one started the request.
        refresh.finishLoadmore();
        refresh.finishRefresh();
        // An empty or null page leaves currentLike as it was; otherwise the first video's
        // isCurrentLike decides it, overriding the intent value.
        if (listBean != null && listBean.size() >0){
            //在获取数据后，更新是否已关注
            if(listBean.get(0).isCurrentLike()){
                currentLike = true;
                ivGuanzhu.setImageResource(R.mipmap.hc_video_yiguanzhu);
            }else {
                currentLike = false;
                ivGuanzhu.setImageResource(R.mipmap.hc_video_weiguanzhu);
            }
        }
    }

    @Override
    public void geterror(String msg) {
        super.geterror(msg);
        BaseUtility.Toast(this, msg);
        // 加载更多失败时页码退回，下次仍请求这一页
        if (refresh.isLoading()) {
            nowpage--;
        }
        refresh.finishLoadmore();
        refresh.finishRefresh();
    }

    @Override
    public void allVideoCount(String count) {
        // The count arrives as the raw totalElements string from the presenter.
        tvGuanzhu.setText("作品 " + count);
    }
}
