/*
 * Binds one keyword string to a list row by writing it into tvTitle, the tv_keyword TextView that
 * KeyWordHolder_ViewBinding assigns.
 */
package pro.calratra.user.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.user.R;

public class KeyWordHolder extends VBaseHolder<String> {
    @BindView(R.id.tv_keyword)
    TextView tvTitle;

    public KeyWordHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, final String item) {
        super.setData(position, item);
        tvTitle.setText(item);
    }
}
