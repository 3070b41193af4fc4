/*
 * Tests the orders screens: the status tabs with paged lists, retrying a failed page, the unpaid
 * countdown on a reused row, and cancel, confirm receipt and pay from order detail. Seeded order 0
 * is the user's unpaid order and order 1 is one that can be received. addOrder clones order 1's
 * owner and detail so the added orders show up for the same user. Tests mutate the shared
 * AppServer orders directly, and the screens read those changes on their next request.
 */
package pro.calratra.user.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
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

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import appserver.AppServer;
import pro.calratra.model.OrderBean;
import pro.calratra.net.HttpProxy;
import pro.calratra.user.ProfileTestSupport;
import pro.calratra.user.R;

/** My orders, order detail (cancel, confirm receipt) and the way to paying an order. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends ProfileTestSupport {

    /**
     * Takes the pager adapter's fragment at index i and returns its view, which is null until that
     * page has been created.
     */
    private static View page(ViewPager pager, int i) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /**
     * Logs in as the orders' owner and opens the detail screen, which expects the order id as a
     * string extra.
     */
    private static Activity detail(int orderId) {
        loginAs("13800000003");
        Bundle b = new Bundle();
        b.putString("orderid", String.valueOf(orderId));
        return open("/user/OrderDetail", b);
    }

    /** An order of 小王's like the seed's second, in the given state and created at the given time. */
    private static AppServer.Order addOrder(int id, int status, String createdAt) {
        AppServer.Order seed = AppServer.orders().get(1);
        AppServer.Order o = new AppServer.Order();
        // Store 1 and the serial built from the id let the pay test compare these fields exactly.
        o.id = id; o.userId = seed.userId; o.storeId = 1; o.status = status; o.price = "9.90";
        o.serialNumber = "SN9" + id; o.createdAt = createdAt; o.detail = seed.detail;
        AppServer.orders().add(o);
        return o;
    }

    /** 13 orders in all, so the "all" tab has a second page of 3. */
    private static void addFinishedOrders() {
        // Eleven orders with state 4 plus the two seeded ones make 13: a page of 10 and a second
        // page of 3.
        for (int i = 0; i < 11; i++) {
            addOrder(10 + i, 4, AppServer.orders().get(1).createdAt);
        }
    }

    @Test
    public void statusTabsWithPagedLists() {
        addFinishedOrders();
        loginAs("13800000003");
        Activity a = open("/user/MyOrder", new Bundle());
        ViewPager pager = a.findViewById(R.id.mViewPager);
        RecyclerView all = page(pager, 0).findViewById(R.id.recycler);
        waitFor(() -> rows(all) == 10);
        ((SmartRefreshLayout) page(pager, 0).findViewById(R.id.refresh)).autoLoadmore();
        // The load-more adds the last 3, so the "all" tab holds every order.
        waitFor(() -> rows(all) == 13);

        pager.setCurrentItem(1);
        RecyclerView unpaid = page(pager, 1).findViewById(R.id.recycler);
        waitFor(() -> rows(unpaid) == 1);
        assertEquals("待支付", text(row(unpaid, 0), R.id.tv_order_state));
        click(row(unpaid, 0));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The only unpaid order is seeded order 0, and clicking its row opens detail with that id.
        assertEquals(String.valueOf(AppServer.orders().get(0).id), open.getStringExtra("orderid"));
    }

    @Test
    public void failedLoadMoreAsksForThatPageAgain() throws Exception {
        addFinishedOrders();
        loginAs("13800000003");
        Activity a = open("/user/MyOrder", new Bundle());
        View tab = page(a.findViewById(R.id.mViewPager), 0);
        RecyclerView all = tab.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = tab.findViewById(R.id.refresh);
        waitFor(() -> rows(all) == 10);
        // While offline the load-more for page two fails.
        goOffline();
        refresh.autoLoadmore();
        Field proxy = HttpProxy.class.getDeclaredField("instance");
        proxy.setAccessible(true);
        // Clearing HttpProxy's static instance makes the next request build a fresh proxy, which
        // is how the network comes back here.
        proxy.set(null, null); // the network is back for the next request
        // autoLoadmore returns true only once the failed load has ended and a new one starts.
        // Reaching 13 rows proves the retry asked for page two again and not page three.
        waitFor(refresh::autoLoadmore); // once the failed load has ended
        waitFor(() -> rows(all) == 13);
    }

    /** A row bound again to another unpaid order shows only that order's countdown. */
    @Test
    public void reboundRowCountsDownItsOwnOrder() throws Exception {
        AppServer.Order first = AppServer.orders().get(0);
        loginAs("13800000003");
        Activity a = open("/user/MyOrder", new Bundle());
        ViewPager pager = a.findViewById(R.id.mViewPager);
        pager.setCurrentItem(1);
        RecyclerView unpaid = page(pager, 1).findViewById(R.id.recycler);
        waitFor(() -> rows(unpaid) == 1 && text(row(unpaid, 0), R.id.tv_time).equals(first.createdAt));

        // State 5 is the one a cancel produces, so the first order leaves the unpaid tab.
        first.status = 5;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The existing note gives the numbers: 298 000 ms before the first order's creation time
        // leaves 2 s of the payment window. The 5 s idle below therefore runs the new order out.
        String late = f.format(new Date(f.parse(first.createdAt).getTime() - 298_000)); // 2 s left to pay
        addOrder(30, 1, late);
        // Coming back to the screen is what reloads the tab, so the same row is bound again, now
        // to order 30.
        back(a);
        waitFor(() -> rows(unpaid) == 1 && text(row(unpaid, 0), R.id.tv_time).equals(late));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The row shows the timeout for order 30 only, and no countdown left from the order it
        // showed before.
        assertEquals("已超时", text(row(unpaid, 0), R.id.tv_daojishi));
    }

    @Test
    public void cancelsUnpaidOrder() {
        AppServer.Order o = AppServer.orders().get(0);
        Activity a = detail(o.id);
        waitFor(() -> rows(a.findViewById(R.id.recycler)) > 0);
        // Cancelling needs the confirm dialog, after which the server state becomes 5 and the
        // cancel button hides.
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
        // Confirming receipt moves the order to state 4 and shows a success toast.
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
        // peek reads the pay intent without consuming it, so nextStarted can still launch it
        // below.
        OrderBean order = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getParcelableExtra("order");
        // Joining the three fields into one string checks id, store and serial in a single
        // assertion.
        assertEquals(o.id + "/" + o.storeId + "/" + o.serialNumber, order.getId() + "/" + order.getStoreId() + "/" + order.getSerialNumber());
        Activity pay = start(nextStarted());
        assertTrue(pay.getClass().getName().endsWith("PayOrderActivity"));
        assertEquals("￥38.0", text(pay, R.id.tv_all_price));
    }
}
