/*
 * Tests the counselor application screen and the status screen, checking the consultant record
 * AppServer keeps for the user. A new merchant application fills the fields, takes its address
 * from the app.location property, adds tags through a popup and answers three picture pickers
 * before submitting. An edit opens from the status screen, filled from 张敏's existing record. The
 * property is cleared after every test.
 */
package pro.calratra.user.ui.activity.counselor.applycounselor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import net.lemonsoft.lemonbubble.LemonBubble;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.counselor.CounselorTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ApplyCounselorActivityTest extends CounselorTestSupport {

    /**
     * Only some tests set the property; clearing it keeps a leftover fix out of the next test's
     * address.
     */
    @After
    public void noPlace() {
        System.clearProperty("app.location");
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The tag editor is a popup window, found as the application's latest one; its field and
     * button live in its content view, not in the activity.
     */
    private static void addTag(Activity apply, String tag) {
        click(apply.findViewById(R.id.btn_add_label));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_name)).setText(tag);
        click(popup.findViewById(R.id.tv_queding));
    }

    @Test
    public void appliesAsAMerchantAndTheStatusScreenShowsIt() {
        loginAs("13800000003");
        // Fix format is latitude, longitude, province, city, district; the address row turns it
        // into 贵州省贵阳市.
        System.setProperty("app.location", "26.58,106.71,贵州省,贵阳市,云岩区");
        Activity apply = open("/user/ApplyCounselorActivity", null);
        click(apply.findViewById(R.id.tv_shangjia));
        // Choosing merchant shows the licence row ll_yingye, the third picture picked below.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.ll_yingye).getVisibility());
        type(apply, R.id.et_name, "王小明");
        type(apply, R.id.et_zhiye, "营养师");
        type(apply, R.id.et_shangjia, "小王营养铺");
        type(apply, R.id.et_desc, "五年营养咨询");
        click(apply.findViewById(R.id.ll_address));
        waitFor(() -> "贵州省贵阳市".equals(text(apply, R.id.tv_address)));
        addTag(apply, "饮食");
        addTag(apply, "减重");
        click(apply.findViewById(R.id.ll_touxiang));
        // Each pick answers the picker the click just before it started; distinct colours give
        // three distinct files.
        pick(apply, picture(0x4CAF50));
        click(apply.findViewById(R.id.ll_shenfenzheng));
        pick(apply, picture(0x2196F3));
        click(apply.findViewById(R.id.ll_yingye));
        pick(apply, picture(0xFF9800));
        click(apply.findViewById(R.id.ll_select_xieyi));
        click(apply.findViewById(R.id.tv_submit));

        AppServer.User wang = AppServer.user("13800000003");
        // The screen finishing marks the submit done, so the record is read only after it.
        waitFor(apply::isFinishing);
        AppServer.Consultant c = wang.consultant;
        assertEquals(2, c.type);
        assertEquals(3, c.status);
        assertEquals("王小明", c.name);
        assertEquals("小王营养铺", c.shopName);
        assertEquals("贵州省贵阳市", c.address);
        // Tags are stored comma-joined in the order added.
        assertEquals("饮食,减重", c.tag);
        for (String image : new String[]{c.headImage, c.identityCard, c.license}) {
            // The last path segment of each image must be a key in AppServer.files():
            // files/face1.png would be looked up as face1.png.
            assertTrue(image, AppServer.files().containsKey(image.substring(image.lastIndexOf('/') + 1)));
        }
        // The merchant form sends an empty organisation, not null.
        assertEquals("", c.organization);

        Activity state = open("/user/CounselorStateActivity", null);
        // tv_info joins name, profession and shop with dashes.
        waitFor(() -> "王小明-营养师-小王营养铺".equals(text(state, R.id.tv_info))
                && "审核中".equals(text(state, R.id.tv_shenhe_state)));
        assertEquals("商家顾问", text(state, R.id.tv_state));
    }

    /** 张老师 (approved, with a face and an ID picture) opens her application from the status screen to edit it. */
    private static Activity openZhangsApplication() {
        loginAs("13800000001");
        AppServer.Consultant c = AppServer.user("13800000001").consultant;
        // Gives her record head and ID picture paths so the edit form starts with both pictures;
        // camera and storage are granted beforehand.
        c.headImage = c.identityCard = "files/face1.png";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity state = open("/user/CounselorStateActivity", null);
        // Her record has loaded once the info starts with 张敏.
        waitFor(() -> text(state, R.id.tv_info).startsWith("张敏"));
        click(state.findViewById(R.id.ll_update));
        return start(nextStarted());
    }

    @Test
    public void editsTheApplicationFromTheStatusScreen() {
        Activity apply = openZhangsApplication();
        AppServer.Consultant c = AppServer.user("13800000001").consultant;
        assertEquals("张敏", text(apply, R.id.et_name));
        type(apply, R.id.et_zhiye, "婚姻家庭咨询师");
        click(apply.findViewById(R.id.tv_submit));

        waitFor(() -> "婚姻家庭咨询师".equals(c.profession));
        // Fields not touched on the form keep their stored values.
        assertEquals("情感,婚姻,亲子", c.tag);
        assertEquals("files/face1.png", c.headImage);
        assertEquals(3, c.status);
        waitFor(apply::isFinishing);
    }

    /** Submit names the first field left empty and sends nothing. */
    @Test
    public void emptyFieldsAreRefused() {
        loginAs("13800000003");
        Activity apply = open("/user/ApplyCounselorActivity", null);
        click(apply.findViewById(R.id.tv_submit));
        // With every field empty, the name is the first check to fail.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.et_name, "王小明");
        type(apply, R.id.et_zhiye, "营养师");
        ((TextView) apply.findViewById(R.id.tv_address)).setText("贵阳市");
        // tv_danwei picks the organisation option, which makes the unit name the next required
        // field.
        click(apply.findViewById(R.id.tv_danwei));
        click(apply.findViewById(R.id.tv_submit));
        assertEquals("请输入单位名称", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.et_danwei, "贵阳一中");
        addTag(apply, "升学");
        type(apply, R.id.et_desc, "升学规划");
        click(apply.findViewById(R.id.tv_submit));
        // All text now passes, so the missing head picture stops the submit; the server never gets
        // a record.
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        assertNull(AppServer.user("13800000003").consultant);
    }

    /** A picture that cannot be uploaded ends the submit with a message, for a new application and an edit. */
    @Test
    public void failedUploadEndsTheSubmitWithAMessage() throws Exception {
        // The edit screen is opened first, then a new application on top, so both can fail in turn
        // below.
        Activity edit = openZhangsApplication();
        Activity apply = open("/user/ApplyCounselorActivity", null);
        type(apply, R.id.et_name, "王小明");
        type(apply, R.id.et_zhiye, "营养师");
        ((TextView) apply.findViewById(R.id.tv_address)).setText("贵阳市");
        addTag(apply, "饮食");
        type(apply, R.id.et_desc, "五年营养咨询");
        click(apply.findViewById(R.id.ll_select_xieyi));
        // Going offline only after filling makes just the uploads at submit fail.
        goOffline();
        for (Activity screen : new Activity[]{apply, edit}) {
            click(screen.findViewById(R.id.ll_touxiang));
            pick(screen, picture(0x4CAF50));
            click(screen.findViewById(R.id.ll_shenfenzheng));
            pick(screen, picture(0x2196F3));
            click(screen.findViewById(R.id.tv_submit));
            // A new application and an edit each have their own failure toast.
            String failed = screen == apply ? "申请失败" : "修改失败";
            // Both the toast and a closed bubble must hold, so the failure path ends the loading.
            waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()) && LemonBubble.getShowing() == null);
        }
    }
}
