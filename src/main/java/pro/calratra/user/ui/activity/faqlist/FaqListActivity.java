/*
 * Shows a pull-to-refresh, load-more list of notices fetched page by page through
 * FaqListPresenter. Setup builds the RecyclerView adapter and then requests page 1. The presenter
 * answers through getNoticeList or getNoticeListFail, which update the adapter, store the page in
 * nowpage and end the refresh or load-more animation. Both requests use a page size of 10, and the
 * load-more switch relies on that same 10.
 */
package pro.calratra.user.ui.activity.faqlist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.adapter.VBaseAdapter;
import pro.calratra.model.AskNoticeModel;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.faqlist.adapter.NoticeHolder;
import pro.calratra.utils.BaseUtility;

@Route(path = "/user/FaqList")
public class FaqListActivity extends MVPBaseActivity<FaqListContract.View, FaqListPresenter> implements FaqListContract.View {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private VBaseAdapter noticeAdapter;
    /**
     * Page number last reported back by the presenter; load-more asks for the page after it.
     */
    private int nowpage = 1;
    private boolean hasMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_faq_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("系统通知");
        // The adapter must exist before the first request, because the result callback writes into
        // noticeAdapter.
        initRecycler();
        onrefresh();
    }

    @OnClick({R.id.topback})
    public void onlcick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        }
    }

    private void initRecycler() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecycler.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);

        // Starts with an empty list so results can be appended; each row is bound by NoticeHolder
        // using item_system_notice.
        noticeAdapter = new VBaseAdapter(getActivity())
                .setData(new ArrayList())
                .setHolder(NoticeHolder.class)
                .setLayout(R.layout.item_system_notice);
        delegateAdapter.addAdapter(noticeAdapter);
        mRecycler.setAdapter(delegateAdapter);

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
        // Always page 1, so the result clears the list before filling it.
        mPresenter.getNoticeList(1, 10);
    }

    private void loadMore() {
        mPresenter.getNoticeList(nowpage + 1, 10);
    }

     @Override
     public void getNoticeList(int pageNum, List< AskNoticeModel > list) {
         nowpage = pageNum;
         // Page 1 replaces the current rows; any later page is appended after them.
         if ( 1 == pageNum){
             noticeAdapter.clear();
         }
         noticeAdapter.addAllData(list);
         noticeAdapter.notifyDataSetChanged();
         // A full page of 10 means more may follow. A page of 7 rows turns load-more off, and a
         // page of 10 keeps it on. If the next page then comes back empty, load-more is turned
         // off.
         hasMore = list.size() < 10 ? false : true;
         refresh.setEnableLoadmore(hasMore);
         // Both finishers are called because the callback cannot tell whether a refresh or a
         // load-more started the request.
         refresh.finishLoadmore();
         refresh.finishRefresh();
     }

     @Override
     public void getNoticeListFail(int pageNum, String msg) {
         nowpage = pageNum;
         refresh.setEnableLoadmore(false);
         BaseUtility.Toast(this, msg);
         refresh.finishLoadmore();
         refresh.finishRefresh();
     }


    private Context getActivity() {
        return this;
    }
}
