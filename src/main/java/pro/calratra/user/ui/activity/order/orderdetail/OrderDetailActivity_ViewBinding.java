/*
 * Wires OrderDetailActivity's fields and clicks to its layout. The constructor looks up each view
 * by id, stores it in the activity's fields and routes clicks on the back, top-right and confirm
 * views to onlcick; unbind undoes all of it. The bound fields and onlcick must stay non-private,
 * since this class assigns and calls them directly.
 */
package pro.calratra.user.ui.activity.order.orderdetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    private OrderDetailActivity target;

    private View topRightView;
    private View tvQuerenView;
    private View topbackView;

    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Binds against the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // findRequiredView and castView throw when the id is missing or the view has another type,
        // naming the field in the message.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.top_right, "field 'topRight' and method 'onlcick'");
        target.topRight = Utils.castView(view, R.id.top_right, "field 'topRight'", TextView.class);
        topRightView = view;
        // Debouncing listeners drop a click that arrives right after another, so a quick double
        // tap reaches onlcick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onlcick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_queren, "field 'tvQueren' and method 'onlcick'");
        target.tvQueren = Utils.castView(view, R.id.tv_queren, "field 'tvQueren'", TextView.class);
        tvQuerenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onlcick(p0);
            }
        });
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        // The back view is only listened to, not stored on the activity.
        view = Utils.findRequiredView(source, R.id.topback, "method 'onlcick'");
        topbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onlcick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // Unbinding twice throws, because the first call clears target, which this check reads.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitle = null;
        target.topRight = null;
        target.tvQueren = null;
        target.mRecycler = null;

        // Listeners are removed and references dropped so the views no longer point back at the
        // activity.
        topRightView.setOnClickListener(null);
        topRightView = null;
        tvQuerenView.setOnClickListener(null);
        tvQuerenView = null;
        topbackView.setOnClickListener(null);
        topbackView = null;
    }
}
