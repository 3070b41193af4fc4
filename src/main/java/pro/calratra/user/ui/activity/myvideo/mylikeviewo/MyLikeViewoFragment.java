/*
 * Shows the user's liked videos in a three-column grid with pull-to-refresh and paging. The
 * fragment asks its presenter for pages of 15 items. The presenter answers through getVideoList or
 * geterror, which replace or extend the adapter data and stop the refresh animations. Page 1 is
 * reloaded on every resume and after each successful call made from the adapter's observer.
 * nowpage records the last page received, so load-more asks for the next one. Tapping a cell opens
 * the video player route with that item's URL.
 */
package pro.calratra.user.ui.activity.myvideo.mylikeviewo;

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
import pro.calratra.user.ui.activity.myvideo.adapter.MyLikeVideoHolder;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;

public class MyLikeViewoFragment extends MVPBaseFragment<MyLikeViewoContract.View, MyLikeViewoPresenter> implements MyLikeViewoContract.View {

    @BindView(R2.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;

    private VBaseAdapter videoAdapter;
    /**
     * The last page number delivered to getVideoList. It starts at 1 and goes back to 1 with each
     * refresh result.
     */
    private int nowpage = 1;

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
     * Reloading on every resume replaces the whole list with page 1, so the list is current again
     * after returning from the player.
     */
    public void onResume() {
        super.onResume();

        onrefresh();
    }

    private void initRecycler() {
        final VirtualLayoutManager manager = new VirtualLayoutManager(getActivity());
        mRecycler.setLayoutManager(manager);
        final DelegateAdapter adapter = new DelegateAdapter(manager, false);
        videoAdapter =
                new VBaseAdapter(getActivity()).setData(new ArrayList()).setHolder(MyLikeVideoHolder.class).setLayout(R.layout.item_my_video_man).setLayoutHelper(initGridManager())
                        .setObserver(new Observer<AskMyVideoModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(AskMyVideoModel value) {
                                // Sends the item's video id as a string along with the fixed
                                // argument "2". Only a success reloads page 1; a failure or
                                // network error leaves the list unchanged and shows no message.
                                HttpProxy.getInstance(getActivity()).likeVideo("" + value.getVideoId(), "2", new HttpNetListener() {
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
                        AskMyVideoModel model = (AskMyVideoModel) videoAdapter.getDatas().get(position);

                        Bundle bundle = new Bundle();
                        bundle.putString("url", model.getVideoUrl());
                        ARouterUtils.onpenActivity("/user/VideoPlayActivity", bundle);
                    }
                });
        adapter.addAdapter(videoAdapter);

        mRecycler.setAdapter(adapter);

        refresh.setEnableRefresh(true);
        // Load-more starts disabled. Only getVideoList switches it on, and only once a full page
        // has arrived.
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
        mPresenter.getMyLikeVideoList(1, 15);
    }


    private void loadMore() {
        // Requests the page after the last one delivered. For example, once page 2 arrives nowpage
        // is 2, so this asks for page 3. The size 15 must match the full-page check in
        // getVideoList.
        mPresenter.getMyLikeVideoList(nowpage + 1, 15);
    }

    private GridLayoutHelper initGridManager() {
        // Sets three columns with 1dp gaps in both directions. Auto-expand is off, so the cells in
        // a short last row are not stretched to fill the width.
        final GridLayoutHelper gridlayoutHelper = new GridLayoutHelper(3);
        gridlayoutHelper.setAutoExpand(false);
        gridlayoutHelper.setVGap(BaseUtility.dpToPx(getContext(), 1));
        gridlayoutHelper.setHGap(BaseUtility.dpToPx(getContext(), 1));
        return gridlayoutHelper;
    }

    @Override
    public void geterror(String msg) {
        // Both finish calls are needed because the failed request may have come from either a
        // pull-down refresh or a load-more. The data already shown is kept.
        super.geterror(msg);
        refresh.finishLoadmore();
        refresh.finishRefresh();
    }

    @Override
    public void getVideoList(int pageNum, List<AskMyVideoModel> list) {
        // Page 1 replaces the list and later pages are appended. For example, a refresh that
        // returns 15 items clears the old data, shows the 15 and enables load-more. A later page
        // of 7 is appended and disables load-more.
        nowpage = pageNum;
        if (pageNum == 1)
            videoAdapter.clear();
        videoAdapter.addAllData(list);
        videoAdapter.notifyDataSetChanged();
        // a full page means more may follow
        refresh.setEnableLoadmore(list.size() >= 15);
        refresh.finishLoadmore();
        refresh.finishRefresh();
    }


}
