/*
 * Launch-screen activity that inflates the splash layout. Each time it comes to the foreground, it
 * sets up libaums USB access and swaps a fresh WelcomeFragment into the frame layout.
 */
package com.dravotec.aglogic.splashScreen;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.mjdev.libaums.usb.UsbCommunicationFactory;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.dashboard.tender.ConfigurationActivity;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.welcome.WelcomeFragment;

import usb.DefaultUsbCommunication;

public final class SplashScreenActivity extends ConfigurationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setOrientation();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sl_splashscreen);
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so DefaultUsbCommunication is registered again and OTHER is
        // selected again whenever the activity returns to the foreground.
        UsbCommunicationFactory.registerCommunication(new DefaultUsbCommunication());
        UsbCommunicationFactory.setUnderlyingUsbCommunication(
                UsbCommunicationFactory.UnderlyingUsbCommunication.OTHER);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Put the welcome screen into the frame layout and commit the transaction
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the frame held, so each resume starts over at a new
        // welcome screen.
        fragmentTransaction.replace(R.id.frameLayout, new WelcomeFragment());
        fragmentTransaction.commit();
    }
}
