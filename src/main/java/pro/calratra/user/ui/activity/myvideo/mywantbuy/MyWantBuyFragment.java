/*
 * Shows the user's wanted videos in a three-column grid with pull-to-refresh and paging. Every
 * resume and every pull reloads page 1 through the presenter, while load-more asks for the page
 * after the last one received. The presenter answers through getVideoList, which replaces the list
 * on page 1, appends on later pages, and turns load-more on only after a full page of 15. Tapping
 * a cell opens the player with that video's URL. An item sent to the adapter's observer triggers a
 * request for that video and a reload once it succeeds.
 */
package pro.calratra.user.ui.activity.myvideo.mywantbuy;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.adapter.ItemListener;
import pro.calratra.adapter.VBaseAdapter;
import pro.calratra.model.AskMyVideoModel;
import pro.calratra.mvp.MVPBaseFragment;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.user.ui.activity.myvideo.adapter.MyWantBuyVideoHolder;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;

public class MyWantBuyFragment extends MVPBaseFragment<MyWantBuyContract.View, MyWantBuyPresenter> implements MyWantBuyContract.View {
    @BindView(R2.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Kept in a field so getVideoList and the click listener can reach the adapter's data after
     * initRecycler has built it.
     */
    private VBaseAdapter videoAdapter;

    /**
     * Last page number delivered by the presenter. Load-more requests nowpage + 1, so after pages
     * 1 and 2 arrive the next request is for page 3.
     */
    private int nowpage = 1;//页面

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_like_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initRecycler();
    }

    /**
     * Reloads from page 1 on every resume, so the grid is refreshed after returning from the
     * player. Because page 1 clears the adapter first, repeated resumes do not duplicate items.
     */
    @Override
    public void onResume() {
        super.onResume();
        onrefresh();
    }

    private void initRecycler() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        mRecycler.setLayoutManager(virtualLayoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        // Registers a single sub-adapter that starts with an empty list. Items are filled in later
        // by getVideoList.
        delegateAdapter.addAdapter(videoAdapter = new VBaseAdapter(getActivity())
                .setData(new ArrayList<>())
                .setHolder(MyWantBuyVideoHolder.class)
                .setLayout(R.layout.item_my_video_man)
                .setLayoutHelper(initGridManager())
                .setObserver(new Observer<AskMyVideoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AskMyVideoModel listBean) {
                        // Sends the item's video id with a fixed "2" argument. On success the
                        // whole list is reloaded from page 1. Failures and network errors are
                        // ignored and leave the grid as it is.
                        HttpProxy.getInstance(getActivity())
                                .wantVideo(listBean.getVideoId() + "", "2", new HttpNetListener() {
                                    @Override
                                    public void netSuccess(String datas, String message) {
                                        onrefresh();
                                    }

                                    @Override
                                    public void netFail(String message) {

                                    }

                                    @Override
                                    public void onNetError() {

                                    }
                                });

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }).setListener(new ItemListener() {
                    @Override
                    public void onItemClick(View view, int position, Object mData) {
                        // Reads the model from the adapter's own list by position rather than from
                        // mData. The player route receives the URL under the "url" key.
                        AskMyVideoModel item = (AskMyVideoModel) videoAdapter.getDatas().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getVideoUrl());
                        ARouterUtils.onpenActivity("/user/VideoPlayActivity", bundle);

                    }
                }));
        mRecycler.setAdapter(delegateAdapter);

        refresh.setEnableRefresh(true);
        // Load-more stays off until getVideoList receives a full page.
        refresh.setEnableLoadmore(false);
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
        // The page size of 15 must stay equal to the full-page threshold in getVideoList, or
        // load-more is enabled or disabled wrongly.
        mPresenter.getMyWantVideoList(1, 15);
    }

    private void loadMore() {
        // Asks for the page after the last one received. nowpage itself only changes when the
        // response arrives.
        mPresenter.getMyWantVideoList(nowpage + 1, 15);
    }

    private GridLayoutHelper initGridManager() {
        // Three columns without auto-expand, with 1dp gaps both vertically and horizontally.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setVGap(BaseUtility.dpToPx(getContext(), 1));//上下间隔
        gridLayoutHelper.setHGap(BaseUtility.dpToPx(getContext(), 1));///左右间隔
        return gridLayoutHelper;
    }

    @Override
    public void geterror(String s) {
        super.geterror(s);
        // Stops whichever indicator is running. nowpage is left unchanged, so the next load-more
        // asks for the same page again.
        refresh.finishLoadmore();
        refresh.finishRefresh();
    }

    @Override
    public void getVideoList(int pageNum, List<AskMyVideoModel> listdatas) {
        // Recorded before the data is applied, so the next load-more counts from this page.
        nowpage = pageNum;
        // Page 1 means a refresh, so the old items are dropped first. Later pages are appended.
        if (pageNum == 1) {
            videoAdapter.clear();
        }
        videoAdapter.addAllData(listdatas);
        videoAdapter.notifyDataSetChanged();

        // a full page means more may follow
        boolean hasMore = listdatas.size() >= 15;
        // Example: 15 items on page 2 enables load-more for page 3, while 7 items disables it.
        // When the total is an exact multiple of 15, load-more stays on after the last full page,
        // and only a following shorter page turns it off.
        refresh.setEnableLoadmore(hasMore);
        refresh.finishLoadmore();
        refresh.finishRefresh();
    }
}
