/*
 * Paged two-column grid of recommended videos. nowpage holds the last requested page. Refresh
 * resets it to 1 and empties the list, and load-more advances it. The presenter hands each page to
 * videoList, which appends it and ends both loading indicators. geterror shows a toast and, on a
 * failed load-more, steps the page back. Tapping an item opens the video detail with the whole
 * loaded list.
 */
package pro.calratra.shortvideo.ui.activity.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.adapter.ItemListener;
import pro.calratra.adapter.VBaseAdapter;
import pro.calratra.model.VideoBean;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.shortvideo.R;
import pro.calratra.shortvideo.R2;
import pro.calratra.shortvideo.ui.activity.recommend.adapter.VideoHolder;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;

/**
 * 推荐视频
 */

@Route(path = "/video/Recommend")
public class RecommendActivity extends MVPBaseActivity<RecommendContract.View, RecommendPresenter>
        implements RecommendContract.View {
    @BindView(R2.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.topTitle)
    TextView topTitle;

    /**
     * Pages count from 1.
     */
    private int nowpage = 1;
    private VBaseAdapter videoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("推荐视频");
        initRecycler();
    }

    @OnClick({R2.id.topback})
    public void onlcick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        }
    }

    /**
     * The grid is one VBaseAdapter of videos inside a vlayout DelegateAdapter. The first page is
     * requested at start.
     */
    private void initRecycler() {
        VirtualLayoutManager manager = new VirtualLayoutManager(this);
        mRecycler.setLayoutManager(manager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(manager, false);

        videoAdapter = new VBaseAdapter(this).setData(new ArrayList())//
                .setHolder(VideoHolder.class)//
                .setLayout(R.layout.item_tuijian_video)//
                .setLayoutHelper(initGridManager())//
                .setListener(new ItemListener() {
                    @Override
                    public void onItemClick(View view, int position, Object item) {
                        // The detail gets the whole list under "data" and the tapped position
                        // under "item".
                        Bundle bundle = new Bundle();
                        bundle.putInt("item", position);
                        // The cast works only while the adapter's data is an ArrayList of
                        // VideoBean; setData starts it as a new ArrayList.
                        bundle.putParcelableArrayList("data", (ArrayList<VideoBean>) videoAdapter.getDatas());
                        ARouterUtils.onpenActivity("/video/VideoDetail", bundle);
                    }
                });
        delegateAdapter.addAdapter(videoAdapter);

        mRecycler.setAdapter(delegateAdapter);

        // Both pull-to-refresh and load-more are on, each wired to its own handler below.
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
        // The first page is requested while the screen is set up.
        onrefresh();
    }

    /**
     * Empties the list and asks for page 1 again.
     */
    private void onrefresh() {
        nowpage = 1;
        // Old items are cleared before the request, so a failed refresh leaves an empty grid.
        videoAdapter.clear();
        // Page number and size go as strings, ten videos per page.
        mPresenter.videoList(nowpage + "", "10");
    }

    private void loadMore() {
        // For example, after page 1 this asks for page 2. If that fails, geterror steps back to 1,
        // so the next load-more asks for 2 again.
        nowpage++;
        mPresenter.videoList(nowpage + "", "10");
    }

    /**
     * Each page is appended. Both finish calls run so that whichever indicator is showing ends.
     */
    @Override
    public void videoList(List<VideoBean> content) {
        // The list may be null here, since the presenter passes null for an empty reply.
        videoAdapter.addAllData(content);
        videoAdapter.notifyDataSetChanged();
        refresh.finishLoadmore();
        refresh.finishRefresh();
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

    private GridLayoutHelper initGridManager() {
        // Two columns. With auto-expand off, an odd last item keeps its column width.
        final GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setAutoExpand(false);
        // Gaps of 1.5dp in both directions, converted to pixels for this screen.
        gridLayoutHelper.setVGap(BaseUtility.dpToPx(getContext(), 1.5f));
        gridLayoutHelper.setHGap(BaseUtility.dpToPx(getContext(), 1.5f));
        return gridLayoutHelper;
    }
}
