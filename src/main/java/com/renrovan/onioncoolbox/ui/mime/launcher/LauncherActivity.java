/*
 * Entry screen that holds startup until the stored privacy agreement has been given. On first run
 * a PermissionsDialog offers agree, decline and two document links. Agreeing initialises the
 * third-party SDKs, starts the presenter's launch check and records consent; declining calls the
 * application's exit. When the presenter calls toMain, control passes through I1I.I丨L().Ilil and
 * then iIi1 with the container view. Only the last callback opens MainActivity and finishes this
 * screen.
 */
package com.renrovan.onioncoolbox.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.gysh.dllhg.R;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.renrovan.onioncoolbox.common.App;
import com.renrovan.onioncoolbox.databinding.ActivityLauncherBinding;
import com.renrovan.onioncoolbox.ui.mime.main.MainActivity;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));

        // Runs right after the presenter is created, since the returning-user branch calls
        // presenter directly.
        permissionsCheck();
    }

    private void permissionsCheck() {
        // Returning users skip the dialog and go straight to the launch check.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) { //是否同意隐私政策
            showPermissionsDialog();
        } else {
            presenter.checkLaunch();
        }
    }


    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View type) {
    }

    @Override
    public void toMain() {
        // start is reached only from this callback, so the hand-off to MainActivity waits until
        // Ilil reports back through IL1Iii.
        I1I.I丨L().Ilil(LauncherActivity.this, App.channelType, new I1I.u4e28il() {
            @Override
            public void IL1Iii() {
                start();
            }
        });
    }

    private void start() {
        I1I.I丨L().iIi1(this, binding.container, new I1I.Lu4e281u4e281u4e28I() {

            @Override
            public void IL1Iii() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // finish removes the launcher from the back stack, so pressing back in
                // MainActivity doesn't return here.
                finish();
            }
        });

    }

    @Override
    public void bindEvent() {
        // Returning true consumes the event, so views under the masker get no touch; returning
        // false lets the touch pass through.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //为真时拦截对页面内容的触摸
                if (I1I.I丨L().I11li1()) {
                    return true;
                }
                return false;

            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // On first run this activity calls initThirdSdk only after the user accepts. The
                // flag is saved so later launches take the direct path in permissionsCheck.
                VTBApplication.getInstance().initThirdSdk();
                presenter.checkLaunch();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                // Both links open the same agreement screen, and the type extra tells it which
                // document to show. This one passes App.appTerms; the privacy link passes the
                // channel and App.appPrivacy instead.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "盯连");
                intent.putExtra("app_terms", App.appTerms);
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "盯连");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }
        });
        // Skips showing the dialog when the activity is already finishing, since a dialog can't
        // attach to a window that is going away.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }
}
