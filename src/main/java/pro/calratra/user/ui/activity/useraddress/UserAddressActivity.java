/*
 * Lists the user's saved addresses and works in one of two modes chosen by the "state" intent
 * extra. With no state, tapping an address opens the add/edit screen to edit it. With a state,
 * tapping posts the address as a sticky event and closes. The list is reloaded from the presenter
 * on every onResume, so returning from the add/edit screen shows fresh data. The presenter answers
 * through getUserAddress, which replaces the adapter's data.
 */
package pro.calratra.user.ui.activity.useraddress;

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

import org.greenrobot.eventbus.EventBus;

import pro.calratra.adapter.ItemListener;
import pro.calratra.adapter.VBaseAdapter;
import pro.calratra.model.UserAddress;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.user.ui.activity.useraddress.adapter.UserAddressHolder;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;

@Route(path = "/user/UserAddress")
public class UserAddressActivity extends MVPBaseActivity<UserAddressContract.View, UserAddressPresenter> implements UserAddressContract.View {
    @BindView(R2.id.top_title)
    TextView topTitle;
    @BindView(R2.id.top_right)
    TextView topRight;
    @BindView(R2.id.recycler)
    RecyclerView mRecycler;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * The one sub-adapter inside the DelegateAdapter; it owns the list data read by the item click
     * handler.
     */
    private VBaseAdapter userAddressAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_address;
    }

    /**
     * Null or empty (as judged by isNull) means management mode; any other value means selection
     * mode and is also copied onto each loaded address.
     */
    private String state;
    /**
     * Page counter: set to 1 by onrefresh and increased by loadMore.
     */
    private int nowpage = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        state = getIntent().getStringExtra("state");
        topRight.setText("新增地址");
        // The title depends on the mode, so it must be set after state is read.
        if (BaseUtility.isNull(state)) {
            topTitle.setText("地址管理");
        } else {
            topTitle.setText("地址选择");
        }
        topRight.setVisibility(View.VISIBLE);
        initRecycler();
    }


    @OnClick({R2.id.topback, R2.id.top_right})
    public void onlcick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.top_right) {
            Bundle bundle = new Bundle();
            // Type "1" asks the add/edit screen for a new address; item taps in management mode
            // send "2" with the address attached.
            bundle.putString("type", "1");
            ARouterUtils.onpenActivity("/user/AddAddress", bundle);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than initData means the list is loaded on first display and
        // again each time the user comes back to this screen.
        mPresenter.getUserAddress();
    }

    private void initRecycler() {
        // VirtualLayoutManager must be set on the RecyclerView before the DelegateAdapter built on
        // it is attached.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecycler.setLayoutManager(layoutManager);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        userAddressAdapter = new VBaseAdapter(this)
                .setData(new ArrayList())
                .setHolder(UserAddressHolder.class)
                .setLayout(R.layout.item_user_address)
                .setListener(new ItemListener() {
                    @Override
                    public void onItemClick(android.view.View view, int position, Object mData) {
                        // The item is read from the adapter's own list by position, not from the
                        // mData argument.
                        UserAddress userAddress = (UserAddress) userAddressAdapter.getDatas().get(position);
                        if (BaseUtility.isNull(state)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "2");
                            bundle.putParcelable("address", userAddress);
                            ARouterUtils.onpenActivity("/user/AddAddress", bundle);
                        } else {
                            // in selection mode the chosen address is handed back via a sticky event
                            EventBus.getDefault().postSticky(userAddressAdapter.getDatas().get(position));
                            finish();
                        }
                    }
                });
        delegateAdapter.addAdapter(userAddressAdapter);
        mRecycler.setAdapter(delegateAdapter);
        // With both pull gestures disabled, the listener below is not reached by pulling while
        // these flags stay false.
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
        // Resets to page 1 and replaces the list with ten items. Both finish calls run, so
        // whichever indicator is active stops.
        nowpage = 1;
        userAddressAdapter.clear();
        List list = new ArrayList();
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");

        userAddressAdapter.addAllData(list);
        userAddressAdapter.notifyDataSetChanged();
        refresh.finishLoadmore();
        refresh.finishRefresh();
    }

    private void loadMore() {
        // Appends five items after the current ones; for example, after onrefresh the list grows
        // from 10 to 15, and nowpage goes from 1 to 2.
        nowpage++;
        List list = new ArrayList();
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        userAddressAdapter.addAllData(list);
        userAddressAdapter.notifyDataSetChanged();
        refresh.finishLoadmore();
        refresh.finishRefresh();
    }

    @Override
    public void getUserAddress(List<UserAddress> data) {
        // In selection mode each address carries the state value before display; in management
        // mode the items are shown unchanged.
        if (!BaseUtility.isNull(state)) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setState(state);
            }
        }
        // setData replaces the list rather than appending, so each onResume reload shows the
        // server's current set with no duplicates.
        userAddressAdapter.setData(data);
        userAddressAdapter.notifyDataSetChanged();
    }
}
