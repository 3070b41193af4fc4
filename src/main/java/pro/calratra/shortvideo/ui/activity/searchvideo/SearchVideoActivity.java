/*
 * Search screen for videos: the user types a keyword, presses the keyboard's search action, and
 * results arrive page by page in a two-column grid. onrefresh resets nowpage to 1 and empties the
 * adapter before asking the presenter, while loadMore increments nowpage first. Both go through
 * getVideoList, which sends nowpage, a page size of 10 and the trimmed keyword. The presenter
 * answers through videoList, which appends the page and ends the indicators, or through geterror,
 * which steps nowpage back after a failed load-more. Tapping a cell opens the detail route with
 * the whole loaded list and the tapped index.
 */
package pro.calratra.shortvideo.ui.activity.searchvideo;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import pro.calratra.shortvideo.ui.activity.recommend.adapter.VideoHolder;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;

/**
 * 搜索作品
 */
@Route(path = "/video/SearchVideo")
public class SearchVideoActivity extends MVPBaseActivity<SearchVideoContract.View, SearchVideoPresenter> implements SearchVideoContract.View {

    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Holds every loaded page in request order; only onrefresh clears it.
     */
    private VBaseAdapter videoAdapter;
    /**
     * 1-based number of the page last requested; geterror steps it back when a load-more fails.
     */
    private int nowpage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // A new keyword starts again at page 1 with an empty grid.
                        onrefresh();
                        break;
                }
                // Returning false reports the action as not consumed, so the framework's default
                // handling still runs after the search starts.
                return false;
            }
        });
        initRecycler();
    }


    @OnClick({R.id.topback})
    public void onlcick(View view) {
        switch (view.getId()) {
            case R.id.topback:
                finish();
                break;
        }
    }

    /**
     * 初始化
     */
    private void initRecycler() {
        mRecycler.setLayoutManager(new VirtualLayoutManager(this));
        // The grid adapter is added as the single delegate; the RecyclerView gets the
        // DelegateAdapter, not videoAdapter itself.
        DelegateAdapter delegateAdapter = new DelegateAdapter((VirtualLayoutManager) mRecycler.getLayoutManager(), false);
        // Starts with an empty ArrayList; cells are VideoHolder instances inflated from
        // item_tuijian_video and placed by the grid helper.
        videoAdapter = new VBaseAdapter(this)
                .setData(new ArrayList())
                .setHolder(VideoHolder.class)
                .setLayout(R.layout.item_tuijian_video)
                .setLayoutHelper(initGridManager())
                .setListener(new ItemListener() {
                    @Override
                    public void onItemClick(View view, int position, Object item) {
                        // The detail gets the whole result list under "data" and the tapped position
                        // under "item".
                        Bundle bundle = new Bundle();
                        bundle.putInt("item", position);
                        // The cast needs the adapter's list to be an ArrayList, and setData above
                        // gave it one. VideoDetailActivity reads these extras back in initData.
                        bundle.putParcelableArrayList("data", (ArrayList<VideoBean>) videoAdapter.getDatas());
                        ARouterUtils.onpenActivity("/video/VideoDetail", bundle);
                    }
                });
        delegateAdapter.addAdapter(videoAdapter);
        mRecycler.setAdapter(delegateAdapter);
        // Pull-down maps to onrefresh and pull-up to loadMore through the listener below.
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
        // The adapter is emptied before the request, so page 1 of a new keyword is not appended
        // after the old results. The grid stays empty until the answer arrives.
        nowpage = 1;
        videoAdapter.clear();
        getVideoList();
    }

    private void loadMore() {
        // Increments before requesting. For example, after pages 1 and 2 have loaded, nowpage goes
        // from 2 to 3; if page 3 fails, geterror puts it back to 2.
        nowpage++;
        getVideoList();
    }


    /**
     * 查询数据
     */
    private void getVideoList() {
        // Page number and size go to the presenter as strings. The keyword is read from the field
        // at request time, so a load-more uses whatever text is in the field then.
        mPresenter.videoList(nowpage + "", "10", etKeyword.getText().toString().trim());
    }


    private GridLayoutHelper initGridManager() {
        // Two columns with 1.5 dp gaps both ways, converted to pixels for this screen.
        GridLayoutHelper manager = new GridLayoutHelper(2);
        manager.setAutoExpand(false);
        manager.setVGap(BaseUtility.dpToPx(getContext(), 1.5f));
        manager.setHGap(BaseUtility.dpToPx(getContext(), 1.5f));
        return manager;
    }


    @Override
    public void videoList(List<VideoBean> content) {
        // Appends rather than replaces; a new search clears the adapter in onrefresh before the
        // request.
        videoAdapter.addAllData(content);
        videoAdapter.notifyDataSetChanged();
        // Both indicators are finished, each after 100 ms, because either gesture may have started
        // this load.
        refresh.finishLoadmore(100);
        refresh.finishRefresh(100);
    }

    @Override
    public void geterror(String msg) {
        super.geterror(msg);
        BaseUtility.Toast(this, msg);
        // 加载更多失败时页码退回，下次仍请求这一页
        if (refresh.isLoading()) {
            nowpage--;
        }
        // Ends whichever indicator is running; the rollback above has to check isLoading before
        // these calls.
        refresh.finishLoadmore();
        refresh.finishRefresh();
    }
}
