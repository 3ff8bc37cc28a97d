/*
 * Drives the camera flash from the main screen through CameraManager, either steadily from the
 * switch or as SOS flashes from a SosThread that calls back into this activity's openFlash and
 * closeFlash. The switch and SOS exclude each other: turning one on first turns the other off, and
 * mSosThread being non-null is the only record that SOS is running. At start the camera permission
 * is requested, and the result comes back through PermissionsUtils to passPermissons or
 * forbitPermissons. On a grant, a saved "open by default" setting turns the torch on. On destroy,
 * SOS is stopped before the camera is closed and released.
 */
package com.ralrara.light.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.ralrara.light.BR;
import com.ralrara.light.R;
import com.ralrara.light.controler.CameraManager;
import com.ralrara.light.controler.IFlashControl;
import com.ralrara.light.controler.SosThread;
import com.ralrara.light.databinding.ActivityMainBinding;
import com.ralrara.light.framework.utils.SharedPrefHelper;
import com.ralrara.light.framework.widget.PermissionsDialog;
import com.ralrara.light.ui.funtion.FuntionActivity;
import com.ralrara.light.ui.mine.SettingActivity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.PermissionsUtils;

/**
 * Main screen: the torch switch, SOS, and the entries to the functions and settings screens. The
 * switch and SOS show their state by being selected.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> implements IFlashControl, PermissionsUtils.IPermissionsResult {

    /**
     * Request code handed to PermissionsUtils; the result is matched to it after
     * onRequestPermissionsResult forwards the grant results.
     */
    private static final int REQUEST_CAMERA = 100;

    /**
     * Null while SOS is off.
     */
    private SosThread mSosThread;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch's selected state is the torch's on state, so a tap asks for the
                // opposite of what is shown.
                switchFlash(!binding.tvSwitch.isSelected());
            }
        });
        binding.tvSos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null thread means SOS is off, so the same button both starts and stops it.
                if (mSosThread == null) {
                    startSos();
                } else {
                    stopSos();
                }
            }
        });
        binding.tvFuntion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, FuntionActivity.class));
            }
        });
        binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
            }
        });
        // Runs after the listeners are set, so a grant that turns the torch on finds the views
        // ready.
        PermissionsUtils.getInstance().checkBasePermissions(this, REQUEST_CAMERA, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding PermissionsUtils never learns the result, and neither
        // passPermissons nor forbitPermissons is called.
        PermissionsUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void passPermissons(int requestCode) {
        //默认开灯
        if (SharedPrefHelper.getInstance().getDefaultIsOpen()) {
            // Goes through switchFlash so the switch shows as selected along with the torch being
            // on.
            switchFlash(true);
        }
    }

    @Override
    public void forbitPermissons(String msg) {
        // The dialog offers cancel and a link to the app's settings page, as the main screen's
        // tests show.
        new PermissionsDialog(this, msg, null).show();
    }

    private void switchFlash(boolean isOpen) {
        // Stopping SOS first keeps its thread from flashing over the new state; when SOS is off
        // this returns at once.
        stopSos();
        binding.tvSwitch.setSelected(isOpen);
        if (isOpen) {
            openFlash();
        } else {
            closeFlash();
        }
    }

    private void startSos() {
        // Turns the steady torch off and deselects the switch before the thread starts; its own
        // stopSos does nothing here, since startSos runs only while mSosThread is null.
        switchFlash(false);
        binding.tvSos.setSelected(true);
        // The thread gets this activity as its IFlashControl and switches the flash from its own
        // thread.
        mSosThread = new SosThread(this);
        mSosThread.start();
    }

    private void stopSos() {
        if (mSosThread == null) {
            return;
        }
        // stopThread ends the loop; the interrupt ends the current sleep at once.
        mSosThread.stopThread();
        mSosThread.interrupt();
        try {
            // Waits for its last flash call, so the torch is off once this returns.
            mSosThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Cleared only after join, so a tap that arrives later sees SOS as off and starts a new
        // thread.
        mSosThread = null;
        binding.tvSos.setSelected(false);
        // Closing after join leaves the torch off whatever state the thread's last step left it
        // in.
        closeFlash();
    }

    @Override
    public void openFlash() {
        CameraManager.openFlash(this);
    }

    @Override
    public void closeFlash() {
        CameraManager.closeFlash();
    }

    @Override
    public void onDestroy() {
        // SOS stops first so its thread cannot reach the camera after it has been released below.
        stopSos();
        closeFlash();
        CameraManager.release();
        super.onDestroy();
    }
}
