/*
 * Shows a list of AskPayInfo records. initData sets a fixed title and makes the back button finish
 * the activity. It then builds the recycler from one VBaseAdapter wrapped in a DelegateAdapter
 * over a VirtualLayoutManager, and asks the presenter for data. The answer comes back through
 * getUserBusinessDetail, which swaps the adapter's contents. The route path is the one
 * PayManageActivity passes to ARouterUtils to open this screen.
 */
package pro.calratra.user.ui.activity.paylist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.adapter.VBaseAdapter;
import pro.calratra.model.AskPayInfo;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.user.ui.activity.paylist.adapter.PayInfoHolder;

@Route(path = "/user/PayListActivity")
public class PayListActivity extends MVPBaseActivity<PayListContract.View,PayListPresenter> implements PayListContract.View{

    @BindView(R2.id.top_title)
    TextView topTitle;
    @BindView(R2.id.topback)
    ImageView topback;
    @BindView(R2.id.recycler)
    RecyclerView mRecycler;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    private String type;
    /**
     * Page counter: it starts at 1, onrefresh puts it back to 1, and loadMore adds one per call,
     * so two loadMore calls after a refresh give 3.
     */
    private int nowpage = 1;
    /**
     * Created in initRecycler. getUserBusinessDetail and onrefresh both use it, so neither may run
     * before initRecycler.
     */
    private VBaseAdapter payInfoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("问豆明细");
        topback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRecycler();
        // The recycler must be set up before this request, because the response fills
        // payInfoAdapter.
        mPresenter.getUserBusinessDetail();
    }

    private void initRecycler() {
        VirtualLayoutManager manager = new VirtualLayoutManager(this);
        mRecycler.setLayoutManager(manager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(manager, false);
        // Starts with an empty list so the recycler has a valid adapter before the first response
        // arrives.
        payInfoAdapter = new VBaseAdapter<AskPayInfo>(this).setData(new ArrayList<AskPayInfo>())
                .setHolder(PayInfoHolder.class)
                .setLayout(R.layout.item_pay_info);
        delegateAdapter.addAdapter(payInfoAdapter);

        mRecycler.setAdapter(delegateAdapter);


        // Pull-to-refresh and load-more are both disabled on the layout.
        refresh.setEnableRefresh(false);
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
        nowpage = 1;
        payInfoAdapter.clear();
    }

    private void loadMore() {
        nowpage++;
    }

    @Override
    public void getUserBusinessDetail(List<AskPayInfo> list) {
        // Clearing first makes each response replace the list instead of appending to it. For
        // example, two identical responses of 5 items still show 5 rows.
        payInfoAdapter.clear();
        payInfoAdapter.addAllData(list);
        payInfoAdapter.notifyDataSetChanged();
    }
}
