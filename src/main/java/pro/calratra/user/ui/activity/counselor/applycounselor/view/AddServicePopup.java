/*
 * Shows a popup built from the pop_add_service layout with a name field and cancel and confirm
 * buttons. Cancel only closes it. Confirm either warns about an empty name or hands the trimmed
 * name to the registered AddServiceListener and closes. The soft keyboard is hidden after either
 * branch. The listener must be set through setAddServiceListener before confirm is pressed with a
 * name entered, because the handler calls it directly.
 */
package pro.calratra.user.ui.activity.counselor.applycounselor.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import pro.calratra.user.R;
import pro.calratra.utils.BaseUtility;

import razerdp.basepopup.BasePopupWindow;

public class AddServicePopup extends BasePopupWindow {

    private EditText et_name;

    private TextView quxiao,queding;

    private Context context;

    private AddServiceListener addServiceListener;

    public void setAddServiceListener(AddServiceListener addServiceListener) {
        this.addServiceListener = addServiceListener;
    }

    public AddServicePopup(final Context context) {
        super(context);
        this.context=context;
        et_name=getContentView().findViewById(R.id.et_name);
        quxiao=getContentView().findViewById(R.id.tv_quxiao);
        queding=getContentView().findViewById(R.id.tv_queding);

        // Cancel closes the popup without reading the field or notifying the listener.
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getContentView().findViewById(R.id.tv_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the field is empty, a toast appears and the popup stays open so the user
                // can type a name. A name is only passed on when the check fails.
                if (BaseUtility.isNull(et_name.getText().toString())){
                    BaseUtility.Toast(context,"请输入名称");
                    }else {

                // The text is trimmed before it is handed over, so "  Tea " reaches the listener
                // as "Tea".
                addServiceListener.getServiceName(et_name.getText().toString().trim());
                dismiss();

            }
                // This runs after both branches, so the keyboard also closes on the empty-name
                // path while the popup stays visible.
                InputMethodManager imm= (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                if (imm.isActive()){
                    imm.hideSoftInputFromWindow(et_name.getWindowToken(), 0);
                }
            }
        });
    }



    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_add_service);
    }

    /**
     * Receives the trimmed, non-empty name typed into et_name when confirm is pressed.
     */
    public interface AddServiceListener {
        void getServiceName(String name);
    }
}
