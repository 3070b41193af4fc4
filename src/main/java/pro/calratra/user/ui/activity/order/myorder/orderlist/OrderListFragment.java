/*
 * Shows the user's orders as an endless list. Every resume clears it and asks the presenter for
 * page one, scrolling to the end asks for the next page, and each returned page is appended. The
 * page counter nowpage is shared between the requests and the two callbacks, and both callbacks
 * close the load-more spinner. Tapping a row opens the detail screen for that order.
 */
package pro.calratra.user.ui.activity.order.myorder.orderlist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.adapter.ItemListener;
import pro.calratra.adapter.VBaseAdapter;
import pro.calratra.model.UserOrderBean;
import pro.calratra.mvp.MVPBaseFragment;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.user.ui.activity.order.myorder.orderlist.adapter.MyOrderHolder;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;

public class OrderListFragment extends MVPBaseFragment<OrderListContract.View, OrderListPresenter> implements OrderListContract.View {
    @BindView(R2.id.recycler)
    RecyclerView mRecycler;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;

    private VBaseAdapter orderAdapter;
    /**
     * One-based number of the page last requested; every request asks for ten rows.
     */
    private int nowpage = 1;
    /**
     * Status filter sent with every request; set it through setType before the fragment resumes,
     * or null goes out.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume brings back changes made on the detail screen, such as a
        // cancelled order.
        onrefresh();
    }

    private void initRecycler() {
        final VirtualLayoutManager manager = new VirtualLayoutManager(getActivity());
        mRecycler.setLayoutManager(manager);
        final DelegateAdapter adapter = new DelegateAdapter(manager, false);

        // The click handler reads the order from the adapter's own list by position and passes its
        // id as the string extra orderid, which OrderDetailActivity reads.
        orderAdapter = new VBaseAdapter<UserOrderBean>(getActivity()).setData(new ArrayList<>()).setHolder(MyOrderHolder.class).setLayout(R.layout.item_my_order).setListener(new ItemListener() {
            @Override
            public void onItemClick(View view, int position, Object mData) {
                UserOrderBean userOrderBean = (UserOrderBean) orderAdapter.getDatas().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderid", userOrderBean.getId() + "");
                ARouterUtils.onpenActivity("/user/OrderDetail", bundle);
            }
        });
        adapter.addAdapter(orderAdapter);
        mRecycler.setAdapter(adapter);

        // Pull-to-refresh is off, so the onRefresh branch below runs only if refresh is turned
        // back on; paging happens through load-more alone.
        refresh.setEnableRefresh(false);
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

    /**
     * Resets to page one and empties the adapter before the request, so the reply to this call
     * becomes the whole list; orderAdapter must already be built by initRecycler.
     */
    private void onrefresh() {
        nowpage = 1;
        orderAdapter.clear();
        mPresenter.getUserOrderList(nowpage + "", "10", type);
    }

    private void loadMore() {
        // The page number goes up before the request is made, so the second call asks for page 2;
        // geterror takes it back when the request fails.
        nowpage++;
        mPresenter.getUserOrderList(nowpage + "", "10", type);
    }

    @Override
    public void getUserOrderList(List<UserOrderBean> userOrderBeanList) {
        // Pages are appended, never replaced; an empty page adds no rows and only stops the
        // spinners.
        orderAdapter.addAllData(userOrderBeanList);
        orderAdapter.notifyDataSetChanged();
        refresh.finishLoadmore();
        refresh.finishRefresh();
    }

    @Override
    public void geterror(String msg) {
        super.geterror(msg);
        BaseUtility.Toast(getActivity(), msg);
        // A failed load-more takes its page back, so the next one asks for it again.
        if (nowpage > 1) {
            // For example, a failed request for page 3 brings nowpage back to 2, while a failed
            // first page stays at 1.
            nowpage--;
        }
        refresh.finishLoadmore();
        refresh.finishRefresh();
    }
}
