package kankan.wheel.widget.activity;

import android.app.Activity;

/**
 * Stand-in for the kankan wheel city picker screen, which no registry serves. Only a branch no
 * tap reaches (UserInfoActivity, R.id.ll_address) names it, so it is a plain empty screen.
 */
public class SelectCityActivity extends Activity {
}
