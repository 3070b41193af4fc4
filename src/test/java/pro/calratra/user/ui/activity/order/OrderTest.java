package pro.calratra.user.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import pro.calratra.model.OrderBean;
import pro.calratra.user.ProfileTestSupport;
import pro.calratra.user.R;

/** My orders, order detail (cancel, confirm receipt) and the way to paying an order. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends ProfileTestSupport {

    private static View page(ViewPager pager, int i) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private static Activity detail(int orderId) {
        loginAs("13800000003");
        Bundle b = new Bundle();
        b.putString("orderid", String.valueOf(orderId));
        return open("/user/OrderDetail", b);
    }

    @Test
    public void statusTabsWithPagedLists() {
        AppServer.Order seed = AppServer.orders().get(1);
        for (int i = 0; i < 11; i++) {
            AppServer.Order o = new AppServer.Order();
            o.id = 10 + i; o.userId = seed.userId; o.storeId = 1; o.status = 4; o.price = "9.90";
            o.serialNumber = "SN9" + i; o.createdAt = seed.createdAt; o.detail = seed.detail;
            AppServer.orders().add(o);
        }
        loginAs("13800000003");
        Activity a = open("/user/MyOrder", new Bundle());
        ViewPager pager = a.findViewById(R.id.mViewPager);
        RecyclerView all = page(pager, 0).findViewById(R.id.recycler);
        waitFor(() -> rows(all) == 10);
        ((SmartRefreshLayout) page(pager, 0).findViewById(R.id.refresh)).autoLoadmore();
        waitFor(() -> rows(all) == 13);

        pager.setCurrentItem(1);
        RecyclerView unpaid = page(pager, 1).findViewById(R.id.recycler);
        waitFor(() -> rows(unpaid) == 1);
        assertEquals("待支付", text(row(unpaid, 0), R.id.tv_order_state));
        click(row(unpaid, 0));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(String.valueOf(AppServer.orders().get(0).id), open.getStringExtra("orderid"));
    }

    @Test
    public void cancelsUnpaidOrder() {
        AppServer.Order o = AppServer.orders().get(0);
        Activity a = detail(o.id);
        waitFor(() -> rows(a.findViewById(R.id.recycler)) > 0);
        click(a.findViewById(R.id.top_right));
        confirm();
        waitFor(() -> o.status == 5);
        waitFor(() -> a.findViewById(R.id.top_right).getVisibility() == View.GONE);
    }

    @Test
    public void confirmsReceipt() {
        AppServer.Order o = AppServer.orders().get(1);
        Activity a = detail(o.id);
        waitFor(() -> a.findViewById(R.id.tv_queren).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.tv_queren));
        confirm();
        waitFor(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, o.status);
    }

    @Test
    public void payOpensWithOrderIdAndStore() {
        AppServer.Order o = AppServer.orders().get(0);
        Activity a = detail(o.id);
        RecyclerView sections = a.findViewById(R.id.recycler);
        waitFor(() -> rows(sections) > 0);
        click(row(sections, 0).findViewById(R.id.tv_topayorder));
        OrderBean order = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getParcelableExtra("order");
        assertEquals(o.id + "/" + o.storeId + "/" + o.serialNumber, order.getId() + "/" + order.getStoreId() + "/" + order.getSerialNumber());
        Activity pay = start(nextStarted());
        assertTrue(pay.getClass().getName().endsWith("PayOrderActivity"));
        assertEquals("￥38.0", text(pay, R.id.tv_all_price));
    }
}
