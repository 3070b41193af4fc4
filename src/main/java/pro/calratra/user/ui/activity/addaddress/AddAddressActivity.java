/*
 * Form screen that creates a user address or edits and deletes an existing one, chosen by the
 * "type" extra. A location picked on another screen arrives as a NowLocationEvent over EventBus
 * and is stored. On submit, its province, city and zone names go to the presenter to be resolved
 * into ids, and getAreaByName then sends the add or update request. When an edit has no new pick,
 * the stored address's ids and coordinates are reused and the update is sent directly. Success
 * shows a toast and calls hideFinish, and errors call hide and show the message.
 */
package pro.calratra.user.ui.activity.addaddress;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pro.calratra.model.AllAreaBean;
import pro.calratra.model.NowLocationEvent;
import pro.calratra.model.UserAddress;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;

@Route(path = "/user/AddAddress")
public class AddAddressActivity extends MVPBaseActivity<AddAddressContract.View, AddAddressPresenter> implements AddAddressContract.View {
    @BindView(R2.id.top_title)
    TextView topTitle;
    @BindView(R2.id.top_right)
    TextView topRight;
    @BindView(R2.id.tv_username)
    EditText tvUsername;
    @BindView(R2.id.tv_userphone)
    EditText tvUserphone;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.ll_address)
    LinearLayout llAddress;
    @BindView(R2.id.tv_addressnum)
    EditText tvAddressnum;
    /**
     * Read once in initData. There, "2" opens edit mode; on submit, "1" means create and any other
     * value means edit.
     */
    String type;
    /**
     * Set only in edit mode, from the "address" parcelable extra.
     */
    private UserAddress userAddress;
    /**
     * Null until a location event arrives; once set, its names and coordinates replace the stored
     * area on submit.
     */
    private NowLocationEvent nowLocationEvent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registering here and unregistering in onDestroy lets seletEvent receive picks for the
        // activity's whole life, including while the picker screen is on top.
        EventBus.getDefault().register(this);
        type = getIntent().getStringExtra("type");
        if (type.equals("2")) {
            userAddress = getIntent().getParcelableExtra("address");
            topTitle.setText("修改地址");
            topRight.setVisibility(View.VISIBLE);
            tvUsername.setText(userAddress.getName());
            tvUserphone.setText(userAddress.getPhone());
            // The stored address is label + " " + detail, as built on submit. The part before the
            // first space goes back into the label and the rest into the detail. If there is no
            // space, both fields show the whole string.
            String[] parts = userAddress.getAddress().split(" ", 2);
            // For a stored address "Block A Room 3", the label gets "Block" and the detail gets "A
            // Room 3", because the split keeps at most two parts.
            tvAddress.setText(parts[0]);
            tvAddressnum.setText(parts[parts.length - 1]);
            topRight.setText("删除");
            topRight.setTextColor(Color.parseColor("#FF4E4E"));
        } else {
            topTitle.setText("新增地址");
            topRight.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R2.id.topback, R2.id.tv_submit, R2.id.ll_address, R2.id.top_right})
    public void onlcick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            // The checks run in order and return at the first empty field, so each tap shows at
            // most one toast.
            if (BaseUtility.isNull(tvUsername.getText().toString().trim())) {
                showToast("请输入联系人");
                return;
            }
            if (BaseUtility.isNull(tvUserphone.getText().toString().trim())) {
                showToast("请输入联系电话");
                return;
            }
            if (BaseUtility.isNull(tvAddressnum.getText().toString().trim())) {
                showToast("请输入详细地址");
                return;
            }
            // A picked location is required only when creating; an edit can fall back to the
            // stored area.
            if (BaseUtility.isNull(nowLocationEvent) && type.equals("1")) {
                showToast("请选择地址");
                return;
            }
            // A create always goes through getAreaByName first, because the event supplies names
            // that must be resolved to ids before addUserAddress can send them.
            if (type.equals("1")) {
                loading("添加中");
                mPresenter.getAreaByName(nowLocationEvent.getProvince(), nowLocationEvent.getCity(), nowLocationEvent.getZone());
            } else {
                // Without a new pick, an edit needs the stored area map to have an area.
                if (nowLocationEvent == null && userAddress.getAreaMap().getArea() == null) {
                    showToast("请选择地址");
                    return;
                }
                loading("修改中");
                // No new pick: stored ids and coordinates are reused and the lookup is skipped.
                // Each id is joined with "" so that it is sent as a string.
                if (nowLocationEvent == null) {
                    mPresenter.updateUserAddress(userAddress.getId(), tvAddress.getText().toString().trim() + " " + tvAddressnum.getText().toString().trim(), userAddress.getAreaMap().getArea().getId() + "",
                            userAddress.getAreaMap().getCity().getId() + "",
                            userAddress.getLat(), userAddress.getLng(), tvUsername.getText().toString().trim(), tvUserphone.getText().toString().trim(), userAddress.getAreaMap().getPrivince().getId() + "");
                } else {
                    // New pick: the names are resolved first, and getAreaByName then sends the
                    // update with the new coordinates.
                    mPresenter.getAreaByName(nowLocationEvent.getProvince(), nowLocationEvent.getCity(), nowLocationEvent.getZone());
                }

            }
        } else if (view.getId() == R.id.ll_address) {
            // The picker's result returns through seletEvent, not through an activity result.
            ARouterUtils.onpenActivity("/user/SelectAddress");
        } else if (view.getId() == R.id.top_right) {
            // Deletion asks for confirmation first. Only the confirm action shows loading and
            // sends the request, and that request's callbacks either close the screen or show the
            // error.
            new LemonHelloInfo()
                    .setTitle("删除地址")
                    .setContent("确定要删除该地址？")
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
                            loading("删除中");
                            mPresenter.deleteAddress(userAddress.getId());
                        }
                    }))
                    .show(AddAddressActivity.this);
        }
    }


    /**
     * Each success callback shows its own toast and then calls hideFinish.
     */
    @Override
    public void addUserAddress() {
        showToast("新增成功");
        hideFinish();
    }

    /**
     * Reached from every presenter failure; network errors arrive with an empty message, so the
     * toast text is then empty.
     */
    @Override
    public void geterror(String msg) {
        super.geterror(msg);
        hide();
        showToast(msg);
    }

    /**
     * MAIN thread mode lets the handler update views even when the event is posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void seletEvent(NowLocationEvent messageEvent) {
        nowLocationEvent = messageEvent;
        // Removes every occurrence of the province, city and zone names from the full address. For
        // example, "P1C1Z1 North Gate" with P1, C1 and Z1 becomes " North Gate", and submit trims
        // the leading space.
        tvAddress.setText(messageEvent.getAddress().replace(nowLocationEvent.getProvince(), "").replace(nowLocationEvent.getCity(), "").replace(nowLocationEvent.getZone(), ""));
    }

    @Override
    public void updateUserAddress() {
        showToast("修改成功");
        hideFinish();
    }

    @Override
    public void deleteAddress() {
        showToast("删除成功");
        hideFinish();
    }

    /**
     * Second half of submit: it runs after the names resolve to ids. A create uses only the new
     * pick's data, while an update keeps the existing address id.
     */
    @Override
    public void getAreaByName(AllAreaBean areas) {
        if (type.equals("1")) {

            // The label and detail are joined with one space, which is the format initData splits
            // on when editing.
            mPresenter.addUserAddress(tvAddress.getText().toString().trim() + " " + tvAddressnum.getText().toString().trim(), areas.getArea().getId() + "", areas.getCity().getId() + "", nowLocationEvent.getLat() + "", nowLocationEvent.getLng() + "",
                    tvUsername.getText().toString().trim(), tvUserphone.getText().toString().trim(), areas.getPrivince().getId() + "");
        } else {
            mPresenter.updateUserAddress(userAddress.getId(), tvAddress.getText().toString().trim() + " " + tvAddressnum.getText().toString().trim(), areas.getArea().getId() + "",
                    areas.getCity().getId() + "",
                    nowLocationEvent.getLat() + "", nowLocationEvent.getLng() + "", tvUsername.getText().toString().trim(), tvUserphone.getText().toString().trim(), areas.getPrivince().getId() + "");
        }
    }


}
