/*
 * Shows keyword suggestions in a popup list. The constructor clears the popup background, then
 * wires a VirtualLayoutManager and a DelegateAdapter that holds one VBaseAdapter. That adapter
 * renders each string through KeyWordHolder with item_keyword. initView expects getContentView to
 * already hold the layout that onCreateContentView builds from popup_key_word_tip. setKeyList
 * later refills the shared backing list and refreshes the adapter.
 */
package pro.calratra.user.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.adapter.ItemListener;
import pro.calratra.adapter.VBaseAdapter;
import pro.calratra.user.R;
import pro.calratra.user.widget.adapter.KeyWordHolder;

import razerdp.basepopup.BasePopupWindow;

public class KeyWordTipPopup extends BasePopupWindow {

    private Context context;
    private RecyclerView mRecycler;
    private VBaseAdapter keyWordAdapter;
    /**
     * keyWordAdapter holds this same list; setKeyList changes it in place and never swaps the
     * reference.
     */
    private List<String> keyList = new ArrayList<>();

    public KeyWordTipPopup(Context context) {
        super(context);
        this.context = context;
        setBackground(0);
        initView();
    }

    /**
     * Must run after super(context) so that R.id.listview can be found in the content view.
     */
    private void initView() {
        mRecycler = getContentView().findViewById(R.id.listview);
        initRecycler();
    }

    private void initRecycler() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        mRecycler.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        keyWordAdapter = new VBaseAdapter(context)
                .setData(keyList)
                .setHolder(KeyWordHolder.class)
                .setLayout(R.layout.item_keyword)
                .setListener(new ItemListener() {
                    @Override
                    public void onItemClick(View view, int position, Object mData) {

                    }
                });
        delegateAdapter.addAdapter(keyWordAdapter);

        mRecycler.setAdapter(delegateAdapter);

    }

    /**
     * Copies the caller's strings, so later edits to the caller's list don't appear until the next
     * call. A null argument throws from addAll. keyWordAdapter is already set here because the
     * constructor runs initRecycler.
     */
    public void setKeyList(List<String> keyList) {
        this.keyList.clear();
        this.keyList.addAll(keyList);
        keyWordAdapter.setData(this.keyList);
        keyWordAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_key_word_tip);
    }
}
