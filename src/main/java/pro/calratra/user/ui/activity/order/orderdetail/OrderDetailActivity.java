/*
 * Shows one order's details, opened with the order id in the orderid extra, and lets the user
 * cancel the order or confirm receipt. The id is read once in initData and used for every request.
 * Each detail reply stores the order, rebuilds the whole stacked list of sections from it and sets
 * which action button is shown. Cancel and confirm first ask in a dialog, show a loading message,
 * call the presenter and, on success, reload the detail, so the screen redraws from fresh server
 * data. Errors close the loading state and show the message.
 */
package pro.calratra.user.ui.activity.order.orderdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import java.util.ArrayList;
import java.util.List;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

import pro.calratra.adapter.ItemListener;
import pro.calratra.adapter.VBaseAdapter;
import pro.calratra.model.OrderGoodsBean;
import pro.calratra.model.UserOrderBean;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.user.ui.activity.order.orderdetail.adapter.OrderBusHolder;
import pro.calratra.user.ui.activity.order.orderdetail.adapter.OrderGoodsHolder;
import pro.calratra.user.ui.activity.order.orderdetail.adapter.OrderHeaderHolder;
import pro.calratra.user.ui.activity.order.orderdetail.adapter.OrderHourseHolder;
import pro.calratra.user.ui.activity.order.orderdetail.adapter.OrderInfoHolder;
import pro.calratra.user.ui.activity.order.orderdetail.adapter.OrderPayHolder;
import pro.calratra.user.ui.activity.order.orderdetail.adapter.OrderPeisongHolder;

@Route(path = "/user/OrderDetail")
public class OrderDetailActivity extends MVPBaseActivity<OrderDetailContract.View, OrderDetailPresenter> implements OrderDetailContract.View {
    @BindView(R2.id.top_title)
    TextView topTitle;
    @BindView(R2.id.top_right)
    TextView topRight;
    @BindView(R2.id.recycler)
    RecyclerView mRecycler;

    /**
     * One adapter per section; all of them are recreated on each detail reply, so none outlives a
     * reload.
     */
    private VBaseAdapter headerAdapter;
    private VBaseAdapter payAdapter;
    private VBaseAdapter busAdapter;
    private VBaseAdapter goodsAdapter;
    private VBaseAdapter peisongAdapter;
    private VBaseAdapter infoAdapter;
    private VBaseAdapter hoursemanAdapter;

    /**
     * Order id from the launching intent; it stays the same for the activity's life, even across
     * onNewIntent.
     */
    private String orderid;
    @BindView(R2.id.tv_queren)
    TextView tvQueren;
    /**
     * Latest order from the server; initRecycle and the button logic read it, so it must be set
     * before either runs.
     */
    private UserOrderBean userOrder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        orderid = getIntent().getStringExtra("orderid");
        // The cancel action shows before any data arrives; getUserOrderDetail then shows or hides
        // it by status.
        topRight.setVisibility(View.VISIBLE);
        topRight.setText("取消");
        mPresenter.getUserOrderDetail(orderid);
    }

    @OnClick({R2.id.topback, R2.id.top_right, R2.id.tv_queren})
    public void onlcick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.top_right) {
            // The first dialog action only closes the dialog. The second, drawn in the app's main
            // color, closes it, shows a loading message and sends the cancel request, whose result
            // arrives in cancelOrder or geterror.
            new LemonHelloInfo()
                    .setTitle("取消订单")
                    .setContent("确定要取消订单？")
                    .addAction(new LemonHelloAction("取消", new LemonHelloActionDelegate() {
                        @Override
                        public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                            helloView.hide();
                        }
                    }))
                    .addAction(new LemonHelloAction("确定", getResources().getColor(R.color.app_main_color), new LemonHelloActionDelegate() {
                        @Override
                        public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                            helloView.hide();
                            loading("取消中");
                            mPresenter.cancelOrder(orderid);
                        }
                    }))
                    .show(this);
        } else if (view.getId() == R.id.tv_queren) {
            // The dialog for confirming receipt works the same way; success arrives in
            // confirmOrder.
            new LemonHelloInfo()
                    .setTitle("确认收货")
                    .setContent("确定要确认收货？")
                    .addAction(new LemonHelloAction("取消", new LemonHelloActionDelegate() {
                        @Override
                        public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                            helloView.hide();
                        }
                    }))
                    .addAction(new LemonHelloAction("确定", getResources().getColor(R.color.app_main_color), new LemonHelloActionDelegate() {
                        @Override
                        public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                            helloView.hide();
                            loading("确认中");
                            mPresenter.confirmOrder(orderid);
                        }
                    }))
                    .show(this);
        }
    }

    /**
     * Builds the list from userOrder, which must already be set. Most section adapters share a
     * single-item list holding the order, while goods gets the order's own goods list and header
     * gets the status as a string.
     */
    private void initRecycle() {
        final VirtualLayoutManager manager = new VirtualLayoutManager(this);
        mRecycler.setLayoutManager(manager);
        final DelegateAdapter adapter = new DelegateAdapter(manager, false);
        List<String> orderStatus = new ArrayList<>();
        orderStatus.add(userOrder.getStatus() + "");
        headerAdapter = new VBaseAdapter<String>(this).setData(orderStatus).setHolder(OrderHeaderHolder.class).setLayout(R.layout.item_order_detail_top).setListener(new ItemListener() {
            @Override
            public void onItemClick(View view, int position, Object mData) {
            }
        });
        List<UserOrderBean> orderList = new ArrayList<>();
        orderList.add(userOrder);
        payAdapter = new VBaseAdapter<UserOrderBean>(this).setData(orderList).setHolder(OrderPayHolder.class).setLayout(R.layout.item_order_detail_pay).setListener(new ItemListener() {
            @Override
            public void onItemClick(View view, int position, Object mData) {
            }
        });
        busAdapter = new VBaseAdapter<UserOrderBean>(this).setData(orderList).setHolder(OrderBusHolder.class).setLayout(R.layout.item_order_detail_busname).setListener(new ItemListener() {
            @Override
            public void onItemClick(View view, int position, Object mData) {
            }
        });
        goodsAdapter = new VBaseAdapter<OrderGoodsBean>(this).setData(userOrder.getGoods()).setHolder(OrderGoodsHolder.class).setLayout(R.layout.item_order_detail_goods).setListener(new ItemListener() {
            @Override
            public void onItemClick(View view, int position, Object mData) {
            }
        });
        peisongAdapter = new VBaseAdapter<UserOrderBean>(this).setData(orderList).setHolder(OrderPeisongHolder.class).setLayout(R.layout.item_order_detail_peisong).setListener(new ItemListener() {
            @Override
            public void onItemClick(View view, int position, Object mData) {
            }
        });
        infoAdapter = new VBaseAdapter<UserOrderBean>(this).setData(orderList).setHolder(OrderInfoHolder.class).setLayout(R.layout.item_order_detail_info).setListener(new ItemListener() {
            @Override
            public void onItemClick(View view, int position, Object mData) {
            }
        });
        hoursemanAdapter = new VBaseAdapter<UserOrderBean>(this).setData(orderList).setHolder(OrderHourseHolder.class).setLayout(R.layout.item_order_detail_horseman_info).setListener(new ItemListener() {
            @Override
            public void onItemClick(View view, int position, Object mData) {
            }
        });
        // Status 1 shows the pay section at the top and any other status shows the status header,
        // never both.
        if (userOrder.getStatus() == 1) {
            adapter.addAdapter(payAdapter);
        } else {
            adapter.addAdapter(headerAdapter);
        }
        // Store, goods, delivery and info sections follow in that order for every status.
        adapter.addAdapter(busAdapter);
        adapter.addAdapter(goodsAdapter);
        adapter.addAdapter(peisongAdapter);
        adapter.addAdapter(infoAdapter);
        // The rider section is added only for statuses 3 and 4. For example, a completed order (4)
        // shows header, store, goods, delivery, info and rider, while an order awaiting payment
        // (1) shows pay, store, goods, delivery and info.
        if (userOrder.getStatus() == 3 || userOrder.getStatus() == 4) {
            adapter.addAdapter(hoursemanAdapter);
        }
        // Setting a new DelegateAdapter replaces the previous one wholesale, which is how a reload
        // after cancel or confirm redraws every section.
        mRecycler.setAdapter(adapter);
    }

    @Override
    public void getUserOrderDetail(UserOrderBean userOrderBean) {
        // The order must be stored before initRecycle runs, since the build reads userOrder
        // throughout.
        userOrder = userOrderBean;
        initRecycle();
        // Only status 3 (in delivery) offers confirm receipt and hides cancel. Other statuses hide
        // confirm, and cancel comes back only for status 1, so an order at status 2, 4 or 5 shows
        // neither action.
        if (userOrder.getStatus() == 3) {
            tvQueren.setVisibility(View.VISIBLE);
            topRight.setVisibility(View.GONE);
        } else {
            tvQueren.setVisibility(View.GONE);
            topRight.setVisibility(View.GONE);
            if (userOrder.getStatus() == 1) {
                topRight.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refetches with the stored orderid; the new intent's extras are not read, so the same
        // order is reloaded.
        mPresenter.getUserOrderDetail(orderid);
    }

    @Override
    public void cancelOrder() {
        // hide pairs with the loading call made from the cancel dialog, and the reload then shows
        // the order's new status.
        hide();
        mPresenter.getUserOrderDetail(orderid);
    }

    @Override
    public void geterror(String msg) {
        // Failures from loading, cancelling and confirming all land here; a network failure
        // arrives with an empty message.
        super.geterror(msg);
        hide();
        showToast(msg);
    }

    @Override
    public void confirmOrder() {
        // Confirming shows a success toast before the reload; cancelling shows none.
        showToast("收货成功");
        hide();
        mPresenter.getUserOrderDetail(orderid);
    }
}
