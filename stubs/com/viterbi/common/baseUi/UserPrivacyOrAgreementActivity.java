/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves. */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the user agreement ("app_terms") or the privacy policy ("app_privacy"), as the "type"
 * extra names, under the app and company names.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        String title = agreement ? "用户协议" : "隐私政策";
        String text = getIntent().getStringExtra(agreement ? "app_terms" : "app_privacy");
        TextView view = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(getIntent().getStringExtra("replayAppName") + title + "\n"
                + getIntent().getStringExtra("replayCompanyName") + "\n\n" + text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(view);
        setContentView(scroll);
        setTitle(title);
    }
}
