/*
 * Drives the address screens opened by route (the address list, the add or edit form and the place
 * picker) and checks what reaches the AppServer address store. Before each test both location
 * permissions are granted and the user 13800000003 is logged in; that user's store holds one
 * address, 小王 at 贵阳市云岩区 中华北路1号. The form reaches the picker through pick, which waits for nearby
 * places, taps one and expects the picker to finish. The app.location system property sets the
 * reported fix, and the test that sets it resets it in finally.
 */
package pro.calratra.user.ui.activity.addaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.Permission;

import net.lemonsoft.lemonbubble.LemonBubble;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import pro.calratra.model.NowLocationEvent;
import pro.calratra.user.ProfileTestSupport;
import pro.calratra.user.R;
import pro.calratra.utils.LocationUtils;

@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest extends ProfileTestSupport {

    /**
     * Keeps the last NowLocationEvent posted on the default EventBus while registered; event stays
     * null if none was posted.
     */
    public static class Picked {
        public NowLocationEvent event;

        @Subscribe
        public void on(NowLocationEvent e) {
            event = e;
        }
    }

    /**
     * Runs before every test, so each one starts logged in with location allowed.
     */
    @Before
    public void locationAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION);
        loginAs("13800000003");
    }

    /**
     * Waits until the adapter row count equals the store size, so row 0 is then the first stored
     * address; rows reports 0 while no adapter is set.
     */
    private static Activity addressList() {
        Activity list = open("/user/UserAddress", new Bundle());
        waitFor(() -> rows(list.findViewById(R.id.recycler)) == AppServer.addresses().size());
        return list;
    }

    /** In the picker the form opened: waits for the nearby places and taps place i. */
    private static void pick(Activity form, int i) {
        click(form.findViewById(R.id.ll_address));
        // start brings up the picker the form's click asked for; its list exists only after this.
        Activity picker = start(nextStarted());
        RecyclerView places = picker.findViewById(R.id.recycler);
        // rows must exceed i for row i to exist: pick(form, 6) needs at least 7 places.
        waitFor(() -> rows(places) > i);
        click(row(places, i));
        assertTrue(picker.isFinishing());
    }

    /**
     * The form fields are EditTexts; an id that names another view type fails with
     * ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void listsAddresses() {
        Activity list = addressList();
        RecyclerView rows = list.findViewById(R.id.recycler);
        // tv_uaername is the layout id as it stands.
        assertEquals("小王", text(row(rows, 0), R.id.tv_uaername));
        assertEquals("贵阳市云岩区 中华北路1号", text(row(rows, 0), R.id.tv_address));
    }

    @Test
    public void picksThePlaceNearestTheReportedLocation() {
        // Fix format is latitude, longitude, province, city, district; it is set before the picker
        // opens so the nearby search starts from it.
        System.setProperty("app.location", "31.2304,121.4737,上海市,上海市,黄浦区");
        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        // finally resets the subscriber, the property and the static coordinates even when a wait
        // fails, so later tests see no leftover fix.
        try {
            Bundle b = new Bundle();
            b.putString("title", "发送位置");
            Activity picker = open("/user/SelectAddress", b);
            assertEquals("发送位置", text(picker, R.id.top_title));
            RecyclerView places = picker.findViewById(R.id.recycler);
            // 人民广场 must be the first row, the place nearest the reported fix.
            waitFor(() -> rows(places) > 0 && "人民广场".equals(text(row(places, 0), R.id.tv_name)));
            click(row(places, 0));
            waitFor(() -> LocationUtils.latitude != 0); // the fix is sent to the server
        } finally {
            EventBus.getDefault().unregister(picked);
            System.clearProperty("app.location");
            // Zero again is the no-fix state that the wait above tests against.
            LocationUtils.latitude = LocationUtils.longitude = 0;
        }
        NowLocationEvent e = picked.event;
        // One joined string shows all five fields in one failure message.
        assertEquals("上海市/上海市/黄浦区/上海市黄浦区人民大道/人民广场",
                e.getProvince() + "/" + e.getCity() + "/" + e.getZone() + "/" + e.getAddress() + "/" + e.getName());
        // The coordinates are the place's own, 31.231706 and 121.472644, not the reported 31.2304
        // and 121.4737.
        assertEquals(31.231706, e.getLat(), 1e-6);
        assertEquals(121.472644, e.getLng(), 1e-6);
    }

    @Test
    public void addsAddressThroughPicker() {
        click(addressList().findViewById(R.id.top_right));
        Activity form = start(nextStarted());
        type(form, R.id.tv_username, "小王");
        type(form, R.id.tv_userphone, "13800000003");
        type(form, R.id.tv_addressnum, "8号楼");
        pick(form, 0); // 没有定位：天安门广场
        // The address field takes the place's street; the typed detail stays in tv_addressnum.
        assertEquals("东长安街", text(form, R.id.tv_address));
        click(form.findViewById(R.id.tv_submit));
        // Size 2 is the seeded address plus the new one, which is at index 1.
        waitFor(() -> AppServer.addresses().size() == 2);
        AppServer.Address a = AppServer.addresses().get(1);
        // Stored address is the street, a space, then the detail; lat 39.90374 comes from the
        // picked place.
        assertEquals("东长安街 8号楼 / 39.90374", a.address + " / " + a.lat);
        // Areas are stored as ids and turned back into names by area; 北京市 fills both province and
        // city.
        assertEquals("北京市/北京市/东城区", area(a.province) + "/" + area(a.city) + "/" + area(a.area));
    }

    /**
     * Linear search of AppServer areas by id; returns null for an id not held, which an assertion
     * would then show as null.
     */
    private static String area(int id) {
        for (AppServer.Area a : AppServer.areas()) if (a.id == id) return a.name;
        return null;
    }

    @Test
    public void addressNeedsPickedPlace() {
        Bundle b = new Bundle();
        b.putString("type", "1");
        // Opened straight by route, so no place was ever picked; the toast 请选择地址 must come and the
        // store keeps only the seeded address.
        Activity form = open("/user/AddAddress", b);
        type(form, R.id.tv_username, "小王");
        type(form, R.id.tv_userphone, "13800000003");
        type(form, R.id.tv_addressnum, "8号楼");
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppServer.addresses().size());
    }

    /** 贵州省 is no municipality: editing without a new pick keeps the province from privince. */
    @Test
    public void editWithoutNewPickKeepsProvince() {
        AppServer.Address a = AppServer.addresses().get(0);
        // The id is copied first because a is the stored object itself, which the save changes in
        // place.
        int province = a.province;
        click(row(addressList().findViewById(R.id.recycler), 0));
        Activity form = start(nextStarted());
        type(form, R.id.tv_username, "王先生");
        click(form.findViewById(R.id.tv_submit));
        // Waiting on a.name works since the save writes into this same object.
        waitFor(() -> "王先生".equals(a.name));
        assertEquals(province, a.province);
        assertEquals("贵阳市云岩区 中华北路1号", a.address);
    }

    /** The detail part keeps its own spaces, so saving without a new pick writes the address back whole. */
    @Test
    public void editKeepsDetailWithSpaces() {
        AppServer.Address a = AppServer.addresses().get(0);
        a.address = "贵阳市云岩区 中华北路1号 3单元";
        click(row(addressList().findViewById(R.id.recycler), 0));
        Activity form = start(nextStarted());
        // The form splits at the first space only: 贵阳市云岩区 is the area part and the rest, spaces
        // included, fills tv_addressnum.
        assertEquals("中华北路1号 3单元", text(form, R.id.tv_addressnum));
        type(form, R.id.tv_username, "王先生");
        click(form.findViewById(R.id.tv_submit));
        waitFor(() -> "王先生".equals(a.name));
        assertEquals("贵阳市云岩区 中华北路1号 3单元", a.address);
    }

    @Test
    public void saveWithoutNetworkEndsTheSpinner() throws Exception {
        click(row(addressList().findViewById(R.id.recycler), 0));
        Activity form = start(nextStarted());
        // Offline only after the form has loaded, so just the save fails; the bubble must close
        // and the form stay open.
        goOffline();
        click(form.findViewById(R.id.tv_submit));
        waitFor(() -> LemonBubble.getShowing() == null);
        assertFalse(form.isFinishing());
    }

    @Test
    public void editsWithNewPickThenDeletes() {
        AppServer.Address a = AppServer.addresses().get(0);
        click(row(addressList().findViewById(R.id.recycler), 0));
        Activity form = start(nextStarted());
        pick(form, 6); // 广州塔
        click(form.findViewById(R.id.tv_submit));
        // The province id resolving to 广东省 shows the new pick replaced the old area ids.
        waitFor(() -> "广东省".equals(area(a.province)));
        // The new street replaces the area part while the old detail 中华北路1号 is kept after a space.
        assertEquals("阅江西路222号 中华北路1号", a.address);

        // Reopens the form; its top_right asks to delete, and confirm answers that dialog.
        click(row(addressList().findViewById(R.id.recycler), 0));
        click(((Activity) start(nextStarted())).findViewById(R.id.top_right));
        confirm();
        waitFor(() -> AppServer.addresses().isEmpty());
    }
}
