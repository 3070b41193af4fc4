package pro.calratra.shortvideo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets no content view of its own; only the base onCreate runs.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
